/*
 * Assigns NoticeActivity's heading, withdrawal, mobile number and notice text views, plus the
 * whatsAppChat layout, from the source. unbind clears the same five fields.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class NoticeActivity_ViewBinding<T extends NoticeActivity> implements Unbinder {
  protected T target;

  public NoticeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail during construction when an id is absent or the view has another type,
    // so the fields are never left null after binding.
    target.tvHeading = finder.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.tvWithdrawal = finder.findRequiredViewAsType(source, R.id.tvWithdrawal, "field 'tvWithdrawal'", TextView.class);
    target.textViewMobileNo = finder.findRequiredViewAsType(source, R.id.textViewMobileNo, "field 'textViewMobileNo'", TextView.class);
    target.whatsAppChat = finder.findRequiredViewAsType(source, R.id.whatsAppChat, "field 'whatsAppChat'", LinearLayout.class);
    target.tvNotice = finder.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeading = null;
    target.tvWithdrawal = null;
    target.textViewMobileNo = null;
    target.whatsAppChat = null;
    target.tvNotice = null;

    this.target = null;
  }
}
