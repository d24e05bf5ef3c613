/*
 * Holds one popup record from JSON: a title and description, two image addresses in file1 and
 * s3ImgUrl, and link data in outLink and in inLinkType with inLinkSeq. Keys bind through
 * @SerializedName, and unset fields are 0 or null. getUseImageUrl returns the image address to
 * use, which is s3ImgUrl.
 */
package com.zenmelor.android.data.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Popup implements Serializable {

    @SerializedName(value = "seq")
    private int seq                 = 0;
    @SerializedName(value = "title")
    private String title            = null;
    @SerializedName(value = "description")
    private String description      = null;
    @SerializedName(value = "file1")
    private String file1            = null;
    @SerializedName(value = "out_link")
    private String outLink          = null;
    @SerializedName(value = "in_link_type")
    private String inLinkType       = null;
    /**
     * inLinkSeq defaults to 0, so an absent in_link_seq reads the same as an explicit 0, and
     * inLinkType may be null at the same time.
     */
    @SerializedName(value = "in_link_seq")
    private int inLinkSeq           = 0;
    @SerializedName(value = "s3_img_url")
    private String s3ImgUrl         = null;

    public String getDescription() {
        return description;
    }

    public String getFile1() {
        return file1;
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

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile1(String file1) {
        this.file1 = file1;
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

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Popup{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", file1='" + file1 + '\'' +
                ", outLink='" + outLink + '\'' +
                ", inLinkType='" + inLinkType + '\'' +
                ", inLinkSeq=" + inLinkSeq +
                ", s3ImgUrl='" + s3ImgUrl + '\'' +
                '}';
    }

    /**
     * Returns s3ImgUrl unchanged; file1 is not consulted, so a popup with only file1 set gives
     * null. Unlike BannerData.getUseImageUrl, this method takes no argument.
     */
    public String getUseImageUrl() {
        return s3ImgUrl;
    }
}
