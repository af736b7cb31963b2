/*
 * Lets the user request a wallet top-up. It shows the balance held in Constants.WALLET_BALANCE and
 * checks the typed amount on each button press. Only when the amount passes does it post a form
 * request through the shared Volley queue from AppController. requestToAddFund decides whether to
 * send and doRequest sends; the body is filled from the same text field and Constants.USER_ID. A
 * progress dialog spans the round trip, and the screen closes only when the server reports
 * success.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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

public class AddFundActivity extends AppCompatActivity {

    @BindView(R.id.textViewAmount)
    TextView textViewAmount;

    @BindView(R.id.textfieldAmount)
    TextInputEditText textfieldAmount;

    @BindView(R.id.textfieldLayoutAmount)
    TextInputLayout textfieldLayoutAmount;

    @BindView(R.id.button)
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fund);
        // Binding must run before any field is touched; until it does, every @BindView field is
        // null.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        // The balance is read once here, so a later change to Constants.WALLET_BALANCE is not
        // shown until the screen is created again.
        textViewAmount.setText("₨ "+ Constants.WALLET_BALANCE+" /-");


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestToAddFund();
            }
        });

    }

    public void requestToAddFund(){
        // Clearing the old error first means any message shown afterwards reflects this press
        // only.
        textfieldLayoutAmount.setError(null);

        if(StringUtility.isNotEmpty(textfieldAmount.getText().toString())){

            // The cut-off is a strict greater-than: 500 and 1200 are sent, while 499 and 250 get
            // the minimum-deposit error.
            if(Double.parseDouble(textfieldAmount.getText().toString()) > 499)
            doRequest();
            else
                textfieldLayoutAmount.setError("Minimum Deposit Amount is Rs. 500.0");
        }else{
            textfieldLayoutAmount.setError("Required");
        }
    }


    private void doRequest() {
        final ProgressDialog pDialog = new ProgressDialog(AddFundActivity.this);
        pDialog.setMessage("Please wait while submitting game...");
        pDialog.show();

        // Volley calls these listeners on the main thread once the request finishes; both the
        // success and error paths end by dismissing the dialog.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://fundapp.example/request_api/fundRequest", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // Both branches toast the server's message; only success closes the screen.
                    if (Utils.isSuccess(jsonObject.getString("status"))) {
                        Utils.showToast(AddFundActivity.this, jsonObject.getString(
                                "message"));
                        finish();

                    } else {

                        Utils.showToast(AddFundActivity.this, jsonObject.getString(
                                "message"));
                    }


                } catch (JSONException e) {
                    Utils.showToast(AddFundActivity.this, e.getMessage());
                    // JSON error
                    e.printStackTrace();
                }

                // This sits after the try/catch so the dialog goes away on success, on a server
                // refusal and on a reply that is not valid JSON alike.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("requestType", TransactionType.ADD.getId());
                params.put("userId", Constants.USER_ID);
                params.put("amount", textfieldAmount.getText().toString());
                return params;
            }

        };

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "login_req");

    }

}
