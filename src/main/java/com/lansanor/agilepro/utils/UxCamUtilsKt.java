package com.lansanor.agilepro.utils;

import android.os.Bundle;

import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.uxcam.UXCam;

import java.util.HashMap;
import java.util.Map;

public final class UxCamUtilsKt {
    public static final void UxCamEventAddToCartClicked() {
        UXCam.logEvent("add_to_cart_cta");
    }

    /**
     * quantity is sent as text, item_id as the SKU and price as the getLc() value of the product
     * price.
     */
    public static final void UxCamEventAddToCartSuccess(ProductModel productModel, int quantity) {
        Map<String, String> params = new HashMap<>();
        params.put("quantity", String.valueOf(quantity));
        params.put("item_id", productModel == null ? null : productModel.getSkuId());
        params.put("price", String.valueOf((productModel == null ? null : productModel.getPrice()).getLc()));
        UXCam.logEvent("add_to_cart_success", params);
    }

    /**
     * message is sent unchanged under failed_message.
     */
    public static final void UxCamEventAddToCartFailed(String message) {
        Map<String, String> params = new HashMap<>();
        params.put("failed_message", message);
        UXCam.logEvent("add_to_cart_failed", params);
    }

    public static final void UxCamEventPlaceOrderCTA() {
        UXCam.logEvent("place_order_cta");
    }

    /**
     * Missing keys send "0.0" for numbers, "false" for guest and null for the strings; quantity
     * must be stored as a double, and 2 is sent as "2.0".
     */
    public static final void UxCamEventPlaceOrderSuccess(Bundle bundle) {
        Map<String, String> params = new HashMap<>();
        params.put("tax", String.valueOf(bundle.getDouble("tax")));
        params.put("shipping", String.valueOf(bundle.getDouble("shipping")));
        params.put("discount", String.valueOf(bundle.getDouble("discount")));
        params.put("value", String.valueOf(bundle.getDouble("value")));
        params.put("quantity", String.valueOf(bundle.getDouble("quantity")));
        params.put("transaction_id", bundle.getString("transaction_id"));
        params.put("currency", bundle.getString("currency"));
        params.put("guest", String.valueOf(bundle.getBoolean("guest")));
        UXCam.logEvent("place_order_success", params);
    }

    public static final void UxCamEventPlaceOrderFailed(String message) {
        Map<String, String> params = new HashMap<>();
        params.put("failed_message", message);
        UXCam.logEvent("place_order_failed", params);
    }
}
