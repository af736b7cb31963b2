/*
 * Wires fourteen view fields of a PlayBidStarlineActivity to views found by id in the source, and
 * on unbind sets each of them back to null. The constructor keeps the target so that unbind can
 * reach the same object later. Unbind then drops that reference too, so each binding instance
 * serves a single bind and unbind cycle.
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

public class PlayBidStarlineActivity_ViewBinding<T extends PlayBidStarlineActivity> implements Unbinder {
  protected T target;

  /**
   * Lookups run in field order and stop at the first failure. findRequiredViewAsType throws
   * IllegalStateException when an id is absent or its view is not of the requested class, and the
   * fields earlier in the list keep the views already assigned to them.
   */
  public PlayBidStarlineActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.spBidDate = finder.findRequiredViewAsType(source, R.id.spBidDate, "field 'spBidDate'", AppCompatSpinner.class);
    target.radioButtonOpen = finder.findRequiredViewAsType(source, R.id.radioButtonOpen, "field 'radioButtonOpen'", RadioButton.class);
    target.radioButtonClose = finder.findRequiredViewAsType(source, R.id.radioButtonClose, "field 'radioButtonClose'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvDigit = finder.findRequiredViewAsType(source, R.id.tvDigit, "field 'tvDigit'", TextView.class);
    // The digit, close digit and points inputs are all bound as AppCompatAutoCompleteTextView, so
    // their layout views must be that class or a subclass.
    target.etDigits = finder.findRequiredViewAsType(source, R.id.etDigits, "field 'etDigits'", AppCompatAutoCompleteTextView.class);
    target.tvCloseDigit = finder.findRequiredViewAsType(source, R.id.tvCloseDigit, "field 'tvCloseDigit'", TextView.class);
    target.etCloseDigits = finder.findRequiredViewAsType(source, R.id.etCloseDigits, "field 'etCloseDigits'", AppCompatAutoCompleteTextView.class);
    target.layoutCloseDigit = finder.findRequiredViewAsType(source, R.id.layoutCloseDigit, "field 'layoutCloseDigit'", LinearLayout.class);
    target.etPoints = finder.findRequiredViewAsType(source, R.id.etPoints, "field 'etPoints'", AppCompatAutoCompleteTextView.class);
    target.buttonAdd = finder.findRequiredViewAsType(source, R.id.buttonAdd, "field 'buttonAdd'", Button.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rvSelectedBid = finder.findRequiredViewAsType(source, R.id.rvSelectedBid, "field 'rvSelectedBid'", RecyclerView.class);
    target.btnSubmitGame = finder.findRequiredViewAsType(source, R.id.btnSubmitGame, "field 'btnSubmitGame'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spBidDate = null;
    target.radioButtonOpen = null;
    target.radioButtonClose = null;
    target.radioGroup = null;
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

    // Clearing the reference is what makes any later unbind call throw above.
    this.target = null;
  }
}
