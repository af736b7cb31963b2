/*
 * Assigns MpinActivity's pin pad, image, indicator dots and two text views from the source. unbind
 * sets them all back to null, so the views are no longer held.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.fenlelio.fenlelio.R;

public class MpinActivity_ViewBinding<T extends MpinActivity> implements Unbinder {
  protected T target;

  public MpinActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or the view has another type,
    // so clickListeners can use these fields without null checks.
    target.pinView = finder.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", PinLockView.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.indicatorDots = finder.findRequiredViewAsType(source, R.id.indicator_dots, "field 'indicatorDots'", IndicatorDots.class);
    target.textViewChangeCode = finder.findRequiredViewAsType(source, R.id.textViewChangeCode, "field 'textViewChangeCode'", TextView.class);
    target.textViewError = finder.findRequiredViewAsType(source, R.id.textViewError, "field 'textViewError'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pinView = null;
    target.image = null;
    target.indicatorDots = null;
    target.textViewChangeCode = null;
    target.textViewError = null;

    this.target = null;
  }
}
