/*
 * Gates entry with a PIN pad. Each completed PIN is compared with the shared Constants.MPIN. A
 * match opens MainActivity and finishes this screen. A mismatch clears the pad and shows
 * textViewError until the next digit is entered. textViewChangeCode leads to UserLogIn instead.
 */
package com.fenlelio.fenlelio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.utility.Constants;

public class MpinActivity extends AppCompatActivity {
    PinLockView pinView;

    ImageView image;

    IndicatorDots indicatorDots;

    TextView textViewChangeCode;

    TextView textViewError;

    private int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpin);
        ButterKnife.bind(this);

        clickListeners();
    }

    private void clickListeners() {

        textViewChangeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is not finished, so back returns to the PIN pad.
                startActivity(new Intent(MpinActivity.this, UserLogIn.class));
            }
        });

        // Links the dots to the pad so that they fill as digits are entered.
        pinView.attachIndicatorDots(indicatorDots);

        pinView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {

                // If Constants.MPIN is null, equals returns false and every PIN is rejected.
                if(pin.equals(Constants.MPIN))
                {
                    startActivity(new Intent(MpinActivity.this, MainActivity.class));
                    // Finishing removes the PIN screen from the back stack.
                    finish();
                }
                else {
                    pinView.resetPinLockView();
                    textViewError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                // Any digit change hides the error that a wrong PIN showed.
                textViewError.setVisibility(View.GONE);
            }
        });
    }
}
