/*
 * Holds one delivery group from a gift cart response, as Gson maps it: its line items and
 * tax-inclusive total.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class Gift_DeliveryOrderGroups(

	@field:SerializedName("entries")
	val entries: List<Gift_Entries>,

	@field:SerializedName("totalPriceWithTax")
	val totalPriceWithTax: TotalPriceWithTax
)
