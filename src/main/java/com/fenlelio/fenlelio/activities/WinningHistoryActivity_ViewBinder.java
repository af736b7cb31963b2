/*
 * Creates the WinningHistoryActivity_ViewBinding for a target, whose constructor performs every
 * view lookup, and returns it as the Unbinder.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WinningHistoryActivity_ViewBinder implements ViewBinder<WinningHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, WinningHistoryActivity target, Object source) {
    return new WinningHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
