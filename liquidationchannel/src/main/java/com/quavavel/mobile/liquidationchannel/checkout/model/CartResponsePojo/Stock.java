/*
 * The stock level is an int, which reads as zero when never set, plus a free-text status. Nothing
 * ties the status to the level.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

public class Stock {

    private int stockLevel;
    private String stockLevelStatus;

    public int getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(int stockLevel) {
        this.stockLevel = stockLevel;
    }

    public String getStockLevelStatus() {
        return stockLevelStatus;
    }

    public void setStockLevelStatus(String stockLevelStatus) {
        this.stockLevelStatus = stockLevelStatus;
    }
}
