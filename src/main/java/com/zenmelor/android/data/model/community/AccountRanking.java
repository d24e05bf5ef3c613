/*
 * Gson model for one entry of a ranking list: display name, profile image URL and integer score,
 * each mapped from its snake-case JSON key, with plain accessors and a toString for logs.
 */
package com.zenmelor.android.data.model.community;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountRanking implements Serializable {
    @SerializedName("profile_image_url")
    private String profileImageUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("score")
    private int score;

    public String getName() {
        return name;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public int getScore() {
        return score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "AccountRanking{" +
                "profileImageUrl='" + profileImageUrl + '\'' +
                ", name='" + name + '\'' +
                ", score=" + score +
                '}';
    }
}
