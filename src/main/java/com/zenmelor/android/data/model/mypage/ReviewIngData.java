/*
 * Holds one product row from JSON: order, product and category seqs, name, thumbnail, price,
 * prd_cnt, a numeric state, two timestamps and a point_given value. Gson fills the fields by key,
 * and the accessors only read or replace them. The seqs differ in type: my_product_seq and
 * product_seq are ints while order_seq and category_seq are Strings, so a missing int seq reads as
 * 0 but a missing String seq reads as null.
 */
package com.zenmelor.android.data.model.mypage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewIngData implements Serializable {

    @SerializedName("my_product_seq")
    private int myProductSeq;
    @SerializedName("order_seq")
    private String orderSeq;
    @SerializedName("product_seq")
    private int productSeq;
    /**
     * created_at and completed_at are raw strings; no date parsing or ordering check happens here.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("completed_at")
    private String completedAt;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private int price;
    @SerializedName("prd_cnt")
    private int prdCnt;
    /**
     * A bare int with no constants defined here; an absent key gives 0, so a real state 0 and a
     * missing one look the same.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("category_seq")
    private String categorySeq;
    /**
     * Here point_given is an int, so a quoted JSON value must hold a whole number or the parse
     * fails.
     */
    @SerializedName("point_given")
    private int pointGiven;

    public String getCategorySeq() {
        return this.categorySeq;
    }

    public String getCompletedAt() {
        return this.completedAt;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public int getMyProductSeq() {
        return this.myProductSeq;
    }

    public String getName() {
        return this.name;
    }

    public String getOrderSeq() {
        return this.orderSeq;
    }

    public int getPointGiven() {
        return this.pointGiven;
    }

    public int getPrdCnt() {
        return this.prdCnt;
    }

    public int getPrice() {
        return this.price;
    }

    public int getProductSeq() {
        return this.productSeq;
    }

    public int getState() {
        return this.state;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }


    public void setCategorySeq(String v) {
        this.categorySeq = v;
    }

    public void setCompletedAt(String v) {
        this.completedAt = v;
    }

    public void setCreatedAt(String v) {
        this.createdAt = v;
    }

    public void setMyProductSeq(int v) {
        this.myProductSeq = v;
    }

    public void setName(String v) {
        this.name = v;
    }

    public void setOrderSeq(String v) {
        this.orderSeq = v;
    }

    public void setPointGiven(int v) {
        this.pointGiven = v;
    }

    public void setPrdCnt(int v) {
        this.prdCnt = v;
    }

    public void setPrice(int v) {
        this.price = v;
    }

    public void setProductSeq(int v) {
        this.productSeq = v;
    }

    public void setState(int v) {
        this.state = v;
    }

    public void setThumbnail(String v) {
        this.thumbnail = v;
    }


}
