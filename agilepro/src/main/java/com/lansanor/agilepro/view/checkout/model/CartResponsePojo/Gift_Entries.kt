/*
 * Models one line item of a gift delivery group, filled by Gson from cart response JSON, with each
 * field bound to the key in its SerializedName annotation.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/**
 * quantity, entryNumber and secondsRemainingReserveExpire are typed String, so callers must parse
 * them before any arithmetic.
 */
data class Gift_Entries(

	@field:SerializedName("basePrice")
	val basePrice: BasePrice,

	@field:SerializedName("emiPrice")
	val emiPrice: Double,

	@field:SerializedName("entryNumber")
	val entryNumber: String,

	@field:SerializedName("isBpEntry")
	val isBpEntry: Boolean,

	@field:SerializedName("isClearanceEntry")
	val isClearanceEntry: Boolean,

	@field:SerializedName("isTvEntry")
	val isTvEntry: Boolean,

	@field:SerializedName("product")
	val product: Gift_Product,

	@field:SerializedName("quantity")
	val quantity: String,

	@field:SerializedName("secondsRemainingReserveExpire")
	val secondsRemainingReserveExpire: String,

	@field:SerializedName("totalPrice")
	val totalPrice: TotalPrice,

	@field:SerializedName("updateable")
	val updateable: Boolean
)
