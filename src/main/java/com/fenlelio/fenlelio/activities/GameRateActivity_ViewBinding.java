/*
 * Links the message label and the rate list of GameRateActivity to views in its layout as required
 * views of their declared types. unbind nulls both fields and then its own target, so a second
 * unbind call throws.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class GameRateActivity_ViewBinding<T extends GameRateActivity> implements Unbinder {
  protected T target;

  public GameRateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Either lookup fails if its id is missing or has another type; the quoted field name appears
    // in that failure.
    target.tvMessage = finder.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.rvGameRates = finder.findRequiredViewAsType(source, R.id.rvGameRates, "field 'rvGameRates'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMessage = null;
    target.rvGameRates = null;

    this.target = null;
  }
}
