/*
 * Drives the point-transfer screen under Robolectric. A logged-in sender types a receiver's mobile
 * number. The screen looks it up, shows the receiver's name and enables submit. Entering points
 * and confirming in a dialog then moves points between wallets. lookUpReceiver fills the shared
 * fields a and receiverId, which confirm and the assertions read, so it must run before confirm.
 * The tests cover an unknown number, the client-side minimum, a successful transfer with both
 * balances, and a server refusal when the amount exceeds the balance.
 */
package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.StandInSupport.fund;
import static com.fenlelio.fenlelio.StandInSupport.loggedInUser;
import static com.fenlelio.fenlelio.StandInSupport.newMobile;
import static com.fenlelio.fenlelio.StandInSupport.newUser;
import static com.fenlelio.fenlelio.StandInSupport.nextStarted;
import static com.fenlelio.fenlelio.StandInSupport.scheme;
import static com.fenlelio.fenlelio.StandInSupport.waitUntil;
import static com.fenlelio.fenlelio.StandInSupport.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.utility.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointTransferActivityTest {

    /**
     * Set by lookUpReceiver and used by confirm. JUnit builds a new test instance for each test
     * method, so nothing carries over between tests.
     */
    private PointTransferActivity a;
    /**
     * Id of the receiver created in lookUpReceiver, kept so its wallet can be read after a
     * transfer.
     */
    private String receiverId;

    /** A funded sender on the screen, with a registered receiver looked up. */
    private void lookUpReceiver(int senderFunds) throws Exception {
        loggedInUser(RuntimeEnvironment.getApplication());
        // Gives the user logged in just above a known starting balance. The transfer checks depend
        // on it: 1000 minus 300 leaves 700.
        fund(Constants.USER_ID, senderFunds);
        String mobile = newMobile();
        receiverId = newUser(mobile, "secret2").getString("id");
        a = Robolectric.setupActivity(PointTransferActivity.class);
        ((EditText) a.findViewById(R.id.editTextMobileNo)).setText(mobile);
        TextView name = a.findViewById(R.id.textViewName);
        // The number lookup finishes asynchronously, so the name becomes visible only later.
        // Asserting without this wait would race the lookup.
        waitUntil(() -> name.getVisibility() == View.VISIBLE);
        assertEquals("Test " + mobile, name.getText().toString());
        assertTrue(a.findViewById(R.id.buttonSubmit).isEnabled());
    }

    private void confirm(String points) {
        ((EditText) a.findViewById(R.id.editTextPoints)).setText(points);
        a.findViewById(R.id.buttonSubmit).performClick();
        // The first submit only opens a confirmation dialog. That dialog's own buttonSubmit sends
        // the transfer and must close it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonSubmit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownNumberKeepsSubmitDisabledAndRegisteredOneTransfers() throws Exception {
        // Swaps the first digit of a fresh number for 1, giving a number the lookup is expected to
        // find unregistered.
        String unknown = "1" + newMobile().substring(1);
        loggedInUser(RuntimeEnvironment.getApplication());
        PointTransferActivity first = Robolectric.setupActivity(PointTransferActivity.class);
        ((EditText) first.findViewById(R.id.editTextMobileNo)).setText(unknown);
        waitUntil(() -> ("No user is registered with number " + unknown).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(first.findViewById(R.id.buttonSubmit).isEnabled());
        assertEquals(View.GONE, first.findViewById(R.id.textViewName).getVisibility());

        lookUpReceiver(1000);
        EditText points = a.findViewById(R.id.editTextPoints);
        points.setText("99");
        // Remembers the latest dialog before the click, so the assertSame below proves the
        // 99-point submit opened no confirmation dialog.
        Dialog lookup = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.buttonSubmit).performClick();
        // 99 is under the minimum, so the screen rejects it on the field itself before any
        // request.
        assertEquals("Minimum Points must be greater then 100", points.getError().toString());
        assertSame(lookup, ShadowDialog.getLatestDialog());
        confirm("300");
        // A successful transfer starts MainActivity. The sender then holds 1000 - 300 = 700 and
        // the receiver holds 300.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(700, wallet(Constants.USER_ID));
        assertEquals("https", scheme("starline_api/pointTransfer"));
        assertEquals(300, wallet(receiverId));
    }

    @Test
    public void transferAboveTheBalanceIsRefusedByTheServer() throws Exception {
        lookUpReceiver(200);
        confirm("500");
        // The sender holds 200 and asks for 500. The refusal arrives as a toast, so the test waits
        // for it. Afterwards nothing has started and both balances are unchanged.
        waitUntil(() -> "Insufficient points in wallet".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(200, wallet(Constants.USER_ID));
        assertEquals(0, wallet(receiverId));
    }
}
