/*
 * Runs the mobile-and-password login screen. A click on the log-in button checks both fields and,
 * when both are filled, login sends them through RetrofitClient while a progress dialog is shown.
 * A "success" reply copies the user's id, name, contact and status into Constants and into the
 * "user_crad" preferences, which SplashScreen reads on the next launch, and then opens
 * MainActivity. Any other reply puts the server's message under the password field. The two text
 * links open RegisterUser and OtpVerify.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.Constants;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserLogIn extends AppCompatActivity {
    /**
     * These fields are set by ButterKnife.bind in onCreate, so the listeners registered after that
     * call can use them.
     */
    TextInputEditText textInputEditTextUserMobile;
    TextInputLayout textInputLayoutUserMobile;
    TextInputEditText textInputEditTextUserPassword;
    TextInputLayout textInputLayoutUserPassword;
    Button buttonLogIn;
    TextView textForgotPassword;
    TextView buttonSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_log_in);
        ButterKnife.bind(this);

        buttonLogIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the mobile field before the password and flags only the first empty one.
                // For example, an empty mobile with a filled password shows just the mobile error
                // and sends no request.
                if (textInputEditTextUserMobile.getText().toString().isEmpty()) {
                    textInputLayoutUserMobile.setError("Please Enter Mobile No.");
                } else if (textInputEditTextUserPassword.getText().toString().isEmpty()) {
                    textInputLayoutUserPassword.setError("Please Enter Password");
                } else {
                    login();
                }
            }
        });

        buttonSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserLogIn.this, RegisterUser.class);
                intent.putExtra("forgotPassword", "forgotPassword");
                startActivity(intent);
            }
        });

        textForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserLogIn.this, OtpVerify.class);
                // OtpVerify receives the flow under the key "action", while the registration link
                // uses the key "forgotPassword".
                intent.putExtra("action", "forgotPassword");
                startActivity(intent);
            }
        });
    }

    private void login() {
        // The dialog is shown before the request is queued and is dismissed in the response,
        // parse-error and failure paths.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();

        Call<ResponseBody> call = RetrofitClient.getInstance().getApiService().login(textInputEditTextUserMobile.getText().toString(), textInputEditTextUserPassword.getText().toString());
        call.enqueue(new Callback<ResponseBody>() {
            private static final String TAG = "LOGIN_CHECK";

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body can be read as a string only once, so it is parsed a single time
                    // here. An error status has no body, so its error body is read instead.
                    JSONObject jsonObject = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
                    // Both keys must be present; a missing one throws JSONException and lands in
                    // the catch below.
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("message");


                    progressDialog.dismiss();
                    // Only the exact status "success" logs the user in; any other value is handled
                    // as a rejected login.
                    if (status.equals("success")) {
                        JSONObject resultJSONObject = jsonObject.getJSONObject("result");
                        String id = resultJSONObject.getString("id");
                        String fullName = resultJSONObject.getString("fullName");
                        String mobile = resultJSONObject.getString("contact");
                        String status_user = resultJSONObject.getString("status");
                        // The session lives in these static Constants fields for the rest of the
                        // run. MPIN and IMAGE_URL are not in the reply and keep whatever values
                        // they already held.
                        Constants.USER_ID = id;
                        Constants.USER_NAME = fullName;
                        Constants.MOBILE_NO = mobile;
                        Constants.USER_STATUS = status_user;

                        // Saving the same values lets SplashScreen skip the login screen next
                        // time, since it routes on a non-null USER_ID.
                        SharedPreferences preference = getSharedPreferences("user_crad", MODE_PRIVATE);
                        SharedPreferences.Editor add = preference.edit();
                        add.putString("USER_ID", Constants.USER_ID);
                        add.putString("MPIN", Constants.MPIN);
                        add.putString("IMAGE_URL", Constants.IMAGE_URL);
                        add.putString("USER_NAME", Constants.USER_NAME);
                        add.putString("MOBILE_NO", Constants.MOBILE_NO);
                        add.putString("USER_STATUS", Constants.USER_STATUS);
                        // apply writes the preferences in the background and returns at once.
                        add.apply();

                        startActivity(new Intent(UserLogIn.this, MainActivity.class));
                        // Finishing removes the login screen from the back stack once MainActivity
                        // has been started.
                        finish();
                    } else {
                        // The server's message is shown under the password field, and the user
                        // stays on this screen to try again.
                        textInputLayoutUserPassword.setError(msg);
                    }

                } catch (IOException | JSONException e) {
                    // A read or JSON error closes the dialog and shows the error.
                    progressDialog.dismiss();
                    Toast.makeText(UserLogIn.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure closes the dialog and shows the error.
                progressDialog.dismiss();
                Toast.makeText(UserLogIn.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
