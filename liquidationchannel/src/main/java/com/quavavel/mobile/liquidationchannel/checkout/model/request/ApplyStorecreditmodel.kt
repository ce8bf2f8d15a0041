/*
 * Carries the credit amount as a String together with the cart code it applies to.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.request

class ApplyStorecreditmodel(var credit_amount: String, var cart_code: String)
