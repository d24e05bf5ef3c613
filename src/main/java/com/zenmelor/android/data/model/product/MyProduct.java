/*
 * Holds one of the user's own products as read by Gson, with a nested product_arr list of
 * MyProductDetail entries. Both classes are Serializable, so a whole MyProduct with its details
 * can go through Java serialization. Many JSON keys repeat those in MyProductDetail, but some
 * types differ: the point payback values are Strings here and ints there, so code that copies
 * between the two must convert. toString prints only a subset of the fields.
 */
package com.zenmelor.android.data.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyProduct implements Serializable {
  //마이 상품용

  @SerializedName("box_type")
  private int boxType;
  @SerializedName("brand")
  private String brand;
  /**
   * brand_seq is a String here while category_seq is an int, the same split as in the other
   * product models.
   */
  @SerializedName("brand_seq")
  private String brandSeq;
  @SerializedName("category_seq")
  private int categorySeq;
  @SerializedName("created_at")
  private String createdAt;
  /**
   * delivery_gauge is stored as a plain int with no range check here, so any bound on it is
   * whatever the server sends.
   */
  @SerializedName("delivery_gauge")
  private int deliveryGauge;
  @SerializedName("delivery_possible")
  private int deliveryPossible;
  @SerializedName("delivery_price")
  private int deliveryPrice;
  @SerializedName("expired_at")
  private String expiredAt;
  /**
   * expired_at and expired_at_dt are separate keys, both kept as raw Strings. Neither is parsed or
   * checked against the other here.
   */
  @SerializedName("expired_at_dt")
  private String expiredAtDt;
  /**
   * expired_cnt, is_present, is_selected, purchase_seq, random_box_seq and product_cnt exist only
   * on this class and not on MyProductDetail, so a detail entry alone cannot supply them.
   */
  @SerializedName("expired_cnt")
  private int expiredCnt;
  @SerializedName("is_digital_item")
  private int isDigitalItem;
  @SerializedName("is_expired")
  private int isExpired;
  @SerializedName("is_forever")
  private int isForever;
  @SerializedName("is_market_reged")
  private int isMarketReged;
  @SerializedName("is_present")
  private int isPresent;
  /**
   * is_refresh_on_trade is one of the few flags that toString prints, next to the price and count
   * fields.
   */
  @SerializedName("is_refresh_on_trade")
  private int isRefreshOnTrade;
  @SerializedName("is_refund")
  private int isRefund;
  @SerializedName("is_selected")
  private int isSelected;
  @SerializedName("md_comment")
  private String mdComment;
  @SerializedName("my_product_seq")
  private int myProductSeq;
  @SerializedName("name")
  private String name;
  /**
   * The three point payback keys are Strings here but ints in MyProductDetail. A value such as
   * "1500" must go through Integer.parseInt before any arithmetic. A missing key leaves null here
   * but 0 in the detail class.
   */
  @SerializedName("point_payback_expired")
  private String pointPaybackExpired;
  @SerializedName("point_payback_current")
  private String pointPaybackCurrent;
  @SerializedName("price")
  private int price;
  @SerializedName("product_cnt")
  private int productCnt;
  @SerializedName("product_seq")
  private int productSeq;
  @SerializedName("purchase_seq")
  private int purchaseSeq;
  @SerializedName("random_box_seq")
  private int randomBoxSeq;
  @SerializedName("remain_date")
  private int remainDate;
  /**
   * shipping_location is an int here and in MyProductDetail, but a String in
   * MainBannerProductData.
   */
  @SerializedName("shipping_location")
  private int shippingLocation;
  @SerializedName("point_payback")
  private String pointPayback;
  @SerializedName("thumbnail")
  private String thumbnail;

  //상품 목록을 넣기 위한 용도
  @SerializedName("product_arr")
  private List<MyProductDetail> detailList;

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

  public String getCreatedAt() {
    return createdAt;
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

  /**
   * Returns the list itself, which is null when product_arr was absent because the field has no
   * initializer; test for null before iterating. MyProductDetail equality goes by my_product_seq
   * only, so contains or remove on this list matches entries by that number.
   */
  public List<MyProductDetail> getDetailList() {
    return detailList;
  }

  public String getExpiredAt() {
    return expiredAt;
  }

  public String getExpiredAtDt() {
    return expiredAtDt;
  }

  public int getExpiredCnt() {
    return expiredCnt;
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

  public int getIsPresent() {
    return isPresent;
  }

  public int getIsRefreshOnTrade() {
    return isRefreshOnTrade;
  }

  public int getIsRefund() {
    return isRefund;
  }

  public int getIsSelected() {
    return isSelected;
  }

  public String getMdComment() {
    return mdComment;
  }

  public int getMyProductSeq() {
    return myProductSeq;
  }

  public String getName() {
    return name;
  }

  public String getPointPayback() {
    return pointPayback;
  }

  public String getPointPaybackCurrent() {
    return pointPaybackCurrent;
  }

  public String getPointPaybackExpired() {
    return pointPaybackExpired;
  }

  public int getPrice() {
    return price;
  }

  public int getProductCnt() {
    return productCnt;
  }

  public int getProductSeq() {
    return productSeq;
  }

  public int getPurchaseSeq() {
    return purchaseSeq;
  }

  public int getRandomBoxSeq() {
    return randomBoxSeq;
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

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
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

  /**
   * Stores the given list reference, so later changes to that list show through getDetailList.
   */
  public void setDetailList(List<MyProductDetail> detailList) {
    this.detailList = detailList;
  }

  public void setExpiredAt(String expiredAt) {
    this.expiredAt = expiredAt;
  }

  public void setExpiredAtDt(String expiredAtDt) {
    this.expiredAtDt = expiredAtDt;
  }

  public void setExpiredCnt(int expiredCnt) {
    this.expiredCnt = expiredCnt;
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

  public void setIsPresent(int isPresent) {
    this.isPresent = isPresent;
  }

  public void setIsRefreshOnTrade(int isRefreshOnTrade) {
    this.isRefreshOnTrade = isRefreshOnTrade;
  }

  public void setIsRefund(int isRefund) {
    this.isRefund = isRefund;
  }

  public void setIsSelected(int isSelected) {
    this.isSelected = isSelected;
  }

  public void setMdComment(String mdComment) {
    this.mdComment = mdComment;
  }

  public void setMyProductSeq(int myProductSeq) {
    this.myProductSeq = myProductSeq;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPointPayback(String pointPayback) {
    this.pointPayback = pointPayback;
  }

  public void setPointPaybackCurrent(String pointPaybackCurrent) {
    this.pointPaybackCurrent = pointPaybackCurrent;
  }

  public void setPointPaybackExpired(String pointPaybackExpired) {
    this.pointPaybackExpired = pointPaybackExpired;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public void setProductCnt(int productCnt) {
    this.productCnt = productCnt;
  }

  public void setProductSeq(int productSeq) {
    this.productSeq = productSeq;
  }

  public void setPurchaseSeq(int purchaseSeq) {
    this.purchaseSeq = purchaseSeq;
  }

  public void setRandomBoxSeq(int randomBoxSeq) {
    this.randomBoxSeq = randomBoxSeq;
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
   * Leaves out fields such as isSelected, purchaseSeq, brandSeq and the point payback values. The
   * detail list prints through MyProductDetail.toString, so a long product_arr makes a long
   * string.
   */
  @Override public String toString() {
    return "MyProduct{"
        + "myProductSeq="
        + myProductSeq
        + ", productSeq="
        + productSeq
        + ", categorySeq="
        + categorySeq
        + ", name='"
        + name
        + '\''
        + ", thumbnail='"
        + thumbnail
        + '\''
        + ", brand='"
        + brand
        + '\''
        + ", deliveryGauge="
        + deliveryGauge
        + ", mdComment='"
        + mdComment
        + '\''
        + ", expiredAt='"
        + expiredAt
        + '\''
        + ", randomBoxSeq="
        + randomBoxSeq
        + ", price="
        + price
        + ", productCnt="
        + productCnt
        + ", detailList="
        + detailList
        + ", isRefreshOnTrade="
        + isRefreshOnTrade
        + '}';
  }
}
