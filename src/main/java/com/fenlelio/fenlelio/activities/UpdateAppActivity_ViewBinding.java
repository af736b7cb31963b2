/*
 * Wires the update-now text, the version text and the update-info layout of an UpdateAppActivity,
 * and nulls them on unbind. Field names differ from the ids here: updateNow comes from update_now
 * and updateInfo from update_info.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class UpdateAppActivity_ViewBinding<T extends UpdateAppActivity> implements Unbinder {
  protected T target;

  public UpdateAppActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.updateNow = finder.findRequiredViewAsType(source, R.id.update_now, "field 'updateNow'", TextView.class);
    target.version = finder.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.updateInfo = finder.findRequiredViewAsType(source, R.id.update_info, "field 'updateInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.updateNow = null;
    target.version = null;
    target.updateInfo = null;

    this.target = null;
  }
}
