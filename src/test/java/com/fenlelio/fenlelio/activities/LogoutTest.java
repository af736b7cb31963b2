package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.StandInSupport.loggedInUser;
import static com.fenlelio.fenlelio.StandInSupport.nextStarted;
import static com.fenlelio.fenlelio.StandInSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.utility.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private static AlertDialog askLogout(BidHistoryActivity activity) {
        activity.findViewById(R.id.nav_logout).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void logoutFromBidHistoryClearsTheLoginAfterOk() {
        loggedInUser(RuntimeEnvironment.getApplication());
        Constants.MPIN = "2580";
        BidHistoryActivity activity = Robolectric.setupActivity(BidHistoryActivity.class);
        SharedPreferences saved = activity.getSharedPreferences("user_crad", 0);

        askLogout(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNotNull(saved.getString("USER_ID", null));
        assertNotNull(Constants.USER_ID);

        askLogout(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(UserLogIn.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(saved.getAll().isEmpty());
        assertNull(Constants.USER_ID);
        assertNull(Constants.MPIN);
        assertTrue(activity.isFinishing());
    }
}
