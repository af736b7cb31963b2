/*
 * Gives ButterKnife the factory for BankDetailActivity_ViewBinding, which looks up and assigns all
 * of that activity's bound views.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankDetailActivity_ViewBinder implements ViewBinder<BankDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BankDetailActivity target, Object source) {
    return new BankDetailActivity_ViewBinding<>(target, finder, source);
  }
}
