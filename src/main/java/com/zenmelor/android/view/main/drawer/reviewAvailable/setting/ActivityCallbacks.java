package com.zenmelor.android.view.main.drawer.reviewAvailable.setting;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.zenmelor.android.view.login.sns.GoogleAuth;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

/**
 * The sign-in success listener of GoogleAuth; the screens that once shared it take their results
 * and refreshes through their own lambdas.
 */
public final class ActivityCallbacks implements OnSuccessListener {
    public final int requestCode;
    public final AppCompatActivity host;

    public ActivityCallbacks(AppCompatActivity activity, int i) {
        this.requestCode = i;
        this.host = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // Ignores requestCode. The host must be a GoogleAuth and the result a BeginSignInResult. The
        // sign-in pending intent is wrapped and launched through the host's launcher.
        BeginSignInResult signInResult = (BeginSignInResult) result;
        int i = GoogleAuth.defaultCode;
        GoogleAuth googleAuth = (GoogleAuth) this.host;
        IntentSenderRequest build = new IntentSenderRequest.Builder(signInResult.getPendingIntent().getIntentSender()).build();
        ActivityResultLauncher activityResultLauncher = googleAuth.signInLauncher;
        activityResultLauncher.launch(build);
    }
}
