/*
 * Gson sets brand from the JSON key of the same name, and the field stays null when that key is
 * absent.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One brand of a BrandList.
 */
public class Brand {

    @SerializedName("brand")
    @Expose
    private String brand;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

}
