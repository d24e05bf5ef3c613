/*
 * Holds the review-insert response that the write screen observes; loading state and requests come
 * from BaseViewModel.
 */
package com.zenmelor.android.view.mypage.review;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class ReviewWriteViewModel extends BaseViewModel {
    public final MutableLiveData<Data> resultLiveData = new MutableLiveData<>();
}
