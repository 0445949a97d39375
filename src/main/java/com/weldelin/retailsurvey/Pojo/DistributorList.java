/*
 * Gson wrapper for a distributor response: a status flag and the list of DistributorDetails
 * entries.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistributorList {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Stays null when the response has no "distributor" key, so callers must check for null as
     * well as for an empty list.
     */
    @SerializedName("distributor")
    @Expose
    private List<DistributorDetails> distributor = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<DistributorDetails> getDistributor() {
        return distributor;
    }

    public void setDistributor(List<DistributorDetails> distributor) {
        this.distributor = distributor;
    }

}
