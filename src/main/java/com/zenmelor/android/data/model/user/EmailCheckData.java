/*
 * Holds the reply to an email check: an int result and, under the user key, a raw JsonElement left
 * unparsed for the caller to convert.
 */
package com.zenmelor.android.data.model.user;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmailCheckData implements Serializable {
    @SerializedName("user")
    private JsonElement userAccount;

    @SerializedName("result")
    private int result;

    /**
     * With this no-argument constructor, Gson builds the object with userAccount null and result 0
     * until the matching keys are read.
     */
    public EmailCheckData() {
    }

    public int getResult() {
        return result;
    }

    public JsonElement getUserAccount() {
        return userAccount;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setUserAccount(JsonElement userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * The JsonElement prints through its own toString, so the user part appears as JSON text.
     */
    @Override
    public String toString() {
        return "EmailCheck{" +
                "result=" + result +
                ", userAccount=" + userAccount +
                '}';
    }
}
