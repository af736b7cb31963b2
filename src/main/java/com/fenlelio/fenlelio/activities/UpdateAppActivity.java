/*
 * Shows an available app update: the version name and note come from the launching intent's
 * extras, and tapping updateNow opens the link extra with whatever app handles ACTION_VIEW.
 * ButterKnife.bind fills the three view fields, so it must run after setContentView and before
 * those fields are used.
 */
package com.fenlelio.fenlelio.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.r0adkll.slidr.Slidr;

import java.util.Objects;

/**
 * Tells of a newer version of the app. MainActivity passes its name, note and download link as
 * the extras versionName, note and link; update_now opens the link.
 */
public class UpdateAppActivity extends AppCompatActivity {

    TextView updateNow;
    TextView version;
    LinearLayout updateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);
        ButterKnife.bind(this);
        // Throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Lets the screen be closed by swiping.
        Slidr.attach(this);

        version.setText(getIntent().getStringExtra("versionName"));
        // The note goes in a TextView created here and appended to updateInfo, so each onCreate
        // adds a fresh one.
        TextView textViewNote = new TextView(this);
        textViewNote.setText(getIntent().getStringExtra("note"));
        updateInfo.addView(textViewNote);

        updateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.parse throws on a null link, and a link that no app can open throws
                // ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link"))));
            }
        });
    }
}
