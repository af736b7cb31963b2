/*
 * Registers with ButterKnife a factory for SpDpMoterStarlineActivity; bind returns a
 * SpDpMoterStarlineActivity_ViewBinding that fills the activity's view fields from source.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpDpMoterStarlineActivity_ViewBinder implements ViewBinder<SpDpMoterStarlineActivity> {
  @Override
  public Unbinder bind(Finder finder, SpDpMoterStarlineActivity target, Object source) {
    return new SpDpMoterStarlineActivity_ViewBinding<>(target, finder, source);
  }
}
