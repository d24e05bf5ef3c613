/*
 * Holds a delivery response read by Gson: a coupon list, an address object, a point total and a
 * groupable flag. Java serialization first writes the three fields listed in
 * serialPersistentFields and then writes the address as one extra object. Reading takes them back
 * in that same order.
 */
package com.zenmelor.android.data.model.product;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelor.android.data.model.user.UserCoupon;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is filled from the JSON key named in its annotation. Serializable, so the coupon type
 * must stay serializable too; the address is written as its JSON text.
 */
public class DeliveryData implements Serializable {
  @SerializedName("data_arr")
  private List<UserCoupon> couponList = new ArrayList<>();

  @SerializedName("address_info")
  private JsonObject address;

  /**
   * Declaring this set replaces the default choice of fields, which keeps address out of
   * defaultWriteObject. A new field that is not named here is not serialized at all.
   */
  private static final ObjectStreamField[] serialPersistentFields = {
      new ObjectStreamField("couponList", List.class),
      new ObjectStreamField("point", int.class),
      new ObjectStreamField("groupAble", int.class)
  };

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    // Must come after defaultWriteObject, because readObject reads this string right after the
    // default fields. A null address goes out as null and comes back as null.
    out.writeObject(address == null ? null : address.toString());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    String json = (String) in.readObject();
    address = json == null ? null : new JsonParser().parse(json).getAsJsonObject();
  }
  @SerializedName("point")
  private int point;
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
