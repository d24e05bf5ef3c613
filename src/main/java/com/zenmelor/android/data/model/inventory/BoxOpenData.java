/*
 * Holds the parsed reply to a box-opening request: Gson fills each field from the JSON key named
 * in its @SerializedName, and the getters and setters only read and write those fields with no
 * checks. Counts, grade and gauge are plain ints, and every date-like value stays a raw String
 * exactly as received, so any formatting or date arithmetic happens in the caller.
 */
package com.zenmelor.android.data.model.inventory;

import com.zenmelor.android.data.model.product.MyProduct;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BoxOpenData implements Serializable {
    /**
     * Gson fills this list of MyProduct entries from the "data_arr" array; when the key is absent
     * it stays null, so callers must check before iterating.
     */
    @SerializedName("data_arr")
    private List<MyProduct> productList;

    /**
     * A missing count key leaves the int at 0, which cannot be told apart from a real zero; a JSON
     * value Gson cannot read as a number makes the whole parse fail.
     */
    @SerializedName("success_cnt")
    private int successCnt;

    @SerializedName("fail_cnt")
    private int failCnt;

    @SerializedName("remain_cnt")
    private int remainCnt;

    @SerializedName("max_grade")
    private int maxGrade;

    @SerializedName("point_payback_expired")
    private String pointPaybackExpired;

    @SerializedName("expired_at_txt")
    private String expiredAtTxt;

    /**
     * Bound to "expire_due_date" whatever the field is called; the JSON key in the annotation, not
     * the Java name, decides the mapping, so renaming the field is harmless but editing the
     * annotation is not.
     */
    @SerializedName("expire_due_date")
    private String expiredDueData;

    @SerializedName("gauge")
    private int gauge;

    public String getExpiredAtTxt() {
        return expiredAtTxt;
    }

    public String getExpiredDueData() {
        return expiredDueData;
    }

    public int getFailCnt() {
        return failCnt;
    }

    public int getGauge() {
        return gauge;
    }

    public int getMaxGrade() {
        return maxGrade;
    }

    public String getPointPaybackExpired() {
        return pointPaybackExpired;
    }

    public List<MyProduct> getProductList() {
        return productList;
    }

    public int getRemainCnt() {
        return remainCnt;
    }

    public int getSuccessCnt() {
        return successCnt;
    }

    public void setExpiredAtTxt(String expiredAtTxt) {
        this.expiredAtTxt = expiredAtTxt;
    }

    public void setExpiredDueData(String expiredDueData) {
        this.expiredDueData = expiredDueData;
    }

    public void setFailCnt(int failCnt) {
        this.failCnt = failCnt;
    }

    public void setGauge(int gauge) {
        this.gauge = gauge;
    }

    public void setMaxGrade(int maxGrade) {
        this.maxGrade = maxGrade;
    }

    public void setPointPaybackExpired(String pointPaybackExpired) {
        this.pointPaybackExpired = pointPaybackExpired;
    }

    public void setProductList(List<MyProduct> productList) {
        this.productList = productList;
    }

    public void setRemainCnt(int remainCnt) {
        this.remainCnt = remainCnt;
    }

    public void setSuccessCnt(int successCnt) {
        this.successCnt = successCnt;
    }

    /**
     * String concatenation turns a null list or String into the text "null" rather than throwing,
     * so this is callable on a partly filled instance.
     */
    @Override
    public String toString() {
        return "BoxOpenData{" +
                "productList=" + productList +
                ", successCnt=" + successCnt +
                ", failCnt=" + failCnt +
                ", remainCnt=" + remainCnt +
                ", maxGrade=" + maxGrade +
                ", pointPaybackExpired=" + pointPaybackExpired +
                ", expiredAtTxt='" + expiredAtTxt + '\'' +
                ", expiredDueData=" + expiredDueData +
                '}';
    }
}
