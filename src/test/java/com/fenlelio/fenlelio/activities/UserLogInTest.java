/*
 * Drives the login screen. logIn types the mobile and password and taps the button. logsIn also
 * waits for the outcome and reports whether home opened, and it is package-visible so other tests
 * can reuse it. Empty fields are refused on the form before any request is sent. A correct
 * password stores the user in the user_crad preferences and Constants, then finishes the screen. A
 * wrong password or a server failure shows as an error under the password field, with the progress
 * dialog dismissed.
 */
package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.StandInSupport.failing;
import static com.fenlelio.fenlelio.StandInSupport.newMobile;
import static com.fenlelio.fenlelio.StandInSupport.newUser;
import static com.fenlelio.fenlelio.StandInSupport.nextStarted;
import static com.fenlelio.fenlelio.StandInSupport.scheme;
import static com.fenlelio.fenlelio.StandInSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.utility.Constants;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserLogInTest {

    /** Types the mobile and password into a new login screen and taps log in. */
    static UserLogIn logIn(String mobile, String password) {
        // Does not wait for the server. Callers that need the answer wait on their own.
        UserLogIn activity = Robolectric.setupActivity(UserLogIn.class);
        ((TextView) activity.findViewById(R.id.text_input_editText_user_mobile)).setText(mobile);
        ((TextView) activity.findViewById(R.id.text_input_editText_user_password)).setText(password);
        activity.findViewById(R.id.button_log_in).performClick();
        return activity;
    }

    /** Logs in through the screen and says whether MainActivity opened. */
    static boolean logsIn(String mobile, String password) {
        UserLogIn activity = logIn(mobile, password);
        TextInputLayout layout = activity.findViewById(R.id.text_input_layout_user_password);
        // Either outcome ends the wait: finishing means success, and an error on the password
        // layout means refusal. Waiting for only one of them would stall until timeout on the
        // other.
        waitUntil(() -> activity.isFinishing() || layout.getError() != null);
        // nextStarted is reached only when the screen is finishing, and the started activity must
        // also be MainActivity.
        return activity.isFinishing()
                && MainActivity.class.getName().equals(nextStarted().getComponent().getClassName());
    }

    @Test
    public void emptyMobileIsRefusedOnItsFieldAndNothingIsSent() {
        UserLogIn activity = Robolectric.setupActivity(UserLogIn.class);
        activity.findViewById(R.id.button_log_in).performClick();
        TextInputLayout mobile = activity.findViewById(R.id.text_input_layout_user_mobile);
        assertEquals("Please Enter Mobile No.", mobile.getError().toString());
        // No dialog means validation stopped the login before any request began.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rightPasswordSavesTheUserAndOpensHome() throws Exception {
        String mobile = newMobile();
        JSONObject user = newUser(mobile, "pass123");
        // Cleared so the final assertion shows that login filled it in.
        Constants.USER_ID = null;
        UserLogIn activity = logIn(mobile, "pass123");
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("https", scheme("user_api/login"));
        // Login writes the id, name, mobile and a status of "1" into user_crad. The name is "Test
        // " plus the mobile, matching the user newUser created.
        SharedPreferences saved = activity.getSharedPreferences("user_crad", 0);
        assertEquals(user.getString("id"), saved.getString("USER_ID", null));
        assertEquals("Test " + mobile, saved.getString("USER_NAME", null));
        assertEquals(mobile, saved.getString("MOBILE_NO", null));
        assertEquals("1", saved.getString("USER_STATUS", null));
        assertEquals(user.getString("id"), Constants.USER_ID);
    }

    @Test
    public void wrongOrMissingPasswordIsRefusedUnderThePasswordField() {
        String mobile = newMobile();
        newUser(mobile, "pass123");
        // An empty password is caught on the form, so no dialog appears.
        UserLogIn empty = logIn(mobile, "");
        TextInputLayout layout = empty.findViewById(R.id.text_input_layout_user_password);
        assertEquals("Please Enter Password", layout.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        UserLogIn wrong = logIn(mobile, "pass124");
        TextInputLayout wrongLayout = wrong.findViewById(R.id.text_input_layout_user_password);
        // The wrong-password refusal comes back from the server asynchronously, hence the wait for
        // the error.
        waitUntil(() -> wrongLayout.getError() != null);
        assertEquals("Invalid mobile number or password", wrongLayout.getError().toString());
        // The screen stays open, the dialog is dismissed and no activity starts.
        assertTrue(!wrong.isFinishing() && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With the endpoint answering 500, even the correct credentials show "Service unavailable"
        // instead of logging in.
        failing("user_api/login", 500, () -> {
            TextInputLayout down = logIn(mobile, "pass123").findViewById(R.id.text_input_layout_user_password);
            waitUntil(() -> down.getError() != null);
            assertEquals("Service unavailable", down.getError().toString());
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        });
    }
}
