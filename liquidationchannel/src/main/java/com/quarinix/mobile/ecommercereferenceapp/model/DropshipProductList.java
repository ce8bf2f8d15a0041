/*
 * Groups an order's products into shipped and not-shipped lists, both holding Shipped entries and
 * both null until set.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropshipProductList {

    @Expose
    private List<Shipped> shipped = null;
    @SerializedName("notShipped")
    @Expose
    private List<Shipped> notShipped = null;

    public List<Shipped> getShipped() {
        return shipped;
    }

    public void setShipped(List<Shipped> shipped) {
        this.shipped = shipped;
    }

    public List<Shipped> getNotShipped() {
        return notShipped;
    }

    public void setNotShipped(List<Shipped> notShipped) {
        this.notShipped = notShipped;
    }

}
