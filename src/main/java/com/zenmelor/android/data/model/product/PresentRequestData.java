/*
 * Collects the data for a present request: two ints and two lists of ints. No field carries a JSON
 * key annotation, so any Gson output uses the Java field names as keys.
 */
package com.zenmelor.android.data.model.product;

import java.io.Serializable;
import java.util.ArrayList;

public class PresentRequestData implements Serializable {
  private int accountSeq;
  private int targetSeq;
  /**
   * Both lists start empty, so callers can add to them through getMyPdSeq and getBoxSeq directly.
   * Those getters return the lists themselves, not copies.
   */
  private ArrayList<Integer> myPdSeq = new ArrayList<>();
  private ArrayList<Integer> boxSeq = new ArrayList<>();

  public int getAccountSeq() {
    return accountSeq;
  }

  public ArrayList<Integer> getBoxSeq() {
    return boxSeq;
  }

  public ArrayList<Integer> getMyPdSeq() {
    return myPdSeq;
  }

  public int getTargetSeq() {
    return targetSeq;
  }

  public void setAccountSeq(int accountSeq) {
    this.accountSeq = accountSeq;
  }

  public void setBoxSeq(ArrayList<Integer> boxSeq) {
    this.boxSeq = boxSeq;
  }

  public void setMyPdSeq(ArrayList<Integer> myPdSeq) {
    this.myPdSeq = myPdSeq;
  }

  public void setTargetSeq(int targetSeq) {
    this.targetSeq = targetSeq;
  }

  @Override public String toString() {
    return "PresentRequestData{"
        + "accountSeq="
        + accountSeq
        + ", targetSeq="
        + targetSeq
        + ", myPdSeq="
        + myPdSeq
        + ", boxSeq="
        + boxSeq
        + '}';
  }
}
