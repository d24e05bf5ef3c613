/*
 * Gson model for the news room's top banner: background, text, profile image, product image and
 * creation time, all strings read from the top_-prefixed JSON keys except created_at.
 */
package com.zenmelor.android.data.model.community;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsRoomBanner implements Serializable {
    @SerializedName("top_bg")
    private String bg;
    @SerializedName("top_txt")
    private String txt;
    @SerializedName("top_profile_image_url")
    private String profileImg;
    @SerializedName("top_product_img")
    private String productImg;
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Gson builds the object through this constructor, so any key the response omits stays an
     * empty string instead of null; a key sent as JSON null still overwrites it with null.
     */
    public NewsRoomBanner() {
        bg = "";
        txt = "";
        productImg = "";
        profileImg = "";
        createdAt = "";
    }

    public String getBg() {
        return bg;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public String getTxt() {
        return txt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * createdAt is left out of this text, so it never shows in logs.
     */
    @Override
    public String toString() {
        return "NewsRoomBanner{" +
                "bg='" + bg + '\'' +
                ", txt='" + txt + '\'' +
                ", productImg='" + productImg + '\'' +
                ", profileImg='" + profileImg + '\'' +
                '}';
    }
}
