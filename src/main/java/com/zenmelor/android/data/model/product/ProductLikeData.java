/*
 * Describes one entry of a product list as Gson reads it from JSON, with title, thumbnail, brand,
 * category and price data plus the time it was created. Several values that are ints in other
 * product classes, such as categorySeq and deliveryGauge, are Strings here, so the JSON for these
 * keys is read in that form. The liked field is the only one not bound to an annotated key.
 * Nothing beyond plain accessors acts on the data.
 */
package com.zenmelor.android.data.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductLikeData implements Serializable {


    @SerializedName("title")
    private String title;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("brand")
    private String brand;

    @SerializedName("brand_seq")
    private String brandSeq;

    /**
     * String here, while ProductDetail keeps delivery_gauge as an int; code moving values between
     * the two must convert.
     */
    @SerializedName("delivery_gauge")
    private String deliveryGauge;

    @SerializedName("price")
    private int price;

    @SerializedName("category_seq")
    private String categorySeq;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("product_grade")
    private String productGrade;

    @SerializedName("sub_category_seq")
    private String subCategorySeq;

    /**
     * Kept as the raw string from JSON; no parsing or time zone handling happens in this class.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * The product key as an int, whereas the category and brand keys in this class are Strings.
     */
    @SerializedName("product_seq")
    private int productSeq;


    /**
     * Not annotated, so no annotated JSON key fills it; it defaults to 0 and is meant to be
     * changed through setLiked.
     */
    private int liked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandSeq() {
        return brandSeq;
    }

    public void setBrandSeq(String brandSeq) {
        this.brandSeq = brandSeq;
    }

    public String getDeliveryGauge() {
        return deliveryGauge;
    }

    public void setDeliveryGauge(String deliveryGauge) {
        this.deliveryGauge = deliveryGauge;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCategorySeq() {
        return categorySeq;
    }

    public void setCategorySeq(String categorySeq) {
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

    public String getSubCategorySeq() {
        return subCategorySeq;
    }

    public void setSubCategorySeq(String subCategorySeq) {
        this.subCategorySeq = subCategorySeq;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getProductSeq() {
        return productSeq;
    }

    public void setProductSeq(int productSeq) {
        this.productSeq = productSeq;
    }

}
