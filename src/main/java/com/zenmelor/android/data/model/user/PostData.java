/*
 * Holds a postal lookup result: the JSON keys zipcode and address1 land in the short fields zip
 * and addr, which getZipcode and getAddress return. Gson ignores any other key in the object.
 */
package com.zenmelor.android.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostData implements Serializable {
    @SerializedName("zipcode")
    private String zip;

    @SerializedName("address1")
    private String addr;

    public String getAddress() {
        return addr;
    }

    public String getZipcode() {
        return zip;
    }

    public void setAddress(String addr) {
        this.addr = addr;
    }

    public void setZipcode(String zip) {
        this.zip = zip;
    }

    @Override
    public String toString() {
        return "PostData{" +
                "zipcode='" + zip + '\'' +
                ", address='" + addr + '\'' +
                '}';
    }
}
