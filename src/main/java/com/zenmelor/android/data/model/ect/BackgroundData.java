/*
 * Carries a few status values that Gson parses from JSON, each field bound to the key in its
 * annotation, with getters, setters and a text form for logging.
 */
package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BackgroundData implements Serializable {
    /**
     * point and gauge are Strings, so a JSON number under these keys arrives as its text and must
     * be parsed before any arithmetic.
     */
    @SerializedName("point")
    private String point;
    @SerializedName("is_status")
    private int isStatus;
    @SerializedName("gauge")
    private String gauge;
    @SerializedName("noti_new")
    private int newNotification;
    public String getGauge() {
        return gauge;
    }

    public int getIsStatus() {
        return isStatus;
    }

    public int getNewNotification() {
        return newNotification;
    }

    public String getPoint() {
        return point;
    }

    public void setGauge(String gauge) {
        this.gauge = gauge;
    }

    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }

    public void setNewNotification(int newNotification) {
        this.newNotification = newNotification;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    @Override
    public String toString() {
        return "BackgroundData{" +
                "point='" + point + '\'' +
                ", isStatus=" + isStatus +
                ", newNotification=" + newNotification +
                '}';
    }
}
