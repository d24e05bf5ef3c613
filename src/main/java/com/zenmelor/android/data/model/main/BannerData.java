/*
 * Holds one banner record read from JSON, with each field bound to a snake_case key through its
 * @SerializedName annotation. Fields start at 0 or null, and that is what a getter returns when
 * the matching key is absent or the object was built by hand. Getters and setters read and write
 * the fields directly, with no checks. Two image addresses are kept, imageUrl and s3ImgUrl, and
 * getUseImageUrl returns the second one.
 */
package com.zenmelor.android.data.model.main;

import com.google.gson.annotations.SerializedName;

import app.ui2.AppHelper;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the default identifier is
 * computed from the class shape and changes when fields are added or removed.
 */
public class BannerData implements Serializable {

    @SerializedName(value = "seq")
    private int seq                 = 0;
    @SerializedName(value = "title")
    private String title            = null;
    @SerializedName(value = "description")
    private String description      = null;
    @SerializedName(value = "type")
    private int type                = 0;
    /**
     * The JSON key is sub_type, with an underscore, while the Java name is camel case; Gson binds
     * only on an exact key match, so changing the key string leaves this field at 0.
     */
    @SerializedName(value = "sub_type")
    private int subType            = 0;
    @SerializedName(value = "image_url")
    private String imageUrl         = null;
    @SerializedName(value = "out_link")
    private String outLink          = null;
    @SerializedName(value = "in_link_type")
    private String inLinkType       = null;
    @SerializedName(value = "in_link_seq")
    private int inLinkSeq           = 0;
    @SerializedName(value = "s3_img_url")
    private String s3ImgUrl          = null;


    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getInLinkSeq() {
        return inLinkSeq;
    }

    public String getInLinkType() {
        return inLinkType;
    }

    public String getOutLink() {
        return outLink;
    }

    public String getS3ImgUrl() {
        return s3ImgUrl;
    }

    public int getSeq() {
        return seq;
    }

    public int getSubType() {
        return subType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInLinkSeq(int inLinkSeq) {
        this.inLinkSeq = inLinkSeq;
    }

    public void setInLinkType(String inLinkType) {
        this.inLinkType = inLinkType;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public void setS3ImgUrl(String s3ImgUrl) {
        this.s3ImgUrl = s3ImgUrl;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The text lists seq, title, type, imageUrl, outLink, inLinkType, inLinkSeq and s3ImgUrl;
     * description and subType do not appear in it.
     */
    @Override
    public String toString() {
        return "Banner{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", imageUrl='" + imageUrl + '\'' +
                ", outLink='" + outLink + '\'' +
                ", inLinkType='" + inLinkType + '\'' +
                ", inLinkSeq=" + inLinkSeq +
                ", s3ImgUrl='" + s3ImgUrl + '\'' +
                '}';
    }

    /**
     * Returns s3ImgUrl as it stands, so a record with no s3_img_url gives null even when imageUrl
     * is set; imageUrl is not consulted.
     */
    public String getUseImageUrl(AppHelper appHelper) {
        return s3ImgUrl;
    }
}
