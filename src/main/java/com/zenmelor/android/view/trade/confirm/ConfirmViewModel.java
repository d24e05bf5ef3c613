/*
 * Holds one LiveData per trade request result, plus the loading flag it inherits. Observers watch
 * these fields; ConfirmResultObserver writes confirmResult and applyResult.
 */
package com.zenmelor.android.view.trade.confirm;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class ConfirmViewModel extends BaseViewModel {

    /**
     * Each field is final, so observers stay attached to the same LiveData for the life of the
     * model.
     */
    public final MutableLiveData<Data> tradeResult = new MutableLiveData<>();

    public final MutableLiveData<Data> applyResult = new MutableLiveData<>();

    public final MutableLiveData<Data> confirmResult = new MutableLiveData<>();

    public final MutableLiveData<Data> cancelResult = new MutableLiveData<>();

    public final MutableLiveData<Data> deleteResult = new MutableLiveData<>();

    public final MutableLiveData<Data> refreshResult = new MutableLiveData<>();

    public final MutableLiveData<Data> detailResult = new MutableLiveData<>();

}
