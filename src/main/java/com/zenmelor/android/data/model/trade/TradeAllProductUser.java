package com.zenmelor.android.data.model.trade;

import com.google.gson.annotations.SerializedName;
import com.zenmelor.android.data.model.user.UserTrade;

import java.util.List;

/**
 * One product's header (price, name, thumbnail) and the page of users who offer it for trade.
 */
public class TradeAllProductUser {
    @SerializedName("price")
    private int price;
    @SerializedName("name")
    private String name;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("data_arr")
    private List<UserTrade> userTradeList;

    public int getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<UserTrade> getUserTradeList() {
        return userTradeList;
    }
}
