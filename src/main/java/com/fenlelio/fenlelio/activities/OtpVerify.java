/*
 * Runs one-time-code checks in one of two modes, picked in onCreate. With an "action" extra, the
 * user types a mobile number and buttonSendOtp asks the server for a code; a successful reply
 * reveals the code entry, and a successful verify then opens ForgotPasswordActivity with that
 * number. Without that extra, the number comes from the "mobileNo" extra and the code entry is
 * shown at once. A successful verify in that mode stores the returned user fields in Constants and
 * the "user_crad" preferences, then setMpin asks for a 4-digit MPIN. requestType, "2" or "1",
 * carries the mode into every request and reply handler.
 */
package com.fenlelio.fenlelio.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.chaos.view.PinView;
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

public class OtpVerify extends AppCompatActivity {

    TextInputEditText textInputEditTextUserMobile;

    TextInputLayout textInputLayoutUserMobile;

    PinView firstPinView;

    Button buttonSendOtp;

    Button buttonResendOtp;

    Button buttonVerifyOtp;

    String action;

    String requestType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);
        ButterKnife.bind(this);

        // The mode is fixed here and never changes. resend_otp and otp_verify read the mobile
        // number from the text field in mode "2" and from the intent in mode "1".
        if (getIntent().getStringExtra("action") != null) {
            action = getIntent().getStringExtra("action");
            textInputLayoutUserMobile.setVisibility(View.VISIBLE);
            buttonSendOtp.setVisibility(View.VISIBLE);
            requestType = "2";
        } else {
            firstPinView.setVisibility(View.VISIBLE);
            buttonResendOtp.setVisibility(View.VISIBLE);
            buttonVerifyOtp.setVisibility(View.VISIBLE);
            requestType = "1";
        }

        buttonSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The number must be exactly 10 characters; for example, 9 characters shows the
                // "Valid" error and sends nothing. Only the length is checked here.
                if (textInputEditTextUserMobile.getText().toString().isEmpty()) {
                    textInputLayoutUserMobile.setError("Please Enter Mobile No.");
                } else if (textInputEditTextUserMobile.getText().toString().length() != 10) {
                    textInputLayoutUserMobile.setError("Please Enter Valid Mobile No.");
                } else {
                    // Clears any earlier error before the request goes out.
                    textInputLayoutUserMobile.setError(null);
                    resend_otp(requestType);
                }
            }
        });

        buttonResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resend_otp(requestType);
                // The countdown starts right after the request is queued, whatever the reply, and
                // keeps the button disabled for 300 seconds.
                initCountDownTimer(300);
            }
        });

        buttonVerifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The code must be exactly 6 characters before otp_verify is called; a shorter
                // entry only sets the error.
                if (firstPinView.getText().toString().isEmpty()) {
                    firstPinView.setError("Please Enter OTP");
                } else if (firstPinView.getText().toString().length() != 6) {
                    firstPinView.setError("Please Enter a Valid OTP");
                } else {
                    otp_verify(requestType);
                }
            }
        });

        textInputEditTextUserMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        firstPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Disables and dims the resend button, then counts down in 1-second steps. timer is in
     * seconds, so 300 gives 300000 ms.
     */
    private void initCountDownTimer(int timer) {

        buttonResendOtp.setEnabled(false);
        buttonResendOtp.setAlpha(0.5f);

        new CountDownTimer(timer * 1000, 1000) {
            @Override
            public void onTick(long millis) {
                // Shows whole seconds left, truncated: 299600 ms remaining displays "Resend OTP
                // 299".
                buttonResendOtp.setText("Resend OTP " + (int) (millis / 1000));
            }

            @Override
            public void onFinish() {
                // Restores full opacity, re-enables the button and drops the number from its
                // label.
                buttonResendOtp.setAlpha(1.0f);
                buttonResendOtp.setEnabled(true);
                buttonResendOtp.setText("Resend OTP");
            }
        }.start();
    }

    /**
     * The parameter action holds requestType, not the "action" extra. The method sends the mode,
     * mobile number and typed code, then branches on the reply's status and on the mode.
     */
    private void otp_verify(String action) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();

        // Final so that the callback can pass it on to ForgotPasswordActivity.
        final String mobileNo;

        if (action.equals("2")) {
            mobileNo = textInputEditTextUserMobile.getText().toString();
        } else {
            mobileNo = getIntent().getStringExtra("mobileNo");
        }

        RetrofitClient.getInstance()
                .getApiService()
                .otp_verify(action,
                        mobileNo,
                        firstPinView.getText().toString())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Dismissed before parsing, so the dialog closes even when parsing fails.
                        progressDialog.dismiss();

                        String str_status, str_message;

                        try {
                            // A non-2xx reply is still read, from errorBody, so a server message
                            // in the same JSON shape reaches the toast below.
                            JSONObject jsonObject = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());

                            str_status = jsonObject.getString("status");
                            str_message = jsonObject.getString("message");

                            // Only the exact string "success" counts; any other status shows the
                            // server's message.
                            if (str_status.equals("success")) {

                                if (action.equals("1")) {

                                    // In mode "1", the reply's result object must hold id,
                                    // fullName, contact and status; otherwise JSONException sends
                                    // control to the toast in the catch.
                                    JSONObject object = jsonObject.getJSONObject("result");
                                    Constants.USER_ID = object.getString("id");
                                    Constants.USER_NAME = object.getString("fullName");
                                    Constants.MOBILE_NO = object.getString("contact");
                                    Constants.USER_STATUS = object.getString("status");

                                    // These values persist across launches. MPIN and IMAGE_URL are
                                    // written with whatever Constants holds at this point, and the
                                    // MPIN entry is overwritten once setMpin's submit succeeds.
                                    SharedPreferences.Editor editor = getSharedPreferences("user_crad", MODE_PRIVATE).edit();
                                    editor.putString("USER_ID", Constants.USER_ID);
                                    editor.putString("MPIN", Constants.MPIN);
                                    editor.putString("IMAGE_URL", Constants.IMAGE_URL);
                                    editor.putString("USER_NAME", Constants.USER_NAME);
                                    editor.putString("MOBILE_NO", Constants.MOBILE_NO);
                                    editor.putString("USER_STATUS", Constants.USER_STATUS);
                                    editor.apply();

                                    // The dialog decides the next screen, so this activity stays
                                    // open until submit or cancel is pressed.
                                    setMpin(OtpVerify.this);

                                } else {

                                    // Mode "2" hands the verified number to
                                    // ForgotPasswordActivity; this screen is not finished.
                                    startActivity(new Intent(OtpVerify.this, ForgotPasswordActivity.class).putExtra("mobileNo", mobileNo));
                                }

                            } else {
                                Toast.makeText(OtpVerify.this, "" + str_message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (IOException | JSONException e) {
                            Toast.makeText(OtpVerify.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(OtpVerify.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds an alert dialog from layout_mpin with a custom dark title. Submit saves the MPIN and
     * opens MpinActivity; cancel clears Constants.MPIN and opens MainActivity. Both start the next
     * screen as a fresh task.
     */
    private void setMpin(Context context) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // Inflated with no parent, because the dialog supplies its own container.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_mpin, null);

        alertDialogBuilder.setView(v);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("Set MPIN");
        tvTitle.setBackgroundColor(Color.parseColor("#263238"));
        tvTitle.setPadding(16, 16, 16, 16);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(18);

        alertDialogBuilder.setCustomTitle(tvTitle);

        AlertDialog dialog = alertDialogBuilder.create();

        TextInputEditText textInputMpin = v.findViewById(R.id.textInputMpin);
        TextInputLayout textInputMpinLayout = v.findViewById(R.id.textInputMpinLayout);

        Button submitButton = v.findViewById(R.id.buttonSubmit);
        Button cancelButton = v.findViewById(R.id.buttonCancel);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The MPIN must be exactly 4 characters; for example, "123" shows the error and
                // keeps the dialog open.
                if (textInputMpin.getText().toString().isEmpty()) {
                    textInputMpinLayout.setError("Please Enter MPIN");
                } else if (textInputMpin.getText().toString().length() != 4) {
                    textInputMpinLayout.setError("Please 4 digit valid Passcode");
                } else {
                    Constants.MPIN = textInputMpin.getText().toString();

                    // Writes to the same "user_crad" file. Keys not put here, such as USER_STATUS,
                    // keep their earlier values, since an editor changes only the keys it is
                    // given.
                    SharedPreferences.Editor editor = getSharedPreferences("user_crad", MODE_PRIVATE).edit();
                    editor.putString("USER_ID", Constants.USER_ID);
                    editor.putString("MPIN", Constants.MPIN);
                    editor.putString("IMAGE_URL", Constants.IMAGE_URL);
                    editor.putString("USER_NAME", Constants.USER_NAME);
                    editor.putString("MOBILE_NO", Constants.MOBILE_NO);
                    editor.apply();

                    // CLEAR_TASK together with NEW_TASK empties the back stack, so MpinActivity
                    // becomes the only screen and back cannot reach this one.
                    startActivity(new Intent(OtpVerify.this, MpinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only Constants.MPIN is cleared; nothing is written to the preferences here.
                Constants.MPIN = null;
                // Also starts a fresh task, so back cannot return to verification.
                startActivity(new Intent(OtpVerify.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }
        });

        dialog.show();
    }

    /**
     * Asks the server to send a code to the mode's mobile number. In mode "2", a success reveals
     * the code entry; otherwise the server's message is shown as a toast.
     */
    private void resend_otp(String action) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();

        // The empty initial value is always replaced by one of the two branches.
        String mobileNo = "";

        if (action.equals("2")) {
            mobileNo = textInputEditTextUserMobile.getText().toString();
        } else {
            mobileNo = getIntent().getStringExtra("mobileNo");
        }

        RetrofitClient.getInstance()
                .getApiService()
                .resend_otp(mobileNo, action)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        String str_status, str_message;

                        try {
                            // Uses the same parsing as otp_verify: error bodies are read too, so
                            // the server's message can be shown.
                            JSONObject jsonObject = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());

                            str_status = jsonObject.getString("status");
                            str_message = jsonObject.getString("message");

                            // In mode "1", even a success is reported only through the toast,
                            // because the code entry is already visible.
                            if (action.equals("2") && str_status.equals("success")) {
                                // Focus and the soft keyboard go to the code entry so the user can
                                // type at once.
                                firstPinView.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(firstPinView, InputMethodManager.SHOW_IMPLICIT);
                                // Swaps the send button for the code entry and the resend and
                                // verify buttons, matching what mode "1" shows from the start.
                                buttonSendOtp.setVisibility(View.GONE);
                                firstPinView.setVisibility(View.VISIBLE);
                                buttonResendOtp.setVisibility(View.VISIBLE);
                                buttonVerifyOtp.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(OtpVerify.this, "" + str_message, Toast.LENGTH_SHORT).show();
                            }
                            progressDialog.dismiss();
                        } catch (IOException | JSONException e) {
                            progressDialog.dismiss();
                            Toast.makeText(OtpVerify.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure only closes the dialog; no message is shown.
                        progressDialog.dismiss();
                    }
                });
    }
}
