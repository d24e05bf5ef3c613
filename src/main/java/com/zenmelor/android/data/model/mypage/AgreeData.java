/*
 * Carries two parallel groups of fields, numbered 5 and 6, each with an int flag, a month_state
 * string and a regdate string, as Gson maps them from snake_case JSON keys. The getters and
 * setters pair up one-to-one with the six fields and do no validation or conversion, so callers
 * read exactly what the response held.
 */
package com.zenmelor.android.data.model.mypage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgreeData implements Serializable {

    /**
     * Stored as an int, so an absent or JSON-null key leaves 0, the same as an explicit 0 from the
     * server.
     */
    @SerializedName("is_agree5_terms")
    private int is_agree5_terms;
    @SerializedName("is_agree5_terms_month_state")
    private String is_agree5_terms_month_state;
    /**
     * Kept as raw text: no date parsing happens here, so whatever format the server sends passes
     * through unchanged.
     */
    @SerializedName("is_agree5_terms_regdate")
    private String is_agree5_terms_regdate;

    /**
     * Same layout as the 5 group; the two groups share no state and are read and set
     * independently.
     */
    @SerializedName("is_agree6_terms")
    private int is_agree6_terms;
    @SerializedName("is_agree6_terms_month_state")
    private String is_agree6_terms_month_state;
    @SerializedName("is_agree6_terms_regdate")
    private String is_agree6_terms_regdate;

    public int getIsAgree5Terms(){
        return this.is_agree5_terms;
    }

    public int getIsAgree6Terms(){
        return this.is_agree6_terms;
    }
    public String getIsAgree5TermsMonthState(){
        return this.is_agree5_terms_month_state;
    }
    public String getIsAgree6TermsMonthState(){
        return this.is_agree6_terms_month_state;
    }
    public String getIsAgree5TermsRegdate(){
        return this.is_agree5_terms_regdate;
    }
    public String getIsAgree6TermsRegdate(){
        return this.is_agree6_terms_regdate;
    }



    public void setIsAgree5Terms(int v){
        this.is_agree5_terms = v;
    }

    public void setIsAgree6Terms(int v){
        this.is_agree6_terms = v;
    }
    public void setIsAgree5TermsMonthState(String v){
       this.is_agree5_terms_month_state = v;
    }
    public void setIsAgree6TermsMonthState(String v){
       this.is_agree6_terms_month_state = v;
    }

    public void setIsAgree5TermsRegdate(String v){
        this.is_agree5_terms_regdate = v;
    }

    public void setIsAgree6TermsRegdate(String v){
        this.is_agree6_terms_regdate = v;
    }



}
