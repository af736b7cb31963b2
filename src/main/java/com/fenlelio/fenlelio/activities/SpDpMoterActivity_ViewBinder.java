/*
 * Gives ButterKnife the factory for SpDpMoterActivity, whose bind returns a
 * SpDpMoterActivity_ViewBinding wiring the activity's view fields from source.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpDpMoterActivity_ViewBinder implements ViewBinder<SpDpMoterActivity> {
  @Override
  public Unbinder bind(Finder finder, SpDpMoterActivity target, Object source) {
    return new SpDpMoterActivity_ViewBinding<>(target, finder, source);
  }
}
