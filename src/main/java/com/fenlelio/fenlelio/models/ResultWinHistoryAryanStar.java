/*
 * Fixes the game type of BazaarGames to GameDatumWinHistoryAryanStar, so each game's rows become
 * BidAryanStarWinHistory.
 */
package com.fenlelio.fenlelio.models;

public class ResultWinHistoryAryanStar extends BazaarGames<GameDatumWinHistoryAryanStar> {
}
