/*
 * Carries the full detail of one product as Gson reads it from JSON, including up to three file
 * strings, category and sub-category data, and a list of CommentData. Apart from plain getters and
 * setters it has two pieces of logic. toString prints most fields as "key=value" pairs, and
 * getFieldCnt counts the pieces of that text split on "=". Because getFieldCnt depends on
 * toString, changing the toString format changes what getFieldCnt returns. It is Serializable, so
 * CommentData elements must also be serializable when an instance is written.
 */
package com.zenmelor.android.data.model.product;

import com.zenmelor.android.data.model.community.CommentData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductDetail implements Serializable {

    /**
     * Starts as an empty string. The class has an implicit no-arg constructor that Gson calls, so
     * a key absent from the JSON leaves this initial value, while an explicit JSON null replaces
     * it with null. The same holds for file2 and file3.
     */
    @SerializedName("file1")
    private String file1 = "";

    @SerializedName("file2")
    private String file2 = "";

    @SerializedName("file3")
    private String file3 = "";

    @SerializedName("seq")
    private int seq;

    @SerializedName("name")
    private String name;

    @SerializedName("brand")
    private String brand;

    /**
     * Typed as a String, unlike categorySeq and subCategorySeq, which are ints; Gson parses each
     * value according to the field's type.
     */
    @SerializedName("brand_seq")
    private String brandSeq;

    @SerializedName("event_active")
    private int eventActive;

    @SerializedName("price")
    private int price;

    @SerializedName("md_comment")
    private String mdComment;

    @SerializedName("delivery_gauge")
    private int deliveryGauge;

    /**
     * Mapping is decided by the annotation key, not the Java name, so renaming this field or its
     * accessors does not change which JSON key fills it.
     */
    @SerializedName("is_market_reged")
    private int isMarketRaged;

    @SerializedName("shipping_location")
    private int shippingLocation;

    @SerializedName("category_seq")
    private int categorySeq;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("product_grade")
    private String productGrade;

    @SerializedName("sub_category_seq")
    private int subCategorySeq;

    @SerializedName("sub_category_name")
    private String subCategoryName;

    @SerializedName("box_type")
    private int boxType;

    @SerializedName("comment_type")
    private int commentType;

    /**
     * Stays null when the key is missing, so callers must check for null before iterating.
     */
    @SerializedName("comments")
    private List<CommentData> comments;

    /**
     * Int flag taken as is; no method here interprets it.
     */
    @SerializedName("is_interested")
    private int isInterested;

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getEventActive() {
        return eventActive;
    }

    public void setEventActive(int eventActive) {
        this.eventActive = eventActive;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getFile1() {
        return file1;
    }

    public void setFile1(String file1) {
        this.file1 = file1;
    }

    public String getFile2() {
        return file2;
    }

    public void setFile2(String file2) {
        this.file2 = file2;
    }

    public String getFile3() {
        return file3;
    }

    public void setFile3(String file3) {
        this.file3 = file3;
    }

    public String getMdComment() {
        return mdComment;
    }

    public void setMdComment(String mdComment) {
        this.mdComment = mdComment;
    }

    public int getDeliveryGauge() {
        return deliveryGauge;
    }

    public void setDeliveryGauge(int deliveryGauge) {
        this.deliveryGauge = deliveryGauge;
    }

    public int getIsMarketRaged() {
        return isMarketRaged;
    }

    public void setIsMarketRaged(int isMarketRaged) {
        this.isMarketRaged = isMarketRaged;
    }

    public List<CommentData> getComments() {
        return comments;
    }

    public void setComments(List<CommentData> comments) {
        this.comments = comments;
    }

    public int getShippingLocation() {
        return shippingLocation;
    }

    public void setShippingLocation(int shippingLocation) {
        this.shippingLocation = shippingLocation;
    }

    public int getCategorySeq() {
        return categorySeq;
    }

    public void setCategorySeq(int categorySeq) {
        this.categorySeq = categorySeq;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getProductGrade() {
        return productGrade;
    }

    public void setProductGrade(String productGrade) {
        this.productGrade = productGrade;
    }

    public int getSubCategorySeq() {
        return subCategorySeq;
    }

    public void setSubCategorySeq(int subCategorySeq) {
        this.subCategorySeq = subCategorySeq;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getBrandSeq() {
        return brandSeq;
    }

    public void setBrandSeq(String brandSeq) {
        this.brandSeq = brandSeq;
    }

    public int getIsInterested() {
        return isInterested;
    }

    public void setIsInterested(int isInterested) {
        this.isInterested = isInterested;
    }

    /**
     * Splits toString on "=" and returns the number of pieces. toString emits 19 labels each
     * followed by "=", so if no value contains "=", the result is 20. Any "=" inside a value, such
     * as in name, mdComment or the text each CommentData in comments prints, raises the count by
     * one per occurrence. split drops only trailing empty pieces, and the text always ends in "}",
     * so none are dropped here.
     */
    public int getFieldCnt(){
        String fullString = toString();
        String cnt[] = fullString.split("=");

        return cnt.length;
    }

    /**
     * Omits brandSeq, boxType and isInterested. It wraps the int commentType in quotes, and
     * comments prints through the list's and each CommentData's own toString, a null list
     * appearing as "null".
     */
    @Override
    public String toString() {
        return "ProductDetail{" +
                "seq=" + seq +
                ", name='" + name + '\'' +
                ", brand='" + brand + '\'' +
                ", price=" + price +
                ", eventActive=" + eventActive +
                ", file1='" + file1 + '\'' +
                ", file2='" + file2 + '\'' +
                ", file3='" + file3 + '\'' +
                ", mdComment='" + mdComment + '\'' +
                ", deliveryGauge=" + deliveryGauge +
                ", isMarketRaged=" + isMarketRaged +
                ", comments=" + comments +

                ", shippingLocation=" + shippingLocation +
                ", categorySeq=" + categorySeq +
                ", categoryName='" + categoryName + '\'' +
                ", productGrade='" + productGrade + '\'' +
                ", subCategorySeq=" + subCategorySeq +
                ", subCategoryName='" + subCategoryName + '\'' +
                ", commentType='" + commentType + '\'' +
                '}';
    }
}
