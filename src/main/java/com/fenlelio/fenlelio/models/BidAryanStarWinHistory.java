package com.fenlelio.fenlelio.models;

import android.content.Context;
import android.widget.TextView;

import com.fenlelio.fenlelio.activities.BidHistoryActivity;

/**
 * A starline win; Bid already has every field it shows.
 */
public class BidAryanStarWinHistory extends Bid {

    public static class ConstantsMethod {

        /**
         * The date picker of the history screens, the same as BidHistoryActivity.selectDate.
         */
        public static void selectDate(Context context, TextView textView) {
            BidHistoryActivity.selectDate(context, textView);
        }
    }
}
