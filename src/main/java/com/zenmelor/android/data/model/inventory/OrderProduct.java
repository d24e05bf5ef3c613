/*
 * Models one product row, the element type of OrderDetail2's "product_arr", filled by Gson and
 * exposed through plain getters and setters. It binds the same JSON keys as OrderCurrentProduct
 * but with seq and prd_cnt typed as int, so a non-numeric string in either key makes Gson fail the
 * parse rather than keep the text.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderProduct implements Serializable {
    @SerializedName("seq")
    private int seq;

    @SerializedName("state")
    private int state;

    /**
     * A missing "prd_cnt" reads as 0, the same as an explicit zero count.
     */
    @SerializedName("prd_cnt")
    private int prdCnt;

    @SerializedName("price")
    private int price;

    @SerializedName("product_seq")
    private int productSeq;

    @SerializedName("my_product_seq")
    private int myProductSeq;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * delivery_gauge stays a String even here, while OrderDetail2 keeps tot_delivery_gauge as an
     * int, so comparing per-item gauges with the total needs parsing first.
     */
    @SerializedName("delivery_gauge")
    private String deliveryGauge;

    /**
     * Creation time is raw text and is not parsed here.
     */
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

    public int getPrdCnt() {
        return prdCnt;
    }

    public int getPrice() {
        return price;
    }

    public int getProductSeq() {
        return productSeq;
    }

    public int getSeq() {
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

    public void setPrdCnt(int prdCnt) {
        this.prdCnt = prdCnt;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductSeq(int productSeq) {
        this.productSeq = productSeq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
