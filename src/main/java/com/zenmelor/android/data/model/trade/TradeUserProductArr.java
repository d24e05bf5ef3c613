/*
 * Wraps the data_arr key of a response as an unparsed JsonElement, so its shape is left to whoever
 * reads getDataArr; it stays null when the key is missing.
 */
package com.zenmelor.android.data.model.trade;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeUserProductArr implements Serializable {

    @SerializedName("data_arr")
    private JsonElement dataArr;

    public JsonElement getDataArr() {
        return dataArr;
    }

    public void setDataArr(JsonElement dataArr) {
        this.dataArr = dataArr;
    }
}
