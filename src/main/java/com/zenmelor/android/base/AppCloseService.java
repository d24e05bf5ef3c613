/*
 * Keeps a sticky started service alive so that, when the user swipes the app's task away, one
 * tracker request is sent for a logged-in account before the service stops itself. onCreate builds
 * the settings, request builder and API client that onTaskRemoved later needs, so those fields are
 * null until the service has been created.
 */
package com.zenmelor.android.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.tracker.TrackerDataParams;

import app.api.ApiRequester;

import app.ui2.AppHelper;

import app.callback.RetrofitHelper;

public class AppCloseService extends Service {
    public AppHelper settings;
    public TrackerDataParams requestBuilder;
    public ApiRequester apiClient;
    public String logTag = "AppCloseService";

    public AppCloseService() {

    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only ever started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        settings = new AppHelper(this);
        apiClient = new ApiRequester(this);
        requestBuilder = new TrackerDataParams(this, settings);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(logTag, "onStartCommand()");

        // START_STICKY asks the system to recreate the service after it is killed, so it is
        // running when the task is later removed.
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.e(logTag, "onDestroy()");
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.e(logTag, "onTaskRemoved()");

        // Nothing is sent for a logged-out user, but the service still stops below.
        if (settings.isLoggedIn()) {
            // The request carries the account sequence and the fixed values "30" and "90"; the
            // RetrofitHelper instance receives the response.
            apiClient.send(requestBuilder.build(
                    String.valueOf(settings.getAccountSeq()),
                    "30",
                    "90"
            ), new RetrofitHelper());
        }

        // Runs whether or not a request was queued.
        stopSelf();
    }
}
