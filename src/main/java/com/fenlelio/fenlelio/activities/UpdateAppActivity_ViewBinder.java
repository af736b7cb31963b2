/*
 * Registers the ButterKnife factory for UpdateAppActivity, whose bind wraps target, finder and
 * source in a new UpdateAppActivity_ViewBinding.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateAppActivity_ViewBinder implements ViewBinder<UpdateAppActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdateAppActivity target, Object source) {
    return new UpdateAppActivity_ViewBinding<>(target, finder, source);
  }
}
