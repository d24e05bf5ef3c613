package com.zenmelor.android.data.model.trade;

import java.io.Serializable;

/**
 * The user search of the trade tab: a keyword, and the range of offered products counted, or no
 * limit.
 */
public class TradeUserSearchData implements Serializable {
    private String keyword = "";
    private boolean noLimit = true;
    private int min = 1;
    private int max = 100;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isNoLimit() {
        return noLimit;
    }

    public void setNoLimit(boolean noLimit) {
        this.noLimit = noLimit;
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
