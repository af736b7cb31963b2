/*
 * Fills the textView and rvLinks fields of HowToPlayActivity from the source during construction,
 * and clears them again in unbind.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class HowToPlayActivity_ViewBinding<T extends HowToPlayActivity> implements Unbinder {
  protected T target;

  public HowToPlayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails at bind time when the id is missing or the view has another type,
    // instead of leaving the field null.
    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rvLinks = finder.findRequiredViewAsType(source, R.id.rvLinks, "field 'rvLinks'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.rvLinks = null;

    this.target = null;
  }
}
