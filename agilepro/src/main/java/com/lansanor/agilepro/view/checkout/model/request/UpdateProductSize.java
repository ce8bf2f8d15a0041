/*
 * Request body for changing a cart entry's quantity, which the cart view model's Updateproductsize
 * builds from the entry id, the parsed quantity and the isBpEntry flag.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class UpdateProductSize {

    private String entry_id;

    private boolean isBpEntry;

    private int quantity;

    /**
     * Arguments come as id, quantity, flag, which differs from the field order. The caller's toInt
     * throws on non-numeric text before this runs.
     */
    public UpdateProductSize(String entry_id, int quantity, boolean isBpEntry) {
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
