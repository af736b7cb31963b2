/*
 * Keeps a static reference to the running Application and lazily creates one Volley RequestQueue
 * from the application context, so queued requests outlive any single screen. getInstance returns
 * null until onCreate has run.
 */
package com.fenlelio.fenlelio.repositories;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application object; it owns the one Volley queue, made on first use.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Android creates the Application before any activity, so this is set before screens call
        // getInstance.
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Created on first add from the application context, so no activity is held by the
            // queue.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // The tag lets the queue cancel related requests together.
        req.setTag(tag);
        getRequestQueue().add(req);
    }
}
