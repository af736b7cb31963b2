/*
 * Links fifteen view fields of GameDetailActivity to its layout and later unlinks them. The fields
 * are a bid-date spinner, the open and close radio buttons and their group, three auto-complete
 * inputs for digits, close digits and points, the add and submit buttons, a scroll view, a
 * recycler view for selected bids, two labels and two layouts. The constructor fetches each as a
 * required view of the declared type; unbind nulls them all and then its own target.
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

public class GameDetailActivity_ViewBinding<T extends GameDetailActivity> implements Unbinder {
  protected T target;

  public GameDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has another type. The
    // quoted field name is used in that failure message, so renaming a field must keep the id and
    // type in step.
    target.spBidDate = finder.findRequiredViewAsType(source, R.id.spBidDate, "field 'spBidDate'", AppCompatSpinner.class);
    target.radioButtonOpen = finder.findRequiredViewAsType(source, R.id.radioButtonOpen, "field 'radioButtonOpen'", RadioButton.class);
    target.radioButtonClose = finder.findRequiredViewAsType(source, R.id.radioButtonClose, "field 'radioButtonClose'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The three input fields are all AppCompatAutoCompleteTextView, so code in the activity may
    // treat them as text inputs with suggestions.
    target.etDigits = finder.findRequiredViewAsType(source, R.id.etDigits, "field 'etDigits'", AppCompatAutoCompleteTextView.class);
    target.etCloseDigits = finder.findRequiredViewAsType(source, R.id.etCloseDigits, "field 'etCloseDigits'", AppCompatAutoCompleteTextView.class);
    target.etPoints = finder.findRequiredViewAsType(source, R.id.etPoints, "field 'etPoints'", AppCompatAutoCompleteTextView.class);
    target.buttonAdd = finder.findRequiredViewAsType(source, R.id.buttonAdd, "field 'buttonAdd'", Button.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rvSelectedBid = finder.findRequiredViewAsType(source, R.id.rvSelectedBid, "field 'rvSelectedBid'", RecyclerView.class);
    target.btnSubmitGame = finder.findRequiredViewAsType(source, R.id.btnSubmitGame, "field 'btnSubmitGame'", Button.class);
    target.layoutSession = finder.findRequiredViewAsType(source, R.id.layoutSession, "field 'layoutSession'", LinearLayout.class);
    target.tvDigit = finder.findRequiredViewAsType(source, R.id.tvDigit, "field 'tvDigit'", TextView.class);
    target.tvCloseDigit = finder.findRequiredViewAsType(source, R.id.tvCloseDigit, "field 'tvCloseDigit'", TextView.class);
    target.layoutCloseDigit = finder.findRequiredViewAsType(source, R.id.layoutCloseDigit, "field 'layoutCloseDigit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spBidDate = null;
    target.radioButtonOpen = null;
    target.radioButtonClose = null;
    target.radioGroup = null;
    target.etDigits = null;
    target.etCloseDigits = null;
    target.etPoints = null;
    target.buttonAdd = null;
    target.scrollView = null;
    target.rvSelectedBid = null;
    target.btnSubmitGame = null;
    target.layoutSession = null;
    target.tvDigit = null;
    target.tvCloseDigit = null;
    target.layoutCloseDigit = null;

    // Clearing target last makes any later unbind hit the check above.
    this.target = null;
  }
}
