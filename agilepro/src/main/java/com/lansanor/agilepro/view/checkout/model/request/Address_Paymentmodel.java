/*
 * Bundles two yes/no choices with a cart code into one mutable value. The constructor sets all
 * three fields, and each getter and setter pair reads or replaces one field with no checks.
 */
package com.lansanor.agilepro.view.checkout.model.request;

/**
 * Holds two flags and a cart code.
 */
public final class Address_Paymentmodel {
    private boolean need_card_detail;
    private boolean need_address;
    private String cart_code;

    /**
     * Nothing is validated here, so a null or empty cart_code is stored as given.
     */
    public Address_Paymentmodel(boolean need_card_detail, boolean need_address, String cart_code) {
        this.need_card_detail = need_card_detail;
        this.need_address = need_address;
        this.cart_code = cart_code;
    }

    public final String getCart_code() {
        return this.cart_code;
    }

    public final boolean getNeed_address() {
        return this.need_address;
    }

    public final boolean getNeed_card_detail() {
        return this.need_card_detail;
    }

    public final void setCart_code(String cart_code) {
        this.cart_code = cart_code;
    }

    public final void setNeed_address(boolean need_address) {
        this.need_address = need_address;
    }

    public final void setNeed_card_detail(boolean need_card_detail) {
        this.need_card_detail = need_card_detail;
    }
}
