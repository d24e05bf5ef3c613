/*
 * Gson type token for MyProductDetail, used by UserSearchHolder to parse the selected item.
 */
package com.zenmelor.android.view.friend.userSearch.adapter;

import com.zenmelor.android.data.model.product.MyProductDetail;

import com.google.gson.reflect.TypeToken;

class MyProductDetailTypeToken extends TypeToken<MyProductDetail> {}
