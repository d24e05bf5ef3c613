/*
 * Handles completion of a Google Play services task that yields a string. On success it formats
 * the result with AppHelper.formatToken and passes it to SplashActivity.onPushToken with the
 * stored request code. On failure it calls onPushTokenFailed instead. The activity is read from
 * the owner callback when the task completes.
 */
package com.zenmelor.android.view.splash;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ui2.AppHelper;

public final class PushTokenListener implements OnCompleteListener {
    public final SplashActivity$ApiCallback owner;
    public final int requestCode;

    public PushTokenListener(SplashActivity$ApiCallback callback, int requestCode) {
        this.owner = callback;
        this.requestCode = requestCode;
    }

    @Override
    public final void onComplete(Task task) {
        boolean successful = task.isSuccessful();
        SplashActivity activity = owner.activity;
        if (successful) {
            // getResult is only reached after isSuccessful, because Task.getResult throws when the
            // task did not succeed.
            String token = AppHelper.formatToken((String) task.getResult());
            SplashActivity.onPushToken(activity, token, requestCode);
        } else {
            SplashActivity.onPushTokenFailed(activity, requestCode);
        }
    }
}
