/*
 * Carries a cart code and two boolean flags in a mutable final class whose getters and setters
 * keep the underscore names of the fields.
 */
package com.lansanor.agilepro.view.checkout.model.request;

public final class getShoppingcartmodel {

    private String cart_code;

    private boolean get_address;

    private boolean get_card;

    /**
     * The flags come before the code, card then address, the reverse of the field order; nothing
     * is checked, so a null code is stored.
     */
    public getShoppingcartmodel(boolean get_card, boolean get_address, String cart_code) {
        this.get_card = get_card;
        this.get_address = get_address;
        this.cart_code = cart_code;
    }

    public final String getCart_code() {
        return this.cart_code;
    }

    public final boolean getGet_address() {
        return this.get_address;
    }

    public final boolean getGet_card() {
        return this.get_card;
    }

    public final void setCart_code(String cart_code) {
        this.cart_code = cart_code;
    }

    public final void setGet_address(boolean get_address) {
        this.get_address = get_address;
    }

    public final void setGet_card(boolean get_card) {
        this.get_card = get_card;
    }
}
