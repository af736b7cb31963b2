/*
 * Fills the view fields of a RegisterUser from source and clears them again. The constructor looks
 * up the mobile, user name, password and full name inputs with their layouts, plus the log-in text
 * and sign-up button, and writes each into the target. Unbind nulls the same fields and drops the
 * target, so a binding can be cleared only once.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterUser_ViewBinding<T extends RegisterUser> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  public RegisterUser_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.textInputEditTextUserMobile = finder.findRequiredViewAsType(source, R.id.textInputEditTextUserMobile, "field 'textInputEditTextUserMobile'", TextInputEditText.class);
    target.textInputLayoutUserMobile = finder.findRequiredViewAsType(source, R.id.textInputLayoutUserMobile, "field 'textInputLayoutUserMobile'", TextInputLayout.class);
    target.textInputEditTextUserName = finder.findRequiredViewAsType(source, R.id.textInputEditTextUserName, "field 'textInputEditTextUserName'", TextInputEditText.class);
    target.textInputLayoutUserName = finder.findRequiredViewAsType(source, R.id.textInputLayoutUserName, "field 'textInputLayoutUserName'", TextInputLayout.class);
    target.textInputEditTextUserPassword = finder.findRequiredViewAsType(source, R.id.textInputEditTextUserPassword, "field 'textInputEditTextUserPassword'", TextInputEditText.class);
    target.textInputLayoutUserPassword = finder.findRequiredViewAsType(source, R.id.textInputLayoutUserPassword, "field 'textInputLayoutUserPassword'", TextInputLayout.class);
    target.textInputEditTextUserFullName = finder.findRequiredViewAsType(source, R.id.textInputEditTextUserFullName, "field 'textInputEditTextUserFullName'", TextInputEditText.class);
    target.textInputLayoutUserFullName = finder.findRequiredViewAsType(source, R.id.textInputLayoutUserFullName, "field 'textInputLayoutUserFullName'", TextInputLayout.class);
    target.textUserLogIn = finder.findRequiredViewAsType(source, R.id.textUserLogIn, "field 'textUserLogIn'", TextView.class);
    target.buttonSignUp = finder.findRequiredViewAsType(source, R.id.buttonSignUp, "field 'buttonSignUp'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textInputEditTextUserMobile = null;
    target.textInputLayoutUserMobile = null;
    target.textInputEditTextUserName = null;
    target.textInputLayoutUserName = null;
    target.textInputEditTextUserPassword = null;
    target.textInputLayoutUserPassword = null;
    target.textInputEditTextUserFullName = null;
    target.textInputLayoutUserFullName = null;
    target.textUserLogIn = null;
    target.buttonSignUp = null;

    // Dropping the reference lets the activity be collected even while this binding object lives
    // on.
    this.target = null;
  }
}
