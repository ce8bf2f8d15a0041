/*
 * Mutable holder for one card's type, holder name, number, expiry and CVV, plus a default flag.
 * Every field has a getter and a setter, and none is validated here.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class CardDetailModel {

    private String cardType;
    private String cardName;
    private String cardNumber;
    /**
     * Month and year are held as two Strings and never parsed, so a value like 07 keeps its
     * leading zero.
     */
    private String expireMonth;
    private String expireYear;
    private String cvv;
    /**
     * False until setDefault(true) is called.
     */
    private boolean isDefault;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpireMonth() {
        return expireMonth;
    }

    public void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    public String getExpireYear() {
        return expireYear;
    }

    public void setExpireYear(String expireYear) {
        this.expireYear = expireYear;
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
