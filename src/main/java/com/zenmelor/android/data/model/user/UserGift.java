/*
 * Holds one gift record read from JSON with Gson. Each field's @SerializedName fixes the JSON key
 * it is read from and written to, so a Java field name may differ from its key. Numbers are plain
 * ints, and every date or time stays the raw String from the JSON, with no parsing or checking.
 * Instances are filled by Gson or by the setters and read through the getters. They can be written
 * with Java serialization because the class implements Serializable.
 */
package com.zenmelor.android.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson creates instances through the implicit no-argument constructor and sets fields directly. A
 * key absent from the JSON therefore leaves an int at 0 and a String at null. For example, a
 * payload without "price" makes getPrice() return 0, the same as a real zero price.
 */
public class UserGift implements Serializable {

    @SerializedName("gift_seq")
    private int     giftSeq;
    @SerializedName("name")
    private String  name;
    @SerializedName("name_org")
    private String  nameOrg;
    @SerializedName("profile_image_url")
    private String  profileImgUrl;
    /**
     * "created_at_dt" and "created_at" fill two separate Strings, createAtDt and createAt, and
     * neither is derived from the other; expired_at and expired_at_dt work the same way.
     */
    @SerializedName("created_at_dt")
    private String  createAtDt;
    @SerializedName("gift_name")
    private String  giftName;
    @SerializedName("recv_state")
    private int     recvState;
    @SerializedName("type")
    private int     type;
    @SerializedName("product_seq")
    private int     productSeq;
    @SerializedName("thumbnail")
    private String  thumbnail;
    @SerializedName("code")
    private String  code;
    @SerializedName("random_box_seq")
    private int     randomBoxSeq;
    @SerializedName("box_type")
    private int     boxType;
    @SerializedName("box_explain")
    private String  boxExplain;
    /**
     * The key here is "paymented_at" while the field is paymentAt, so the annotation string, not
     * the field name, must match the incoming key exactly.
     */
    @SerializedName("paymented_at")
    private String  paymentAt;
    @SerializedName("my_product_seq")
    private int     myProductSeq;
    @SerializedName("product_name")
    private String  productName;
    @SerializedName("expired_at")
    private String  expiredAt;
    @SerializedName("expired_at_dt")
    private String  expiredAtDt;
    @SerializedName("created_at")
    private String  createAt;
    /**
     * Read as an int, so a JSON value with a fraction such as 1.5 makes Gson fail the whole parse
     * instead of rounding.
     */
    @SerializedName("remain_date")
    private int     ramainDate;
    @SerializedName("price")
    private int     price;
    @SerializedName("gift_expired_at_dt")
    private String  giftExpiredAtDt;

    /**
     * Getters return the stored value as is; String getters return null when the key was missing.
     */
    public String getBoxExplain() {
        return boxExplain;
    }

    public int getBoxType() {
        return boxType;
    }

    public String getCode() {
        return code;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getCreateAtDt() {
        return createAtDt;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getExpiredAtDt() {
        return expiredAtDt;
    }

    public String getGiftExpiredAtDt() {
        return giftExpiredAtDt;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftSeq() {
        return giftSeq;
    }

    public int getMyProductSeq() {
        return myProductSeq;
    }

    public String getName() {
        return name;
    }

    public String getNameOrg() {
        return nameOrg;
    }

    public String getPaymentAt() {
        return paymentAt;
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

    public int getRamainDate() {
        return ramainDate;
    }

    public int getRandomBoxSeq() {
        return randomBoxSeq;
    }

    public int getRecvState() {
        return recvState;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getType() {
        return type;
    }

    /**
     * Setters only assign, with no null or range check. Gson does not call them, so logic added
     * here would not run during parsing.
     */
    public void setBoxExplain(String boxExplain) {
        this.boxExplain = boxExplain;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setCreateAtDt(String createAtDt) {
        this.createAtDt = createAtDt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setExpiredAtDt(String expiredAtDt) {
        this.expiredAtDt = expiredAtDt;
    }

    public void setGiftExpiredAtDt(String giftExpiredAtDt) {
        this.giftExpiredAtDt = giftExpiredAtDt;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftSeq(int giftSeq) {
        this.giftSeq = giftSeq;
    }

    public void setMyProductSeq(int myProductSeq) {
        this.myProductSeq = myProductSeq;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameOrg(String nameOrg) {
        this.nameOrg = nameOrg;
    }

    public void setPaymentAt(String paymentAt) {
        this.paymentAt = paymentAt;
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

    public void setRamainDate(int ramainDate) {
        this.ramainDate = ramainDate;
    }

    public void setRandomBoxSeq(int randomBoxSeq) {
        this.randomBoxSeq = randomBoxSeq;
    }

    public void setRecvState(int recvState) {
        this.recvState = recvState;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Builds a one-line text of all fields in declaration order. String fields are quoted, so
        // a null prints as 'null'; int fields print bare, e.g. giftSeq=0 for an unset value.
        return "UserGift{" +
                "giftSeq=" + giftSeq +
                ", name='" + name + '\'' +
                ", nameOrg='" + nameOrg + '\'' +
                ", profileImgUrl='" + profileImgUrl + '\'' +
                ", createAtDt='" + createAtDt + '\'' +
                ", giftName='" + giftName + '\'' +
                ", recvState=" + recvState +
                ", type=" + type +
                ", productSeq=" + productSeq +
                ", thumbnail='" + thumbnail + '\'' +
                ", code='" + code + '\'' +
                ", randomBoxSeq=" + randomBoxSeq +
                ", boxType=" + boxType +
                ", boxExplain='" + boxExplain + '\'' +
                ", paymentAt='" + paymentAt + '\'' +
                ", myProductSeq=" + myProductSeq +
                ", productName='" + productName + '\'' +
                ", expiredAt='" + expiredAt + '\'' +
                ", expiredAtDt='" + expiredAtDt + '\'' +
                ", createAt='" + createAt + '\'' +
                ", ramainDate=" + ramainDate +
                ", price=" + price +
                ", giftExpiredAtDt='" + giftExpiredAtDt + '\'' +
                '}';
    }
}
