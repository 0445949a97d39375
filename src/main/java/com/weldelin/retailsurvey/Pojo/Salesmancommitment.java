/*
 * Gson model holding one String, the salesman rating, read from the "Salesman_rating" key; if that
 * key is missing, the value stays null.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Salesmancommitment {

    @SerializedName("Salesman_rating")
    @Expose
    private String salesmanRating;

    public String getSalesmanRating() {
        return salesmanRating;
    }

    public void setSalesmanRating(String salesmanRating) {
        this.salesmanRating = salesmanRating;
    }

}
