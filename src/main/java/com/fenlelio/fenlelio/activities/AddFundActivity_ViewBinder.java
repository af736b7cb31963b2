/*
 * Gives ButterKnife a factory that builds AddFundActivity_ViewBinding, which does the activity's
 * view lookups.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddFundActivity_ViewBinder implements ViewBinder<AddFundActivity> {
  @Override
  public Unbinder bind(Finder finder, AddFundActivity target, Object source) {
    return new AddFundActivity_ViewBinding<>(target, finder, source);
  }
}
