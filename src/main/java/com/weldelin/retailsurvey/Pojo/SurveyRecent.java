/*
 * Gson fills the four text fields from survey_name, addedon, addedby and point, leaving any
 * missing one null; being Serializable lets an outlet that holds these entries be serialized
 * whole.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One survey of a retailer: its name (the survey number), when and by whom it was added, and
 * its point.
 */
public class SurveyRecent implements Serializable {

    /**
     * The only renamed key, survey_name, lands here as surveyName.
     */
    @SerializedName("survey_name")
    @Expose
    private String surveyName;
    @SerializedName("addedon")
    @Expose
    private String addedon;
    @SerializedName("addedby")
    @Expose
    private String addedby;
    /**
     * Kept as text as sent, so parse it before comparing or adding points.
     */
    @SerializedName("point")
    @Expose
    private String point;

    public String getSurveyName() {
        return surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public String getAddedby() {
        return addedby;
    }

    public void setAddedby(String addedby) {
        this.addedby = addedby;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

}
