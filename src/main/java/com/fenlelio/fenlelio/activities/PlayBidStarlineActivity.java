/*
 * Reuses the whole bid screen, changing only where bids are posted and how session controls are
 * hidden.
 */
package com.fenlelio.fenlelio.activities;

import android.view.View;

import com.fenlelio.fenlelio.https.Urls;

/**
 * GameDetailActivity for a starline slot: no session, bids go to the starline endpoint.
 */
public class PlayBidStarlineActivity extends GameDetailActivity {

    @Override
    String submitUrl() {
        return Urls.BASE_URL + Urls.SUBMIT_GAME_STARLINE;
    }

    @Override
    void showSession(boolean show) {
        // With the group hidden, session() returns "" for every bid.
        radioGroup.setVisibility(View.GONE);
    }
}
