/*
 * Lists the user's winnings between two dates from the winHistory endpoint in a RecyclerView. It
 * loads on creation, on the search button and on swipe-to-refresh. Each load goes through
 * winHistory, which reads USER_ID and both date views at call time and shows a progress dialog
 * until the call ends.
 */
package com.fenlelio.fenlelio.activities;

import android.app.ProgressDialog;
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
import com.fenlelio.fenlelio.adapaters.AdapterWinHistoryStarline;
import com.fenlelio.fenlelio.models.ModelBidHistoryWinStar1;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.Constants;
import com.r0adkll.slidr.Slidr;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WinningHistoryAryanStarActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    TextView textViewStartDate;

    TextView textViewEndDate;

    Button buttonSearch;

    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winning_history_aryan_star);

        ButterKnife.bind(this);
        Slidr.attach(this);
        // requireNonNull makes a missing action bar fail here with a NullPointerException, at a
        // known point.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Both dates start at Constants.CURRENT_DATE, so the first load covers one day.
        textViewStartDate.setText(Constants.CURRENT_DATE);
        textViewEndDate.setText(Constants.CURRENT_DATE);

        BidHistoryActivity.selectDate(this, textViewStartDate);
        BidHistoryActivity.selectDate(this, textViewEndDate);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                winHistory();
                // onRefresh is called with refreshing already on, so this hides the spinner
                // straight away, and the progress dialog shows the wait instead.
                refreshLayout.setRefreshing(!refreshLayout.isRefreshing());

            }
        });
        winHistory();

        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                winHistory();
            }
        });

    }

    private void winHistory(){
        // A new dialog is made for each call and every callback path dismisses it, so overlapping
        // searches each close their own.
        ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();
        RetrofitClient.getInstance().getApiService().winHistory(Constants.USER_ID,textViewStartDate.getText().toString(),textViewEndDate.getText().toString()).enqueue(new Callback<ModelBidHistoryWinStar1>() {
            @Override
            public void onResponse(Call<ModelBidHistoryWinStar1> call, Response<ModelBidHistoryWinStar1> response) {

                try{
                    // Dismissed first so the dialog closes even if the body is null; the second
                    // dismiss in the catch is then harmless.
                    progressDialog.dismiss();
                    recyclerView.setLayoutManager(new LinearLayoutManager(WinningHistoryAryanStarActivity.this));
                    recyclerView.setAdapter(new AdapterWinHistoryStarline(response.body().getResult()));
                }catch (Exception e){
                    progressDialog.dismiss();
                    Toast.makeText(WinningHistoryAryanStarActivity.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<ModelBidHistoryWinStar1> call, Throwable t) {
                // On failure only the dialog is closed; no message is shown and the current list
                // stays as it was.
                progressDialog.dismiss();
            }
        });

    }
}
