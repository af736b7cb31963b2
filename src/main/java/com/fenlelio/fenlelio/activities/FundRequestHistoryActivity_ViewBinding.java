/*
 * Binds FundRequestHistoryActivity's list and message views from the source and fails at once if
 * either id is missing. unbind nulls both fields and then the target.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class FundRequestHistoryActivity_ViewBinding<T extends FundRequestHistoryActivity> implements Unbinder {
  protected T target;

  public FundRequestHistoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewMsg = finder.findRequiredViewAsType(source, R.id.textViewMsg, "field 'textViewMsg'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.textViewMsg = null;

    this.target = null;
  }
}
