package com.zenmelor.android.view.inventory.cloverRefund;

import androidx.lifecycle.Observer;

import com.zenmelor.android.data.model.trade.TradeUserSearchData;
import com.zenmelor.android.view.trade.main.TradeMainFragment;

/**
 * Hands a LiveData value to the static handler of the screen its kind names: 4 is the trade tab,
 * which gets the user search.
 */
public final class SwitchObserver implements Observer<Object> {
    public final Object target;
    public final int type;

    public SwitchObserver(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        if (type == 4) TradeMainFragment.notifyUserSearchChanged((TradeMainFragment) target, (TradeUserSearchData) value);
    }
}
