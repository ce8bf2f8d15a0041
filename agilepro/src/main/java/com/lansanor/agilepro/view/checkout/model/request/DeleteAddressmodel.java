/*
 * Wraps a single address identifier; the getter returns whatever the constructor or the last
 * setter call stored, including null.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class DeleteAddressmodel {
    private String addressId;

    public DeleteAddressmodel(String addressId) {
        this.addressId = addressId;
    }

    public final String getAddressId() {
        return this.addressId;
    }

    public final void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
