/*
 * Watches the whole process's foreground state and, while the user is logged in, sends a tracker
 * request whenever the app as a whole comes to the foreground ("10") or goes to the background
 * ("20"). onCreate registers the object with ProcessLifecycleOwner and builds the settings and
 * request builder that onStateChanged and sendStateEvent read. sendStateEvent does the actual
 * send, and the login check is left to its caller.
 */
package com.zenmelor.android.base;

import app.callback.RetrofitHelper;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.tracker.TrackerDataParams;

import app.api.ApiRequester;

import app.ui2.AppHelper;

public class LifeCycleChecker extends Application implements LifecycleEventObserver {
    public AppHelper settings;
    public TrackerDataParams requestBuilder;
    public final Context context;
    public final ApiRequester apiClient;

    /**
     * Every helper is built with the context passed in here, not with this Application object.
     */
    public LifeCycleChecker(Context context) {
        this.context = context;
        apiClient = new ApiRequester(this.context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // ProcessLifecycleOwner reports ON_START and ON_STOP for the app as a whole, not per
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        settings = new AppHelper(this.context);
        requestBuilder = new TrackerDataParams(this.context, settings);
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {

            // The login state is checked again on each event, so logging in or out between events
            // changes what is sent.
            if (settings.isLoggedIn())
                sendStateEvent("20");

        } else if (event == Lifecycle.Event.ON_START) {

            if (settings.isLoggedIn())
                sendStateEvent("10");

        }
    }

    /**
     * Sends unconditionally with the account sequence, the given state and "90"; callers are
     * expected to have checked the login state first.
     */
    public final void sendStateEvent(String state) {
        apiClient.send(requestBuilder.build(
                String.valueOf(settings.getAccountSeq()),
                state,
                "90"
        ), new RetrofitHelper());
    }
}
