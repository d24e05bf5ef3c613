/*
 * Waits until the screen resumes, asks Airbridge to resolve the launching intent, and turns a
 * resolved link into a three-slot string array of scheme, host and an optional "seq" query value.
 * That array is sent as the "deeplink_data" extra to a screen chosen by how many activities are in
 * the current task. Links with any other scheme start nothing, and failures are ignored.
 */
package com.zenmelor.android.utils.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.AirbridgeCallback;

import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.splash.SplashActivity;

/**
 * Trampoline screen. It resolves the incoming link through Airbridge in onResume, forwards
 * "zenmelor" links to MainActivity or SplashActivity, and finishes in onComplete.
 */
public class DeepLinkActivity extends Activity {
    /**
     * Zero; added to 2 below to address the third array slot, and used to pick the first app task.
     */
    public final static int DEFAULT_INDEX = 0x0000;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This runs in onResume rather than onCreate, so the lookup repeats if the screen returns
        // to the foreground before it finishes.
        Airbridge.getDeeplink(getIntent(), new AirbridgeCallback() {
            @Override
            public final void onSuccess(Object o) {
                Uri deeplinkUri = (Uri) o;
                if (deeplinkUri != null) {
                    String scheme = deeplinkUri.getScheme();
                    String host = deeplinkUri.getHost();

                    Log.e("210", "url : " + deeplinkUri.toString() + " scheme : " + scheme + " host : " + host);

                    if (scheme.equals("zenmelor")) {
                        // The third slot stays "" unless one of the two hosts below fills it;
                        // getQueryParameter gives null when "seq" is absent, so receivers may see
                        // null there.
                        String[] paramsInfo = {scheme, host, ""};
                        if ("schemepdinfointent".equals(host) || "schemeeventdetail".equals(host)) {
                            paramsInfo[DEFAULT_INDEX + 2] = deeplinkUri.getQueryParameter("seq");
                        }

                        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                        int count = manager.getAppTasks().get(DEFAULT_INDEX).getTaskInfo().numActivities;
                        Intent intent;

                        // More than one activity in the first app task means the app already has
                        // screens open, so the link goes straight to MainActivity; a task holding
                        // only this screen starts from SplashActivity.
                        if (count > 1) {
                            intent = new Intent(DeepLinkActivity.this, MainActivity.class);
                        } else {
                            intent = new Intent(DeepLinkActivity.this, SplashActivity.class);
                        }

                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("deeplink_data", paramsInfo);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public final void onFailure(@NonNull Throwable throwable) {

            }

            @Override
            public final void onComplete() {
                finish();
            }
        });
    }
}
