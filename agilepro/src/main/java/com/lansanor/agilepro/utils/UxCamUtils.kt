/*
 * Logs UXCam analytics events for the add-to-cart and place-order flows. The click events carry no
 * data and the failure events carry the message. The success events send a map of string values
 * built from a product model or a Bundle.
 */
package com.lansanor.agilepro.utils

import android.os.Bundle
import com.lansanor.agilepro.view.models.request.product.ProductModel
import com.uxcam.UXCam

fun UxCamEventAddToCartClicked() {
    UXCam.logEvent("add_to_cart_cta")
}

fun UxCamEventAddToCartSuccess(productModel: ProductModel?, quantity: Int) {
    val params: MutableMap<String, String?> = HashMap()
    params["quantity"] = quantity.toString()
    params["item_id"] = productModel?.skuId
    // If productModel or its price is null, the safe-call chain ends in null and toString gives
    // the text "null", whereas item_id is stored as an actual null.
    params["price"] = productModel?.price?.lc.toString()
    UXCam.logEvent("add_to_cart_success", params)
}

fun UxCamEventAddToCartFailed(message: String?) {
    val params: MutableMap<String, String?> = HashMap()
    params["failed_message"] = message
    UXCam.logEvent("add_to_cart_failed", params)
}

fun UxCamEventPlaceOrderCTA() {
    UXCam.logEvent("place_order_cta")
}

fun UxCamEventPlaceOrderSuccess(bundle: Bundle) {
    val params: MutableMap<String, String?> = HashMap()
    // Bundle getters give 0.0, false or null for keys that are absent.
    params["tax"] = bundle.getDouble("tax").toString()
    params["shipping"] = bundle.getDouble("shipping").toString()
    params["discount"] = bundle.getDouble("discount").toString()
    params["value"] = bundle.getDouble("value").toString()
    params["quantity"] = bundle.getDouble("quantity").toString()
    params["transaction_id"] = bundle.getString("transaction_id")
    params["currency"] = bundle.getString("currency")
    params["guest"] = bundle.getBoolean("guest").toString()
    UXCam.logEvent("place_order_success", params)
}

fun UxCamEventPlaceOrderFailed(message: String?) {
    val params: MutableMap<String, String?> = HashMap()
    params["failed_message"] = message
    UXCam.logEvent("place_order_failed", params)
}
