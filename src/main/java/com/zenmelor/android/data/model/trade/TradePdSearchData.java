package com.zenmelor.android.data.model.trade;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The product search of the trade tab: a keyword, the checked category seqs and a price range
 * given as positions 0 to 8 of the range bar.
 */
public class TradePdSearchData implements Serializable {
    private String keyword = "";
    private ArrayList<Integer> filterList = new ArrayList<>();
    private int min = 0;
    private int max = 8;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public ArrayList<Integer> getFilterList() {
        return filterList;
    }

    public void setFilterList(ArrayList<Integer> filterList) {
        this.filterList = filterList;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
