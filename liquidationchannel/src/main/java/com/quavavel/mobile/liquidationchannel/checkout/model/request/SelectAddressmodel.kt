/*
 * Selects an address by id, with flags for whether it serves as shipping, billing or default.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.request

class SelectAddressmodel constructor(
    var addressId: String,
    var shippingAddress: Boolean,
    var billingAddress: Boolean,
    var defaultAddress: Boolean
)
