/*
 * Gson model for one community post or comment row as the server returns it: body text, five
 * attachment slots, author details, counters and like state, linked product fields and the parent
 * comment's author name. Gson fills the fields directly from the keys named in the annotations, so
 * the getters and setters serve app code and are not run during decoding.
 */
package com.zenmelor.android.data.model.community;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentData implements Serializable {
    /**
     * Integer ids and counters default to 0 when their key is missing, so 0 cannot be told apart
     * from an absent value.
     */
    @SerializedName("seq")
    private int seq;
    @SerializedName("title")
    private String title;
    @SerializedName("contents")
    private String contents;
    /**
     * Five fixed slots rather than a list; each maps to its own key file1 to file5 and is null
     * when that key is absent.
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
    /**
     * The timestamp stays a raw string exactly as sent; nothing here parses or reformats it.
     */
    @SerializedName("created_at")
    private String createAt;
    /**
     * accountSeq is an int here while productSeq below is a string, so the two ids are handled
     * differently by callers.
     */
    @SerializedName("account_seq")
    private int accountSeq;
    @SerializedName("profile_image_url")
    private String profileImgUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    /**
     * level and the counters below are plain ints from the server; nothing here bounds or
     * recalculates them.
     */
    @SerializedName("level")
    private int level;
    @SerializedName("comments_cnt")
    private int commentsCnt;
    @SerializedName("like_cnt")
    private int likeCnt;
    /**
     * Kept as an int from the server rather than a boolean, so callers compare against the numeric
     * value.
     */
    @SerializedName("liked")
    private int liked;
    /**
     * The product fields use camelCase keys, unlike the snake-case keys above, and are all
     * strings, including the sequence and price.
     */
    @SerializedName("productSeq")
    private String productSeq;
    @SerializedName("productNm")
    private String productNm;
    @SerializedName("productImgUrl")
    private String productImgUrl;
    @SerializedName("productPrice")
    private String productPrice;
    /**
     * Null when the server omits this key.
     */
    @SerializedName("parent_comment_name")
    private String parentCommentName;

    /**
     * Accessors return fields as stored, with no copy, trimming or null check.
     */
    public int getAccountSeq() {
        return accountSeq;
    }

    public int getCommentsCnt() {
        return commentsCnt;
    }

    public String getContents() {
        return contents;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getEmail() {
        return email;
    }

    public String getFile1() {
        return file1;
    }

    public String getFile2() {
        return file2;
    }

    public String getFile3() {
        return file3;
    }

    public String getFile4() {
        return file4;
    }

    public String getFile5() {
        return file5;
    }

    public int getLevel() {
        return level;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public int getLiked() {
        return liked;
    }

    public String getName() {
        return name;
    }

    public String getParentCommentName() {
        return parentCommentName;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductNm() {
        return productNm;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductSeq() {
        return productSeq;
    }

    public String getProfileImgUrl() {
        return profileImgUrl;
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters only overwrite one field each and validate nothing, so a caller can build or patch
     * an instance by hand.
     */
    public void setAccountSeq(int accountSeq) {
        this.accountSeq = accountSeq;
    }

    public void setCommentsCnt(int commentsCnt) {
        this.commentsCnt = commentsCnt;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFile1(String file1) {
        this.file1 = file1;
    }

    public void setFile2(String file2) {
        this.file2 = file2;
    }

    public void setFile3(String file3) {
        this.file3 = file3;
    }

    public void setFile4(String file4) {
        this.file4 = file4;
    }

    public void setFile5(String file5) {
        this.file5 = file5;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCommentName(String parentCommentName) {
        this.parentCommentName = parentCommentName;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductNm(String productNm) {
        this.productNm = productNm;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductSeq(String productSeq) {
        this.productSeq = productSeq;
    }

    public void setProfileImgUrl(String profileImgUrl) {
        this.profileImgUrl = profileImgUrl;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The text is labelled Comment rather than CommentData and leaves out parentCommentName, so
     * that field does not appear in logged output.
     */
    @Override
    public String toString() {
        return "Comment{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                ", contents='" + contents + '\'' +
                ", file1='" + file1 + '\'' +
                ", file2='" + file2 + '\'' +
                ", file3='" + file3 + '\'' +
                ", file4='" + file4 + '\'' +
                ", file5='" + file5 + '\'' +
                ", createAt='" + createAt + '\'' +
                ", accountSeq=" + accountSeq +
                ", profileImgUrl='" + profileImgUrl + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", level=" + level +
                ", commentsCnt=" + commentsCnt +
                ", likeCnt=" + likeCnt +
                ", liked=" + liked +
                ", productSeq=" + productSeq +
                ", productNm=" + productNm +
                ", productImgUrl=" + productImgUrl +
                ", productPrice=" + productPrice +
                '}';
    }
}
