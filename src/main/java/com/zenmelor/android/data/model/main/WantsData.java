/*
 * Holds one wants entry read from JSON through @SerializedName: a title, a sub-title, a writer
 * name, a main image, three content image slots and a liked value. Fields start at 0 or null, and
 * the accessors read and write them directly. The image layout follows that of GoodsData but stops
 * at three content slots.
 */
package com.zenmelor.android.data.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WantsData implements Serializable {
    @SerializedName(value = "seq")
    private int seq                 = 0;
    @SerializedName(value = "title")
    private String title            = null;
    @SerializedName(value = "writer_name")
    private String writerName       = null;
    @SerializedName(value = "sub_title")
    private String subTitle         = null;
    @SerializedName(value = "main_img")
    private String mainImg          = null;
    /**
     * contentImg1 to contentImg3 are each filled from one key. An absent key leaves its slot null,
     * so callers that show the images must check each slot.
     */
    @SerializedName(value = "content_img1")
    private String contentImg1       = null;
    @SerializedName(value = "content_img2")
    private String contentImg2       = null;
    @SerializedName(value = "content_img3")
    private String contentImg3       = null;
    /**
     * liked is an int kept exactly as sent, not a boolean; 0 stands both for an absent key and for
     * an explicit 0.
     */
    @SerializedName(value = "liked")
    private int liked               = 0;

    public String getContentImg1() {
        return contentImg1;
    }

    public String getContentImg2() {
        return contentImg2;
    }

    public String getContentImg3() {
        return contentImg3;
    }

    public int getLiked() {
        return liked;
    }

    public String getMainImg() {
        return mainImg;
    }

    public int getSeq() {
        return seq;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getWriterName() {
        return writerName;
    }

    public void setContentImg1(String contentImg1) {
        this.contentImg1 = contentImg1;
    }

    public void setContentImg2(String contentImg2) {
        this.contentImg2 = contentImg2;
    }

    public void setContentImg3(String contentImg3) {
        this.contentImg3 = contentImg3;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWriterName(String writerName) {
        this.writerName = writerName;
    }

    /**
     * Prints all nine fields in declaration order, with string fields in single quotes, so a null
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "WantsData{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                ", writerName='" + writerName + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", mainImg='" + mainImg + '\'' +
                ", contentImg1='" + contentImg1 + '\'' +
                ", contentImg2='" + contentImg2 + '\'' +
                ", contentImg3='" + contentImg3 + '\'' +
                ", liked=" + liked +
                '}';
    }
}
