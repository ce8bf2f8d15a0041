package com.quavavel.mobile.liquidationchannel.util;

import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.model.FilterModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ParamsModel;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;

import java.util.List;

public final class ProductListHelper {

    private ProductListHelper() {
    }

    /**
     * Finds the card type by its code or its name, ignoring case, and gives its code; "" when no
     * type matches.
     */
    public static String getCardTypeCode(String cardType, List<DropDownModel> typeArrayList) {
        if (cardType == null || typeArrayList == null) {
            return "";
        }
        for (DropDownModel model : typeArrayList) {
            if (cardType.equalsIgnoreCase(model.getValue()) || cardType.equalsIgnoreCase(model.getText())) {
                return model.getValue();
            }
        }
        return "";
    }

    public static boolean isAmexCard(String cardTypeCode) {
        return "amex".equalsIgnoreCase(cardTypeCode);
    }

    /**
     * True when a parameter value of one of the filters contains the given filter text (the
     * filter of the page link).
     */
    public static boolean isInFilter(List<FilterModel> filterModels, String filter) {
        if (filterModels == null || filter == null) {
            return false;
        }
        for (FilterModel filterModel : filterModels) {
            for (ParamsModel value : filterModel.getParams()) {
                if (value.getValue() != null && value.getValue().contains(filter)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The video of the product with the given sku in the list (sku compared ignoring case), or
     * null when none is listed.
     */
    public static String getVideoUrl(String skuId, List<AuctionProductModel> products) {
        if (products != null && skuId != null) {
            for (AuctionProductModel product : products) {
                if (skuId.equalsIgnoreCase(product.getSkuId())) {
                    return product.getVideoUrl();
                }
            }
        }
        return null;
    }
}
