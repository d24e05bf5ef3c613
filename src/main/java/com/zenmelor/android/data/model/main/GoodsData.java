/*
 * Holds one goods record read from JSON, binding each field to a snake_case key through
 * @SerializedName. A record carries up to three category levels, each as a number and a name, plus
 * a main image, ten numbered content image slots and several int counters. The ten image slots are
 * separate fields, not a list, so code that shows them must call each getter in turn and skip
 * nulls itself. Fields start at 0 or null, and the accessors read and write them without checks.
 */
package com.zenmelor.android.data.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID; the default identifier depends on
 * the field list, so adding or removing any of the many fields here changes it, and copies
 * serialized before the change fail to read back.
 */
public class GoodsData implements Serializable {

    @SerializedName(value = "seq")
    private int seq                 = 0;
    @SerializedName(value = "title")
    private String title            = null;
    @SerializedName(value = "sub_title")
    private String subTitle         = null;
    /**
     * The key goods_category1 carries the category number and is stored in category1Seq, while
     * goods_category_name1 carries the name and is stored in category1; levels 2 and 3 split the
     * same way. For example, {"goods_category1": 7, "goods_category_name1": "x"} gives
     * getCategory1Seq() == 7 and getCategory1() == "x".
     */
    @SerializedName(value = "goods_category1")
    private int category1Seq        = 0;
    /**
     * category1 holds the name string, not the number, even though its name matches the stem of
     * the numeric key; getCategory1 returns this string.
     */
    @SerializedName(value = "goods_category_name1")
    private String category1        = null;
    @SerializedName(value = "goods_category2")
    private int category2Seq        = 0;
    @SerializedName(value = "goods_category_name2")
    private String category2        = null;
    @SerializedName(value = "goods_category3")
    private int category3Seq        = 0;
    @SerializedName(value = "goods_category_name3")
    private String category3        = null;
    /**
     * view_cnt and box_pay_cnt are plain int counters copied from JSON; nothing here increments
     * them or rejects negative values.
     */
    @SerializedName(value = "view_cnt")
    private int viewCnt             = 0;
    @SerializedName(value = "box_pay_cnt")
    private int boxPayCnt           = 0;
    /**
     * main_img is kept apart from the ten content_img slots and is not counted among them.
     */
    @SerializedName(value = "main_img")
    private String mainImg          = null;
    /**
     * Slots content_img1 to content_img10 are independent, and a missing key leaves its slot null.
     * A later slot can be set while an earlier one is null, so callers cannot stop at the first
     * null.
     */
    @SerializedName(value = "content_img1")
    private String contentImg1       = null;
    @SerializedName(value = "content_img2")
    private String contentImg2       = null;
    @SerializedName(value = "content_img3")
    private String contentImg3       = null;
    @SerializedName(value = "content_img4")
    private String contentImg4       = null;
    @SerializedName(value = "content_img5")
    private String contentImg5       = null;
    @SerializedName(value = "content_img6")
    private String contentImg6       = null;
    @SerializedName(value = "content_img7")
    private String contentImg7       = null;
    @SerializedName(value = "content_img8")
    private String contentImg8       = null;
    @SerializedName(value = "content_img9")
    private String contentImg9       = null;
    @SerializedName(value = "content_img10")
    private String contentImg10      = null;
    /**
     * hit and triggered are ints kept exactly as the JSON gives them; an absent key leaves 0,
     * which looks the same as an explicit 0.
     */
    @SerializedName(value = "hit")
    private int hit                 = 0;
    @SerializedName(value = "triggered")
    private int triggered           = 0;

    public int getBoxPayCnt() {
        return boxPayCnt;
    }

    public String getCategory1() {
        return category1;
    }

    public int getCategory1Seq() {
        return category1Seq;
    }

    public String getCategory2() {
        return category2;
    }

    public int getCategory2Seq() {
        return category2Seq;
    }

    public String getCategory3() {
        return category3;
    }

    public int getCategory3Seq() {
        return category3Seq;
    }

