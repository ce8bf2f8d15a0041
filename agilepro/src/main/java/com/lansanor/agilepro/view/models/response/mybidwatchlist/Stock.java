/*
 * Holds a stock level and its status text.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;

public class Stock implements Serializable {
    /**
     * An Integer rather than an int, so it can be null when no level was given; unboxing it into
     * an int then throws NullPointerException.
     */
    private Integer stockLevel;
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
