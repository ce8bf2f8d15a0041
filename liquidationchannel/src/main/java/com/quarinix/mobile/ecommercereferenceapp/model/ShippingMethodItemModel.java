/*
 * Exposes a text and a selected flag through getters only; selected reads false until populated.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class ShippingMethodItemModel {

    private String text;
    private boolean selected;

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }
}
