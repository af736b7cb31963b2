/*
 * Connects a BankDetailActivity's widget fields to views found in a layout source, and later
 * detaches them. The constructor looks up each view by its resource id through the Finder and
 * assigns it to the matching field. The fields cover the bank address, bank account, Paytm, Google
 * Pay and PhonePay sections, with their headers and buttons. unbind reverses this by setting each
 * of those fields to null and dropping the activity, so it may run only once after construction; a
 * second call throws.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

/**
 * The type parameter lets one binding serve BankDetailActivity or any subclass, since only fields
 * declared by BankDetailActivity are touched.
 */
public class BankDetailActivity_ViewBinding<T extends BankDetailActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, which the guard in unbind
   * relies on.
   */
  protected T target;

  /**
   * findRequiredViewAsType throws when an id is absent or the view has a different class, and its
   * message includes the quoted field description. A layout change that drops or retypes any of
   * these ids therefore fails here rather than on first use of the field.
   */
  public BankDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fields are filled with no dependency between them; adding a field means adding a lookup here
    // and a matching null assignment in unbind.
    target.linearLayoutHeaderBankAddressDetail = finder.findRequiredViewAsType(source, R.id.linearLayoutHeaderBankAddressDetail, "field 'linearLayoutHeaderBankAddressDetail'", LinearLayout.class);
    target.editTextAddress = finder.findRequiredViewAsType(source, R.id.editTextAddress, "field 'editTextAddress'", EditText.class);
    target.editTextCity = finder.findRequiredViewAsType(source, R.id.editTextCity, "field 'editTextCity'", EditText.class);
    target.editTextPincode = finder.findRequiredViewAsType(source, R.id.editTextPincode, "field 'editTextPincode'", EditText.class);
    target.buttonSaveBankAddress = finder.findRequiredViewAsType(source, R.id.buttonSaveBankAddress, "field 'buttonSaveBankAddress'", Button.class);
    target.linearLayoutBankAddressDetail = finder.findRequiredViewAsType(source, R.id.linearLayoutBankAddressDetail, "field 'linearLayoutBankAddressDetail'", LinearLayout.class);
    target.linearLayoutHeaderAddBankDetail = finder.findRequiredViewAsType(source, R.id.linearLayoutHeaderAddBankDetail, "field 'linearLayoutHeaderAddBankDetail'", LinearLayout.class);
    target.editTextAccountNumber = finder.findRequiredViewAsType(source, R.id.editTextAccountNumber, "field 'editTextAccountNumber'", EditText.class);
    target.editTextBankName = finder.findRequiredViewAsType(source, R.id.editTextBankName, "field 'editTextBankName'", EditText.class);
    target.editTextIfscCode = finder.findRequiredViewAsType(source, R.id.editTextIfscCode, "field 'editTextIfscCode'", EditText.class);
    target.editTextAcHolderName = finder.findRequiredViewAsType(source, R.id.editTextAcHolderName, "field 'editTextAcHolderName'", EditText.class);
    target.buttonSaveBankDetail = finder.findRequiredViewAsType(source, R.id.buttonSaveBankDetail, "field 'buttonSaveBankDetail'", Button.class);
    target.linearLayoutAddBankDetail = finder.findRequiredViewAsType(source, R.id.linearLayoutAddBankDetail, "field 'linearLayoutAddBankDetail'", LinearLayout.class);
    target.linearLayoutHeaderAddPaytmNumber = finder.findRequiredViewAsType(source, R.id.linearLayoutHeaderAddPaytmNumber, "field 'linearLayoutHeaderAddPaytmNumber'", LinearLayout.class);
    target.editTextPaytmNumber = finder.findRequiredViewAsType(source, R.id.editTextPaytmNumber, "field 'editTextPaytmNumber'", EditText.class);
    target.linearLayoutAddPaytmNumber = finder.findRequiredViewAsType(source, R.id.linearLayoutAddPaytmNumber, "field 'linearLayoutAddPaytmNumber'", LinearLayout.class);
    target.linearLayoutHeaderAddGooglePay = finder.findRequiredViewAsType(source, R.id.linearLayoutHeaderAddGooglePay, "field 'linearLayoutHeaderAddGooglePay'", LinearLayout.class);
    target.editTextGooglePayNumber = finder.findRequiredViewAsType(source, R.id.editTextGooglePayNumber, "field 'editTextGooglePayNumber'", EditText.class);
    target.buttonGooglePayNumber = finder.findRequiredViewAsType(source, R.id.buttonGooglePayNumber, "field 'buttonGooglePayNumber'", Button.class);
    target.linearLayoutAddGooglePay = finder.findRequiredViewAsType(source, R.id.linearLayoutAddGooglePay, "field 'linearLayoutAddGooglePay'", LinearLayout.class);
    target.linearLayoutHeaderAddPhonePayNumber = finder.findRequiredViewAsType(source, R.id.linearLayoutHeaderAddPhonePayNumber, "field 'linearLayoutHeaderAddPhonePayNumber'", LinearLayout.class);
    target.editTextPhonePayNumber = finder.findRequiredViewAsType(source, R.id.editTextPhonePayNumber, "field 'editTextPhonePayNumber'", EditText.class);
    target.buttonPonePayNumber = finder.findRequiredViewAsType(source, R.id.buttonPonePayNumber, "field 'buttonPonePayNumber'", Button.class);
    target.linearLayoutAddPhonePay = finder.findRequiredViewAsType(source, R.id.linearLayoutAddPhonePay, "field 'linearLayoutAddPhonePay'", LinearLayout.class);
    target.buttonPaytm = finder.findRequiredViewAsType(source, R.id.buttonPaytm, "field 'buttonPaytm'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the check and the clearing below work on one reference.
    T target = this.target;
    // Guards against a double unbind: the first call sets target to null at the end, so a repeat
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views, and the view tree they belong to, be released even while
    // the activity object is still referenced.
    target.linearLayoutHeaderBankAddressDetail = null;
    target.editTextAddress = null;
    target.editTextCity = null;
    target.editTextPincode = null;
    target.buttonSaveBankAddress = null;
    target.linearLayoutBankAddressDetail = null;
    target.linearLayoutHeaderAddBankDetail = null;
    target.editTextAccountNumber = null;
    target.editTextBankName = null;
    target.editTextIfscCode = null;
    target.editTextAcHolderName = null;
    target.buttonSaveBankDetail = null;
    target.linearLayoutAddBankDetail = null;
    target.linearLayoutHeaderAddPaytmNumber = null;
    target.editTextPaytmNumber = null;
    target.linearLayoutAddPaytmNumber = null;
    target.linearLayoutHeaderAddGooglePay = null;
    target.editTextGooglePayNumber = null;
    target.buttonGooglePayNumber = null;
    target.linearLayoutAddGooglePay = null;
    target.linearLayoutHeaderAddPhonePayNumber = null;
    target.editTextPhonePayNumber = null;
    target.buttonPonePayNumber = null;
    target.linearLayoutAddPhonePay = null;
    target.buttonPaytm = null;

    // Must come last so the fields above are cleared through a valid reference.
    this.target = null;
  }
}
