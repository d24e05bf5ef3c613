/*
 * Holds the LiveData streams whose replies EmailCheckActivity observes; loading state and
 * disposables come from BaseViewModel.
 */
package com.zenmelor.android.view.login.signup.emailcheck;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class EmailCheckViewModel extends BaseViewModel {

    //region LiveData Fields
    public final MutableLiveData<Data> emailCheckResult = new MutableLiveData<>();
    public final MutableLiveData<Data> authEmailResult = new MutableLiveData<>();

    public final MutableLiveData<Data> accountResult = new MutableLiveData<>();

    public final MutableLiveData<Data> authEmailSiteResult = new MutableLiveData<>();
    //endregion
}
