package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.StandInSupport.failing;
import static com.fenlelio.fenlelio.StandInSupport.fund;
import static com.fenlelio.fenlelio.StandInSupport.loggedInUser;
import static com.fenlelio.fenlelio.StandInSupport.nextStarted;
import static com.fenlelio.fenlelio.StandInSupport.post;
import static com.fenlelio.fenlelio.StandInSupport.waitUntil;
import static com.fenlelio.fenlelio.StandInSupport.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.adapaters.AdapterWinHistoryMainGame;
import com.fenlelio.fenlelio.adapaters.AdapterWinHistoryStarline;
import com.fenlelio.fenlelio.adapaters.BidHistoryAdapter;
import com.fenlelio.fenlelio.adapaters.BidHistoryAdapter1;
import com.fenlelio.fenlelio.adapaters.BidHistoryAdapter11;
import com.fenlelio.fenlelio.adapaters.BidHistoryAryanStarAdapter;
import com.fenlelio.fenlelio.models.ModelResultWinHistoryWinStar;
import com.fenlelio.fenlelio.models.ModelWinHistoryResult;
import com.fenlelio.fenlelio.models.ModelWinHistoryResultMainGame;
import com.fenlelio.fenlelio.models.ResultAryanStar;
import com.fenlelio.fenlelio.utility.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The four history screens against the stand-in, with bids placed through its bid endpoints. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * LocalDate.toString gives yyyy-MM-dd. This is the form the bid endpoint and the date pickers
     * use; shown converts it to the form the rows display.
     */
    static final String TODAY = LocalDate.now().toString(), TOMORROW = LocalDate.now().plusDays(1).toString();
    private String user;

    /**
     * loggedInUser sets Constants.USER_ID, which is copied into user. A test that logs in a second
     * user can then restore the first.
     */
    @Before
    public void setUp() {
        loggedInUser(RuntimeEnvironment.getApplication());
        user = Constants.USER_ID;
        fund(user, 1000);
    }

    /**
     * The bids field is a JSON array with a single number/points entry, with points sent as a
     * string. starline picks starline_api over bid_api. Any status other than success fails the
     * test at the call site.
     */
    static void bid(String userId, boolean starline, String bazaarId, String game, String date, String session,
                    String number, int points) {
        assertEquals("success", post((starline ? "starline_api" : "bid_api") + "/getBidData", "userId", userId,
                "bazaarId", bazaarId, "gameName", game, "bidDate", date, "bazaarType", session,
                "bids", "[{\"number\":\"" + number + "\",\"points\":\"" + points + "\"}]").optString("status"));
    }

    /** The texts of every row the list's adapter shows, each row as its TextViews' texts. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<List<String>> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(list.getContext()), 0);
            adapter.onBindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            collect(holder.itemView, texts);
            rows.add(texts);
        }
        return rows;
    }

    /**
     * The walk is pre-order. A view that is both a TextView and a ViewGroup adds its own text
     * before its children's.
     */
    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    /** Waits for a new adapter on the list after the given action. */
    static List<List<String>> load(RecyclerView list, Runnable action) {
        // A search counts as finished only when the list holds a different adapter object. A
        // screen that refilled the same adapter in place would never meet this condition.
        RecyclerView.Adapter<?> before = list.getAdapter();
        action.run();
        waitUntil(() -> list.getAdapter() != null && list.getAdapter() != before);
        return rows(list);
    }

    /**
     * DatePicker months are zero-based, hence the minus one. The main looper is idled so that the
     * date-set callback has written the field before the assertion reads it.
     */
    private static void pick(TextView field, String date) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate d = LocalDate.parse(date);
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(date, field.getText().toString());
    }

    /**
     * Reorders yyyy-MM-dd into dd-MM-yyyy by substring position, which is how the history rows
     * print dates.
     */
    private static String shown(String date) {
        return date.substring(8) + "-" + date.substring(5, 7) + "-" + date.substring(0, 4);
    }

    @Test
    public void bidHistoryListsOwnBidsBetweenPickedDates() {
        // A second login creates another user and points Constants.USER_ID at them. Their bid on
        // bazaar 1 must not appear in the first user's history.
        loggedInUser(RuntimeEnvironment.getApplication());
        String other = Constants.USER_ID;
        fund(other, 1000);
        bid(other, false, "1", "Single Digit", TODAY, "1", "7", 40);
        // USER_ID is set back so the screen opened below queries the first user.
        Constants.USER_ID = user;
        bid(user, false, "1", "Single Digit", TODAY, "1", "3", 10);
        bid(user, false, "2", "Jodi Digit", TOMORROW, "", "45", 20);
        BidHistoryActivity a = Robolectric.buildActivity(BidHistoryActivity.class).setup().get();
        waitUntil(() -> a.recyclerView.getAdapter() != null);
        List<List<String>> rows = rows(a.recyclerView);
        // The default range covers only today, so tomorrow's bid is absent. The wallet after the
        // 10-point bid is 1000 - 10 = 990.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).containsAll(List.of(shown(TODAY), "Sunrise Bazaar", "Open", "Single Digit", "3", "10", "990")));

        pick(a.textViewEndDate, TOMORROW);
        rows = load(a.recyclerView, a.buttonSearch::performClick);
        // With the end date at tomorrow both bids show, tomorrow's first. Its wallet is 990 - 20 =
        // 970, and its session shows as "-" because it was sent empty.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).containsAll(List.of(shown(TOMORROW), "Riverside Bazaar", "-", "Jodi Digit", "45", "20", "970")));

        pick(a.textViewStartDate, TOMORROW);
        rows = load(a.recyclerView, a.buttonSearch::performClick);
        // Moving the start date to tomorrow leaves only the Jodi bid.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("45"));
    }

    @Test
    public void winHistoryShowsWinningBidWithAmountAndWallet() {
        bid(user, false, "1", "Single Digit", TODAY, "1", "6", 20); // open panna 123: digit 6, pays 95 per 10
        WinningHistoryActivity a = Robolectric.buildActivity(WinningHistoryActivity.class).setup().get();
        waitUntil(() -> a.recyclerView.getAdapter() != null);
        List<List<String>> rows = rows(a.recyclerView);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).containsAll(List.of(shown(TODAY), "Sunrise Bazaar", "Open", "Single Digit", "6", "20", "190", "1170")));
        assertEquals(1170, wallet(user));

        BottomNavigationView nav = a.findViewById(R.id.bottom_navigation_view);
        assertEquals(R.id.nav_win_history, nav.getSelectedItemId());
        a.findViewById(R.id.nav_history).performClick();
        assertEquals(BidHistoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logout asks for confirmation. Only the positive button starts the login screen, and it
        // starts it with CLEAR_TASK so the back stack is dropped.
        a.findViewById(R.id.nav_logout).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = nextStarted();
        assertEquals(UserLogIn.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void starlineBidHistoryListsStarlineBidsElseShowsMessage() {
        bid(user, false, "1", "Single Panna", TODAY, "1", "137", 10);
        BidHistoryAryanStarActivity a = Robolectric.buildActivity(BidHistoryAryanStarActivity.class).setup().get();
        waitUntil(() -> a.recyclerView.getAdapter() != null);
        // A main-game bid is not a starline bid. The list loads empty and the message shows
        // instead.
        assertEquals(View.VISIBLE, a.textViewMsg.getVisibility());
        assertEquals(0, a.recyclerView.getAdapter().getItemCount());

        bid(user, true, "101", "Single Panna", TODAY, "", "137", 30);
        List<List<String>> rows = load(a.recyclerView, a.buttonSearch::performClick);
        assertEquals(View.GONE, a.textViewMsg.getVisibility());
        assertEquals(1, rows.size());
        // The wallet shown is 1000 - 10 - 30 = 960, because the earlier main-game bid still
        // counts.
        assertTrue(rows.get(0).containsAll(List.of(shown(TODAY), "Star Slot A", "11:59 PM", "Single Panna", "137", "30", "960")));

        // While the history call fails, a search surfaces as a toast prefixed "Failure : ".
        failing("starline_api/bidHistory", 0, () -> {
            a.buttonSearch.performClick();
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Failure : "));
        });
    }

    /**
     * Gson builds one model whose date text is "9 March" and one with no fields set, so each
     * adapter binds both a date it cannot parse and a missing date.
     */
    private static <T> List<T> dated(Class<T> type) {
        return List.of(new Gson().fromJson("{\"date\":\"9 March\"}", type), new Gson().fromJson("{}", type));
    }

    @Test
    public void rowsShowADateTheyCannotReadAsReceived() {
        // All five adapters must bind both rows, and they must show the unreadable date text
        // unchanged.
        RecyclerView.Adapter<?>[] adapters = {new AdapterWinHistoryMainGame(dated(ModelWinHistoryResultMainGame.class)),
                new AdapterWinHistoryStarline(dated(ModelResultWinHistoryWinStar.class)),
                new BidHistoryAdapter(dated(ModelWinHistoryResult.class)), new BidHistoryAdapter1(dated(ModelWinHistoryResult.class)),
                new BidHistoryAdapter11(dated(ModelResultWinHistoryWinStar.class))};
        for (RecyclerView.Adapter<?> adapter : adapters) {
            RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
            list.setAdapter(adapter);
            List<List<String>> rows = rows(list);
            assertEquals(2, rows.size());
            assertTrue(rows.get(0).contains("9 March"));
        }
    }

    @Test
    public void starlineBidCardsShowEachBidsNumber() {
        ResultAryanStar card = new Gson().fromJson("{\"bazaarName\":\"Star Slot A\",\"gameData\":[{\"gameName\":\"Single Panna\","
                + "\"bids\":[{\"number\":\"137\",\"bidAmount\":\"30\"}]}]}", ResultAryanStar.class);
        // The list is given a started Activity as its context rather than the Application.
        RecyclerView list = new RecyclerView(Robolectric.setupActivity(Activity.class));
        list.setAdapter(new BidHistoryAryanStarAdapter(List.of(card)));
        assertTrue(rows(list).get(0).containsAll(List.of("Single Panna", "137", "30")));
    }

    @Test
    public void starlineWinHistoryListsStarlineWins() {
        bid(user, true, "101", "Single Panna", TODAY, "", "137", 10); // slot A declared 137-1: pays 1400
        // Single Digit 2 does not win against the declared 137-1, so only the panna bid is listed.
        bid(user, true, "101", "Single Digit", TODAY, "", "2", 10);
        WinningHistoryAryanStarActivity a = Robolectric.buildActivity(WinningHistoryAryanStarActivity.class).setup().get();
        waitUntil(() -> a.recyclerView.getAdapter() != null);
        List<List<String>> rows = rows(a.recyclerView);
        assertEquals(1, rows.size());
        // The wallet is 1000 - 10 - 10 + 1400 = 2380.
        assertTrue(rows.get(0).containsAll(List.of(shown(TODAY), "Star Slot A", "Single Panna", "137", "10", "1400", "2380")));
    }
}
