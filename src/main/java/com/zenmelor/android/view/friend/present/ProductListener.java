/*
 * Single-method callback that delivers a list of selected products.
 */
package com.zenmelor.android.view.friend.present;

import com.zenmelor.android.data.model.product.MyProductDetail;

import java.util.List;

public interface ProductListener {
    void getProduct(List<MyProductDetail> list);
}
