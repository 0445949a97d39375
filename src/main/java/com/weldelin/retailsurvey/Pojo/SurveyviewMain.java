/*
 * Gson fills status and the survey array from the reply, turning each array entry into a
 * SurveySub; either field stays null when its key is absent.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of survey_details: the survey, as a one-entry list.
 */
public class SurveyviewMain {

    /**
     * Boxed, so it is null, not false, without a status key.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("survey")
    @Expose
    private List<SurveySub> survey = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<SurveySub> getSurvey() {
        return survey;
    }

    public void setSurvey(List<SurveySub> survey) {
        this.survey = survey;
    }

}
