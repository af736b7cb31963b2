/*
 * Sets the description and date text views of an AdapterFundRequestHistory.ViewHolder from its row
 * view, and nulls them on unbind. Both lookups are required, so a row layout missing either id
 * fails at bind time.
 */
package com.fenlelio.fenlelio.adapaters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class AdapterFundRequestHistory$ViewHolder_ViewBinding<T extends AdapterFundRequestHistory.ViewHolder> implements Unbinder {
  protected T target;

  public AdapterFundRequestHistory$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewDesc = finder.findRequiredViewAsType(source, R.id.textViewDesc, "field 'textViewDesc'", TextView.class);
    target.textViewDate = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewDesc = null;
    target.textViewDate = null;

    this.target = null;
  }
}
