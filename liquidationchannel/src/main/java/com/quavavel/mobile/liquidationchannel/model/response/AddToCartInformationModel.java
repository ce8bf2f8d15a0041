/*
 * Reads a single status flag, which is false when never filled because it is primitive.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class AddToCartInformationModel {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
