package com.fenlelio.fenlelio.models;

/**
 * A starline win; Bid already has every field it shows.
 */
public class BidAryanStarWinHistory extends Bid {
}
