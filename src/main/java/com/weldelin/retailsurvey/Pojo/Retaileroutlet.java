/*
 * Gson fills each field from the key named in its SerializedName, so a field can be renamed
 * without changing what is parsed, and absent keys leave null. Serializing an outlet also writes
 * its survey list, whose SurveyRecent entries are Serializable as well.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A retailer outlet found by a search, with its survey total (as text) and its surveys.
 */
public class Retaileroutlet implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("retailername")
    @Expose
    private String retailername;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * A number sent as text, so summing or comparing totals needs parsing first, for example
     * Integer.parseInt on "12" gives 12.
     */
    @SerializedName("total_survey")
    @Expose
    private String totalSurvey;
    /**
     * The SurveyRecent entries under the survey key, in reply order; null, not empty, when the key
     * is missing.
     */
    @SerializedName("survey")
    @Expose
    private List<SurveyRecent> survey = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTotalSurvey() {
        return totalSurvey;
    }

    public void setTotalSurvey(String totalSurvey) {
        this.totalSurvey = totalSurvey;
    }

    public List<SurveyRecent> getSurvey() {
        return survey;
    }

    public void setSurvey(List<SurveyRecent> survey) {
        this.survey = survey;
    }

}
