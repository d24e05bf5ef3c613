package com.zenmelor.android.view.community.main.fragments.rank;

import androidx.lifecycle.Observer;

import com.zenmelor.android.view.inventory.product.delivery.DeliveryActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnADetailActivity;
import com.zenmelor.android.view.mypage.premium.PremiumActivity;

import java.util.List;

/**
 * A single observer class shared by several screens, dispatched on kind. The target must be the
 * screen class for that kind, or the cast throws ClassCastException.
 */
public final class SwitchObserver implements Observer {
    public final int kind;
    public final Object target;

    public SwitchObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            // Every kind not listed below, including negative ones, goes to PremiumActivity.
            default: {
                PremiumActivity.handleLoadingState((PremiumActivity)this.target, (Boolean)value);
                return;
            }
            case 3: {
                QnADetailActivity.setLoading((QnADetailActivity)this.target, (Boolean)value);
                return;
            }
            case 2: {
                SettingActivity.updateMarketingFlag((SettingActivity)this.target, (Boolean)value);
                return;
            }
            case 1: {
                // Only kind 1 carries a List. Every other kind expects a Boolean value.
                DeliveryActivity.handleDeliveryList((DeliveryActivity)this.target, (List)value);
                return;
            }
            // Kind 0 leaves the switch and reaches the RankFragment call below.
            case 0: 
        }
        RankFragment.updateLoading((RankFragment)this.target, (Boolean)value);
    }
}
