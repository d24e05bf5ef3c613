/*
 * Gson model for another user's profile summary: account id, profile image, name, last login time
 * and trade count, plus two string fields, request_seq and relation_type, kept exactly as the
 * server sends them.
 */
package com.zenmelor.android.data.model.community;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No toString is overridden, so logging an instance prints only the class name and hash.
 */
public class UserInfoData implements Serializable {
    @SerializedName("account_seq")
    private int accountSeq;
    /**
     * Field names after accountSeq keep the snake-case JSON key, so their accessors read
     * getProfile_image_url, getTrade_cnt and so on.
     */
    @SerializedName("profile_image_url")
    private String profile_image_url;
    @SerializedName("name")
    private String name;
    @SerializedName("last_logged_at")
    private String last_logged_at;
    @SerializedName("trade_cnt")
    private int trade_cnt;
    /**
     * request_seq is a string while accountSeq above is an int; an absent request_seq reads null,
     * an absent account_seq reads 0.
     */
    @SerializedName("request_seq")
    private String request_seq;
    @SerializedName("relation_type")
    private String relation_type;

    public int getAccountSeq() {
        return accountSeq;
    }

    public String getLast_logged_at() {
        return last_logged_at;
    }

    public String getName() {
        return name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public String getRelation_type() {
        return relation_type;
    }

    public String getRequest_seq() {
        return request_seq;
    }

    public int getTrade_cnt() {
        return trade_cnt;
    }

    public void setAccountSeq(int accountSeq) {
        this.accountSeq = accountSeq;
    }

    public void setLast_logged_at(String last_logged_at) {
        this.last_logged_at = last_logged_at;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    public void setRequest_seq(String request_seq) {
        this.request_seq = request_seq;
    }

    public void setTrade_cnt(int trade_cnt) {
        this.trade_cnt = trade_cnt;
    }
}
