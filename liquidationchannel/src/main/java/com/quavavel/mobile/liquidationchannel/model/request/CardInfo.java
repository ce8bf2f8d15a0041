package com.quavavel.mobile.liquidationchannel.model.request;

public class CardInfo {

    private String type;
    private String name;
    private String cardNumber;
    private String expirationMonth;
    private String expirationYear;
    private String cvv;
    private boolean isDefault;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
