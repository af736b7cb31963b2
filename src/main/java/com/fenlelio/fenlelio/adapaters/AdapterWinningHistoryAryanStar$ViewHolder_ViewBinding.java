/*
 * Fills the Aryan Star holder's name TextView and game container from the layout_bid_history_row
 * item, and can clear them once. The textView field is bound from the tvBazarName id. The error
 * text names the field, not the id.
 */
package com.fenlelio.fenlelio.adapaters;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;

public class AdapterWinningHistoryAryanStar$ViewHolder_ViewBinding<T extends AdapterWinningHistoryAryanStar.ViewHolder> implements Unbinder {
  protected T target;

  public AdapterWinningHistoryAryanStar$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textView = finder.findRequiredViewAsType(source, R.id.tvBazarName, "field 'textView'", TextView.class);
    target.layoutGameData = finder.findRequiredViewAsType(source, R.id.layoutGameData, "field 'layoutGameData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, because the first call already cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.layoutGameData = null;

    this.target = null;
  }
}
