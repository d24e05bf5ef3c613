/*
 * Holds one event record read from JSON, with each field bound to a snake_case key through
 * @SerializedName. Dates and the period text arrive as plain strings and stay unparsed, so any
 * formatting or comparison of beginAt, endAt and createdAt happens outside this class. Each getter
 * and setter reaches one field directly with no validation, and unset fields stay 0 or null.
 * toString prints every field, so it can log a whole record.
 */
package com.zenmelor.android.data.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventData implements Serializable {
    @SerializedName(value = "seq")
    private int seq                 = 0;
    @SerializedName(value = "title")
    private String title            = null;
    @SerializedName(value = "type")
    private int type                = 0;
    @SerializedName(value = "image_url")
    private String imageUrl         = null;
    @SerializedName(value = "out_link")
    private String outLink          = null;

    /**
     * begin_at and end_at are stored as raw strings; nothing here checks that either is a valid
     * date or that endAt comes after beginAt.
     */
    @SerializedName(value = "begin_at")
    private String beginAt          = null;
    @SerializedName(value = "end_at")
    private String endAt            = null;
    @SerializedName(value = "period_txt")
    private String periodTxt        = null;
    /**
     * available is an int rather than a boolean, so any value from the key is kept as sent; 0 is
     * also what an absent key leaves.
     */
    @SerializedName(value = "available")
    private int available           = 0;
    /**
     * The key string is event_randing_type; Gson binds only on an exact match, so the field stays
     * null if the JSON key is spelled any other way. The field and its accessors keep the same
     * spelling.
     */
    @SerializedName(value = "event_randing_type")
    private String eventRandingType = null;
    @SerializedName(value = "event_btn_type")
    private String eventBtnType     = null;
    @SerializedName(value = "created_at")
    private String createdAt        = null;

    public int getAvailable() {
        return available;
    }

    public String getBeginAt() {
        return beginAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getEventBtnType() {
        return eventBtnType;
    }

    public String getEventRandingType() {
        return eventRandingType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOutLink() {
        return outLink;
    }

    public String getPeriodTxt() {
        return periodTxt;
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setBeginAt(String beginAt) {
        this.beginAt = beginAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setEventBtnType(String eventBtnType) {
        this.eventBtnType = eventBtnType;
    }

    public void setEventRandingType(String eventRandingType) {
        this.eventRandingType = eventRandingType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public void setPeriodTxt(String periodTxt) {
        this.periodTxt = periodTxt;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Each string field is wrapped in single quotes, so a null prints as 'null' and looks the same
     * as the literal text null.
     */
    @Override
    public String toString() {
        return "EventData{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", imageUrl='" + imageUrl + '\'' +
                ", outLink='" + outLink + '\'' +
                ", beginAt='" + beginAt + '\'' +
                ", endAt='" + endAt + '\'' +
                ", periodTxt='" + periodTxt + '\'' +
                ", available=" + available +
                ", eventRandingType='" + eventRandingType + '\'' +
                ", eventBtnType='" + eventBtnType + '\'' +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}
