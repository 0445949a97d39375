/*
 * Gson fills status and the country array, turning each array entry into a CountryList; either
 * field stays null when its key is missing.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of country_states: the countries, each with its states.
 */
public class Country {

    /**
     * Boxed Boolean, so it is null, not false, when status is absent.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("country")
    @Expose
    private List<CountryList> country = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<CountryList> getCountry() {
        return country;
    }

    public void setCountry(List<CountryList> country) {
        this.country = country;
    }

}
