/*
 * Describes one payment method: card details as strings, a payment id and token, and default and
 * selected flags. The no-argument constructor leaves every field null or false. The ten-argument
 * constructor fills every field except cardNumber and isDefault, which stay null and false until
 * their setters run.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

public class Payments {

    private String cardBin;
    private String addressIdAssociated;
    private String cardNumber;
    private String cardTypeCode;
    private String expiryMonth;
    private String expiryYear;
    private String lastCardsDigits;
    private String nameOnCard;
    private String paymentId;
    private String tokenId;
    /**
     * Set only through setDefault, never by the constructor. Its accessor is isDefault(), while
     * the selected flag uses getIsselected(), so the two booleans follow different naming
     * patterns.
     */
    private boolean isDefault;
    private boolean isselected;

    /**
     * Declaring the ten-argument constructor removes Java's implicit default one. This explicit
     * empty constructor keeps it available for code that builds an instance and then fills it
     * through setters.
     */
    public Payments() {
    }

    /**
     * A payment the screens add themselves (PayPal, Amazon Pay, store credit), with the card
     * type code set to that method; for store credit, lastCardsDigits carries the amount.
     */
    public Payments(String cardBin, String addressIdAssociated, String cardTypeCode, String expiryMonth, String expiryYear,
                    String nameOnCard, String lastCardsDigits, String paymentId, String tokenId, boolean isselected) {
        this.cardBin = cardBin;
        this.addressIdAssociated = addressIdAssociated;
        this.cardTypeCode = cardTypeCode;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        // The parameters put nameOnCard before lastCardsDigits, the reverse of the field order.
        // Swapping two String arguments at a call site still compiles, but stores each value in
        // the other field.
        this.nameOnCard = nameOnCard;
        this.lastCardsDigits = lastCardsDigits;
        this.paymentId = paymentId;
        this.tokenId = tokenId;
        this.isselected = isselected;
    }

    public String getCardBin() {
        return cardBin;
    }

    public void setCardBin(String cardBin) {
        this.cardBin = cardBin;
    }

    public String getAddressIdAssociated() {
        return addressIdAssociated;
    }

    public void setAddressIdAssociated(String addressIdAssociated) {
        this.addressIdAssociated = addressIdAssociated;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardTypeCode() {
        return cardTypeCode;
    }

    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getLastCardsDigits() {
        return lastCardsDigits;
    }

    public void setLastCardsDigits(String lastCardsDigits) {
        this.lastCardsDigits = lastCardsDigits;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean getIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
