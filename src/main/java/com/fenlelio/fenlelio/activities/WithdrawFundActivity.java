/*
 * Shows the wallet balance and sends a request to withdraw part of it. onCreate binds the views
 * with ButterKnife, shows Constants.WALLET_BALANCE and wires the button to requestToWithdrawFund.
 * requestToWithdrawFund checks the typed amount and calls doRequest only if every check passes.
 * doRequest posts the request type, user id and amount through the Volley queue held by
 * AppController, then reacts to the JSON reply.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.enums.TransactionType;
import com.fenlelio.fenlelio.repositories.AppController;
import com.fenlelio.fenlelio.utility.Constants;
import com.fenlelio.fenlelio.utility.StringUtility;
import com.fenlelio.fenlelio.utility.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.r0adkll.slidr.Slidr;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawFundActivity extends AppCompatActivity {

    @BindView(R.id.textViewAmount)
    TextView textViewAmount;

    @BindView(R.id.button)
    Button button;

    @BindView(R.id.textfieldAmount)
    TextInputEditText textfieldAmount;

    @BindView(R.id.textfieldLayoutAmount)
    TextInputLayout textfieldLayoutAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_fund);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Slidr.attach lets the user close the screen by swiping it aside.
        Slidr.attach(this);

        // The balance is read once, when the screen is created; nothing shown here refreshes it
        // while the screen stays open.
        textViewAmount.setText("₨ "+Constants.WALLET_BALANCE +" /-");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestToWithdrawFund();
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure, each writing its message into the
     * field's layout. Empty text gives "Required", an amount of 999 or less gives the minimum
     * message, and an amount above the balance gives the insufficient-balance message. Example
     * with a balance of "2000": "500" fails the minimum, "2500" fails the balance, and "1500" goes
     * on to doRequest.
     */
    public void requestToWithdrawFund(){

        // Clearing the old error first means an amount that passes leaves no stale message under
        // the field.
        textfieldLayoutAmount.setError(null);

        if(StringUtility.isNotEmpty(textfieldAmount.getText().toString())){
            if(Double.parseDouble(textfieldAmount.getText().toString()) > 999){

                // The balance constant is parsed with Integer.parseInt, so it must hold a
                // whole-number string.
                if(Double.parseDouble(textfieldAmount.getText().toString()) <= Integer.parseInt(Constants.WALLET_BALANCE)){
                    doRequest();
                }else{
                    textfieldLayoutAmount.setError("Insufficient Balance In Your Wallet");
                }

            }else{
                textfieldLayoutAmount.setError("Minimum withdrawal amount is Rs. 1000.0");
            }
        }else{
            textfieldLayoutAmount.setError("Required");
        }
    }

    private void doRequest(){

        // The dialog is shown before the request is queued and dismissed in both the response and
        // the error listener, so every outcome closes it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait while submitting game...");
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://api.example/request_api/fundRequest",  new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {

                    // The reply must be a JSON object with "status" and "message". Bad JSON or a
                    // missing key lands in the catch, which shows the exception text instead.
                    JSONObject jsonObject = new JSONObject(response);
                    if (Utils.isSuccess(jsonObject.getString("status"))) {

                        Utils.showToast(WithdrawFundActivity.this, jsonObject.getString("message"));
                        // Only a successful reply closes the screen; on failure the user stays and
                        // can change the amount.
                        WithdrawFundActivity.this.finish();

                    } else {
                        Utils.showToast(WithdrawFundActivity.this, jsonObject.getString("message"));
                    }

                } catch (JSONException e) {

                    Utils.showToast(WithdrawFundActivity.this, e.getMessage());
                    e.printStackTrace();
                }
                // The dismiss comes after the try/catch, so it runs whether the reply parsed or
                // not.
                pDialog.dismiss();

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(WithdrawFundActivity.this, error.getMessage());
                pDialog.dismiss();

            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("requestType", TransactionType.WITHDRAW.getId());
                params.put("userId", Constants.USER_ID);
                params.put("amount", textfieldAmount.getText().toString());
                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }
}
