/*
 * Gives ButterKnife a binding for a PointTransferActivity target and returns it as the Unbinder
 * that later releases those views.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointTransferActivity_ViewBinder implements ViewBinder<PointTransferActivity> {
  @Override
  public Unbinder bind(Finder finder, PointTransferActivity target, Object source) {
    return new PointTransferActivity_ViewBinding<>(target, finder, source);
  }
}
