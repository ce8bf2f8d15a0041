package com.lansanor.agilepro.view.checkout.model.checkout

/** The card kept with the payment data (AppConstants.PAYMENT_DATA) that the payment page shows. */
class Card {
    var creditCardOwnerFirstName: String? = null
    var creditCardOwnerLastName: String? = null
    var creditCardNumber: String? = null
    var creditCardCard_type: String? = null
    var creditCardExpirydate: String? = null
    var creditCardState: String? = null
    var creditCardPixCpf: String? = null
}
