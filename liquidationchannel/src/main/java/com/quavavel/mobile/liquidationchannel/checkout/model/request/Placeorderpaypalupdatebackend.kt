/*
 * Holds the order type, payment id and two address ids, but none of the card fields in
 * Placeorderupdatebackend.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.request

class Placeorderpaypalupdatebackend(
    var orderType: String, var paymentId: String, var addressIdAssociated: String,
    var shippingAddressId: String
)
