/*
 * Holds one bazaar's name, close time and list of games as Gson reads them. Subclasses fix G so
 * Gson can build the list elements; BidHistory, for example, gives GameDatum.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A bazaar with its games; G is the game type of the list.
 */
public class BazaarGames<G> {

    @SerializedName("bazaarName")
    @Expose
    private String bazaarName;
    @SerializedName("closeTime")
    @Expose
    private String closeTime;
    @SerializedName("gameData")
    @Expose
    private List<G> gameData;

    public String getBazaarName() {
        return bazaarName;
    }

    public String getCloseTime() {
        return closeTime;
    }

    /**
     * Null when the JSON has no gameData.
     */
    public List<G> getGameData() {
        return gameData;
    }

}
