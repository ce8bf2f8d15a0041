package com.lansanor.agilepro.view.checkout.model.CartResponsePojo;

import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.yb.n;

/**
 * The JSON keys are plural, but each field holds a single object. The JSON value must therefore be
 * an object, not an array, for Gson to bind it.
 */
public class Address {

    @SerializedName("billingAddresses")
    private BillingAddress billingAddress;

    @SerializedName("shippingAddresses")
    private ShippingAddress shippingAddress;

    public final BillingAddress getBillingAddress() {
        return this.billingAddress;
    }

    public final void setBillingAddress(BillingAddress billingAddress) {
        n.f(billingAddress, "<set-?>");
        this.billingAddress = billingAddress;
    }

    public final ShippingAddress getShippingAddress() {
        return this.shippingAddress;
    }

    public final void setShippingAddress(ShippingAddress shippingAddress) {
        n.f(shippingAddress, "<set-?>");
        this.shippingAddress = shippingAddress;
    }

    /**
     * There is no no-argument constructor, so Gson does not run this one. Objects that Gson builds
     * skip these n.f calls and can hold null fields.
     */
    public Address(BillingAddress billingAddress, ShippingAddress shippingAddress) {
        n.f(billingAddress, "billingAddress");
        n.f(shippingAddress, "shippingAddress");
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
    }

}
