/*
 * Assigns the wallet screen's six TextViews to the target's fields by resource id in the
 * constructor, and nulls them all in unbind so the target no longer holds its views.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
  protected T target;

  public WalletActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type makes the constructor fail, and the
    // quoted text names the field in the error.
    target.textViewAmount = finder.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.textViewWithdrawFunds = finder.findRequiredViewAsType(source, R.id.textViewWithdrawFunds, "field 'textViewWithdrawFunds'", TextView.class);
    target.textViewAddFunds = finder.findRequiredViewAsType(source, R.id.textViewAddFunds, "field 'textViewAddFunds'", TextView.class);
    target.textViewFundRequest = finder.findRequiredViewAsType(source, R.id.textViewFundRequest, "field 'textViewFundRequest'", TextView.class);
    target.textViewWinningHistory = finder.findRequiredViewAsType(source, R.id.textViewWinningHistory, "field 'textViewWinningHistory'", TextView.class);
    target.textViewTransferPoints = finder.findRequiredViewAsType(source, R.id.textViewTransferPoints, "field 'textViewTransferPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check, together with the final reset of this.target, makes unbind work only once; a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewAmount = null;
    target.textViewWithdrawFunds = null;
    target.textViewAddFunds = null;
    target.textViewFundRequest = null;
    target.textViewWinningHistory = null;
    target.textViewTransferPoints = null;

    this.target = null;
  }
}
