/*
 * One game's name and its bids as Gson reads them; subclasses fix B so the list elements get a
 * concrete type.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One game of a bazaar with its bids; B is the bid type of the list.
 */
public class GameData<B> {

    @SerializedName("gameName")
    @Expose
    private String gameName;
    @SerializedName("bids")
    @Expose
    private List<B> bids;

    public String getGameName() {
        return gameName;
    }

    public List<B> getBids() {
        return bids;
    }

}
