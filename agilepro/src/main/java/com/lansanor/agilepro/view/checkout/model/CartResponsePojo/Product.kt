/*
 * Holds one product entry from a cart response, filled by Gson from JSON rather than built by
 * hand. Gson matches each JSON key to the field named in its SerializedName annotation. Nested
 * objects and lists map onto the sibling types BaseOptions, Images, MultiLevelAuctions, Price,
 * Stock and PromotionCode. Prices, savings, dates and quantities stay as Strings, so any parsing
 * or arithmetic happens wherever the values are read.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

data class Product(

	@field:SerializedName("baseOptions")
	var baseOptions: List<BaseOptions>,

	@field:SerializedName("baseProduct")
	var baseProduct: String,

	@field:SerializedName("categoryCode")
	var categoryCode: String,

	@field:SerializedName("code")
	var code: String,

	@field:SerializedName("description")
	var description: String,

	@field:SerializedName("formattedEmiPrice")
	var formattedEmiPrice: String,

	@field:SerializedName("formattedMsrpPrice")
	var formattedMsrpPrice: String,

	@field:SerializedName("formattedPrice")
	var formattedPrice: String,

	@field:SerializedName("formattedSavedMoney")
	var formattedSavedMoney: String,

	@field:SerializedName("formattedSavedPercentaje")
	var formattedSavedPercentaje: String,

	@field:SerializedName("images")
	var images: List<Images>,

	@field:SerializedName("isBudgetPay")
	var isBudgetPay: Boolean,

	@field:SerializedName("isClearance")
	var isClearance: Boolean,

	@field:SerializedName("isSankomProduct")
	var isSankomProduct: Boolean,

	@field:SerializedName("maxDeliveryDate")
	var maxDeliveryDate: String,

	@field:SerializedName("maxQtyPurchasable")
	var maxQtyPurchasable: String,

	@field:SerializedName("minDeliveryDate")
	var minDeliveryDate: String,

	@field:SerializedName("moreSizeFlag")
	var moreSizeFlag: Boolean,

	@field:SerializedName("msrpPrice")
	var msrpPrice: String,

	@field:SerializedName("multiLevelAuctions")
	var multiLevelAuctions: List<MultiLevelAuctions>,

	@field:SerializedName("name")
	var name: String,

	@field:SerializedName("numberOfEmi")
	var numberOfEmi: String,

	@field:SerializedName("price")
	var price: Price,

	@field:SerializedName("purchasable")
	var purchasable: Boolean,

	@field:SerializedName("savedMoney")
	var savedMoney: String,

	@field:SerializedName("savedPercentaje")
	var savedPercentaje: String,

	@field:SerializedName("stock")
	var stock: Stock,

	@field:SerializedName("tsp")
	var tsp: String,

	@field:SerializedName("url")
	var url: String,

	@field:SerializedName("disablePayPal")
	var disablePayPal: Boolean,

	@field:SerializedName("promotionBanners")
	var promotionBanners: List<String>,

	@field:SerializedName("isInWishlist")
	var isInWishlist: Boolean,

	@field:SerializedName("isPreOrder")
	var isPreOrder: Boolean,

	@field:SerializedName("promotionCodes")
	var promotionCode: List<PromotionCode>
)
