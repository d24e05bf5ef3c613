/*
 * Holds a user account read from JSON, mapping each key to a field through SerializedName.
 * Counters and flags are boxed Integer values, so a key absent from the JSON leaves them null
 * rather than 0. In contrast, seq, phoneNum and the four credential strings start at 0 or "" and
 * keep those values when their keys are missing. toString masks the credentials, so printing the
 * object never shows them.
 */
package com.zenmelor.android.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAccount implements Serializable {
    /**
     * seq is an Integer initialized to 0, so getSeq returns 0 rather than null when the key is
     * missing; a JSON null still sets it to null.
     */
    @SerializedName("seq")
    private Integer seq = 0;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("phone_number")
    private String phoneNum = "";

    /**
     * joinType and the other Integer fields without an initializer start null. Assigning a
     * getter's null result to an int unboxes it and throws NullPointerException, so check for null
     * first.
     */
    @SerializedName("join_type")
    private Integer joinType;

    @SerializedName("point_total")
    private Integer pointTotal;

    @SerializedName("gauge_total")
    private Integer gaugeTotal;

    @SerializedName("profile_image_url")
    private String profileImageUrl;

    @SerializedName("is_verified")
    private Integer isVerified;

    @SerializedName("need_pass_exchange")
    private Integer needPassExchange;

    @SerializedName("is_blocked")
    private Integer isBlocked;

    @SerializedName("type_changed")
    private Integer typeChanged;

    @SerializedName("is_new")
    private Integer isNew;

    /**
     * The JSON keys access_Key and secret_Key have a capital K, and Gson matches keys
     * case-sensitively, so access_key or secret_key in a response would not fill these fields.
     */
    @SerializedName("access_Key")
    private String accessKey = "";

    @SerializedName("secret_Key")
    private String secretKey = "";

    /**
     * accessToken and refreshToken use lowercase keys and, like the two keys above, start as ""
     * instead of null.
     */
    @SerializedName("access_token")
    private String accessToken = "";

    @SerializedName("refresh_token")
    private String refreshToken = "";

    public String getAccessKey() {
        return accessKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getEmail() {
        return email;
    }

    public Integer getGaugeTotal() {
        return gaugeTotal;
    }

    public Integer getIsBlocked() {
        return isBlocked;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public Integer getIsVerified() {
        return isVerified;
    }

    public Integer getJoinType() {
        return joinType;
    }

    public String getName() {
        return name;
    }

    public Integer getNeedPassExchange() {
        return needPassExchange;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Integer getPointTotal() {
        return pointTotal;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public Integer getSeq() {
        return seq;
    }

    public Integer getTypeChanged() {
        return typeChanged;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGaugeTotal(Integer gaugeTotal) {
        this.gaugeTotal = gaugeTotal;
    }

    public void setIsBlocked(Integer isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public void setIsVerified(Integer isVerified) {
        this.isVerified = isVerified;
    }

    public void setJoinType(Integer joinType) {
        this.joinType = joinType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedPassExchange(Integer needPassExchange) {
        this.needPassExchange = needPassExchange;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPointTotal(Integer pointTotal) {
        this.pointTotal = pointTotal;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public void setTypeChanged(Integer typeChanged) {
        this.typeChanged = typeChanged;
    }

    /**
     * This prints every non-credential field, with phoneNum last, then writes *** for accessKey,
     * secretKey, accessToken and refreshToken whatever their values, so even an empty or null
     * credential shows as ***.
     */
    @Override
    public String toString() {
        return "UserAccount{" +
                "seq=" + seq +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", joinType=" + joinType +
                ", pointTotal=" + pointTotal +
                ", gaugeTotal=" + gaugeTotal +
                ", profileImageUrl='" + profileImageUrl + '\'' +
                ", isVerified=" + isVerified +
                ", needPassExchange=" + needPassExchange +
                ", isBlocked=" + isBlocked +
                ", typeChanged=" + typeChanged +
                ", isNew=" + isNew +
                ", phoneNum='" + phoneNum + '\'' +
                ", accessKey='***'" +
                ", secretKey='***'" +
                ", accessToken='***'" +
                ", refreshToken='***'" +
                '}';
    }
}
