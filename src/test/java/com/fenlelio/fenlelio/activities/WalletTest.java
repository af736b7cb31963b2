/*
 * Covers the wallet screen and the fund screens it opens. The wallet shows
 * Constants.WALLET_BALANCE, and each entry starts its own screen. The add-fund and withdraw
 * screens validate the amount on the form, send a fundRequest and finish. The history screen lists
 * the user's requests. submit types an amount, taps the button and returns the field's error.
 * requests reads the history straight from the server, so tests can compare what a screen sent
 * with what the server recorded.
 */
package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.HomeSupport.text;
import static com.fenlelio.fenlelio.StandInSupport.fund;
import static com.fenlelio.fenlelio.StandInSupport.loggedInUser;
import static com.fenlelio.fenlelio.StandInSupport.nextStarted;
import static com.fenlelio.fenlelio.StandInSupport.post;
import static com.fenlelio.fenlelio.StandInSupport.scheme;
import static com.fenlelio.fenlelio.StandInSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.utility.Constants;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Wraps the checked JSONException in AssertionError so that tests without a throws clause,
     * such as the server-refusal one, can call it.
     */
    private static JSONArray requests() {
        try {
            return post("request_api/requestHistory", "userId", Constants.USER_ID).getJSONArray("result");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when the field shows no error. That means the amount passed form validation,
     * though the request may still be refused later, as 500.5 is.
     */
    private static String submit(Activity a, String amount) {
        ((TextView) a.findViewById(R.id.textfieldAmount)).setText(amount);
        a.findViewById(R.id.button).performClick();
        CharSequence error = ((TextInputLayout) a.findViewById(R.id.textfieldLayoutAmount)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void walletShowsBalanceAndEachEntryOpensItsScreen() {
        Constants.WALLET_BALANCE = "1234";
        WalletActivity a = Robolectric.setupActivity(WalletActivity.class);
        assertEquals("1234", ((TextView) a.findViewById(R.id.textViewAmount)).getText().toString());
        // ids and screens are parallel arrays: clicking ids[i] must start screens[i].
        int[] ids = {R.id.textViewAddFunds, R.id.textViewWithdrawFunds, R.id.textViewFundRequest,
                R.id.textViewWinningHistory, R.id.textViewTransferPoints};
        Class<?>[] screens = {AddFundActivity.class, WithdrawFundActivity.class, FundRequestHistoryActivity.class,
                WinningHistoryActivity.class, PointTransferActivity.class};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void addFundSendsFrom500AndRefusesLessOrEmpty() throws Exception {
        loggedInUser(RuntimeEnvironment.getApplication());
        Constants.WALLET_BALANCE = "0";
        AddFundActivity a = Robolectric.setupActivity(AddFundActivity.class);
        // An empty amount fails as Required, and 499 falls under the 500 minimum. Both are caught
        // on the field.
        assertEquals("Required", submit(a, ""));
        assertEquals("Minimum Deposit Amount is Rs. 500.0", submit(a, "499"));
        // 500.5 passes the field check but is refused with a toast. The history stays empty, so
        // nothing was recorded.
        assertEquals(null, submit(a, "500.5"));
        waitUntil(() -> "Enter a valid amount".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, requests().length());
        assertEquals(null, submit(a, "500"));
        // A successful request finishes the screen.
        waitUntil(a::isFinishing);
        assertEquals("Add fund request submitted", ShadowToast.getTextOfLatestToast());
        assertEquals("https", scheme("request_api/fundRequest"));
        JSONObject r = requests().getJSONObject(0);
        // The recorded request has requestType 1 for adding, amount 500 and status 0. Withdrawals
        // below use type 2.
        assertEquals("1 500 0", r.getString("requestType") + " " + r.getString("amount") + " " + r.getString("status"));
    }

    @Test
    public void withdrawSendsFrom1000BelowBalanceAndRefusesOthers() throws Exception {
        loggedInUser(RuntimeEnvironment.getApplication());
        // The funding already counts as one request in the history, which is why the length is 1
        // before any withdrawal.
        fund(Constants.USER_ID, 5000);
        Constants.WALLET_BALANCE = "5000";
        WithdrawFundActivity a = Robolectric.setupActivity(WithdrawFundActivity.class);
        assertEquals("Required", submit(a, ""));
        assertEquals("Minimum withdrawal amount is Rs. 1000.0", submit(a, "999"));
        // 5001 exceeds WALLET_BALANCE of 5000, so the screen refuses it without a request.
        assertEquals("Insufficient Balance In Your Wallet", submit(a, "5001"));
        assertEquals(1, requests().length());
        assertEquals(null, submit(a, "1000"));
        waitUntil(a::isFinishing);
        assertEquals("https", scheme("request_api/fundRequest"));
        // Index 0 holds the newest request, the 1000 withdrawal, ahead of the funding entry.
        JSONObject r = requests().getJSONObject(0);
        assertEquals("2 1000 0", r.getString("requestType") + " " + r.getString("amount") + " " + r.getString("status"));
    }

    @Test
    public void withdrawalAboveServerBalanceIsRefusedByServer() {
        loggedInUser(RuntimeEnvironment.getApplication());
        fund(Constants.USER_ID, 1500);
        // The local balance of 9000 lets 2000 pass the screen's check, but the server holds only
        // 1500. The server refuses with a toast, the screen stays open, and only the funding entry
        // exists.
        Constants.WALLET_BALANCE = "9000";
        WithdrawFundActivity a = Robolectric.setupActivity(WithdrawFundActivity.class);
        submit(a, "2000");
        waitUntil(() -> "Withdrawal amount is more than the wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals(1, requests().length());
    }

    @Test
    public void historyListsTheUsersRequestsWithTypeAmountAndStatus() {
        loggedInUser(RuntimeEnvironment.getApplication());
        fund(Constants.USER_ID, 5000);
        // Posts a pending withdrawal directly, so the list holds it plus the completed funding
        // entry, newest first.
        post("request_api/fundRequest", "requestType", "2", "userId", Constants.USER_ID, "amount", "1200");
        FundRequestHistoryActivity a = Robolectric.setupActivity(FundRequestHistoryActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        String[] expected = {"Request to  withdraw fund of Rs. 1200/- is pending.",
                "Request to add fund of Rs. 5000/- is completed."};
        for (int i = 0; i < 2; i++) {
            // Creates and binds each holder by hand so every row's text can be read without laying
            // out the list. The texts must match exactly, including the double space in the
            // withdraw line.
            RecyclerView.ViewHolder h = list.getAdapter().onCreateViewHolder(list, 0);
            list.getAdapter().onBindViewHolder(h, i);
            assertEquals(expected[i], text(h.itemView, R.id.textViewDesc));
            assertEquals(Constants.CURRENT_DATE, text(h.itemView, R.id.textViewDate));
        }
    }
}
