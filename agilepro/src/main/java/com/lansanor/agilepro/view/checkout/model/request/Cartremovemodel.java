/*
 * Carries one entry identifier string; the constructor and setter store it unchecked, so null or
 * empty values pass through.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class Cartremovemodel {
    private String entry_id;

    public Cartremovemodel(String entry_id) {
        this.entry_id = entry_id;
    }

    public final String getEntry_id() {
        return this.entry_id;
    }

    public final void setEntry_id(String entry_id) {
        this.entry_id = entry_id;
    }
}
