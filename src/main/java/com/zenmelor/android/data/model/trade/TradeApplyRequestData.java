/*
 * Holds a banner seq, a top and a bottom account seq, one product seq and two lists of product
 * seqs, with a toString that prints every field in a fixed order. Unlike TradeApplyAddRequestData,
 * it does not implement Serializable.
 */
package com.zenmelor.android.data.model.trade;

import java.util.ArrayList;

public class TradeApplyRequestData {
  private int bannerSeq;
  private int bottomAccountSeq;
  /**
   * Both lists start null, and the setters keep the caller's list by reference, so toString prints
   * "null" for an unset list and the list's own form, such as "[3, 7]", for a set one.
   */
  private ArrayList<Integer> myPdSeq;
  /**
   * Unset int fields read as 0, and toString cannot tell that apart from a real 0.
   */
  private int pdSeq;
  private int topAccountSeq;
  private ArrayList<Integer> userPdSeq;

  public int getBannerSeq() {
    return this.bannerSeq;
  }

  public int getBottomAccountSeq() {
    return this.bottomAccountSeq;
  }

  public ArrayList<Integer> getMyPdSeq() {
    return this.myPdSeq;
  }

  public int getPdSeq() {
    return this.pdSeq;
  }

  public int getTopAccountSeq() {
    return this.topAccountSeq;
  }

  public ArrayList<Integer> getUserPdSeq() {
    return this.userPdSeq;
  }

  public void setBannerSeq(int bannerSeq) {
    this.bannerSeq = bannerSeq;
  }

  public void setBottomAccountSeq(int bottomAccountSeq) {
    this.bottomAccountSeq = bottomAccountSeq;
  }

  public void setMyPdSeq(ArrayList<Integer> myPdSeq) {
    this.myPdSeq = myPdSeq;
  }

  public void setPdSeq(int pdSeq) {
    this.pdSeq = pdSeq;
  }

  public void setTopAccountSeq(int topAccountSeq) {
    this.topAccountSeq = topAccountSeq;
  }

  public void setUserPdSeq(ArrayList<Integer> userPdSeq) {
    this.userPdSeq = userPdSeq;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("TradeApplyRequestData{bannerSeq=");
    builder.append(this.bannerSeq);
    builder.append(", topAccountSeq=");
    builder.append(this.topAccountSeq);
    builder.append(", bottomAccountSeq=");
    builder.append(this.bottomAccountSeq);
    builder.append(", pdSeq=");
    builder.append(this.pdSeq);
    builder.append(", userPdSeq=");
    builder.append(this.userPdSeq);
    builder.append(", myPdSeq=");
    builder.append(this.myPdSeq);
    builder.append('}');
    return builder.toString();
  }
}
