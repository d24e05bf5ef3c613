/*
 * Holds the goods screen's LiveData: categoryData, written by ResponseHandler kind 0, and
 * goodsData, whose pages GoodsActivity observes.
 */
package com.zenmelor.android.view.goods;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class GoodsViewModel extends BaseViewModel {
    public final MutableLiveData<Data> categoryData = new MutableLiveData<>();
    public final MutableLiveData<Data> goodsData = new MutableLiveData<>();
}
