/*
 * Assigns the time, digit and message text views and the play layout of an
 * AdapterDashboardList.ViewHolder from its item view, and clears them on unbind. Every view is
 * looked up as required, so a row layout missing one of these ids fails at bind time.
 */
package com.fenlelio.fenlelio.adapaters;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class AdapterDashboardList$ViewHolder_ViewBinding<T extends AdapterDashboardList.ViewHolder> implements Unbinder {
  protected T target;

  public AdapterDashboardList$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewTime = finder.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.textViewDigit = finder.findRequiredViewAsType(source, R.id.textViewDigit, "field 'textViewDigit'", TextView.class);
    target.textViewMsg = finder.findRequiredViewAsType(source, R.id.textViewMsg, "field 'textViewMsg'", TextView.class);
    target.buttonPlay = finder.findRequiredViewAsType(source, R.id.buttonPlay, "field 'buttonPlay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewTime = null;
    target.textViewDigit = null;
    target.textViewMsg = null;
    target.buttonPlay = null;

    this.target = null;
  }
}
