package com.lansanor.agilepro.view.models.orderhistory;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
