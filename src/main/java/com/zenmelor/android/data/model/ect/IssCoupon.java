/*
 * Models one coupon record parsed by Gson: a seq, title and description, an int type, two pairs of
 * start and end date strings, a dDay int, a discount price, ints from "need_verified" and
 * "downloaded", and an account coupon seq. Every field has a plain getter and setter, and none is
 * checked or derived. Whatever the JSON carries, including negative numbers or empty strings,
 * passes through unchanged. toString prints all thirteen fields for logging.
 */
package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A key absent from the JSON leaves its int at 0 and its String at null. For example,
 * {"seq":5,"title":"A"} yields seq 5, title A, description null and discountPrice 0.
 */
public class IssCoupon implements Serializable {
    @SerializedName("seq")
    private int seq;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private int type;
    /**
     * All four date fields are raw strings in whatever format the JSON uses. Nothing here parses
     * or compares them, so any date check needs its own parsing.
     */
    @SerializedName("usage_start_date")
    private String usageStartDate;
    @SerializedName("usage_end_date")
    private String usageEndDate;
    /**
     * dDay is taken as given from the JSON and is not computed here from the date strings.
     */
    @SerializedName("d_day")
    private int dDay;
    @SerializedName("limit_start_date")
    private String limitStartDate;
    @SerializedName("limit_end_date")
    private String limitEndDate;
    @SerializedName("discount_price")
    private int discountPrice;
    @SerializedName("need_verified")
    private int needVerified;
    @SerializedName("downloaded")
    private int downloaded;
    /**
     * Gson reads accountCouponSeq separately from seq, so the two can differ, and neither is set
     * from the other.
     */
    @SerializedName("account_coupon_seq")
    private int accountCouponSeq;

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public String getUsageStartDate() {
        return usageStartDate;
    }

    public String getUsageEndDate() {
        return usageEndDate;
    }

    public int getdDay() {
        return dDay;
    }

    public String getLimitStartDate() {
        return limitStartDate;
    }

    public String getLimitEndDate() {
        return limitEndDate;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public int getNeedVerified() {
        return needVerified;
    }

    public int getDownloaded() {
        return downloaded;
    }

    public int getAccountCouponSeq() {
        return accountCouponSeq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsageStartDate(String usageStartDate) {
        this.usageStartDate = usageStartDate;
    }

    public void setUsageEndDate(String usageEndDate) {
        this.usageEndDate = usageEndDate;
    }

    public void setdDay(int dDay) {
        this.dDay = dDay;
    }

    public void setLimitStartDate(String limitStartDate) {
        this.limitStartDate = limitStartDate;
    }

    public void setLimitEndDate(String limitEndDate) {
        this.limitEndDate = limitEndDate;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setNeedVerified(int needVerified) {
        this.needVerified = needVerified;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    public void setAccountCouponSeq(int accountCouponSeq) {
        this.accountCouponSeq = accountCouponSeq;
    }

    @Override
    public String toString() {
        return "IssCoupon{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", type=" + type +
                ", usageStartDate='" + usageStartDate + '\'' +
                ", usageEndDate='" + usageEndDate + '\'' +
                ", dDay=" + dDay +
                ", limitStartDate='" + limitStartDate + '\'' +
                ", limitEndDate='" + limitEndDate + '\'' +
                ", discountPrice=" + discountPrice +
                ", needVerified=" + needVerified +
                ", downloaded=" + downloaded +
                ", accountCouponSeq=" + accountCouponSeq +
                '}';
    }
}
