/*
 * Copies the login screen's seven views into the given target's fields in the constructor, each
 * looked up by resource id through the Finder, and nulls those fields again in unbind. The
 * constructor must finish before the target reads those fields. unbind works once: it clears
 * this.target last, so a second call throws IllegalStateException.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class UserLogIn_ViewBinding<T extends UserLogIn> implements Unbinder {
  protected T target;

  public UserLogIn_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is a required one, so a layout that lacks any of these ids, or holds a view of
    // another type, makes construction fail instead of leaving a field null; the quoted text names
    // the field in that error.
    target.textInputEditTextUserMobile = finder.findRequiredViewAsType(source, R.id.text_input_editText_user_mobile, "field 'textInputEditTextUserMobile'", TextInputEditText.class);
    target.textInputLayoutUserMobile = finder.findRequiredViewAsType(source, R.id.text_input_layout_user_mobile, "field 'textInputLayoutUserMobile'", TextInputLayout.class);
    target.textInputEditTextUserPassword = finder.findRequiredViewAsType(source, R.id.text_input_editText_user_password, "field 'textInputEditTextUserPassword'", TextInputEditText.class);
    target.textInputLayoutUserPassword = finder.findRequiredViewAsType(source, R.id.text_input_layout_user_password, "field 'textInputLayoutUserPassword'", TextInputLayout.class);
    target.buttonLogIn = finder.findRequiredViewAsType(source, R.id.button_log_in, "field 'buttonLogIn'", Button.class);
    target.textForgotPassword = finder.findRequiredViewAsType(source, R.id.text_forgot_password, "field 'textForgotPassword'", TextView.class);
    target.buttonSignIn = finder.findRequiredViewAsType(source, R.id.buttonSignIn, "field 'buttonSignIn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textInputEditTextUserMobile = null;
    target.textInputLayoutUserMobile = null;
    target.textInputEditTextUserPassword = null;
    target.textInputLayoutUserPassword = null;
    target.buttonLogIn = null;
    target.textForgotPassword = null;
    target.buttonSignIn = null;

    this.target = null;
  }
}
