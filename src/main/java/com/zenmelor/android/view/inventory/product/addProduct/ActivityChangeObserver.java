/*
 * A LiveData observer that hands each changed value to a static handler on one of several screens,
 * chosen by kind. The stored activity and the value are cast to the types that handler takes.
 */
package com.zenmelor.android.view.inventory.product.addProduct;

import androidx.lifecycle.Observer;

import com.zenmelor.android.view.login.signup.join.JoinActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventActivity;
import com.zenmelor.android.view.mypage.notice.NoticeActivity;

import app.ui2.BaseActivity;

public final class ActivityChangeObserver implements Observer {
    public final int kind;
    public final BaseActivity activity;

    public ActivityChangeObserver(BaseActivity baseActivity, int kind) {
        this.kind= kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object value) {

        // Kind 3 and any unlisted kind go to the NoticeActivity branch. If the activity or the
        // value does not match the branch's type, the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                // A null value passes the Integer cast, and AddProductActivity.onGaugeChanged then
                // ignores it.
                AddProductActivity.handleGauge((AddProductActivity) this.activity, (Integer) value);
                break;
            case 1:
                JoinActivity.onBooleanResult((JoinActivity) this.activity, (Boolean) value);
                break;
            case 2:
                EventActivity.notifyBoolean((EventActivity) this.activity, (Boolean)value);
                break;
            case 3:
            default:
                NoticeActivity.setLoading((NoticeActivity) this.activity, (Boolean)value);
                break;
        }
    }
}
