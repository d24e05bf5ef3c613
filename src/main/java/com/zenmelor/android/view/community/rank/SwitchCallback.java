package com.zenmelor.android.view.community.rank;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.blacklist.BlacklistActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.withdrawal.WithdrawalActivity;

/**
 * One activity-result callback shared by two settings screens, dispatched on kind: 1 is
 * WithdrawalActivity, any other kind (4) BlacklistActivity's add result. The target must be the
 * screen of its kind, or the cast throws ClassCastException.
 */
public final class SwitchCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public SwitchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 1: WithdrawalActivity.dispatchActivityResult((WithdrawalActivity) target, result); break;
            default: BlacklistActivity.handleAddResult((BlacklistActivity) target, result); break;
        }
    }
}
