/*
 * Gson model of one cart address entry. The JSON keys billingAddresses and shippingAddresses fill
 * the singular billingAddress and shippingAddress fields, and address holds a CartAddress. The
 * auction payment order reads the first entry's shippingAddress and billingAddress to build the
 * order's addresses.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo;

import com.google.gson.annotations.SerializedName;
public class Address {

    @SerializedName("billingAddresses")
    private BillingAddress billingAddress;

    @SerializedName("shippingAddresses")
    private ShippingAddress shippingAddress;

    /**
     * The constructor leaves this null, so only Gson or setAddress fill it.
     */
    @SerializedName("address")
    private CartAddress address;

    public final CartAddress getAddress() {
        return this.address;
    }

    public final void setAddress(CartAddress address) {
        this.address = address;
    }

    public final BillingAddress getBillingAddress() {
        return this.billingAddress;
    }

    public final void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public final ShippingAddress getShippingAddress() {
        return this.shippingAddress;
    }

    public final void setShippingAddress(ShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * There is no no-argument constructor, so Gson does not run this one.
     */
    public Address(BillingAddress billingAddress, ShippingAddress shippingAddress) {
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
    }

}
