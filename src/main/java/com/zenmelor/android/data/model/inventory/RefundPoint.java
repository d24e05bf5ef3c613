/*
 * Wraps a refund point total, a point value and the list of RefundMyProduct entries under key
 * refund_my_product_list, decoded by Gson; the list is null if the key is absent.
 */
package com.zenmelor.android.data.model.inventory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RefundPoint implements Serializable {
    @SerializedName("refund_point")
    private int refundPoint;

    @SerializedName("point")
    private int point;

    @SerializedName("refund_my_product_list")
    private List<RefundMyProduct> myProductArrayList;


    public List<RefundMyProduct> getMyProductArrayList() {
        return myProductArrayList;
    }

    public int getPoint() {
        return point;
    }

    public int getRefundPoint() {
        return refundPoint;
    }

    /**
     * Accepts only an ArrayList though the field and getter use List, and stores that reference
     * without copying.
     */
    public void setMyProductArrayList(ArrayList<RefundMyProduct> myProductArrayList) {
        this.myProductArrayList = myProductArrayList;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRefundPoint(int refundPoint) {
        this.refundPoint = refundPoint;
    }
}
