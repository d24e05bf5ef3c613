/*
 * Gathers a point total, remaining counts for three box kinds, an event box price and open value,
 * and a coupon list, all parsed by Gson from one JSON object. The coupon list comes from the
 * "data_arr" array, with each element read as a UserCoupon. Getters return the stored values
 * directly, and setters replace them without checks.
 */
package com.zenmelor.android.data.model.ect;

import com.zenmelor.android.data.model.user.UserCoupon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes couponList. That succeeds only if the list and each
 * UserCoupon in it are Serializable.
 */
public class PurchaseSummaryData implements Serializable {
    @SerializedName("point")
    private int point;
    @SerializedName("luckybox_remain_cnt")
    private int luckyBoxRemainCnt;
    @SerializedName("randombox_remain_cnt")
    private int randomBoxRemainCnt;
    @SerializedName("eventbox_remain_cnt")
    private int eventBoxRemainCnt;
    @SerializedName("eventbox_price")
    private int eventBoxPrice;
    @SerializedName("eventbox_open")
    private int eventBoxOpen;
    /**
     * couponList is null when "data_arr" is missing or null, so code that iterates it needs a null
     * check. An empty JSON array gives an empty list.
     */
    @SerializedName("data_arr")
    private List<UserCoupon> couponList;

    public int getPoint() {
        return point;
    }

    public int getLuckyBoxRemainCnt() {
        return luckyBoxRemainCnt;
    }

    public int getRandomBoxRemainCnt() {
        return randomBoxRemainCnt;
    }

    public int getEventBoxRemainCnt() {
        return eventBoxRemainCnt;
    }

    public int getEventBoxPrice() {
        return eventBoxPrice;
    }

    public int getEventBoxOpen() {
        return eventBoxOpen;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object.
     */
    public List<UserCoupon> getCouponList() {
        return couponList;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setLuckyBoxRemainCnt(int luckyBoxRemainCnt) {
        this.luckyBoxRemainCnt = luckyBoxRemainCnt;
    }

    public void setRandomBoxRemainCnt(int randomBoxRemainCnt) {
        this.randomBoxRemainCnt = randomBoxRemainCnt;
    }

    public void setEventBoxRemainCnt(int eventBoxRemainCnt) {
        this.eventBoxRemainCnt = eventBoxRemainCnt;
    }

    public void setEventBoxPrice(int eventBoxPrice) {
        this.eventBoxPrice = eventBoxPrice;
    }

    public void setEventBoxOpen(int eventBoxOpen) {
        this.eventBoxOpen = eventBoxOpen;
    }

    public void setCouponList(List<UserCoupon> couponList) {
        this.couponList = couponList;
    }

    @Override
    public String toString() {
        return "PurchaseSummary{" +
                "couponList=" + couponList +
                ", eventBoxOpen=" + eventBoxOpen +
                ", eventBoxPrice=" + eventBoxPrice +
                ", eventBoxRemainCnt=" + eventBoxRemainCnt +
                ", randomBoxRemainCnt=" + randomBoxRemainCnt +
                ", point=" + point +
                '}';
    }
}
