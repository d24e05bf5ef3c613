/*
 * Holds an account summary from one JSON object: account seq, name, point, several gift, coupon
 * and review counters, grade, gauge, profile image URL and last_logged_at. Every field, counters
 * included, is typed String, so Gson keeps each value as text and the class does no arithmetic or
 * parsing. Accessor names keep the snake_case spelling of the JSON keys (getGift_cnt,
 * setReview_cnt), unlike the camelCase accessors in the other models. All accessors are direct
 * field reads and writes.
 */
package com.zenmelor.android.data.model.mypage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MypageInfoData implements Serializable {

    @SerializedName("account_seq")
    private String account_seq;
    @SerializedName("name")
    private String name;
    /**
     * A String even though it reads as a number: Gson's String adapter also accepts a bare JSON
     * number, e.g. 1500 comes back as "1500", so callers must parse it before doing any math.
     */
    @SerializedName("point")
    private String point;
    /**
     * gift_cnt and acceptable_gift_cnt come from separate keys; neither is computed from the other
     * here.
     */
    @SerializedName("gift_cnt")
    private String gift_cnt;
    @SerializedName("coupon_cnt")
    private String coupon_cnt;
    @SerializedName("grade")
    private String grade;
    @SerializedName("gauge")
    private String gauge;
    @SerializedName("profile_image_url")
    private String profile_image_url;
    @SerializedName("acceptable_gift_cnt")
    private String acceptable_gift_cnt;
    /**
     * review_cnt and writeable_review_cnt, like the coupon pair, arrive as two independent
     * strings, and no relation between them is enforced.
     */
    @SerializedName("review_cnt")
    private String review_cnt;
    @SerializedName("writeable_review_cnt")
    private String writeable_review_cnt;
    @SerializedName("downloadable_coupon_cnt")
    private String downloadable_coupon_cnt;
    /**
     * Raw text; no date format is assumed or checked, and a missing key leaves null.
     */
    @SerializedName("last_logged_at")
    private String last_logged_at;

    public String getAcceptable_gift_cnt() {
        return this.acceptable_gift_cnt;
    }

    public String getAccount_seq() {
        return this.account_seq;
    }

    public String getCoupon_cnt() {
        return this.coupon_cnt;
    }

    public String getDownloadable_coupon_cnt() {
        return this.downloadable_coupon_cnt;
    }

    public String getGauge() {
        return this.gauge;
    }

    public String getGift_cnt() {
        return this.gift_cnt;
    }

    public String getGrade() {
        return this.grade;
    }

    public String getLast_logged_at() {
        return this.last_logged_at;
    }

    public String getName() {
        return this.name;
    }

    public String getPoint() {
        return this.point;
    }

    public String getProfile_image_url() {
        return this.profile_image_url;
    }

    public String getReview_cnt() {
        return this.review_cnt;
    }

    public String getWriteable_review_cnt() {
        return this.writeable_review_cnt;
    }

    public void setAcceptable_gift_cnt(String v) {
        this.acceptable_gift_cnt = v;
    }

    public void setAccount_seq(String v) {
        this.account_seq = v;
    }

    public void setCoupon_cnt(String v) {
        this.coupon_cnt = v;
    }

    public void setDownloadable_coupon_cnt(String v) {
        this.downloadable_coupon_cnt = v;
    }

    public void setGauge(String v) {
        this.gauge = v;
    }

    public void setGift_cnt(String v) {
        this.gift_cnt = v;
    }

    public void setGrade(String v) {
        this.grade = v;
    }

    public void setLast_logged_at(String v) {
        this.last_logged_at = v;
    }

    public void setName(String v) {
        this.name = v;
    }

    public void setPoint(String v) {
        this.point = v;
    }

    public void setProfile_image_url(String v) {
        this.profile_image_url = v;
    }

    public void setReview_cnt(String v) {
        this.review_cnt = v;
    }

    public void setWriteable_review_cnt(String v) {
        this.writeable_review_cnt = v;
    }


}
