/*
 * Gson model for one distributor rating entry: the distributor's name and brand, four service
 * ratings and an overall rating, all kept as Strings with plain getters and setters.
 * @SerializedName binds each field to its JSON key. Those keys mix cases and underscores, so they
 * must match the server's keys character for character, and a key that differs leaves its field
 * null.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distributor {

    @SerializedName("distributor_name")
    @Expose
    private String distributorName;
    @SerializedName("brand")
    @Expose
    private String brand;
    /**
     * Ratings are Strings, so any caller that compares or adds them must parse the text itself.
     */
    @SerializedName("Timely_Delivery")
    @Expose
    private String timelyDelivery;
    @SerializedName("Order_fulfilling")
    @Expose
    private String orderFulfilling;
    @SerializedName("Catalogue_supply")
    @Expose
    private String catalogueSupply;
    @SerializedName("New_model_supply")
    @Expose
    private String newModelSupply;
    /**
     * The JSON key is matched exactly as written here, so changing its spelling stops this rating
     * from being filled.
     */
    @SerializedName("Overall_distriutor_rating")
    @Expose
    private String overallDistriutorRating;

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getTimelyDelivery() {
        return timelyDelivery;
    }

    public void setTimelyDelivery(String timelyDelivery) {
        this.timelyDelivery = timelyDelivery;
    }

    public String getOrderFulfilling() {
        return orderFulfilling;
    }

    public void setOrderFulfilling(String orderFulfilling) {
        this.orderFulfilling = orderFulfilling;
    }

    public String getCatalogueSupply() {
        return catalogueSupply;
    }

    public void setCatalogueSupply(String catalogueSupply) {
        this.catalogueSupply = catalogueSupply;
    }

    public String getNewModelSupply() {
        return newModelSupply;
    }

    public void setNewModelSupply(String newModelSupply) {
        this.newModelSupply = newModelSupply;
    }

    public String getOverallDistriutorRating() {
        return overallDistriutorRating;
    }

    public void setOverallDistriutorRating(String overallDistriutorRating) {
        this.overallDistriutorRating = overallDistriutorRating;
    }

}
