/*
 * Holds a success count and a fail count that Gson reads from "success_cnt" and "fail_cnt". Both
 * stay at 0 when their key is absent.
 */
package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountData implements Serializable {
    @SerializedName("success_cnt")
    private int successCnt;
    @SerializedName("fail_cnt")
    private int failCnt;

    public int getSuccessCnt() {
        return successCnt;
    }

    public int getFailCnt() {
        return failCnt;
    }

    public void setSuccessCnt(int successCnt) {
        this.successCnt = successCnt;
    }

    public void setFailCnt(int failCnt) {
        this.failCnt = failCnt;
    }

    /**
     * For example, successCnt 3 and failCnt 1 print as CountData{successCnt=3, failCnt=1}.
     */
    @Override
    public String toString() {
        return "CountData{" +
                "successCnt=" + successCnt +
                ", failCnt=" + failCnt +
                '}';
    }
}
