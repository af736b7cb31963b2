/*
 * Collects a full name, a unique name, a mobile number and a password, checks them locally and
 * registers the user through the API service. The server's reply is read as raw JSON whether or
 * not the HTTP status is successful. A status of "success" opens OtpVerify with the mobile number,
 * and every parsed reply shows its message. A link on the screen switches to UserLogIn instead.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.services.ApiService;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterUser extends AppCompatActivity {

    TextInputEditText textInputEditTextUserFullName;
    TextInputEditText textInputEditTextUserName;
    TextInputEditText textInputEditTextUserMobile;
    TextInputEditText textInputEditTextUserPassword;
    Button buttonSignUp;
    TextView textUserLogIn;
    TextInputLayout textInputLayoutUserFullName;
    TextInputLayout textInputLayoutUserName;
    TextInputLayout textInputLayoutUserMobile;
    TextInputLayout textInputLayoutUserPassword;

    String user_name;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_user);
        // Binding must come before listeners() and the click handler below, since both of them
        // dereference the bound fields.
        ButterKnife.bind(this);
        listeners();

        buttonSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks stop at the first failing field, in this order: mobile, full name, unique
                // name, mobile again, empty password, then password length. Registration runs only
                // when all of them pass.
                if (Objects.requireNonNull(textInputEditTextUserMobile.getText()).toString().isEmpty()) {
                    textInputLayoutUserMobile.setError("Please Enter Mobile No.");
                } else if (Objects.requireNonNull(textInputEditTextUserFullName.getText()).toString().isEmpty()) {
                    textInputLayoutUserFullName.setError("Please Enter Name");
                } else if (Objects.requireNonNull(textInputEditTextUserName.getText()).toString().isEmpty()) {
                    textInputLayoutUserName.setError("Please Enter Unique Name");
                } else if (textInputEditTextUserMobile.getText().toString().isEmpty()) {
                    textInputLayoutUserMobile.setError("Please Enter Mobile No.");
                } else if (Objects.requireNonNull(textInputEditTextUserPassword.getText()).toString().isEmpty()) {
                    textInputLayoutUserPassword.setError("Please Enter Password");
                } else if (textInputEditTextUserPassword.getText().toString().length()<4){
                    textInputLayoutUserPassword.setError("Password length should be greater then 4.");
                }
                else {
                    registration();
                }
            }
        });
    }

    /**
     * Wires the log-in link. Finishing here removes the registration screen from the back stack,
     * so Back does not return to it.
     */
    private void listeners() {

        textUserLogIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterUser.this, UserLogIn.class));
                finish();
            }
        });
    }

    /**
     * Shows a progress dialog and posts the four field values. The callback parses the reply and
     * decides whether to move on to OTP verification.
     */
    private void registration() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.show();
        ApiService myapi = RetrofitClient.getInstance().getApiService();
        myapi.registration(Objects.requireNonNull(textInputEditTextUserFullName.getText()).toString(),
                Objects.requireNonNull(textInputEditTextUserName.getText()).toString(),
                Objects.requireNonNull(textInputEditTextUserMobile.getText()).toString(),
                Objects.requireNonNull(textInputEditTextUserPassword.getText()).toString()).
                enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // For non-2xx replies the error body is read instead, so the server's
                            // JSON status and message are still shown.
                            String s = Objects.requireNonNull(response.isSuccessful() ? response.body() : response.errorBody()).string();
                            JSONObject jsonObject = new JSONObject(s);
                            String status = jsonObject.getString("status");
                            // The code value is not kept, but getString throws JSONException when
                            // the key is absent. A reply without "code" therefore goes to the
                            // catch and shows as an exception toast.
                            jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            Toast.makeText(RegisterUser.this, message + "", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                            // On success this screen stays in the back stack under OtpVerify, and
                            // the mobile number is passed along as the "mobileNo" extra.
                            if (status.equals("success")) {
                                startActivity(new Intent(RegisterUser.this, OtpVerify.class)
                                        .putExtra("mobileNo", textInputEditTextUserMobile.getText().toString()));
                            } else {
                                // A failing status shows the message a second time, now as a long
                                // toast, and keeps the form open for correction.
                                Toast.makeText(RegisterUser.this, message + "", Toast.LENGTH_LONG).show();
                            }

                        } catch (IOException | JSONException e) {
                            // Read or parse errors close the dialog and report the exception text,
                            // and the form stays as it was filled in.
                            progressDialog.dismiss();
                            Toast.makeText(RegisterUser.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure closes the dialog and shows the failure message, and
                        // nothing is retried.
                        progressDialog.dismiss();
                        Toast.makeText(RegisterUser.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
