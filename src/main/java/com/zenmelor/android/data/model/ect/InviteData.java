/*
 * Pairs an inviter seq and a visitor seq with an int read from "point_after_visitor". All three
 * are filled by Gson and stay at 0 when their key is absent.
 */
package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no toString override, logging an instance shows only the class name and hash.
 */
public class InviteData implements Serializable {
    @SerializedName("inviter_seq")
    private int inviterSeq;
    @SerializedName("visitor_seq")
    private int visitorSeq;
    @SerializedName("point_after_visitor")
    private int pointAfterVisitor;

    public int getInviterSeq() {
        return inviterSeq;
    }

    public int getPointAfterVisitor() {
        return pointAfterVisitor;
    }

    public int getVisitorSeq() {
        return visitorSeq;
    }

    public void setInviterSeq(int inviterSeq) {
        this.inviterSeq = inviterSeq;
    }

    public void setPointAfterVisitor(int pointAfterVisitor) {
        this.pointAfterVisitor = pointAfterVisitor;
    }

    public void setVisitorSeq(int visitorSeq) {
        this.visitorSeq = visitorSeq;
    }
}
