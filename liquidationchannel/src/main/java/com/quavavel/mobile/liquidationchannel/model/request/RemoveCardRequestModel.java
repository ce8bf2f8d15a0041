/*
 * Carries one card id string, null until setCardId is called.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class RemoveCardRequestModel {

    private String cardId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
