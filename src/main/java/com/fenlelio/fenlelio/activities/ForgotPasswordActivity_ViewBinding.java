/*
 * Fills ForgotPasswordActivity's two text fields, their two layouts and the button from the layout
 * by id, and nulls them on unbind.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so an id missing from the layout or a view of another class throws
   * during ButterKnife.bind and names the field.
   */
  public ForgotPasswordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textNewPassword = finder.findRequiredViewAsType(source, R.id.text_new_password, "field 'textNewPassword'", TextInputEditText.class);
    target.userNewPasswordInput = finder.findRequiredViewAsType(source, R.id.user_new_password_input, "field 'userNewPasswordInput'", TextInputLayout.class);
    target.textConfirmPassword = finder.findRequiredViewAsType(source, R.id.text_confirm_password, "field 'textConfirmPassword'", TextInputEditText.class);
    target.userConfirmPasswordInput = finder.findRequiredViewAsType(source, R.id.user_confirm_password_input, "field 'userConfirmPasswordInput'", TextInputLayout.class);
    target.changePassword = finder.findRequiredViewAsType(source, R.id.change_password, "field 'changePassword'", Button.class);
  }

  /**
   * May run only once; the first call nulls the fields and the target, and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textNewPassword = null;
    target.userNewPasswordInput = null;
    target.textConfirmPassword = null;
    target.userConfirmPasswordInput = null;
    target.changePassword = null;

    this.target = null;
  }
}
