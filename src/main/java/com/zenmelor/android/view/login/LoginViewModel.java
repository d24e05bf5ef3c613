/*
 * Holds the result streams that login screens observe, each a MutableLiveData of Data. It also
 * holds its own Boolean loading flag, loading2, which setLoading writes.
 */
package com.zenmelor.android.view.login;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class LoginViewModel extends BaseViewModel {
    final public MutableLiveData<Data> accountResult;
    final public MutableLiveData<Data> dataResult;
    final public MutableLiveData<Data> emailResult;
    final public MutableLiveData<Boolean> loading2;
    final public MutableLiveData<Data> findIdResult;
    final public MutableLiveData<Data> resetResult;
    public LoginViewModel() {
        accountResult = new MutableLiveData<>();
        dataResult = new MutableLiveData<>();
        emailResult = new MutableLiveData<>();
        loading2 = new MutableLiveData<>();
        findIdResult = new MutableLiveData<>();
        resetResult = new MutableLiveData<>();
    }
    /**
     * Writes loading2, not the loading field used through BaseViewModel elsewhere. It uses
     * setValue, so it must be called on the main thread.
     */
    public final void setLoading(boolean loading) {
        this.loading2.setValue(loading);
    }
}
