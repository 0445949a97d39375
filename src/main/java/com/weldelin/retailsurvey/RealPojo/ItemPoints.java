package com.weldelin.retailsurvey.RealPojo;

import io.realm.RealmObject;

/**
 * Realm-persisted rating of one display item (name board, banner, ...) in RetailSurvey's
 * item_points: type is "company", "self" or "no choice", rate the rounded star count as text.
 */
public class ItemPoints extends RealmObject {

    private String item_name;
    private String type;
    /**
     * rate is text, not a number: the rounded star count is stored in string form, so parse it
     * before comparing or adding.
     */
    private String rate;

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
