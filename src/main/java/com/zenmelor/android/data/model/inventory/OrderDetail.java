package com.zenmelor.android.data.model.inventory;

import f2.b_2;

import java.io.Serializable;

/**
 * Flat record of order, payment, bank and address fields. Setters check nothing, and unset ints
 * read as 0, unset strings as null.
 */
public class OrderDetail implements Serializable {
    @b_2("seq")
    private int seq;

    @b_2("product_seq")
    private int productSeq;

    @b_2("completed_at_dt")
    private String completedAtDt;

    @b_2("logistics_company_title")
    private String logisticsCompanyTitle;

    @b_2("logistics_tracking_id")
    private String logisticsTrackingId;

    /**
     * paymentMethod is an int here but a String in OrderDetail2, so the two classes cannot share a
     * value without conversion.
     */
    @b_2("payment_method")
    private int paymentMethod;

    @b_2("state")
    private int state;

    @b_2("state_txt")
    private String stateTxt;

    /**
     * These field names begin with a lowercase v followed by a capital, which gives accessors like
     * getvBankCode; renaming a field does not rename them.
     */
    @b_2("vbank_code")
    private String vBankCode;

    @b_2("vbank_name")
    private String vBankName;

    @b_2("vbank_number")
    private String vBankNumber;

    /**
     * The field says ExpiredAt while the annotation string says expire_at; the two names are
     * independent.
     */
    @b_2("vbank_expire_at")
    private String vBankExpiredAt;

    @b_2("name")
    private String name;

    @b_2("phone_number")
    private String phoneNumber;

    @b_2("zipcode")
    private String zipcode;

    @b_2("address1")
    private String address1;


    @b_2("address2")
    private String address2;

    @b_2("comment")
    private String comment;

    /**
     * Field productTxt pairs with the plural annotation string products_txt.
     */
    @b_2("products_txt")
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

    /**
     * Callers rely on this exact spelling with the lowercase v.
     */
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

    /**
     * Every String field is quoted, so a null prints as 'null' and an empty string as ''.
     */
    @Override
    public String toString() {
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
