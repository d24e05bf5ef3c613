/*
 * Represents one trade history record parsed from JSON through @SerializedName keys, with a getter
 * and a setter for each field and a toString for logging. Counts, amounts, seqs and flags are
 * ints, while texts, the profile URL and createdAt are strings kept as received. No method derives
 * one field from another, so callers decide what state, iconState or direction mean.
 */
package com.zenmelor.android.data.model.trade;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeHistory implements Serializable {
    @SerializedName("comment")
    private String comment;
    /**
     * createdAt is not parsed into a time type, so sorting or formatting it is left to callers.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("direction")
    private String direction;
    @SerializedName("icon_state")
    private int iconState;
    /**
     * isRetry and topAccountIsBlocked are ints rather than booleans, so nothing limits them to 0
     * and 1, and a missing key leaves 0.
     */
    @SerializedName("is_retry")
    private int isRetry;
    /**
     * The m and y pairs keep this spelling in their accessors, getmAmount, getmCount, getyAmount
     * and getyCount, so calling code must use those exact names.
     */
    @SerializedName("m_amount")
    private int mAmount;
    @SerializedName("m_count")
    private int mCount;
    @SerializedName("name")
    private String name;
    @SerializedName("profile_image_url")
    private String profileImageUrl;
    @SerializedName("seq")
    private int seq;
    @SerializedName("state")
    private int state;
    @SerializedName("top_account_is_blocked")
    private int topAccountIsBlocked;
    @SerializedName("top_account_seq")
    private int topAccountSeq;
    @SerializedName("y_amount")
    private int yAmount;
    @SerializedName("y_count")
    private int yCount;

    public String getComment() {
        return this.comment;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getDirection() {
        return this.direction;
    }

    public int getIconState() {
        return this.iconState;
    }

    public int getIsRetry() {
        return this.isRetry;
    }

    public String getName() {
        return this.name;
    }

    public String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    public int getSeq() {
        return this.seq;
    }

    public int getState() {
        return this.state;
    }

    public int getTopAccountIsBlocked() {
        return this.topAccountIsBlocked;
    }

    public int getTopAccountSeq() {
        return this.topAccountSeq;
    }

    public int getmAmount() {
        return this.mAmount;
    }

    public int getmCount() {
        return this.mCount;
    }

    public int getyAmount() {
        return this.yAmount;
    }

    public int getyCount() {
        return this.yCount;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setIconState(int iconState) {
        this.iconState = iconState;
    }

    public void setIsRetry(int isRetry) {
        this.isRetry = isRetry;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTopAccountIsBlocked(int topAccountIsBlocked) {
        this.topAccountIsBlocked = topAccountIsBlocked;
    }

    public void setTopAccountSeq(int topAccountSeq) {
        this.topAccountSeq = topAccountSeq;
    }

    /**
     * Setters store values as given without checks, so negative counts or amounts are kept.
     */
    public void setmAmount(int mAmount) {
        this.mAmount = mAmount;
    }

    public void setmCount(int mCount) {
        this.mCount = mCount;
    }

    public void setyAmount(int yAmount) {
        this.yAmount = yAmount;
    }

    public void setyCount(int yCount) {
        this.yCount = yCount;
    }

    @Override
    public String toString() {
        // Fields are printed in a different order than they are declared, starting with seq.
        // String fields are wrapped in single quotes, and a null one prints as 'null'; int fields
        // are printed bare.
        StringBuilder builder = new StringBuilder();
        builder.append("TradeHistory{seq=");
        builder.append(this.seq);
        builder.append(", name='");
        builder.append(this.name);
        builder.append('\'');
        builder.append(", profileImageUrl='");
        builder.append(this.profileImageUrl);
        builder.append('\'');
        builder.append(", direction='");
        builder.append(this.direction);
        builder.append('\'');
        builder.append(", isRetry=");
        builder.append(this.isRetry);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", comment='");
        builder.append(this.comment);
        builder.append('\'');
        builder.append(", yAmount=");
        builder.append(this.yAmount);
        builder.append(", yCount=");
        builder.append(this.yCount);
        builder.append(", mAmount=");
        builder.append(this.mAmount);
        builder.append(", mCount=");
        builder.append(this.mCount);
        builder.append(", topAccountSeq=");
        builder.append(this.topAccountSeq);
        builder.append(", topAccountIsBlocked=");
        builder.append(this.topAccountIsBlocked);
        builder.append(", createdAt='");
        builder.append(this.createdAt);
        builder.append('\'');
        builder.append(", iconState=");
        // iconState is printed last, and its value and the closing brace are handed to
        // StringFormatter.appendAndClose, whose result is returned.
        return StringFormatter.appendAndClose(builder, this.iconState, '}');
    }
}
