/*
 * Builds a list of bids for one game of a bazaar and sends them in one request. onCreate sets the
 * layout, labels and session controls from the game name. Checked entries pass through checkNumber
 * and checkPoints into addRow, and any change of the radio group rewrites every row's session. The
 * list is shared with SelectedBidAdapter, which removes rows in place and calls back to refresh
 * the total. submit posts the date, the session and a JSON array of numbers and points. It clears
 * the list and stores the new wallet value only on a success status. Subclasses change the layout,
 * URL, session controls and total display through the package-private hooks.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.https.Urls;
import com.fenlelio.fenlelio.models.BazaarList;
import com.fenlelio.fenlelio.models.Bid;
import com.fenlelio.fenlelio.models.BidDate;
import com.fenlelio.fenlelio.repositories.AppController;
import com.fenlelio.fenlelio.utility.Constants;
import com.fenlelio.fenlelio.utility.DateUtility;
import com.fenlelio.fenlelio.utility.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.r0adkll.slidr.Slidr;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bid entry for the digit, panna and sangam games of a main bazaar ("gameName", "bazar" extras).
 * Bids are collected in a list and sent together. The motor and starline screens extend this one.
 */
public class GameDetailActivity extends AppCompatActivity {

    // Assigned by the binding of the runtime class; PlayBidStarlineActivity's leaves layoutSession null.
    AppCompatSpinner spBidDate;
    RadioButton radioButtonOpen;
    RadioButton radioButtonClose;
    RadioGroup radioGroup;
    AppCompatAutoCompleteTextView etDigits;
    AppCompatAutoCompleteTextView etCloseDigits;
    AppCompatAutoCompleteTextView etPoints;
    Button buttonAdd;
    NestedScrollView scrollView;
    RecyclerView rvSelectedBid;
    Button btnSubmitGame;
    LinearLayout layoutSession;
    TextView tvDigit;
    TextView tvCloseDigit;
    LinearLayout layoutCloseDigit;

    String gameName;
    BazaarList bazar;
    /**
     * final, and the same object is handed to the adapter, so a row the adapter removes is also
     * gone from what submit sends.
     */
    final List<Bid> bids = new ArrayList<>();
    SelectedBidAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() is called before binding, so a subclass's layout is the one whose views get
        // bound.
        setContentView(layout());
        // Must follow setContentView: every view field used below is null until this runs.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Slidr lets the screen be closed with a swipe from its edge.
        Slidr.attach(this);

        gameName = getIntent().getStringExtra("gameName");
        bazar = (BazaarList) getIntent().getSerializableExtra("bazar");
        setTitle(gameName);

