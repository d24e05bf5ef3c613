/*
 * Forwards a LiveData change to a static handler on an activity or fragment, picked by an int
 * kind. The stored target and the incoming value are both cast to the types that kind expects:
 * kind 2 receives a Data and every other kind a Boolean.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.friend.main.apply.FriendApplyActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.mypage.setting.PushSettingActivity;
import com.zenmelor.android.view.r2shop.fragment.R2ShopPremiumBoxFragment;
import com.zenmelor.android.view.trade.status.fragments.TradeStatusFragment;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        // Kinds 0 to 3 are named, and any other kind goes to the R2ShopPremiumBoxFragment handler.
        // A target or value of the wrong type throws ClassCastException.
        switch (kind) {
            case 1:
                FriendApplyActivity.runLoadingObserver((FriendApplyActivity) target, (Boolean) obj);
                return;
            case 2:
                LoginActivity.onLoginResult((LoginActivity) target, (Data) obj);
                return;
            case 3:
                PushSettingActivity.handleLoadingState((PushSettingActivity) target, (Boolean) obj);
                return;
            case 0:
                TradeStatusFragment.handleObservedBoolean((TradeStatusFragment) target, (Boolean) obj);
                return;
            default:
                R2ShopPremiumBoxFragment.handleObservedBoolean((R2ShopPremiumBoxFragment) target, (Boolean) obj);
        }
    }
}
