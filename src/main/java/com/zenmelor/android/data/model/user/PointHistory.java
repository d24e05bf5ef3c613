/*
 * Mirrors GaugeHistory field for field to hold one point history entry read from JSON, with
 * prev_point in place of prev_gauge. Unlike GaugeHistory, it defines toString for debugging.
 */
package com.zenmelor.android.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PointHistory implements Serializable {
    @SerializedName("seq")
    private int seq;

    @SerializedName("amount")
    private int amount;

    @SerializedName("type")
    private int type;

    @SerializedName("comment")
    private String comment;

    /**
     * This is stored as sent; the class never derives it from amount or type.
     */
    @SerializedName("prev_point")
    private int prevPoint;

    @SerializedName("created_at")
    private String createdAt;

    public int getAmount() {
        return amount;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getPrevPoint() {
        return prevPoint;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setPrevPoint(int prevPoint) {
        this.prevPoint = prevPoint;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This prints all six fields. For seq 3, amount 50, type 1, comment null, prevPoint 10 and
     * createdAt null, it gives PointHistory{seq=3, amount=50, type=1, comment='null',
     * prevPoint=10, createdAt='null'}.
     */
    @Override
    public String toString() {
        return "PointHistory{" +
                "seq=" + seq +
                ", amount=" + amount +
                ", type=" + type +
                ", comment='" + comment + '\'' +
                ", prevPoint=" + prevPoint +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}
