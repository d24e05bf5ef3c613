/*
 * Serves three callback roles from one object: a Firebase ComponentFactory that hands back target,
 * a swipe-to-refresh listener, and an activity result callback. kind selects the screen each role
 * acts on, and target must have the type that branch casts to. Kinds 0 and 1 refresh, kind 2
 * handles inventory results, and every other kind sends activity results to LoginActivity.
 */
package com.zenmelor.android.view.community.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomFragment;
import com.zenmelor.android.view.inventory.main.InventoryMainFragment;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

// Shared callback whose behaviour is selected by kind.
public final class MultiCallbackListener implements ComponentFactory, ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public MultiCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object create(ComponentContainer container) {
        return target;
    }

    @Override
    public void onRefresh() {
        // Only kinds 0 and 1 refresh; the product review screen (once every other kind) refreshes
        // by its own lambda.
        switch (kind) {
            case 0: CommentActivity.reloadComments((CommentActivity) target); break;
            case 1: NewsroomFragment.callHandleRefresh((NewsroomFragment) target); break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kinds 0 and 1 also reach the default branch here, so a listener built for a refresh
        // target throws ClassCastException if it receives an activity result.
        switch (kind) {
            case 2: {
                ActivityResult activityResult = (ActivityResult) result;
                InventoryMainFragment fragment = (InventoryMainFragment) target;
                int requestCode;
                // With no result Intent, or no requestCode extra, the code is 0 and matches
                // neither branch below, so nothing happens.
                if (activityResult.getData() != null) {
                    requestCode = activityResult.getData().getIntExtra("requestCode", 0);
                } else {
                    requestCode = 0;
                }
                // Code 1100 needs RESULT_OK; 1100 with any other result skips both branches, since
                // the second only checks for 15.
                if (requestCode == 1100 && activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Open the stored download link
                    String link = fragment.context.getSharedPreferences("app_info", Context.MODE_PRIVATE).getString("downloadLink", "");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    fragment.startActivity(intent);
                } else if (requestCode == 15) {
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        fragment.startActivity(new Intent(fragment.context, VerificationActivity.class));
                    }
                    // Runs for code 15 whatever the result, so the box list tab is chosen even
                    // when VerificationActivity is not started.
                    fragment.setBoxListTab();
                }
                break;
            }
            default: LoginActivity.onSnsLoginResult((LoginActivity) target, (ActivityResult) result); break;
        }
    }
}
