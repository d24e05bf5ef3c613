package com.zenmelor.android.data.model.inventory;

import f2.b_2;

import java.io.Serializable;

/**
 * Element type of OrderDetail2's product list. seq and prdCnt are int here, while
 * OrderCurrentProduct keeps them as String.
 */
public class OrderProduct implements Serializable {
    @b_2("seq")
    private int seq;

    @b_2("state")
    private int state;

    /**
     * An absent prdCnt reads as 0, the same as an explicit zero.
     */
    @b_2("prd_cnt")
    private int prdCnt;

    @b_2("price")
    private int price;

    @b_2("product_seq")
    private int productSeq;

    @b_2("my_product_seq")
    private int myProductSeq;

    @b_2("name")
    private String name;

    @b_2("thumbnail")
    private String thumbnail;

    /**
     * deliveryGauge is text, while OrderDetail2 keeps tot_delivery_gauge as an int. Summing items
     * means parsing each value first, and Integer.parseInt throws on null or non-numeric text.
     */
    @b_2("delivery_gauge")
    private String deliveryGauge;

    @b_2("created_at_dt")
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