    public String getContentImg1() {
        return contentImg1;
    }

    /**
     * Accessors are ordered by name, so the getter for slot 10 comes before the one for slot 2.
     */
    public String getContentImg10() {
        return contentImg10;
    }

    public String getContentImg2() {
        return contentImg2;
    }

    public String getContentImg3() {
        return contentImg3;
    }

    public String getContentImg4() {
        return contentImg4;
    }

    public String getContentImg5() {
        return contentImg5;
    }

    public String getContentImg6() {
        return contentImg6;
    }

    public String getContentImg7() {
        return contentImg7;
    }

    public String getContentImg8() {
        return contentImg8;
    }

    public String getContentImg9() {
        return contentImg9;
    }

    public int getHit() {
        return hit;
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

    public int getTriggered() {
        return triggered;
    }

    public int getViewCnt() {
        return viewCnt;
    }

    public void setBoxPayCnt(int boxPayCnt) {
        this.boxPayCnt = boxPayCnt;
    }

    public void setCategory1(String category1) {
        this.category1 = category1;
    }

    public void setCategory1Seq(int category1Seq) {
        this.category1Seq = category1Seq;
    }

    public void setCategory2(String category2) {
        this.category2 = category2;
    }

    public void setCategory2Seq(int category2Seq) {
        this.category2Seq = category2Seq;
    }

    public void setCategory3(String category3) {
        this.category3 = category3;
    }

    public void setCategory3Seq(int category3Seq) {
        this.category3Seq = category3Seq;
    }

    public void setContentImg1(String contentImg1) {
        this.contentImg1 = contentImg1;
    }

    public void setContentImg10(String contentImg10) {
        this.contentImg10 = contentImg10;
    }

    public void setContentImg2(String contentImg2) {
        this.contentImg2 = contentImg2;
    }

    public void setContentImg3(String contentImg3) {
        this.contentImg3 = contentImg3;
    }

    public void setContentImg4(String contentImg4) {
        this.contentImg4 = contentImg4;
    }

    public void setContentImg5(String contentImg5) {
        this.contentImg5 = contentImg5;
    }

    public void setContentImg6(String contentImg6) {
        this.contentImg6 = contentImg6;
    }

    public void setContentImg7(String contentImg7) {
        this.contentImg7 = contentImg7;
    }

    public void setContentImg8(String contentImg8) {
        this.contentImg8 = contentImg8;
    }

    public void setContentImg9(String contentImg9) {
        this.contentImg9 = contentImg9;
    }

    public void setHit(int hit) {
        this.hit = hit;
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

    public void setTriggered(int triggered) {
        this.triggered = triggered;
    }

    public void setViewCnt(int viewCnt) {
        this.viewCnt = viewCnt;
    }

    /**
     * Prints all fields in declaration order, including each of the ten image slots, so the string
     * is long for a full record. String fields are quoted, and a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "GoodsData{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", category1Seq=" + category1Seq +
                ", category1='" + category1 + '\'' +
                ", category2Seq=" + category2Seq +
                ", category2='" + category2 + '\'' +
                ", category3Seq=" + category3Seq +
                ", category3='" + category3 + '\'' +
                ", viewCnt=" + viewCnt +
                ", boxPayCnt=" + boxPayCnt +
                ", mainImg='" + mainImg + '\'' +
                ", contentImg1='" + contentImg1 + '\'' +
                ", contentImg2='" + contentImg2 + '\'' +
                ", contentImg3='" + contentImg3 + '\'' +
                ", contentImg4='" + contentImg4 + '\'' +
                ", contentImg5='" + contentImg5 + '\'' +
                ", contentImg6='" + contentImg6 + '\'' +
                ", contentImg7='" + contentImg7 + '\'' +
                ", contentImg8='" + contentImg8 + '\'' +
                ", contentImg9='" + contentImg9 + '\'' +
                ", contentImg10='" + contentImg10 + '\'' +
                ", hit=" + hit +
                ", triggered=" + triggered +
                '}';
    }
}
