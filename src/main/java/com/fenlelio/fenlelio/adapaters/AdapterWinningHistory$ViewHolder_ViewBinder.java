/*
 * Connects AdapterWinningHistory.ViewHolder to its binding: bind creates a binding that fills the
 * holder's fields from the source view.
 */
package com.fenlelio.fenlelio.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterWinningHistory$ViewHolder_ViewBinder implements ViewBinder<AdapterWinningHistory.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterWinningHistory.ViewHolder target, Object source) {
    return new AdapterWinningHistory$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
