/*
 * Shows a second bid history list for a date range, using the bidHistory endpoint and
 * BidHistoryAdapter11 instead of those in BidHistoryActivity. onCreate binds the views and calls
 * init. init fills both dates with Constants.CURRENT_DATE, attaches the shared date pickers and
 * loads at once; search and pull-to-refresh load again. Each load sends Constants.USER_ID and the
 * two date texts, and setBidHistory shows a message for an empty result and replaces the list
 * adapter. No progress dialog is shown and there is no bottom navigation.
 */
package com.fenlelio.fenlelio.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.adapaters.BidHistoryAdapter11;
import com.fenlelio.fenlelio.models.ModelBidHistoryWinStar1;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.Constants;
import com.r0adkll.slidr.Slidr;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidHistoryAryanStarActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * Bound to a message view that setBidHistory shows only when the result list is empty.
     */
    TextView textViewMsg;
    TextView textViewStartDate;
    TextView textViewEndDate;
    Button buttonSearch;
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_history_aryan_star);
        ButterKnife.bind(this);
        Slidr.attach(this);
        // Throws NullPointerException if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        init();
    }

    private void init(){
        textViewStartDate.setText(Constants.CURRENT_DATE);
        textViewEndDate.setText(Constants.CURRENT_DATE);
        // Date picking for both fields comes from BidHistoryActivity.selectDate rather than a
        // local method.
        BidHistoryActivity.selectDate(BidHistoryAryanStarActivity.this, textViewStartDate);
        BidHistoryActivity.selectDate(BidHistoryAryanStarActivity.this, textViewEndDate);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBidHistory();
                // As in BidHistoryActivity the spinner is hidden at once, and with no progress
                // dialog on this screen nothing shows that the request is still running.
                refreshLayout.setRefreshing(!refreshLayout.isRefreshing());
            }
        });
        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBidHistory();
            }
        });
        getBidHistory();
    }

//  Get Bid History.........

    private void getBidHistory(){
        // The arguments are the same as in BidHistoryActivity's request, but the endpoint and
        // result model differ.
        Call<ModelBidHistoryWinStar1> call = RetrofitClient.getInstance().getApiService()
                .bidHistory(Constants.USER_ID,
                        textViewStartDate.getText().toString(),
                        textViewEndDate.getText().toString());
        call.enqueue(new Callback<ModelBidHistoryWinStar1>() {
            @Override
            public void onResponse(Call<ModelBidHistoryWinStar1> call, Response<ModelBidHistoryWinStar1> response) {
                setBidHistory(response);
            }

            @Override
            public void onFailure(Call<ModelBidHistoryWinStar1> call, Throwable t) {
                // On failure the list and the message keep their previous state.
                Toast.makeText(BidHistoryAryanStarActivity.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setBidHistory(Response<ModelBidHistoryWinStar1> response){
        try {
            // The message shows only for an empty result. A null body throws here, before the
            // message or the list is touched, so the previous list stays on screen and the error
            // is shown.
            if (Objects.requireNonNull(response.body()).getResult().isEmpty()){
                textViewMsg.setVisibility(View.VISIBLE);
            }else {
                textViewMsg.setVisibility(View.GONE);
            }
            // The adapter is replaced on each successful load; an empty result still sets an empty
            // adapter, so the old rows are cleared when the message appears.
            recyclerView.setLayoutManager(new LinearLayoutManager(BidHistoryAryanStarActivity.this));
            recyclerView.setAdapter(new BidHistoryAdapter11(response.body().getResult()));
        }catch (Exception e){
            Toast.makeText(BidHistoryAryanStarActivity.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
