/*
 * Hands ButterKnife a binding for WithdrawFundActivity. bind builds a
 * WithdrawFundActivity_ViewBinding, whose constructor looks up and assigns the views, and returns
 * it as the Unbinder used to clear them later.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawFundActivity_ViewBinder implements ViewBinder<WithdrawFundActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawFundActivity target, Object source) {
    return new WithdrawFundActivity_ViewBinding<>(target, finder, source);
  }
}
