/*
 * Adds the bazaar time to the main-game bid or win row and keeps every field of
 * ModelWinHistoryResult and Bid.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A starline bid or win row, which also carries the bazaar's time.
 */
public class ModelResultWinHistoryWinStar extends ModelWinHistoryResult {

    @SerializedName("bazaarTime")
    @Expose
    private String bazaarTime;

    public String getBazaarTime() {
        return bazaarTime;
    }

}
