/*
 * Holds LiveData slots for the product detail screen and starts two kinds of loads. Each load sets
 * the shared loading flag to true and adds the returned disposable to the inherited disposables.
 * requestWithMap delivers its result into detailData through ProductLoadCallback, which also
 * clears loading. requestWithHashMap passes the request to AddressLoadCallback with mode 6.
 */
package com.zenmelor.android.view.product.detail;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.address.AddressLoadCallback;

import java.util.HashMap;
import java.util.Map;

public final class ProductDetailViewModel extends BaseViewModel {
    public final MutableLiveData<Data> likeData = new MutableLiveData<>();
    public final MutableLiveData<Data> postData = new MutableLiveData<>();
    public final MutableLiveData<Data> reviewData = new MutableLiveData<>();
    public final MutableLiveData<Data> reportData = new MutableLiveData<>();
    public final MutableLiveData<Data> blockData = new MutableLiveData<>();
    public final MutableLiveData<Data> deleteData = new MutableLiveData<>();
    public final MutableLiveData<Data> detailData = new MutableLiveData<>();
    public final MutableLiveData<Data> orderData = new MutableLiveData<>();

    public final void requestWithMap(String suffix, Map params) {
        loading.setValue(true);
        disposables.add(new ProductLoadCallback(this).request(suffix, params));
    }

    public final void requestWithHashMap(String suffix, HashMap params) {
        loading.setValue(true);
        disposables.add(new AddressLoadCallback(this, 6).request(suffix, params));
    }
}
