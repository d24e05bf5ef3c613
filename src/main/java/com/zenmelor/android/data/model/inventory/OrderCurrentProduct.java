/*
 * Describes one product line inside an OrderHistory, filled by Gson and read through plain getters
 * and setters. Unlike OrderProduct, which binds the same keys, seq and prd_cnt are Strings here,
 * so numeric JSON arrives as text and callers convert it themselves.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderCurrentProduct implements Serializable {
    /**
     * Kept as a String; Gson accepts a JSON number here and stores its text, so comparing it with
     * the int seq of the other models needs an explicit parse.
     */
    @SerializedName("seq")
    private String seq;

    @SerializedName("prd_cnt")
    private String prdCnt;

    @SerializedName("product_seq")
    private int productSeq;

    @SerializedName("my_product_seq")
    private int myProductSeq;

    @SerializedName("name")
    private String name;

    /**
     * The state code is stored as received; this class gives its values no meaning, and 0 is also
     * what a missing key yields.
     */
    @SerializedName("state")
    private int state;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("price")
    private int price;

    /**
     * The gauge arrives as a String, so any arithmetic on it requires parsing first; it is null
     * when the key is absent.
     */
    @SerializedName("delivery_gauge")
    private String deliveryGauge;

    @SerializedName("created_at_dt")
    private String createdAtDt;

    public String getCreatedAtDt() {
        return createdAtDt;
    }

    public String getDeliveryGauge() {
        return deliveryGauge;
    }

    public int getMyProductSeq() {
        return myProductSeq;
    }

    public String getName() {
        return name;
    }

    public String getPrdCnt() {
        return prdCnt;
    }

    public int getPrice() {
        return price;
    }

    public int getProductSeq() {
        return productSeq;
    }

    public String getSeq() {
        return seq;
    }

    public int getState() {
        return state;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setCreatedAtDt(String createdAtDt) {
        this.createdAtDt = createdAtDt;
    }

    public void setDeliveryGauge(String deliveryGauge) {
        this.deliveryGauge = deliveryGauge;
    }

    public void setMyProductSeq(int myProductSeq) {
        this.myProductSeq = myProductSeq;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrdCnt(String prdCnt) {
        this.prdCnt = prdCnt;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductSeq(int productSeq) {
        this.productSeq = productSeq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
