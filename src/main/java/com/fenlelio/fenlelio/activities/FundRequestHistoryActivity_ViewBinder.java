/*
 * Gives Butter Knife a binder for FundRequestHistoryActivity. Each bind call builds a new
 * FundRequestHistoryActivity_ViewBinding from the target, finder and source, and returns it as the
 * Unbinder.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FundRequestHistoryActivity_ViewBinder implements ViewBinder<FundRequestHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, FundRequestHistoryActivity target, Object source) {
    return new FundRequestHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
