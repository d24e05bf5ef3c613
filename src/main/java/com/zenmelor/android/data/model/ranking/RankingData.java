/*
 * Holds one ranking entry parsed from JSON, with each field bound to its key by @SerializedName
 * and plain getters and setters that add no logic.
 */
package com.zenmelor.android.data.model.ranking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RankingData implements Serializable {
  /**
   * beginAtSt and endAtSt stay as the raw strings from JSON, and nothing here parses or compares
   * them, so any date handling belongs to callers.
   */
  @SerializedName("beginAtSt")
  private String beginAtSt;
  @SerializedName("content")
  private String content;
  @SerializedName("endAtSt")
  private String endAtSt;
  /**
   * The two image URLs are kept side by side, and neither falls back to the other when one is
   * missing.
   */
  @SerializedName("imageFullUrl1")
  private String imageFullUrl1;
  @SerializedName("imageFullUrl2")
  private String imageFullUrl2;
  /**
   * seq is the only int field, so a missing key leaves it at 0, while missing string fields stay
   * null.
   */
  @SerializedName("seq")
  private int seq;
  @SerializedName("status")
  private String status;
  @SerializedName("weekNum")
  private String weekNum;
  @SerializedName("year")
  private String year;

  public String getBeginAtSt() {
    return beginAtSt;
  }

  public String getContent() {
    return content;
  }

  public String getEndAtSt() {
    return endAtSt;
  }

  public String getImageFullUrl1() {
    return imageFullUrl1;
  }

  public String getImageFullUrl2() {
    return imageFullUrl2;
  }

  public int getSeq() {
    return seq;
  }

  public String getStatus() {
    return status;
  }

  public String getWeekNum() {
    return weekNum;
  }

  public String getYear() {
    return year;
  }

  public void setBeginAtSt(String beginAtSt) {
    this.beginAtSt = beginAtSt;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setEndAtSt(String endAtSt) {
    this.endAtSt = endAtSt;
  }

  public void setImageFullUrl1(String imageFullUrl1) {
    this.imageFullUrl1 = imageFullUrl1;
  }

  public void setImageFullUrl2(String imageFullUrl2) {
    this.imageFullUrl2 = imageFullUrl2;
  }

  public void setSeq(int seq) {
    this.seq = seq;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setWeekNum(String weekNum) {
    this.weekNum = weekNum;
  }

  public void setYear(String year) {
    this.year = year;
  }
}
