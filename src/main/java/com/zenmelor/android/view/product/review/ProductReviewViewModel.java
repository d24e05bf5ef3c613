/*
 * Holds one LiveData channel for each kind of response the review screen observes, plus a helper
 * that sets loading, sends a request and keeps its observer in disposables so it can be cleared
 * when the screen is destroyed.
 */
package com.zenmelor.android.view.product.review;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import java.util.HashMap;

import app.ui2.BaseViewModel;
import app.ui2.RequestObserver;
import app.wants.WantsListRequest;

public final class ProductReviewViewModel extends BaseViewModel {

    public final MutableLiveData<Data> productDetailData = new MutableLiveData<>();
    public final MutableLiveData<Data> reviewListData = new MutableLiveData<>();
    public final MutableLiveData<Data> likeData = new MutableLiveData<>();
    public final MutableLiveData<Data> deleteData = new MutableLiveData<>();
    public final MutableLiveData<Data> messageData = new MutableLiveData<>();
    public final MutableLiveData<Data> completeData = new MutableLiveData<>();

    /**
     * The loading state is raised before the request starts, so the indicator shows even if the
     * reply comes back quickly.
     */
    public final void requestWithLoading(String urlKey, HashMap<String, Object> params) {
        loading.setValue(true);
        RequestObserver observer = new WantsListRequest(this, 3).request(urlKey, params);
        disposables.add(observer);
    }
}
