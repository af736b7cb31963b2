/*
 * Opens the game menu directly with a built intent, once for the main flow and once for the
 * starline flow. It taps every tile and checks the target screen and extras for each. TILES and
 * GAMES are parallel arrays: index i pairs a tile id with the game name it should pass. Each test
 * passes nine expected screen classes in the same order, where null means that tile must be
 * hidden.
 */
package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.HomeSupport.*;
import static com.fenlelio.fenlelio.StandInSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.BazaarList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each tile of the game menu opens its bid screen with the game and the bazaar, in both flows. */
@RunWith(RobolectricTestRunner.class)
public class GameDashboardActivityTest {

    /**
     * The order here must match GAMES and the screens arguments of the tests. The nine entries are
     * indexed together.
     */
    private static final int[] TILES = {R.id.imageViewSingleJodi, R.id.imageViewDoubleJodi, R.id.imageViewSinglePanna,
            R.id.imageViewDoublePanna, R.id.imageViewTriplePanna, R.id.imageViewHalfSangam, R.id.imageViewFullSangam,
            R.id.imageViewSpMoter, R.id.imageViewDpMoter};
    /**
     * Each name is used both as the expected "gameName" extra and as the message of the assertion
     * that checks it, so a failure names the tile.
     */
    private static final String[] GAMES = {"Single Digit", "Jodi Digit", "Single Panna", "Double Panna", "Triple Panna",
            "Half Sangam", "Full Sangam", "SP Motor", "DP Motor"};

    /** Opens the menu for the bazaar, taps each tile and checks where it led; screens[i] null: tile i is gone. */
    private void tapEach(BazaarList bazar, String dashboard2, Class<?>... screens) {
        // The "dashboard2" extra selects the flow. The main-flow test passes null, and the
        // starline test passes the string "dashboard2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDashboardActivity.class)
                .putExtra("bazar", bazar).putExtra("bazarName", bazar.getBazaarName()).putExtra("dashboard2", dashboard2);
        GameDashboardActivity menu = Robolectric.buildActivity(GameDashboardActivity.class, intent).setup().get();
        assertEquals(bazar.getBazaarName(), menu.getTitle());
        for (int i = 0; i < TILES.length; i++) {
            View tile = menu.findViewById(TILES[i]);
            // A visible tile is expected exactly where a screen class was given. A hidden tile is
            // not tapped.
            assertEquals(GAMES[i], screens[i] == null ? View.GONE : View.VISIBLE, tile.getVisibility());
            if (screens[i] != null) {
                tile.performClick();
                Intent next = nextStarted();
                assertEquals(GAMES[i], screens[i].getName(), next.getComponent().getClassName());
                assertEquals(GAMES[i], next.getStringExtra("gameName"));
                // Only the bazaar id is compared, because the extra comes back as a deserialized
                // copy.
                assertEquals(bazar.getId(), ((BazaarList) next.getSerializableExtra("bazar")).getId());
            }
        }
    }

    @Test
    public void mainTilesOpenTheirScreens() {
        Class<?> d = GameDetailActivity.class, m = SpDpMoterActivity.class;
        // In the main flow all nine tiles show. The first seven open GameDetailActivity, and the
        // two Motor tiles open SpDpMoterActivity.
        tapEach(bazaar("user_api", 0), null, d, d, d, d, d, d, d, m, m);
    }

    @Test
    public void starlineFlowOpensStarlineScreensWithoutJodiAndSangams() {
        Class<?> d = PlayBidStarlineActivity.class, m = SpDpMoterStarlineActivity.class;
        // In the starline flow, Jodi, Half Sangam and Full Sangam are hidden, and the remaining
        // tiles open their starline screens.
        tapEach(bazaar("starline_api", 0), "dashboard2", d, null, d, d, d, null, null, m, m);
    }
}
