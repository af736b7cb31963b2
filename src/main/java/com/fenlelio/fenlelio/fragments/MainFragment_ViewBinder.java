/*
 * Binds a MainFragment by handing the target, finder and source to a new MainFragment_ViewBinding,
 * which performs the lookups.
 */
package com.fenlelio.fenlelio.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainFragment_ViewBinder implements ViewBinder<MainFragment> {
  @Override public Unbinder bind(Finder finder, MainFragment target, Object source) {
    return new MainFragment_ViewBinding<>(target, finder, source);
  }
}
