/*
 * Saved-card record exposing id, name, type, number, image, expiry and a default flag through
 * getters only. This class never assigns its fields itself.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class CardInfoModel {

    /**
     * Expiry is a nested ExpirationDateModel here, not separate Strings as in CardDetailModel.
     */
    private ExpirationDateModel expirationDate;
    private String cardId;
    private String name;
    private String cardType;
    private String cardNumber;
    private boolean isDefault;
    private String image;

    public ExpirationDateModel getExpirationDate() {
        return expirationDate;
    }

    public String getCardId() {
        return cardId;
    }

    public String getName() {
        return name;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getImage() {
        return image;
    }
}
