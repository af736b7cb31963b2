/*
 * Creates a MpinActivity_ViewBinding for the target, which assigns its five view fields, and
 * returns it for later unbinding.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MpinActivity_ViewBinder implements ViewBinder<MpinActivity> {
  @Override
  public Unbinder bind(Finder finder, MpinActivity target, Object source) {
    return new MpinActivity_ViewBinding<>(target, finder, source);
  }
}
