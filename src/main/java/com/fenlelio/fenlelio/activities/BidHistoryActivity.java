/*
 * Shows a user's bid history for a chosen date range and provides the bottom navigation to other
 * screens. onCreate binds the views and enables swipe-back and the up button. It then runs init,
 * which fills both date fields with Constants.CURRENT_DATE, attaches date pickers and loads the
 * list at once. Each load, from the search button, a pull-to-refresh or init, sends
 * Constants.USER_ID and the two date strings to getBidHistory behind a progress dialog, and
 * setBidHistory replaces the list adapter with the result. Logout clears the stored preferences
 * and the static Constants login fields before opening UserLogIn in a fresh task.
 */
package com.fenlelio.fenlelio.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.fenlelio.fenlelio.adapaters.BidHistoryAdapter;
import com.fenlelio.fenlelio.models.ModelBidHistoryWinStar;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.r0adkll.slidr.Slidr;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidHistoryActivity extends AppCompatActivity {

    /**
     * These widget fields are package-visible and are not assigned in this class; ButterKnife.bind
     * fills them through BidHistoryActivity_ViewBinding before init reads them.
     */
    RecyclerView recyclerView;
    TextView textViewStartDate;
    TextView textViewEndDate;
    Button buttonSearch;
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_history);
        // Must run after setContentView so the ids exist, and before init, which dereferences the
        // bound fields.
        ButterKnife.bind(this);
        // Throws NullPointerException if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);
        init();
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation_view);
        // The current screen is marked before the listener is attached, so this selection does not
        // run the navigation code below.
        bottomNavigationView.setSelectedItemId(R.id.nav_history);
        // A null tint list shows the menu icons in their own colors instead of a tinted version.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning true shows the tapped item as selected, and false leaves the selection
                // unchanged. nav_history and nav_home reach the final return true, while logout
                // and win history return directly.
                switch (item.getItemId()) {
                    case R.id.nav_history:
                        break;
                    // MainActivity opens on top without this screen being finished, so Back
                    // returns here.
                    case R.id.nav_home:
                        startActivity(new Intent(BidHistoryActivity.this, MainActivity.class));
                        break;
                    // Only a confirmation dialog is shown here; nothing is cleared unless OK is
                    // pressed, and the item still reports as handled.
                    case R.id.nav_logout: {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BidHistoryActivity.this);
                        builder.setMessage("Do you want to exit?");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Clear stored credentials and return to login
                                SharedPreferences.Editor editor = getSharedPreferences("user_crad", 0).edit();
                                editor.clear();
                                editor.apply();
                                // These static fields are read for requests, such as USER_ID in
                                // getBidHistory, so they are reset along with the stored
                                // preferences.
                                Constants.USER_ID = null;
                                Constants.MPIN = null;
                                startActivity(new Intent(BidHistoryActivity.this, UserLogIn.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                // With the task cleared, Back from the login screen returns to
                                // none of the user's screens.
                                finish();
                            }
                        });
                        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancel closes the dialog and leaves the session as it was.
                                dialog.cancel();
                            }
                        });
                        builder.create().show();
                        return true;
                    }
                    case R.id.nav_win_history:
                        startActivity(new Intent(BidHistoryActivity.this, WinningHistoryActivity.class));
                        return true;
                    default:
                        return false;
                }
                return true;
            }
        });
    }

    private void init(){
        // Both ends of the range start on the same day, so the first load asks for a single day's
        // bids.
        textViewStartDate.setText(Constants.CURRENT_DATE);
        textViewEndDate.setText(Constants.CURRENT_DATE);
        selectDate(BidHistoryActivity.this, textViewStartDate);
        selectDate(BidHistoryActivity.this, textViewEndDate);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBidHistory();
                // During a swipe isRefreshing is true, so this sets it to false at once and the
                // spinner disappears while the request is still running; the progress dialog is
                // the only load indicator.
                refreshLayout.setRefreshing(!refreshLayout.isRefreshing());
            }
        });
        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBidHistory();
            }
        });
        // The first load runs with the default dates, after the listeners are in place.
        getBidHistory();
    }

    /**
     * Also used by BidHistoryAryanStarActivity. The picker opens at today's date on the first tap,
     * not at the date in the field, because myCalendar starts from Calendar.getInstance and is
     * never read from the text.
     */
    public static void selectDate(final Context context, final TextView editText){
        // Shared by the set listener and the click handler, so each picked date becomes the start
        // of the next dialog for the same field; each call gives its field its own calendar.
        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so the value is stored
                // without adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

            private void updateLabel() {
                // The history requests send this text unchanged, so this pattern sets the
                // request's date format; Locale.US keeps the digits ASCII in any device language.
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                editText.setText(sdf.format(myCalendar.getTime()));
            }

        };
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    //  Get Bid History......

    private void getBidHistory(){
        // A new dialog is made for each request; it is dismissed in onFailure or in setBidHistory,
        // on both its success and exception paths.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();
        // The dates are read from the fields at call time, so a search uses whatever was picked
        // last.
        Call<ModelBidHistoryWinStar> call = RetrofitClient.getInstance().getApiService()
                .getBidHistory(Constants.USER_ID,
                        textViewStartDate.getText().toString(),
                        textViewEndDate.getText().toString());
        // enqueue runs the request off the main thread; Retrofit on Android delivers these
        // callbacks on the main thread, so they may touch views directly.
        call.enqueue(new Callback<ModelBidHistoryWinStar>() {
            @Override
            public void onResponse(Call<ModelBidHistoryWinStar> call, Response<ModelBidHistoryWinStar> response) {
                // Any HTTP response, including an error status, arrives here; setBidHistory deals
                // with a missing body.
                setBidHistory(response, progressDialog);
            }

            @Override
            public void onFailure(Call<ModelBidHistoryWinStar> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(BidHistoryActivity.this, "Failure : "+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * For an error status response.body() is null, so requireNonNull throws. The catch then
     * dismisses the dialog and toasts the message, and the earlier list stays on screen.
     */
    private void setBidHistory(Response<ModelBidHistoryWinStar> response, ProgressDialog progressDialog){
        try {
            progressDialog.dismiss();
            // A new layout manager and adapter are set on each load, replacing the previous list
            // as a whole.
            recyclerView.setLayoutManager(new LinearLayoutManager(BidHistoryActivity.this));
            recyclerView.setAdapter(new BidHistoryAdapter(Objects.requireNonNull(response.body()).getResult()));
        }catch (Exception e){
            progressDialog.dismiss();
            Toast.makeText(this, "Exception : "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
