/*
 * Holds three observable Data slots, for PD data, user data and filter state, which start with a
 * null value and are shared through this ViewModel.
 */
package com.zenmelor.android.view.trade.main;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class TradeMainViewModel extends BaseViewModel {
    public final MutableLiveData<Data> pdData = new MutableLiveData<>();
    public final MutableLiveData<Data> userData = new MutableLiveData<>();
    public final MutableLiveData<Data> filterState = new MutableLiveData<>();
}
