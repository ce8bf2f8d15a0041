/*
 * Holds one cart response as Gson decodes it from JSON, with each property bound to its JSON key
 * through @SerializedName. Prices, discounts and taxes arrive as nested objects, while entries and
 * delivery order groups arrive as lists of their own item types.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class Gift_CartData(

	@SerializedName("calculated") val calculated: Boolean,
	@SerializedName("code") val code: String,
	@SerializedName("deliveryAddress") val deliveryAddress: DeliveryAddress,
	@SerializedName("deliveryCost") val deliveryCost: DeliveryCost,
	@SerializedName("deliveryItemsQuantity") val deliveryItemsQuantity: String,
	@SerializedName("deliveryMode") val deliveryMode: DeliveryMode,
	@SerializedName("deliveryOrderGroups") val deliveryOrderGroups: List<Gift_DeliveryOrderGroups>,
	@SerializedName("entries") val entries: List<Gift_Entries>,
	@SerializedName("guid") val guid: String,
	@SerializedName("net") val net: Boolean,
	@SerializedName("orderDiscounts") val orderDiscounts: OrderDiscounts,
	@SerializedName("pickupItemsQuantity") val pickupItemsQuantity: String,
	@SerializedName("productDiscounts") val productDiscounts: ProductDiscounts,
	@SerializedName("site") val site: String,
	@SerializedName("store") val store: String,
	@SerializedName("subTotal") val subTotal: SubTotal,
	@SerializedName("totalDiscounts") val totalDiscounts: TotalDiscounts,
	@SerializedName("totalItems") val totalItems: String,
	@SerializedName("totalPrice") val totalPrice: TotalPrice,
	@SerializedName("totalPriceWithTax") val totalPriceWithTax: TotalPriceWithTax,
	@SerializedName("totalTax") val totalTax: TotalTax,
	@SerializedName("amazonpayPromotionApplied") val amazonpayPromotionApplied: Boolean,
	@SerializedName("canadaCustomer") val canadaCustomer: Boolean,
	@SerializedName("formattedTotalPayableAmount") val formattedTotalPayableAmount: String,
	@SerializedName("freeUpsPromotionApplied") val freeUpsPromotionApplied: Boolean,
	@SerializedName("giftMessage") val giftMessage: String,
	@SerializedName("hasClrearanceProduct") val hasClrearanceProduct: Boolean,
	@SerializedName("isGiftOrder") val isGiftOrder: Boolean,
	@SerializedName("lcCartType") val lcCartType: String,
	@SerializedName("storeCreditUsed") val storeCreditUsed: Int,
	@SerializedName("storeCreditUsedPrice") val storeCreditUsedPrice: StoreCreditUsedPrice,
	@SerializedName("totalPayableAmount") val totalPayableAmount: Double,
	@SerializedName("totalSavingPrice") val totalSavingPrice: TotalSavingPrice,
	@SerializedName("totalUnitCount") val totalUnitCount: String
)
