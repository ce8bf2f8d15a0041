/*
 * Carries the same two keys as Stock, stockLevel and stockLevelStatus, for the stock object inside
 * Selected. It is a separate type, so a Stock_ cannot be passed where a Stock is expected.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stock_ {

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
