/*
 * Read-only gift and clearance flags of the cart with no setters, so only Gson fills them, and
 * absent keys leave them false or null.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import com.google.gson.annotations.SerializedName;

/**
 * The gift state of the cart.
 */
public class CartData {

    private boolean isGiftOrder;
    private String giftMessage;
    /**
     * Binds the JSON key hasClearanceProduct to this field, whose name differs from it.
     */
    @SerializedName("hasClearanceProduct")
    private boolean hasClrearanceProduct;

    public boolean isGiftOrder() {
        return isGiftOrder;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public boolean getHasClrearanceProduct() {
        return hasClrearanceProduct;
    }
}
