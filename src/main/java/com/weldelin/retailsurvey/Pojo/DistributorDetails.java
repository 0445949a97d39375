/*
 * Gson sets distributor from the key of that name and leaves it null when absent; this class reads
 * no other key of an entry.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One distributor of a DistributorList; only its name.
 */
public class DistributorDetails {

    @SerializedName("distributor")
    @Expose
    private String distributor;

    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

}
