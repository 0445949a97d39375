/*
 * SerializedName maps the underscored JSON keys other_name and other_brand onto the camel-case
 * fields, so renaming a field does not change parsing; an absent key leaves its field null.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A distributor that supplies another maker's brand.
 */
public class Other {

    @SerializedName("other_name")
    @Expose
    private String otherName;
    @SerializedName("other_brand")
    @Expose
    private String otherBrand;

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public String getOtherBrand() {
        return otherBrand;
    }

    public void setOtherBrand(String otherBrand) {
        this.otherBrand = otherBrand;
    }

}
