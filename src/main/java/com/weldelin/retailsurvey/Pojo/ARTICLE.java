/*
 * Gson model for one article row: number, brand, MRP, remark and type, each held as a String and
 * read from the upper-case JSON key named in @SerializedName. The getters and setters pass values
 * through with no checks or conversion.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ARTICLE {

    /**
     * The annotation, not the Java field name, sets the JSON key. Fields can be renamed, but each
     * key must match the server's key exactly.
     */
    @SerializedName("ART_NO")
    @Expose
    private String aRTNO;
    @SerializedName("BRAND")
    @Expose
    private String bRAND;
    @SerializedName("MRP")
    @Expose
    private String mRP;
    @SerializedName("REMARK")
    @Expose
    private String rEMARK;
    @SerializedName("TYPE")
    @Expose
    private String tYPE;

    public String getARTNO() {
        return aRTNO;
    }

    public void setARTNO(String aRTNO) {
        this.aRTNO = aRTNO;
    }

    public String getBRAND() {
        return bRAND;
    }

    public void setBRAND(String bRAND) {
        this.bRAND = bRAND;
    }

    public String getMRP() {
        return mRP;
    }

    public void setMRP(String mRP) {
        this.mRP = mRP;
    }

    public String getREMARK() {
        return rEMARK;
    }

    public void setREMARK(String rEMARK) {
        this.rEMARK = rEMARK;
    }

    public String getTYPE() {
        return tYPE;
    }

    public void setTYPE(String tYPE) {
        this.tYPE = tYPE;
    }

}
