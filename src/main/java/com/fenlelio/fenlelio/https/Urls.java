/*
 * Holds the server root and the relative endpoint paths used for user, game, bid, starline,
 * transaction and rate requests. Each path has no leading slash, so it resolves beneath the root.
 */
package com.fenlelio.fenlelio.https;

public class Urls {

  /**
   * Retrofit requires its base URL to end in a slash, and that slash lets the relative paths below
   * append directly.
   */
  public static final String BASE_URL="https://app-server.example/";
  public static final String USER_REGISTRATION = "user_api/registration";
  public static final String LOGIN = "user_api/login";
  public static final String GET_GAME_NUMBER = "game_api/get_game_number";

  public static final String RESEND_OTP = "user_api/resend_otp";
  public static final String VERIFY_OTP = "user_api/otp_verify";
  public static final String GET_DASHBOARD_DATA = "user_api/get_dashboard_data";
  public static final String SUBMIT_GAME = "bid_api/getBidData";
  public static final String GET_GAME_NUMBER_STARLINE = "starline_api/get_game_number";
  public static final String SUBMIT_GAME_STARLINE = "starline_api/getBidData";
  public static final String GET_TRANSACTIONS = "user_api/getTransaction";
  public static final String GAME_RATE = "game_api/gameBids";


}
