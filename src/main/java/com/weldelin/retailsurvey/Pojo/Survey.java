/*
 * Gson fills each field from the reply key named in its SerializedName. Only retailer_id is
 * renamed, to retailerId, while survey_id keeps its underscore, so its getter is getSurvey_id.
 * Every value, numbers and dates included, arrives as a String and is null when its key is absent.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One recent survey with its retailer's fields. Serializable, so a Bundle can hold it.
 */
public class Survey implements Serializable {

    /**
     * Read from retailer_id; every other field here is named after its own JSON key.
     */
    @SerializedName("retailer_id")
    @Expose
    private String retailerId;
    @SerializedName("retailername")
    @Expose
    private String retailername;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * The date string as the server formats it; nothing in this class parses it.
     */
    @SerializedName("addeddate")
    @Expose
    private String addeddate;
    /**
     * A number held as text, so parse it before any arithmetic or numeric comparison.
     */
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("survey_id")
    @Expose
    private String survey_id;

    public String getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public String getRetailername() {
        return retailername;
    }

    public void setRetailername(String retailername) {
        this.retailername = retailername;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAddeddate() {
        return addeddate;
    }

    public void setAddeddate(String addeddate) {
        this.addeddate = addeddate;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSurvey_id() {
        return survey_id;
    }

    public void setSurvey_id(String survey_id) {
        this.survey_id = survey_id;
    }

}
