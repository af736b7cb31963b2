/*
 * Builds the view binding for a PlayBidStarlineActivity target when ButterKnife binds it, and
 * returns it as the Unbinder for release.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayBidStarlineActivity_ViewBinder implements ViewBinder<PlayBidStarlineActivity> {
  @Override
  public Unbinder bind(Finder finder, PlayBidStarlineActivity target, Object source) {
    return new PlayBidStarlineActivity_ViewBinding<>(target, finder, source);
  }
}
