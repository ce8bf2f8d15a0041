/*
 * Gson-mapped record tying an order entry number to a quantity and an adjusted unit price. Every
 * field is boxed, so each one stays null when its key is absent.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumedEntry {

    /**
     * A boxed Double, so it is null when missing. Assigning it to a primitive double then throws
     * NullPointerException.
     */
    @SerializedName("adjustedUnitPrice")
    @Expose
    private Double adjustedUnitPrice;
    /**
     * A boxed Integer with the same null risk when unboxed. It is named like an index into an
     * order's entries.
     */
    @SerializedName("orderEntryNumber")
    @Expose
    private Integer orderEntryNumber;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    public Double getAdjustedUnitPrice() {
        return adjustedUnitPrice;
    }

    public void setAdjustedUnitPrice(Double adjustedUnitPrice) {
        this.adjustedUnitPrice = adjustedUnitPrice;
    }

    public Integer getOrderEntryNumber() {
        return orderEntryNumber;
    }

    public void setOrderEntryNumber(Integer orderEntryNumber) {
        this.orderEntryNumber = orderEntryNumber;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

}
