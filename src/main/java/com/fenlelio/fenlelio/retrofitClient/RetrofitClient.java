/*
 * Creates one Retrofit lazily; getInstance is synchronized, so concurrent first calls still create
 * only one. getApiService builds a new ApiService proxy on each call, and all of them share this
 * Retrofit and its HTTP client.
 */
package com.fenlelio.fenlelio.retrofitClient;

import android.os.Handler;
import android.os.Looper;

import com.fenlelio.fenlelio.https.Urls;
import com.fenlelio.fenlelio.services.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit on Urls.BASE_URL with the Gson converter. Callbacks are posted to the main
 * thread, so they may touch views.
 */
public class RetrofitClient {

    private static RetrofitClient mInstance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        // Retrofit's builder throws if BASE_URL does not end in a slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(Urls.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    public ApiService getApiService() {
        // create builds a new proxy every time, so callers get a fresh one per call.
        return retrofit.create(ApiService.class);
    }
}
