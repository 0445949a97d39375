/*
 * Gson model for a shop's board survey answers: the shop board, its status, another company's
 * board, a board priority suggestion, stock, vkcavailability, a point, a display scheme and a
 * brand. All are Strings with plain getters and setters. The JSON keys vary in style: some have
 * spaces, some are lower case, and some use underscores or a capital. @SerializedName binds each
 * field to its exact key, so serializing writes the same keys back out.
 */
package com.weldelin.retailsurvey.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopBoard {

    @SerializedName("Shop Board")
    @Expose
    private String shopBoard;
    @SerializedName("Board Status")
    @Expose
    private String boardStatus;
    @SerializedName("Other Company Board")
    @Expose
    private String otherCompanyBoard;
    @SerializedName("Board Priority Suggestion")
    @Expose
    private String boardPrioritySuggestion;
    @SerializedName("stock")
    @Expose
    private String stock;
    @SerializedName("vkcavailability")
    @Expose
    private String vkcavailability;
    /**
     * Point is a String like the other fields, so a numeric score must be parsed by whoever uses
     * it.
     */
    @SerializedName("Point")
    @Expose
    private String point;
    @SerializedName("display_scheme")
    @Expose
    private String display_scheme;

    @SerializedName("brand")
    @Expose
    private String brand;

    public String getDisplay_scheme() {
        return display_scheme;
    }

    public void setDisplay_scheme(String display_scheme) {
        this.display_scheme = display_scheme;
    }



    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getVkcavailability() {
        return vkcavailability;
    }

    public void setVkcavailability(String vkcavailability) {
        this.vkcavailability = vkcavailability;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getShopBoard() {
        return shopBoard;
    }

    public void setShopBoard(String shopBoard) {
        this.shopBoard = shopBoard;
    }

    public String getBoardStatus() {
        return boardStatus;
    }

    public void setBoardStatus(String boardStatus) {
        this.boardStatus = boardStatus;
    }

    public String getOtherCompanyBoard() {
        return otherCompanyBoard;
    }

    public void setOtherCompanyBoard(String otherCompanyBoard) {
        this.otherCompanyBoard = otherCompanyBoard;
    }

    public String getBoardPrioritySuggestion() {
        return boardPrioritySuggestion;
    }

    public void setBoardPrioritySuggestion(String boardPrioritySuggestion) {
        this.boardPrioritySuggestion = boardPrioritySuggestion;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
