/*
 * Gson model for the common response envelope. The payload stays a raw JsonElement next to the
 * error code, message, count and next-page fields. A shared Gson instance decodes that payload, or
 * any element passed in, into a typed object or a typed list on demand.
 */
package com.zenmelor.android.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable
{
    /**
     * Kept undecoded so one envelope class serves every payload shape; callers pick the target
     * type later.
     */
    @SerializedName("data")
    private JsonElement data;
    @SerializedName("errorcode")
    private int errorCode = 0;
    @SerializedName("errormessage")
    private String errorMessage;
    @SerializedName("datacnt")
    private int dataCnt = 0;
    @SerializedName("nextpage")
    private int nextPage = 0;

    /**
     * Built once and shared by all the decode helpers below.
     */
    private static final Gson gson = new Gson();

    public JsonElement getData() {
        return data;
    }

    public int getDataCnt() {
        return dataCnt;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public void setDataCnt(int dataCnt) {
        this.dataCnt = dataCnt;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    @Override
    public String toString() {
        return "Data{" +
                "data=" + data +
                ", errorcode=" + errorCode +
                ", errormessage='" + errorMessage + '\'' +
                ", datacnt=" + dataCnt +
                ", nextpage=" + nextPage +
                '}';
    }

    // JSON을 Gson으로 객체나 리스트로 변환
    public <T> T getDataFromJson(JsonElement json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> List<T> getListFromJson(JsonElement json, Class<T> classOfT) {
        // TypeToken.getParameterized builds the List-of-classOfT type so each element becomes a
        // classOfT, e.g. AccountRanking.class yields List<AccountRanking> rather than a list of
        // maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, classOfT).getType());
    }

    /**
     * These two overloads decode the stored data field instead of an argument; a null field gives
     * a null result.
     */
    public <T> T getDataFromJson(Class<T> classOfT) {
        return gson.fromJson(data, classOfT);
    }

    public <T> List<T> getListFromJson(Class<T> classOfT) {
        return gson.fromJson(data, TypeToken.getParameterized(List.class, classOfT).getType());
    }
}
