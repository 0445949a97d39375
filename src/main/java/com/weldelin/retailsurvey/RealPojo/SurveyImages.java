/*
 * Realm-stored record that links a survey to a list of ImageName entries, keyed by the same
 * retailer_primary, survey_name, retailer_id and retailer_name fields that RetailSurvey uses. It
 * holds no image bytes itself, only the list. The list starts empty so callers can append without
 * a null check.
 */
package com.weldelin.retailsurvey.RealPojo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SurveyImages extends RealmObject {

    private String retailer_primary;
    private String survey_name;


    private String retailer_id;
    private String retailer_name;

    /**
     * The field name starts with a capital I, and Realm uses the field name as stored, so queries
     * must use Imagenamelist exactly.
     */
    private RealmList<ImageName> Imagenamelist = new RealmList<>();

    public RealmList<ImageName> getImagenamelist() {
        return Imagenamelist;
    }

    public void setImagenamelist(RealmList<ImageName> imagenamelist) {
        // The parameter differs from the field only in case, so the assignment needs no this.
        // prefix and still sets the field.
        Imagenamelist = imagenamelist;
    }

    public String getRetailer_primary() {
        return retailer_primary;
    }

    public void setRetailer_primary(String retailer_primary) {
        this.retailer_primary = retailer_primary;
    }

    public String getSurvey_name() {
        return survey_name;
    }

    public void setSurvey_name(String survey_name) {
        this.survey_name = survey_name;
    }

    public String getRetailer_id() {
        return retailer_id;
    }

    public void setRetailer_id(String retailer_id) {
        this.retailer_id = retailer_id;
    }

    public String getRetailer_name() {
        return retailer_name;
    }

    public void setRetailer_name(String retailer_name) {
        this.retailer_name = retailer_name;
    }
}
