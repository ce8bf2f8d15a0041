/*
 * Holds one mutable flag recording whether the cart count changed.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model

class Cartcountchangemodel(var iscountchang: Boolean)
