/*
 * Holds a stock reading as Gson maps it: an Integer stockLevel and a String stockLevelStatus.
 * Either is null when its JSON key is absent, and unboxing a null stockLevel to int throws
 * NullPointerException.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stock {

    @SerializedName("stockLevel")
    @Expose
    private Integer stockLevel;
    @SerializedName("stockLevelStatus")
    @Expose
    private String stockLevelStatus;

    public Integer getStockLevel() {
        return stockLevel;
    }

    public String getStockLevelStatus() {
        return stockLevelStatus;
    }

    public void setStockLevel(Integer stockLevel) {
        this.stockLevel = stockLevel;
    }

    public void setStockLevelStatus(String stockLevelStatus) {
        this.stockLevelStatus = stockLevelStatus;
    }

}
