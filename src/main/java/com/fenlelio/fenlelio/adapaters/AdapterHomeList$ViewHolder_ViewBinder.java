/*
 * Supplies ButterKnife with a binder for AdapterHomeList.ViewHolder. bind constructs the matching
 * ViewBinding, which assigns all six row views, and returns it as the Unbinder.
 */
package com.fenlelio.fenlelio.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterHomeList$ViewHolder_ViewBinder implements ViewBinder<AdapterHomeList.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterHomeList.ViewHolder target, Object source) {
    return new AdapterHomeList$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
