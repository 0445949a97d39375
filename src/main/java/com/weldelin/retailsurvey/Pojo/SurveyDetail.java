/*
 * Gson model for one survey entry holding id, names and date strings. Because it is Serializable,
 * it can go into a Bundle or Intent as a Serializable extra.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SurveyDetail implements Serializable {


    /**
     * Public, unlike sid and sdate, so it can be read or set directly as well as through its
     * getter and setter.
     */
    @SerializedName("snames")
    @Expose
    public String snames;
    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("sdate")
    @Expose
    private String sdate;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSnames() {
        return snames;
    }

    public void setSnames(String snames) {
        this.snames = snames;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }
}
