/*
 * Fetches the user's fund-request history as soon as the screen opens and lists it in a
 * RecyclerView. getTransactions() posts the userId from Constants with Volley while a progress
 * dialog is shown; on a success status JsonUtil converts the result field into FundTransaction
 * objects, which are passed to AdapterFundRequestHistory. Any other status, a parse error or a
 * network error ends in a toast, and the list stays empty.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.adapaters.AdapterFundRequestHistory;
import com.fenlelio.fenlelio.models.FundTransaction;
import com.fenlelio.fenlelio.repositories.AppController;
import com.fenlelio.fenlelio.utility.Constants;
import com.fenlelio.fenlelio.utility.JsonUtil;
import com.fenlelio.fenlelio.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FundRequestHistoryActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    TextView textViewMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_request_history);
        // Assigns recyclerView and textViewMsg, which must be set before the response listener
        // uses recyclerView.
        ButterKnife.bind(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        // Runs on every onCreate, so a recreated activity, such as after rotation, requests the
        // history again.
        getTransactions();
    }

    private void getTransactions() {
        final ProgressDialog pDialog;
        pDialog = new ProgressDialog(FundRequestHistoryActivity.this);
        pDialog.setMessage("Please wait...");

        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST, "http://app-server.example/request_api/requestHistory", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (Utils.isSuccess(object.getString("status"))) {
                        // The result field is read as a string and parsed by JsonUtil; the layout
                        // manager and adapter are set only here, so the list stays blank until a
                        // successful reply.
                        List<FundTransaction> transactionList = JsonUtil.jsonToList(object.getString("result"), FundTransaction.class);
                        recyclerView.setLayoutManager(new LinearLayoutManager(FundRequestHistoryActivity.this));
                        recyclerView.setAdapter(new AdapterFundRequestHistory(FundRequestHistoryActivity.this, transactionList));
                    } else {
                        Utils.showToast(FundRequestHistoryActivity.this, object.getString("message"));
                    }
                } catch (JSONException e) {
                    Utils.showToast(FundRequestHistoryActivity.this, e.getMessage());
                    e.printStackTrace();
                }
                // After the try/catch, so the dialog closes whether the list was shown, the status
                // failed, or the JSON could not be parsed.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(FundRequestHistoryActivity.this, "Failure : " + error.getMessage());
                pDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", Constants.USER_ID);

                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq,
                "login_req");
    }
}
