/*
 * Looks up the seven text views of a bid history row and stores them in the fields of a
 * BidHistoryAdapter.BidHistoryVH, then clears those fields again on unbind. The constructor fills
 * every field from source through the Finder. unbind nulls the same fields and drops target, so
 * each binding can be cleared only once.
 */
package com.fenlelio.fenlelio.adapaters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class BidHistoryAdapter$BidHistoryVH_ViewBinding<T extends BidHistoryAdapter.BidHistoryVH> implements Unbinder {
  protected T target;

  public BidHistoryAdapter$BidHistoryVH_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not in the row or the view is not a TextView,
    // and the quoted field name is used in that error message.
    target.textViewDate = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewBazarName = finder.findRequiredViewAsType(source, R.id.textViewBazarName, "field 'textViewBazarName'", TextView.class);
    target.textViewbBazarType = finder.findRequiredViewAsType(source, R.id.textViewbBazarType, "field 'textViewbBazarType'", TextView.class);
    target.textViewGame = finder.findRequiredViewAsType(source, R.id.textViewGame, "field 'textViewGame'", TextView.class);
    target.textViewNumber = finder.findRequiredViewAsType(source, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
    target.textViewBid = finder.findRequiredViewAsType(source, R.id.textViewBid, "field 'textViewBid'", TextView.class);
    target.textViewFinalWallet = finder.findRequiredViewAsType(source, R.id.textViewFinalWallet, "field 'textViewFinalWallet'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewDate = null;
    target.textViewBazarName = null;
    target.textViewbBazarType = null;
    target.textViewGame = null;
    target.textViewNumber = null;
    target.textViewBid = null;
    target.textViewFinalWallet = null;

    this.target = null;
  }
}
