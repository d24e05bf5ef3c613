/*
 * Bundles the attendance status values from one JSON object: grade strings, a total count, and
 * reward type and count pairs for last, current and next, plus Yn flag strings and a remark. Gson
 * fills the fields by their camelCase keys, which here match the Java names exactly. Every numeric
 * field is a primitive int, so any key missing from the response reads back as 0 and cannot be
 * told apart from a real zero. The getters and setters only expose each field.
 */
package com.zenmelor.android.data.model.mypage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendanceData implements Serializable {

    @SerializedName("attendanceCheckSeq")
    private int attendanceCheckSeq;
    @SerializedName("grade")
    private String grade;
    @SerializedName("expGrade")
    private String expGrade;
    @SerializedName("name")
    private String name;
    @SerializedName("totalCount")
    private int totalCount;
    /**
     * lastRewardsType and lastRewardsCnt form a pair, as do the cur and next fields below; the
     * class keeps no link between them, so setting one member of a pair leaves the other
     * unchanged.
     */
    @SerializedName("lastRewardsType")
    private String lastRewardsType;
    @SerializedName("lastRewardsCnt")
    private int lastRewardsCnt;
    /**
     * Both Yn fields are strings holding whatever the server sent; nothing here maps them to
     * booleans.
     */
    @SerializedName("rewardsYn")
    private String rewardsYn;
    @SerializedName("verifiedYn")
    private String verifiedYn;
    @SerializedName("curRewardsCnt")
    private int curRewardsCnt;
    @SerializedName("curRewardsType")
    private String curRewardsType;
    @SerializedName("nextRewardsType")
    private String nextRewardsType;
    @SerializedName("nextRewardsCnt")
    private int nextRewardsCnt;
    /**
     * Read from its own key, separate from totalCount and from the three *RewardsCnt fields; no
     * value here is derived from the others.
     */
    @SerializedName("rewardsCount")
    private int rewardsCount;
    /**
     * Null when the key is absent, since String fields get no default value.
     */
    @SerializedName("remark")
    private String remark;

    public int getAttendanceCheckSeq() {
        return this.attendanceCheckSeq;
    }

    public int getCurRewardsCnt() {
        return this.curRewardsCnt;
    }

    public String getCurRewardsType() {
        return this.curRewardsType;
    }

    public String getExpGrade() {
        return this.expGrade;
    }

    public String getGrade() {
        return this.grade;
    }

    public int getLastRewardsCnt() {
        return this.lastRewardsCnt;
    }

    public String getLastRewardsType() {
        return this.lastRewardsType;
    }

    public String getName() {
        return this.name;
    }

    public int getNextRewardsCnt() {
        return this.nextRewardsCnt;
    }

    public String getNextRewardsType() {
        return this.nextRewardsType;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getRewardsCount() {
        return this.rewardsCount;
    }

    public String getRewardsYn() {
        return this.rewardsYn;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public String getVerifiedYn() {
        return this.verifiedYn;
    }


    public void setAttendanceCheckSeq(int v) {
        this.attendanceCheckSeq = v;
    }

    public void setCurRewardsCnt(int v) {
        this.curRewardsCnt = v;
    }

    public void setCurRewardsType(String v) {
        this.curRewardsType = v;
    }

    public void setExpGrade(String v) {
        this.expGrade = v;
    }

    public void setGrade(String v) {
        this.grade = v;
    }

    public void setLastRewardsCnt(int v) {
        this.lastRewardsCnt = v;
    }

    public void setLastRewardsType(String v) {
        this.lastRewardsType = v;
    }

    public void setName(String v) {
        this.name = v;
    }

    public void setNextRewardsCnt(int v) {
        this.nextRewardsCnt = v;
    }

    public void setNextRewardsType(String v) {
        this.nextRewardsType = v;
    }

    public void setRemark(String v) {
        this.remark = v;
    }

    public void setRewardsCount(int v) {
        this.rewardsCount = v;
    }

    public void setRewardsYn(String v) {
        this.rewardsYn = v;
    }

    public void setTotalCount(int v) {
        this.totalCount = v;
    }

    public void setVerifiedYn(String v) {
        this.verifiedYn = v;
    }
}
