/*
 * Opens each bid screen directly with the intent extras the dashboard passes and drives it as a
 * user would: typing entries, adding them to the list, then submitting. After each submit the
 * tests read back stored bids and the wallet from the server to check what was saved and how much
 * was charged. Bazaars 1 to 3 come from the main dashboard and ids 101 and up from the starline
 * one, which decides which history endpoint holds the bids. The helpers build on each other: open
 * fetches a real BazaarList, enter fills and clears the input fields, row binds a list item for
 * reading, and submitOk waits until the list has cleared.
 */
package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.HomeSupport.text;
import static com.fenlelio.fenlelio.StandInSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.BazaarList;
import com.fenlelio.fenlelio.utility.Constants;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Set;
import java.util.TreeSet;

/** The four bid screens, opened as GameDashboardActivity opens them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BidScreensTest {

    /**
     * Set by user() and used by bids() to query the server for this test's account.
     */
    private String userId;

    private void user(int money) {
        loggedInUser(RuntimeEnvironment.getApplication());
        userId = Constants.USER_ID;
        fund(userId, money);
        // The local balance is set to match the server, because the submit tests check that it
        // changes only when a bid is accepted.
        Constants.WALLET_BALANCE = String.valueOf(money);
    }

    /** The bazaar as the dashboard answer gives it (ids above 100 are starline slots). */
    private static BazaarList bazaar(String id) throws Exception {
        // One-character ids are looked up in the main dashboard and longer ones in the starline
        // dashboard.
        JSONArray list = post((id.length() > 1 ? "starline_api" : "user_api") + "/get_dashboard_data")
                .getJSONObject("result").getJSONArray("bazaarList");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("id").equals(id)) {
                return new Gson().fromJson(list.getJSONObject(i).toString(), BazaarList.class);
            }
        }
        throw new AssertionError("no bazaar " + id);
    }

    /**
     * Returns the concrete activity type, so tests can pass it to helpers such as row and submitOk
     * without a cast.
     */
    private static <T extends Activity> T open(Class<? extends T> c, String game, String bazaarId) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("gameName", game)
                .putExtra("bazar", bazaar(bazaarId));
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static TextView field(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Types an entry ("open-close" for the sangams) and points, and taps Add. */
    private static void enter(Activity a, String number, String points) {
        // The limit of -1 keeps empty parts, so "-459" gives an empty open part and "123-" an
        // empty close part, and an entry with no dash leaves the close field empty.
        String[] parts = number.split("-", -1);
        field(a, R.id.etDigits).setText(parts[0]);
        // Errors are cleared before Add, so any error seen afterwards comes from this entry and
        // not from an earlier one.
        field(a, R.id.etDigits).setError(null);
        field(a, R.id.etCloseDigits).setText(parts.length > 1 ? parts[1] : "");
        field(a, R.id.etCloseDigits).setError(null);
        field(a, R.id.etPoints).setText(points);
        field(a, R.id.etPoints).setError(null);
        a.findViewById(R.id.buttonAdd).performClick();
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static RecyclerView.Adapter list(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    private static int rows(Activity a) {
        return list(a, R.id.rvSelectedBid).getItemCount();
    }

    @SuppressWarnings("unchecked")
    private static View row(Activity a, int listId, int position) {
        RecyclerView.Adapter adapter = list(a, listId);
        // Creates and binds a fresh holder for the position instead of reading laid-out children,
        // so rows can be read without any layout pass; view type 0 is used for every row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(a.findViewById(listId), 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void submit(Activity a) {
        a.findViewById(R.id.btnSubmitGame).performClick();
    }

    private static void submitOk(Activity a) {
        submit(a);
        // The list emptying is taken as the server's acceptance, and only then is the toast
        // checked.
        waitUntil(() -> rows(a) == 0);
        assertEquals("Bid placed successfully", ShadowToast.getTextOfLatestToast());
    }

    private static void waitToast(String message) {
        waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The user's stored bids, newest first. */
    private JSONArray bids(boolean starline) {
        try {
            // The date range is sent empty.
            return post((starline ? "starline_api" : "request_api") + "/bidHistory", "userId", userId,
                    "fromDate", "", "toDate", "").getJSONArray("result");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static void assertBid(JSONObject bid, String game, String number, String points, Object session) throws Exception {
        assertEquals(game, bid.getString("gameName"));
        assertEquals(number, bid.getString("number"));
        assertEquals(points, bid.getString("bidAmount"));
        // opt returns the JSON null object for a null session, and JSONObject.NULL.equals also
        // accepts a plain null, so the expected NULL matches either an explicit null or an absent
        // key.
        assertEquals(session, bid.opt("bazaarType"));
    }

    @Test
    public void singleDigitBidsAreStoredAndPaidFromTheWallet() throws Exception {
        user(1000);
        GameDetailActivity a = open(GameDetailActivity.class, "Single Digit", "1");
        assertEquals("Single Digit", a.getTitle().toString());
        enter(a, "5", "10");
        enter(a, "7", "20");
        enter(a, "9", "30");
        // Removes the third entry ("9" for 30), leaving two rows and 10 + 20 = 30 points to pay.
        row(a, R.id.rvSelectedBid, 2).findViewById(R.id.buttonRemove).performClick();
        assertEquals(2, rows(a));
        View second = row(a, R.id.rvSelectedBid, 1);
        assertEquals("7 20 Open", text(second, R.id.textViewNumber) + " " + text(second, R.id.textViewPoints)
                + " " + text(second, R.id.textViewSession));
        submitOk(a);
        // 1000 - 30 = 970, and the same figure must also reach Constants.WALLET_BALANCE.
        assertEquals(970, wallet(userId));
        assertEquals("970", Constants.WALLET_BALANCE);
        JSONArray b = bids(false);
        assertEquals(2, b.length());
        // Open session bids are stored with session "1"; the newer "7" comes before "5".
        assertBid(b.getJSONObject(0), "Single Digit", "7", "20", "1");
        assertBid(b.getJSONObject(1), "Single Digit", "5", "10", "1");
        assertEquals(Constants.CURRENT_DATE, b.getJSONObject(0).getString("date"));
        assertEquals("Sunrise Bazaar", b.getJSONObject(0).getString("bazaarName"));
    }

    @Test
    public void fullSangamIsSubmittedWithoutSession() throws Exception {
        user(1000);
        GameDetailActivity f = open(GameDetailActivity.class, "Full Sangam", "2");
        enter(f, "123-459", "25");
        submitOk(f);
        JSONArray b = bids(false);
        assertEquals(1, b.length());
        // Sangam bids are stored with no session, and bazaar 2 costs 1000 - 25 = 975.
        assertBid(b.getJSONObject(0), "Full Sangam", "123-459", "25", JSONObject.NULL);
        assertEquals("Riverside Bazaar", b.getJSONObject(0).getString("bazaarName"));
        assertEquals(975, wallet(userId));
    }

    @Test
    public void spMotorAddsEverySinglePannaOfTheDigits() throws Exception {
        user(1000);
        SpDpMoterActivity a = open(SpDpMoterActivity.class, "SP Motor", "1");
        enter(a, "1234", "5");
        // Digits 1234 give the four three-digit groups in ascending order, and they may arrive
        // asynchronously, hence the wait.
        waitUntil(() -> rows(a) == 4);
        // A sorted set compares the numbers without depending on row order.
        Set<String> shown = new TreeSet<>();
        for (int i = 0; i < 4; i++) {
            shown.add(text(row(a, R.id.rvSelectedBid, i), R.id.textViewNumber));
            assertEquals("5", text(row(a, R.id.rvSelectedBid, i), R.id.textViewPoints));
        }
        assertEquals(Set.of("123", "124", "134", "234"), shown);
        // The points total shows 4 × 5 = 20 before submitting, and it resets to "0" after.
        assertEquals("20", field(a, R.id.point).getText().toString());
        submitOk(a);
        assertEquals("0", field(a, R.id.point).getText().toString());
        String[] stored = {"234", "134", "124", "123"}; // sent in the server's order, listed newest first
        JSONArray b = bids(false);
        assertEquals(stored.length, b.length());
        for (int i = 0; i < stored.length; i++) {
            assertBid(b.getJSONObject(i), "SP Motor", stored[i], "5", "1");
        }
        // The four bids at 5 points each cost 20, leaving 980.
        assertEquals(980, wallet(userId));
    }

    @Test
    public void starlineSinglePannaIsStoredAsStarlineAndListed() throws Exception {
        user(1000);
        PlayBidStarlineActivity a = open(PlayBidStarlineActivity.class, "Single Panna", "101");
        enter(a, "137", "10");
        submitOk(a);
        assertEquals(0, bids(false).length());
        assertEquals(1, bids(true).length());
        // The starline history screen fills asynchronously, so the test waits for its adapter to
        // be set before counting rows.
        BidHistoryAryanStarActivity h = Robolectric.buildActivity(BidHistoryAryanStarActivity.class).setup().get();
        waitUntil(() -> list(h, R.id.recyclerView) != null);
        assertEquals(1, list(h, R.id.recyclerView).getItemCount());
        View r = row(h, R.id.recyclerView, 0);
        // The final wallet figure is 1000 - 10 = 990 after the one starline bid.
        assertEquals("Star Slot A Single Panna 137 10 990", text(r, R.id.textViewBazarName) + " "
                + text(r, R.id.textViewGame) + " " + text(r, R.id.textViewNumber) + " " + text(r, R.id.textViewBid)
                + " " + text(r, R.id.textViewFinalWallet));
        assertEquals(View.GONE, visibility(h, R.id.textViewMsg));
    }

    @Test
    public void submissionAboveTheBalanceIsRefused() throws Exception {
        user(1000);
        GameDetailActivity a = open(GameDetailActivity.class, "Single Panna", "1");
        // 600 + 500 = 1100 points against a balance of 1000.
        enter(a, "137", "600");
        enter(a, "248", "500");
        submit(a);
        waitToast("Insufficient wallet balance");
        // A refused submission keeps both rows and leaves the server balance, the local balance
        // and the stored bids unchanged.
        assertEquals(2, rows(a));
        assertEquals(1000, wallet(userId));
        assertEquals("1000", Constants.WALLET_BALANCE);
        assertEquals(0, bids(false).length());
    }

    @Test
    public void eachGameAcceptsItsEntriesAndRefusesOthers() throws Exception {
        String[][] table = { // game, accepted entry, refused entries
                {"Single Digit", "5", "12", "", "a"},
                {"Jodi Digit", "07", "7", "123"},
                {"Single Panna", "137", "113", "111", "13"},
                {"Double Panna", "550", "555", "159"},
                {"Triple Panna", "555", "556", "55"},
                {"Half Sangam", "6-459", "12-459", "6-45", "-459"},
                {"Full Sangam", "123-459", "12-459", "123-", "1234-459"}};
        for (String[] game : table) {
            GameDetailActivity a = open(GameDetailActivity.class, game[0], "1");
            for (int i = 2; i < game.length; i++) {
                // Every refused entry must leave an error on the open or the close field; an error
                // on either one counts.
                enter(a, game[i], "10");
                assertTrue(game[0] + " " + game[i], field(a, R.id.etDigits).getError() != null
                        || field(a, R.id.etCloseDigits).getError() != null);
            }
            // Zero points must flag the points field and add nothing, even for an entry that is
            // otherwise accepted.
            enter(a, game[1], "0");
            assertNotNull(field(a, R.id.etPoints).getError());
            assertEquals(game[0], 0, rows(a));
            enter(a, game[1], "10");
            assertEquals(game[0], 1, rows(a));
            assertEquals(game[1], text(row(a, R.id.rvSelectedBid, 0), R.id.textViewNumber));
        }
        // Motor screens reject a single digit, and "123" expands to six rows for the DP variant.
        SpDpMoterActivity m = open(SpDpMoterActivity.class, "DP Motor", "1");
        enter(m, "1", "10");
        assertNotNull(field(m, R.id.etDigits).getError());
        enter(m, "123", "10");
        waitUntil(() -> rows(m) == 6);
    }

    @Test
    public void sessionShowsOnlyForOneSessionGames() throws Exception {
        for (String g : new String[]{"Single Digit", "Jodi Digit", "Single Panna", "Double Panna", "Triple Panna",
                "Half Sangam", "Full Sangam", "SP Motor", "DP Motor"}) {
            boolean motor = g.endsWith("Motor"), sangam = g.endsWith("Sangam");
            Activity a = open(motor ? SpDpMoterActivity.class : GameDetailActivity.class, g, "1");
            // Jodi and both sangam games hide the session picker; only the sangams show the
            // close-digit field.
            assertEquals(g, g.startsWith("Jodi") || sangam ? View.GONE : View.VISIBLE, visibility(a, R.id.layoutSession));
            assertEquals(g, sangam ? View.VISIBLE : View.GONE, visibility(a, R.id.layoutCloseDigit));
            Activity s = open(motor ? SpDpMoterStarlineActivity.class : PlayBidStarlineActivity.class, g, "101");
            // Starline screens never show a session choice.
            assertEquals(g, View.GONE, visibility(s, R.id.radioGroup));
        }
        user(1000);
        GameDetailActivity a = open(GameDetailActivity.class, "Triple Panna", "2");
        enter(a, "777", "10");
        ((RadioButton) a.findViewById(R.id.radioButtonClose)).setChecked(true);
        assertEquals("Close", text(row(a, R.id.rvSelectedBid, 0), R.id.textViewSession));
        submitOk(a);
        // A Close session bid is stored with session "2".
        assertBid(bids(false).getJSONObject(0), "Triple Panna", "777", "10", "2");
    }

    @Test
    public void emptyOrClosedSubmissionsStoreNothing() throws Exception {
        user(1000);
        GameDetailActivity a = open(GameDetailActivity.class, "Single Digit", "3");
        // An empty list is refused locally with a toast, and no dialog opens.
        submit(a);
        assertEquals("Please add a bid", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        enter(a, "4", "10");
        submit(a);
        // Bazaar 3 is closed for the current day, so the entry stays in the list.
        waitToast("Bidding is closed for this session");
        assertEquals(1, rows(a));
        ((Spinner) a.findViewById(R.id.spBidDate)).setSelection(1);
        submitOk(a);
        assertEquals(LocalDate.now().plusDays(1).toString(), bids(false).getJSONObject(0).getString("date"));
        PlayBidStarlineActivity s = open(PlayBidStarlineActivity.class, "Single Digit", "102");
        enter(s, "4", "10");
        submit(s);
        waitToast("Bidding is closed for this session");
        assertEquals(0, bids(true).length());
        // Only the one next-day bid was charged: 1000 - 10 = 990.
        assertEquals(990, wallet(userId));
    }
}