        // submit casts the selected item to BidDate, so getNextWeekDays must return BidDate items
        // for today and the 6 that follow.
        spBidDate.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                DateUtility.getNextWeekDays(new Date(), 6)));
        // For "Single Digit" the session controls show. For "Full Sangam" they are hidden, and
        // session() then returns "" for every row.
        showSession(!is("Jodi Digit", "Half Sangam", "Full Sangam"));
        tvDigit.setText(digitLabel());
        // The sangams need a second field for the close panna; every other game hides it.
        if (is("Half Sangam", "Full Sangam")) {
            tvCloseDigit.setText("Close Panna");
            layoutCloseDigit.setVisibility(View.VISIBLE);
        } else {
            layoutCloseDigit.setVisibility(View.GONE);
        }

        // Runs after a row is removed, so the total shown matches the list.
        adapter = new SelectedBidAdapter(bids, new Runnable() {
            @Override
            public void run() {
                showTotal();
            }
        });
        rvSelectedBid.setLayoutManager(new LinearLayoutManager(this));
        rvSelectedBid.setAdapter(adapter);
        // Shows the total for the still-empty list at start.
        showTotal();

        // The session applies to the whole list, so the rows follow the radio buttons.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // session() already reads the new checked state, so every row gets the same value.
                for (Bid bid : bids) {
                    bid.setBazaarType(session());
                }
                adapter.notifyDataSetChanged();
            }
        });
        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addBid();
            }
        });
        btnSubmitGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * Hook for subclasses with a different screen layout.
     */
    int layout() {
        return R.layout.activity_game_detail;
    }

    /**
     * Hook for subclasses that post to another endpoint.
     */
    String submitUrl() {
        return Urls.BASE_URL + Urls.SUBMIT_GAME;
    }

    /**
     * Jodi and the sangams span both sessions. The starline screens override this to hide only the
     * radio group, since their binding may leave layoutSession unset.
     */
    void showSession(boolean show) {
        // This base version also sets layoutSession, so it needs that view bound.
        layoutSession.setVisibility(show ? View.VISIBLE : View.GONE);
        radioGroup.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** "1" Open, "2" Close, "" when the game or screen has no session. */
    String session() {
        // Keyed to the group's visibility, not the game name, so a subclass that hides the group
        // makes every bid "".
        if (radioGroup.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Anything other than Close checked, including nothing checked, counts as Open.
        return radioButtonClose.isChecked() ? "2" : "1";
    }

    /**
     * Label of the first field: "Double Panna" gives "Panna", "Half Sangam" gives "Open Digit",
     * and unknown names give "Digit".
     */
    String digitLabel() {
        if (is("Half Sangam")) {
            return "Open Digit";
        }
        if (is("Full Sangam")) {
            return "Open Panna";
        }
        if (is("Jodi Digit")) {
            return "Jodi";
        }
        if (is("Single Panna", "Double Panna", "Triple Panna")) {
            return "Panna";
        }
        return "Digit";
    }

    boolean is(String... names) {
        for (String name : names) {
            // A null gameName never matches, because "x".equals(null) is false. Every test then
            // fails and the defaults apply: label "Digit", any digits accepted.
            if (name.equals(gameName)) {
                return true;
            }
        }
        return false;
    }

    void addBid() {
        // Stops at the first field that fails, leaving its error shown.
        String number = checkNumber();
        if (number == null) {
            return;
        }
        String points = checkPoints();
        if (points == null) {
            return;
        }
        addRow(number, points);
        // The number fields are cleared only after a row is added; points stay filled for the next
        // bid.
        etDigits.setText("");
        etCloseDigits.setText("");
    }

    /** The number to bid, or null after showing the error on the field at fault. */
    String checkNumber() {
        String digits = etDigits.getText().toString().trim();
        String close = etCloseDigits.getText().toString().trim();
        if (is("Single Digit")) {
            // matches needs the whole string, so "\\d" accepts exactly one digit: "7" passes, "77"
            // fails.
            return check(etDigits, digits, digits.matches("\\d"), "Enter one digit");
        }
        if (is("Jodi Digit")) {
            return check(etDigits, digits, digits.matches("\\d{2}"), "Enter two digits");
        }
        if (is("Single Panna")) {
            return check(etDigits, digits, isPanna(digits, 3), "Enter three different digits");
        }
        if (is("Double Panna")) {
            return check(etDigits, digits, isPanna(digits, 2), "Enter three digits, exactly two alike");
        }
        if (is("Triple Panna")) {
            return check(etDigits, digits, isPanna(digits, 1), "Enter three same digits");
        }
        if (is("Half Sangam", "Full Sangam")) {
            boolean half = is("Half Sangam");
            // The open field is checked first, with its error on etDigits. Only then is the close
            // panna checked, with its error on etCloseDigits.
            if (check(etDigits, digits, half ? digits.matches("\\d") : digits.matches("\\d{3}"),
                    half ? "Enter the open digit" : "Enter the open panna") == null) {
                return null;
            }
            // For Half Sangam, "4" and "123" become the single number "4-123".
            return check(etCloseDigits, digits + "-" + close, close.matches("\\d{3}"), "Enter the close panna");
        }
        // Every other game accepts any non-empty run of digits.
        return check(etDigits, digits, digits.matches("\\d+"), "Enter digits");
    }

    String checkPoints() {
        String points = etPoints.getText().toString().trim();
        // From 1 to 999999999: a leading zero is refused, so "0" and "050" fail, and at most nine
        // digits are allowed.
        return check(etPoints, points, points.matches("[1-9]\\d{0,8}"), "Enter points");
    }

    /**
     * Returns the value unchanged when ok is true. Otherwise it marks the field and returns null,
     * the caller's signal to stop.
     */
    static String check(EditText field, String value, boolean ok, String error) {
        if (ok) {
            return value;
        }
        field.setError(error);
        field.requestFocus();
        return null;
    }

    /** Three digits of which `kinds` are different: 3 single, 2 double, 1 triple panna. */
    static boolean isPanna(String digits, int kinds) {
        // "123" has 3 distinct digits (single), "112" has 2 (double) and "111" has 1 (triple).
        return digits.matches("\\d{3}") && distinct(digits) == kinds;
    }

    static int distinct(String digits) {
        // Keeps the first occurrence of each digit: "121" builds "12", giving 2.
        String seen = "";
        for (char digit : digits.toCharArray()) {
            if (seen.indexOf(digit) < 0) {
                seen += digit;
            }
        }
        return seen.length();
    }

    void addRow(String number, String points) {
        Bid bid = new Bid();
        bid.setNumber(number);
        bid.setBidAmount(points);
        // The session is taken when the row is added; a later radio change rewrites it through the
        // listener.
        bid.setBazaarType(session());
        bids.add(bid);
        adapter.notifyDataSetChanged();
        showTotal();
    }

    /** SpDpMoterActivity shows the total points of the list. */
    void showTotal() {
    }

    void submit() {
        if (bids.isEmpty()) {
            Utils.showToast(this, "Please add a bid");
            return;
        }
        // Each bid carries only its number and points; the date and session go once for the whole
        // list.
        final JsonArray array = new JsonArray();
        for (Bid bid : bids) {
            JsonObject object = new JsonObject();
            object.addProperty("number", bid.getNumber());
            object.addProperty("points", bid.getBidAmount());
            array.add(object);
        }
        // Throws if the spinner has no selected item; otherwise the date is sent in the form
        // 2024-01-31.
        final String bidDate = DateUtility.dateToString(
                ((BidDate) spBidDate.getSelectedItem()).getDate(), "yyyy-MM-dd");
        // Captured now, so the request carries the values from the moment of the tap even if the
        // controls change while it is pending.
        final String bazaarType = session();

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait while submitting game...");
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST, submitUrl(),
                new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The server's message is shown whatever the status.
                    Utils.showToast(GameDetailActivity.this, jsonObject.getString("message"));
                    if (Utils.isSuccess(jsonObject.getString("status"))) {
                        // Cleared only on success, so after a refusal the same bids stay ready to
                        // send again.
                        bids.clear();
                        adapter.notifyDataSetChanged();
                        showTotal();
                        // A missing "result" or "wallet" throws here after the list is already
                        // cleared; the catch shows the parse message.
                        Constants.WALLET_BALANCE = jsonObject.getJSONObject("result").getString("wallet");
                    }
                } catch (JSONException e) {
                    Utils.showToast(GameDetailActivity.this, e.getMessage());
                    e.printStackTrace();
                }
                // After the try/catch, so the dialog also closes on a parse error.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(GameDetailActivity.this, error.toString());
                pDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", Constants.USER_ID);
                params.put("bazaarId", bazar.getId());
                params.put("gameName", gameName);
                params.put("bidDate", bidDate);
                params.put("bazaarType", bazaarType);
                // The bid array goes as one JSON string inside a form field.
                params.put("bids", array.toString());
                return params;
            }
        };

        // Queued on AppController's shared queue under the tag "login_req".
        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }

    /**
     * Rows of the selected bids: number, points and session, each with a Remove button.
     */
    static class SelectedBidAdapter extends RecyclerView.Adapter<SelectedBidAdapter.ViewHolder> {
        /**
         * The activity's own list, as the constructor stores the reference, so removals here
         * change what the activity submits.
         */
        private final List<Bid> bids;
        private final Runnable onRemove;

        SelectedBidAdapter(List<Bid> bids, Runnable onRemove) {
            this.bids = bids;
            this.onRemove = onRemove;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_selected_bid, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The row's Bid object is captured, so Remove deletes that bid even after earlier
            // removals have shifted the positions.
            final Bid bid = bids.get(position);
            holder.textViewNumber.setText(bid.getNumber());
            holder.textViewPoints.setText(bid.getBidAmount());
            String session = "";
            // "1" shows "Open", "2" shows "Close", and "" or any other code leaves the cell blank.
            if ("1".equals(bid.getBazaarType())) {
                session = "Open";
            } else if ("2".equals(bid.getBazaarType())) {
                session = "Close";
            }
            holder.textViewSession.setText(session);
            holder.buttonRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bids.remove(bid);
                    // Rebinds every row, so each Remove listener is attached again for its new
                    // position.
                    notifyDataSetChanged();
                    onRemove.run();
                }
            });
        }

        @Override
        public int getItemCount() {
            return bids.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView textViewNumber, textViewPoints, textViewSession;
            Button buttonRemove;

            ViewHolder(View itemView) {
                super(itemView);
                // The row's views are looked up once per holder, not on each bind.
                textViewNumber = itemView.findViewById(R.id.textViewNumber);
                textViewPoints = itemView.findViewById(R.id.textViewPoints);
                textViewSession = itemView.findViewById(R.id.textViewSession);
                buttonRemove = itemView.findViewById(R.id.buttonRemove);
            }
        }
    }
}
