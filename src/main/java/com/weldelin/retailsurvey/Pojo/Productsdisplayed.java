/*
 * Gson model pairing a displayed product's name with its rating, both Strings read from upper-case
 * JSON keys.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  Productsdisplayed {

    @SerializedName("PRODUCT_NAME")
    @Expose
    private String pRODUCTNAME;
    /**
     * The rating is filled only when the response key matches "PRODUC_RATING" exactly as written.
     */
    @SerializedName("PRODUC_RATING")
    @Expose
    private String pRODUCRATING;

    public String getPRODUCTNAME() {
        return pRODUCTNAME;
    }

    public void setPRODUCTNAME(String pRODUCTNAME) {
        this.pRODUCTNAME = pRODUCTNAME;
    }

    public String getPRODUCRATING() {
        return pRODUCRATING;
    }

    public void setPRODUCRATING(String pRODUCRATING) {
        this.pRODUCRATING = pRODUCRATING;
    }

}
