/*
 * Starts the stand-in for the app's remote servers (which can't be had here) in the test JVM:
 * surefire registers this JUnit listener, and the run's start brings the stand-in up.
 */
package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class ServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        StandIn.start();
    }
}
