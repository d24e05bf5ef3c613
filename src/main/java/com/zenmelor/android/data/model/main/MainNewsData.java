/*
 * Holds one news line for display, its text and two image addresses, read from JSON through
 * @SerializedName keys. Fields start null, and the accessors read and write them directly.
 */
package com.zenmelor.android.data.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainNewsData implements Serializable {

    /**
     * The JSON key is txt while the field and accessors use text; JSON must carry txt for this
     * value to be filled.
     */
    @SerializedName(value = "txt")
    private String text                 = null;
    @SerializedName(value = "product_img")
    private String productImg           = null;
    @SerializedName(value = "profile_image_url")
    private String profileImgUrl        = null;

    public String getProductImg() {
        return productImg;
    }

    public String getProfileImgUrl() {
        return profileImgUrl;
    }

    public String getText() {
        return text;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProfileImgUrl(String profileImgUrl) {
        this.profileImgUrl = profileImgUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "MainNewsData{" +
                "text='" + text + '\'' +
                ", productImg='" + productImg + '\'' +
                ", profileImgUrl='" + profileImgUrl + '\'' +
                '}';
    }
}
