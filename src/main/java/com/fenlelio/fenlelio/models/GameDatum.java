/*
 * Fixes the bid type of GameData to Bid, so Gson builds each bid of a game as a Bid.
 */
package com.fenlelio.fenlelio.models;

public class GameDatum extends GameData<Bid> {
}
