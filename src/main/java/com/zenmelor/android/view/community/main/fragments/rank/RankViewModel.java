/*
 * Holds the two LiveData streams RankFragment observes, ranking rows and the own-ranking header;
 * loading and disposables come from BaseViewModel.
 */
package com.zenmelor.android.view.community.main.fragments.rank;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class RankViewModel extends BaseViewModel {
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
    public final MutableLiveData<Data> headerData = new MutableLiveData<>();
}
