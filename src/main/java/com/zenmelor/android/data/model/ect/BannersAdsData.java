/*
 * Describes one banner entry parsed by Gson: an int seq, a title and image address, and two link
 * forms. One link form is a single string, the other a type string paired with an int seq. With no
 * toString override, printing an instance gives only the class name and hash.
 */
package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannersAdsData implements Serializable {
    @SerializedName("seq")
    private int seq;
    @SerializedName("title")
    private String title;
    /**
     * Unlike most keys in this package, these are camelCase, and they must match the JSON exactly
     * as written.
     */
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("outLink")
    private String outLink;
    @SerializedName("inLinkType")
    private String inLinkType;
    @SerializedName("inLinkSeq")
    private int inLinkSeq;

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOutLink() {
        return outLink;
    }

    public String getInLinkType() {
        return inLinkType;
    }

    public int getInLinkSeq() {
        return inLinkSeq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public void setInLinkType(String inLinkType) {
        this.inLinkType = inLinkType;
    }

    public void setInLinkSeq(int inLinkSeq) {
        this.inLinkSeq = inLinkSeq;
    }
}
