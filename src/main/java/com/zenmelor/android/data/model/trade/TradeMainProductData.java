/*
 * Describes one product parsed from JSON, with @SerializedName binding each field to its key, plus
 * a copy constructor and plain accessors. The copy constructor is the only constructor declared,
 * so code that builds one with new must start from an existing instance.
 */
package com.zenmelor.android.data.model.trade;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeMainProductData implements Serializable {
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
   * brandSeq is a String while categorySeq is an int, so the two seqs cannot be compared without a
   * conversion.
   */
  @SerializedName("brand_seq")
  private String brandSeq;
  @SerializedName("brand")
  private String brand;
  @SerializedName("price")
  private int price;
  /**
   * eventActive, isInterested and boxType are plain ints, and the class leaves their meaning to
   * callers.
   */
  @SerializedName("event_active")
  private int eventActive;
  @SerializedName("reg_count")
  private int regCount;
  @SerializedName("box_type")
  private int boxType;
  @SerializedName("last_reged_at")
  private String lastRegedAt;
  @SerializedName("is_interested")
  private int isInterested;
  private int liked;
  @SerializedName("product_grade")
  private String productGrade;

  /**
   * Copies every field one by one. Each field is a primitive or an immutable String, so setters
   * called on the copy never change the source; for example, setPrice(500) on a copy leaves the
   * source's price as it was. A null argument throws NullPointerException at the first read. A new
   * field must be added here too, or copies leave it at its default.
   */
  public TradeMainProductData(TradeMainProductData data) {
    this.seq = data.seq;
    this.categorySeq = data.categorySeq;
    this.categoryName = data.categoryName;
    this.name = data.name;
    this.thumbnail = data.thumbnail;
    this.brandSeq = data.brandSeq;
    this.brand = data.brand;
    this.price = data.price;
    this.eventActive = data.eventActive;
    this.regCount = data.regCount;
    this.boxType = data.boxType;
    this.lastRegedAt = data.lastRegedAt;
    this.isInterested = data.isInterested;
    this.liked = data.liked;
    this.productGrade = data.productGrade;
  }

  public int getBoxType() {
    return this.boxType;
  }

  public String getBrand() {
    return this.brand;
  }

  public String getBrandSeq() {
    return this.brandSeq;
  }

  public String getCategoryName() {
    return this.categoryName;
  }

  public int getCategorySeq() {
    return this.categorySeq;
  }

  public int getEventActive() {
    return this.eventActive;
  }

  public int getIsInterested() {
    return this.isInterested;
  }

  public String getLastRegedAt() {
    return this.lastRegedAt;
  }

  public int getLiked() {
    return this.liked;
  }

  public String getName() {
    return this.name;
  }

  public int getPrice() {
    return this.price;
  }

  public String getProductGrade() {
    return this.productGrade;
  }

  public int getRegCount() {
    return this.regCount;
  }

  public int getSeq() {
    return this.seq;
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

  public void setBrandSeq(String brandSeq) {
    this.brandSeq = brandSeq;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setCategorySeq(int categorySeq) {
    this.categorySeq = categorySeq;
  }

  public void setEventActive(int eventActive) {
    this.eventActive = eventActive;
  }

  public void setIsInterested(int isInterested) {
    this.isInterested = isInterested;
  }

  public void setLastRegedAt(String lastRegedAt) {
    this.lastRegedAt = lastRegedAt;
  }

  public void setLiked(int liked) {
    this.liked = liked;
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

  public void setRegCount(int regCount) {
    this.regCount = regCount;
  }

  public void setSeq(int seq) {
    this.seq = seq;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }
}
