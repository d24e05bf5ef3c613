/*
 * Keeps the activity's latest server answer in dataLiveData, which survives screen recreation
 * along with the view model.
 */
package com.zenmelor.android.view.trade.pdUser;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class TradePdUserViewModel extends BaseViewModel {

    public final MutableLiveData<Data> dataLiveData = new MutableLiveData<>();
}
