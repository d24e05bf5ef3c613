/*
 * Resolves a Firebase Dynamic Link from the launching intent and hands the outcome to two
 * listeners tied to this activity's lifecycle. Whether the main screen is already open is decided
 * first, from the activity count of the first app task, and passed to the success listener.
 */
package com.zenmelor.android.utils.activity;

import callbacks.DynamicLinkSuccessListener;
import app.listener.MultiResultListener;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class DynamicLinkActivity extends Activity {
    public final static int DEFAULT_INDEX = 0x0000;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        int count = manager.getAppTasks().get(DEFAULT_INDEX).getTaskInfo().numActivities;
        // Computed before the asynchronous lookup starts, so it reflects the task as it was at
        // launch.
        final boolean openMainActivity = count > 1;

        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new DynamicLinkSuccessListener(this, openMainActivity))
                .addOnFailureListener(this, new MultiResultListener(this, 1));
    }
}
