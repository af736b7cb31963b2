/*
 * Sets a new password for the account whose mobile number came in the launching Intent's mobileNo
 * extra, without asking for the old password. The change button runs validations(), which calls
 * doRequest() only when every check passes, and doRequest() posts loginId and password with
 * Volley. A success status returns the user to UserLogIn and closes this screen; any other outcome
 * leaves the user here with a toast.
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
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.repositories.AppController;
import com.fenlelio.fenlelio.utility.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity {

    TextInputEditText textNewPassword;

    TextInputLayout userNewPasswordInput;

    TextInputEditText textConfirmPassword;

    TextInputLayout userConfirmPasswordInput;

    Button changePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Must come before listeners(), which needs changePassword to be assigned.
        ButterKnife.bind(this);

        listeners();
    }

    private void listeners() {
        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validations();
            }
        });
    }

    /**
     * The first failing check wins, and only its field shows an error. Example: new 'pass1' (5
     * characters) with confirm 'pass2' passes the length check but stops at the mismatch with an
     * error on the confirm field.
     */
    private void validations() {

        if (Objects.requireNonNull(textNewPassword.getText()).toString().isEmpty()) {
            userNewPasswordInput.setError("Please Enter New Password.");
        } else if (textNewPassword.getText().toString().length() < 5) {
            userNewPasswordInput.setError("Password length must me greater then 5 digit.");
        } else if (Objects.requireNonNull(textConfirmPassword.getText()).toString().isEmpty()) {
            userConfirmPasswordInput.setError("Please Enter Confirm Password.");
        } else if (!textNewPassword.getText().toString()
                .equals(textConfirmPassword.getText().toString())) {
            userConfirmPasswordInput.setError("Confirm password not match.");
        } else {
            doRequest();
        }
    }

    /**
     * The progress dialog blocks input until one of the two listeners dismisses it.
     */
    private void doRequest() {
        final ProgressDialog pDialog;
        pDialog = new ProgressDialog(ForgotPasswordActivity.this);
        pDialog.setMessage("Please wait...");

        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST, "https://app-server.example/user_api/forgotPassword", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (Utils.isSuccess(object.getString("status"))) {
                        // NEW_TASK with CLEAR_TOP shows the login screen and clears activities
                        // above an existing instance of it; finish() also removes this screen so
                        // Back does not return to it.
                        startActivity(new Intent(ForgotPasswordActivity.this, UserLogIn.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                        Utils.showToast(ForgotPasswordActivity.this, object.getString("message"));
                    } else {
                        Utils.showToast(ForgotPasswordActivity.this, object.getString("message"));
                    }
                } catch (JSONException e) {
                    Utils.showToast(ForgotPasswordActivity.this, e.getMessage());
                    e.printStackTrace();
                }
                // After the try/catch, so the dialog closes on success, failure status and JSON
                // errors alike.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(ForgotPasswordActivity.this, "Failure : " + error.getMessage());
                pDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // getStringExtra returns null when the launching Intent has no mobileNo extra, and
                // that null is what goes in as loginId.
                params.put("loginId", getIntent().getStringExtra("mobileNo"));
                // By the time this runs, validations() has required the confirm field to equal the
                // new-password field.
                params.put("password", Objects.requireNonNull(textConfirmPassword.getText()).toString());

                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq,
                "login_req");
    }
}
