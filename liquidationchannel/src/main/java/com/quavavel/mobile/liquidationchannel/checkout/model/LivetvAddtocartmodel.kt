/*
 * Has the same seven mutable fields as LiveTvBuyAllCartModel, in the same order, and an empty
 * body.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model

class LivetvAddtocartmodel(
    var quantity: Int,
    var productId: String,
    var auctionCode: String,
    var buyAll: Boolean, var mlaBuyAll: Boolean,
    var size: String,
    var isTvEntry: Boolean
) {

}
