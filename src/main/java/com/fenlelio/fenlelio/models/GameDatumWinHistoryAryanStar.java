/*
 * Fixes the bid type of GameData to BidAryanStarWinHistory, the element Gson builds for each row.
 */
package com.fenlelio.fenlelio.models;

public class GameDatumWinHistoryAryanStar extends GameData<BidAryanStarWinHistory> {
}
