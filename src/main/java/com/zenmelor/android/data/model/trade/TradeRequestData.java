/*
 * Holds the ids behind one trade request: the trade seq, the two account seqs and the product seq
 * list on each side, with a toString that prints them.
 */
package com.zenmelor.android.data.model.trade;

import java.io.Serializable;
import java.util.ArrayList;

public class TradeRequestData implements Serializable {
    private int accountSeq;
    /**
     * Both lists start null, and the setters keep the given list by reference, so later changes
     * the caller makes show through the getters and toString.
     */
    private ArrayList<Integer> myPdSeq;
    /**
     * targetAccountSeq and accountSeq are independent ints, and nothing here stops them from being
     * equal.
     */
    private int targetAccountSeq;
    private int tradeSeq;
    private ArrayList<Integer> userPdSeq;

    public int getAccountSeq() {
        return this.accountSeq;
    }

    public ArrayList<Integer> getMyPdSeq() {
        return this.myPdSeq;
    }

    public int getTargetAccountSeq() {
        return this.targetAccountSeq;
    }

    public int getTradeSeq() {
        return this.tradeSeq;
    }

    public ArrayList<Integer> getUserPdSeq() {
        return this.userPdSeq;
    }

    public void setAccountSeq(int accountSeq) {
        this.accountSeq = accountSeq;
    }

    public void setMyPdSeq(ArrayList<Integer> myPdSeq) {
        this.myPdSeq = myPdSeq;
    }

    public void setTargetAccountSeq(int targetAccountSeq) {
        this.targetAccountSeq = targetAccountSeq;
    }

    public void setTradeSeq(int tradeSeq) {
        this.tradeSeq = tradeSeq;
    }

    public void setUserPdSeq(ArrayList<Integer> userPdSeq) {
        this.userPdSeq = userPdSeq;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // tradeSeq is printed first, then the account seqs, then myPdSeq and userPdSeq, and an
        // unset list prints as null.
        builder.append("TradeRequestData{tradeSeq=");
        builder.append(this.tradeSeq);
        builder.append(", accountSeq=");
        builder.append(this.accountSeq);
        builder.append(", targetAccountSeq=");
        builder.append(this.targetAccountSeq);
        builder.append(", myPdSeq=");
        builder.append(this.myPdSeq);
        builder.append(", userPdSeq=");
        builder.append(this.userPdSeq);
        builder.append('}');
        return builder.toString();
    }
}
