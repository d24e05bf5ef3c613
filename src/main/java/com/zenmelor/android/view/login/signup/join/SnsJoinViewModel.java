/*
 * Holds the nickname-check LiveData that SnsJoinActivity observes; loading and disposables are
 * inherited from BaseViewModel.
 */
package com.zenmelor.android.view.login.signup.join;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class SnsJoinViewModel extends BaseViewModel {

    public final MutableLiveData<Data> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Data> certificationResult = new MutableLiveData<>();
}
