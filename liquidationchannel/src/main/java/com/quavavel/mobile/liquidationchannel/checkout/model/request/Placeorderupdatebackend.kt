/*
 * Holds the payment id, two address ids, card type, number, holder name and expiry month and year,
 * all non-null Strings.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.request

class Placeorderupdatebackend(
    var paymentId: String,
    var addressIdAssociated: String,
    var shippingAddressId: String,
    var cardTypeCode: String,
    var cardNumber: String,
    var nameOnCard: String,
    var expiryMonth: String,
    var expiryYear: String
)
