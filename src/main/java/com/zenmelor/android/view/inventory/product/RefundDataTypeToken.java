/*
 * Supplies the RefundData type for Gson to parse a single-refund reply.
 */
package com.zenmelor.android.view.inventory.product;

import com.zenmelor.android.data.model.inventory.RefundData;

import com.google.gson.reflect.TypeToken;

class RefundDataTypeToken extends TypeToken<RefundData> {
}
