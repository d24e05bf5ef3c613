/*
 * Callback the gift screen's fragments use to report the current box and product selections; each
 * call replaces that kind's earlier list.
 */
package com.zenmelor.android.view.friend.present;

import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.data.model.product.MyProductDetail;

import java.util.List;

public interface PresentDataListener {
    void getRandombox(List<RandomBox> list);
    void getProduct(List<MyProductDetail> list);
}
