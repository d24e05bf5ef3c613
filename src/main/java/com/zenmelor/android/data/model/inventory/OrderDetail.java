/*
 * Holds the details of a single order as parsed by Gson: identifiers, status, payment method,
 * virtual-bank deposit fields, shipping tracking, the recipient's name, phone and address, and a
 * text summary of the products. Unlike OrderDetail2 it carries no product list and stores
 * payment_method as an int; the two classes bind many of the same JSON keys but are independent,
 * so a change to one is not reflected in the other. With no serialVersionUID declared, Java
 * derives one from the class shape, so adding or removing a field makes previously serialized
 * copies unreadable.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderDetail implements Serializable {
    @SerializedName("seq")
    private int seq;

    @SerializedName("product_seq")
    private int productSeq;

    @SerializedName("completed_at_dt")
    private String completedAtDt;

    @SerializedName("logistics_company_title")
    private String logisticsCompanyTitle;

    @SerializedName("logistics_tracking_id")
    private String logisticsTrackingId;

    /**
     * An int here, whereas OrderDetail2 binds the same key as a String; a JSON string value such
     * as "3" is read only because Gson can parse it as a number, and a non-numeric string fails
     * the parse.
     */
    @SerializedName("payment_method")
    private int paymentMethod;

    @SerializedName("state")
    private int state;

    /**
     * Display text kept beside the numeric state; the two are separate fields, so nothing here
     * keeps them consistent with each other.
     */
    @SerializedName("state_txt")
    private String stateTxt;

    /**
     * The vbank fields are independent Strings and a reply without them leaves each null, so code
     * showing them must handle null; their accessors are spelled getvBank.../setvBank...,
     * following the field names' lowercase v, and callers rely on those exact names.
     */
    @SerializedName("vbank_code")
    private String vBankCode;

    @SerializedName("vbank_name")
    private String vBankName;

    @SerializedName("vbank_number")
    private String vBankNumber;

    /**
     * Stored as text; the expiry is not parsed or compared here, so any deadline check happens in
     * the caller.
     */
    @SerializedName("vbank_expire_at")
    private String vBankExpiredAt;

    @SerializedName("name")
    private String name;

    /**
     * Contact fields are plain Strings with no format check, so the phone number and zipcode keep
     * whatever characters the JSON held, including leading zeros that an int would drop.
     */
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

    /**
     * Products are described only by this single text from "products_txt"; there is no structured
     * product list in this class.
     */
    @SerializedName("products_txt")
    private String productTxt;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getComment() {
        return comment;
    }

    public String getCompletedAtDt() {
        return completedAtDt;
    }

    public String getLogisticsCompanyTitle() {
        return logisticsCompanyTitle;
    }

    public String getLogisticsTrackingId() {
        return logisticsTrackingId;
    }

    public String getName() {
        return name;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getProductSeq() {
        return productSeq;
    }

    public String getProductTxt() {
        return productTxt;
    }

    public int getSeq() {
        return seq;
    }

    public int getState() {
        return state;
    }

    public String getStateTxt() {
        return stateTxt;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getvBankCode() {
        return vBankCode;
    }

    public String getvBankExpiredAt() {
        return vBankExpiredAt;
    }

    public String getvBankName() {
        return vBankName;
    }

    public String getvBankNumber() {
        return vBankNumber;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompletedAtDt(String completedAtDt) {
        this.completedAtDt = completedAtDt;
    }

    public void setLogisticsCompanyTitle(String logisticsCompanyTitle) {
        this.logisticsCompanyTitle = logisticsCompanyTitle;
    }

    public void setLogisticsTrackingId(String logisticsTrackingId) {
        this.logisticsTrackingId = logisticsTrackingId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProductSeq(int productSeq) {
        this.productSeq = productSeq;
    }

    public void setProductTxt(String productTxt) {
        this.productTxt = productTxt;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateTxt(String stateTxt) {
        this.stateTxt = stateTxt;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setvBankCode(String vBankCode) {
        this.vBankCode = vBankCode;
    }

    public void setvBankExpiredAt(String vBankExpiredAt) {
        this.vBankExpiredAt = vBankExpiredAt;
    }

    public void setvBankName(String vBankName) {
        this.vBankName = vBankName;
    }

    public void setvBankNumber(String vBankNumber) {
        this.vBankNumber = vBankNumber;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null one prints as 'null', while int
        // fields print bare.
        return "OrderDetail{" + "seq=" + seq +
                ", productSeq=" + productSeq +
                ", completedAtDt='" + completedAtDt + '\'' +
                ", logisticsCompanyTitle='" + logisticsCompanyTitle + '\'' +
                ", logisticsTrackingId='" + logisticsTrackingId + '\'' +
                ", paymentMethod=" + paymentMethod +
                ", state=" + state +
                ", stateTxt='" + stateTxt + '\'' +
                ", vBankCode='" + vBankCode + '\'' +
                ", vBankName='" + vBankName + '\'' +
                ", vBankNumber='" + vBankNumber + '\'' +
                ", vBankExpiredAt='" + vBankExpiredAt + '\'' +
                ", name='" + name + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", comment='" + comment + '\'' +
                ", productTxt='" + productTxt + '\'' +
                '}';
    }
}
