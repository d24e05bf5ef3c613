/*
 * Holds one product record decoded by Gson from a JSON object, with box, brand, price, expiry and
 * point-payback details. Every accessor reads or writes one field with no checks, so ints default
 * to 0 and strings to null when keys are missing. Dates arrive as plain strings, and nothing here
 * parses or compares them.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundProduct implements Serializable {
    /**
     * An int here, while RefundMyProduct keeps category_seq as a String; values moved between the
     * two need converting.
     */
    @SerializedName("category_seq")
    private int categorySeq;

    @SerializedName("my_product_seq")
    private int myProductSeq;  //내 상품 일련번호

    @SerializedName("box_type")
    private int boxType;

    @SerializedName("name")
    private String name;

    /**
     * A raw string as decoded; nothing here checks that it is non-empty.
     */
    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("price")
    private int price;

    @SerializedName("product_seq")
    private int productSeq;  //상품 일련번호

    /**
     * An int flag rather than a boolean; a JSON true or false here makes Gson fail to parse, since
     * it expects a number.
     */
    @SerializedName("is_expired")
    private int isExpired;  //반품 가능 여부

    @SerializedName("brand")
    private String brand;

    @SerializedName("delivery_gauge")
    private int deliveryGauge;

    /**
     * Paired with pointPayback and pointPaybackCurrent below; no code here relates the three, so
     * any consistency between them comes from the JSON.
     */
    @SerializedName("point_payback_expired")
    private String pointPaybackExpired; //포인트 적립 소멸 예정 일시

    @SerializedName("point_payback")
    private int pointPayback;

    @SerializedName("point_payback_current")
    private int pointPaybackCurrent;

    /**
     * expired_at_dt and expired_at are two independent strings; setting one leaves the other
     * unchanged.
     */
    @SerializedName("expired_at_dt")
    private String expiredAtDt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("expired_at")
    private String expiredAt;

    /**
     * A whole count as decoded, not computed from expiredAt, so it does not change as time passes
     * unless set again.
     */
    @SerializedName("remain_date")
    private int remainDate;


    /**
     * The accessors from here on return fields directly; the String ones return null for any key
     * the JSON omitted.
     */
    public int getBoxType() {
        return boxType;
    }

    public String getBrand() {
        return brand;
    }

    public int getCategorySeq() {
        return categorySeq;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDeliveryGauge() {
        return deliveryGauge;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getExpiredAtDt() {
        return expiredAtDt;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public int getMyProductSeq() {
        return myProductSeq;
    }

    public String getName() {
        return name;
    }

    public int getPointPayback() {
        return pointPayback;
    }

    public int getPointPaybackCurrent() {
        return pointPaybackCurrent;
    }

    public String getPointPaybackExpired() {
        return pointPaybackExpired;
    }

    public int getPrice() {
        return price;
    }

    public int getProductSeq() {
        return productSeq;
    }

    public int getRemainDate() {
        return remainDate;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategorySeq(int categorySeq) {
        this.categorySeq = categorySeq;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryGauge(int deliveryGauge) {
        this.deliveryGauge = deliveryGauge;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setExpiredAtDt(String expiredAtDt) {
        this.expiredAtDt = expiredAtDt;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public void setMyProductSeq(int myProductSeq) {
        this.myProductSeq = myProductSeq;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointPayback(int pointPayback) {
        this.pointPayback = pointPayback;
    }

    public void setPointPaybackCurrent(int pointPaybackCurrent) {
        this.pointPaybackCurrent = pointPaybackCurrent;
    }

    public void setPointPaybackExpired(String pointPaybackExpired) {
        this.pointPaybackExpired = pointPaybackExpired;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductSeq(int productSeq) {
        this.productSeq = productSeq;
    }

    public void setRemainDate(int remainDate) {
        this.remainDate = remainDate;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
