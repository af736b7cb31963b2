/*
 * Checks the starline screen reached from the home screen. The helper logs a user in, taps the
 * starline tile on the main screen, and builds the starline screen from the intent that tap
 * started, so it gets exactly the extras the app sends. The first test checks the two slot rows,
 * then follows an open slot into the game menu and the two history links. The second test shows
 * that a closed slot opens a dialog and starts nothing.
 */
package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.HomeSupport.*;
import static com.fenlelio.fenlelio.StandInSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.BazaarList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The starline screen, reached from the home screen: its slots, the game menu in the starline flow, its histories. */
@RunWith(RobolectricTestRunner.class)
public class Dashboard2ActivityTest {

    /**
     * Each test starts from a fresh login and main screen. The intent passed on is asserted to
     * name this screen before it is used to build it.
     */
    private Dashboard2Activity starline() {
        loggedInUser(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.starline_layout).performClick();
        Intent intent = nextStarted();
        assertEquals(Dashboard2Activity.class.getName(), intent.getComponent().getClassName());
        Dashboard2Activity screen = Robolectric.buildActivity(Dashboard2Activity.class, intent).setup().get();
        settle();
        return screen;
    }

    @Test
    public void listsSlotsAndOpensStarlineMenuAndHistories() {
        Dashboard2Activity screen = starline();
        List<View> rows = rows(screen.findViewById(R.id.recyclerView));
        assertEquals(2, rows.size());
        View open = rows.get(0);
        assertEquals("11:59 PM", text(open, R.id.textViewTime));
        assertEquals("137-1", text(open, R.id.textViewDigit));
        TextView msg = open.findViewById(R.id.textViewMsg);
        assertEquals("Betting is running for today", msg.getText().toString());
        assertEquals(screen.getResources().getColor(R.color.colorGreen), msg.getCurrentTextColor());
        assertEquals(screen.getResources().getColor(R.color.colorRed),
                ((TextView) rows.get(1).findViewById(R.id.textViewMsg)).getCurrentTextColor());

        // Play on the open slot passes the slot as the "bazar" extra. Its id, 101, is the same
        // slot id the history tests bid on.
        open.findViewById(R.id.buttonPlay).performClick();
        Intent menu = nextStarted();
        assertEquals(GameDashboardActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("101", ((BazaarList) menu.getSerializableExtra("bazar")).getId());
        GameDashboardActivity games = Robolectric.buildActivity(GameDashboardActivity.class, menu).setup().get();
        // In this flow the menu title joins the bazaar name and the slot time. The Jodi tile is
        // hidden here; GameDashboardActivityTest checks the full set of tiles.
        assertEquals("Dhanshree Games (11:59 PM)", games.getTitle());
        assertEquals(View.GONE, games.findViewById(R.id.imageViewDoubleJodi).getVisibility());

        // Both history links are checked on the same screen instance. Each nextStarted call takes
        // the next intent started after the previous one.
        screen.findViewById(R.id.textViewBidHistory).performClick();
        assertEquals(BidHistoryAryanStarActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.textViewWinHistory).performClick();
        assertEquals(WinningHistoryAryanStarActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void closedSlotShowsDialogInstead() {
        Dashboard2Activity screen = starline();
        // The closed slot's Play button is tapped, and the dialog's title is read from its decor
        // view.
        rows(screen.findViewById(R.id.recyclerView)).get(1).findViewById(R.id.buttonPlay).performClick();
        settle();
        assertEquals("Bazaar is closed", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTitle));
        // Null here means no screen was started, so the dialog replaces navigation rather than
        // appearing alongside it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
