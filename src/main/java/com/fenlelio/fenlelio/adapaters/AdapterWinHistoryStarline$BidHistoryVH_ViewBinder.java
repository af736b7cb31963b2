/*
 * Links the Starline BidHistoryVH holder type to its binding: bind builds a new binding from the
 * finder, holder and source, and that binding fills the fields.
 */
package com.fenlelio.fenlelio.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterWinHistoryStarline$BidHistoryVH_ViewBinder implements ViewBinder<AdapterWinHistoryStarline.BidHistoryVH> {
  @Override
  public Unbinder bind(Finder finder, AdapterWinHistoryStarline.BidHistoryVH target, Object source) {
    return new AdapterWinHistoryStarline$BidHistoryVH_ViewBinding<>(target, finder, source);
  }
}
