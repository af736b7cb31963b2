/*
 * Fills the eight TextView fields of a main-game BidHistoryVH from its item view, and later clears
 * them. The constructor looks up each view by id through the Finder. findRequiredViewAsType throws
 * if a view is absent or is not a TextView, so the row layout must define all eight ids. unbind
 * sets every field to null and then drops the holder reference, so each binding can be released
 * only once.
 */
package com.fenlelio.fenlelio.adapaters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class AdapterWinHistoryMainGame$BidHistoryVH_ViewBinding<T extends AdapterWinHistoryMainGame.BidHistoryVH> implements Unbinder {
  protected T target;

  public AdapterWinHistoryMainGame$BidHistoryVH_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description names the field in the error message raised for a missing or mistyped
    // view.
    target.textViewDate = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewBazarName = finder.findRequiredViewAsType(source, R.id.textViewBazarName, "field 'textViewBazarName'", TextView.class);
    target.textViewbBazarType = finder.findRequiredViewAsType(source, R.id.textViewbBazarType, "field 'textViewbBazarType'", TextView.class);
    target.textViewGame = finder.findRequiredViewAsType(source, R.id.textViewGame, "field 'textViewGame'", TextView.class);
    target.textViewNumber = finder.findRequiredViewAsType(source, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
    target.textViewBid = finder.findRequiredViewAsType(source, R.id.textViewBid, "field 'textViewBid'", TextView.class);
    target.textViewFinalWallet = finder.findRequiredViewAsType(source, R.id.textViewFinalWallet, "field 'textViewFinalWallet'", TextView.class);
    target.textViewAfterWinAmount = finder.findRequiredViewAsType(source, R.id.textViewAfterWinAmount, "field 'textViewAfterWinAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind the reference is already null, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewDate = null;
    target.textViewBazarName = null;
    target.textViewbBazarType = null;
    target.textViewGame = null;
    target.textViewNumber = null;
    target.textViewBid = null;
    target.textViewFinalWallet = null;
    target.textViewAfterWinAmount = null;

    // Nulling the holder reference releases the holder and marks this binding as spent.
    this.target = null;
  }
}
