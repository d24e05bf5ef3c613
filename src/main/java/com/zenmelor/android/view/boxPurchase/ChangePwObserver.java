/*
 * Routes each LiveData change to a static handler on the target, chosen by type. Type 0 passes an
 * Integer to BoxPurchaseActivity.onPriceChanged, 1 a Boolean to
 * ChangePwActivity.handleBooleanEvent, 2 a Boolean to TradeNotificationFragment.showLoading, and
 * any other code a Boolean to R2ShopHomeFragment.onDmFlagChanged. Target and value must match the
 * casts of the chosen case, or ClassCastException is thrown when the value arrives.
 */
package com.zenmelor.android.view.boxPurchase;

import androidx.lifecycle.Observer;

import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changePw.ChangePwActivity;
import com.zenmelor.android.view.main.notification.fragments.TradeNotificationFragment;
import com.zenmelor.android.view.r2shop.fragment.R2ShopHomeFragment;

// Forwards an observed value to the handler that type selects.
public final class ChangePwObserver implements Observer {

    public final int type;

    public final Object target;

    public ChangePwObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged( Object obj) {
        switch (type) {
            case 0 -> {
                Integer calculateTrigger = (Integer) obj;
                BoxPurchaseActivity.onPriceChanged((BoxPurchaseActivity) target, calculateTrigger);
            }
            case 1 -> {
                Boolean success = (Boolean) obj;
                ChangePwActivity.handleBooleanEvent((ChangePwActivity) target, success);
            }
            case 2 -> {
                Boolean isLoading = (Boolean) obj;
                TradeNotificationFragment.showLoading((TradeNotificationFragment) target, isLoading);
            }
            // Covers every type other than 0, 1 and 2, so an out-of-range code still casts target
            // to R2ShopHomeFragment.
            default -> {
                Boolean shouldShow = (Boolean) obj;
                R2ShopHomeFragment.onDmFlagChanged((R2ShopHomeFragment) target, shouldShow);
            }
        }
    }
}
