/*
 * Connects BidHistoryActivity's list, date fields, search button and refresh layout to views
 * looked up by resource id, and clears them again in unbind. Each lookup throws if the id is
 * missing or the view has another class. unbind may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class BidHistoryActivity_ViewBinding<T extends BidHistoryActivity> implements Unbinder {
  protected T target;

  public BidHistoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // All five fields must be assigned before the activity's init runs, since init uses each of
    // them without a null check.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewStartDate = finder.findRequiredViewAsType(source, R.id.textViewStartDate, "field 'textViewStartDate'", TextView.class);
    target.textViewEndDate = finder.findRequiredViewAsType(source, R.id.textViewEndDate, "field 'textViewEndDate'", TextView.class);
    target.buttonSearch = finder.findRequiredViewAsType(source, R.id.buttonSearch, "field 'buttonSearch'", Button.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.textViewStartDate = null;
    target.textViewEndDate = null;
    target.buttonSearch = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
