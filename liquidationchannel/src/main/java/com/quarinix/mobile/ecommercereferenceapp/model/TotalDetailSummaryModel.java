/*
 * Holds the money lines of an order total as strings.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class TotalDetailSummaryModel {

    /**
     * Only discount and subTotal have setters; creditApplied, delivery, grandTotal and tax are
     * filled by reflection or stay null.
     */
    private String creditApplied, delivery, discount, grandTotal, subTotal, tax;

    public String getCreditApplied() {
        return creditApplied;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getTax() {
        return tax;
    }



    public void setDiscount(String discount) {
        this.discount = discount;
    }


    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

}
