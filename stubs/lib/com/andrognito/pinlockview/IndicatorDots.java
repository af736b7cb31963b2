// Stands in for the pinlockview library (com.andrognito): a small replacement written for this project.
// A row of PIN_LENGTH dots; the first n are filled (and activated) while n digits are entered.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {

    public IndicatorDots(Context context) {
        this(context, null);
    }

    /**
     * Dot attributes passed in attrs, such as diameter, spacing and fill drawables, are not read,
     * and the dot count is fixed; the library's IndicatorDots reads those attributes and follows
     * setPinLength.
     */
    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PinLockView.PIN_LENGTH; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(context), params);
        }
        fill(0);
    }

    void fill(int length) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.GRAY);
            dot.setColor(i < length ? Color.GRAY : Color.TRANSPARENT);
            getChildAt(i).setBackground(dot);
            getChildAt(i).setActivated(i < length);
        }
    }
}
