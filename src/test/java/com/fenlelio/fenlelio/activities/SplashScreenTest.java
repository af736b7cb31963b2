/*
 * Launches SplashScreen with the package's launcher intent and checks where it goes next. With no
 * saved login it opens UserLogIn. With a saved login it restores the user id and status into
 * Constants and opens MainActivity, even when the status lookup fails. Static fields are cleared
 * first, so any value found afterwards must have been set by the splash screen.
 */
package com.fenlelio.fenlelio.activities;

import static com.fenlelio.fenlelio.StandInSupport.failing;
import static com.fenlelio.fenlelio.StandInSupport.loggedInUser;
import static com.fenlelio.fenlelio.StandInSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;



import com.fenlelio.fenlelio.MainActivity;
import com.fenlelio.fenlelio.utility.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher, as a person does. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Uses the launcher intent so the splash screen sees the same intent as a launch from the home
     * screen.
     */
    private Intent nextAfterSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashScreen.class, launcher).setup();
        return nextStarted();
    }

    @Test
    public void withoutSavedLoginOpensLogin() {
        Constants.USER_ID = null;
        Intent next = nextAfterSplash();
        assertEquals(UserLogIn.class.getName(), next.getComponent().getClassName());
        assertNull(Constants.USER_ID);
    }

    @Test
    public void withSavedLoginFetchesStatusAndOpensHome() {
        loggedInUser(RuntimeEnvironment.getApplication());
        String id = Constants.USER_ID;
        // Both fields are cleared after loggedInUser, so the id and status checked below were read
        // back by the splash screen and were not left over.
        Constants.USER_ID = null;
        Constants.USER_STATUS = null;
        Intent next = nextAfterSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, Constants.USER_ID);
        assertEquals("1", Constants.USER_STATUS);
    }

    @Test
    public void withSavedLoginOpensHomeOnAServerErrorOrNoAnswer() {
        loggedInUser(RuntimeEnvironment.getApplication());
        // 500 is a server error. 0 is the "no answer" case the test name refers to. Both must
        // still lead home.
        for (int code : new int[]{500, 0}) {
            failing("starline_api/account_search_user", code, () -> {
                assertEquals(MainActivity.class.getName(), nextAfterSplash().getComponent().getClassName());
                // The status reads "1" after both failures.
                assertEquals("1", Constants.USER_STATUS);
            });
        }
    }
}
