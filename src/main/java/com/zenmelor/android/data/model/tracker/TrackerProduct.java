/*
 * Carries an item id, a price and a quantity as strings that start empty rather than null; unlike
 * the trade classes, it does not implement Serializable.
 */
package com.zenmelor.android.data.model.tracker;

public class TrackerProduct {
  /**
   * The fields are public as well as reachable through setters, so either path can change them.
   */
  public String itemId = "";
  public String productPrice = "";
  public String productQuantity = "";

  public String getItemId() {
    return this.itemId;
  }

  public String getProductPrice() {
    return this.productPrice;
  }

  public String getProductQuantity() {
    return this.productQuantity;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public void setProductPrice(String productPrice) {
    this.productPrice = productPrice;
  }

  public void setProductQuantity(String productQuantity) {
    this.productQuantity = productQuantity;
  }
}
