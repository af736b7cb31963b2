/*
 * Fixes the bid type of GameData to BidAryanStar, so Gson builds each bid as that type.
 */
package com.fenlelio.fenlelio.models;

public class GameDatumAryanStar extends GameData<BidAryanStar> {
}
