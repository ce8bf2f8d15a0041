/*
 * Holds three strings (size value, variant type and product code) with getters only. Each stays
 * null when absent.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class PreRemoveWishlistVariants {

    private String sizeValue;
    private String variantType;
    private String productCode;

    public String getSizeValue() {
        return sizeValue;
    }

    public String getVariantType() {
        return variantType;
    }

    public String getProductCode() {
        return productCode;
    }
}
