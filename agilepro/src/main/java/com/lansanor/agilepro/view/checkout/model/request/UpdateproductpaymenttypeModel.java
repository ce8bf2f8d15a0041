/*
 * Request body with a cart entry id, a quantity and an isBpEntry flag. It has the same fields and
 * constructor order as UpdateProductSize, and every field stays changeable through setters.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class UpdateproductpaymenttypeModel {

    private String entry_id;

    private boolean isBpEntry;

    private int quantity;

    /**
     * The order is id, quantity, flag, and each value is stored as given, with no check for a null
     * or empty id.
     */
    public UpdateproductpaymenttypeModel(String entry_id, int quantity, boolean isBpEntry) {
        this.entry_id = entry_id;
        this.quantity = quantity;
        this.isBpEntry = isBpEntry;
    }

    public final String getEntry_id() {
        return this.entry_id;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final boolean isBpEntry() {
        return this.isBpEntry;
    }

    public final void setBpEntry(boolean isBpEntry) {
        this.isBpEntry = isBpEntry;
    }

    public final void setEntry_id(String entry_id) {
        this.entry_id = entry_id;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
