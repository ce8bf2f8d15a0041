/*
 * Holds a cart code and two flags that choose whether card details and an address are needed.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.request

class Address_Paymentmodel(
    var need_card_detail: Boolean,
    var need_address: Boolean,
    var cart_code: String
)
