package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of recent_surveys: the user's survey total, kept as text because it goes straight
 * into setText, and the newest surveys.
 */
public class SurveyMain {

    /**
     * Boxed, so it is null when the reply has no status key, and unboxing it then throws.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("total_count")
    @Expose
    private String totalCount;
    /**
     * Null when the reply has no survey key.
     */
    @SerializedName("survey")
    @Expose
    private List<Survey> survey = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<Survey> getSurvey() {
        return survey;
    }

    public void setSurvey(List<Survey> survey) {
        this.survey = survey;
    }

}
