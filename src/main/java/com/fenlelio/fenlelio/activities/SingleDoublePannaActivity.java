/*
 * Shows the activity_single_double_panna layout and nothing else; the activity holds no state and
 * binds no views.
 */
package com.fenlelio.fenlelio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlelio.fenlelio.R;

public class SingleDoublePannaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_double_panna);
    }
}
