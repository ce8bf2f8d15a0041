/*
 * Holds a stock level and its status text; with no setters, both stay null unless reflection fills
 * them.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;

public class Stock implements Serializable {
    private Integer stockLevel;
    private String stockLevelStatus;

    public Integer getStockLevel() {
        return stockLevel;
    }

    public String getStockLevelStatus() {
        return stockLevelStatus;
    }


}
