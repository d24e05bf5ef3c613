/*
 * Describes one owned product as Gson decodes it from a JSON object, and is the element type of
 * the list held by RefundPoint. Fields are read and written as is; several identifiers are Strings
 * here while the same JSON keys are ints in RefundProduct, so values can't move between the two
 * types without conversion.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundMyProduct implements Serializable {
    @SerializedName("box_type")
    private int boxType;

    @SerializedName("category_seq")
    private String categorySeq;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("my_product_seq")
    private int myProductSeq;

    /**
     * The lower-case s in productseq carries through to getProductseq and setProductseq, so
     * callers must use that exact spelling.
     */
    @SerializedName("product_seq")
    private int productseq;

    @SerializedName("price")
    private int price;

    /**
     * refundPoint and point come from separate keys and are not derived from price or from each
     * other here.
     */
    @SerializedName("refund_point")
    private int refundPoint;

    @SerializedName("point")
    private int point;

    @SerializedName("brand_seq")
    private String brandSeq;

    /**
     * Held as a String like categorySeq and brandSeq, so numeric comparisons need parsing first.
     */
    @SerializedName("sub_category_seq")
    private String subCategorySeq;


    public int getBoxType() {
        return boxType;
    }

    public String getBrandSeq() {
        return brandSeq;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategorySeq() {
        return categorySeq;
    }

    public int getMyProductSeq() {
        return myProductSeq;
    }

    public int getPoint() {
        return point;
    }

    public int getPrice() {
        return price;
    }

    public int getProductseq() {
        return productseq;
    }

    public int getRefundPoint() {
        return refundPoint;
    }

    public String getSubCategorySeq() {
        return subCategorySeq;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public void setBrandSeq(String brandSeq) {
        this.brandSeq = brandSeq;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategorySeq(String categorySeq) {
        this.categorySeq = categorySeq;
    }

    public void setMyProductSeq(int myProductSeq) {
        this.myProductSeq = myProductSeq;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductseq(int productseq) {
        this.productseq = productseq;
    }

    public void setRefundPoint(int refundPoint) {
        this.refundPoint = refundPoint;
    }

    public void setSubCategorySeq(String subCategorySeq) {
        this.subCategorySeq = subCategorySeq;
    }

}
