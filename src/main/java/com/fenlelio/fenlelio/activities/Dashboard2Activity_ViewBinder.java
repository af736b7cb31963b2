/*
 * Creates the Dashboard2Activity_ViewBinding that fills, and later clears, Dashboard2Activity's
 * view fields.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Dashboard2Activity_ViewBinder implements ViewBinder<Dashboard2Activity> {
  @Override
  public Unbinder bind(Finder finder, Dashboard2Activity target, Object source) {
    return new Dashboard2Activity_ViewBinding<>(target, finder, source);
  }
}
