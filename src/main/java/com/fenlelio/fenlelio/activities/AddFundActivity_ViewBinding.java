/*
 * Fills AddFundActivity's four view fields by id when constructed and nulls them again in unbind.
 * The kept target reference is what makes unbind usable only once.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddFundActivity_ViewBinding<T extends AddFundActivity> implements Unbinder {
  protected T target;

  public AddFundActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup must find a view of the stated type, or binding fails and quotes the field's
    // name in the message.
    target.textViewAmount = finder.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.textfieldAmount = finder.findRequiredViewAsType(source, R.id.textfieldAmount, "field 'textfieldAmount'", TextInputEditText.class);
    target.textfieldLayoutAmount = finder.findRequiredViewAsType(source, R.id.textfieldLayoutAmount, "field 'textfieldLayoutAmount'", TextInputLayout.class);
    target.button = finder.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewAmount = null;
    target.textfieldAmount = null;
    target.textfieldLayoutAmount = null;
    target.button = null;

    this.target = null;
  }
}
