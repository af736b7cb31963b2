/*
 * Shared test helpers that talk to the test server over plain HttpURLConnection and wait on the
 * app's asynchronous work. waitUntil is the single waiting primitive: nextStarted and the activity
 * tests poll through it while answers arrive on network threads. post and get send form and query
 * requests to paths under SERVER and parse JSON answers, turning every failure into an
 * AssertionError so tests need no throws clauses. The account helpers build on each other:
 * newMobile feeds newUser, which reads the OTP back with lastOtp, and loggedInUser saves the
 * result into Constants and preferences; fund and wallet then move and read money through the
 * server's own endpoints.
 */
package com.fenlelio.fenlelio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fenlelio.fenlelio.utility.Constants;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: waits for the app's network answers and talks to the stand-in server directly, to set up
 * users and money the way the stand-in's own rules allow.
 */
public final class StandInSupport {

    /**
     * Base URL for every helper request; each path is appended directly, so callers pass paths
     * without a leading slash.
     */
    public static final String SERVER = "http://app-server.example/";
    /**
     * Shared across calls; the only source of the random numbers used by newMobile.
     */
    private static final Random RANDOM = new Random();

    private StandInSupport() {
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // A 15-second deadline; the condition is checked only after the looper has been idled, so
        // callbacks posted by finished network calls have already run.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling runs every task queued on the main looper, which is where the app delivers
            // its UI updates.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // A short sleep lets background threads make progress between polls; an interrupt
                // turns into a test failure.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached in time");
    }

    /** Waits for the next activity the app starts and takes it off the list. */
    public static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // peek leaves the intent in place while waiting, and get then removes it, so each call
        // consumes exactly one started activity in start order.
        waitUntil(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** Posts a form to the stand-in and returns the answer as JSON. */
    public static JSONObject post(String path, String... keysAndValues) {
        try {
            StringBuilder body = new StringBuilder();
            // Arguments alternate key, value; only values are URL-encoded, so ("a", "1", "b", "2
            // 3") gives the body "a=1&b=2+3", and an odd count ends in an AssertionError.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(SERVER + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any non-JSON answer makes the JSONObject constructor throw, and that is reported as
            // an AssertionError too.
            return new JSONObject(read(connection));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static JSONObject get(String path) {
        try {
            // A plain GET, because HttpURLConnection defaults to GET when no method or output is
            // set.
            return new JSONObject(read((HttpURLConnection) new URL(SERVER + path).openConnection()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The scheme (http or https) of the last request the stand-in got on this path. */
    public static String scheme(String path) {
        // optString returns an empty string when the answer has no scheme field.
        return get("standin/scheme?path=/" + path).optString("scheme");
    }

    /** Runs the action while the stand-in answers the path with this HTTP status (0: drops the connection). */
    public static void failing(String path, int code, Runnable action) {
        post("standin/fail", "path", "/" + path, "code", String.valueOf(code));
        try {
            action.run();
        } finally {
            // Clearing with an empty path runs in finally, so a failing action cannot leave the
            // server failing requests for later tests.
            post("standin/fail", "path", "");
        }
    }

    private static String read(HttpURLConnection connection) throws Exception {
        // Status codes of 400 and above are read from the error stream, so error answers are still
        // parsed as JSON instead of throwing an IOException.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** A ten-digit mobile number no other test uses. */
    public static String newMobile() {
        // nextInt gives 0 to 999,999,999, padded to nine digits, so 42 becomes "9000000042":
        // always ten digits starting with 9. Two calls collide with a chance of one in a billion.
        return "9" + String.format("%09d", RANDOM.nextInt(1_000_000_000));
    }

    /** The six-digit code in the newest message the stand-in sent to this mobile. */
    public static String lastOtp(String mobile) {
        try {
            JSONArray messages = get("standin/inbox?mobile=" + mobile).getJSONArray("messages");
            // Takes the last inbox message; an empty inbox makes getString throw, which ends as an
            // AssertionError.
            String text = messages.getString(messages.length() - 1);
            // The first run of six digits in the text is taken as the code, so any longer run of
            // digits yields its first six.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d{6}").matcher(text);
            if (!m.find()) {
                throw new AssertionError("no code in " + text);
            }
            return m.group();
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers and verifies a user through the stand-in's endpoints; returns the login result. */
    public static JSONObject newUser(String mobile, String password) {
        // The registration answer is not checked; a failed registration shows up instead when
        // lastOtp or the verification step fails.
        post("user_api/registration", "fullName", "Test " + mobile, "userName", "u" + mobile,
                "contact", mobile, "password", password);
        try {
            // Verifies with the code just sent to this mobile, and the verification's result
            // object is what callers read the user's id, name, contact and status from.
            return post("user_api/otp_verify", "requestType", "1", "loginId", mobile, "otp", lastOtp(mobile))
                    .getJSONObject("result");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** A new verified user, saved as the app's logged-in user (as UserLogIn saves it). */
    public static String loggedInUser(Context context) {
        String mobile = newMobile();
        JSONObject user = newUser(mobile, "secret1");
        try {
            // The test user's fields are copied into the global Constants before the screens are
            // built, so activities created afterwards see this user.
            Constants.USER_ID = user.getString("id");
            Constants.USER_NAME = user.getString("fullName");
            Constants.MOBILE_NO = user.getString("contact");
            Constants.USER_STATUS = user.getString("status");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        // The same keys go to "user_crad", which MainActivityTest expects logout to empty; apply
        // updates the in-memory preferences at once.
        context.getSharedPreferences("user_crad", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", Constants.USER_ID).putString("USER_NAME", Constants.USER_NAME)
                .putString("MOBILE_NO", Constants.MOBILE_NO).putString("USER_STATUS", Constants.USER_STATUS)
                .apply();
        return mobile;
    }

    /** Adds money to a user's wallet the way the stand-in allows: a fund request, then its approval. */
    public static void fund(String userId, int amount) {
        try {
            // Funding is a request followed by its approval; the request alone does not change the
            // balance.
            post("request_api/fundRequest", "requestType", "1", "userId", userId, "amount", String.valueOf(amount));
            JSONArray requests = post("request_api/requestHistory", "userId", userId).getJSONArray("result");
            // Approves the first entry of the request history as the one just made;
            // MainActivityTest funds 750 and then 250 and expects 1000, which relies on that first
            // entry being the newer request.
            post("standin/approve", "requestId", requests.getJSONObject(0).getString("id"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    public static int wallet(String userId) {
        try {
            // The wallet arrives as a string; a value that is not a whole number throws
            // NumberFormatException, which is not caught here.
            return Integer.parseInt(post("user_api/getWallet", "userId", userId).getJSONObject("result").getString("wallet"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
