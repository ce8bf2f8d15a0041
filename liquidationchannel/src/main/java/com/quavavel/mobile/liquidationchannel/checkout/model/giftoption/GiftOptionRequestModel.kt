/*
 * Pairs a gift-order flag with its message text, and the message is non-null.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.giftoption

class GiftOptionRequestModel(var isGiftOrder: Boolean, var giftMessage: String)
