/*
 * Connects ButterKnife to BidHistoryAdapter1.BidHistoryVH: bind creates a
 * BidHistoryAdapter1$BidHistoryVH_ViewBinding that fills the holder's views and is returned for
 * unbinding.
 */
package com.fenlelio.fenlelio.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BidHistoryAdapter1$BidHistoryVH_ViewBinder implements ViewBinder<BidHistoryAdapter1.BidHistoryVH> {
  @Override
  public Unbinder bind(Finder finder, BidHistoryAdapter1.BidHistoryVH target, Object source) {
    return new BidHistoryAdapter1$BidHistoryVH_ViewBinding<>(target, finder, source);
  }
}
