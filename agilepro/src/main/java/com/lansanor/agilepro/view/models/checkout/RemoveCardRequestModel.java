package com.lansanor.agilepro.view.models.checkout;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class RemoveCardRequestModel implements Serializable {
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
