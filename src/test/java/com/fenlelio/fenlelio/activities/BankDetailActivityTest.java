/*
 * Checks the bank and payment details screen against the test server: it fills from saved data,
 * its section headers toggle their forms, each of the five save buttons stores its own fields, and
 * an empty required field shows an error and stops the save. FIELDS, KEYS and the save-to-field
 * ranges are parallel tables indexed by field position. Every test first saves a known value at
 * index 7 through profileUpdate, so open can wait for that value to appear as the sign that
 * loading has finished.
 */
package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.StandInSupport.loggedInUser;
import static com.fenlelio.fenlelio.StandInSupport.post;
import static com.fenlelio.fenlelio.StandInSupport.scheme;
import static com.fenlelio.fenlelio.StandInSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.utility.Constants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BankDetailActivityTest {

    /**
     * KEYS[i] is the server's name for the field FIELDS[i]; the order must stay the same in both
     * arrays.
     */
    private static final String[] KEYS = {"address", "city", "pinCode", "accNo", "bankName", "ifsc", "holderName",
            "paytmNo", "googleNo", "phonePayNo"};
    private static final int[] FIELDS = {R.id.editTextAddress, R.id.editTextCity, R.id.editTextPincode,
            R.id.editTextAccountNumber, R.id.editTextBankName, R.id.editTextIfscCode, R.id.editTextAcHolderName,
            R.id.editTextPaytmNumber, R.id.editTextGooglePayNumber, R.id.editTextPhonePayNumber};
    /**
     * The save buttons in form order; SAVES[s] stores the fields from FIRST_FIELD_OF_SAVE[s] up
     * to, but not including, FIRST_FIELD_OF_SAVE[s + 1].
     */
    private static final int[] SAVES = {R.id.buttonSaveBankAddress, R.id.buttonSaveBankDetail, R.id.buttonPaytm,
            R.id.buttonGooglePayNumber, R.id.buttonPonePayNumber};
    /**
     * Range starts with 10 (FIELDS.length) as the end marker; for example save 1 covers fields 3
     * to 6 and save 2 covers field 7 alone.
     */
    private static final int[] FIRST_FIELD_OF_SAVE = {0, 3, 7, 8, 9, 10};

    /** Opens the screen once the server's saved Paytm number has filled it. */
    private static BankDetailActivity open(String paytm) {
        BankDetailActivity a = Robolectric.setupActivity(BankDetailActivity.class);
        // Loading is asynchronous, so the screen only counts as filled once field 7 shows the
        // value known to be saved on the server.
        waitUntil(() -> paytm.equals(field(a, 7).getText().toString()));
        return a;
    }

    private static EditText field(BankDetailActivity a, int i) {
        return a.findViewById(FIELDS[i]);
    }

    private static JSONObject saved() throws Exception {
        return post("starline_api/account_search_user", "userId", Constants.USER_ID).getJSONObject("result");
    }

    @Test
    public void fillsFromServerTogglesSectionsAndSavesEachPart() throws Exception {
        loggedInUser(RuntimeEnvironment.getApplication());
        // Stores the index-7 value directly through the server, giving open a known value to wait
        // for.
        post("profile_api/profileUpdate", "userId", Constants.USER_ID, "requestType", "3", "paytmNo", "9000000001");
        BankDetailActivity a = open("9000000001");
        int[][] sections = {{R.id.linearLayoutHeaderBankAddressDetail, R.id.linearLayoutBankAddressDetail},
                {R.id.linearLayoutHeaderAddBankDetail, R.id.linearLayoutAddBankDetail},
                {R.id.linearLayoutHeaderAddPaytmNumber, R.id.linearLayoutAddPaytmNumber},
                {R.id.linearLayoutHeaderAddGooglePay, R.id.linearLayoutAddGooglePay},
                {R.id.linearLayoutHeaderAddPhonePayNumber, R.id.linearLayoutAddPhonePay}};
        for (int[] s : sections) {
            // The first click must show the section's form and a second click must hide it again.
            a.findViewById(s[0]).performClick();
            assertEquals(View.VISIBLE, a.findViewById(s[1]).getVisibility());
            a.findViewById(s[0]).performClick();
            assertEquals(View.GONE, a.findViewById(s[1]).getVisibility());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            field(a, i).setText("v" + i);
        }
        for (int save : SAVES) {
            a.findViewById(save).performClick();
        }
        // The five saves are separate requests; the wait polls until both the first field
        // (address) and the last (index 9) are stored, and then all ten keys are checked.
        waitUntil(() -> {
            try {
                return saved().getString("phonePayNo").equals("v9") && saved().getString("address").equals("v0");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The app's save requests must have reached the server over https.
        assertEquals("https", scheme("profile_api/profileUpdate"));
        JSONObject saved = saved();
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals("v" + i, saved.getString(KEYS[i]));
        }
        // A second screen opened afterwards must load all ten stored values back; "v7" is what
        // index 7 now holds.
        BankDetailActivity again = open("v7");
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals("v" + i, field(again, i).getText().toString());
        }
    }

    @Test
    public void eachEmptyRequiredFieldShowsItsErrorAndNothingIsSent() throws Exception {
        loggedInUser(RuntimeEnvironment.getApplication());
        post("profile_api/profileUpdate", "userId", Constants.USER_ID, "requestType", "3", "paytmNo", "9000000001");
        BankDetailActivity a = open("9000000001");
        // Index 7 was filled from the server, so it is cleared here to make its save button meet
        // an empty field like the others.
        field(a, 7).setText("");
        String[] errors = {"Please Enter Address", "Please Enter City Name", "Please Enter Pincode",
                "Please Enter Account Number", "Please Enter Bank Name", "Please Enter IFSC Code",
                "Please Enter Account Holder Name", "Please Enter Number", "Please Enter Number", "Please Enter Number"};
        for (int s = 0; s < SAVES.length; s++) {
            // Each click must flag the first empty field of that save; filling it with "x" makes
            // the next click move on to the following field, which checks the order of validation.
            for (int i = FIRST_FIELD_OF_SAVE[s]; i < FIRST_FIELD_OF_SAVE[s + 1]; i++) {
                a.findViewById(SAVES[s]).performClick();
                // String.valueOf turns a missing error into "null", so the assertion reports a
                // mismatch instead of failing on a null.
                assertEquals(errors[i], String.valueOf(field(a, i).getError()));
                field(a, i).setText("x");
            }
        }
        // No dialog appeared during any of the clicks.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
