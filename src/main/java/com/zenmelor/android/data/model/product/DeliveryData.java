package com.zenmelor.android.data.model.product;

import com.google.gson.JsonObject;
import com.zenmelor.android.data.model.user.UserCoupon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is filled from the JSON key named in its annotation. Serializable, so the coupon and
 * address types must stay serializable too.
 */
public class DeliveryData implements Serializable {
  /**
   * Starts as an empty list rather than null, so getCouponList is non-null until setCouponList is
   * given null.
   */
  @SerializedName("data_arr")
  private List<UserCoupon> couponList = new ArrayList<>();

  @SerializedName("address_info")
  private JsonObject address;
  @SerializedName("point")
  private int point;
  /**
   * Kept as the raw int under "groupable", not a boolean, so callers compare the number
   * themselves.
   */
  @SerializedName("groupable")
  private int groupAble; //묶음배송 배송 가능 여부 확인

  public JsonObject getAddress() {
    return address;
  }

  public List<UserCoupon> getCouponList() {
    return couponList;
  }

  public int getGroupAble() {
    return groupAble;
  }

  public int getPoint() {
    return point;
  }

  public void setAddress(JsonObject address) {
    this.address = address;
  }

  public void setCouponList(List<UserCoupon> couponList) {
    this.couponList = couponList;
  }

  public void setGroupAble(int groupAble) {
    this.groupAble = groupAble;
  }

  public void setPoint(int point) {
    this.point = point;
  }

  @Override public String toString() {
    return "DeliveryData{"
        + "couponList="
        + couponList
        + ", address="
        + address
        + ", point="
        + point
        + ", groupAble="
        + groupAble
        + '}';
  }
}
