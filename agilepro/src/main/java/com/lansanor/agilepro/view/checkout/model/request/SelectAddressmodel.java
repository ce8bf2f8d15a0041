/*
 * Holds an address id and three independent boolean flags in a mutable final class; the
 * constructor sets all four, and each setter can later replace any one of them.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class SelectAddressmodel {

    private String addressId;

    private boolean billingAddress;

    private boolean defaultAddress;

    private boolean shippingAddress;

    public final String getAddressId() {
        return this.addressId;
    }

    public final boolean getBillingAddress() {
        return this.billingAddress;
    }

    public final boolean getDefaultAddress() {
        return this.defaultAddress;
    }

    public final boolean getShippingAddress() {
        return this.shippingAddress;
    }

    public final void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public final void setBillingAddress(boolean billingAddress) {
        this.billingAddress = billingAddress;
    }

    public final void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public final void setShippingAddress(boolean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * Arguments come in the order id, shipping, billing, default, which differs from the field
     * order above, so callers passing positional booleans must follow this order; nothing is
     * validated, so a null id is stored as is.
     */
    public SelectAddressmodel(String addressId, boolean shippingAddress, boolean billingAddress, boolean defaultAddress) {
        this.addressId = addressId;
        this.shippingAddress = shippingAddress;
        this.billingAddress = billingAddress;
        this.defaultAddress = defaultAddress;
    }
}
