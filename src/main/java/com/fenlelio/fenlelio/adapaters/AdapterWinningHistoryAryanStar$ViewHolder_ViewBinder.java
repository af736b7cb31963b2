/*
 * Connects AdapterWinningHistoryAryanStar.ViewHolder to its binding: bind returns a new binding
 * that fills that holder's fields from the source view.
 */
package com.fenlelio.fenlelio.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterWinningHistoryAryanStar$ViewHolder_ViewBinder implements ViewBinder<AdapterWinningHistoryAryanStar.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterWinningHistoryAryanStar.ViewHolder target, Object source) {
    return new AdapterWinningHistoryAryanStar$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
