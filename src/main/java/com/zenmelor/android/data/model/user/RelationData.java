/*
 * Holds one relation record read from JSON: an account seq, a name and a profile image URL, the
 * is_new and is_related flags as ints, the seq values of a sent and a received request, and a
 * creation time string. Every field is a plain copy of its key, with no rule linking them.
 */
package com.zenmelor.android.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelationData implements Serializable {
    /**
     * seq and accountSeq come from the different keys seq and account_seq and are never compared
     * or combined here.
     */
    @SerializedName("seq")
    private int seq;

    @SerializedName("account_seq")
    private int accountSeq;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_image_url")
    private String profileImgUrl;

    @SerializedName("is_new")
    private int isNew;

    @SerializedName("is_related")
    private int isRelated;

    /**
     * sendRequestSeq and recvRequestSeq are independent ints, and a missing key leaves either at
     * 0.
     */
    @SerializedName("send_request_seq")
    private int sendRequestSeq;

    @SerializedName("recv_request_seq")
    private int recvRequestSeq;

    /**
     * The created_at key lands in a field named createAt, and its getter and setter keep that
     * spelling.
     */
    @SerializedName("created_at")
    private String createAt;

    public int getAccountSeq() {
        return accountSeq;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getIsRelated() {
        return isRelated;
    }

    public String getName() {
        return name;
    }

    public String getProfileImgUrl() {
        return profileImgUrl;
    }

    public int getRecvRequestSeq() {
        return recvRequestSeq;
    }

    public int getSendRequestSeq() {
        return sendRequestSeq;
    }

    public int getSeq() {
        return seq;
    }

    public void setAccountSeq(int accountSeq) {
        this.accountSeq = accountSeq;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsRelated(int isRelated) {
        this.isRelated = isRelated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImgUrl(String profileImgUrl) {
        this.profileImgUrl = profileImgUrl;
    }

    public void setRecvRequestSeq(int recvRequestSeq) {
        this.recvRequestSeq = recvRequestSeq;
    }

    public void setSendRequestSeq(int sendRequestSeq) {
        this.sendRequestSeq = sendRequestSeq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * This labels the output Relation and quotes the three String fields, so a null profileImgUrl
     * prints as profileImgUrl='null'.
     */
    @Override
    public String toString() {
        return "Relation{" +
                "seq=" + seq +
                ", accountSeq=" + accountSeq +
                ", name='" + name + '\'' +
                ", profileImgUrl='" + profileImgUrl + '\'' +
                ", isNew=" + isNew +
                ", isRelated=" + isRelated +
                ", sendRequestSeq=" + sendRequestSeq +
                ", recvRequestSeq=" + recvRequestSeq +
                ", createAt='" + createAt + '\'' +
                '}';
    }
}
