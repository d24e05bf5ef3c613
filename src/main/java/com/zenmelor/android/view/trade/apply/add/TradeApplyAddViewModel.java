package com.zenmelor.android.view.trade.apply.add;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

/**
 * Holds the count LiveData that the add screen observes; the screen also observes loading state
 * through getLoading.
 */
public final class TradeApplyAddViewModel extends BaseViewModel
{
    public final MutableLiveData<Integer> count;
    
    
    public TradeApplyAddViewModel() {
        super();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.count = new MutableLiveData<Integer>();
    }
}
