/*
 * Holds the newsroom screen's LiveData slots: the load callback with kind 0 fills pageOneData, and
 * the refresh callback with kind 0 fills nextPageData.
 */
package com.zenmelor.android.view.community.main.fragments.newsroom;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class NewsroomViewModel extends BaseViewModel {

    public final MutableLiveData<Data> mainData = new MutableLiveData<>();
    public final MutableLiveData<Data> pageOneData = new MutableLiveData<>();
    public final MutableLiveData<Data> nextPageData = new MutableLiveData<>();
    public final MutableLiveData<Data> bannerData = new MutableLiveData<>();
    public final MutableLiveData<Data> headerData = new MutableLiveData<>();
}
