package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

/** A box's description, as HTML paragraphs. */
public class BoxInfo {
    @SerializedName("info")
    private String info;

    public String getInfo() {
        return info;
    }
}
