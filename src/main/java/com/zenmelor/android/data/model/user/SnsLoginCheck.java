/*
 * Holds the reply to an SNS login check: isJoined and snsType as ints, a userKey string, and the
 * user object kept as a raw JsonElement for the caller to convert. No field has an initializer, so
 * missing keys leave 0 or null.
 */
package com.zenmelor.android.data.model.user;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SnsLoginCheck implements Serializable {

    @SerializedName("user")
    private JsonElement user;

    @SerializedName("is_joined")
    private int isJoined;

    @SerializedName("sns_type")
    private int snsType;

    @SerializedName("user_key")
    private String userKey;

    public int getIsJoined() {
        return isJoined;
    }

    public int getSnsType() {
        return snsType;
    }

    public JsonElement getUser() {
        return user;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setIsJoined(int isJoined) {
        this.isJoined = isJoined;
    }

    public void setSnsType(int snsType) {
        this.snsType = snsType;
    }

    public void setUser(JsonElement user) {
        this.user = user;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /**
     * This prints user as its JSON text and quotes userKey, so a null key shows as userKey='null'.
     */
    @Override
    public String toString() {
        return "SnsLoginCheck{" +
                "user=" + user +
                ", isJoined=" + isJoined +
                ", snsType=" + snsType +
                ", userKey='" + userKey + '\'' +
                '}';
    }
}
