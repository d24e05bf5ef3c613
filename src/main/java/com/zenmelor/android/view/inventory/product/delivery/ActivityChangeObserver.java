/*
 * Routes values from several LiveData sources to screens through one Observer class. The
 * constructor fixes a target object and a type code. onChanged casts both the target and the
 * emitted value to the types that code expects, then calls a static method on the target's class.
 * The type, target and LiveData must agree; otherwise the casts throw ClassCastException when a
 * value arrives.
 */
package com.zenmelor.android.view.inventory.product.delivery;

import androidx.lifecycle.Observer;

import com.zenmelor.android.data.model.trade.TradePdSearchData;
import com.zenmelor.android.view.login.signup.join.SnsJoinActivity;
import com.zenmelor.android.view.trade.main.fragments.TradeFragment;
import com.zenmelor.android.view.wants.detail.WantsDetailActivity;

// Shared observer that dispatches to the target chosen by type
public final class ActivityChangeObserver implements Observer {
    public final int type;
    public final Object target;

    /**
     * type picks the handler. 0 is DeliveryActivity count, 1 is SnsJoinActivity loading, 2 is
     * WantsDetailActivity loading, and any other value is TradeFragment search data.
     */
    public ActivityChangeObserver(Object target, int type) {

        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {

        // Each case returns right after dispatching. Every code other than 0, 1 and 2 falls to the
        // default, so an unknown code is treated as TradeFragment search data.
        switch (this.type) {
            case 0:
                // For example, type 0 with a DeliveryActivity target and an emitted Integer 3
                // calls onCountChanged(activity, 3).
                com.zenmelor.android.view.inventory.product.delivery.DeliveryActivity.onCountChanged(
                        (DeliveryActivity) this.target, (Integer) value);
                return;
            case 1:
                com.zenmelor.android.view.login.signup.join.SnsJoinActivity.setLoading(
                        (SnsJoinActivity) this.target, (Boolean) value);
                return;
            case 2:
                com.zenmelor.android.view.wants.detail.WantsDetailActivity.onDataLoading(
                        (WantsDetailActivity) this.target, (Boolean) value);
                return;
            default:
                com.zenmelor.android.view.trade.main.fragments.TradeFragment.forwardPdSearchData(
                        (TradeFragment) this.target, (TradePdSearchData) value);
                return;
        }
    }
}
