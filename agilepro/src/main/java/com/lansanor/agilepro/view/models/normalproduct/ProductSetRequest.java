/*
 * Final request holder that carries a list of ProductSetId entries.
 */
package com.lansanor.agilepro.view.models.normalproduct;

import java.util.ArrayList;

public final class ProductSetRequest {
    private ArrayList<ProductSetId> products;

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to it show up in
     * this request and in getProducts().
     */
    public ProductSetRequest(ArrayList<ProductSetId> products){
        this.products = products;
    }

    public final ArrayList<ProductSetId> getProducts() {
        return this.products;
    }

    public final void setProducts(ArrayList<ProductSetId> products) {
        this.products = products;
    }
}
