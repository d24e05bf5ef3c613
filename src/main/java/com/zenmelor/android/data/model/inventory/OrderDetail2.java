/*
 * Holds a fuller order detail than OrderDetail, parsed by Gson: it adds amounts (price, point,
 * coupon, pointGiven), payment-method text, payment time, a delivery-fee reference, a writeable
 * flag and a list of OrderProduct rows under "product_arr". Each field has a paired getter and
 * setter with no validation or derived values, so totals are not computed here. There is no
 * toString override, so printing an instance shows only the default class name and hash code.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetail2 implements Serializable {

    @SerializedName("seq")
    private int seq;

    @SerializedName("product_seq")
    private int productSeq;

    /**
     * myProductSeq and productSeq are separate identifiers from "my_product_seq" and
     * "product_seq"; each defaults to 0 when its key is absent, so 0 cannot be told apart from a
     * missing id.
     */
    @SerializedName("my_product_seq")
    private int myProductSeq;

    @SerializedName("completed_at_dt")
    private String completedAtDt;

    @SerializedName("logistics_company_title")
    private String logisticsCompanyTitle;

    @SerializedName("logistics_tracking_id")
    private String logisticsTrackingId;

    /**
     * A String here while OrderDetail binds payment_method as an int; Gson stores a JSON number as
     * its text, so code moving values between the two classes must convert.
     */
    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("state")
    private int state;

    @SerializedName("state_txt")
    private String stateTxt;

    /**
     * price, point, coupon and pointGiven are separate ints with no relation enforced between
     * them; for example a reply with price 10000, point 2000 and coupon 1000 keeps those three
     * values as given, and any net amount such as 7000 must be worked out by the caller.
     */
    @SerializedName("price")
    private int price;

    @SerializedName("point")
    private int point;

    @SerializedName("coupon")
    private int coupon;

    @SerializedName("point_given")
    private int pointGiven;

    @SerializedName("vbank_code")
    private String vbankCode;

    /**
     * Stored as an int rather than a boolean; a JSON true or false for this key fails the parse,
     * and a missing key reads as 0.
     */
    @SerializedName("vbank_exists")
    private int vbankExists;

    @SerializedName("vbank_name")
    private String vbankName;

    @SerializedName("vbank_number")
    private String vbankNumber;

    @SerializedName("vbank_expire_at")
    private String vbankExpireAt;

    @SerializedName("name")
    private String name;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("zipcode")
    private String zipcode;

    @SerializedName("address1")
    private String address1;


    @SerializedName("address2")
    private String address2;

    @SerializedName("comment")
    private String comment;

    @SerializedName("payment_method_txt")
    private String paymentMethodTxt;

    /**
     * This field keeps the underscored JSON spelling and its accessors follow it as
     * getTot_delivery_gauge and setTot_delivery_gauge; it is an int, while the per-item
     * delivery_gauge in OrderProduct is a String.
     */
    @SerializedName("tot_delivery_gauge")
    private int tot_delivery_gauge;

    /**
     * Payment time is raw text from "paymented_at"; no date parsing happens here.
     */
    @SerializedName("paymented_at")
    private String paymentedAt;

    /**
     * Kept as a String although the other seq values in this class are ints, so a JSON number
     * arrives as its text.
     */
    @SerializedName("delivery_fee_purchase_seq")
    private String deliveryFeePurchaseSeq;

    /**
     * Same int-flag handling as vbankExists: a JSON boolean here fails the parse and an absent key
     * gives 0.
     */
    @SerializedName("is_writeable")
    private int isWriteable;

    /**
     * Null when "product_arr" is missing, so callers must check before iterating; each element is
     * an OrderProduct, whose seq and prd_cnt are ints, unlike OrderCurrentProduct.
     */
    @SerializedName("product_arr")
    private List<OrderProduct> productArr;

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getProductSeq() {
        return productSeq;
    }

    public void setProductSeq(int productSeq) {
        this.productSeq = productSeq;
    }

    public int getMyProductSeq() {
        return myProductSeq;
    }

    public void setMyProductSeq(int myProductSeq) {
        this.myProductSeq = myProductSeq;
    }

    public String getCompletedAtDt() {
        return completedAtDt;
    }

    public void setCompletedAtDt(String completedAtDt) {
        this.completedAtDt = completedAtDt;
    }

    public String getLogisticsCompanyTitle() {
        return logisticsCompanyTitle;
    }

    public void setLogisticsCompanyTitle(String logisticsCompanyTitle) {
        this.logisticsCompanyTitle = logisticsCompanyTitle;
    }

    public String getLogisticsTrackingId() {
        return logisticsTrackingId;
    }

    public void setLogisticsTrackingId(String logisticsTrackingId) {
        this.logisticsTrackingId = logisticsTrackingId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateTxt() {
        return stateTxt;
    }

    public void setStateTxt(String stateTxt) {
        this.stateTxt = stateTxt;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getPointGiven() {
        return pointGiven;
    }

    public void setPointGiven(int pointGiven) {
        this.pointGiven = pointGiven;
    }

    public String getVbankCode() {
        return vbankCode;
    }

    public void setVbankCode(String vbankCode) {
        this.vbankCode = vbankCode;
    }

    public int getVbankExists() {
        return vbankExists;
    }

    public void setVbankExists(int vbankExists) {
        this.vbankExists = vbankExists;
    }

    public String getVbankName() {
        return vbankName;
    }

    public void setVbankName(String vbankName) {
        this.vbankName = vbankName;
    }

    public String getVbankNumber() {
        return vbankNumber;
    }

    public void setVbankNumber(String vbankNumber) {
        this.vbankNumber = vbankNumber;
    }

    public String getVbankExpireAt() {
        return vbankExpireAt;
    }

    public void setVbankExpireAt(String vbankExpireAt) {
        this.vbankExpireAt = vbankExpireAt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPaymentMethodTxt() {
        return paymentMethodTxt;
    }

    public void setPaymentMethodTxt(String paymentMethodTxt) {
        this.paymentMethodTxt = paymentMethodTxt;
    }

    public int getTot_delivery_gauge() {
        return tot_delivery_gauge;
    }

    public void setTot_delivery_gauge(int tot_delivery_gauge) {
        this.tot_delivery_gauge = tot_delivery_gauge;
    }

    public String getPaymentedAt() {
        return paymentedAt;
    }

    public void setPaymentedAt(String paymentedAt) {
        this.paymentedAt = paymentedAt;
    }

    public String getDeliveryFeePurchaseSeq() {
        return deliveryFeePurchaseSeq;
    }

    public void setDeliveryFeePurchaseSeq(String deliveryFeePurchaseSeq) {
        this.deliveryFeePurchaseSeq = deliveryFeePurchaseSeq;
    }

    public int getIsWriteable() {
        return isWriteable;
    }

    public void setIsWriteable(int isWriteable) {
        this.isWriteable = isWriteable;
    }

    public List<OrderProduct> getProductArr() {
        return productArr;
    }

    public void setProductArr(List<OrderProduct> productArr) {
        this.productArr = productArr;
    }
}
