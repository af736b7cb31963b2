/*
 * Fills six view fields of an OtpVerify with views looked up by id in the source, and clears them
 * again on unbind. The constructor does every lookup at once, so each id must exist in the
 * inflated layout with the stated type. After that, unbind may run only once.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chaos.view.PinView;
import com.fenlelio.fenlelio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class OtpVerify_ViewBinding<T extends OtpVerify> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field when
   * its id is missing or the view has another class, so one bad id stops the whole bind.
   */
  public OtpVerify_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.buttonVerifyOtp = finder.findRequiredViewAsType(source, R.id.button_verify_otp, "field 'buttonVerifyOtp'", Button.class);
    target.buttonResendOtp = finder.findRequiredViewAsType(source, R.id.buttonResendOtp, "field 'buttonResendOtp'", Button.class);
    target.textInputEditTextUserMobile = finder.findRequiredViewAsType(source, R.id.text_input_editText_user_mobile, "field 'textInputEditTextUserMobile'", TextInputEditText.class);
    target.textInputLayoutUserMobile = finder.findRequiredViewAsType(source, R.id.text_input_layout_user_mobile, "field 'textInputLayoutUserMobile'", TextInputLayout.class);
    target.firstPinView = finder.findRequiredViewAsType(source, R.id.firstPinView, "field 'firstPinView'", PinView.class);
    target.buttonSendOtp = finder.findRequiredViewAsType(source, R.id.button_send_otp, "field 'buttonSendOtp'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, so each bind must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonVerifyOtp = null;
    target.buttonResendOtp = null;
    target.textInputEditTextUserMobile = null;
    target.textInputLayoutUserMobile = null;
    target.firstPinView = null;
    target.buttonSendOtp = null;

    this.target = null;
  }
}
