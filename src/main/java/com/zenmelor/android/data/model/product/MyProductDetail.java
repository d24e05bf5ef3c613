/*
 * Holds one product inside a MyProduct product_arr list, read by Gson from the JSON key named on
 * each field and usable with Java serialization. Two instances are equal, and hash alike, exactly
 * when their my_product_seq values match, whatever their other fields hold. Sets, map keys and
 * list lookups therefore treat entries with the same number as one product. toString lists most
 * fields.
 */
package com.zenmelor.android.data.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MyProductDetail implements Serializable {

  @SerializedName("box_type")
  private int boxType;
  @SerializedName("brand")
  private String brand;
  @SerializedName("brand_seq")
  private String brandSeq;
  @SerializedName("category_seq")
  private int categorySeq;
  /**
   * The Java name createAt maps to the created_at key, while MyProduct uses createdAt for the same
   * key, so the getters are getCreateAt here and getCreatedAt there.
   */
  @SerializedName("created_at")
  private String createAt;
  @SerializedName("delivery_gauge")
  private int deliveryGauge;
  @SerializedName("delivery_possible")
  private int deliveryPossible;
  @SerializedName("delivery_price")
  private int deliveryPrice;
  @SerializedName("expired_at")
  private String expiredAt;
  @SerializedName("expired_at_dt")
  private String expiredAtDt;
  @SerializedName("is_digital_item")
  private int isDigitalItem;
  @SerializedName("is_expired")
  private int isExpired;
  @SerializedName("is_forever")
  private int isForever;
  @SerializedName("is_market_reged")
  private int isMarketReged;
  /**
   * is_refund and brand_seq are the two fields that toString leaves out, so logged output does not
   * show them.
   */
  @SerializedName("is_refund")
  private int isRefund;
  /**
   * The only field that equals and hashCode read.
   */
  @SerializedName("my_product_seq")
  private int myProductSeq;
  @SerializedName("name")
  private String name;
  /**
   * These three point payback values are ints here, so a missing key gives 0. In MyProduct the
   * same keys are Strings and give null when missing.
   */
  @SerializedName("point_payback")
  private int pointPayback;
  @SerializedName("point_payback_current")
  private int pointPaybackCurrent;
  @SerializedName("point_payback_expired")
  private int pointPaybackExpired;
  @SerializedName("price")
  private int price;
  @SerializedName("product_seq")
  private int productSeq;
  @SerializedName("remain_date")
  private int remainDate;
  @SerializedName("shipping_location")
  private int shippingLocation;
  @SerializedName("thumbnail")
  private String thumbnail;

  public int getBoxType() {
    return boxType;
  }

  public String getBrand() {
    return brand;
  }

  public String getBrandSeq() {
    return brandSeq;
  }

  public int getCategorySeq() {
    return categorySeq;
  }

  public String getCreateAt() {
    return createAt;
  }

  public int getDeliveryGauge() {
    return deliveryGauge;
  }

  public int getDeliveryPossible() {
    return deliveryPossible;
  }

  public int getDeliveryPrice() {
    return deliveryPrice;
  }

  public String getExpiredAt() {
    return expiredAt;
  }

  public String getExpiredAtDt() {
    return expiredAtDt;
  }

  public int getIsDigitalItem() {
    return isDigitalItem;
  }

  public int getIsExpired() {
    return isExpired;
  }

  public int getIsForever() {
    return isForever;
  }

  public int getIsMarketReged() {
    return isMarketReged;
  }

  public int getIsRefund() {
    return isRefund;
  }

  public int getMyProductSeq() {
    return myProductSeq;
  }

  public String getName() {
    return name;
  }

  public int getPointPayback() {
    return pointPayback;
  }

  public int getPointPaybackCurrent() {
    return pointPaybackCurrent;
  }

  public int getPointPaybackExpired() {
    return pointPaybackExpired;
  }

  public int getPrice() {
    return price;
  }

  public int getProductSeq() {
    return productSeq;
  }

  public int getRemainDate() {
    return remainDate;
  }

  public int getShippingLocation() {
    return shippingLocation;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals a MyProductDetail
   * even with the same my_product_seq. Two entries that both have my_product_seq 42 but different
   * names are equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MyProductDetail that = (MyProductDetail) o;
    return myProductSeq == that.myProductSeq;
  }

  /**
   * Objects.hash of a single int gives 31 plus that value, for example 73 for my_product_seq 42.
   * This matches equals, so equal entries always share a hash.
   */
  @Override public int hashCode() {
    return Objects.hash(myProductSeq);
  }

  public void setBoxType(int boxType) {
    this.boxType = boxType;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public void setBrandSeq(String brandSeq) {
    this.brandSeq = brandSeq;
  }

  public void setCategorySeq(int categorySeq) {
    this.categorySeq = categorySeq;
  }

  public void setCreateAt(String createAt) {
    this.createAt = createAt;
  }

  public void setDeliveryGauge(int deliveryGauge) {
    this.deliveryGauge = deliveryGauge;
  }

  public void setDeliveryPossible(int deliveryPossible) {
    this.deliveryPossible = deliveryPossible;
  }

  public void setDeliveryPrice(int deliveryPrice) {
    this.deliveryPrice = deliveryPrice;
  }

  public void setExpiredAt(String expiredAt) {
    this.expiredAt = expiredAt;
  }

  public void setExpiredAtDt(String expiredAtDt) {
    this.expiredAtDt = expiredAtDt;
  }

  public void setIsDigitalItem(int isDigitalItem) {
    this.isDigitalItem = isDigitalItem;
  }

  public void setIsExpired(int isExpired) {
    this.isExpired = isExpired;
  }

  public void setIsForever(int isForever) {
    this.isForever = isForever;
  }

  public void setIsMarketReged(int isMarketReged) {
    this.isMarketReged = isMarketReged;
  }

  public void setIsRefund(int isRefund) {
    this.isRefund = isRefund;
  }

  /**
   * Changing this value while the object is a HashSet element or a HashMap key leaves it filed
   * under the old hash, so later lookups for it miss.
   */
  public void setMyProductSeq(int myProductSeq) {
    this.myProductSeq = myProductSeq;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPointPayback(int pointPayback) {
    this.pointPayback = pointPayback;
  }

  public void setPointPaybackCurrent(int pointPaybackCurrent) {
    this.pointPaybackCurrent = pointPaybackCurrent;
  }

  public void setPointPaybackExpired(int pointPaybackExpired) {
    this.pointPaybackExpired = pointPaybackExpired;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public void setProductSeq(int productSeq) {
    this.productSeq = productSeq;
  }

  public void setRemainDate(int remainDate) {
    this.remainDate = remainDate;
  }

  public void setShippingLocation(int shippingLocation) {
    this.shippingLocation = shippingLocation;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  /**
   * Prints every field except brandSeq and isRefund, with String fields wrapped in single quotes.
   */
  @Override public String toString() {
    return "MyProductDetail{"
        + "myProductSeq="
        + myProductSeq
        + ", productSeq="
        + productSeq
        + ", name='"
        + name
        + '\''
        + ", thumbnail='"
        + thumbnail
        + '\''
        + ", brand='"
        + brand
        + '\''
        + ", expiredAt='"
        + expiredAt
        + '\''
        + ", expiredAtDt='"
        + expiredAtDt
        + '\''
        + ", createAt='"
        + createAt
        + '\''
        + ", remainDate="
        + remainDate
        + ", deliveryGauge="
        + deliveryGauge
        + ", price="
        + price
        + ", pointPayback="
        + pointPayback
        + ", pointPaybackExpired="
        + pointPaybackExpired
        + ", pointPaybackCurrent="
        + pointPaybackCurrent
        + ", isExpired="
        + isExpired
        + ", isMarketReged="
        + isMarketReged
        + ", deliveryPrice="
        + deliveryPrice
        + ", isDigitalItem="
        + isDigitalItem
        + ", isForever="
        + isForever
        + ", deliveryPossible="
        + deliveryPossible
        + ", categorySeq="
        + categorySeq
        + ", boxType="
        + boxType
        + ", shippingLocation="
        + shippingLocation
        + '}';
  }
}
