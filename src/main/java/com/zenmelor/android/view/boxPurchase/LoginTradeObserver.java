/*
 * Routes each LiveData change to a static handler on the target, chosen by type. Type 0 passes a
 * Boolean to BoxPurchaseActivity.onDialogFlagChanged, 1 a Data result to
 * LoginActivity.onLoginData, 2 a TradePdSearchData to TradeMainFragment.notifyPdSearchChanged, and
 * any other code a Boolean to BlacklistActivity.onLoadingChanged. Target and value must match the
 * chosen case's casts, or ClassCastException is thrown when the value arrives.
 */
package com.zenmelor.android.view.boxPurchase;

import androidx.lifecycle.Observer;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.trade.TradePdSearchData;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.blacklist.BlacklistActivity;
import com.zenmelor.android.view.trade.main.TradeMainFragment;

// Forwards an observed value to the handler that type selects.
public final class LoginTradeObserver implements Observer {
    public final int type;

    public final Object target;

    public LoginTradeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged( Object obj) {
        switch (type) {
            case 0 -> {
                Boolean isLoading = (Boolean) obj;
                BoxPurchaseActivity.onDialogFlagChanged((BoxPurchaseActivity) target, isLoading);
            }
            case 1 -> {
                Data resultData = (Data) obj;
                LoginActivity.onLoginData((LoginActivity) target, resultData);
            }
            case 2 -> {
                TradePdSearchData searchData = (TradePdSearchData) obj;
                TradeMainFragment.notifyPdSearchChanged((TradeMainFragment) target, searchData);
            }
            // Covers every type other than 0, 1 and 2, so an unexpected code still casts target to
            // BlacklistActivity.
            default -> {
                Boolean isVisible = (Boolean) obj;
                BlacklistActivity.onLoadingChanged((BlacklistActivity) target, isVisible);
            }
        }
    }
}
