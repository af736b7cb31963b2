/*
 * Looks up sixteen views of a SpDpMoterActivity, stores them in its fields, and nulls them on
 * unbind. The views are a bid-date spinner, an open/close radio group with its buttons and session
 * layout, digit and close-digit labels and inputs, a points input, add and submit buttons, a
 * scroll view, the selected-bid list and a point label. The constructor must run before the
 * activity reads any of these fields. Unbind works once: it clears target at the end, so a second
 * call throws.
 */
package com.fenlelio.fenlelio.activities;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class SpDpMoterActivity_ViewBinding<T extends SpDpMoterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  protected T target;

  public SpDpMoterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view, or one of another class, makes findRequiredViewAsType throw and name the
    // field in its message, so the layout must declare every id used here.
    target.spBidDate = finder.findRequiredViewAsType(source, R.id.spBidDate, "field 'spBidDate'", AppCompatSpinner.class);
    target.radioButtonOpen = finder.findRequiredViewAsType(source, R.id.radioButtonOpen, "field 'radioButtonOpen'", RadioButton.class);
    target.radioButtonClose = finder.findRequiredViewAsType(source, R.id.radioButtonClose, "field 'radioButtonClose'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.layoutSession = finder.findRequiredViewAsType(source, R.id.layoutSession, "field 'layoutSession'", LinearLayout.class);
    target.tvDigit = finder.findRequiredViewAsType(source, R.id.tvDigit, "field 'tvDigit'", TextView.class);
    target.etDigits = finder.findRequiredViewAsType(source, R.id.etDigits, "field 'etDigits'", AppCompatAutoCompleteTextView.class);
    target.tvCloseDigit = finder.findRequiredViewAsType(source, R.id.tvCloseDigit, "field 'tvCloseDigit'", TextView.class);
    target.etCloseDigits = finder.findRequiredViewAsType(source, R.id.etCloseDigits, "field 'etCloseDigits'", AppCompatAutoCompleteTextView.class);
    target.layoutCloseDigit = finder.findRequiredViewAsType(source, R.id.layoutCloseDigit, "field 'layoutCloseDigit'", LinearLayout.class);
    target.etPoints = finder.findRequiredViewAsType(source, R.id.etPoints, "field 'etPoints'", AppCompatAutoCompleteTextView.class);
    target.buttonAdd = finder.findRequiredViewAsType(source, R.id.buttonAdd, "field 'buttonAdd'", Button.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rvSelectedBid = finder.findRequiredViewAsType(source, R.id.rvSelectedBid, "field 'rvSelectedBid'", RecyclerView.class);
    target.btnSubmitGame = finder.findRequiredViewAsType(source, R.id.btnSubmitGame, "field 'btnSubmitGame'", Button.class);
    target.point = finder.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the old view hierarchy be collected while the activity object lives
    // on.
    target.spBidDate = null;
    target.radioButtonOpen = null;
    target.radioButtonClose = null;
    target.radioGroup = null;
    target.layoutSession = null;
    target.tvDigit = null;
    target.etDigits = null;
    target.tvCloseDigit = null;
    target.etCloseDigits = null;
    target.layoutCloseDigit = null;
    target.etPoints = null;
    target.buttonAdd = null;
    target.scrollView = null;
    target.rvSelectedBid = null;
    target.btnSubmitGame = null;
    target.point = null;

    this.target = null;
  }
}
