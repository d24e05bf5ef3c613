/*
 * Holds the latest product-list answer for the product screen across activity recreation.
 */
package com.zenmelor.android.view.product;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class ProductViewModel extends BaseViewModel {
    public final MutableLiveData<Data> dataResult = new MutableLiveData<>();
}
