package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.StandInSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.utility.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MpinActivityTest {

    private MpinActivity activity;

    @Before
    public void open() {
        Constants.MPIN = "2580";
        activity = Robolectric.setupActivity(MpinActivity.class);
    }

    /** Presses the keypad's digit buttons, found by their text. */
    private void type(String digits) {
        for (char d : digits.toCharArray()) {
            press(activity.findViewById(R.id.pinView), String.valueOf(d));
        }
    }

    private static boolean press(View view, String digit) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(digit)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (press(((ViewGroup) view).getChildAt(i), digit)) return true;
            }
        }
        return false;
    }

    @Test
    public void savedPinOpensHome() {
        type("2580");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPinShowsErrorAndClearsTheKeypadForAnother() {
        View error = activity.findViewById(R.id.textViewError);
        type("1111");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type("2");
        assertEquals(View.GONE, error.getVisibility());
        type("580");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void changeCodeOpensLogin() {
        activity.findViewById(R.id.textViewChangeCode).performClick();
        assertEquals(UserLogIn.class.getName(), nextStarted().getComponent().getClassName());
    }
}
