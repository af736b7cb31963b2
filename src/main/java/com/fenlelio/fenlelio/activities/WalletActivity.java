/*
 * Shows the wallet balance and turns five labels into links that each open another screen:
 * withdraw, winning history, add funds, fund-request history and point transfer. ButterKnife.bind
 * in onCreate fills the view fields, so it must run after setContentView and before any field is
 * used.
 */
package com.fenlelio.fenlelio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.utility.Constants;
import com.r0adkll.slidr.Slidr;

public class WalletActivity extends AppCompatActivity {

    /**
     * Package-private, not private, so the binding class in this package can assign it.
     */
    TextView textViewAmount;

    TextView textViewWithdrawFunds;

    TextView textViewAddFunds;


    TextView textViewFundRequest;


    TextView textViewWinningHistory;

    TextView textViewTransferPoints;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        // The balance is read from the shared Constants value once, at creation, so a later change
        // to it shows only when the screen is created again.
        textViewAmount.setText(Constants.WALLET_BALANCE);


        // Each listener starts its screen on top of this one without finishing it, so Back returns
        // here.
        textViewWithdrawFunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(WalletActivity.this,WithdrawFundActivity.class));
            }
        });

        textViewWinningHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this, WinningHistoryActivity.class));
            }
        });

        textViewAddFunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this,AddFundActivity.class));
            }
        });

        textViewFundRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this,FundRequestHistoryActivity.class));
            }
        });


        textViewTransferPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this,PointTransferActivity.class));
            }
        });



    }
}
