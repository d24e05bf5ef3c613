/*
 * Holds one category's seq, thumbnail and title as parsed by Gson, with getters, setters and a
 * toString.
 */
package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {
    /**
     * seq is a boxed Integer, so it is null when the key is missing or null in the JSON. Unboxing
     * it into an int then throws NullPointerException.
     */
    @SerializedName("seq")
    private Integer seq;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("title")
    private String title;

    public Integer getSeq() {
        return seq;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Category{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                '}';
    }
}
