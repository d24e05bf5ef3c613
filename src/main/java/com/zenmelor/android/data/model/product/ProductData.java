/*
 * Holds one product entry as read from JSON by Gson: each annotated field is filled from the
 * snake_case key named in its SerializedName, and the getters and setters only read and write
 * those fields. getUseImageUrl is the one getter with logic. It returns the locally set
 * useImageUrl and falls back to the s3ImageUrl that came from JSON. The class is Serializable, so
 * a whole instance can be written and read with Java serialization.
 */
package com.zenmelor.android.data.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductData implements Serializable {

    /**
     * Numeric key of the product row; an int, so a missing key leaves it at 0.
     */
    @SerializedName("seq")
    private int seq;

    @SerializedName("category_seq")
    private int categorySeq;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * Image URL override with no SerializedName, so no annotated JSON key fills it; it is normally
     * set through setUseImageUrl and stays null otherwise.
     */
    private String useImageUrl;

    @SerializedName("brand")
    private String brand;

    @SerializedName("price")
    private int price;

    /**
     * Kept as an int flag exactly as sent; nothing in this class reads or checks its value.
     */
    @SerializedName("event_active")
    private int eventActive;

    @SerializedName("box_price")
    private int boxPrice;

    @SerializedName("reg_count")
    private int regCount;

    @SerializedName("box_type")
    private int boxType;

    @SerializedName("shipping_location")
    private int shippingLocation;

    @SerializedName("elected")
    private int elected;

    /**
     * Image URL from JSON that getUseImageUrl falls back to when no override is set.
     */
    @SerializedName("s3_img_url")
    private String s3ImageUrl;

    /**
     * Int here, while R2ShopProductData keeps the same key as a String; the type decides how Gson
     * must parse the JSON value.
     */
    @SerializedName("is_both_box")
    private int isBothBox;


    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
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

    public int getEventActive() {
        return eventActive;
    }

    public void setEventActive(int eventActive) {
        this.eventActive = eventActive;
    }

    public int getBoxPrice() {
        return boxPrice;
    }

    public void setBoxPrice(int boxPrice) {
        this.boxPrice = boxPrice;
    }

    public int getRegCount() {
        return regCount;
    }

    public void setRegCount(int regCount) {
        this.regCount = regCount;
    }

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public int getShippingLocation() {
        return shippingLocation;
    }

    public void setShippingLocation(int shippingLocation) {
        this.shippingLocation = shippingLocation;
    }

    /**
     * Picks the override when it is not null, so with useImageUrl null and s3ImageUrl "a.jpg" this
     * returns "a.jpg". Any non-null override wins, even a blank one, and the result is null only
     * when both are null.
     */
    public String getUseImageUrl() {
        return useImageUrl != null ? useImageUrl : s3ImageUrl;
    }

    public void setUseImageUrl(String useImageUrl) {
        this.useImageUrl = useImageUrl;
    }

    public int getElected() {
        return elected;
    }

    public void setElected(int elected) {
        this.elected = elected;
    }

    public String getS3ImageUrl() {
        return s3ImageUrl;
    }

    public void setS3ImageUrl(String s3ImageUrl) {
        this.s3ImageUrl = s3ImageUrl;
    }

    public int getIsBothBox() {
        return isBothBox;
    }

    public void setIsBothBox(int isBothBox) {
        this.isBothBox = isBothBox;
    }

    /**
     * Leaves out useImageUrl and isBothBox, so two instances that differ only in those fields
     * print the same.
     */
    @Override
    public String toString() {
        return "Product{" +
                "seq=" + seq +
                ", categorySeq=" + categorySeq +
                ", categoryName='" + categoryName + '\'' +
                ", name='" + name + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", brand='" + brand + '\'' +
                ", price=" + price +
                ", eventActive=" + eventActive +
                ", boxPrice=" + boxPrice +
                ", regCount=" + regCount +
                ", boxType=" + boxType +
                ", shippingLocation=" + shippingLocation +
                ", elected=" + elected +
                ", s3ImageUrl='" + s3ImageUrl + '\'' +
                '}';
    }

    /**
     * String.format renders a null name as "name=null" rather than throwing, so this is usable
     * before the name is set.
     */
    public String nameToString(){
        return String.format("name=%s", this.name);
    }
}
