/*
 * Holds three LiveData slots, one each for the order detail, cancellation and donation-cancel
 * responses that DeliveryDetailActivity observes.
 */
package com.zenmelor.android.view.mypage.delivery;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class DeliveryViewModel extends BaseViewModel {
    public final MutableLiveData<Data> detailData = new MutableLiveData<>();
    public final MutableLiveData<Data> refundData = new MutableLiveData<>();
    public final MutableLiveData<Data> donateData = new MutableLiveData<>();
}
