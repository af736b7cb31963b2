/*
 * Creates a NoticeActivity_ViewBinding for the target, which fills its view fields, and returns it
 * as the Unbinder.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeActivity_ViewBinder implements ViewBinder<NoticeActivity> {
  @Override
  public Unbinder bind(Finder finder, NoticeActivity target, Object source) {
    return new NoticeActivity_ViewBinding<>(target, finder, source);
  }
}
