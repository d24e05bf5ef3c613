/*
 * Holds two view model LiveData slots that start empty: responseData for Data and countData for an
 * Integer count, both public for observers to read.
 */
package com.zenmelor.android.view.trade.regist.fragment;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class TradeDeleteViewModel extends BaseViewModel {

    public final MutableLiveData<Data> responseData = new MutableLiveData<>();
    public final MutableLiveData<Integer> countData;

    public TradeDeleteViewModel() {
        new MutableLiveData<>();
        countData = new MutableLiveData<>();
    }
}
