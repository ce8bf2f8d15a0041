/*
 * Carries the cart's totals and order flags as Gson reads them from the cart JSON. Money amounts
 * stay strings, so they are shown as sent, not computed.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/**
 * The annotation maps the JSON key hasClearanceProduct to the property hasClrearanceProduct, so
 * Kotlin callers use that spelling. freeUpsPromotionApplied arrives as a string.
 */
data class OrderSummary(

    @SerializedName("deliveryCost")
    var deliveryCost : DeliveryCost,
    @SerializedName("subTotal")
    var subTotal : String,
    @SerializedName("totalDiscounts")
    var totalDiscounts : String,
    @SerializedName("totalPrice")
    var totalPrice : String,
    @SerializedName("totalPriceWithTax")
    var totalPriceWithTax : String,
    @SerializedName("totalTax")
    var totalTax : String,
    @SerializedName("totalItems")
    var totalItems: String,
    @SerializedName("formattedTotalPayableAmount")
    var formattedTotalPayableAmount: String,
    @SerializedName("freeUpsPromotionApplied")
    var freeUpsPromotionApplied: String,
    @SerializedName("hasClearanceProduct")
    var hasClrearanceProduct: Boolean,
    @SerializedName("isGiftOrder")
    var isGiftOrder: Boolean,
    @SerializedName("lcCartType")
    var lcCartType: String,
    @SerializedName("giftMessage")
    var giftMessage: String
)
