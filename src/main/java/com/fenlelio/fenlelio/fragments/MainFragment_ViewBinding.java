/*
 * Connects MainFragment's annotated view fields to the inflated layout and later releases them.
 * The constructor looks up each id through the Finder and casts it to the field's type. unbind
 * nulls the same fields and then the target, which is how a repeated unbind is detected.
 */
package com.fenlelio.fenlelio.fragments;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenlelio.fenlelio.R;
import com.smarteist.autoimageslider.SliderView;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  public MainFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing from the layout or has another
    // type, so the layout and the field declarations must stay in step.
    target.imageSlider = finder.findRequiredViewAsType(source, R.id.imageSlider, "field 'imageSlider'", SliderView.class);
    target.textView3 = finder.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.whatsAppChat = finder.findRequiredViewAsType(source, R.id.whatsAppChat, "field 'whatsAppChat'", LinearLayout.class);
    target.textViewCall = finder.findRequiredViewAsType(source, R.id.textViewCall, "field 'textViewCall'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.starline_layout = finder.findRequiredViewAsType(source, R.id.starline_layout, "field 'starline_layout'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once, so a repeat call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageSlider = null;
    target.textView3 = null;
    target.whatsAppChat = null;
    target.textViewCall = null;
    target.recyclerView = null;
    target.starline_layout = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
