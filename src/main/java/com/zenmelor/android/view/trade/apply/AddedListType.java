/*
 * Captures the generic type List<TradeUserProduct> so Gson can deserialize a JSON array into that
 * list.
 */
package com.zenmelor.android.view.trade.apply;

import com.zenmelor.android.data.model.trade.TradeUserProduct;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AddedListType extends TypeToken<List<TradeUserProduct>> {
    public AddedListType() {
    }
}
