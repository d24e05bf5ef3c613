/*
 * Gson model for a product card in the news room feed, combining the owner's account details,
 * product identity, thumbnail, price and comment and trade counts. Equality and hashing rest on
 * myProductSeq alone, so two instances loaded at different times count as the same item whenever
 * that id matches, which lets sets and map keys collapse duplicate cards.
 */
package com.zenmelor.android.data.model.community;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsRoomProduct implements Serializable {
    @SerializedName("my_product_seq")
    private int myProductSeq;
    @SerializedName("account_seq")
    private int accountSeq;
    @SerializedName("product_seq")
    private int productSeq;
    @SerializedName("name")
    private String name;
    @SerializedName("profile_image_url")
    private String profileImgUrl;
    @SerializedName("created_at")
    private String createAt;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * price is an int here, unlike the string price in CommentData.
     */
    @SerializedName("price")
    private int price;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("comment_cnt")
    private int commentCnt;
    /**
     * trade_cnt and last_logged_at keep the snake-case key as the field name, which is why their
     * accessors are getTrade_cnt and getLast_logged_at.
     */
    @SerializedName("trade_cnt")
    private int trade_cnt;
    @SerializedName("last_logged_at")
    private String last_logged_at;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance is never equal to a
        // NewsRoomProduct with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        NewsRoomProduct that = (NewsRoomProduct) o;
        // Only the id is compared: two objects with myProductSeq 7 but prices 100 and 200 are
        // equal, so a HashSet keeps just the first.
        return myProductSeq == that.myProductSeq;
    }

    public int getAccountSeq() {
        return accountSeq;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getLast_logged_at() {
        return last_logged_at;
    }

    public int getMyProductSeq() {
        return myProductSeq;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductSeq() {
        return productSeq;
    }

    public String getProfileImgUrl() {
        return profileImgUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getTrade_cnt() {
        return trade_cnt;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, consistent with equals; id 7 hashes to 7. Changing myProductSeq
        // while the object sits in a HashSet or as a HashMap key leaves it in the wrong bucket.
        return myProductSeq;
    }

    public void setAccountSeq(int accountSeq) {
        this.accountSeq = accountSeq;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setLast_logged_at(String last_logged_at) {
        this.last_logged_at = last_logged_at;
    }

    public void setMyProductSeq(int myProductSeq) {
        this.myProductSeq = myProductSeq;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSeq(int productSeq) {
        this.productSeq = productSeq;
    }

    public void setProfileImgUrl(String profileImgUrl) {
        this.profileImgUrl = profileImgUrl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTrade_cnt(int trade_cnt) {
        this.trade_cnt = trade_cnt;
    }

    /**
     * The output stops at commentCnt and leaves out trade_cnt and last_logged_at.
     */
    @Override
    public String toString() {
        return "NewsRoomProduct{" +
                "myProductSeq=" + myProductSeq +
                ", accountSeq=" + accountSeq +
                ", productSeq=" + productSeq +
                ", name='" + name + '\'' +
                ", profileImgUrl='" + profileImgUrl + '\'' +
                ", createAt='" + createAt + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", price=" + price +
                ", productName='" + productName + '\'' +
                ", commentCnt=" + commentCnt +
                '}';
    }
}
