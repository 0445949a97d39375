/*
 * Realm-stored pair of free-text strings, name_dist_sub_other and name_brand_other, with no
 * validation in the setters; RetailSurvey holds a list of these under dist_sub_supply_other_brand.
 */
package com.weldelin.retailsurvey.RealPojo;

import io.realm.RealmObject;

public class DistSubSupplyOtherBrand extends RealmObject {

    private String name_dist_sub_other;
    private String name_brand_other;

    public String getName_dist_sub_other() {
        return name_dist_sub_other;
    }

    public void setName_dist_sub_other(String name_dist_sub_other) {
        this.name_dist_sub_other = name_dist_sub_other;
    }

    public String getName_brand_other() {
        return name_brand_other;
    }

    public void setName_brand_other(String name_brand_other) {
        this.name_brand_other = name_brand_other;
    }

}
