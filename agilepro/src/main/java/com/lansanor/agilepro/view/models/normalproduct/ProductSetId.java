/*
 * Holds one product id and quantity as a mutable value with plain accessors; nothing is checked,
 * so null ids and zero or negative quantities are stored as given.
 */
package com.lansanor.agilepro.view.models.normalproduct;

/**
 * Pairs a product id with a quantity; both are supplied at construction.
 */
public final class ProductSetId {
    private String productId;
    private int quantity;
    public ProductSetId(String productId, int quantity){
        this.productId = productId;
        this.quantity = quantity;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    /**
     * Changes this instance in place, so every list or object holding a reference to it sees the
     * new id.
     */
    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
