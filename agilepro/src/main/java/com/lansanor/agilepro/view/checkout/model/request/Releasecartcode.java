/*
 * Holds one cart code string set through the constructor or setter; no format or null check is
 * applied.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class Releasecartcode {
    private String cart_code;

    public Releasecartcode(String cart_code) {
        this.cart_code = cart_code;
    }

    public final String getCart_code() {
        return this.cart_code;
    }

    public final void setCart_code(String cart_code) {
        this.cart_code = cart_code;
    }
}
