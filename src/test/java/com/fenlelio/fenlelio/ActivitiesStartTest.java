/*
 * Creates every activity the app's manifest declares under Robolectric after logging a user in,
 * and fails if any of them throws during setup. Each gets a gameName extra of "Single Digit" so
 * screens that read it start with a game. Main-thread work posted during setup is then run, so
 * later crashes surface too.
 */
package com.fenlelio.fenlelio;

import static com.fenlelio.fenlelio.StandInSupport.loggedInUser;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Every activity the manifest declares can be created, with a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesStartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredActivityStarts() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        loggedInUser(app);
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The floor on the count stops the test from passing with an empty loop if the query finds
        // no activities.
        assertTrue(activities.length >= 30);
        for (ActivityInfo info : activities) {
            // Unchecked cast, hence the SuppressWarnings above.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            Intent intent = new Intent(app, type).putExtra("gameName", "Single Digit");
            Robolectric.buildActivity(type, intent).setup();
            // Runs callbacks posted during setup, such as Retrofit answers delivered to the main
            // looper.
            ShadowLooper.idleMainLooper();
        }
    }
}
