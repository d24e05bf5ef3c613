/*
 * Models one entry that joins comment fields (comment and parent seqs, contents, five file
 * strings, timestamps, liked and like_cnt) with product fields (name, thumbnail, price, prd_cnt,
 * pro_title) and order, account and product seqs. Gson fills each private field from its
 * @SerializedName key, and each accessor pair reads or replaces one field with no checks. The seq
 * and timestamp fields are Strings while price, prd_cnt, liked and like_cnt are ints, so a missing
 * key yields null for the former and 0 for the latter.
 */
package com.zenmelor.android.data.model.mypage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewEndData implements Serializable {

    /**
     * point_given is a String here but an int in ReviewIngData, so the two models read the same
     * key with different types.
     */
    @SerializedName("point_given")
    private String pointGiven;
    @SerializedName("order_seq")
    private String orderSeq;
    @SerializedName("comment_seq")
    private String commentSeq;
    /**
     * Kept as text; a missing key leaves null, and nothing here links it to commentSeq.
     */
    @SerializedName("parent_comment_seq")
    private String parentCommentSeq;
    @SerializedName("account_seq")
    private String accountSeq;
    @SerializedName("product_seq")
    private String productSeq;
    @SerializedName("my_product_seq")
    private String myProductSeq;
    @SerializedName("contents")
    private String contents;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Five fixed slots instead of a list: slots whose keys are absent stay null, so callers check
     * file1 to file5 one by one.
     */
    @SerializedName("file1")
    private String file1;
    @SerializedName("file2")
    private String file2;
    @SerializedName("file3")
    private String file3;
    @SerializedName("file4")
    private String file4;
    @SerializedName("file5")
    private String file5;
    @SerializedName("completed_at")
    private String completedAt;
    /**
     * Text, not a boolean; its values are left for callers to compare.
     */
    @SerializedName("need_blind_restriction")
    private String needBlindRestriction;
    @SerializedName("name")
    private String name;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * prd_cnt and price are ints, so a JSON value outside the int range, or a non-numeric string,
     * makes Gson fail the whole parse with a JsonSyntaxException.
     */
    @SerializedName("prd_cnt")
    private int prdCnt;
    @SerializedName("price")
    private int price;
    @SerializedName("pro_title")
    private String proTitle;
    /**
     * An int, not a boolean, so whatever number the server sends is stored as it is; an absent key
     * reads as 0.
     */
    @SerializedName("liked")
    private int liked;

    /**
     * Unlike the other fields, this one keeps the snake_case name, and so do its accessors
     * getLike_cnt and setLike_cnt.
     */
    @SerializedName("like_cnt")
    private int like_cnt;

    public String getPointGiven() {
        return this.pointGiven;
    }
    public void setPointGiven(String v) {
        this.pointGiven = v;
    }


    public String getOrderSeq() {
        return this.orderSeq;
    }
    public void setOrderSeq(String v) {
        this.orderSeq = v;
    }


    public String getCommentSeq() {
        return this.commentSeq;
    }
    public void setCommentSeq(String v) {
        this.commentSeq = v;
    }


    public String getParentCommentSeq() {
        return this.parentCommentSeq;
    }
    public void setParentCommentSeq(String v) {
        this.parentCommentSeq = v;
    }


    public String getAccountSeq() {
        return this.accountSeq;
    }
    public void setAccountSeq(String v) {
        this.accountSeq = v;
    }


    public String getProductSeq() {
        return this.productSeq;
    }
    public void setProductSeq(String v) {
        this.productSeq = v;
    }


    public String getMyProductSeq() {
        return this.myProductSeq;
    }
    public void setMyProductSeq(String v) {
        this.myProductSeq = v;
    }


    public String getContents() {
        return this.contents;
    }
    public void setContents(String v) {
        this.contents = v;
    }


    public String getCreatedAt() {
        return this.createdAt;
    }
    public void setCreatedAt(String v) {
        this.createdAt = v;
    }


    public String getUpdatedAt() {
        return this.updatedAt;
    }
    public void setUpdatedAt(String v) {
        this.updatedAt = v;
    }


    public String getFile1() {
        return this.file1;
    }
    public void setFile1(String v) {
        this.file1 = v;
    }


    public String getFile2() {
        return this.file2;
    }
    public void setFile2(String v) {
        this.file2 = v;
    }


    public String getFile3() {
        return this.file3;
    }
    public void setFile3(String v) {
        this.file3 = v;
    }


    public String getFile4() {
        return this.file4;
    }
    public void setFile4(String v) {
        this.file4 = v;
    }


    public String getFile5() {
        return this.file5;
    }
    public void setFile5(String v) {
        this.file5 = v;
    }


    public String getCompletedAt() {
        return this.completedAt;
    }
    public void setCompletedAt(String v) {
        this.completedAt = v;
    }


    public String getNeedBlindRestriction() {
        return this.needBlindRestriction;
    }
    public void setNeedBlindRestriction(String v) {
        this.needBlindRestriction = v;
    }


    public String getName() {
        return this.name;
    }
    public void setName(String v) {
        this.name = v;
    }


    public String getThumbnail() {
        return this.thumbnail;
    }
    public void setThumbnail(String v) {
        this.thumbnail = v;
    }


    public int getPrdCnt() {
        return this.prdCnt;
    }
    public void setPrdCnt(int v) {
        this.prdCnt = v;
    }


    public int getPrice() {
        return this.price;
    }
    public void setPrice(int v) {
        this.price = v;
    }


    public String getProTitle() {
        return this.proTitle;
    }
    public void setProTitle(String v) {
        this.proTitle = v;
    }


    public int getLiked() {
        return this.liked;
    }
    /**
     * setLiked and setLike_cnt are independent: changing one does not adjust the other, so keeping
     * the two consistent falls to the caller.
     */
    public void setLiked(int v) {
        this.liked = v;
    }


    public int getLike_cnt() {
        return this.like_cnt;
    }
    public void setLike_cnt(int v) {
        this.like_cnt = v;
    }

}
