/*
 * Maps one shop product entry from JSON through Gson, covering price and box price, brand and
 * category data, event timing, an interest flag and a list of in-box types. Most flags and keys
 * that ProductData holds as ints, such as elected, shipping_location and is_both_box, are Strings
 * here, so the two classes cannot share parsing code without conversion. There is no image URL
 * fallback like the one in ProductData; the S3 URL is exposed only as received. It has no toString
 * of its own, so printing an instance shows the default Object text.
 */
package com.zenmelor.android.data.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class R2ShopProductData implements Serializable {

    @SerializedName("seq")
    private int seq;

    @SerializedName("box_price")
    private int boxPrice;

    @SerializedName("category_name")
    private String categoryName;

    /**
     * Held as a String as sent; no sorting or numeric use happens in this class.
     */
    @SerializedName("brand_order")
    private String brandOrder;

    @SerializedName("brand")
    private String brand;

    @SerializedName("price")
    private int price;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * String, where ProductData keeps event_active as an int; comparing the two requires
     * converting one side.
     */
    @SerializedName("event_active")
    private String eventActive;

    @SerializedName("elected")
    private String elected;

    @SerializedName("shipping_location")
    private String shippingLocation;

    @SerializedName("product_grade")
    private String productGrade;

    @SerializedName("category_seq")
    private String categorySeq;

    @SerializedName("brand_seq")
    private String brandSeq;

    /**
     * Null when the key is missing; otherwise Gson fills it as a list of strings, one per JSON
     * array element.
     */
    @SerializedName("in_box_type")
    private ArrayList<String> inBoxType;

    /**
     * An int flag, unlike eventActive above, which is a String.
     */
    @SerializedName("event_type")
    private int eventType;

    /**
     * Stored as the raw string received; nothing here parses it into a date or compares it with
     * the current time.
     */
    @SerializedName("event_up_end_at")
    private String eventUpEndAt;

    @SerializedName("is_interested")
    private int isInterested;

    /**
     * String here, while ProductData reads the same key as an int.
     */
    @SerializedName("is_both_box")
    private String isBothBox;

    /**
     * Returned unchanged by getS3ImgUrl; there is no fallback to thumbnail or another field.
     */
    @SerializedName("s3_img_url")
    private String s3ImgUrl;

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getBoxPrice() {
        return boxPrice;
    }

    public void setBoxPrice(int boxPrice) {
        this.boxPrice = boxPrice;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBrandOrder() {
        return brandOrder;
    }

    public void setBrandOrder(String brandOrder) {
        this.brandOrder = brandOrder;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getEventActive() {
        return eventActive;
    }

    public void setEventActive(String eventActive) {
        this.eventActive = eventActive;
    }

    public String getElected() {
        return elected;
    }

    public void setElected(String elected) {
        this.elected = elected;
    }

    public String getShippingLocation() {
        return shippingLocation;
    }

    public void setShippingLocation(String shippingLocation) {
        this.shippingLocation = shippingLocation;
    }

    public String getProductGrade() {
        return productGrade;
    }

    public void setProductGrade(String productGrade) {
        this.productGrade = productGrade;
    }

    public String getCategorySeq() {
        return categorySeq;
    }

    public void setCategorySeq(String categorySeq) {
        this.categorySeq = categorySeq;
    }

    public String getBrandSeq() {
        return brandSeq;
    }

    public void setBrandSeq(String brandSeq) {
        this.brandSeq = brandSeq;
    }

    public ArrayList<String> getInBoxType() {
        return inBoxType;
    }

    public void setInBoxType(ArrayList<String> inBoxType) {
        this.inBoxType = inBoxType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getEventUpEndAt() {
        return eventUpEndAt;
    }

    public void setEventUpEndAt(String eventUpEndAt) {
        this.eventUpEndAt = eventUpEndAt;
    }

    public int getIsInterested() {
        return isInterested;
    }

    public void setIsInterested(int isInterested) {
        this.isInterested = isInterested;
    }

    public String getIsBothBox() {
        return isBothBox;
    }

    public void setIsBothBox(String isBothBox) {
        this.isBothBox = isBothBox;
    }

    public String getS3ImgUrl() {
        return s3ImgUrl;
    }

    public void setS3ImgUrl(String s3ImgUrl) {
        this.s3ImgUrl = s3ImgUrl;
    }
}
