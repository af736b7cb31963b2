/*
 * Creates the binding for a HowToPlayActivity: bind builds a HowToPlayActivity_ViewBinding, which
 * fills the view fields, and returns it as the Unbinder.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HowToPlayActivity_ViewBinder implements ViewBinder<HowToPlayActivity> {
  @Override
  public Unbinder bind(Finder finder, HowToPlayActivity target, Object source) {
    return new HowToPlayActivity_ViewBinding<>(target, finder, source);
  }
}
