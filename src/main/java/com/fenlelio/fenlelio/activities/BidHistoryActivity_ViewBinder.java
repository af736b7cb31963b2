/*
 * Creates a BidHistoryActivity_ViewBinding for the given activity, which binds its views at once
 * and is returned for later unbinding.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BidHistoryActivity_ViewBinder
    implements ViewBinder<BidHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, BidHistoryActivity target, Object source) {
    return new BidHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
