/*
 * Binds the same sixteen view ids as the SpDpMoterActivity binding, but into a
 * SpDpMoterStarlineActivity, so that activity's layout must declare all of these ids too. The
 * constructor writes each looked-up view into the matching field of the target. Unbind nulls all
 * sixteen fields and then the target. The fields can be used only after construction and must not
 * be read after unbind.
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

public class SpDpMoterStarlineActivity_ViewBinding<T extends SpDpMoterStarlineActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; whether it is null is the only record
   * of whether the bindings are still live.
   */
  protected T target;

  public SpDpMoterStarlineActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each call throws when source has no view with the id or the view is not the requested class;
    // the quoted string names the field in that error.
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
    // etPoints, like the two digit inputs, is bound as an AppCompatAutoCompleteTextView, so a
    // layout that declares a plain EditText under this id would fail the type check.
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
    // Guards against unbinding twice: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
