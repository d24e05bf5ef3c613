/*
 * Carries one random-box purchase record decoded by Gson, each field bound to a JSON key by its
 * annotation, and is Serializable so Java serialization can write it whole. It does no checking or
 * conversion: every accessor reads or writes one field as is, so the JSON keys, not the Java
 * names, fix the wire format. Absent keys leave ints at 0 and strings null.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes copies serialized with the old shape fail to read back.
 */
public class RandomBox implements Serializable {

    @SerializedName("seq")
    private int     seq;                // 상품 일련번호

    @SerializedName("account_seq")
    private int     accountSeq;         //계정 일련번호

    @SerializedName("type")
    private int     type;               //상품 타입

    @SerializedName("queue_revision")
    private int     queueRevision;      //대기열 번호

    @SerializedName("purchase_seq")
    private int     purchaseSeq;       //랜덤박스 결제 일련번호

    @SerializedName("price")
    private int     price;              //결제 금액

    @SerializedName("point")
    private int     point;              //사용 포인트

    @SerializedName("coupon")
    private int     coupon;              //사용한 쿠폰

    /**
     * Kept as an int rather than a boolean, matching a numeric JSON value; Gson fails to parse a
     * true or false literal into this field.
     */
    @SerializedName("is_present")
    private int     isPresent;        //선물하기

    /**
     * The Java name drops the d of the JSON key created_at, and only the annotation key matters
     * for parsing; the timestamp stays a raw string with no format check.
     */
    @SerializedName("created_at")
    private String  createAt;           //생성 일시

    @SerializedName("state")
    private int     state;              //상태

    /**
     * The JSON key is paymented_at, which the field name does not echo; renaming the field is
     * harmless, but editing the key breaks parsing.
     */
    @SerializedName("paymented_at")
    private String  paymentAt;          //결제 일시

    @SerializedName("payment_method")
    private int     paymentMethod;      //결제 수단

    @SerializedName("box_explain")
    private String  boxExplain;         //상품 설명

    /**
     * A whole number of days as decoded; nothing here counts it down or recomputes it.
     */
    @SerializedName("cancel_remain_day")
    private int     cancelRemainDay;   //구매 취소 남은 기간


    public int getAccountSeq() {
        return accountSeq;
    }

    public String getBoxExplain() {
        return boxExplain;
    }

    public int getCancelRemainDay() {
        return cancelRemainDay;
    }

    public int getCoupon() {
        return coupon;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getIsPresent() {
        return isPresent;
    }

    public String getPaymentAt() {
        return paymentAt;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public int getPoint() {
        return point;
    }

    public int getPrice() {
        return price;
    }

    public int getPurchaseSeq() {
        return purchaseSeq;
    }

    public int getQueueRevision() {
        return queueRevision;
    }

    public int getSeq() {
        return seq;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setAccountSeq(int accountSeq) {
        this.accountSeq = accountSeq;
    }

    public void setBoxExplain(String boxExplain) {
        this.boxExplain = boxExplain;
    }

    public void setCancelRemainDay(int cancelRemainDay) {
        this.cancelRemainDay = cancelRemainDay;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setIsPresent(int isPresent) {
        this.isPresent = isPresent;
    }

    public void setPaymentAt(String paymentAt) {
        this.paymentAt = paymentAt;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPurchaseSeq(int purchaseSeq) {
        this.purchaseSeq = purchaseSeq;
    }

    public void setQueueRevision(int queueRevision) {
        this.queueRevision = queueRevision;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Concatenates every field; string fields are wrapped in single quotes, so a null one prints
     * as createAt='null'.
     */
    @Override
    public String toString() {
        return "RandomBox{" +
                "seq=" + seq +
                ", accountSeq=" + accountSeq +
                ", type=" + type +
                ", queueRevision=" + queueRevision +
                ", purchaseSeq=" + purchaseSeq +
                ", price=" + price +
                ", point=" + point +
                ", coupon=" + coupon +
                ", isPresent=" + isPresent +
                ", createAt='" + createAt + '\'' +
                ", state=" + state +
                ", paymentAt='" + paymentAt + '\'' +
                ", paymentMethod=" + paymentMethod +
                ", boxExplain='" + boxExplain + '\'' +
                ", cancelRemainDay=" + cancelRemainDay +
                '}';
    }
}
