/*
 * Holds one user entry read from JSON with Gson, each field bound to its key by @SerializedName.
 * It only stores values through getters and setters, has a toString, and implements Serializable
 * so instances can be written with Java serialization.
 */
package com.zenmelor.android.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserTrade implements Serializable {

    @SerializedName("seq")
    private int     seq;
    @SerializedName("name")
    private String  name;
    @SerializedName("email")
    private String  email;
    /**
     * Kept as a String, so numeric use needs parsing by the caller, and a missing key gives null
     * rather than 0.
     */
    @SerializedName("reg_count")
    private String  regCount;
    @SerializedName("last_reged_at")
    private String  lastRegedAt;
    @SerializedName("profile_image_url")
    private String  profileImgUrl;
    @SerializedName("comment")
    private String  comment;
    /**
     * Stored as the raw int from the JSON; this class defines no named values for it, and an
     * absent key reads as 0.
     */
    @SerializedName("opposite_blacklisted")
    private int     oppositeBlacklisted;

    /**
     * The field keeps the key's underscore spelling, and its accessors follow it as getPrd_cnt and
     * setPrd_cnt.
     */
    @SerializedName("prd_cnt")
    private int     prd_cnt;

    public String getComment() {
        return comment;
    }

    public String getEmail() {
        return email;
    }

    public String getLastRegedAt() {
        return lastRegedAt;
    }

    public String getName() {
        return name;
    }

    public int getOppositeBlacklisted() {
        return oppositeBlacklisted;
    }

    public int getPrd_cnt() {
        return prd_cnt;
    }

    public String getProfileImgUrl() {
        return profileImgUrl;
    }

    public String getRegCount() {
        return regCount;
    }

    public int getSeq() {
        return seq;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastRegedAt(String lastRegedAt) {
        this.lastRegedAt = lastRegedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOppositeBlacklisted(int oppositeBlacklisted) {
        this.oppositeBlacklisted = oppositeBlacklisted;
    }

    public void setPrd_cnt(int prd_cnt) {
        this.prd_cnt = prd_cnt;
    }

    public void setProfileImgUrl(String profileImgUrl) {
        this.profileImgUrl = profileImgUrl;
    }

    public void setRegCount(String regCount) {
        this.regCount = regCount;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    @Override
    public String toString() {
        // Prints seq through oppositeBlacklisted, quoting String fields so a null shows as 'null';
        // prd_cnt does not appear in the text.
        return "UserTrade{" +
                "seq=" + seq +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", regCount='" + regCount + '\'' +
                ", lastRegedAt='" + lastRegedAt + '\'' +
                ", profileImgUrl='" + profileImgUrl + '\'' +
                ", comment='" + comment + '\'' +
                ", oppositeBlacklisted=" + oppositeBlacklisted +
                '}';
    }
}
