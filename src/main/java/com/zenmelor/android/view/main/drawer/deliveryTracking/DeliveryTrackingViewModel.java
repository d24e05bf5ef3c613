/*
 * Holds the LiveData channels for the order list, refund, donation-cancel and order-detail
 * responses, shared by the activity and TrackingDialog through activity scope.
 */
package com.zenmelor.android.view.main.drawer.deliveryTracking;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class DeliveryTrackingViewModel extends BaseViewModel {
    public final MutableLiveData<Data> orderListData = new MutableLiveData<>();
    public final MutableLiveData<Data> refundData = new MutableLiveData<>();
    public final MutableLiveData<Data> donateCancelData = new MutableLiveData<>();
    public final MutableLiveData<Data> loadingState = new MutableLiveData<>();

}
