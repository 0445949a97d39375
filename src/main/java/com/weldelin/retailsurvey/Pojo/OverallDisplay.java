/*
 * Gson model for one row of an overall display rating: an item, a company, a self value and a
 * rating. All are Strings taken from upper-case JSON keys, with plain getters and setters.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverallDisplay {

    @SerializedName("ITEM")
    @Expose
    private String iTEM;
    @SerializedName("COMPANY")
    @Expose
    private String cOMPANY;
    @SerializedName("SELF")
    @Expose
    private String sELF;
    /**
     * Kept as text, with no range or numeric check during parsing or in the setter.
     */
    @SerializedName("RATING")
    @Expose
    private String rATING;

    public String getITEM() {
        return iTEM;
    }

    public void setITEM(String iTEM) {
        this.iTEM = iTEM;
    }

    public String getCOMPANY() {
        return cOMPANY;
    }

    public void setCOMPANY(String cOMPANY) {
        this.cOMPANY = cOMPANY;
    }

    public String getSELF() {
        return sELF;
    }

    public void setSELF(String sELF) {
        this.sELF = sELF;
    }

    public String getRATING() {
        return rATING;
    }

    public void setRATING(String rATING) {
        this.rATING = rATING;
    }

}
