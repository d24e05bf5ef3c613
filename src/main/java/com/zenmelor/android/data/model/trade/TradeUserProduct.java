/*
 * Holds one product the user owns, read from a JSON response, with each field bound to a
 * snake_case key through Gson's SerializedName, plus a selected flag that code can change after
 * parsing. Values arrive as ints and Strings exactly as sent, and nothing here turns expiredAt
 * into a date or checks ranges, so callers read and interpret them through the getters.
 */
package com.zenmelor.android.data.model.trade;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 전체 보유 상품 VO */
public class TradeUserProduct implements Serializable {

    public TradeUserProduct() {
    }

    /**
     * Gson only writes a field whose key is present, so a missing key leaves these primitive ints
     * at 0 and the Strings below at null.
     */
    @SerializedName("my_product_seq")
    private int myProductSeq;

    @SerializedName("product_seq")
    private int productSeq;

    /**
     * category_seq keeps the JSON key's underscore in its field and accessor names, unlike the
     * camelCase fields around it.
     */
    @SerializedName("category_seq")
    private int category_seq;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("brand")
    private String brand;

    /**
     * expiredAt stays a raw string in whatever format the server sends; any parsing or comparison
     * with the current date is up to the caller.
     */
    @SerializedName("expired_at")
    private String expiredAt;

    @SerializedName("delivery_gauge")
    private int deliveryGauge;

    @SerializedName("price")
    private int price;

    @SerializedName("remain_date")
    private int remainDate;

    /**
     * This is an int rather than a boolean, so it carries whatever number the JSON holds, not just
     * two states.
     */
    @SerializedName("is_refresh_on_trade")
    private int isRefreshOnTrade;

    @SerializedName("box_type")
    private int boxType;

    /**
     * This starts false and keeps that value when the JSON has no selected key; setSelected lets
     * code change it after parsing without touching the other fields.
     */
    @SerializedName("selected")
    private boolean selected = false;

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public int getCategory_seq() {
        return category_seq;
    }

    public void setCategory_seq(int category_seq) {
        this.category_seq = category_seq;
    }

    public int getDeliveryGauge() {
        return deliveryGauge;
    }

    public void setDeliveryGauge(int deliveryGauge) {
        this.deliveryGauge = deliveryGauge;
    }

    public int getIsRefreshOnTrade() {
        return isRefreshOnTrade;
    }

    public void setIsRefreshOnTrade(int isRefreshOnTrade) {
        this.isRefreshOnTrade = isRefreshOnTrade;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public int getMyProductSeq() {
        return myProductSeq;
    }

    public void setMyProductSeq(int myProductSeq) {
        this.myProductSeq = myProductSeq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getProductSeq() {
        return productSeq;
    }

    public void setProductSeq(int productSeq) {
        this.productSeq = productSeq;
    }

    public int getRemainDate() {
        return remainDate;
    }

    public void setRemainDate(int remainDate) {
        this.remainDate = remainDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * This builds a debug string of the fields in declaration order but leaves category_seq out. A
     * null String field prints as 'null' inside quotes, so name='null' looks the same as the
     * literal text null.
     */
    @Override
    public String toString() {
        return "TradeUserProduct{" +
                "myProductSeq=" + myProductSeq +
                ", productSeq=" + productSeq +
                ", name='" + name + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", brand='" + brand + '\'' +
                ", expiredAt='" + expiredAt + '\'' +
                ", deliveryGauge=" + deliveryGauge +
                ", price=" + price +
                ", isRefreshOnTrade=" + isRefreshOnTrade +
                ", boxType=" + boxType +
                ", selected=" + selected +
                '}';
    }
}
