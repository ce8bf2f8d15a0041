/*
 * Holds one gift product that Gson reads from a cart response. Each property is bound to its JSON
 * key through @SerializedName, so a Kotlin property can be renamed, but the annotation string must
 * still match the server field. Many amounts appear twice: as numbers such as msrpPrice, and as
 * preformatted display strings such as formattedMsrpPrice. Nested price and stock details are
 * parsed into the Price and Stock types.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection instead of through the constructor, so a key missing from
 * the JSON leaves its non-null property null. The untyped lists hold Gson's default objects, such
 * as maps, strings and Doubles.
 */
data class Gift_Product(

    @SerializedName("categories")
    val categories: List<*>,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("emiPrice")
    val emiPrice: Double,
    @SerializedName("formattedEmiPrice")
    val formattedEmiPrice: String,
    @SerializedName("formattedMsrpPrice")
    val formattedMsrpPrice: String,
    @SerializedName("formattedMtspPrice")
    val formattedMtspPrice: String,
    @SerializedName("formattedPrice")
    val formattedPrice: String,
    @SerializedName("formattedSavedMoney")
    val formattedSavedMoney: String,
    @SerializedName("formattedSavedMtspPercentaje")
    val formattedSavedMtspPercentaje: String,
    @SerializedName("formattedSavedPercentaje")
    val formattedSavedPercentaje: String,
    @SerializedName("hasMtspPrice")
    val hasMtspPrice: Boolean,
    @SerializedName("images")
    val images: List<*>,
    @SerializedName("isBudgetPay")
    val isBudgetPay: Boolean,
    @SerializedName("isClearance")
    val isClearance: Boolean,
    @SerializedName("isSankomProduct")
    val isSankomProduct: Boolean,
    @SerializedName("mandateUPSShipping")
    val mandateUPSShipping: Boolean,
    @SerializedName("maxDeliveryDate")
    val maxDeliveryDate: String,
    @SerializedName("maxQtyPurchasable")
    val maxQtyPurchasable: String,
    @SerializedName("minDeliveryDate")
    val minDeliveryDate: String,
    @SerializedName("msrpPrice")
    val msrpPrice: Double,
    @SerializedName("multiLevelAuctions")
    val multiLevelAuctions: List<*>,
    @SerializedName("name")
    val name: String,
    @SerializedName("numberOfEmi")
    val numberOfEmi: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("purchasable")
    val purchasable: Boolean,
    @SerializedName("savedMoney")
    val savedMoney: String,
    @SerializedName("savedMtspPercentaje")
    val savedMtspPercentaje: String,
    @SerializedName("savedPercentaje")
    val savedPercentaje: Double,
    @SerializedName("stock")
    val stock: Stock,
    @SerializedName("tsp")
    val tsp: Double,
    @SerializedName("url")
    val url: String
)
