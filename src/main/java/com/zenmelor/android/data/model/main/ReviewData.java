/*
 * Gson fills these fields from the server's review JSON by their serialized names, and the class
 * offers only getters, so screens read a review but never change it. Being Serializable lets a
 * whole review be passed between screens as a single extra.
 */
package com.zenmelor.android.data.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A premium review in the shop's home: its photos, writer and product. */
public class ReviewData implements Serializable {
    /**
     * A key missing from the JSON leaves its String field null, so screens must handle a review
     * with only one photo or none.
     */
    @SerializedName("file1")
    private String file1;
    @SerializedName("file2")
    private String file2;
    @SerializedName("profile_image_url")
    private String profileImageUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("contents")
    private String contents;
    @SerializedName("product_img_url")
    private String productImgUrl;
    @SerializedName("product_nm")
    private String productNm;
    /**
     * An int, so JSON without product_seq leaves it at 0 rather than null, unlike the String
     * fields.
     */
    @SerializedName("product_seq")
    private int productSeq;

    public String getFile1() {
        return file1;
    }

    public String getFile2() {
        return file2;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getContents() {
        return contents;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductNm() {
        return productNm;
    }

    public int getProductSeq() {
        return productSeq;
    }
}
