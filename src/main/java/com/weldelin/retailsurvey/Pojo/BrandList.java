/*
 * Gson fills status and brand from the reply's keys of those names, and each entry of the brand
 * array becomes one Brand.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of brand and of brand_other: the brand names.
 */
public class BrandList {

    /**
     * Boxed, so it is null, not false, when the reply has no status key.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("brand")
    @Expose
    private List<Brand> brand = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Brand> getBrand() {
        return brand;
    }

    public void setBrand(List<Brand> brand) {
        this.brand = brand;
    }

}
