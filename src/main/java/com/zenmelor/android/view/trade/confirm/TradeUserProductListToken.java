/*
 * Gson type token that deserializes a List<TradeUserProduct> while keeping its element type.
 */
package com.zenmelor.android.view.trade.confirm;

import com.zenmelor.android.data.model.trade.TradeUserProduct;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TradeUserProductListToken extends TypeToken<List<TradeUserProduct>> {
}
