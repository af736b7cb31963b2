/*
 * Assigns the four view fields that PointTransferActivity reads in onCreate, using views found by
 * id in the source, and sets them to null on unbind. Each id must resolve to a view of the stated
 * class or the lookup throws IllegalStateException. Unbind throws if it is called a second time.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class PointTransferActivity_ViewBinding<T extends PointTransferActivity> implements Unbinder {
  protected T target;

  public PointTransferActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The number field is looked up first, so if it is missing, none of the four fields is
    // assigned.
    target.editTextMobileNo = finder.findRequiredViewAsType(source, R.id.editTextMobileNo, "field 'editTextMobileNo'", EditText.class);
    target.editTextPoints = finder.findRequiredViewAsType(source, R.id.editTextPoints, "field 'editTextPoints'", EditText.class);
    target.buttonSubmit = finder.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    target.textViewName = finder.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextMobileNo = null;
    target.editTextPoints = null;
    target.buttonSubmit = null;
    target.textViewName = null;

    this.target = null;
  }
}
