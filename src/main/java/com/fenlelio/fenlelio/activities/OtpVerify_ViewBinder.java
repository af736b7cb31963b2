/*
 * Hands ButterKnife an Unbinder for an OtpVerify target by building its view binding against the
 * given source.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtpVerify_ViewBinder implements ViewBinder<OtpVerify> {
  @Override
  public Unbinder bind(Finder finder, OtpVerify target, Object source) {
    return new OtpVerify_ViewBinding<>(target, finder, source);
  }
}
