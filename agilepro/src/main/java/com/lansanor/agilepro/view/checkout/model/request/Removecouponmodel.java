/*
 * Holds a single cart code, set through the constructor and replaceable later through the setter.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class Removecouponmodel {

    /**
     * Neither the constructor nor the setter checks this value, so null or empty strings are
     * stored as given.
     */
    private String cart_code;

    public Removecouponmodel(String cart_code) {
        this.cart_code = cart_code;
    }

    public final String getCart_code() {
        return this.cart_code;
    }

    public final void setCart_code(String cart_code) {
        this.cart_code = cart_code;
    }
}
