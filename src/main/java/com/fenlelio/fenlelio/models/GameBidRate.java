/*
 * Jackson bean for the game rates answer, holding a list of GameRate and a message. Unknown fields
 * are skipped, and either value is null when it is missing.
 */
package com.fenlelio.fenlelio.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The result of game_api/gameBids: the rate of each game and a message shown under them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GameBidRate {

    private List<GameRate> gameBids;
    private String message;

    public List<GameRate> getGameBids() {
        return gameBids;
    }

    public void setGameBids(List<GameRate> gameBids) {
        this.gameBids = gameBids;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
