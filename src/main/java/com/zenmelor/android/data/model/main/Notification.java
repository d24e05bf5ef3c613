/*
 * Holds one notification read from JSON. It carries the notification's own number, title and
 * content, the account number, a type, a subtype, a target number and a creation time kept as a
 * raw string. Each field is bound to a key by @SerializedName, and the accessors read and write it
 * directly.
 */
package com.zenmelor.android.data.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notification implements Serializable {
    /**
     * The key is noti_seq, not seq, so JSON that sends only seq leaves this field at 0; getSeq and
     * setSeq still use the short name.
     */
    @SerializedName(value = "noti_seq")
    private int seq                 = 0;
    @SerializedName(value = "title")
    private String title            = null;
    @SerializedName(value = "content")
    private String content          = null;
    @SerializedName(value = "account_seq")
    private int accountSeq          = 0;
    @SerializedName(value = "type")
    private int type                = 0;
    /**
     * This key is subtype with no underscore, unlike sub_type in BannerData, so the two classes
     * cannot share key strings for this value.
     */
    @SerializedName(value = "subtype")
    private int subType             = 0;
    /**
     * target_seq is stored as an int with 0 as the default, so an absent key and a target of 0
     * look the same.
     */
    @SerializedName(value = "target_seq")
    private int targetSeq           = 0;
    @SerializedName(value = "created_at")
    private String createdAt        = null;

    public int getAccountSeq() {
        return accountSeq;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getSeq() {
        return seq;
    }

    public int getSubType() {
        return subType;
    }

    public int getTargetSeq() {
        return targetSeq;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAccountSeq(int accountSeq) {
        this.accountSeq = accountSeq;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTargetSeq(int targetSeq) {
        this.targetSeq = targetSeq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Notification{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", accountSeq=" + accountSeq +
                ", type=" + type +
                ", subType=" + subType +
                ", targetSeq=" + targetSeq +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}
