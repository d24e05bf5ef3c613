/*
 * Holds one Gson-mapped reply pairing a box sequence number with a gauge reading, through plain
 * getters and setters; either int stays 0 when the JSON lacks its key.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PremiumOpen implements Serializable {
    @SerializedName("box_seq")
    private int boxSeq;         //눈금을 채운 박스 일련번호

    @SerializedName("gauge")
    private int gauge;          //현재 눈금 정보

    public int getBoxSeq() {
        return boxSeq;
    }

    public int getGauge() {
        return gauge;
    }

    public void setBoxSeq(int boxSeq) {
        this.boxSeq = boxSeq;
    }

    public void setGauge(int gauge) {
        this.gauge = gauge;
    }

}
