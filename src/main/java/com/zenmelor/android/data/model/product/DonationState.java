package com.zenmelor.android.data.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether donating the delivery is offered: 1 offers it, anything else hides it.
 */
public class DonationState implements Serializable {
    @SerializedName("state")
    private int state;

    public int getState() {
        return state;
    }
}
