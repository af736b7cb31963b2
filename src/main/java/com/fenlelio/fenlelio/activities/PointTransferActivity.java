/*
 * Lets the user send points to another account that is found by a ten-character mobile number. A
 * text watcher on the number field starts a lookup when the text reaches exactly ten characters. A
 * code 200 reply shows the recipient's name and arms the submit button with a handler that checks
 * the points, asks for confirmation in a dialog and then posts the transfer. Submit stays disabled
 * and dimmed from creation until a lookup succeeds, and any edit that leaves a length other than
 * ten disables it again.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.ModelPointTransferResponse;
import com.fenlelio.fenlelio.models.ModelSearchUser;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.ConstantMethods;
import com.fenlelio.fenlelio.utility.Constants;
import com.r0adkll.slidr.Slidr;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointTransferActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind fills these in onCreate, and they are null before that call.
     */
    EditText editTextMobileNo;
    EditText editTextPoints;
    Button buttonSubmit;
    TextView textViewName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_transfer);
        // Binding must come after setContentView, since it looks up views in the inflated layout.
        // It must also come before the listener setup below, which dereferences the bound fields.
        ButterKnife.bind(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        editTextMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Example: typing the tenth character fires search_user. Typing an eleventh
                // character, or deleting one, takes the else branch, which disables submit and
                // hides the name. Reaching ten characters again repeats the lookup.
                if (s.toString().length() == 10) {
                    search_user();
                }else {
                    buttonSubmit.setEnabled(false);
                    buttonSubmit.setAlpha(0.5f);
                    textViewName.setVisibility(View.GONE);
                }
            }
        });
        // Before any lookup, submit is dimmed to half opacity and does not respond to clicks.
        buttonSubmit.setAlpha(0.5f);
        buttonSubmit.setEnabled(false);
    }

    /**
     * Shows a progress dialog and asks the server for the user with the entered number. The reply
     * goes to searchResult, which sets up the rest of the flow.
     */
    private void search_user() {
        final ProgressDialog progressDialog = new ProgressDialog(PointTransferActivity.this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();
        // The number is read when the request is made. The reply is applied only if the field
        // still holds that number when it arrives.
        final String number = editTextMobileNo.getText().toString();
        RetrofitClient.getInstance().getApiService()
                .search_user(number)
                .enqueue(new Callback<ModelSearchUser>() {
                    @Override
                    public void onResponse(Call<ModelSearchUser> call, Response<ModelSearchUser> response) {
                        try {
                            progressDialog.dismiss();
                            // The dialog is closed before this check, so a reply for an outdated
                            // number still clears the spinner and is then dropped.
                            if (number.equals(editTextMobileNo.getText().toString())) {
                                searchResult(response);
                            }

                        } catch (Exception e) {
                            // Any exception from searchResult, such as one caused by a reply
                            // without a body, lands here and is shown as a toast.
                            progressDialog.dismiss();
                            Toast.makeText(PointTransferActivity.this, "Exception : " + e.getMessage(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelSearchUser> call, Throwable t) {
                        // A network failure only closes the dialog, with no message, and leaves
                        // the fields and the submit button as they were.
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * On code 200, this moves focus and the keyboard to the points field, shows the recipient's
     * full name and enables submit. Any other code resets submit and the name, then toasts the
     * server message.
     */
    private void searchResult(final Response<ModelSearchUser> response) {
        if (response.body().getCode() == 200) {
            editTextPoints.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editTextPoints, InputMethodManager.SHOW_IMPLICIT);
            textViewName.setText(response.body().getResult().getFullName());
            textViewName.setVisibility(View.VISIBLE);
            buttonSubmit.setEnabled(true);
            buttonSubmit.setAlpha(1f);
            // Setting the listener here replaces any earlier one, so the response it captures, and
            // with it the recipient id, comes from the latest successful lookup.
            buttonSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The points are checked in order. Empty input shows an error, and a parsed
                    // value under 100 shows another, so "99.5" is refused while "100" goes on to
                    // the confirmation dialog.
                    if (editTextPoints.getText().toString().isEmpty()) {
                        editTextPoints.setError("Please Enter Points");
                    } else if (Double.parseDouble(editTextPoints.getText().toString()) < 100) {
                        editTextPoints.setError("Minimum Points must be greater then 100");
                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(PointTransferActivity.this);
                        final View customView = LayoutInflater.from(PointTransferActivity.this).inflate(R.layout.item_point_transfer_confirmation, null);
                        builder.setView(customView);

                        final TextView textViewSenderName = customView.findViewById(R.id.textViewSenderName);
                        final TextView textViewSenderAmount = customView.findViewById(R.id.textViewSenderAmount);
                        final TextView textViewSenderNumber = customView.findViewById(R.id.textViewSenderNumber);
                        final Button buttonCancel = customView.findViewById(R.id.buttonCancel);
                        // This local buttonSubmit is the dialog's confirm button, and inside this
                        // block it shadows the activity field of the same name.
                        final Button buttonSubmit = customView.findViewById(R.id.buttonSubmit);

                        final AlertDialog dialog = builder.create();

                        textViewSenderName.setText(response.body().getResult().getFullName());
                        textViewSenderAmount.setText("will receive " +editTextPoints.getText().toString());
                        textViewSenderNumber.setText("in wallet linked to " + editTextMobileNo.getText().toString());

                        buttonCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        buttonSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirm closes the dialog, so it can't send the transfer twice,
                                // and sends it. The screen closes only when the server answers 200.
                                dialog.dismiss();
                                pointTransfer(response.body().getResult().getId());
                            }
                        });
                        dialog.show();
                    }
                }
            });
        } else {
            ConstantMethods.hideKeyboard(PointTransferActivity.this);
            buttonSubmit.setEnabled(false);
            buttonSubmit.setAlpha(0.5f);
            textViewName.setVisibility(View.GONE);
            Toast.makeText(PointTransferActivity.this, response.body().getMessage() + "", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Posts the transfer with Constants.USER_ID as sender, ruserId as receiver and the points text
     * as read at this moment. Code 200 opens MainActivity and finishes this screen. Every reply,
     * whether it succeeds or not, hides the keyboard and toasts the server message.
     */
    private void pointTransfer(String ruserId) {
        RetrofitClient.getInstance().getApiService()
                .pointTransfer(Constants.USER_ID, ruserId, editTextPoints.getText().toString())
                .enqueue(new Callback<ModelPointTransferResponse>() {
                    @Override
                    public void onResponse(Call<ModelPointTransferResponse> call, Response<ModelPointTransferResponse> response) {
                        try {
                            // A reply without a body makes this line throw, and the catch below
                            // shows it as an exception toast instead of a server message.
                            if (response.body().getCode() == 200) {
                                startActivity(new Intent(PointTransferActivity.this, MainActivity.class));
                                finish();
                            }
                            ConstantMethods.hideKeyboard(PointTransferActivity.this);
                            Toast.makeText(PointTransferActivity.this, response.body().getMessage() + "", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Toast.makeText(PointTransferActivity.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelPointTransferResponse> call, Throwable t) {
                        // The screen stays open with its inputs, so the user can go through submit
                        // and confirm again.
                        Toast.makeText(PointTransferActivity.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
