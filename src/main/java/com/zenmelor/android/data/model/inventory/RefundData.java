/*
 * Gson-mapped refund payload combining product and category identifier lists with price, point and
 * gauge totals. Accessors store and return fields directly with no validation, and the list
 * setters keep the caller's ArrayList reference, so later edits to that list show through this
 * object. Several JSON keys differ from the Java names, so the annotations, not the names, define
 * the wire format.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RefundData implements Serializable {
    /**
     * The plural JSON key product_seqs feeds a singular-named list of strings, which is null when
     * the key is missing, so callers must check before iterating.
     */
    @SerializedName("product_seqs")
    private ArrayList<String>  productSeq;           //상품 일련번호

    /**
     * Same list shape as productSeq under the key category_seqs; no code here ties the two lists'
     * lengths or order together.
     */
    @SerializedName("category_seqs")
    private ArrayList<String>  categorySeq;          //카테고리 일련번호

    @SerializedName("category_name")
    private String  categoryName;                               //카테고리 이름

    @SerializedName("purchase_seq")
    private int     purchaseSeq;        //박스 일련번호

    @SerializedName("order_seq")
    private int     orderSeq;            //주문 번호

    /**
     * Stored as a String while subCategorySeq below is an int; RefundMyProduct holds
     * sub_category_seq as a String, so copying between the two classes needs a conversion.
     */
    @SerializedName("brand_seq")
    private String     brandSeq;                                //브랜드 일련번호

    @SerializedName("sub_category_seq")
    private int     subCategorySeq;                             //하위 카테고리 번호

    @SerializedName("refund_point")
    private int     refundPoint;

    /**
     * JSON key canceled_price maps to cancelPrice; total_canceled_price below is a separate field,
     * and nothing here sums per-item prices into it.
     */
    @SerializedName("canceled_price")
    private int     cancelPrice;

    @SerializedName("product_cnt")
    private int     productCnt;

    @SerializedName("point")
    private int     point;

    @SerializedName("delivery_gauge")
    private int     deliveryGauge;

    @SerializedName("total_canceled_price")
    private int     totalCancelPrice;

    /**
     * Kept as a String, unlike the int sequence numbers above, and null when no coupon_seq key
     * arrives.
     */
    @SerializedName("coupon_seq")
    private String  couponSeq;

    public String getBrandSeq() {
        return brandSeq;
    }

    public int getCancelPrice() {
        return cancelPrice;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<String> getCategorySeq() {
        return categorySeq;
    }

    public String getCouponSeq() {
        return couponSeq;
    }

    public int getDeliveryGauge() {
        return deliveryGauge;
    }

    public int getOrderSeq() {
        return orderSeq;
    }

    public int getPoint() {
        return point;
    }

    public int getProductCnt() {
        return productCnt;
    }

    public ArrayList<String> getProductSeq() {
        return productSeq;
    }

    public int getPurchaseSeq() {
        return purchaseSeq;
    }

    public int getRefundPoint() {
        return refundPoint;
    }

    public int getSubCategorySeq() {
        return subCategorySeq;
    }

    public int getTotalCancelPrice() {
        return totalCancelPrice;
    }

    public void setBrandSeq(String brandSeq) {
        this.brandSeq = brandSeq;
    }

    public void setCancelPrice(int cancelPrice) {
        this.cancelPrice = cancelPrice;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategorySeq(ArrayList<String> categorySeq) {
        this.categorySeq = categorySeq;
    }

    public void setCouponSeq(String couponSeq) {
        this.couponSeq = couponSeq;
    }

    public void setDeliveryGauge(int deliveryGauge) {
        this.deliveryGauge = deliveryGauge;
    }

    public void setOrderSeq(int orderSeq) {
        this.orderSeq = orderSeq;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setProductCnt(int productCnt) {
        this.productCnt = productCnt;
    }

    public void setProductSeq(ArrayList<String> productSeq) {
        this.productSeq = productSeq;
    }

    public void setPurchaseSeq(int purchaseSeq) {
        this.purchaseSeq = purchaseSeq;
    }

    public void setRefundPoint(int refundPoint) {
        this.refundPoint = refundPoint;
    }

    public void setSubCategorySeq(int subCategorySeq) {
        this.subCategorySeq = subCategorySeq;
    }

    public void setTotalCancelPrice(int totalCancelPrice) {
        this.totalCancelPrice = totalCancelPrice;
    }

    /**
     * Prints only productSeq, categorySeq, cancelPrice, productCnt, refundPoint and point; the
     * other eight fields never appear in this text.
     */
    @Override
    public String toString() {
        return "RefundData{" +
                "productSeq=" + productSeq +
                ", categorySeq=" + categorySeq +
                ", cancelPrice='" + cancelPrice + '\'' +
                ", productCnt='" + productCnt + '\'' +
                ", refundPoint=" + refundPoint +
                ", point=" + point +
                '}';
    }
}
