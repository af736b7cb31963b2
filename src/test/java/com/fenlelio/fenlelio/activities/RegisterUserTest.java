/*
 * Runs sign-up end to end. The form validates its four fields and sends them, and OtpVerify then
 * opens with the mobile number. A resend starts a 300-second countdown on its button. A correct
 * OTP saves the user and shows a Set MPIN dialog, which either stores a four-digit MPIN and opens
 * MpinActivity or is cancelled and opens home. signUp, otpScreen and verifyOtp build on one
 * another in that order. The static Constants fields are read directly to see what verification
 * stored.
 */
package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.HomeSupport.typePin;
import static com.fenlelio.fenlelio.StandInSupport.failing;
import static com.fenlelio.fenlelio.StandInSupport.get;
import static com.fenlelio.fenlelio.StandInSupport.lastOtp;
import static com.fenlelio.fenlelio.StandInSupport.newMobile;
import static com.fenlelio.fenlelio.StandInSupport.newUser;
import static com.fenlelio.fenlelio.StandInSupport.nextStarted;
import static com.fenlelio.fenlelio.StandInSupport.scheme;
import static com.fenlelio.fenlelio.StandInSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.utility.Constants;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterUserTest {

    /**
     * Field ids in the order signUp fills them. Passing fewer values leaves the later fields
     * empty, which is how the validation test reaches each message in turn.
     */
    private static final int[] FIELDS = {R.id.textInputEditTextUserMobile, R.id.textInputEditTextUserFullName,
            R.id.textInputEditTextUserName, R.id.textInputEditTextUserPassword};

    /**
     * Takes zero to four values. A fifth value would index past FIELDS and throw.
     */
    private static RegisterUser signUp(String... values) {
        RegisterUser activity = Robolectric.setupActivity(RegisterUser.class);
        for (int i = 0; i < values.length; i++) {
            ((TextView) activity.findViewById(FIELDS[i])).setText(values[i]);
        }
        activity.findViewById(R.id.buttonSignUp).performClick();
        return activity;
    }

    /**
     * Returns null when the layout shows no error, so callers can use assertNull.
     */
    private static String error(RegisterUser activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    /** Signs a new user up and opens the OTP screen that sign-up starts. */
    private static OtpVerify otpScreen(String mobile) {
        signUp(mobile, "New Person", "newperson", "pass123");
        // The sign-up click must start OtpVerify with the mobile in the mobileNo extra. That same
        // intent then builds the screen, so OtpVerify gets the extras real navigation would give
        // it.
        Intent otp = nextStarted();
        assertEquals(OtpVerify.class.getName(), otp.getComponent().getClassName());
        assertEquals(mobile, otp.getStringExtra("mobileNo"));
        return Robolectric.buildActivity(OtpVerify.class, otp).setup().get();
    }

    /** Enters the right OTP and waits for the Set MPIN dialog that the verification shows. */
    private static Dialog verifyOtp(OtpVerify verify, String mobile) {
        ((TextView) verify.findViewById(R.id.firstPinView)).setText(lastOtp(mobile));
        verify.findViewById(R.id.button_verify_otp).performClick();
        // Waits for a showing dialog that actually contains the MPIN field, since another dialog
        // may be the latest while verification is still running.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.textInputMpin) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void signUpWithOtpWrongCodeAndResendSavesUserAndSetsMpin() {
        String mobile = newMobile();
        OtpVerify verify = otpScreen(mobile);
        assertEquals("https", scheme("user_api/registration"));
        TextView pin = verify.findViewById(R.id.firstPinView);
        Button resend = verify.findViewById(R.id.buttonResendOtp);

        // Clears old toasts so the wait below can only be satisfied by the resend's toast.
        ShadowToast.reset();
        resend.performClick();
        // The inbox holds the code sent at sign-up plus the resent one, so two messages prove the
        // resend reached the server.
        waitUntil(() -> get("standin/inbox?mobile=" + mobile).optJSONArray("messages").length() == 2);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("OTP sent to " + mobile, ShadowToast.getTextOfLatestToast());
        assertFalse(resend.isEnabled());
        // The countdown starts at 300 and is shown after the label. Idling 10 seconds gives 290.
        // Another 291 seconds runs it past zero, which re-enables the button and drops the number.
        assertEquals("Resend OTP 300", resend.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Resend OTP 290", resend.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(291));
        assertTrue(resend.isEnabled());
        assertEquals("Resend OTP", resend.getText().toString());

        String code = lastOtp(mobile);
        ShadowToast.reset();
        // Adds one to the valid code, takes it modulo 1,000,000 and pads it to six digits, so the
        // result always differs from the real code. For example, 999999 becomes 000000.
        pin.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        verify.findViewById(R.id.button_verify_otp).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A wrong code must show a toast and must not navigate anywhere.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Dialog dialog = verifyOtp(verify, mobile);
        assertEquals("https", scheme("user_api/otp_verify"));
        // A successful verification writes the mobile to the user_crad preferences and fills the
        // static name and status.
        assertEquals(mobile, verify.getSharedPreferences("user_crad", 0).getString("MOBILE_NO", null));
        assertEquals("New Person", Constants.USER_NAME);
        assertEquals("1", Constants.USER_STATUS);

        TextView mpin = dialog.findViewById(R.id.textInputMpin);
        // Three digits break the four-digit rule, so the layout shows an error and nothing starts.
        mpin.setText("258");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Please 4 digit valid Passcode",
                ((TextInputLayout) dialog.findViewById(R.id.textInputMpinLayout)).getError().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        mpin.setText("2580");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        Intent next = nextStarted();
        assertEquals(MpinActivity.class.getName(), next.getComponent().getClassName());
        // The accepted MPIN is saved in preferences. Typing the same pin on MpinActivity then
        // opens MainActivity.
        assertEquals("2580", verify.getSharedPreferences("user_crad", 0).getString("MPIN", null));

        MpinActivity mpinScreen = Robolectric.buildActivity(MpinActivity.class, next).setup().get();
        typePin(mpinScreen.findViewById(R.id.pinView), "2580");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancellingTheMpinOpensHomeWithoutOne() {
        String mobile = newMobile();
        // Seeded with a value so the assertNull below proves that cancelling clears it.
        Constants.MPIN = "1111";
        verifyOtp(otpScreen(mobile), mobile).findViewById(R.id.buttonCancel).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(Constants.MPIN);
    }

    @Test
    public void incompleteShortOrDuplicateSignUpsAreRefused() {
        // Each call fills one more field, so the error moves to the next empty field. The last
        // call gives a three-character password, which trips the length rule.
        assertEquals("Please Enter Mobile No.", error(signUp(), R.id.textInputLayoutUserMobile));
        assertEquals("Please Enter Name", error(signUp("9000000001"), R.id.textInputLayoutUserFullName));
        assertEquals("Please Enter Unique Name", error(signUp("9000000001", "A"), R.id.textInputLayoutUserName));
        assertEquals("Please Enter Password", error(signUp("9000000001", "A", "a"), R.id.textInputLayoutUserPassword));
        assertEquals("Password length should be greater then 4.",
                error(signUp("9000000001", "A", "a", "abc"), R.id.textInputLayoutUserPassword));
        // None of the invalid forms opened a dialog, so no request began.
        assertNull(ShadowDialog.getLatestDialog());

        String mobile = newMobile();
        newUser(mobile, "pass123");
        // newUser already registered this mobile, so the server's refusal comes back as a toast
        // and no OTP screen opens.
        signUp(mobile, "Other", "other", "pass999");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Mobile number " + mobile + " is already registered", ShadowToast.getTextOfLatestToast());
        // Runs pending main-looper work so any activity start would be recorded before the null
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Inside the lambda the registration endpoint answers 503. The screen shows the message as
        // a toast and must dismiss its progress dialog.
        failing("user_api/registration", 503, () -> {
            ShadowToast.reset();
            signUp(newMobile(), "Other", "other", "pass999");
            waitUntil(() -> "Service unavailable".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }
}
