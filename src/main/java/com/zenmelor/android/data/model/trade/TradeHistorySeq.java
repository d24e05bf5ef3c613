package com.zenmelor.android.data.model.trade;

import json.FieldName;

import java.io.Serializable;
import java.util.List;

/**
 * prds_bottom fills myPdSeq and prds_top fills userPdSeq. The values are Strings, while the
 * request classes carry Integer lists.
 */
public class TradeHistorySeq implements Serializable {
    @FieldName("prds_bottom")
    private List<String> myPdSeq;
    @FieldName("prds_top")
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
