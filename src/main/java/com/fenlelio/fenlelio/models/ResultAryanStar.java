/*
 * Fixes the game type of BazaarGames to GameDatumAryanStar, so each game's bids become
 * BidAryanStar rows.
 */
package com.fenlelio.fenlelio.models;

public class ResultAryanStar extends BazaarGames<GameDatumAryanStar> {
}
