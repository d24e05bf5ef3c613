/*
 * Collects three callback types in one object. It routes each callback, by the requestCode given
 * at construction, to a static entry point on the host activity. The host is cast without any
 * check, so each requestCode must be paired with the activity type its branch expects, or a
 * ClassCastException follows.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import com.zenmelor.android.view.login.sns.GoogleAuth;
import com.zenmelor.android.view.main.drawer.reviewAvailable.ReviewAvailableActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnAActivity;
import com.zenmelor.android.view.product.review.ProductReviewActivity;
import com.zenmelor.android.view.trade.apply.TradeApplyActivity;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

public final class ActivityCallbacks implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener,
        OnSuccessListener {
    public final int requestCode;
    public final AppCompatActivity host;

    public ActivityCallbacks(AppCompatActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.host = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Code 0 goes to SettingActivity's image pick and code 2 to ProductReviewActivity's
        // download link. Every other code, including 1, falls to TradeApplyActivity. So a callback
        // built with code 1 for QnAActivity must never receive an activity result.
        switch (this.requestCode) {
            case 0:
                SettingActivity.handlePickedImage((SettingActivity) this.host, (ActivityResult) result);
                return;
            case 2:
                ProductReviewActivity.onDownloadLinkResult((ProductReviewActivity) this.host, (ActivityResult) result);
                return;
            default:
                TradeApplyActivity.onTradeFinishResult((TradeApplyActivity) this.host, (ActivityResult) result);
        }
    }

    @Override
    public final void onRefresh() {
        // Only code 1 refreshes QnAActivity. Codes 0, 2 and any others reload the list on a
        // ReviewAvailableActivity host.
        switch (this.requestCode) {
            case 1:
                QnAActivity.refreshIfIdle((QnAActivity) this.host);
                return;
            default:
                ReviewAvailableActivity.reloadReviews((ReviewAvailableActivity) this.host);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Ignores requestCode. The host must be a GoogleAuth and the result a BeginSignInResult. The
        // sign-in pending intent is wrapped and launched through the host's launcher.
        BeginSignInResult signInResult = (BeginSignInResult) result;
        int i = GoogleAuth.defaultCode;
        GoogleAuth googleAuth = (GoogleAuth) this.host;
        IntentSenderRequest request = new IntentSenderRequest.Builder(signInResult.getPendingIntent().getIntentSender()).build();
        ActivityResultLauncher activityResultLauncher = googleAuth.signInLauncher;
        activityResultLauncher.launch(request);
    }
}
