/*
 * Carries one product shown in a main banner list, filled by Gson from the JSON key named on each
 * field. It has no logic: each getter returns its field unchanged and each setter overwrites it
 * without checks. Every field is a primitive, a String or an ArrayList of String, which keeps Java
 * serialization of the whole object working.
 */
package com.zenmelor.android.data.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MainBannerProductData implements Serializable {

  /**
   * When box_price is missing from the JSON, this int stays 0, so 0 does not tell a free box apart
   * from an absent value.
   */
  @SerializedName("box_price")
  private int boxPrice;

  /**
   * Kept as the raw text sent under event_up_end_at; nothing in this class parses it as a date.
   */
  @SerializedName("event_up_end_at")
  private String eventUpEndAt;

  @SerializedName("brand")
  private String brand;
  @SerializedName("event_type")
  private int eventType;
  @SerializedName("elected")
  private String elected;
  @SerializedName("is_interested")
  private int isInterested; //관심상품 여부

  /**
   * brand_seq is read as a String while category_seq is an int, so code that compares or combines
   * these numbers must convert one side.
   */
  @SerializedName("brand_seq")
  private String brandSeq;

  @SerializedName("category_seq")
  private int categorySeq;

  @SerializedName("category_name")
  private String categoryName;

  /**
   * Held as a String, so sorting by brand_order is text order: "10" sorts before "9" because '1'
   * is less than '9'.
   */
  @SerializedName("brand_order")
  private String brandOrder;

  /**
   * event_active and is_both_box arrive as ints rather than booleans, so callers compare them
   * against numbers.
   */
  @SerializedName("event_active")
  private int eventActive;

  @SerializedName("is_both_box")
  private int isBothBox;

  @SerializedName("seq")
  private int seq;

  /**
   * Null when in_box_type is absent, since no initializer supplies a list. getInBoxType returns
   * this same list, so changes made through it change this object.
   */
  @SerializedName("in_box_type")
  private ArrayList<String> inBoxType;

  @SerializedName("product_grade")
  private String productGrade;

  @SerializedName("s3_img_url")
  private String s3ImgUrl;

  @SerializedName("shipping_location")
  private String shippingLocation;

  @SerializedName("name")
  private String name;
  @SerializedName("price")
  private int price;

  @SerializedName("thumbnail")
  private String thumbnail;

  public int getBoxPrice() {
    return boxPrice;
  }

  public String getBrand() {
    return brand;
  }

  public String getBrandOrder() {
    return brandOrder;
  }

  public String getBrandSeq() {
    return brandSeq;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public int getCategorySeq() {
    return categorySeq;
  }

  public String getElected() {
    return elected;
  }

  public int getEventActive() {
    return eventActive;
  }

  public int getEventType() {
    return eventType;
  }

  public String getEventUpEndAt() {
    return eventUpEndAt;
  }

  public ArrayList<String> getInBoxType() {
    return inBoxType;
  }

  public int getIsBothBox() {
    return isBothBox;
  }

  public int getIsInterested() {
    return isInterested;
  }

  public String getName() {
    return name;
  }

  public int getPrice() {
    return price;
  }

  public String getProductGrade() {
    return productGrade;
  }

  public String getS3ImgUrl() {
    return s3ImgUrl;
  }

  public int getSeq() {
    return seq;
  }

  public String getShippingLocation() {
    return shippingLocation;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public void setBoxPrice(int boxPrice) {
    this.boxPrice = boxPrice;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public void setBrandOrder(String brandOrder) {
    this.brandOrder = brandOrder;
  }

  public void setBrandSeq(String brandSeq) {
    this.brandSeq = brandSeq;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setCategorySeq(int categorySeq) {
    this.categorySeq = categorySeq;
  }

  public void setElected(String elected) {
    this.elected = elected;
  }

  public void setEventActive(int eventActive) {
    this.eventActive = eventActive;
  }

  public void setEventType(int eventType) {
    this.eventType = eventType;
  }

  public void setEventUpEndAt(String eventUpEndAt) {
    this.eventUpEndAt = eventUpEndAt;
  }

  /**
   * Stores the caller's list itself, not a copy.
   */
  public void setInBoxType(ArrayList<String> inBoxType) {
    this.inBoxType = inBoxType;
  }

  public void setIsBothBox(int isBothBox) {
    this.isBothBox = isBothBox;
  }

  public void setIsInterested(int isInterested) {
    this.isInterested = isInterested;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public void setProductGrade(String productGrade) {
    this.productGrade = productGrade;
  }

  public void setS3ImgUrl(String s3ImgUrl) {
    this.s3ImgUrl = s3ImgUrl;
  }

  public void setSeq(int seq) {
    this.seq = seq;
  }

  public void setShippingLocation(String shippingLocation) {
    this.shippingLocation = shippingLocation;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }
}
