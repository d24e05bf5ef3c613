/*
 * Holds one LiveData each for the list, detail and delete responses; the detail activity observes
 * the last two, and loading and disposables come from BaseViewModel.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class QnaViewModel extends BaseViewModel {

    public final MutableLiveData<Data> listLiveData = new MutableLiveData<>();
    public final MutableLiveData<Data> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Data> deleteLiveData = new MutableLiveData<>();

}
