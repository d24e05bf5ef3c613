/*
 * Holds app-level values that Gson reads from a JSON response, matching each field to the key
 * named in its @SerializedName annotation. It exposes them through plain getters and setters, with
 * no checks and no derived values. Because the class is Serializable, an instance can also travel
 * by Java serialization.
 */
package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson fills fields by JSON key, not by Java name. A field can therefore be renamed freely, but
 * changing an annotation string stops that key from being read. A key absent from the JSON leaves
 * an int at 0 and a String at null.
 */
public class AppInfo implements Serializable {
    @SerializedName("service_blocked")
    private int serviceBlocked;
    /**
     * Both version values are kept as raw strings, and nothing here parses or compares them.
     */
    @SerializedName("version_latest")
    private String versionLatest;
    @SerializedName("version_least")
    private String versionLeast;
    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("tutorial")
    private String tutorial;
    @SerializedName("need_to_update")
    private int needToUpdate;
    /**
     * The same "noti_new" key is also read by BackgroundData, into a field with a different name.
     */
    @SerializedName("noti_new")
    private int newNoti;
    @SerializedName("eventbox_price")
    private int eventBoxPrice;

    public int getServiceBlocked() {
        return serviceBlocked;
    }

    public String getVersionLatest() {
        return versionLatest;
    }

    public String getVersionLeast() {
        return versionLeast;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getTutorial() {
        return tutorial;
    }

    public int getNeedToUpdate() {
        return needToUpdate;
    }

    public int getNewNoti() {
        return newNoti;
    }

    public int getEventBoxPrice() {
        return eventBoxPrice;
    }

    public void setServiceBlocked(int serviceBlocked) {
        this.serviceBlocked = serviceBlocked;
    }

    public void setVersionLatest(String versionLatest) {
        this.versionLatest = versionLatest;
    }

    public void setVersionLeast(String versionLeast) {
        this.versionLeast = versionLeast;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setTutorial(String tutorial) {
        this.tutorial = tutorial;
    }

    public void setNeedToUpdate(int needToUpdate) {
        this.needToUpdate = needToUpdate;
    }

    public void setNewNoti(int newNoti) {
        this.newNoti = newNoti;
    }

    public void setEventBoxPrice(int eventBoxPrice) {
        this.eventBoxPrice = eventBoxPrice;
    }

    /**
     * Prints every field, with string values in single quotes and a null string printed as null.
     */
    @Override
    public String toString() {
        return "AppInfo{" +
                "serviceBlocked=" + serviceBlocked +
                ", versionLatest='" + versionLatest + '\'' +
                ", versionLeast='" + versionLeast + '\'' +
                ", downloadLink='" + downloadLink + '\'' +
                ", tutorial='" + tutorial + '\'' +
                ", needToUpdate=" + needToUpdate +
                ", newNoti=" + newNoti +
                ", eventBoxPrice=" + eventBoxPrice +
                '}';
    }
}
