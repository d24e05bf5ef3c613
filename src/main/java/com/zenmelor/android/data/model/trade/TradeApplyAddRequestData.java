/*
 * Gathers the parameters of a paged request built around an account and a list of the user's
 * product seqs, and prints them through toString. Nothing is validated, so any value set is kept
 * as given.
 */
package com.zenmelor.android.data.model.trade;

import util.StringFormatter;

import java.io.Serializable;
import java.util.ArrayList;

public class TradeApplyAddRequestData implements Serializable {
    private int accountSeq;
    private int isTarget;
    /**
     * Stays null until setMyProductSeq is called, and the setter keeps the caller's list itself,
     * so later changes to that list show through getMyProductSeq and toString.
     */
    private ArrayList<Integer> myProductSeq;
    /**
     * orderType starts at 0 and pageNum starts at 1, not 0.
     */
    private int orderType = 0;
    private int pageNum = 1;

    public int getAccountSeq() {
        return this.accountSeq;
    }

    public int getIsTarget() {
        return this.isTarget;
    }

    public ArrayList<Integer> getMyProductSeq() {
        return this.myProductSeq;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setAccountSeq(int accountSeq) {
        this.accountSeq = accountSeq;
    }

    public void setIsTarget(int isTarget) {
        this.isTarget = isTarget;
    }

    public void setMyProductSeq(ArrayList<Integer> myProductSeq) {
        this.myProductSeq = myProductSeq;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TradeApplyAddRequestData{orderType=");
        builder.append(this.orderType);
        builder.append(", pageNum=");
        builder.append(this.pageNum);
        builder.append(", myProductSeq=");
        builder.append(this.myProductSeq);
        builder.append(", accountSeq=");
        builder.append(this.accountSeq);
        builder.append(", isTarget=");
        // The final isTarget value and the closing brace are handed to
        // StringFormatter.appendAndClose, whose result is returned.
        return StringFormatter.appendAndClose(builder, this.isTarget, '}');
    }
}
