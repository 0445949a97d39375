package com.weldelin.retailsurvey.RealPojo;

import io.realm.RealmObject;

/**
 * Realm-persisted fast-moving gents article of a survey: article number, brand (the model typed
 * in), MRP and remarks, all as entered.
 */
public class FastMovingGents extends RealmObject {

    /**
     * All four are free text stored as String, including mrp, which is kept as typed rather than
     * as a number; any of them may be null.
     */
    private String art_number;
    private String brand;
    private String mrp;
    private String remarks;

    public String getArt_number() {
        return art_number;
    }

    public void setArt_number(String art_number) {
        this.art_number = art_number;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
