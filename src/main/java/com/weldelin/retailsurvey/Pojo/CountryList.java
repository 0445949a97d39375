/*
 * Gson reads the state key as a JSON array of plain strings, and a missing key leaves the list
 * null.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One country's state names.
 */
public class CountryList {

    @SerializedName("state")
    @Expose
    private List<String> state = null;

    public List<String> getState() {
        return state;
    }

    public void setState(List<String> state) {
        this.state = state;
    }

}
