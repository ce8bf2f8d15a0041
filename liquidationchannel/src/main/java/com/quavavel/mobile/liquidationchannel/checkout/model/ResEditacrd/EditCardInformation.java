package com.quavavel.mobile.liquidationchannel.checkout.model.ResEditacrd;

/**
 * The result of editing a saved card.
 */
public class EditCardInformation {

    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
