/*
 * Gson fills the retailer's three text fields and nine lists from the reply's keys. The field
 * names need not match the keys, because SerializedName fixes each key; this is how reatailerName
 * reads retailername and aRTICLE reads article. Getters return the stored lists themselves and
 * setters store the given reference, so a change made through one holder is seen by every holder
 * of this object.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One survey in full: the retailer's name, code and address and every part of the answers.
 * Every list stays null when its key is missing.
 */
public class SurveySub {

    /**
     * Read from the retailername key, while the getter and setter keep the field's own spelling.
     */
    @SerializedName("retailername")
    @Expose
    private String reatailerName;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The address string as the server sends it, null when absent.
     */
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Entries under shop_board, parsed as ShopBoard in reply order.
     */
    @SerializedName("shop_board")
    @Expose
    private List<ShopBoard> shopBoard = null;
    @SerializedName("distributor")
    @Expose
    private List<Distributor> distributor = null;
    /**
     * Entries of the other array, each parsed into an Other with its name and brand.
     */
    @SerializedName("other")
    @Expose
    private List<Other> other = null;
    @SerializedName("article")
    @Expose
    private List<ARTICLE> aRTICLE = null;
    /**
     * The overall_display array, mapped by SerializedName to the camel-case field.
     */
    @SerializedName("overall_display")
    @Expose
    private List<OverallDisplay> overallDisplay = null;
    @SerializedName("stockvolume")
    @Expose
    private List<Stockvolume> stockvolume = null;
    @SerializedName("productsdisplayed")
    @Expose
    private List<Productsdisplayed> productsdisplayed = null;
    @SerializedName("salesmancommitment")
    @Expose
    private List<Salesmancommitment> salesmancommitment = null;
    /**
     * One Image per entry of the image array, each carrying its imagefile.
     */
    @SerializedName("image")
    @Expose
    private List<Image> image = null;

    public String getReatailerName() {
        return reatailerName;
    }

    public void setReatailerName(String reatailerName) {
        this.reatailerName = reatailerName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<ShopBoard> getShopBoard() {
        return shopBoard;
    }

    public void setShopBoard(List<ShopBoard> shopBoard) {
        this.shopBoard = shopBoard;
    }

    public List<Distributor> getDistributor() {
        return distributor;
    }

    public void setDistributor(List<Distributor> distributor) {
        this.distributor = distributor;
    }

    public List<Other> getOther() {
        return other;
    }

    public void setOther(List<Other> other) {
        this.other = other;
    }

    /**
     * The getter name follows the field, so it is getARTICLE even though the JSON key is article.
     */
    public List<ARTICLE> getARTICLE() {
        return aRTICLE;
    }

    public void setARTICLE(List<ARTICLE> aRTICLE) {
        this.aRTICLE = aRTICLE;
    }

    public List<OverallDisplay> getOverallDisplay() {
        return overallDisplay;
    }

    public void setOverallDisplay(List<OverallDisplay> overallDisplay) {
        this.overallDisplay = overallDisplay;
    }

    public List<Stockvolume> getStockvolume() {
        return stockvolume;
    }

    public void setStockvolume(List<Stockvolume> stockvolume) {
        this.stockvolume = stockvolume;
    }

    public List<Productsdisplayed> getProductsdisplayed() {
        return productsdisplayed;
    }

    public void setProductsdisplayed(List<Productsdisplayed> productsdisplayed) {
        this.productsdisplayed = productsdisplayed;
    }

    public List<Salesmancommitment> getSalesmancommitment() {
        return salesmancommitment;
    }

    public void setSalesmancommitment(List<Salesmancommitment> salesmancommitment) {
        this.salesmancommitment = salesmancommitment;
    }

    /**
     * Returns the list object itself, or null when the reply had no image key.
     */
    public List<Image> getImage() {
        return image;
    }

    public void setImage(List<Image> image) {
        this.image = image;
    }

}
