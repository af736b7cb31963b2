// Stands in for the pinlockview library (com.andrognito): a small replacement written for this project.
// A keypad of Buttons whose text is their digit ("0".."9") plus a "Delete" button. Each change reports
// onPinChange (onEmpty when delete clears the last digit) and the fourth digit also reports onComplete.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class PinLockView extends LinearLayout {

    /**
     * Always 4 here; the library's PinLockView defaults to 4 but takes another length from
     * setPinLength or its pinLength attribute.
     */
    static final int PIN_LENGTH = 4;
    private static final String KEYS = "123456789 0<";

    private final StringBuilder pin = new StringBuilder();
    private PinLockListener listener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    /**
     * Keypad attributes in attrs, such as text colour, button size and the delete button settings,
     * are not read; the library styles its keypad from them.
     */
    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                final char key = KEYS.charAt(row * 3 + col);
                View view = new View(context);
                if (key != ' ') {
                    Button button = new Button(context);
                    button.setText(key == '<' ? "Delete" : String.valueOf(key));
                    button.setOnClickListener(v -> press(key));
                    view = button;
                }
                line.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        indicatorDots.fill(pin.length());
    }

    /** Clears the PIN and the dots without calling the listener. */
    public void resetPinLockView() {
        pin.setLength(0);
        if (indicatorDots != null) indicatorDots.fill(0);
    }

    private void press(char key) {
        if (key == '<' ? pin.length() == 0 : pin.length() == PIN_LENGTH) return;
        if (key == '<') pin.setLength(pin.length() - 1);
        else pin.append(key);
        if (indicatorDots != null) indicatorDots.fill(pin.length());
        if (listener == null) return;
        String current = pin.toString();
        if (current.isEmpty()) listener.onEmpty();
        else listener.onPinChange(current.length(), current);
        if (current.length() == PIN_LENGTH) listener.onComplete(current);
    }
}
