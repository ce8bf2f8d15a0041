/*
 * A mutable holder that is filled field by field through setters and read back through getters. It
 * makes no checks, so an empty or malformed card number, expiry or CVV passes through exactly as
 * given.
 */
package com.lansanor.agilepro.view.models.checkout;

import java.io.Serializable;

/** A card as the card form sends it: type, holder, number, expiry, CVV, default flag. */
public class CardInfo implements Serializable {
    private String type;
    private String name;
    private String cardNumber;
    /**
     * Month and year are separate strings, so a caller that needs a full expiry date must join and
     * check them itself; both are null when unset.
     */
    private String expirationMonth;
    private String expirationYear;
    /**
     * Held as plain text and included when the object is serialized, because the class is
     * Serializable and the field is not transient.
     */
    private String cvv;
    /**
     * Read through isDefault() and written through setDefault(boolean); a new instance starts at
     * false.
     */
    private boolean isDefault;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
