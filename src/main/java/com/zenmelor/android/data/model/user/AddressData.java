/*
 * Carries one address record read from JSON by key, with flags such as is_default and is_last kept
 * as plain ints and the street split across address1 and address2. Only seq and phoneNumber have
 * explicit defaults; every other String begins null and every other int begins 0. Nothing checks
 * the zipcode or phone format.
 */
package com.zenmelor.android.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressData implements Serializable {

    /**
     * This starts at 0, the same as Java's int default, so getSeq cannot tell a missing seq key
     * from a seq of 0.
     */
    @SerializedName("seq")
    private int seq = 0;

    @SerializedName("is_default")
    private int isDefault;

    @SerializedName("is_last")
    private int isLast;

    @SerializedName("title")
    private String title;

    @SerializedName("name")
    private String name;

    @SerializedName("zipcode")
    private String zipcode;

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    /**
     * This starts as an empty string, so getPhoneNumber returns "" rather than null when the key
     * is absent; a JSON null for the key still sets it to null.
     */
    @SerializedName("phone_number")
    private String phoneNumber = "";

    @SerializedName("military_address")
    private int militaryAddress;

    /**
     * hasAdditionalCost and price are read from separate keys, and the class never ties one to the
     * other, so a nonzero price with a zero flag is stored as given.
     */
    @SerializedName("has_additional_cost")
    private int hasAdditionalCost;

    @SerializedName("price")
    private int price;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public int getHasAdditionalCost() {
        return hasAdditionalCost;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsLast() {
        return isLast;
    }

    public int getMilitaryAddress() {
        return militaryAddress;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPrice() {
        return price;
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setHasAdditionalCost(int hasAdditionalCost) {
        this.hasAdditionalCost = hasAdditionalCost;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
    }

    public void setMilitaryAddress(int militaryAddress) {
        this.militaryAddress = militaryAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }


    /**
     * This labels the output UserAddress rather than the class name and prints every field.
     * Strings are quoted, so an empty phoneNumber shows as phoneNumber='' while a null one shows
     * as phoneNumber='null'.
     */
    @Override
    public String toString() {
        return "UserAddress{" +
                "seq=" + seq +
                ", isDefault=" + isDefault +
                ", isLast=" + isLast +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", militaryAddress=" + militaryAddress +
                ", hasAdditionalCost=" + hasAdditionalCost +
                ", price=" + price +
                '}';
    }
}
