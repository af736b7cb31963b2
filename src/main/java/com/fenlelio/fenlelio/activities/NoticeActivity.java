/*
 * Shows the notice board. The contact number comes from Constants, and tapping the chat row opens
 * WhatsApp to it. One request for the user's notice then fills the heading, notice and withdrawal
 * texts. The progress dialog is dismissed first in both callbacks. A non-success status shows the
 * server's message instead, and a parse problem or network failure is reported in a short toast.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.Constants;
import com.fenlelio.fenlelio.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The notice board: heading, notice and withdrawal texts from the server, and the contact number
 * with a WhatsApp link to it.
 */
public class NoticeActivity extends AppCompatActivity {

    TextView tvHeading;
    TextView tvWithdrawal;
    TextView textViewMobileNo;
    LinearLayout whatsAppChat;
    TextView tvNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Must follow setContentView; the view fields stay null until it runs.
        ButterKnife.bind(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        // MainFragment stores the contact number when the dashboard loads.
        textViewMobileNo.setText(Constants.WHATSAPP_MOBILE_NO);
        whatsAppChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the constant at tap time, which may differ from the number shown if it
                // changed in between.
                Utils.openWhatsApp(NoticeActivity.this, Constants.WHATSAPP_MOBILE_NO);
            }
        });
        getNotice();
    }

    private void getNotice() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();
        RetrofitClient.getInstance().getApiService().pushNotification(Constants.USER_ID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                try {
                    // body() is null for a non-2xx answer, which throws into the catch. string()
                    // reads the body only once.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (Utils.isSuccess(jsonObject.getString("status"))) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        tvHeading.setText(result.getString("heading"));
                        tvNotice.setText(result.getString("notice"));
                        // A missing key throws JSONException, so earlier texts may already be set
                        // when the toast appears.
                        tvWithdrawal.setText(result.getString("withdrawal"));
                    } else {
                        Utils.showToast(NoticeActivity.this, jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    Toast.makeText(NoticeActivity.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(NoticeActivity.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
