/*
 * Groups one cart line's quantity, product id, auction code, size and buy-all flags.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model

class LiveTvBuyAllCartModel(
    var quantity: Int,
    var productId: String,
    var auctionCode: String,
    var buyAll: Boolean,
    var mlaBuyAll: Boolean,
    var size: String,
    var isTvEntry: Boolean
)
