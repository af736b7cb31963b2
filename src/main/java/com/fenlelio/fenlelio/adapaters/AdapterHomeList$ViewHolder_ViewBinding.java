/*
 * Assigns the six views of an AdapterHomeList.ViewHolder (game name, result digit, betting status,
 * play layout, open and close times) from the row view, and nulls them on unbind. The constructor
 * does all lookups at once, so the holder is complete as soon as binding returns.
 */
package com.fenlelio.fenlelio.adapaters;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class AdapterHomeList$ViewHolder_ViewBinding<T extends AdapterHomeList.ViewHolder> implements Unbinder {
  protected T target;

  public AdapterHomeList$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view is required and cast to the stated type; a missing id or a wrong view type makes
    // binding fail instead of leaving a null field.
    target.textViewGameName = finder.findRequiredViewAsType(source, R.id.textViewGameName, "field 'textViewGameName'", TextView.class);
    target.textViewDigit = finder.findRequiredViewAsType(source, R.id.textViewDigit, "field 'textViewDigit'", TextView.class);
    target.textViewBettingStatus = finder.findRequiredViewAsType(source, R.id.textViewBettingStatus, "field 'textViewBettingStatus'", TextView.class);
    target.buttonPlay = finder.findRequiredViewAsType(source, R.id.buttonPlay, "field 'buttonPlay'", LinearLayout.class);
    target.textViewOpenTime = finder.findRequiredViewAsType(source, R.id.textViewOpenTime, "field 'textViewOpenTime'", TextView.class);
    target.textViewCloseTime = finder.findRequiredViewAsType(source, R.id.textViewCloseTime, "field 'textViewCloseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewGameName = null;
    target.textViewDigit = null;
    target.textViewBettingStatus = null;
    target.buttonPlay = null;
    target.textViewOpenTime = null;
    target.textViewCloseTime = null;

    this.target = null;
  }
}
