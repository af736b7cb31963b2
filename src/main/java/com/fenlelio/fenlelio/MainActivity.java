/*
 * Builds the home screen: MainFragment fills the frame, the balance text opens the wallet, and the
 * bottom navigation and options menu open other activities by item id. The logout item asks for
 * confirmation first. On OK it sends a logout request for the stored user id without waiting for
 * the answer, clears the "user_crad" preferences and the static id and MPIN, and restarts at
 * UserLogIn in a fresh task. The update check runs at the end of every onCreate and opens
 * UpdateAppActivity only when the server's version code is higher.
 */
package com.fenlelio.fenlelio;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenlelio.fenlelio.activities.BankDetailActivity;
import com.fenlelio.fenlelio.activities.BidHistoryActivity;
import com.fenlelio.fenlelio.activities.ChangePassword;
import com.fenlelio.fenlelio.activities.GameRateActivity;
import com.fenlelio.fenlelio.activities.HowToPlayActivity;
import com.fenlelio.fenlelio.activities.NoticeActivity;
import com.fenlelio.fenlelio.activities.ProfileActivity;
import com.fenlelio.fenlelio.activities.UpdateAppActivity;
import com.fenlelio.fenlelio.activities.UserLogIn;
import com.fenlelio.fenlelio.activities.WalletActivity;
import com.fenlelio.fenlelio.activities.WinningHistoryActivity;
import com.fenlelio.fenlelio.fragments.MainFragment;
import com.fenlelio.fenlelio.models.ModelAppUpdate;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.fenlelio.fenlelio.utility.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen: the wallet balance above MainFragment, the bottom navigation and an options
 * menu leading to the other screens. Asks the server once for a newer version of the app.
 */
public class MainActivity extends AppCompatActivity {

    // Static so that MainFragment can write the balance into it.
    public static TextView textViewWalletBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Replaced on each onCreate, so after a recreation the static field points at the newest
        // instance's view, not the destroyed one.
        textViewWalletBalance = findViewById(R.id.textViewWalletBalance);
        textViewWalletBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, WalletActivity.class));
            }
        });
        // replace, not add, so on a recreation the new MainFragment takes the container instead of
        // stacking on the one the fragment manager restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new MainFragment()).commit();

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation_view);
        // Selected before the listener is attached, so it starts no navigation.
        bottomNavigationView.setSelectedItemId(R.id.nav_home);
        // A null tint list keeps each icon's own colours instead of the view's single tint.
        bottomNavigationView.setItemIconTintList(null);
        // Returning true consumes the tap and marks the item selected; returning false leaves the
        // selection as it was.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        // Home is already showing, so the tap is only consumed.
                        return true;
                    case R.id.nav_history:
                        startActivity(new Intent(MainActivity.this, BidHistoryActivity.class));
                        return true;
                    case R.id.nav_win_history:
                        startActivity(new Intent(MainActivity.this, WinningHistoryActivity.class));
                        return true;
                    case R.id.nav_logout: {
                        // The tap is consumed as soon as the dialog is shown; the logout itself
                        // happens only in the OK handler.
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setMessage("Do you want to exit?");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // The user id is read here, before the lines below clear it.
                                RetrofitClient.getInstance().getApiService().Logout(Constants.USER_ID).enqueue(new Callback<ResponseBody>() {
                                    // Both callbacks are empty, so logout goes on locally whether
                                    // the request succeeds, fails or is still pending.
                                    @Override
                                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

                                    }
                                });
                                // Mode 0 is MODE_PRIVATE. This is the same "user_crad" file
                                // ProfileActivity writes USER_NAME into, so clear() removes that
                                // value too.
                                SharedPreferences.Editor editor = getSharedPreferences("user_crad", 0).edit();
                                editor.clear();
                                editor.apply();
                                // Nulling the static session values keeps later screens in this
                                // process from reusing the old user's id or MPIN.
                                Constants.USER_ID = null;
                                Constants.MPIN = null;
                                // CLEAR_TASK with NEW_TASK removes every activity in the task, so
                                // Back from the login screen cannot return here.
                                startActivity(new Intent(MainActivity.this, UserLogIn.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                finish();
                            }
                        });
                        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancel only closes the dialog; no preferences or session values
                                // have been touched.
                                dialog.cancel();
                            }
                        });
                        builder.create().show();
                        return true;
                    }
                    default:
                        // Unknown ids return false, so the bar does not select them.
                        return false;
                }
            }
        });
        checkAppUpdate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_game_rates:
                startActivity(new Intent(this, GameRateActivity.class));
                return true;
            case R.id.menu_how_to_play:
                startActivity(new Intent(this, HowToPlayActivity.class));
                return true;
            case R.id.menu_notice:
                startActivity(new Intent(this, NoticeActivity.class));
                return true;
            case R.id.menu_profile:
                startActivity(new Intent(this, ProfileActivity.class));
                return true;
            case R.id.menu_bank_details:
                startActivity(new Intent(this, BankDetailActivity.class));
                return true;
            case R.id.menu_change_password:
                startActivity(new Intent(this, ChangePassword.class));
                return true;
            default:
                // Ids not listed, such as the Up button, go to the superclass's handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens UpdateAppActivity when the server knows a version above this one. A failed request
     * or a bad answer opens nothing.
     */
    private void checkAppUpdate() {
        // enqueue is asynchronous. Retrofit on Android delivers the callbacks on the main thread,
        // so starting an activity from them is allowed.
        RetrofitClient.getInstance().getApiService().appUpdate().enqueue(new Callback<ModelAppUpdate>() {
            @Override
            public void onResponse(@NonNull Call<ModelAppUpdate> call, @NonNull Response<ModelAppUpdate> response) {
                try {
                    // body() is null for a non-2xx answer, and the result may be null too. The
                    // NullPointerException either one causes lands in the catch below.
                    ModelAppUpdate.Result result = response.body().getResult();
                    // With a server code of 12 and a build code of 11 the update screen opens; at
                    // 11 against 11 nothing happens.
                    if (result.getVersionCode() > BuildConfig.VERSION_CODE) {
                        // The server's version name, note and link travel to the update screen as
                        // extras under these keys.
                        startActivity(new Intent(MainActivity.this, UpdateAppActivity.class)
                                .putExtra("versionName", result.getVersionName())
                                .putExtra("note", result.getNote())
                                .putExtra("link", result.getLink()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On a network failure nothing is shown and the user stays on the home screen.
            @Override
            public void onFailure(@NonNull Call<ModelAppUpdate> call, @NonNull Throwable t) {

            }
        });
    }
}
