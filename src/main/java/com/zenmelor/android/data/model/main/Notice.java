/*
 * Holds one notice entry: a sequence number, a title and a creation time kept as an unparsed
 * string, bound to JSON keys by @SerializedName. Fields default to 0 or null, and the accessors
 * have no checks.
 */
package com.zenmelor.android.data.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notice implements Serializable {

    @SerializedName(value = "seq")
    private int seq                 = 0;
    @SerializedName(value = "title")
    private String title            = null;
    /**
     * created_at is kept as the raw string, with no parsing or time zone handling here.
     */
    @SerializedName(value = "created_at")
    private String createdAt        = null;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Notice{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}
