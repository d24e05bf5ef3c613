/*
 * Holds the password-change result as LiveData, which ChangePwActivity observes. The loading flag
 * and disposables come from BaseViewModel.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changePw;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class ChangePwViewModel extends BaseViewModel {
    public final MutableLiveData<Data> resultData = new MutableLiveData<>();
}
