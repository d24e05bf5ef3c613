/*
 * Holds two observable slots for server Data, one for a list answer and one for a detail answer.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.question;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class FaqQuestionViewModel extends BaseViewModel {
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
    public final MutableLiveData<Data> detailData = new MutableLiveData<>();
}
