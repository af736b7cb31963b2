/*
 * Declares the Retrofit endpoints the app calls on its server. Each method builds a Call that the
 * caller runs with execute or enqueue. The reply is either turned into the declared model type by
 * whatever converter the Retrofit instance was built with, or left raw as ResponseBody. Most
 * methods send form-encoded fields, while the two Gson-typed methods send a JSON body instead.
 * Paths written as full URLs replace the Retrofit base URL, and bare paths are resolved against
 * it.
 */
package com.fenlelio.fenlelio.services;

import com.fenlelio.fenlelio.models.ModelAppUpdate;
import com.fenlelio.fenlelio.models.ModelBazarList;
import com.fenlelio.fenlelio.models.ModelBidHistoryMainGame;
import com.fenlelio.fenlelio.models.ModelBidHistoryWinStar;
import com.fenlelio.fenlelio.models.ModelBidHistoryWinStar1;
import com.fenlelio.fenlelio.models.ModelDashBoard;
import com.fenlelio.fenlelio.models.ModelPointTransferResponse;
import com.fenlelio.fenlelio.models.ModelSearchUser;
import com.fenlelio.fenlelio.models.ModelSpDpNumber;
import com.fenlelio.fenlelio.models.ModelUserInfo;
import com.fenlelio.fenlelio.models.ModelWalletBalance;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("https://app-server.example/user_api/login")
    Call<ResponseBody> login(@Field("loginId") String userId, @Field("password") String password);

    @FormUrlEncoded
    @POST("https://app-server.example/user_api/registration")
    Call<ResponseBody> registration(@Field("fullName") String fullName, @Field("userName") String userName, @Field("contact") String contact, @Field("password") String password);

    @FormUrlEncoded
    @POST("http://app-server.example/starline_api/account_search_user")
    Call<ModelUserInfo> getNotificationStatusAndUserBankInfo(@Field("userId") String userId);

    /**
     * This is a relative path, so it is appended to the base URL, and the Integer gameId is sent
     * as its decimal text.
     */
    @FormUrlEncoded
    @POST("starline_api/get_game_number")
    Call<ModelBazarList> getGameNumber(@Field("gameId") Integer gameId);


    /**
     * requestType is sent alongside loginId, and resend_otp takes the same two fields with its
     * parameters in the opposite order.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user_api/otp_verify")
    Call<ResponseBody> otp_verify(@Field("requestType") String requestType, @Field("loginId") String loginId, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("http://app-server.example/user_api/resend_otp")
    Call<ResponseBody> resend_otp(@Field("loginId") String mobileNo, @Field("requestType") String requestType);

    @FormUrlEncoded
    @POST("http://app-server.example/user_api/getWallet")
    Call<ModelWalletBalance> getWallet(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("http://app-server.example/request_api/winHistory")
    Call<ModelBidHistoryMainGame> getWinHistory(@Field("userId") String userId, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    @FormUrlEncoded
    @POST("http://app-server.example/request_api/bidHistory")
    Call<ModelBidHistoryWinStar> getBidHistory(@Field("userId") String userId, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    /**
     * It takes no parameters, so it is a plain GET; getStarlineDashBoardData below maps the
     * starline_api counterpart to the same ModelDashBoard type.
     */
    @GET("http://app-server.example/user_api/get_dashboard_data")
    Call<ModelDashBoard> getDashBoardData();


    @POST("e_shop/saveJsonArray1.php")
    Call<JsonArray> saveJsonArray(@Body JsonArray jsonArray);

    /**
     * The leading slash makes this path resolve from the host root of the base URL, dropping any
     * path segments the base URL carries.
     */
    @POST("/api/school/school_assignment_store")
    Call<ResponseBody> school_assignment_store(@Body JsonObject requestData);


    /**
     * It sends the same fields as getBidHistory but goes under starline_api and maps to
     * ModelBidHistoryWinStar1, which winHistory below also uses.
     */
    @FormUrlEncoded
    @POST("http://app-server.example/starline_api/bidHistory")
    Call<ModelBidHistoryWinStar1> bidHistory(@Field("userId") String userId, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    @FormUrlEncoded
    @POST("http://app-server.example/starline_api/winHistory")
    Call<ModelBidHistoryWinStar1> winHistory(@Field("userId") String userId, @Field("fromDate") String fromDate, @Field("toDate") String toDate);


    @FormUrlEncoded
    @POST("http://app-server.example/starline_api/user_notification")
    Call<ResponseBody> pushNotification(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("http://app-server.example/starline_api/search_user")
    Call<ModelSearchUser> search_user(@Field("number") String number);


    /**
     * Both user ids and the amount are sent exactly as the given strings, so any numeric
     * formatting of amount happens in the caller.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/starline_api/pointTransfer")
    Call<ModelPointTransferResponse> pointTransfer(@Field("suserId") String suserId, @Field("ruserId") String ruserId, @Field("amount") String amount);


    @FormUrlEncoded
    @POST("http://app-server.example/Starline_api/spCombination")
    Call<ModelSpDpNumber> getSpCombination(@Field("number") String number);

    @FormUrlEncoded
    @POST("http://app-server.example/Starline_api/dpCombination")
    Call<ModelSpDpNumber> getDpCombination(@Field("number") String number);

    @FormUrlEncoded
    @POST("http://app-server.example/User_api/Logout")
    Call<ResponseBody> Logout(@Field("userId") String number);

    @GET("http://app-server.example/starline_api/gameVer")
    Call<ModelAppUpdate> appUpdate();


    @GET("http://app-server.example/starline_api/get_dashboard_data")
    Call<ModelDashBoard> getStarlineDashBoardData();

}
