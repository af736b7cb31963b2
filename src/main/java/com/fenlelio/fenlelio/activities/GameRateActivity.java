/*
 * Fetches game rates from a server and lists them. onCreate binds the views, enables the up
 * button, attaches the Slidr swipe and calls getGameRate. getGameRate shows a progress dialog and
 * queues a POST through AppController. On a success status, the "result" is mapped to GameBidRate:
 * its message goes to tvMessage and its game bids go into a RecyclerView adapter. Otherwise, each
 * entry of the "error" object is toasted. Both callbacks dismiss the dialog.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.adapaters.GameRateAdapter;
import com.fenlelio.fenlelio.models.GameBidRate;
import com.fenlelio.fenlelio.models.GameRate;
import com.fenlelio.fenlelio.repositories.AppController;
import com.fenlelio.fenlelio.utility.JsonUtil;
import com.fenlelio.fenlelio.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class GameRateActivity extends AppCompatActivity {

    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.rvGameRates)
    RecyclerView rvGameRates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rate);
        ButterKnife.bind(this);

        ActionBar supportActionBar = getSupportActionBar();
        // requireNonNull throws if the theme gives this activity no action bar, so the screen
        // fails at start.
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);

        Slidr.attach(this);
        // The activity itself is the context used for the dialog, the layout manager and the
        // toasts.
        getGameRate(this);
    }

    private void getGameRate(final Context context) {

        //Creating a progress dialog to display while the request is making
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage("Loading...");
        pDialog.show();

        // The request overrides no getParams, so the POST to this fixed endpoint carries no form
        // fields.
        String url = "http://games-server.example/game_api/gameBids";

        //Creating a new string request
        StringRequest strReq = new StringRequest(Request.Method.POST, //Request type POST
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success is judged by Utils.isSuccess on the status string. A missing status
                    // key throws JSONException, which is caught below.
                    if (Utils.isSuccess(jsonObject.getString("status"))) {

                        // The adapter is attached first with an empty list and filled through
                        // updateList once the result is parsed.
                        rvGameRates.setLayoutManager(new LinearLayoutManager(context));
                        List<GameRate> list = new ArrayList<>();
                        GameRateAdapter gameRateAdapter = new GameRateAdapter(list);
                        rvGameRates.setAdapter(gameRateAdapter);

                        // The result value is read as a string and mapped by JsonUtil to
                        // GameBidRate. Its gameBids list is what fills the adapter.
                        GameBidRate gameBidRate = (GameBidRate) JsonUtil.jsonToObject(jsonObject.getString("result"), GameBidRate.class);
                        List<GameRate> listGame = gameBidRate.getGameBids();
                        tvMessage.setText(gameBidRate.getMessage());

                        gameRateAdapter.updateList(listGame);

                    } else {
                        // Each key of the error object produces its own toast; for example, an
                        // error with two keys shows two messages in iteration order.
                        JSONObject jsError = jsonObject.getJSONObject("error");
                        Iterator<String> keys = jsError.keys();

                        while (keys.hasNext()) {
                            String key = keys.next();
                            String message = jsError.getString(key);
                            Utils.showToast(context, message);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing key ends here, and the dialog is still dismissed
                    // after the catch.
                    Utils.showToast(context, e.getMessage());
                    e.printStackTrace();
                }
                //Disimissing the progress dialog
                pDialog.dismiss();
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Network failures are logged and shown once the dialog closes.
                        VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                        // String concatenation turns a null Volley message into the text "null"
                        // after the Failure prefix.
                        Utils.showToast(context, "Failure : " + error.getMessage());
                        pDialog.dismiss();
                    }
                });
        //Adding request to the queue
        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }

}
