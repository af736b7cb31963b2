/*
 * Provides test helpers that drive the app's screens without a device: lay out a RecyclerView and
 * list its rows, read a TextView, press keypad buttons by their label, load a bazaar from the
 * dashboard answer and wait for network calls to finish. settle reads RetrofitClient's private
 * retrofit field by reflection to reach OkHttp's dispatcher, so it depends on that field's name
 * and on the default call factory being an OkHttpClient.
 */
package com.fenlelio.fenlelio;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static com.fenlelio.fenlelio.StandInSupport.get;
import static com.fenlelio.fenlelio.StandInSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlelio.fenlelio.models.BazaarList;
import com.fenlelio.fenlelio.retrofitClient.RetrofitClient;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Helpers for the home, game menu, starline and MPIN tests. */
public final class HomeSupport {

    /**
     * Private, so the class holds only static helpers.
     */
    private HomeSupport() {
    }

    /** Lays a list out (Robolectric draws no frames by itself) and returns its rows. */
    public static List<View> rows(RecyclerView list) {
        // Lays the list out at a fixed 1080 × 6000 size; only laid-out children are returned, so
        // rows below 6000 px are missing.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(6000, EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    public static String text(View parent, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // id is absent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Presses the MPIN keypad's digit buttons, found by their text. */
    public static void typePin(View keypad, String digits) {
        // Presses the digits in order, so "1234" presses 1, 2, 3 and 4; a digit with no button is
        // skipped silently because press's result is ignored.
        for (char d : digits.toCharArray()) {
            press(keypad, String.valueOf(d));
        }
    }

    private static boolean press(View view, String digit) {
        // Searches depth-first, clicks the first Button whose text equals the digit, and stops
        // there.
        if (view instanceof Button && ((Button) view).getText().toString().equals(digit)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (press(((ViewGroup) view).getChildAt(i), digit)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A bazaar (or starline slot) as the stand-in lists it; path is "user_api" or "starline_api". */
    public static BazaarList bazaar(String api, int index) {
        try {
            // Reads the JSON through get and lets Gson build the BazaarList; index counts from 0
            // within bazaarList.
            return new Gson().fromJson(get(api + "/get_dashboard_data").getJSONObject("result")
                    .getJSONArray("bazaarList").getJSONObject(index).toString(), BazaarList.class);
        } catch (org.json.JSONException e) {
            // Turns JSON errors into AssertionError, so the test fails without throws clauses.
            throw new AssertionError(e);
        }
    }

    /** Waits until every request of the app's Retrofit client is answered and its callback has run. */
    public static void settle() {
        try {
            Field field = RetrofitClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            // The cast holds only while Retrofit uses its default OkHttpClient.
            Dispatcher dispatcher = ((OkHttpClient) ((Retrofit) field.get(RetrofitClient.getInstance())).callFactory()).dispatcher();
            // Both counts must be zero, because a call may be queued and not yet running.
            waitUntil(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
            // Callbacks are posted to the main looper, so idling it runs them once the calls are
            // done.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
