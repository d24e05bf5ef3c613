/*
 * Holds one video entry that Gson reads from JSON: each @SerializedName ties a private field to
 * its snake_case key, and the getters and setters only read and overwrite those fields with no
 * checks. Every field is an int or a String, so an instance can go through Java object
 * serialization as it is.
 */
package com.zenmelor.android.data.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YoutubeData implements Serializable {

    /**
     * A primitive int, so a missing or JSON-null seq leaves 0 rather than null, and that cannot be
     * told apart from a real 0.
     */
    @SerializedName("seq")
    private int seq;
    @SerializedName("title")
    private String title;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("out_link")
    private String outLink;
    @SerializedName("video_id")
    private String videoId;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOutLink() {
        return outLink;
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String toString() {
        // Null fields still print between the quotes, e.g. a missing title yields title='null', so
        // this output cannot separate null from the literal text "null".
        return "YoutubeData{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", outLink='" + outLink + '\'' +
                ", videoId='" + videoId + '\'' +
                '}';
    }
}
