package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.StandInSupport.loggedInUser;
import static com.fenlelio.fenlelio.StandInSupport.nextStarted;
import static com.fenlelio.fenlelio.StandInSupport.post;
import static com.fenlelio.fenlelio.StandInSupport.scheme;
import static com.fenlelio.fenlelio.StandInSupport.waitUntil;
import static com.fenlelio.fenlelio.activities.HistoryTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.fenlelio.fenlelio.utility.Constants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Game rates, how to play, notice and profile against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void gameRatesShowMessageAndOneRowPerGameOrEachErrorOfARefusal() {
        GameRateActivity a = Robolectric.buildActivity(GameRateActivity.class).setup().get();
        // The message is set by the load, so a non-empty text marks the response as handled.
        waitUntil(() -> a.tvMessage.getText().length() > 0);
        assertEquals("Rates are paid per bid amount shown.", a.tvMessage.getText().toString());
        List<List<String>> rows = rows(a.rvGameRates);
        // There are seven games. Each row holds the game name and a "10 - rate" text, from 95 for
        // Single Digit up to 100000 for Full Sangam.
        assertEquals(7, rows.size());
        assertEquals(List.of("Single Digit", "10 - 95"), rows.get(0));
        assertEquals(List.of("Full Sangam", "10 - 100000"), rows.get(6));

        // This switch stays on until reset, so finally turns it off even if an assertion fails.
        // Otherwise later tests would see no rates.
        post("standin/gameRates", "withdrawn", "1");
        try {
            // The toast record is cleared so the wait below can only match a toast from this
            // second screen.
            ShadowToast.reset();
            Robolectric.buildActivity(GameRateActivity.class).setup();
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Game rates are not available", ShadowToast.getTextOfLatestToast());
        } finally {
            post("standin/gameRates", "withdrawn", "0");
        }
    }

    @Test
    public void howToPlayShowsTextAndOneRowPerLink() {
        HowToPlayActivity a = Robolectric.buildActivity(HowToPlayActivity.class).setup().get();
        waitUntil(() -> a.rvLinks.getAdapter() != null);
        // The first 13 characters are compared, which is exactly the length of "Pick a bazaar".
        assertEquals("Pick a bazaar", a.textView.getText().toString().substring(0, 13));
        // Each link row holds a single TextView, which carries the URL.
        assertEquals(List.of(List.of("http://app-server.example/help/how-to-play"),
                List.of("http://app-server.example/help/game-rates")), rows(a.rvLinks));
    }

    @Test
    public void noticeShowsTextsAndContactAndOpensWhatsAppOnlyWhenInstalled() {
        loggedInUser(app);
        // The screen shows this number and builds the chat link from it.
        Constants.WHATSAPP_MOBILE_NO = "9876500000";
        NoticeActivity a = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        waitUntil(() -> a.tvHeading.getText().length() > 0);
        assertEquals("Notice Board", a.tvHeading.getText().toString());
        assertEquals("Minimum deposit is Rs. 500. Deposits are added after checking.", a.tvNotice.getText().toString());
        assertEquals("Withdrawals of Rs. 1000 or more are paid the same day.", a.tvWithdrawal.getText().toString());
        assertEquals("9876500000", a.textViewMobileNo.getText().toString());

        a.whatsAppChat.performClick();
        // Before a WhatsApp activity is registered, the tap starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // The fake activity is registered for VIEW with the DEFAULT category on https, which is
        // what the chat intent must resolve to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, filter);
        a.whatsAppChat.performClick();
        Intent chat = nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        // The number is prefixed with +91 in the phone query parameter.
        assertEquals("https://api.whatsapp.com/send?phone=+919876500000", chat.getDataString());
    }

    @Test
    public void profileShowsSavedDetailsAndSaveKeepsChanges() throws Exception {
        String mobile = loggedInUser(app);
        // The profile is seeded with an empty fullName, yet the screen shows "Test " plus the
        // mobile, so the empty value did not replace the stored name.
        post("profile_api/profileUpdate", "userId", Constants.USER_ID, "requestType", "1", "fullName", "",
                "address", "1 Old Road", "city", "Pune", "pinCode", "411001");
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitUntil(() -> a.editAddress.getText().length() > 0);
        assertEquals("1 Old Road", a.editAddress.getText().toString());
        assertEquals("Test " + mobile, a.editName.getText().toString());
        assertEquals(mobile, a.editMobileNo.getText().toString());

        a.editName.setText("Asha Rao");
        a.editAddress.setText("7 New Street");
        a.btnSave.performClick();
        waitUntil(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The save must have gone over https.
        assertEquals("https", scheme("profile_api/profileUpdate"));
        // A new screen instance reloads from the server, so it proves the save persisted rather
        // than the old fields being kept.
        ProfileActivity b = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitUntil(() -> b.editAddress.getText().length() > 0);
        assertEquals("Asha Rao", b.editName.getText().toString());
        assertEquals("7 New Street", b.editAddress.getText().toString());
        // The saved name is also written to the "user_crad" preferences under USER_NAME.
        assertEquals("Asha Rao", app.getSharedPreferences("user_crad", 0).getString("USER_NAME", null));
        // City and pin code were not edited on screen, and they must survive the save unchanged.
        JSONObject saved = post("starline_api/account_search_user", "userId", Constants.USER_ID).getJSONObject("result");
        assertEquals("Pune 411001", saved.getString("city") + " " + saved.getString("pinCode"));
    }
}
