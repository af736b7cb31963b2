/*
 * Lets ButterKnife bind an AdapterDashboardList.ViewHolder. bind creates the matching ViewBinding,
 * which assigns the holder's four views in its constructor, and returns it for later unbinding.
 */
package com.fenlelio.fenlelio.adapaters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterDashboardList$ViewHolder_ViewBinder implements ViewBinder<AdapterDashboardList.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdapterDashboardList.ViewHolder target, Object source) {
    return new AdapterDashboardList$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
