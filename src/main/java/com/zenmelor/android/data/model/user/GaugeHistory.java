/*
 * Describes one gauge history entry, copying seq, amount, type, comment, prev_gauge and created_at
 * from their JSON keys into fields with a getter and a setter each. createdAt stays a string, and
 * amount and prevGauge are kept apart, so no running total is computed here.
 */
package com.zenmelor.android.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GaugeHistory implements Serializable {
    @SerializedName("seq")
    private int seq;

    @SerializedName("amount")
    private int amount;

    @SerializedName("type")
    private int type;

    @SerializedName("comment")
    private String comment;

    /**
     * prevGauge comes straight from prev_gauge; the class never adds amount to it or checks how
     * the two relate.
     */
    @SerializedName("prev_gauge")
    private int prevGauge;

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

    public int getPrevGauge() {
        return prevGauge;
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

    public void setPrevGauge(int prevGauge) {
        this.prevGauge = prevGauge;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }
}
