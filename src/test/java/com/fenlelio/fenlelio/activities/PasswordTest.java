package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.StandInSupport.failing;
import static com.fenlelio.fenlelio.StandInSupport.lastOtp;
import static com.fenlelio.fenlelio.StandInSupport.loggedInUser;
import static com.fenlelio.fenlelio.StandInSupport.newMobile;
import static com.fenlelio.fenlelio.StandInSupport.newUser;
import static com.fenlelio.fenlelio.StandInSupport.nextStarted;
import static com.fenlelio.fenlelio.StandInSupport.scheme;
import static com.fenlelio.fenlelio.StandInSupport.waitUntil;
import static com.fenlelio.fenlelio.activities.UserLogInTest.logsIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static void fill(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * A layout with no error gives null rather than an empty string.
     */
    private static String error(Activity a, int layout) {
        CharSequence e = ((TextInputLayout) a.findViewById(layout)).getError();
        return e == null ? null : e.toString();
    }

    /** Fills current (if the screen has it), new and confirm, taps change and returns the screen. */
    private static <T extends Activity> T change(Class<T> screen, Intent intent, String... passwords) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        int[] ids = {R.id.text_new_password, R.id.text_confirm_password};
        int first = passwords.length - 2;
        if (first > 0) fill(a, R.id.text_current_password, passwords[0]);
        for (int i = Math.max(first, 0); i < passwords.length; i++) fill(a, ids[i - first], passwords[i]);
        a.findViewById(R.id.change_password).performClick();
        return a;
    }

    @Test
    public void forgotPasswordVerifiesTheCodeAndTheNewPasswordLogsIn() {
        String mobile = newMobile();
        newUser(mobile, "old123");
        Robolectric.setupActivity(UserLogIn.class).findViewById(R.id.text_forgot_password).performClick();
        OtpVerify otp = Robolectric.buildActivity(OtpVerify.class, nextStarted()).setup().get();
        View pin = otp.findViewById(R.id.firstPinView);
        // The code field stays hidden until an OTP has been sent.
        assertEquals(View.GONE, pin.getVisibility());
        fill(otp, R.id.text_input_editText_user_mobile, mobile);
        otp.findViewById(R.id.button_send_otp).performClick();
        waitUntil(() -> pin.getVisibility() == View.VISIBLE);
        // After sending, the send button is hidden in favour of code entry.
        assertEquals(View.GONE, otp.findViewById(R.id.button_send_otp).getVisibility());
        fill(otp, R.id.firstPinView, lastOtp(mobile));
        otp.findViewById(R.id.button_verify_otp).performClick();
        Intent reset = nextStarted();
        assertEquals(ForgotPasswordActivity.class.getName(), reset.getComponent().getClassName());

        ForgotPasswordActivity forgot = change(ForgotPasswordActivity.class, reset, "new12345", "new12345");
        Intent login = nextStarted();
        assertEquals(UserLogIn.class.getName(), login.getComponent().getClassName());
        // A successful reset starts login and finishes the reset screen.
        assertTrue(forgot.isFinishing());
        assertEquals("Password updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("https", scheme("user_api/forgotPassword"));
        // After the reset the old password is refused and the new one works.
        assertFalse(logsIn(mobile, "old123"));
        assertTrue(logsIn(mobile, "new12345"));
    }

    @Test
    public void otpRefusalsAndServerErrorsAreShownAndTheCodeEntryWaits() {
        OtpVerify otp = Robolectric.buildActivity(OtpVerify.class,
                new Intent().putExtra("action", "forgotPassword")).setup().get();
        View pin = otp.findViewById(R.id.firstPinView);
        // Replacing the first digit with 1 gives a number that no user has registered.
        fill(otp, R.id.text_input_editText_user_mobile, "1" + newMobile().substring(1));
        otp.findViewById(R.id.button_send_otp).performClick();
        waitUntil(() -> "Mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, pin.getVisibility());
        String mobile = newMobile();
        newUser(mobile, "old123");
        fill(otp, R.id.text_input_editText_user_mobile, mobile);
        // The 503 failure applies only inside the block. The same send afterwards succeeds and
        // reveals the code field.
        failing("user_api/resend_otp", 503, () -> {
            otp.findViewById(R.id.button_send_otp).performClick();
            waitUntil(() -> "Service unavailable".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, pin.getVisibility());
        });
        otp.findViewById(R.id.button_send_otp).performClick();
        waitUntil(() -> pin.getVisibility() == View.VISIBLE);
        fill(otp, R.id.firstPinView, lastOtp(mobile));
        // Both failures show the same toast text, so the record is cleared to make the wait match
        // only the verify failure.
        ShadowToast.reset();
        failing("user_api/otp_verify", 503, () -> {
            otp.findViewById(R.id.button_verify_otp).performClick();
            waitUntil(() -> "Service unavailable".equals(ShadowToast.getTextOfLatestToast()));
        });
        // A failed verify must not move on to the reset screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void changePasswordChecksTheCurrentOneAndUpdatesItOnTheServer() {
        String mobile = loggedInUser(RuntimeEnvironment.getApplication());
        // loggedInUser's password is secret1, so secret2 is a wrong current password. Its error
        // arrives after the server answers, hence the wait.
        ChangePassword wrong = change(ChangePassword.class, null, "secret2", "fresh99", "fresh99");
        waitUntil(() -> error(wrong, R.id.user_password_input) != null);
        assertEquals("Invalid mobile number or password", error(wrong, R.id.user_password_input));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        change(ChangePassword.class, null, "secret1", "fresh99", "fresh99");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Password updated successfully", ShadowToast.getTextOfLatestToast());
        // Change password also goes through the forgotPassword endpoint over https.
        assertEquals("https", scheme("user_api/forgotPassword"));
        assertTrue(logsIn(mobile, "fresh99"));
    }

    @Test
    public void badMobileCodeAndPasswordEntriesAreRefusedBeforeSending() {
        OtpVerify otp = Robolectric.buildActivity(OtpVerify.class,
                new Intent().putExtra("action", "forgotPassword")).setup().get();
        // An empty mobile field and a nine-digit number are each refused with their own message.
        otp.findViewById(R.id.button_send_otp).performClick();
        assertEquals("Please Enter Mobile No.", error(otp, R.id.text_input_layout_user_mobile));
        fill(otp, R.id.text_input_editText_user_mobile, "987654321");
        otp.findViewById(R.id.button_send_otp).performClick();
        assertEquals("Please Enter Valid Mobile No.", error(otp, R.id.text_input_layout_user_mobile));
        TextView pin = otp.findViewById(R.id.firstPinView);
        otp.findViewById(R.id.button_verify_otp).performClick();
        assertEquals("Please Enter OTP", pin.getError().toString());
        // A five-digit code is refused as not valid.
        pin.setText("12345");
        otp.findViewById(R.id.button_verify_otp).performClick();
        assertEquals("Please Enter a Valid OTP", pin.getError().toString());

        // The reset screen only needs a mobileNo extra to run its field checks.
        Intent reset = new Intent().putExtra("mobileNo", "9000000002");
        assertEquals("Please Enter New Password.",
                error(change(ForgotPasswordActivity.class, reset, "", ""), R.id.user_new_password_input));
        // Four characters are too short, and five pass the length check. The confirm checks then
        // fire on "abcde".
        assertEquals("Password length must me greater then 5 digit.",
                error(change(ForgotPasswordActivity.class, reset, "abcd", "abcd"), R.id.user_new_password_input));
        assertEquals("Please Enter Confirm Password.",
                error(change(ForgotPasswordActivity.class, reset, "abcde", ""), R.id.user_confirm_password_input));
        assertEquals("Confirm password not match.",
                error(change(ForgotPasswordActivity.class, reset, "abcde", "abcdf"), R.id.user_confirm_password_input));
        assertEquals("Please Enter Current Password.",
                error(change(ChangePassword.class, null, "", "abcde", "abcde"), R.id.user_password_input));
        // None of these refused attempts opened any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
