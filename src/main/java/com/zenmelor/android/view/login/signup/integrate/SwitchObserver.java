/*
 * Forwards a LiveData value to one of three activities' static loading hooks, chosen by type: 0
 * goes to IntegrateAgreeActivity, 1 to PointHistoryActivity, and any other value to
 * WithdrawalActivity.
 */
package com.zenmelor.android.view.login.signup.integrate;

import androidx.lifecycle.Observer;

import app.ui2.BaseActivity;

import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.withdrawal.WithdrawalActivity;

public final class SwitchObserver implements Observer {
    public final int type;
    public final BaseActivity target;

    public SwitchObserver(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                // The target must match the type and the value must be a Boolean or null, or these
                // casts throw ClassCastException.
                IntegrateAgreeActivity.onBooleanResult((IntegrateAgreeActivity) target, (Boolean) o);
                return;
            case 1:
                PointHistoryActivity.onLoadingChanged((PointHistoryActivity) target, (Boolean) o);
                return;
            default:
                WithdrawalActivity.dispatchLoading((WithdrawalActivity) target, (Boolean) o);
        }
    }
}
