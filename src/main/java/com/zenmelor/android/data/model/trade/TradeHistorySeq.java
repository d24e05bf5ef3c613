/*
 * Holds two lists of product seqs as strings, read from the JSON keys "prds_bottom" and
 * "prds_top".
 */
package com.zenmelor.android.data.model.trade;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TradeHistorySeq implements Serializable {
    /**
     * The names cross: "prds_bottom" fills myPdSeq and "prds_top" fills userPdSeq. The request
     * classes hold such seqs as Integer lists, so each string must be converted before it can go
     * there.
     */
    @SerializedName("prds_bottom")
    private List<String> myPdSeq;
    @SerializedName("prds_top")
    private List<String> userPdSeq;

    public List<String> getMyPdSeq() {
        return this.myPdSeq;
    }

    public List<String> getUserPdSeq() {
        return this.userPdSeq;
    }

    public void setMyPdSeq(List<String> myPdSeq) {
        this.myPdSeq = myPdSeq;
    }

    public void setUserPdSeq(List<String> userPdSeq) {
        this.userPdSeq = userPdSeq;
    }
}
