/*
 * Holds one cart line as Gson binds it from JSON: each property takes the value of the key named
 * in its SerializedName annotation, with prices nested in BasePrice and TotalPrice objects.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/**
 * Quantity and entryNumber arrive as strings, not numbers, and every property is a var.
 */
data class Products(
    @SerializedName("basePrice")
    var basePrice: BasePrice,
    @SerializedName("emiPrice")
    var emiPrice: String,
    @SerializedName("entryNumber")
    var entryNumber: String,
    @SerializedName("entryId")
    var entryId: String,
    @SerializedName("isBpEntry")
    var isBpEntry: Boolean,
    @SerializedName("isTvEntry")
    var isTvEntry: Boolean,
    @SerializedName("product")
    var product: Product,
    @SerializedName("quantity")
    var quantity: String,
    @SerializedName("totalPrice")
    var totalPrice: TotalPrice,
    @SerializedName("updateable")
    var updateable: Boolean,
    @SerializedName("paymenttype")
    var paymenttype: String

)
