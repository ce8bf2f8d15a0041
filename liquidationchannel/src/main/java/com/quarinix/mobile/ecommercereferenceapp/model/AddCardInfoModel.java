/*
 * Write-only holder of the details for adding a card. It has setters and no getters, so nothing in
 * this class reads its fields back.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

public class AddCardInfoModel {

    private String cardType;
    private String nameOnCC;
    private String creditCardNumber;
    /**
     * Expiry is a single String here, while CardDetailModel keeps month and year apart.
     */
    private String cardExpiry;
    private String cardCVV;
    private String lastCardDigit;
    private String billingAddressID;
    private String userID;
    /**
     * The default flag is a String, not a boolean, so whatever text is set is stored as given and
     * nothing converts it.
     */
    private String isDefaultCard;

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setNameOnCC(String nameOnCC) {
        this.nameOnCC = nameOnCC;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public void setCardExpiry(String cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    public void setCardCVV(String cardCVV) {
        this.cardCVV = cardCVV;
    }

    public void setLastCardDigit(String lastCardDigit) {
        this.lastCardDigit = lastCardDigit;
    }

    public void setBillingAddressID(String billingAddressID) {
        this.billingAddressID = billingAddressID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setIsDefaultCard(String isDefaultCard) {
        this.isDefaultCard = isDefaultCard;
    }
}
