/*
 * Binds SplashScreen's image field to the R.id.image view in Butter Knife's manner and clears that
 * field on unbind.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class SplashScreen_ViewBinding<T extends SplashScreen> implements Unbinder {
  protected T target;

  public SplashScreen_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the view is missing or is not an ImageView, and names the field in the message.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;

    this.target = null;
  }
}
