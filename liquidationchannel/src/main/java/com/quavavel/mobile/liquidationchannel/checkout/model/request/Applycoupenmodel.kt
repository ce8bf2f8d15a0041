/*
 * Pairs a cart code with a voucher id, and the cart code comes first in the constructor.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.request

class Applycoupenmodel constructor(var cart_code: String, var voucher_id: String)
