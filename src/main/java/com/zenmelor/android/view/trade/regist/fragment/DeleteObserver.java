/*
 * Forwards each changed value, cast to Integer, to TradeDeleteFragment.discardValue; a non-Integer
 * value throws ClassCastException.
 */
package com.zenmelor.android.view.trade.regist.fragment;

import androidx.lifecycle.Observer;

public final class DeleteObserver implements Observer {

    @Override
    public void onChanged(Object value) {
        TradeDeleteFragment.discardValue((Integer) value);
    }
}
