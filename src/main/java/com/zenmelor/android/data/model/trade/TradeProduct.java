/*
 * Bundles a trade partner's profile details with two product lists parsed from JSON, "data_arr"
 * into userList and "data_arr2" into myList, alongside counters and timestamps. Both lists start
 * as empty ArrayLists, so when a response lacks those keys, callers get an empty list rather than
 * null. toString prints the counters, both lists and the profile strings.
 */
package com.zenmelor.android.data.model.trade;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TradeProduct implements Serializable {
    @SerializedName("accept_cnt")
    private int acceptCnt;
    @SerializedName("email")
    private String email;
    @SerializedName("last_reged_at")
    private String lastRegedAt;
    @SerializedName("last_trade_at")
    private String lastTradeAt;
    @SerializedName("my_prd_all_cnt")
    private int myPdAllCnt;
    @SerializedName("name")
    private String name;
    @SerializedName("reg_count")
    private int regCount;
    /**
     * prdCnt has a getter but no setter, so only deserialization gives it a value; otherwise it
     * stays 0.
     */
    @SerializedName("prd_cnt")
    private int prdCnt;
    @SerializedName("profile_image_url")
    private String userProfileUrl;
    /**
     * The key with no suffix maps to userList and the "2" key maps to myList, so swapping the
     * annotations would swap the two lists for every reader.
     */
    @SerializedName("data_arr")
    private List<TradeUserProduct> userList = new ArrayList<>();
    @SerializedName("data_arr2")
    private List<TradeUserProduct> myList = new ArrayList<>();

    public int getAcceptCnt() {
        return this.acceptCnt;
    }

    public String getEmail() {
        return this.email;
    }

    public String getLastRegedAt() {
        return this.lastRegedAt;
    }

    public String getLastTradeAt() {
        return this.lastTradeAt;
    }

    /**
     * Returns the live list rather than a copy, so adding to or clearing it changes this object's
     * state; the same holds for getUserList.
     */
    public List<TradeUserProduct> getMyList() {
        return this.myList;
    }

    public int getMyPdAllCnt() {
        return this.myPdAllCnt;
    }

    public String getName() {
        return this.name;
    }

    public int getRegCount() {
        return this.regCount;
    }

    public int getPrdCnt() {
        return this.prdCnt;
    }

    public List<TradeUserProduct> getUserList() {
        return this.userList;
    }

    public String getUserProfileUrl() {
        return this.userProfileUrl;
    }

    public void setAcceptCnt(int acceptCnt) {
        this.acceptCnt = acceptCnt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastRegedAt(String lastRegedAt) {
        this.lastRegedAt = lastRegedAt;
    }

    public void setLastTradeAt(String lastTradeAt) {
        this.lastTradeAt = lastTradeAt;
    }

    /**
     * The setter stores the given list as it is, so passing null replaces the empty default and
     * getMyList then returns null.
     */
    public void setMyList(List<TradeUserProduct> myList) {
        this.myList = myList;
    }

    public void setMyPdAllCnt(int myPdAllCnt) {
        this.myPdAllCnt = myPdAllCnt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegCount(int regCount) {
        this.regCount = regCount;
    }

    public void setUserList(List<TradeUserProduct> userList) {
        this.userList = userList;
    }

    public void setUserProfileUrl(String userProfileUrl) {
        this.userProfileUrl = userProfileUrl;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each list is printed through its own toString, so the output contains every
        // TradeUserProduct's toString in list order.
        builder.append("TradeProduct{myPdAllCnt=");
        builder.append(this.myPdAllCnt);
        builder.append(", userList=");
        builder.append(this.userList);
        builder.append(", myList=");
        builder.append(this.myList);
        builder.append(", name='");
        builder.append(this.name);
        builder.append('\'');
        builder.append(", email='");
        builder.append(this.email);
        builder.append('\'');
        builder.append(", regCount=");
        builder.append(this.regCount);
        builder.append(", lastRegedAt='");
        builder.append(this.lastRegedAt);
        builder.append('\'');
        builder.append(", userProfileUrl='");
        builder.append(this.userProfileUrl);
        builder.append('\'');
        builder.append(", lastTradeAt='");
        builder.append(this.lastTradeAt);
        builder.append('\'');
        builder.append(", acceptCnt=");
        // acceptCnt is printed last, and its value and the closing brace are handed to
        // StringFormatter.appendAndClose, whose result is returned.
        return StringFormatter.appendAndClose(builder, this.acceptCnt, '}');
    }
}
