/*
 * Supplies ButterKnife with a factory for RegisterUser: bind creates a RegisterUser_ViewBinding
 * that fills the activity's view fields from source.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterUser_ViewBinder implements ViewBinder<RegisterUser> {
  @Override
  public Unbinder bind(Finder finder, RegisterUser target, Object source) {
    return new RegisterUser_ViewBinding<>(target, finder, source);
  }
}
