/*
 * Request for adding a card, pairing a CardInfo object with a type string; neither field is
 * annotated, so under Gson's default naming the field names are the keys.
 */
package com.lansanor.agilepro.view.models.checkout;

public class AddCardRequestModel {

    private CardInfo cardInfo;

    private String type;

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public String getType() {
        return type;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
