package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A retailer's id and its surveys.
 */
public class RecentClickSurveyList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("survey")
    @Expose
    private List<SurveyRecent> survey = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SurveyRecent> getSurvey() {
        return survey;
    }

    public void setSurvey(List<SurveyRecent> survey) {
        this.survey = survey;
    }

}
