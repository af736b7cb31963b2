/*
 * Fixes the game type of BazaarGames to GameDatum, so Gson reads each game as a GameDatum with Bid
 * rows.
 */
package com.fenlelio.fenlelio.models;

public class BidHistory extends BazaarGames<GameDatum> {
}
