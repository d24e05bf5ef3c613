package com.zenmelor.android.view.friend.present.fragments;

import androidx.lifecycle.Observer;

import com.zenmelor.android.view.trade.regist.fragment.TradeInsertFragment;

/**
 * Hands a count to the static handler of the screen its kind names: 2 is the trade register list.
 */
public final class IntegerRouterObserver implements Observer<Integer> {
    public final int kind;

    public IntegerRouterObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Integer count) {
        if (kind == 2) TradeInsertFragment.onCountChanged(count);
    }
}
