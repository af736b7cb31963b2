/*
 * Fills the four view fields of a WithdrawFundActivity from the given source and clears them again
 * on request. The constructor looks up each id through the Finder and stores the typed view in the
 * matching field. unbind nulls those fields and drops the target, so the activity's views are no
 * longer held through this object.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WithdrawFundActivity_ViewBinding<T extends WithdrawFundActivity> implements Unbinder {
  protected T target;

  public WithdrawFundActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding rather than
    // leaving the field null.
    target.textViewAmount = finder.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.button = finder.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.textfieldAmount = finder.findRequiredViewAsType(source, R.id.textfieldAmount, "field 'textfieldAmount'", TextInputEditText.class);
    target.textfieldLayoutAmount = finder.findRequiredViewAsType(source, R.id.textfieldLayoutAmount, "field 'textfieldLayoutAmount'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewAmount = null;
    target.button = null;
    target.textfieldAmount = null;
    target.textfieldLayoutAmount = null;

    this.target = null;
  }
}
