/*
 * Gson fills the status flag, the server's message and the outlet list from keys of the same
 * names, leaving any absent one null.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of retaileroutlet_search. Serializable, so a Bundle can hold it, and so are the
 * outlets it holds.
 */
public class SearchRetailer implements Serializable {

    /**
     * Boxed, so a reply without status gives null rather than false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * The server's text as sent, null when the key is absent.
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Each array entry becomes a Retaileroutlet, in reply order.
     */
    @SerializedName("retaileroutlets")
    @Expose
    private List<Retaileroutlet> retaileroutlets = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Retaileroutlet> getRetaileroutlets() {
        return retaileroutlets;
    }

    public void setRetaileroutlets(List<Retaileroutlet> retaileroutlets) {
        this.retaileroutlets = retaileroutlets;
    }

}
