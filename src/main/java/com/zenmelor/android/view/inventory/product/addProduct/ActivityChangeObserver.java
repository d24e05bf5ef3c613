package com.zenmelor.android.view.inventory.product.addProduct;

import androidx.lifecycle.Observer;

import com.zenmelor.android.view.login.signup.join.JoinActivity;

import app.ui2.BaseActivity;

/**
 * kind picks the target activity, and the stored activity must be that kind's type or the cast
 * throws ClassCastException.
 */
public final class ActivityChangeObserver implements Observer {
    public final int kind;
    public final BaseActivity activity;

    public ActivityChangeObserver(BaseActivity baseActivity, int kind) {
        this.kind= kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (this.kind) {
            case 0:
                // A null value reaches handleGauge, which ignores it.
                AddProductActivity.handleGauge((AddProductActivity) this.activity, (Integer) obj);
                break;
            // Kinds 2 (EventActivity) and 3 (NoticeActivity) are gone: those screens observe their
            // loading by method reference.
            case 1:
                JoinActivity.onBooleanResult((JoinActivity) this.activity, (Boolean) obj);
                break;
        }
    }
}
