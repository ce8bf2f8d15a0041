/*
 * Holds one invoice's tracking details as plain strings: the ID, shipping method, date, tracking
 * URL and barcode.
 */
package com.lansanor.agilepro.view.models.orderhistory;

public class InvoiceTrackOrderResponse {
    /**
     * It is exposed as getInvoiceId and setInvoiceId, but field-based mappers read it under the
     * key id.
     */
    private String id;
    private String shippingMethod;
    private String date;
    /**
     * It has a getter but no setter, so only field-based deserialization or code in this class can
     * fill it.
     */
    private String trackURL;
    private String barcode;

    public String getBarcode() {
        return barcode;
    }

    public String getDate() {
        return date;
    }

    public String getInvoiceId() {
        return id;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getTrackURL() {
        return trackURL;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInvoiceId(String id) {
        this.id = id;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }
}
