/*
 * Holds an attendance check's rewards: seq, name and grade, a list of nested Reward items, and an
 * addRewardsCount with its text. Gson builds rewardsList from a JSON array, creating one Reward
 * per element, and each Reward pairs a count with a string. Reward is static and Serializable, so
 * Java serialization of the outer object can also write the items held in the list.
 */
package com.zenmelor.android.data.model.mypage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AttendanceRewardsData implements Serializable {

    @SerializedName("attendanceCheckSeq")
    private int attendanceCheckSeq;
    @SerializedName("name")
    private String name;
    @SerializedName("grade")
    private String grade;
    /**
     * Stays null, not an empty list, when the key is absent, so callers iterate only after a null
     * check.
     */
    @SerializedName("rewardsList")
    private List<Reward> rewardsList;
    @SerializedName("addRewardsCount")
    private int addRewardsCount;
    @SerializedName("addRewardsStr")
    private String addRewardsStr;

    public int getAddRewardsCount() {
        return this.addRewardsCount;
    }

    public String getAddRewardsStr() {
        return this.addRewardsStr;
    }

    public int getAttendanceCheckSeq() {
        return this.attendanceCheckSeq;
    }

    public String getGrade() {
        return this.grade;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    public List<Reward> getRewardsList() {
        return this.rewardsList;
    }

    public void setAddRewardsCount(int v) {
        this.addRewardsCount = v;
    }

    public void setAddRewardsStr(String v) {
        this.addRewardsStr = v;
    }

    public void setAttendanceCheckSeq(int v) {
        this.attendanceCheckSeq = v;
    }

    public void setGrade(String v) {
        this.grade = v;
    }

    public void setName(String v) {
        this.name = v;
    }

    public void setRewardsList(List<Reward> v) {
        this.rewardsList = v;
    }


    /**
     * One list element: a count and its text, read from the element's rewardsCount and rewardsStr
     * keys; a missing count reads as 0.
     */
    public static class Reward implements Serializable{

        @SerializedName("rewardsCount")
        private int rewardsCount;

        @SerializedName("rewardsStr")
        private String rewardsStr;

        public int getRewardsCount() {
            return this.rewardsCount;
        }

        public String getRewardsStr() {
            return this.rewardsStr;
        }

        public void setRewardsCount(int v) {
            this.rewardsCount = v;
        }

        public void setRewardsStr(String v) {
            this.rewardsStr = v;
        }
    }
}
