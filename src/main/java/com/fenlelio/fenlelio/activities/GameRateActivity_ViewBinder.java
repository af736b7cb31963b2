/*
 * Gives Butter Knife a binder for GameRateActivity: each bind call creates a new
 * GameRateActivity_ViewBinding for the target and source.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameRateActivity_ViewBinder implements ViewBinder<GameRateActivity> {
  @Override
  public Unbinder bind(Finder finder, GameRateActivity target, Object source) {
    return new GameRateActivity_ViewBinding<>(target, finder, source);
  }
}
