/*
 * Extends Bid with the bazaar and game names, which Gson reads from the bazaarName and gameName
 * keys; subclasses add their own fields.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A main-game bid or win row: Bid's fields plus the bazaar and game names.
 */
public class ModelWinHistoryResult extends Bid {

    @SerializedName("bazaarName")
    @Expose
    private String bazaarName;
    @SerializedName("gameName")
    @Expose
    private String gameName;

    public String getBazaarName() {
        return bazaarName;
    }

    public String getGameName() {
        return gameName;
    }

}
