/*
 * Holds the splash screen for two seconds, then loads the saved session from the "user_crad"
 * preferences into Constants and picks the next screen. With no saved user id it opens UserLogIn.
 * Otherwise it asks the server for the user's notification status and bank info, takes the
 * returned status when there is one, and opens MainActivity. Each branch finishes the splash so
 * Back does not return to it.
 */
package com.fenlelio.fenlelio.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.ModelUserInfo;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {

    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);

        // The two-second wait runs on a separate thread so the main thread stays free to draw the
        // splash layout.
        new Thread() {
            public void run() {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait early, and the flow carries on as if the delay
                    // had passed.
                    e.printStackTrace();
                }
                // Starting and finishing activities must happen on the main thread, so the work
                // moves back there before it reads preferences and routes.
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Reads the keys that UserLogIn writes after a successful login; any key
                        // that was never written yields null.
                        SharedPreferences preferences = getSharedPreferences("user_crad", MODE_PRIVATE);
                        Constants.USER_ID = preferences.getString("USER_ID", null);
                        Constants.MPIN = preferences.getString("MPIN", null);
                        Constants.USER_NAME = preferences.getString("USER_NAME", null);
                        Constants.IMAGE_URL = preferences.getString("IMAGE_URL", null);
                        Constants.MOBILE_NO = preferences.getString("MOBILE_NO", null);
                        Constants.USER_STATUS = preferences.getString("USER_STATUS", null);

                        if (Constants.USER_ID == null) {
                            startActivity(new Intent(SplashScreen.this, UserLogIn.class));
                            finish();
                        } else {
                            getNotificationStatusAndUserBankInfo();
                        }
                    }
                });
            }
        }.start();
    }


    /**
     * Queries by the restored user id. Retrofit delivers both callbacks on the main thread, so
     * they can start activities directly.
     */
    private void getNotificationStatusAndUserBankInfo() {
        RetrofitClient.getInstance().getApiService().getNotificationStatusAndUserBankInfo(Constants.USER_ID)
                .enqueue(new Callback<ModelUserInfo>() {
                    @Override
                    public void onResponse(Call<ModelUserInfo> call, Response<ModelUserInfo> response) {
                        // Called for any HTTP status, not only success; for an error status the
                        // body is null and the saved status is kept.
                        setUserStatus(response);
                    }

                    @Override
                    public void onFailure(Call<ModelUserInfo> call, Throwable t) {
                        // On failure a toast is shown and MainActivity opens with the saved status.
                        Toast.makeText(SplashScreen.this, "Failure  : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(SplashScreen.this, MainActivity.class));
                        finish();
                    }
                });
    }

    private void setUserStatus(Response<ModelUserInfo> response) {

        // Replaces the status loaded from preferences with the one the server returns, if it
        // returns one.
        if (response.body() != null && response.body().getResult() != null) {
            Constants.USER_STATUS = response.body().getResult().getStatus();
        }

        startActivity(new Intent(SplashScreen.this, MainActivity.class));
        finish();
    }
}
