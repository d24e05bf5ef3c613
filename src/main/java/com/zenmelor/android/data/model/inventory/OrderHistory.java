/*
 * Represents one entry of an order history, parsed by Gson and also used as the element type of
 * OrderComplete's "product_arr" list. Each entry holds order-level values (seq, state, payment
 * method and its texts, points given, category, writeable flag) together with a summary product
 * (name, thumbnail, price, count) and a nested list of OrderCurrentProduct lines under its own
 * "product_arr". Getters and setters expose the fields unchanged, and no count or total is derived
 * from the nested list.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderHistory implements Serializable {
    @SerializedName("seq")
    private int seq;

    /**
     * Creation time is kept as text from "created_at_dt"; no date parsing or ordering happens
     * here.
     */
    @SerializedName("created_at_dt")
    private String createdAtDt;

    @SerializedName("state")
    private int state;

    @SerializedName("product_seq")
    private int productSeq;

    @SerializedName("my_product_seq")
    private int myProductSeq;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("point_given")
    private int pointGiven;

    @SerializedName("price")
    private int price;

    /**
     * An int here but a String in OrderCurrentProduct, though both bind "prd_cnt"; nothing ties
     * this count to the size of productArr.
     */
    @SerializedName("prd_cnt")
    private int prdCnt;

    /**
     * payTxt and methodTxt are display strings stored beside the numeric paymentMethod; they are
     * not derived from it, so they only agree as far as the JSON agrees.
     */
    @SerializedName("pay_txt")
    private String payTxt;

    @SerializedName("method_txt")
    private String methodTxt;

    @SerializedName("payment_method")
    private int paymentMethod;

    @SerializedName("category_seq")
    private int categorySeq;

    /**
     * Int flag: a JSON boolean fails to parse here and an absent key gives 0.
     */
    @SerializedName("is_writeable")
    private int isWriteable;

    /**
     * A missing key or JSON null leaves this null, while an empty array gives an empty list, so
     * callers should test for both.
     */
    @SerializedName("product_arr")
    private List<OrderCurrentProduct> productArr;

    public int getCategorySeq() {
        return categorySeq;
    }

    public String getCreatedAtDt() {
        return createdAtDt;
    }

    public int getIsWriteable() {
        return isWriteable;
    }

    public String getMethodTxt() {
        return methodTxt;
    }

    public int getMyProductSeq() {
        return myProductSeq;
    }

    public String getName() {
        return name;
    }

    public String getPayTxt() {
        return payTxt;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public int getPointGiven() {
        return pointGiven;
    }

    public int getPrdCnt() {
        return prdCnt;
    }

    public int getPrice() {
        return price;
    }

    public List<OrderCurrentProduct> getProductArr() {
        return productArr;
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

    public void setCategorySeq(int categorySeq) {
        this.categorySeq = categorySeq;
    }

    public void setCreatedAtDt(String createdAtDt) {
        this.createdAtDt = createdAtDt;
    }

    public void setIsWriteable(int isWriteable) {
        this.isWriteable = isWriteable;
    }

    public void setMethodTxt(String methodTxt) {
        this.methodTxt = methodTxt;
    }

    public void setMyProductSeq(int myProductSeq) {
        this.myProductSeq = myProductSeq;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayTxt(String payTxt) {
        this.payTxt = payTxt;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPointGiven(int pointGiven) {
        this.pointGiven = pointGiven;
    }

    public void setPrdCnt(int prdCnt) {
        this.prdCnt = prdCnt;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductArr(List<OrderCurrentProduct> productArr) {
        this.productArr = productArr;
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

    /**
     * The nested productArr lines are not part of this string, so printing an entry shows only its
     * own scalar values.
     */
    @Override
    public String toString() {
        // String fields are quoted and ints printed bare; a null String prints as 'null'.
        return "OrderHistory{" +
                "seq=" + seq +
                ", createdAtDt='" + createdAtDt + '\'' +
                ", state=" + state +
                ", productSeq=" + productSeq +
                ", myProductSeq=" + myProductSeq +
                ", name='" + name + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", price=" + price +
                ", prdCnt=" + prdCnt +
                ", payTxt='" + payTxt + '\'' +
                ", methodTxt='" + methodTxt + '\'' +
                ", paymentMethod=" + paymentMethod +
                ", categorySeq=" + categorySeq +
                ", isWriteable=" + isWriteable +
                '}';
    }
}
