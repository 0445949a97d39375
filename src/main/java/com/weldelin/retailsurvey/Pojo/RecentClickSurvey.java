package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of retaileroutlet_view: the retailer, as a one-entry list, with its surveys.
 */
public class RecentClickSurvey {

    /**
     * One entry is expected. The list is null when the key is missing, so check it before get(0).
     */
    @SerializedName("retaileroutlets")
    @Expose
    private List<RecentClickSurveyList> retaileroutlets = null;

    public List<RecentClickSurveyList> getRetaileroutlets() {
        return retaileroutlets;
    }

    public void setRetaileroutlets(List<RecentClickSurveyList> retaileroutlets) {
        this.retaileroutlets = retaileroutlets;
    }

}
