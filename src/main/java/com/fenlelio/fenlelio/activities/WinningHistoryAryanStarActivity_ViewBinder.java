/*
 * Wraps the target in a new WinningHistoryAryanStarActivity_ViewBinding, whose constructor does
 * every view lookup, and returns it as the Unbinder.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WinningHistoryAryanStarActivity_ViewBinder implements ViewBinder<WinningHistoryAryanStarActivity> {
  @Override
  public Unbinder bind(Finder finder, WinningHistoryAryanStarActivity target, Object source) {
    return new WinningHistoryAryanStarActivity_ViewBinding<>(target, finder, source);
  }
}
