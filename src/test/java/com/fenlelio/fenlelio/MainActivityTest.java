/*
 * Drives the app's main screen in Robolectric against the test server and checks what it shows and
 * where it leads: wallet balance, the bazaar rows with their running or closed state, pull to
 * refresh, the contact and chat links, banners, the bottom bar, the options menu, logout and the
 * update check. Each test first creates and saves a fresh logged-in user with loggedInUser, so it
 * does not depend on another test's account. Everything goes through real HTTP calls to the
 * server. Started activities are taken one at a time with nextStarted, so each check consumes
 * exactly the intent it expects. Constants and the static MainActivity.textViewWalletBalance are
 * shared global state, and each new MainActivity overwrites the static field.
 */
package com.fenlelio.fenlelio;

import static com.fenlelio.fenlelio.HomeSupport.*;
import static com.fenlelio.fenlelio.StandInSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlelio.fenlelio.activities.*;
import com.fenlelio.fenlelio.utility.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.smarteist.autoimageslider.SliderView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The hub and its home screen against the stand-in: balance, bazaars, contact, navigation, update check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The Robolectric application, used to reach resources, shared preferences and the shadow's
     * list of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds MainActivity through the full setup lifecycle, then calls settle() from HomeSupport
     * before tests read the screen that the server's answers fill.
     */
    private MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /**
     * Resolves a color resource so the test can compare it with a TextView's current text color.
     */
    private int color(int id) {
        return app.getResources().getColor(id);
    }

    @Test
    public void homeShowsBalanceAndBazaarsAndRefreshes() throws Exception {
        loggedInUser(app);
        // The user starts at zero and is funded with 750, so the balance label must read exactly
        // "750".
        fund(Constants.USER_ID, 750);
        MainActivity main = home();
        // The label is read through MainActivity's static field, which holds the view of the most
        // recently created MainActivity.
        assertEquals("750", MainActivity.textViewWalletBalance.getText().toString());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        List<View> rows = rows(list);
        assertEquals(3, rows.size());
        // Row 0 is a bazaar that is open for betting and row 2 one that is closed, which is how
        // the server's dashboard data orders them.
        View open = rows.get(0), closed = rows.get(2);
        assertEquals("Sunrise Bazaar", text(open, R.id.textViewGameName));
        assertEquals("123-68-459", text(open, R.id.textViewDigit));
        assertEquals("Open : 11:59 PM", text(open, R.id.textViewOpenTime));
        assertEquals("Close : 11:59 PM", text(open, R.id.textViewCloseTime));
        TextView status = open.findViewById(R.id.textViewBettingStatus);
        assertEquals("Betting is running for today", status.getText().toString());
        assertEquals(color(R.color.colorGreen), status.getCurrentTextColor());
        status = closed.findViewById(R.id.textViewBettingStatus);
        assertEquals("Betting is closed for today", status.getText().toString());
        assertEquals(color(R.color.colorRed), status.getCurrentTextColor());
        assertEquals(View.VISIBLE, open.findViewById(R.id.buttonPlay).getVisibility());

        // Adds another 250 on the server only; the screen still shows 750 until the refresh below
        // reloads it, and 750 + 250 gives the 1000 checked afterwards.
        fund(Constants.USER_ID, 250);
        RecyclerView.Adapter<?> before = list.getAdapter();
        SwipeRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // The refresh listener is private in SwipeRefreshLayout, so reflection is the way to fire
        // the same callback a pull gesture would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true); // as a pull does before it calls the listener
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        settle();
        assertEquals("1000", MainActivity.textViewWalletBalance.getText().toString());
        // The refresh must install a new adapter rather than reuse the old one, and the new
        // adapter still holds the same three bazaars.
        assertTrue(list.getAdapter() != before && list.getAdapter().getItemCount() == 3);

        // With status "0" a newly built home screen must hide the play button and betting status
        // on every row; loggedInUser sets the status again for each later test.
        Constants.USER_STATUS = "0";
        for (View row : rows(home().findViewById(R.id.recyclerView))) {
            assertEquals(View.GONE, row.findViewById(R.id.buttonPlay).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.textViewBettingStatus).getVisibility());
        }
    }

    @Test
    public void playOpensGameMenuOnlyForOpenBazaar() {
        loggedInUser(app);
        List<View> rows = rows(home().findViewById(R.id.recyclerView));
        // Play on the open bazaar starts the game dashboard and passes the whole bazaar as a
        // serializable extra under "bazar".
        rows.get(0).findViewById(R.id.buttonPlay).performClick();
        Intent menu = nextStarted();
        assertEquals(GameDashboardActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("1", ((com.fenlelio.fenlelio.models.BazaarList) menu.getSerializableExtra("bazar")).getId());
        // Building the dashboard from that intent shows that it takes its title from the passed
        // bazaar's name.
        assertEquals("Sunrise Bazaar", Robolectric.buildActivity(GameDashboardActivity.class, menu).setup().get().getTitle());

        // Play on the closed bazaar shows a dialog instead, and the null check confirms that no
        // activity was started.
        rows.get(2).findViewById(R.id.buttonPlay).performClick();
        settle();
        assertEquals("Bazaar is closed", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTitle));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void contactCallsChatsAndShowsBanners() throws Exception {
        loggedInUser(app);
        // The phone number is read from the same dashboard endpoint the app calls, so the test is
        // not tied to any fixed value.
        String contact = get("user_api/get_dashboard_data").getJSONObject("result").getString("contact");
        MainActivity main = home();
        TextView call = main.findViewById(R.id.textViewCall);
        assertEquals(contact, call.getText().toString());
        call.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + contact, dial.getDataString());
        // The chat button opens a VIEW intent whose URL ends in the same contact number.
        main.findViewById(R.id.whatsAppChat).performClick();
        Intent chat = nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=" + contact, chat.getDataString());

        SliderView slider = main.findViewById(R.id.imageSlider);
        View root = main.getWindow().getDecorView();
        // Measuring and laying out at 1080 by 1920 and then running the pre-draw listeners gives
        // the slider a size, and the test then expects getChildAt(0) to return the first banner
        // page.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.getViewTreeObserver().dispatchOnPreDraw();
        ImageView banner = slider.getChildAt(0).findViewById(R.id.image);
        // The banner image is loaded off the main thread, so the test polls until the ImageView
        // has a drawable.
        waitUntil(() -> banner.getDrawable() != null);
    }

    @Test
    public void hubOpensEachScreenAndLogsOut() {
        loggedInUser(app);
        MainActivity main = home();
        // The balance label doubles as a link to the wallet screen.
        MainActivity.textViewWalletBalance.performClick();
        assertEquals(WalletActivity.class.getName(), nextStarted().getComponent().getClassName());

        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation_view);
        assertEquals(R.id.nav_home, nav.getSelectedItemId());
        nav.setSelectedItemId(R.id.nav_history);
        assertEquals(BidHistoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        nav.setSelectedItemId(R.id.nav_win_history);
        assertEquals(WinningHistoryActivity.class.getName(), nextStarted().getComponent().getClassName());

        Map<Integer, Class<?>> screens = Map.of(R.id.menu_game_rates, GameRateActivity.class,
                R.id.menu_how_to_play, HowToPlayActivity.class, R.id.menu_notice, NoticeActivity.class,
                R.id.menu_profile, ProfileActivity.class, R.id.menu_bank_details, BankDetailActivity.class,
                R.id.menu_change_password, ChangePassword.class);
        // A PopupMenu supplies an empty Menu to inflate into, because a Robolectric activity
        // offers no ready-made options menu to inspect.
        Menu menu = new PopupMenu(main, MainActivity.textViewWalletBalance).getMenu();
        main.onCreateOptionsMenu(menu);
        assertEquals(screens.size(), menu.size());
        for (int i = 0; i < menu.size(); i++) {
            // Each item must be consumed (true) and must start the screen the map pairs with its
            // id; the size check above ensures that no item is left unmapped.
            assertTrue(main.onOptionsItemSelected(menu.getItem(i)));
            assertEquals(screens.get(menu.getItem(i).getItemId()).getName(), nextStarted().getComponent().getClassName());
        }

        nav.setSelectedItemId(R.id.nav_logout);
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?", text(ask.getWindow().getDecorView(), android.R.id.message));
        // Choosing the negative button keeps the session: the user id stays set and no login
        // screen is started.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertNotNull(Constants.USER_ID);
        assertNull(shadowOf(app).getNextStartedActivity());

        nav.setSelectedItemId(R.id.nav_logout);
        // MPIN is given a value first, so the null check after logout shows that logout cleared it
        // rather than it being null all along.
        Constants.MPIN = "1234";
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = nextStarted();
        assertEquals(UserLogIn.class.getName(), login.getComponent().getClassName());
        // Login is started with CLEAR_TASK, so Back cannot return to the logged-out hub.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        settle();
        // Logout must empty the same "user_crad" preferences that loggedInUser filled.
        assertTrue(app.getSharedPreferences("user_crad", 0).getAll().isEmpty());
        assertNull(Constants.USER_ID);
        assertNull(Constants.MPIN);
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateOpensOnlyForNewerVersion() throws Exception {
        loggedInUser(app);
        JSONObject seed = get("starline_api/gameVer").getJSONObject("result");
        // The server's current version must equal the app's build version, otherwise the first
        // home() would already start an update.
        assertEquals(BuildConfig.VERSION_CODE, seed.getInt("versionCode"));
        try {
            home();
            // Equal versions mean that no update screen is started.
            assertNull(shadowOf(app).getNextStartedActivity());

            String link = "http://app-server.example/download/app-5.apk";
            post("standin/gameVer", "versionCode", "5", "versionName", "2.0.2", "note", "Faster bids", "link", link);
            Robolectric.buildActivity(MainActivity.class).setup();
            Intent update = nextStarted();
            assertEquals(UpdateAppActivity.class.getName(), update.getComponent().getClassName());
            UpdateAppActivity screen = Robolectric.buildActivity(UpdateAppActivity.class, update).setup().get();
            assertEquals("2.0.2", text(screen.getWindow().getDecorView(), R.id.version));
            // The update note is expected as the first child view of the update_info layout.
            assertEquals("Faster bids", ((TextView) ((LinearLayout) screen.findViewById(R.id.update_info)).getChildAt(0)).getText().toString());
            screen.findViewById(R.id.update_now).performClick();
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link, view.getDataString());
        } finally {
            // Restores the seed version in finally, so later tests still see a server version
            // equal to the build even when an assertion above fails.
            post("standin/gameVer", "versionCode", seed.getString("versionCode"), "versionName", seed.getString("versionName"),
                    "note", seed.getString("note"), "link", seed.getString("link"));
        }
        assertEquals(4, get("starline_api/gameVer").getJSONObject("result").getInt("versionCode"));
    }
}
