package com.lansanor.agilepro.view.models.orderhistory;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class ShippingMethodOrderDetailModel implements Serializable {
    private String invoice;
    private String name;

    public String getInvoice() {
        return invoice;
    }

    public String getName() {
        return name;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setName(String name) {
        this.name = name;
    }
}
