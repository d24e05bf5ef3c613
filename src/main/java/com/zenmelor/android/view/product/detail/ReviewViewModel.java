/*
 * Holds two LiveData slots for observers: one for review list results and one for review post
 * results.
 */
package com.zenmelor.android.view.product.detail;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class ReviewViewModel extends BaseViewModel {
    public final MutableLiveData<Data> reviewData = new MutableLiveData<>();
    public final MutableLiveData<Data> reviewPostData = new MutableLiveData<>();
}
