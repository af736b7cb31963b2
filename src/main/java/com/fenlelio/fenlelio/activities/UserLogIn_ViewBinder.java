/*
 * Supplies ButterKnife with a factory for UserLogIn; bind returns a UserLogIn_ViewBinding that
 * fills the login screen's view fields.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserLogIn_ViewBinder implements ViewBinder<UserLogIn> {
  @Override
  public Unbinder bind(Finder finder, UserLogIn target, Object source) {
    return new UserLogIn_ViewBinding<>(target, finder, source);
  }
}
