/*
 * Gson model for one page of an earlier ranking period: the list of AccountRanking entries, two
 * lines of caption text, next and previous page numbers and a week number, all mapped from the
 * JSON keys in the annotations.
 */
package com.zenmelor.android.data.model.community;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PrevRankingData implements Serializable {
    /**
     * Gson decodes the date_arr array into AccountRanking objects by reading this field's generic
     * type; the list is null when the key is missing, and the getter hands back this same list, so
     * callers who change it change this object.
     */
    @SerializedName("date_arr")
    private List<AccountRanking> rankingList;
    @SerializedName("date_txt")
    private String bottomText;
    @SerializedName("date_txt_sub")
    private String bottomSubText;
    /**
     * Both page numbers read 0 when their key is absent.
     */
    @SerializedName("nextpage")
    private int nextPage;
    @SerializedName("prevpage")
    private int prevPage;
    @SerializedName("week_num")
    private int weekNum;

    public String getBottomSubText() {
        return bottomSubText;
    }

    public String getBottomText() {
        return bottomText;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPrevPage() {
        return prevPage;
    }

    public List<AccountRanking> getRankingList() {
        return rankingList;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setBottomSubText(String bottomSubText) {
        this.bottomSubText = bottomSubText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPrevPage(int prevPage) {
        this.prevPage = prevPage;
    }

    public void setRankingList(List<AccountRanking> rankingList) {
        this.rankingList = rankingList;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }

    @Override
    public String toString() {
        return "PrevRankingData{" +
                "rankingList=" + rankingList +
                ", bottomText='" + bottomText + '\'' +
                ", bottomSubText='" + bottomSubText + '\'' +
                ", nextPage=" + nextPage +
                ", prevPage=" + prevPage +
                ", weekNum=" + weekNum +
                '}';
    }
}
