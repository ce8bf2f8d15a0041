/*
 * Groups Shipped entries into two lists under the keys notShipped and shipped, so the items in
 * both lists use the same Shipped model.
 */
package com.lansanor.agilepro.view.models.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropshipProductList {

    @SerializedName("notShipped")
    @Expose
    private List<Shipped> notShipped = null;
    @Expose
    private List<Shipped> shipped = null;

    public List<Shipped> getNotShipped() {
        return notShipped;
    }

    public List<Shipped> getShipped() {
        return shipped;
    }

    public void setNotShipped(List<Shipped> notShipped) {
        this.notShipped = notShipped;
    }

    public void setShipped(List<Shipped> shipped) {
        this.shipped = shipped;
    }
}
