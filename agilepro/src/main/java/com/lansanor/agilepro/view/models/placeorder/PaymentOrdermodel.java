/*
 * Carries card payment details for placing an order: number, holder name, expiry year and month,
 * token, card type, type, security code and card BIN. It is built through one of two constructors,
 * and the nine-argument form delegates to the eight-argument one before setting the security code.
 * Every field can still be changed afterwards through its setter, so the object is not fixed once
 * constructed.
 */
package com.lansanor.agilepro.view.models.placeorder;

/**
 * The expiry fields and security code are ints. They default to 0 rather than null.
 */
public final class PaymentOrdermodel {

    private String cardNumber;

    private String name;
    /**
     * Year and month are stored exactly as passed, with no range check, so a month of 13 or a
     * negative year is kept unchanged.
     */
    private int expirationYear;
    private int expirationMonth;

    private String creditCardToken;

    private String cardType;

    private String type;
    /**
     * The eight-argument constructor never assigns this, so it stays 0 unless the nine-argument
     * constructor or setSecurityCode sets it.
     */
    private int securityCode;

    private String cardBin;

    public PaymentOrdermodel(String cardNumber, String name, int expirationYear, int expirationMonth, String creditCardToken, String cardType, String type, String cardBin) {
        // Calls Object's no-argument constructor, which does nothing beyond what an implicit call
        // would.
        super();
        this.cardNumber = cardNumber;
        this.name = name;
        this.expirationYear = expirationYear;
        this.expirationMonth = expirationMonth;
        this.creditCardToken = creditCardToken;
        this.cardType = cardType;
        this.type = type;
        this.cardBin = cardBin;
    }

    public final String getCardBin() {
        return cardBin;
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    public final String getCardType() {
        return cardType;
    }

    public final String getCreditCardToken() {
        return creditCardToken;
    }

    public final int getExpirationMonth() {
        return expirationMonth;
    }

    public final int getExpirationYear() {
        return expirationYear;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns 0 when the object came from the eight-argument constructor and setSecurityCode was
     * never called.
     */
    public final int getSecurityCode() {
        return securityCode;
    }

    public final String getType() {
        return type;
    }

    public final void setCardBin(String cardBin) {
        this.cardBin = cardBin;
    }

    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public final void setCreditCardToken(String creditCardToken) {
        this.creditCardToken = creditCardToken;
    }

    public final void setExpirationMonth(int expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public final void setExpirationYear(int expirationYear) {
        this.expirationYear = expirationYear;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSecurityCode(int securityCode) {
        this.securityCode = securityCode;
    }

    public final void setType(String type) {
        this.type = type;
    }

    // The delegated constructor performs the same null checks on the shared arguments.
    public PaymentOrdermodel(String cardNumber, String name, int expirationYear, int expirationMonth, String creditCardToken, String cardType, String type, int securityCode, String cardBin) {
        // Java requires the this(...) call to come first, so the eight shared fields are filled
        // before securityCode is assigned on the next line.
        this(cardNumber, name, expirationYear, expirationMonth, creditCardToken, cardType, type, cardBin);
        this.securityCode = securityCode;
    }
}
