/*
 * Exposes an invoice string and a name through getters only; both stay null until populated.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class ShippingMethodOrderDetailModel {

    private String invoice;
    private String name;

    public String getInvoice() {
        return invoice;
    }

    public String getName() {
        return name;
    }
}
