/*
 * Fills the winning-history screen's six view fields, from the message label to the refresh
 * layout, by resource id in the constructor, and sets each back to null in unbind.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class WinningHistoryActivity_ViewBinding<T extends WinningHistoryActivity> implements Unbinder {
  protected T target;

  public WinningHistoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These are required lookups, so the layout must contain each id with a view of the named
    // type, or construction fails with an error naming the field.
    target.textViewMsg = finder.findRequiredViewAsType(source, R.id.textViewMsg, "field 'textViewMsg'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewStartDate = finder.findRequiredViewAsType(source, R.id.textViewStartDate, "field 'textViewStartDate'", TextView.class);
    target.textViewEndDate = finder.findRequiredViewAsType(source, R.id.textViewEndDate, "field 'textViewEndDate'", TextView.class);
    target.buttonSearch = finder.findRequiredViewAsType(source, R.id.buttonSearch, "field 'buttonSearch'", Button.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind runs once: this.target is cleared at the end, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewMsg = null;
    target.recyclerView = null;
    target.textViewStartDate = null;
    target.textViewEndDate = null;
    target.buttonSearch = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
