/*
 * Links the nine tile fields of GameDashboardActivity to views in its layout and later unlinks
 * them. The constructor fetches each id from the source through the Finder as a required
 * RoundRectCornerImageView and stores it on the target. unbind nulls all nine fields and then
 * drops its own target reference, so a second unbind call fails.
 */
package com.fenlelio.fenlelio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.utils.customWidget.RoundRectCornerImageView;

public class GameDashboardActivity_ViewBinding<T extends GameDashboardActivity> implements Unbinder {
  protected T target;

  public GameDashboardActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a
    // RoundRectCornerImageView. The quoted field name is used in that failure message.
    target.imageViewSingleJodi = finder.findRequiredViewAsType(source, R.id.imageViewSingleJodi, "field 'imageViewSingleJodi'", RoundRectCornerImageView.class);
    target.imageViewDoubleJodi = finder.findRequiredViewAsType(source, R.id.imageViewDoubleJodi, "field 'imageViewDoubleJodi'", RoundRectCornerImageView.class);
    target.imageViewSinglePanna = finder.findRequiredViewAsType(source, R.id.imageViewSinglePanna, "field 'imageViewSinglePanna'", RoundRectCornerImageView.class);
    target.imageViewDoublePanna = finder.findRequiredViewAsType(source, R.id.imageViewDoublePanna, "field 'imageViewDoublePanna'", RoundRectCornerImageView.class);
    target.imageViewTriplePanna = finder.findRequiredViewAsType(source, R.id.imageViewTriplePanna, "field 'imageViewTriplePanna'", RoundRectCornerImageView.class);
    target.imageViewHalfSangam = finder.findRequiredViewAsType(source, R.id.imageViewHalfSangam, "field 'imageViewHalfSangam'", RoundRectCornerImageView.class);
    target.imageViewFullSangam = finder.findRequiredViewAsType(source, R.id.imageViewFullSangam, "field 'imageViewFullSangam'", RoundRectCornerImageView.class);
    target.imageViewSpMoter = finder.findRequiredViewAsType(source, R.id.imageViewSpMoter, "field 'imageViewSpMoter'", RoundRectCornerImageView.class);
    target.imageViewDpMoter = finder.findRequiredViewAsType(source, R.id.imageViewDpMoter, "field 'imageViewDpMoter'", RoundRectCornerImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewSingleJodi = null;
    target.imageViewDoubleJodi = null;
    target.imageViewSinglePanna = null;
    target.imageViewDoublePanna = null;
    target.imageViewTriplePanna = null;
    target.imageViewHalfSangam = null;
    target.imageViewFullSangam = null;
    target.imageViewSpMoter = null;
    target.imageViewDpMoter = null;

    // Clearing the target last is what sets up the null check above for any later call.
    this.target = null;
  }
}
