/*
 * Gson model pairing a name with its stock rating, both Strings read from the "NAME" and
 * "STOCK_RATING" keys.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stockvolume {

    @SerializedName("NAME")
    @Expose
    private String nAME;
    /**
     * Null when the response has no "STOCK_RATING" key.
     */
    @SerializedName("STOCK_RATING")
    @Expose
    private String sTOCKRATING;

    public String getNAME() {
        return nAME;
    }

    public void setNAME(String nAME) {
        this.nAME = nAME;
    }

    public String getSTOCKRATING() {
        return sTOCKRATING;
    }

    public void setSTOCKRATING(String sTOCKRATING) {
        this.sTOCKRATING = sTOCKRATING;
    }

}
