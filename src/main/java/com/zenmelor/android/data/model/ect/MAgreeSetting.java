/*
 * Holds the int value of "is_agree5_terms" and its registration date string as parsed by Gson,
 * with getters, setters and a toString.
 */
package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MAgreeSetting implements Serializable {

    @SerializedName("is_agree5_terms")
    private int agree_type;
    @SerializedName("is_agree5_terms_regdate")
    private String agree_regdate;

    public int getAgree_type() {
        return agree_type;
    }

    public String getAgree_regdate() {
        return agree_regdate;
    }

    public void setAgree_type(int agree_type) {
        this.agree_type = agree_type;
    }

    public void setAgree_regdate(String agree_regdate) {
        this.agree_regdate = agree_regdate;
    }

    /**
     * Log lines from this class and from MAgreeStateSetting both begin with MarketingSetting; only
     * the extra agree_month_state field tells them apart.
     */
    @Override
    public String toString() {
        return "MarketingSetting{" +
                "agree_type=" + agree_type +
                ", agree_regdate=" + agree_regdate +
                '}';
    }
}
