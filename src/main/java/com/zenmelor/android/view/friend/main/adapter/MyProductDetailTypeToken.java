/*
 * Gson type token for MyProductDetail, which FriendHolder uses to decode selectedItem when
 * presentType is not 0.
 */
package com.zenmelor.android.view.friend.main.adapter;

import com.zenmelor.android.data.model.product.MyProductDetail;

import com.google.gson.reflect.TypeToken;

class MyProductDetailTypeToken extends TypeToken<MyProductDetail> {
    public MyProductDetailTypeToken() {
        super();
    }
}
