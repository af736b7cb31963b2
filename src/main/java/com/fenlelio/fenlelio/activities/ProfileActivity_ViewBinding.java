/*
 * Fills six view fields of a ProfileActivity with views found by id in the source, and sets them
 * back to null on unbind. The stored target is cleared last, which makes a repeated unbind throw
 * IllegalStateException.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding<T extends ProfileActivity> implements Unbinder {
  protected T target;

  public ProfileActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both image and imageUpload must be CircleImageView in the layout. A view of another class
    // makes findRequiredViewAsType throw, and so does a missing id, which stops the remaining
    // lookups.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.imageUpload = finder.findRequiredViewAsType(source, R.id.image_upload, "field 'imageUpload'", CircleImageView.class);
    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editMobileNo = finder.findRequiredViewAsType(source, R.id.edit_mobile_no, "field 'editMobileNo'", EditText.class);
    target.editAddress = finder.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.btnSave = finder.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.imageUpload = null;
    target.editName = null;
    target.editMobileNo = null;
    target.editAddress = null;
    target.btnSave = null;

    this.target = null;
  }
}
