/*
 * Gives ButterKnife a binding for AdapterFundRequestHistory.ViewHolder. bind returns a new
 * ViewBinding, whose constructor assigns the description and date views, as the Unbinder that
 * clears them later.
 */
package com.fenlelio.fenlelio.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterFundRequestHistory$ViewHolder_ViewBinder implements ViewBinder<AdapterFundRequestHistory.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterFundRequestHistory.ViewHolder target, Object source) {
    return new AdapterFundRequestHistory$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
