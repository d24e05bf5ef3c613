/*
 * Wraps a single rewardsStr text from JSON, with a getter and a setter that read and replace it
 * unchanged.
 */
package com.zenmelor.android.data.model.mypage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendanceRewardDetailData implements Serializable {
    @SerializedName("rewardsStr")
    private String rewardsStr;

    public String getRewardsStr() {
        return this.rewardsStr;
    }

    public void setRewardsStr(String v) {
        this.rewardsStr = v;
    }
}
