/*
 * Holds one coupon record read from JSON: a title, a discount price, usage start and end dates
 * kept as strings, two coupon seq values, an account coupon seq and a string type. No value is
 * parsed or checked, so the dates and discount are passed on as sent.
 */
package com.zenmelor.android.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCoupon implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("discount_price")
    private int discountPrice;

    /**
     * The usage_start_date and usage_end_date keys land in fields spelled usageStartData and
     * usageEndData, and their accessors keep that spelling.
     */
    @SerializedName("usage_start_date")
    private String usageStartData;

    @SerializedName("usage_end_date")
    private String usageEndData;

    @SerializedName("coupon_seq")
    private int couponSeq;

    @SerializedName("account_coupon_seq")
    private int accountCouponSeq;

    @SerializedName("type")
    private String type;

    /**
     * coupon_seq_new is a separate key from coupon_seq; the class stores both and never chooses
     * between them.
     */
    @SerializedName("coupon_seq_new")
    private int couponSeqNew;

    public int getAccountCouponSeq() {
        return accountCouponSeq;
    }

    public int getCouponSeq() {
        return couponSeq;
    }

    public int getCouponSeqNew() {
        return couponSeqNew;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUsageEndData() {
        return usageEndData;
    }

    public String getUsageStartData() {
        return usageStartData;
    }

    public void setAccountCouponSeq(int accountCouponSeq) {
        this.accountCouponSeq = accountCouponSeq;
    }

    public void setCouponSeq(int couponSeq) {
        this.couponSeq = couponSeq;
    }

    public void setCouponSeqNew(int couponSeqNew) {
        this.couponSeqNew = couponSeqNew;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsageEndData(String usageEndData) {
        this.usageEndData = usageEndData;
    }

    public void setUsageStartData(String usageStartData) {
        this.usageStartData = usageStartData;
    }


    /**
     * This leaves type and couponSeqNew out of the output and prints the two dates without quotes,
     * unlike title. A null date therefore shows as usageStartData=null, while a null title shows
     * as title='null'.
     */
    @Override
    public String toString() {
        return "UserCoupon{" +
                "title='" + title + '\'' +
                ", discountPrice=" + discountPrice +
                ", usageStartData=" + usageStartData +
                ", usageEndData=" + usageEndData +
                ", couponSeq=" + couponSeq +
                ", accountCouponSeq=" + accountCouponSeq +
                '}';
    }
}
