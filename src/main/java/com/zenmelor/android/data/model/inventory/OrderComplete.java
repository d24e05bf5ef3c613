/*
 * Models a completed order as returned in JSON: a seq, completion time, points given and, under
 * "product_arr", a list of OrderHistory rows that each carry their own nested "product_arr" of
 * OrderCurrentProduct.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderComplete implements Serializable {
    @SerializedName("seq")
    private int seq;

    @SerializedName("completed_at_dt")
    private String completedAtDt;

    @SerializedName("point_given")
    private int pointGiven;

    /**
     * The same key "product_arr" maps to OrderHistory here but to OrderCurrentProduct inside
     * OrderHistory, so the element type depends on nesting depth; the list is null when the key is
     * absent.
     */
    @SerializedName("product_arr")
    private List<OrderHistory> historyList;

    public String getCompletedAtDt() {
        return completedAtDt;
    }

    public List<OrderHistory> getHistoryList() {
        return historyList;
    }

    public int getPointGiven() {
        return pointGiven;
    }

    public int getSeq() {
        return seq;
    }

    public void setCompletedAtDt(String completedAtDt) {
        this.completedAtDt = completedAtDt;
    }

    public void setHistoryList(List<OrderHistory> historyList) {
        this.historyList = historyList;
    }

    public void setPointGiven(int pointGiven) {
        this.pointGiven = pointGiven;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    @Override
    public String toString() {
        return "OrderComplete{" +
                "seq=" + seq +
                ", completedAtDt='" + completedAtDt + '\'' +
                ", historyList=" + historyList +
                '}';
    }
}
