/*
 * Holds the money lines of an order total (subtotal, tax, delivery, discount, credit applied and
 * grand total) as plain strings, each with a getter and a setter.
 */
package com.lansanor.agilepro.view.models.orderhistory;

public class TotalDetailSummaryModel {

    /**
     * All six are Strings, so each value keeps whatever formatting it was given, and nothing ties
     * the grand total to the other parts. Each field stays null until its setter runs.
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

    public void setCreditApplied(String creditApplied) {
        this.creditApplied = creditApplied;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
