/*
 * Builds the SP or DP Motor bid list: addBid checks the typed digits and points, asks the server
 * for the pannas those digits form, and adds one row per panna at the same points through the
 * inherited addRow. The same screen serves both motors; is("DP Motor") picks the DP call, and any
 * other game gets the SP call. showTotal sums the amounts in the inherited bids list into the
 * point view.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.widget.TextView;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.Bid;
import com.fenlelio.fenlelio.models.ModelSpDpNumber;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.services.ApiService;
import com.fenlelio.fenlelio.utility.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * SP Motor and DP Motor of a main bazaar: Add asks the server for every single (SP) or double (DP)
 * panna made of the digits typed and adds each one with the points given.
 */
public class SpDpMoterActivity extends GameDetailActivity {

    TextView point;

    @Override
    int layout() {
        return R.layout.activity_sp_dp_moter;
    }

    @Override
    String digitLabel() {
        return "Digits";
    }

    @Override
    void addBid() {
        final String digits = etDigits.getText().toString().trim();
        // 3 to 10 digits, none repeated.
        if (check(etDigits, digits, digits.matches("\\d{3,10}") && distinct(digits) == digits.length(),
                "Enter 3 to 10 different digits") == null) {
            // A null from check means the digits were refused, so no request is sent.
            return;
        }
        // The points are read once here and captured by the callback, so every panna in this
        // answer gets the same points even if the field changes while waiting.
        final String points = checkPoints();
        if (points == null) {
            return;
        }

        // Both callbacks dismiss the dialog, so it never outlives the request.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();
        ApiService apiService = RetrofitClient.getInstance().getApiService();
        // For example, digits "123" go to getSpCombination unless this screen is DP Motor.
        Call<ModelSpDpNumber> call = is("DP Motor") ? apiService.getDpCombination(digits)
                : apiService.getSpCombination(digits);
        call.enqueue(new Callback<ModelSpDpNumber>() {
            @Override
            public void onResponse(Call<ModelSpDpNumber> call, Response<ModelSpDpNumber> response) {
                progressDialog.dismiss();
                try {
                    // A null body makes this line throw; the catch below only logs it, so no row
                    // is added.
                    List<String> pannas = response.body().getResult();
                    if (pannas == null || pannas.isEmpty()) {
                        // An empty list shows the server's message instead and leaves the digits
                        // in the field for editing.
                        Utils.showToast(SpDpMoterActivity.this, response.body().getMessage());
                        return;
                    }
                    for (String panna : pannas) {
                        addRow(panna, points);
                    }
                    // The field is cleared only after rows were added.
                    etDigits.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ModelSpDpNumber> call, Throwable t) {
                progressDialog.dismiss();
                // Reached on network or conversion errors, not on HTTP error codes.
                Utils.showToast(SpDpMoterActivity.this, t.getMessage());
            }
        });
    }

    @Override
    void showTotal() {
        // The sum is a long so many large bids do not overflow; three bids of "10" show 30. A
        // non-numeric amount throws NumberFormatException.
        long total = 0;
        for (Bid bid : bids) {
            total += Long.parseLong(bid.getBidAmount());
        }
        point.setText(String.valueOf(total));
    }
}
