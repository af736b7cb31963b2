/*
 * Shows a list of bazaar entries fetched with Retrofit from the starline dashboard API, reloads it
 * on swipe-to-refresh, and opens GameDashboardActivity for a tapped entry. getDashBoardData()
 * enqueues the call, setDashboardData() builds a fresh AdapterDashboardList from the response
 * body, and getItemListeners() attaches a tap handler that reads that same response when clicked.
 * Two text links open the bid-history and winning-history screens.
 */
package com.fenlelio.fenlelio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.adapaters.AdapterDashboardList;
import com.fenlelio.fenlelio.models.BazaarList;
import com.fenlelio.fenlelio.models.ModelDashBoard;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.r0adkll.slidr.Slidr;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Dashboard2Activity extends AppCompatActivity {

    TextView textView9;

    TextView textView11;

    TextView textView12;

    TextView textView10;

    RecyclerView recyclerView;

    TextView textViewBidHistory;

    TextView textViewWinHistory;

    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard2);
        // Assigns the view fields through Dashboard2Activity_ViewBinding; init() needs
        // refreshLayout, recyclerView and the two links to be set.
        ButterKnife.bind(this);
        Slidr.attach(this);

        init();
    }

    private void init() {

        // The first load is only enqueued here; its response arrives asynchronously, after init()
        // has attached the listeners.
        getDashBoardData();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDashBoardData();
                // SwipeRefreshLayout is already refreshing when onRefresh fires, so this sets it
                // to false at once and the spinner hides before the new data arrives.
                refreshLayout.setRefreshing(!refreshLayout.isRefreshing());
            }
        });

        textViewBidHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard2Activity.this, BidHistoryAryanStarActivity.class));
            }
        });

        textViewWinHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard2Activity.this, WinningHistoryAryanStarActivity.class));
            }
        });
    }

    private void getDashBoardData() {
        RetrofitClient.getInstance().getApiService().getStarlineDashBoardData().enqueue(new Callback<ModelDashBoard>() {
            @Override
            public void onResponse(Call<ModelDashBoard> call, final Response<ModelDashBoard> response) {
                // Every HTTP response, error codes included, goes to setDashboardData; a null body
                // there ends in its exception toast.
                setDashboardData(response);
            }

            @Override
            public void onFailure(Call<ModelDashBoard> call, Throwable t) {
                Toast.makeText(Dashboard2Activity.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each call installs a new adapter, so a refresh rebuilds the whole list instead of updating
     * rows.
     */
    private void setDashboardData(final Response<ModelDashBoard> response) {

        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            List<BazaarList> bazaarList = Objects.requireNonNull(response.body()).getResult().getBazaarList();

            final AdapterDashboardList adapterDashboardList = new AdapterDashboardList(this, bazaarList);
            recyclerView.setAdapter(adapterDashboardList);
            getItemListeners(response, adapterDashboardList);

        } catch (Exception e) {
            Toast.makeText(Dashboard2Activity.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The listener keeps this response, so a tapped position indexes the same list the adapter was
     * built from; a refresh installs a new adapter with its own listener and response.
     */
    private void getItemListeners(final Response<ModelDashBoard> response, AdapterDashboardList adapterDashboardList) {
        adapterDashboardList.setOnItemClickListener(new AdapterDashboardList.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped BazaarList is cast to Serializable for the extra, which throws
                // ClassCastException at runtime if the class does not implement it; the bazarName
                // extra ends with the entry's close time in parentheses, so a close time X gives a
                // title ending in ' (X)'.
                startActivity(new Intent(Dashboard2Activity.this, GameDashboardActivity.class)
                        .putExtra("dashboard2", "dashboard2")
                        .putExtra("bazar",
                                (Serializable) response.body().getResult().getBazaarList().get(position))
                        .putExtra("bazarName", "Dhanshree Games" +
                                " (" + response.body().getResult().getBazaarList().get(position).getCloseTime() + ")"));
            }
        });
    }
}
