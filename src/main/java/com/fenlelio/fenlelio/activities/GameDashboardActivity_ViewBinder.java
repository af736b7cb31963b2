/*
 * Gives Butter Knife a binder for GameDashboardActivity: each bind call creates a new
 * GameDashboardActivity_ViewBinding for the target and source.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDashboardActivity_ViewBinder implements ViewBinder<GameDashboardActivity> {
  @Override
  public Unbinder bind(Finder finder, GameDashboardActivity target, Object source) {
    return new GameDashboardActivity_ViewBinding<>(target, finder, source);
  }
}
