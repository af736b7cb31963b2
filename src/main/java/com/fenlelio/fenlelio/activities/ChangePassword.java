/*
 * Lets a signed-in user change their password in three stages: validations() checks the three
 * input fields locally, verifyCurrentPassword() proves the current password by calling the login
 * API with Constants.MOBILE_NO, and only on a success status does doRequest() post the new
 * password with Volley. Errors at each stage show on the matching TextInputLayout or in a toast.
 * The view fields are assigned by ChangePassword_ViewBinding during ButterKnife.bind, so they stay
 * null until onCreate has made that call.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.repositories.AppController;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.Constants;
import com.fenlelio.fenlelio.utility.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.r0adkll.slidr.Slidr;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

public class ChangePassword extends AppCompatActivity {

    /**
     * Holds the current password; its text goes only to the login check, never into the final
     * password request.
     */
    TextInputEditText textCurrentPassword;

    TextInputLayout userPasswordInput;

    TextInputEditText textNewPassword;

    TextInputLayout userNewPasswordInput;

    TextInputEditText textConfirmPassword;

    TextInputLayout userConfirmPasswordInput;

    Button changePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must run before the click listener is set, because it assigns changePassword and the
        // input fields; without it they are null and setOnClickListener throws.
        ButterKnife.bind(this);
        // requireNonNull makes a missing action bar fail at once with a NullPointerException
        // instead of silently skipping the Up button.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validations();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only that field gets an error;
     * errors set earlier are not cleared here. Example: new password 'abcd' stops at the length
     * check because 4 < 5, while 'abcde' passes it since exactly 5 characters is allowed. The
     * network step starts only when every check passes.
     */
    private void validations() {

        if (Objects.requireNonNull(textCurrentPassword.getText()).toString().isEmpty()) {
            userPasswordInput.setError("Please Enter Current Password.");
        } else if (Objects.requireNonNull(textNewPassword.getText()).toString().isEmpty()) {
            userNewPasswordInput.setError("Please Enter New Password.");
        } else if (textNewPassword.getText().toString().length() < 5) {
            userNewPasswordInput.setError("Password length must me greater then 5 digit.");
        } else if (Objects.requireNonNull(textConfirmPassword.getText()).toString().isEmpty()) {
            userConfirmPasswordInput.setError("Please Enter Confirm Password.");
        } else if (!textNewPassword.getText().toString()
                .equals(textConfirmPassword.getText().toString())) {
            userConfirmPasswordInput.setError("Confirm password not match.");
        } else {
            verifyCurrentPassword();
        }
    }

    // The current password is checked by logging in with it; only then is the new one sent.
    private void verifyCurrentPassword() {
        RetrofitClient.getInstance().getApiService().login(Constants.MOBILE_NO, textCurrentPassword.getText().toString())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                        try {
                            // Non-2xx replies still carry a JSON body, so the error body is parsed
                            // on failure and the server's message can be shown under the
                            // current-password field.
                            JSONObject object = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
                            // Utils.isSuccess judges the status string; any other status is
                            // treated as a wrong current password, and no change request is sent.
                            if (Utils.isSuccess(object.getString("status"))) {
                                doRequest();
                            } else {
                                userPasswordInput.setError(object.getString("message"));
                            }
                        } catch (IOException | JSONException e) {
                            Utils.showToast(ChangePassword.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Utils.showToast(ChangePassword.this, "Failure : " + t.getMessage());
                    }
                });
    }

    /**
     * Posts loginId and the new password while a progress dialog blocks the screen; every path of
     * both listeners dismisses it.
     */
    private void doRequest() {

        final ProgressDialog pDialog;
        pDialog = new ProgressDialog(ChangePassword.this);
        pDialog.setMessage("Please wait...");

        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST, "https://app-server.example/user_api/forgotPassword", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (Utils.isSuccess(object.getString("status"))) {
                        // CLEAR_TOP finishes the activities above an existing MainActivity in the
                        // task, including this screen, so Back does not return here.
                        startActivity(new Intent(ChangePassword.this, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        Utils.showToast(ChangePassword.this, object.getString("message"));
                    } else {
                        Utils.showToast(ChangePassword.this, object.getString("message"));
                    }
                } catch (JSONException e) {
                    Utils.showToast(ChangePassword.this, e.getMessage());
                    e.printStackTrace();
                }
                // Placed after the try/catch so the success, failure-status and JSON-error paths
                // all close the dialog.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(ChangePassword.this, "Failure : " + error.getMessage());
                pDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("loginId", Constants.MOBILE_NO);
                params.put("password", Objects.requireNonNull(textConfirmPassword.getText()).toString());

                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq,
                "login_req");

    }
}
