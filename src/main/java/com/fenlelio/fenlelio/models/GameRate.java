/*
 * Jackson bean for one game's rate, with unknown fields ignored. gameBid and prizeRupess are
 * display text, so they are shown as given and never used in sums.
 */
package com.fenlelio.fenlelio.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One game's rate: the bid and the prize it pays, both as text such as "Rs 10".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GameRate {

    private String gameName;
    private String gameBid;
    /**
     * Jackson takes the JSON key prizeRupess from the setter's name, so renaming setPrizeRupess
     * changes the key it looks for.
     */
    private String prizeRupess;

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameBid() {
        return gameBid;
    }

    public void setGameBid(String gameBid) {
        this.gameBid = gameBid;
    }

    public String getPrizeRupess() {
        return prizeRupess;
    }

    public void setPrizeRupess(String prizeRupess) {
        this.prizeRupess = prizeRupess;
    }

}
