/*
 * Realm-stored aggregate for one survey of one retailer, collecting flat string answers, three
 * lists of child records whose classes appear alongside it, three lists of types defined
 * elsewhere, and up to six images. Callers fill it through setters and read it back through
 * getters; no method here computes or checks anything. Each list field starts as an empty
 * RealmList, so a freshly built object can be appended to without a null check. All rating and
 * percentage answers are stored as strings.
 */
package com.weldelin.retailsurvey.RealPojo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RetailSurvey extends RealmObject {

    /**
     * Pairs with survey_name to tie this survey to a retailer record; the same two fields appear
     * on SurveyImages, so the two objects can be matched on them.
     */
    private String retailer_primary;
    private String survey_name;

    private String retailer_id;
    private String retailer_name;
    private String dealing_vkc_brand;
    /**
     * Initialised to an empty list so getDealing_vkc_list().add(...) works on a new object before
     * any setter runs.
     */
    private RealmList<DealingVkcList> dealing_vkc_list = new RealmList<>();

    private RealmList<DistSubSupplyVkcBrand> dist_sub_supply_vkc_brand = new RealmList<>();

    /**
     * Stored as text, so a value such as "40" needs parsing before any arithmetic.
     */
    private String stock_percentage_vkc;
    private RealmList<DistSubSupplyOtherBrand> dist_sub_supply_other_brand = new RealmList<>();

    /**
     * Six fixed image slots rather than a list; each holds raw bytes as Realm binary data and
     * stays null until its setter is called.
     */
    private byte[] firstimage;
    private byte[] secondimage;
    private byte[] thirdimage;
    private byte[] fourthimage;
    private byte[] fifthimage;
    private byte[] sixthimage;

    /*
            ROTTER
     */

    private RealmList<ItemPoints> item_points = new RealmList<>();
    /**
     * Three products_ and three points_ values are parallel string answers next to the item_points
     * list; nothing here keeps them consistent with that list.
     */
    private String products_overall_stock_rating;
    private String products_other_brands;
    private String products_overall_display;
    private String points_overall_stock_rating;
    private String points_other_brands;
    private String points_overall_display;

    /*
            GENTS AND GIRLS
     */

    private RealmList<FastMovingGents> fast_moving_gents = new RealmList<>();
    /**
     * Parallel to fast_moving_gents; both start empty and are filled independently.
     */
    private RealmList<FastMovingGirls> fast_moving_girls = new RealmList<>();

    /*
        RATING
     */
    private String salesman_commitment_rating;


    /*
        BRAND
     */
    private String shop_board_requirement;
    /**
     * Board-related answers kept as separate strings; othercompany_board_name only carries meaning
     * when own_othercompany_board indicates such a board, but no code here enforces that.
     */
    private String current_board_status;
    private String own_othercompany_board;
    private String othercompany_board_name;
    private String board_priority_suggestion;

    /**
     * Free-text remark, stored with no length limit or validation.
     */
    private String board_remark;

    /*
            GETERS AND SETTERS
     */


    public String getRetailer_primary() {
        // Returns the key used with survey_name to identify this survey.
        return retailer_primary;
    }

    public void setRetailer_primary(String retailer_primary) {
        this.retailer_primary = retailer_primary;
    }

    public String getSurvey_name() {
        return survey_name;
    }

    public void setSurvey_name(String survey_name) {
        this.survey_name = survey_name;
    }

    public String getShop_board_requirement() {
        return shop_board_requirement;
    }

    public void setShop_board_requirement(String shop_board_requirement) {
        this.shop_board_requirement = shop_board_requirement;
    }

    public String getCurrent_board_status() {
        return current_board_status;
    }

    public void setCurrent_board_status(String current_board_status) {
        this.current_board_status = current_board_status;
    }

    public String getOwn_othercompany_board() {
        return own_othercompany_board;
    }

    public void setOwn_othercompany_board(String own_othercompany_board) {
        this.own_othercompany_board = own_othercompany_board;
    }

    public String getOthercompany_board_name() {
        return othercompany_board_name;
    }

    public void setOthercompany_board_name(String othercompany_board_name) {
        this.othercompany_board_name = othercompany_board_name;
    }

    public String getBoard_priority_suggestion() {
        return board_priority_suggestion;
    }

    public void setBoard_priority_suggestion(String board_priority_suggestion) {
        this.board_priority_suggestion = board_priority_suggestion;
    }

    public String getBoard_remark() {
        return board_remark;
    }

    public void setBoard_remark(String board_remark) {
        this.board_remark = board_remark;
    }

    public RealmList<FastMovingGirls> getFast_moving_girls() {
        return fast_moving_girls;
    }

    /**
     * Replaces the whole list reference instead of appending to the existing one, so entries
     * already added through the getter are dropped from this object.
     */
    public void setFast_moving_girls(RealmList<FastMovingGirls> fast_moving_girls) {
        this.fast_moving_girls = fast_moving_girls;
    }

    public RealmList<FastMovingGents> getFast_moving_gents() {
        return fast_moving_gents;
    }

    /**
     * Same replace-not-append behaviour as the other list setters.
     */
    public void setFast_moving_gents(RealmList<FastMovingGents> fast_moving_gents) {
        this.fast_moving_gents = fast_moving_gents;
    }

    public String getSalesman_commitment_rating() {
        return salesman_commitment_rating;
    }

    public void setSalesman_commitment_rating(String salesman_commitment_rating) {
        this.salesman_commitment_rating = salesman_commitment_rating;
    }

    public String getPoints_overall_display() {
        return points_overall_display;
    }

    public void setPoints_overall_display(String points_overall_display) {
        this.points_overall_display = points_overall_display;
    }

    public String getPoints_other_brands() {
        return points_other_brands;
    }

    public void setPoints_other_brands(String points_other_brands) {
        this.points_other_brands = points_other_brands;
    }

    public String getPoints_overall_stock_rating() {
        return points_overall_stock_rating;
    }

    public void setPoints_overall_stock_rating(String points_overall_stock_rating) {
        this.points_overall_stock_rating = points_overall_stock_rating;
    }

    public String getProducts_overall_display() {
        return products_overall_display;
    }

    public void setProducts_overall_display(String products_overall_display) {
        this.products_overall_display = products_overall_display;
    }

    public String getProducts_other_brands() {
        return products_other_brands;
    }

    public void setProducts_other_brands(String products_other_brands) {
        this.products_other_brands = products_other_brands;
    }

    public String getProducts_overall_stock_rating() {
        return products_overall_stock_rating;
    }

    public void setProducts_overall_stock_rating(String products_overall_stock_rating) {
        this.products_overall_stock_rating = products_overall_stock_rating;
    }

    public RealmList<ItemPoints> getItem_points() {
        return item_points;
    }

    public void setItem_points(RealmList<ItemPoints> item_points) {
        // Replaces the list created by the field initialiser with the caller's list.
        this.item_points = item_points;
    }

    public String getRetailer_id() {
        return retailer_id;
    }

    public void setRetailer_id(String retailer_id) {
        this.retailer_id = retailer_id;
    }

    public String getDealing_vkc_brand() {
        return dealing_vkc_brand;
    }

    public void setDealing_vkc_brand(String dealing_vkc_brand) {
        this.dealing_vkc_brand = dealing_vkc_brand;
    }

    public RealmList<DealingVkcList> getDealing_vkc_list() {
        return dealing_vkc_list;
    }

    public void setDealing_vkc_list(RealmList<DealingVkcList> dealing_vkc_list) {
        // Replacing the list discards any DealingVkcList entries already added through
        // getDealing_vkc_list().
        this.dealing_vkc_list = dealing_vkc_list;
    }

    public RealmList<DistSubSupplyVkcBrand> getDist_sub_supply_vkc_brand() {
        return dist_sub_supply_vkc_brand;
    }

    public void setDist_sub_supply_vkc_brand(RealmList<DistSubSupplyVkcBrand> dist_sub_supply_vkc_brand) {
        // Swaps the whole DistSubSupplyVkcBrand list; to add a single row, append to the list from
        // the getter instead.
        this.dist_sub_supply_vkc_brand = dist_sub_supply_vkc_brand;
    }

    public String getStock_percentage_vkc() {
        return stock_percentage_vkc;
    }

    public void setStock_percentage_vkc(String stock_percentage_vkc) {
        // Accepts any string; no percentage range is checked.
        this.stock_percentage_vkc = stock_percentage_vkc;
    }

    public RealmList<DistSubSupplyOtherBrand> getDist_sub_supply_other_brand() {
        return dist_sub_supply_other_brand;
    }

    public void setDist_sub_supply_other_brand(RealmList<DistSubSupplyOtherBrand> dist_sub_supply_other_brand) {
        // Replaces rather than merges the DistSubSupplyOtherBrand list.
        this.dist_sub_supply_other_brand = dist_sub_supply_other_brand;
    }

    public byte[] getFirstimage() {
        return firstimage;
    }

    public void setFirstimage(byte[] firstimage) {
        // A null argument clears this slot; the other five image setters behave the same way.
        this.firstimage = firstimage;
    }

    public byte[] getSecondimage() {
        return secondimage;
    }

    public void setSecondimage(byte[] secondimage) {
        this.secondimage = secondimage;
    }

    public byte[] getThirdimage() {
        return thirdimage;
    }

    public void setThirdimage(byte[] thirdimage) {
        this.thirdimage = thirdimage;
    }

    public byte[] getSixthimage() {
        return sixthimage;
    }

    public void setSixthimage(byte[] sixthimage) {
        this.sixthimage = sixthimage;
    }

    public byte[] getFifthimage() {
        return fifthimage;
    }

    public void setFifthimage(byte[] fifthimage) {
        this.fifthimage = fifthimage;
    }

    public byte[] getFourthimage() {
        return fourthimage;
    }

    public void setFourthimage(byte[] fourthimage) {
        this.fourthimage = fourthimage;
    }

    public String getRetailer_name() {
        return retailer_name;
    }

    public void setRetailer_name(String retailer_name) {
        this.retailer_name = retailer_name;
    }
}
