/*
 * Ties the main-game BidHistoryVH holder type to its binding class: bind passes the finder, holder
 * and source view to a new binding, and that binding fills the holder's fields.
 */
package com.fenlelio.fenlelio.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterWinHistoryMainGame$BidHistoryVH_ViewBinder implements ViewBinder<AdapterWinHistoryMainGame.BidHistoryVH> {
  @Override
  public Unbinder bind(Finder finder, AdapterWinHistoryMainGame.BidHistoryVH target, Object source) {
    return new AdapterWinHistoryMainGame$BidHistoryVH_ViewBinding<>(target, finder, source);
  }
}
