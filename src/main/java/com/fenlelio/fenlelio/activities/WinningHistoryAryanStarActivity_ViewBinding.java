/*
 * Fills the five view fields of WinningHistoryAryanStarActivity by resource id in the constructor
 * and nulls them in unbind. unbind clears this.target last, so only the first call succeeds and a
 * later one throws.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class WinningHistoryAryanStarActivity_ViewBinding<T extends WinningHistoryAryanStarActivity> implements Unbinder {
  protected T target;

  public WinningHistoryAryanStarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each is a required lookup: a missing id or a view of another type makes construction fail
    // with an error naming the field.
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

    // Dropping the reference to the activity lets it be collected even while this binding object
    // is still held.
    this.target = null;
  }
}
