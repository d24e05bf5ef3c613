/*
 * Carries the Data value that TradeApplyActivity observes to build its screen.
 */
package com.zenmelor.android.view.trade.apply;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class TradeApplyViewModel extends BaseViewModel {
    public final MutableLiveData<Data> dataLiveData = new MutableLiveData<>();
}
