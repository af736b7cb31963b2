/*
 * Gives Butter Knife a binder for GameDetailActivity: each bind call creates a new
 * GameDetailActivity_ViewBinding for the target and source.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetailActivity_ViewBinder implements ViewBinder<GameDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GameDetailActivity target, Object source) {
    return new GameDetailActivity_ViewBinding<>(target, finder, source);
  }
}
