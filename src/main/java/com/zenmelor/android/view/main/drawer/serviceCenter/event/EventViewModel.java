/*
 * Keeps the event list answer and the event detail answer as observable Data; EventActivity
 * observes listData and EventDetailActivity observes detailData.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.event;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class EventViewModel extends BaseViewModel {
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
    public final MutableLiveData<Data> detailData = new MutableLiveData<>();
}
