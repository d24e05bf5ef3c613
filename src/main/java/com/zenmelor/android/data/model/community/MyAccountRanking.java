/*
 * Gson model for the current user's own ranking summary: rank position plus box, trade and score
 * counts, all plain ints mapped from the JSON keys in the annotations.
 */
package com.zenmelor.android.data.model.community;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAccountRanking implements Serializable {
    /**
     * Every field is a primitive int, so any key missing from the response reads as 0, and a
     * missing ranking cannot be told apart from a 0 ranking.
     */
    @SerializedName("ranking")
    private int ranking;
    @SerializedName("box")
    private int box;
    @SerializedName("trade")
    private int trade;
    @SerializedName("score")
    private int score;

    public int getBox() {
        return box;
    }

    public int getRanking() {
        return ranking;
    }

    public int getScore() {
        return score;
    }

    public int getTrade() {
        return trade;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    @Override
    public String toString() {
        return "MyAccountRanking{" +
                "ranking=" + ranking +
                ", box=" + box +
                ", trade=" + trade +
                ", score=" + score +
                '}';
    }
}
