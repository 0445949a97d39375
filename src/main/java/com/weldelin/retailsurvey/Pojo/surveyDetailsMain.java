/*
 * Gson wrapper for a survey response: a status flag and a list of surveyDetailSecond entries, with
 * a getter and setter for each.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class surveyDetailsMain implements Serializable {


    @SerializedName("status")
    @Expose
    private Boolean status;

    private  boolean mExpand=false;
    @SerializedName("survey")
    @Expose
    private List<surveyDetailSecond> survey = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<surveyDetailSecond> getSurvey() {
        return survey;
    }

    public void setSurvey(List<surveyDetailSecond> survey) {
        this.survey = survey;
    }


}
