package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlertActivity_ViewBinder implements ViewBinder<AlertActivity> {
  @Override
  public Unbinder bind(Finder finder, AlertActivity target, Object source) {
    return new AlertActivity_ViewBinding<>(target, finder, source);
  }
}
