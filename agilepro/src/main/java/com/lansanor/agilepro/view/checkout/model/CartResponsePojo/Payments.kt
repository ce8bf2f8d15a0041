/*
 * Holds one saved payment card from a cart response, with Gson mapping each JSON key named in
 * @SerializedName onto a property. Only the twelve primary-constructor properties feed the
 * generated equals, hashCode, toString and copy. securityCode and code live in the class body, so
 * they take no part in those.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class Payments(

    @SerializedName("cardBin")
    var cardBin: String,
    @SerializedName("addressIdAssociated")
    var addressIdAssociated : String,
    @SerializedName("cardNumber")
    var cardNumber : String,
    @SerializedName("cardTypeCode")
    var cardTypeCode : String,
    @SerializedName("expiryMonth")
    var expiryMonth : String,
    @SerializedName("expiryYear")
    var expiryYear : String,
    @SerializedName("lastCardsDigits")
    var lastCardsDigits : String,
    @SerializedName("nameOnCard")
    var nameOnCard : String,
    @SerializedName("paymentId")
    var paymentId : String,
    @SerializedName("tokenId")
    var tokenId : String,
    @SerializedName("isDefault")
    var isDefault: Boolean,
    @SerializedName("isselected")

var isselected: Boolean){
    /**
     * Stays unset unless the secondary constructor or an assignment gives it a value. Reading it
     * while unset throws UninitializedPropertyAccessException, and copy() leaves it unset.
     */
    lateinit var securityCode : String

    /** The payment method's code ("cc" for a card). */
    @SerializedName("code")
    var code: String? = null

    /**
     * Builds the card through the primary constructor, then fills securityCode, so two cards that
     * differ only in that code still compare equal.
     */
    constructor(
        cardBin: String,
        addressIdAssociated: String,
        cardNumber: String,
        cardTypeCode: String,
        expiryMonth: String,
        expiryYear: String,
        lastCardsDigits: String,
        nameOnCard: String,
        paymentId: String,
        tokenId: String,
        isDefault: Boolean,
        isselected: Boolean,
        securityCode: String
    ) : this(
        cardBin, addressIdAssociated, cardNumber, cardTypeCode, expiryMonth, expiryYear,
        lastCardsDigits, nameOnCard, paymentId, tokenId, isDefault, isselected
    ) {
        this.securityCode = securityCode
    }
}
