/*
 * Creates the BidHistoryAryanStarActivity_ViewBinding for the given activity; the returned
 * Unbinder clears those view fields when unbind is called.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BidHistoryAryanStarActivity_ViewBinder
    implements ViewBinder<BidHistoryAryanStarActivity> {
  @Override
  public Unbinder bind(Finder finder, BidHistoryAryanStarActivity target, Object source) {
    return new BidHistoryAryanStarActivity_ViewBinding<>(target, finder, source);
  }
}
