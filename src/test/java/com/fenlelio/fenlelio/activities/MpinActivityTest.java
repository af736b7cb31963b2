/*
 * Checks the PIN screen with a wrong code and the change-code link, using a known PIN put in
 * Constants before the screen is built. Typing goes through the keypad helper, so the screen
 * reacts digit by digit.
 */
package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.HomeSupport.typePin;
import static com.fenlelio.fenlelio.StandInSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.utility.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The right PIN is tested where the app reaches this screen, in RegisterUserTest. */
@RunWith(RobolectricTestRunner.class)
public class MpinActivityTest {

    private MpinActivity activity;

    @Before
    public void open() {
        // The PIN is set before setupActivity, because it must be in place when the screen
        // compares typed digits.
        Constants.MPIN = "2580";
        activity = Robolectric.setupActivity(MpinActivity.class);
    }

    @Test
    public void wrongPinShowsErrorAndClearsTheKeypadForAnother() {
        View error = activity.findViewById(R.id.textViewError);
        // Four wrong digits show the error, keep the screen open and start nothing.
        typePin(activity.findViewById(R.id.pinView), "1111");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The first digit of the next attempt hides the error, showing the keypad was cleared for
        // a new entry.
        typePin(activity.findViewById(R.id.pinView), "2");
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void changeCodeOpensLogin() {
        activity.findViewById(R.id.textViewChangeCode).performClick();
        assertEquals(UserLogIn.class.getName(), nextStarted().getComponent().getClassName());
    }
}
