/*
 * Describes one attendance-check entry that Gson deserializes: a name, a day count, a reward type
 * and text, plus add_rewards type and text fields next to an add_rewards_yn string. Each accessor
 * is a plain field read or write.
 */
package com.zenmelor.android.data.model.mypage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendanceCheckData implements Serializable {

    @SerializedName("name")
    private String name;
    /**
     * A boxed Integer rather than an int, so an absent check_days stays null, and unboxing
     * getCheckDays() into an int would then throw NullPointerException.
     */
    @SerializedName("check_days")
    private Integer checkDays;
    @SerializedName("rewards_type")
    private String rewardsType;
    @SerializedName("rewards_str")
    private String rewardsStr;
    /**
     * A string, not a boolean; no code here interprets its value, so comparisons are left to
     * callers.
     */
    @SerializedName("add_rewards_yn")
    private String addRewardsYn;
    @SerializedName("add_rewards_type")
    private String addRewardsType;
    @SerializedName("add_rewards_str")
    private String addRewardsStr;

    public String getAddRewardsStr() {
        return this.addRewardsStr;
    }

    public String getAddRewardsType() {
        return this.addRewardsType;
    }

    public String getAddRewardsYn() {
        return this.addRewardsYn;
    }

    public Integer getCheckDays() {
        return this.checkDays;
    }

    public String getName() {
        return this.name;
    }

    public String getRewardsStr() {
        return this.rewardsStr;
    }

    public String getRewardsType() {
        return this.rewardsType;
    }


    public void setAddRewardsStr(String v) {
        this.addRewardsStr = v;
    }

    public void setAddRewardsType(String v) {
        this.addRewardsType = v;
    }

    public void setAddRewardsYn(String v) {
        this.addRewardsYn = v;
    }

    public void setCheckDays(Integer v) {
        this.checkDays = v;
    }

    public void setName(String v) {
        this.name = v;
    }

    public void setRewardsStr(String v) {
        this.rewardsStr = v;
    }

    public void setRewardsType(String v) {
        this.rewardsType = v;
    }
}
