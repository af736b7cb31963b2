/*
 * Lists the user's winnings between a start date and an end date, fetched from the server and
 * shown in a RecyclerView. It also hosts a bottom bar that moves to home, to bid history, or to a
 * confirmed logout. winHistory is the single loader: it reads USER_ID and the text of both date
 * views at call time. Opening the screen, the search button and swipe-to-refresh therefore all
 * rerun the same query with whatever dates are shown. ButterKnife.bind fills the fields and must
 * come after setContentView.
 */
package com.fenlelio.fenlelio.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.adapaters.AdapterWinHistoryMainGame;
import com.fenlelio.fenlelio.models.ModelBidHistoryMainGame;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.r0adkll.slidr.Slidr;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WinningHistoryActivity extends AppCompatActivity {

    TextView textViewMsg;
    RecyclerView recyclerView;

    TextView textViewStartDate;

    TextView textViewEndDate;

    Button buttonSearch;

    SwipeRefreshLayout refreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winning_history);

        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Slidr.attach(this);

        // Both ends default to Constants.CURRENT_DATE, so the first load asks for a single day's
        // winnings.
        textViewStartDate.setText(Constants.CURRENT_DATE);
        textViewEndDate.setText(Constants.CURRENT_DATE);

        // The same views are handed to BidHistoryActivity.selectDate; their text is what
        // winHistory sends, so whatever ends up there sets the range.
        BidHistoryActivity.selectDate(this, textViewStartDate);
        BidHistoryActivity.selectDate(this, textViewEndDate);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                winHistory();
                // onRefresh runs while the layout is already refreshing, so this toggle hides the
                // spinner at once, not when the response arrives.
                refreshLayout.setRefreshing(!refreshLayout.isRefreshing());
            }
        });

                BottomNavigationView bottomNavigationView=findViewById(R.id.bottom_navigation_view);
                // Marked before the listener is attached, so this initial selection starts no
                // screen.
                bottomNavigationView.setSelectedItemId(R.id.nav_win_history);
                // A null tint list lets the menu icons show their own colours instead of one
                // shared tint.
                bottomNavigationView.setItemIconTintList(null);
                bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        // Returning true shows the tapped item as selected; any id not listed
                        // falls through to false and leaves the selection as it was.
                        switch (item.getItemId()){

                            case R.id.nav_win_history:
                                return true;

                            case R.id.nav_logout:

                                AlertDialog.Builder builder = new AlertDialog.Builder(WinningHistoryActivity.this);

                                builder.setMessage("Do you want to exit?");

                                builder.setPositiveButton(
                                        "OK",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Mode 0 is MODE_PRIVATE; clearing the file removes
                                                // every value stored in it, and apply writes in the
                                                // background.
                                                SharedPreferences sp = WinningHistoryActivity.this.getSharedPreferences("user_crad", 0);
                                                SharedPreferences.Editor editor = sp.edit();
                                                editor.clear();
                                                editor.apply();

                                                // The in-memory copies are dropped too; otherwise
                                                // code reading Constants would still see the old
                                                // user in this process.
                                                Constants.USER_ID=null;
                                                Constants.MPIN=null;

                                                // The task is cleared, so Back from the login
                                                // screen returns to none of the user's screens.
                                                startActivity(new Intent(WinningHistoryActivity.this,UserLogIn.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                                finish();

                                            }
                                        });

                                builder.setNegativeButton(
                                        "CANCEL",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });

                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                // True is returned before the user answers, so the logout item
                                // shows as selected while the dialog is open.
                                return true;

                            case R.id.nav_home:

                                // This screen is not finished, so it stays below the new one on
                                // the back stack.
                                startActivity(new Intent(WinningHistoryActivity.this,MainActivity.class));
                                return true;

                            case R.id.nav_history:
                                startActivity(new Intent(WinningHistoryActivity.this, BidHistoryActivity.class));
                                return true;
                        }

                        return false;
                    }
                });


        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                winHistory();
            }
        });


        winHistory();




    }

    private void winHistory(){
        // The call runs asynchronously and Retrofit delivers its callbacks on the main thread, so
        // the views can be touched there.
        RetrofitClient.getInstance().getApiService().getWinHistory(Constants.USER_ID,textViewStartDate.getText().toString(),textViewEndDate.getText().toString()).enqueue(new Callback<ModelBidHistoryMainGame>() {
            @Override
            public void onResponse(Call<ModelBidHistoryMainGame> call, Response<ModelBidHistoryMainGame> response) {

                try{


                    // A new layout manager and adapter are set on each response, so each search
                    // replaces the list rather than adding to it.
                    recyclerView.setLayoutManager(new LinearLayoutManager(WinningHistoryActivity.this));
                    recyclerView.setAdapter(new AdapterWinHistoryMainGame(response.body().getResult()));

                }catch (Exception e){
                    // An error status leaves body() null, so the resulting NullPointerException
                    // lands here and its message is shown.
                    Toast.makeText(WinningHistoryActivity.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ModelBidHistoryMainGame> call, Throwable t) {
                Toast.makeText(WinningHistoryActivity.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
