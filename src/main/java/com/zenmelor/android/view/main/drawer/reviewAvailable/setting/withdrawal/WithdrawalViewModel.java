/*
 * Holds the withdrawal request's result in dataLiveData, which WithdrawalActivity observes. The
 * loading and disposables members come from BaseViewModel.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.withdrawal;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class WithdrawalViewModel extends BaseViewModel {
   public final MutableLiveData<Data> dataLiveData = new MutableLiveData<>();
}
