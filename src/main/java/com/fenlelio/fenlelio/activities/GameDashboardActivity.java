/*
 * Shows nine game tiles and starts a game screen when one is tapped. onCreate inflates the layout,
 * binds the tiles through Butter Knife and then runs init. init attaches the Slidr swipe gesture
 * and reads the intent. A non-null "dashboard2" extra selects starline mode: three tiles are
 * hidden and the shared tiles and the motor tiles go to starline activities. Otherwise they go to
 * GameDetailActivity and SpDpMoterActivity. Every launched intent carries a "gameName" label and
 * the "bazar" object received by this screen.
 */
package com.fenlelio.fenlelio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlelio.fenlelio.R;
import com.fenlelio.fenlelio.models.BazaarList;
import com.fenlelio.fenlelio.utils.customWidget.RoundRectCornerImageView;
import com.r0adkll.slidr.Slidr;

public class GameDashboardActivity extends AppCompatActivity {

    /**
     * Butter Knife injects these tiles in onCreate. They are null before that, so no code may
     * touch them earlier.
     */
    @BindView(R.id.imageViewSingleJodi)
    RoundRectCornerImageView imageViewSingleJodi;

    @BindView(R.id.imageViewDoubleJodi)
    RoundRectCornerImageView imageViewDoubleJodi;
    @BindView(R.id.imageViewSinglePanna)
    RoundRectCornerImageView imageViewSinglePanna;
    @BindView(R.id.imageViewDoublePanna)
    RoundRectCornerImageView imageViewDoublePanna;
    @BindView(R.id.imageViewTriplePanna)
    RoundRectCornerImageView imageViewTriplePanna;
    @BindView(R.id.imageViewHalfSangam)
    RoundRectCornerImageView imageViewHalfSangam;
    @BindView(R.id.imageViewFullSangam)
    RoundRectCornerImageView imageViewFullSangam;
    /**
     * Unlike the other seven tiles, the two motor tiles choose their destination from the
     * dashboard2 mode inside listeners.
     */
    @BindView(R.id.imageViewSpMoter)
    RoundRectCornerImageView imageViewSpMoter;
    @BindView(R.id.imageViewDpMoter)
    RoundRectCornerImageView imageViewDpMoter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_dashboard);
        // Binding must follow setContentView, because it looks the tiles up in the inflated
        // layout. It must also come before init, whose listeners dereference every tile.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Slidr lets the user close this screen with a swipe gesture.
        Slidr.attach(this);
        getIntentData();

    }

    private void getIntentData() {
        // The bazar extra may be absent. In that case null is forwarded as the bazar extra of
        // every intent this screen starts.
        BazaarList bazar = (BazaarList) getIntent().getSerializableExtra("bazar");

        // Uses a fixed title when the caller sends no bazarName. The extra is read twice: once for
        // the test and once for the value.
        setTitle(getIntent().getStringExtra("bazarName") == null ? "Dhanshree Game" :
                getIntent().getStringExtra("bazarName"));

        // Any non-null dashboard2 value, even an empty string, selects starline mode; only its
        // presence is checked.
        if (getIntent().getStringExtra("dashboard2") != null) {
            // GONE removes these three tiles from the layout. Their listeners are still set in
            // listeners, but a hidden view gets no taps.
            imageViewDoubleJodi.setVisibility(View.GONE);
            imageViewHalfSangam.setVisibility(View.GONE);
            imageViewFullSangam.setVisibility(View.GONE);
            // In starline mode, the five tiles from Single Digit to Triple Panna open
            // PlayBidStarlineActivity.
            listeners(bazar, PlayBidStarlineActivity.class);
        }else {
           listeners(bazar, GameDetailActivity.class);
        }

    }

    /**
     * aClass is the destination for the five tiles from Single Digit to Triple Panna. Half Sangam
     * and Full Sangam always open GameDetailActivity, and the motor tiles pick their class from
     * dashboard2 themselves.
     */
    private void listeners(final BazaarList bazar, final Class aClass) {
        imageViewSingleJodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation is started and not awaited, so startActivity runs on the same tap
                // while the zoom is still playing.
                addAnimation(R.anim.zoom_out,
                        imageViewSingleJodi);
                startActivity(new Intent(GameDashboardActivity.this,
                        aClass)
                        .putExtra("gameName",
                                "Single Digit")
                        .putExtra("bazar", bazar));
            }
        });

        imageViewDoubleJodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAnimation(R.anim.zoom_out,
                        imageViewDoubleJodi);
                startActivity(new Intent(GameDashboardActivity.this,
                        aClass)
                        .putExtra("gameName",
                                "Jodi Digit")
                        .putExtra("bazar", bazar));
            }
        });

        imageViewSinglePanna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAnimation(R.anim.zoom_out,
                        imageViewSinglePanna);
                startActivity(new Intent(GameDashboardActivity.this,
                        aClass)
                        .putExtra("gameName",
                                "Single Panna")
                        .putExtra("bazar", bazar));
            }
        });

        imageViewDoublePanna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAnimation(R.anim.zoom_out,
                        imageViewDoublePanna);
                startActivity(new Intent(GameDashboardActivity.this,
                        aClass)
                        .putExtra("gameName",
                                "Double Panna")
                        .putExtra("bazar", bazar));
               }
        });

        imageViewTriplePanna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAnimation(R.anim.zoom_out,
                        imageViewTriplePanna);
                startActivity(new Intent(GameDashboardActivity.this,
                        aClass)
                        .putExtra("gameName",
                                "Triple Panna")
                        .putExtra("bazar", bazar));
            }
        });

        imageViewHalfSangam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAnimation(R.anim.zoom_out,
                        imageViewHalfSangam);
                // Uses GameDetailActivity directly instead of aClass. This tile opens the same
                // screen in both modes, although it is hidden in starline mode.
                startActivity(new Intent(GameDashboardActivity.this,
                        GameDetailActivity.class)
                        .putExtra("gameName",
                                "Half Sangam")
                        .putExtra("bazar", bazar));
            }
        });

        imageViewFullSangam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAnimation(R.anim.zoom_out,
                        imageViewFullSangam);
                startActivity(new Intent(GameDashboardActivity.this,
                        GameDetailActivity.class)
                        .putExtra("gameName",
                                "Full Sangam")
                        .putExtra("bazar", bazar));
            }
        });

        // dashboard2 is read from the intent again rather than passed in, so this test and the one
        // in getIntentData see the same extra.
        if (getIntent().getStringExtra("dashboard2") != null) {

            imageViewSpMoter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addAnimation(R.anim.zoom_out,
                            imageViewSpMoter);
                    // In starline mode, both motor tiles open SpDpMoterStarlineActivity and differ
                    // only in gameName, "SP Motor" or "DP Motor".
                    startActivity(new Intent(GameDashboardActivity.this,
                            SpDpMoterStarlineActivity.class)
                            .putExtra("gameName",
                                    "SP Motor")
                            .putExtra("bazar", bazar));
                }
            });

            imageViewDpMoter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addAnimation(R.anim.zoom_out,
                            imageViewDpMoter);
                    startActivity(new Intent(GameDashboardActivity.this,
                            SpDpMoterStarlineActivity.class)
                            .putExtra("gameName",
                                    "DP Motor")
                            .putExtra("bazar", bazar));
                }
            });
        }else {
            // In regular mode, the same two labels go to SpDpMoterActivity.
            imageViewSpMoter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addAnimation(R.anim.zoom_out,
                            imageViewSpMoter);
                    startActivity(new Intent(GameDashboardActivity.this,
                            SpDpMoterActivity.class)
                            .putExtra("gameName",
                                    "SP Motor")
                            .putExtra("bazar", bazar));
                }
            });

            imageViewDpMoter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addAnimation(R.anim.zoom_out,
                            imageViewDpMoter);
                    startActivity(new Intent(GameDashboardActivity.this,
                            SpDpMoterActivity.class)
                            .putExtra("gameName",
                                    "DP Motor")
                            .putExtra("bazar", bazar));
                }
            });
        }
    }


    /**
     * Loads animation resource animationId on every tap and plays it on the given tile.
     */
    private void addAnimation(int animationId, RoundRectCornerImageView imageView) {
        Animation animation = AnimationUtils.loadAnimation(this, animationId);
        imageView.startAnimation(animation);

    }
}
