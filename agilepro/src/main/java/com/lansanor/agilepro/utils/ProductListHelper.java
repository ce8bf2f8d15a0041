/*
 * Static lookups over response lists used by product screens: HTML decoding, card-type code
 * matching, video URL lookup by SKU and a SKU filter check.
 */
package com.lansanor.agilepro.utils;

import android.os.Build;
import android.text.Html;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FilterModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ParamsModel;

import java.util.List;

public final class ProductListHelper {

    /**
     * Null input and any exception during parsing give an empty string, so callers never get null.
     * Otherwise tags are stripped and entities decoded into plain text.
     */
    public static String decodeString(String message) {
        if(message==null || message =="") {
            return "";
        }
        try {
            // FROM_HTML_MODE_LEGACY gives the same result as the older single-argument call, which
            // is deprecated from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
                return Html.fromHtml(message).toString(); // below API 24

            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Accepts either the code or its display text, case-insensitively, and returns the code of the
     * first match. No match gives an empty string.
     */
    public static String getCardTypeCode(String cardType,List<DropDownModel> typeArrayList) {
        for (DropDownModel model : typeArrayList) {
            if (model.getValue().equalsIgnoreCase(cardType) ||
                    model.getText().equalsIgnoreCase(cardType)) {
                return model.getValue();
            }
        }
        return "";
    }

    /**
     * Returns the URL of the first case-insensitive SKU match. A null list, a null SKU or no match
     * gives null.
     */
    public static String getVideoUrl(String strSkuId,List<AuctionProductModel> productDetailsList){
        if (productDetailsList != null) {
            for (int i = 0; i < productDetailsList.size(); i++) {
                String id = productDetailsList.get(i).getSkuId();
                if (strSkuId != null && strSkuId.equalsIgnoreCase(id)) {
                    return productDetailsList.get(i).getVideoUrl();
                }
            }
        }
        return null;
    }

    /**
     * Uses substring matching, so a param value "A12,B7" returns true for "B7" and also for "A1".
     * A null SKU is always false.
     */
    public static boolean isInFilter(List<FilterModel> filterModels,String strSkuId) {
        boolean status = false;
        if (filterModels != null) {
            for (int i = 0; i < filterModels.size(); i++) {
                FilterModel filterModel = filterModels.get(i);
                for (int j = 0; j < filterModel.getParams().size(); j++) {
                    ParamsModel value = (ParamsModel) filterModel.getParams().get(j);
                    if(strSkuId!=null) {
                        if (value.getValue().contains(strSkuId)) {
                            status = true;
                            return true;
                        }
                    }
                }
            }
        }
        return status;
    }


}
