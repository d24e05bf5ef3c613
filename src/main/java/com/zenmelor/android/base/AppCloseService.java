package com.zenmelor.android.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import f6.RequestBuilder;

import k6.ApiClient;

import u5.Settings;

import ze.ResponseCallback;

/**
 * Sends a final state event when the app's task is swiped away, then stops itself.
 */
public class AppCloseService extends Service {
    public Settings settings;
    public RequestBuilder requestBuilder;
    public ApiClient apiClient;
    public String logTag = "AppCloseService";

    public AppCloseService() {

    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        settings = new Settings(this);
        apiClient = new ApiClient(this);
        requestBuilder = new RequestBuilder(this, settings);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(logTag, "onStartCommand()");

        // START_STICKY asks the system to recreate the service after it is killed, so it keeps
        // running to receive onTaskRemoved.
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

        // State "30" marks task removal. Nothing is sent when logged out.
        if (settings.isLoggedIn()) {
            apiClient.send(requestBuilder.build(
                    String.valueOf(settings.getAccountSeq()),
                    "30",
                    "90"
            ), new ResponseCallback());
        }

        stopSelf();
    }
}
