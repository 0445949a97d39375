/*
 * Realm-stored record pairing a brand id with a brand name, both plain strings; RetailSurvey keeps
 * a list of these in its dealing_vkc_list field.
 */
package com.weldelin.retailsurvey.RealPojo;

import io.realm.RealmObject;

public class DealingVkcList extends RealmObject {

    private String vkc_brand_id;
    private String vkc_brand_name;

    public String getVkc_brand_id() {
        return vkc_brand_id;
    }

    public void setVkc_brand_id(String vkc_brand_id) {
        this.vkc_brand_id = vkc_brand_id;
    }

    public String getVkc_brand_name() {
        return vkc_brand_name;
    }

    public void setVkc_brand_name(String vkc_brand_name) {
        this.vkc_brand_name = vkc_brand_name;
    }

}
