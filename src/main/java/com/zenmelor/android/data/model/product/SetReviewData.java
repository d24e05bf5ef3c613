/*
 * Reads the result of posting a review from JSON through Gson. It holds the saved CommentData
 * together with three int point values. Beyond plain accessors, only toString adds behavior: it
 * prints all four fields and includes the comment through CommentData's own toString. Being
 * Serializable, writing an instance also requires the nested CommentData to be serializable.
 */
package com.zenmelor.android.data.model.product;

import com.zenmelor.android.data.model.community.CommentData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetReviewData implements Serializable {


    /**
     * Nested object parsed by Gson into CommentData; null when the key is absent.
     */
    @SerializedName("comment")
    private CommentData comment;

    /**
     * Int value kept as sent; this class does not interpret it or relate it to point.
     */
    @SerializedName("point_given")
    private int pointGiven;

    @SerializedName("point")
    private int point;

    @SerializedName("point_type")
    private int pointType;



    public CommentData getComment() {
        return comment;
    }

    public void setComment(CommentData comment) {
        this.comment = comment;
    }

    public int getPointGiven() {
        return pointGiven;
    }

    public void setPointGiven(int pointGiven) {
        this.pointGiven = pointGiven;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    /**
     * A null comment prints as "comment=null"; otherwise the text comes from CommentData's
     * toString.
     */
    @Override
    public String toString() {
        return "SetReviewData{" +
                "comment=" + comment +
                ", pointGiven=" + pointGiven +
                ", point=" + point +
                ", pointType=" + pointType +
                '}';
    }
}
