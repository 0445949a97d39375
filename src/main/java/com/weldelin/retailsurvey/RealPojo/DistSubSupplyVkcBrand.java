/*
 * Realm-stored row of seven string fields: two names (name_dist_sub_vkc and name_brand_vkc) and
 * five rating-style values, ending with overall_distributor_rating. RetailSurvey holds a list of
 * these rows under dist_sub_supply_vkc_brand, one row per entry the caller adds. Every field is a
 * String with a getter and setter and no checks, so any number or scale behind a rating is decided
 * by the code that fills and reads it.
 */
package com.weldelin.retailsurvey.RealPojo;

import io.realm.RealmObject;

public class DistSubSupplyVkcBrand extends RealmObject {

    private String name_dist_sub_vkc;
    private String name_brand_vkc;
    /**
     * From here through overall_distributor_rating the values are kept as text, so a setter
     * accepts any string, including null, and nothing limits the range.
     */
    private String timely_delivery;
    private String order_fulfilling;
    private String catalogue_supply;
    private String new_model_supply;
    private String overall_distributor_rating;

    public String getName_dist_sub_vkc() {
        return name_dist_sub_vkc;
    }

    public void setName_dist_sub_vkc(String name_dist_sub_vkc) {
        this.name_dist_sub_vkc = name_dist_sub_vkc;
    }

    public String getName_brand_vkc() {
        return name_brand_vkc;
    }

    public void setName_brand_vkc(String name_brand_vkc) {
        this.name_brand_vkc = name_brand_vkc;
    }

    public String getTimely_delivery() {
        return timely_delivery;
    }

    public void setTimely_delivery(String timely_delivery) {
        this.timely_delivery = timely_delivery;
    }

    public String getOrder_fulfilling() {
        return order_fulfilling;
    }

    public void setOrder_fulfilling(String order_fulfilling) {
        this.order_fulfilling = order_fulfilling;
    }

    public String getCatalogue_supply() {
        return catalogue_supply;
    }

    public void setCatalogue_supply(String catalogue_supply) {
        this.catalogue_supply = catalogue_supply;
    }

    public String getNew_model_supply() {
        return new_model_supply;
    }

    public void setNew_model_supply(String new_model_supply) {
        this.new_model_supply = new_model_supply;
    }

    public String getOverall_distributor_rating() {
        return overall_distributor_rating;
    }

    public void setOverall_distributor_rating(String overall_distributor_rating) {
        this.overall_distributor_rating = overall_distributor_rating;
    }
}
