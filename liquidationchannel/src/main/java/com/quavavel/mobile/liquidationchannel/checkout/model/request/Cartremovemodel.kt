/*
 * Identifies one entry within a cart, with the entry id before the cart code, unlike
 * Applycoupenmodel.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.request

class Cartremovemodel constructor(var entry_id: String, var cart_code: String)
