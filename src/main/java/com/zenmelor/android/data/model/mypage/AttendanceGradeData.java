/*
 * Carries grade and price data for an attendance check as read by Gson: the current grade and
 * price, the next grade and its price, an expGrade string and a premiumBoxYn string. The prices
 * are boxed Integer while attendanceCheckSeq is an int, so a missing price comes back null but a
 * missing seq becomes 0. The accessors read and write the fields directly.
 */
package com.zenmelor.android.data.model.mypage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendanceGradeData implements Serializable {

    @SerializedName("attendanceCheckSeq")
    private int attendanceCheckSeq;
    @SerializedName("name")
    private String name;
    /**
     * Callers comparing curPrice with nextGradePrice have to check both for null first, because
     * unboxing a null Integer throws NullPointerException.
     */
    @SerializedName("curPrice")
    private Integer curPrice;
    @SerializedName("curGrade")
    private String curGrade;
    @SerializedName("premiumBoxYn")
    private String premiumBoxYn;
    @SerializedName("nextGrade")
    private String nextGrade;
    @SerializedName("nextGradePrice")
    private Integer nextGradePrice;
    @SerializedName("expGrade")
    private String expGrade;

    /**
     * Returns a primitive, so this never yields null, only 0 when the key was absent.
     */
    public int getAttendanceCheckSeq() {
        return this.attendanceCheckSeq;
    }
    public String getCurGrade() {
        return this.curGrade;
    }
    public Integer getCurPrice() {
        return this.curPrice;
    }
    public String getExpGrade() {
        return this.expGrade;
    }
    public String getName() {
        return this.name;
    }
    public String getNextGrade() {
        return this.nextGrade;
    }
    public Integer getNextGradePrice() {
        return this.nextGradePrice;
    }
    public String getPremiumBoxYn() {
        return this.premiumBoxYn;
    }

    public void setAttendanceCheckSeq(int v) {
        this.attendanceCheckSeq = v;
    }
    public void setCurGrade(String v) {
        this.curGrade = v;
    }
    public void setCurPrice(Integer v) {
        this.curPrice = v;
    }
    public void setExpGrade(String v) {
        this.expGrade = v;
    }
    public void setName(String v) {
        this.name = v;
    }
    public void setNextGrade(String v) {
        this.nextGrade = v;
    }
    public void setNextGradePrice(Integer v) {
        this.nextGradePrice = v;
    }
    public void setPremiumBoxYn(String v) {
        this.premiumBoxYn = v;
    }
}
