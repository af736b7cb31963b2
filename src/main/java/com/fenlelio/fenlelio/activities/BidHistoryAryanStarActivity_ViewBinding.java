/*
 * Connects BidHistoryAryanStarActivity's list, empty-result message, two date fields, search
 * button and refresh layout to views looked up by resource id, and nulls them in unbind. It
 * matches BidHistoryActivity_ViewBinding plus one field, textViewMsg. Each lookup throws when the
 * id is missing or the view has another class, and a second unbind throws because target is
 * already null.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class BidHistoryAryanStarActivity_ViewBinding<T extends BidHistoryAryanStarActivity> implements Unbinder {
  protected T target;

  public BidHistoryAryanStarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // textViewMsg is a required lookup, so a layout without this id fails at bind time rather than
    // when the result is empty.
    target.textViewMsg = finder.findRequiredViewAsType(source, R.id.textViewMsg, "field 'textViewMsg'", TextView.class);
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
    target.textViewMsg = null;
    target.textViewStartDate = null;
    target.textViewEndDate = null;
    target.buttonSearch = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
