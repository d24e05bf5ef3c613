/*
 * Holds the last product and user search criteria as LiveData for TradeSearchActivity, which sets
 * one on a search tap and observes both.
 */
package com.zenmelor.android.view.trade.main.search;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.model.trade.TradePdSearchData;
import com.zenmelor.android.data.model.trade.TradeUserSearchData;

public final class TradeSearchViewModel extends BaseViewModel {
    public final MutableLiveData<TradePdSearchData> pdSearchData=new MutableLiveData<>();
    public final MutableLiveData<TradeUserSearchData> userSearchData=new MutableLiveData<>();
}
