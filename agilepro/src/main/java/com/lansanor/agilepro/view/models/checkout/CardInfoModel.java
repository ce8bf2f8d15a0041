/*
 * Describes a saved card with strings, a nested expiry object and a default flag. Unlike the other
 * fields, isDefault and the expiry's month and year have no setters. They get values only when a
 * deserializer fills the private fields, and otherwise keep their defaults (false and null).
 */
package com.lansanor.agilepro.view.models.checkout;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class CardInfoModel implements Serializable {
    private String name;
    private String cardNumber;
    private String cardType;
    private String cardId;
    private String image;
    /**
     * Holds a nested object, not two strings. getExpirationDate() returns null if it was never
     * set, so check it before calling getMonth() or getYear().
     */
    private ExpirationDate expirationDate;
    private boolean isDefault;

    public String getName() {
        return name;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Returns false unless a deserializer set the field, since this class has no setter for it.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public String getCardId() {
        return cardId;
    }

    public String getImage() {
        return image;
    }

    public ExpirationDate getExpirationDate() {
        return expirationDate;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setExpirationDate(ExpirationDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    /** The card's expiry: month and year. */
    public static class ExpirationDate implements java.io.Serializable {
        /**
         * The nested class is static, so it can be created without a CardInfoModel, but nothing in
         * this code writes these two fields.
         */
        private String month;
        private String year;

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }
    }
}
