/*
 * Captures the generic type List<MyProduct> so Gson can parse the product list.
 */
package com.zenmelor.android.view.inventory.product;

import com.zenmelor.android.data.model.product.MyProduct;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MyProductListTypeToken extends TypeToken<List<MyProduct>> {
}
