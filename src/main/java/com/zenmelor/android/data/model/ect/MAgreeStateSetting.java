/*
 * Reads the same two keys as MAgreeSetting plus "is_agree5_terms_month_state", so the same JSON
 * object can be parsed into either class. This class also keeps the extra int.
 */
package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MAgreeStateSetting implements Serializable {

    @SerializedName("is_agree5_terms")
    private int agree_type;
    @SerializedName("is_agree5_terms_regdate")
    private String agree_regdate;
    /**
     * JSON that holds only the two shared keys still parses into this class without error and
     * leaves this field at 0.
     */
    @SerializedName("is_agree5_terms_month_state")
    private int agree_month_state;

    public int getAgree_type() {
        return agree_type;
    }

    public String getAgree_regdate() {
        return agree_regdate;
    }

    public int getAgree_month_state() {
        return agree_month_state;
    }

    public void setAgree_type(int agree_type) {
        this.agree_type = agree_type;
    }

    public void setAgree_regdate(String agree_regdate) {
        this.agree_regdate = agree_regdate;
    }

    public void setAgree_month_state(int agree_month_state) {
        this.agree_month_state = agree_month_state;
    }

    @Override
    public String toString() {
        return "MarketingSetting{" +
                "agree_type=" + agree_type +
                ", agree_regdate=" + agree_regdate +
                ", agree_month_state=" + agree_month_state +
                '}';
    }
}
