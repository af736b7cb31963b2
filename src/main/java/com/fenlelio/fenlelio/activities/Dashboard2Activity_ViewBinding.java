/*
 * Looks up each of Dashboard2Activity's eight view fields by layout id when constructed, and nulls
 * them all on unbind.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class Dashboard2Activity_ViewBinding<T extends Dashboard2Activity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws during
   * ButterKnife.bind, with the field name in the message.
   */
  public Dashboard2Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textView9 = finder.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView11 = finder.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView12 = finder.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.textView10 = finder.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewBidHistory = finder.findRequiredViewAsType(source, R.id.textViewBidHistory, "field 'textViewBidHistory'", TextView.class);
    target.textViewWinHistory = finder.findRequiredViewAsType(source, R.id.textViewWinHistory, "field 'textViewWinHistory'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * One-shot: after the first call the target is null, so calling it again throws 'Bindings
   * already cleared.'
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView9 = null;
    target.textView11 = null;
    target.textView12 = null;
    target.textView10 = null;
    target.recyclerView = null;
    target.textViewBidHistory = null;
    target.textViewWinHistory = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
