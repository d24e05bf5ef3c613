/*
 * Holds the two result streams FindPwActivity observes: the account lookup and the password-email
 * request. Loading and disposables come from BaseViewModel.
 */
package com.zenmelor.android.view.login.findPw;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class FindPwViewModel extends BaseViewModel {
    final public MutableLiveData<Data> accountResult;
    final public MutableLiveData<Data> errorResult;
    public FindPwViewModel() {
        accountResult = new MutableLiveData();
        errorResult = new MutableLiveData();
    }
}
