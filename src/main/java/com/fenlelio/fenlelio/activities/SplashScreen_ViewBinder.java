/*
 * Gives ButterKnife the factory for SplashScreen; bind returns a SplashScreen_ViewBinding built
 * from the target and source.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashScreen_ViewBinder implements ViewBinder<SplashScreen> {
  @Override
  public Unbinder bind(Finder finder, SplashScreen target, Object source) {
    return new SplashScreen_ViewBinding<>(target, finder, source);
  }
}
