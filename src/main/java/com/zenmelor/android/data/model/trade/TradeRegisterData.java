/*
 * Describes a product being registered for trade, parsed from JSON, with fields for its identity,
 * price and timing, and nothing beyond getters and setters.
 */
package com.zenmelor.android.data.model.trade;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeRegisterData implements Serializable {
  @SerializedName("box_type")
  private int boxType;
  @SerializedName("brand")
  private String brand;
  /**
   * Identity is spread over separate ints, categorySeq, myProductSeq and productSeq, and nothing
   * here checks that they agree.
   */
  @SerializedName("category_seq")
  private int categorySeq;
  /**
   * deliveryGauge is an int with no bounds check, so any value from JSON or a setter is stored as
   * it is.
   */
  @SerializedName("delivery_gauge")
  private int deliveryGauge;
  /**
   * expiredAt is a raw string and remainDate is a separate int; the class does not compute one
   * from the other, so they can disagree if only one is set.
   */
  @SerializedName("expired_at")
  private String expiredAt;
  /**
   * isRefreshOnTrade is an int flag rather than a boolean, and a missing key leaves it at 0.
   */
  @SerializedName("is_refresh_on_trade")
  private int isRefreshOnTrade;
  @SerializedName("my_product_seq")
  private int myProductSeq;
  @SerializedName("name")
  private String name;
  /**
   * price is an int, so amounts are whole numbers with no fractional part.
   */
  @SerializedName("price")
  private int price;
  @SerializedName("product_seq")
  private int productSeq;
  @SerializedName("remain_date")
  private int remainDate;
  @SerializedName("thumbnail")
  private String thumbnail;

  public int getBoxType() {
    return this.boxType;
  }

  public String getBrand() {
    return this.brand;
  }

  public int getCategorySeq() {
    return this.categorySeq;
  }

  public int getDeliveryGauge() {
    return this.deliveryGauge;
  }

  public String getExpiredAt() {
    return this.expiredAt;
  }

  public int getIsRefreshOnTrade() {
    return this.isRefreshOnTrade;
  }

  public int getMyProductSeq() {
    return this.myProductSeq;
  }

  public String getName() {
    return this.name;
  }

  public int getPrice() {
    return this.price;
  }

  public int getProductSeq() {
    return this.productSeq;
  }

  public int getRemainDate() {
    return this.remainDate;
  }

  public String getThumbnail() {
    return this.thumbnail;
  }

  public void setBoxType(int boxType) {
    this.boxType = boxType;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public void setCategorySeq(int categorySeq) {
    this.categorySeq = categorySeq;
  }

  public void setDeliveryGauge(int deliveryGauge) {
    this.deliveryGauge = deliveryGauge;
  }

  public void setExpiredAt(String expiredAt) {
    this.expiredAt = expiredAt;
  }

  public void setIsRefreshOnTrade(int isRefreshOnTrade) {
    this.isRefreshOnTrade = isRefreshOnTrade;
  }

  public void setMyProductSeq(int myProductSeq) {
    this.myProductSeq = myProductSeq;
  }

  public void setName(String name) {
    this.name = name;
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

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }
}
