/*
 * Gives ButterKnife a ChangePassword_ViewBinding for the activity; the returned Unbinder later
 * clears those views.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePassword_ViewBinder implements ViewBinder<ChangePassword> {
  @Override
  public Unbinder bind(Finder finder, ChangePassword target, Object source) {
    return new ChangePassword_ViewBinding<>(target, finder, source);
  }
}
