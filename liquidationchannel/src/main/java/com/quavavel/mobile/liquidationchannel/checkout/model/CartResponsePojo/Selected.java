/*
 * The chosen variant: code, price data, stock, URL and qualifier and value pairs, with the same
 * fields and types as Options. Because the two classes are distinct, code that turns an option
 * into a selected variant has to copy each field by hand.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo;

import java.util.List;

public class Selected {

    private String code;
    private PriceData priceData;
    private Stock stock;
    private String url;
    /**
     * The getter returns the same list reference that was set, so edits made through it change
     * this object.
     */
    private List<VariantOptionQualifiers> variantOptionQualifiers;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PriceData getPriceData() {
        return priceData;
    }

    public void setPriceData(PriceData priceData) {
        this.priceData = priceData;
    }

    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<VariantOptionQualifiers> getVariantOptionQualifiers() {
        return variantOptionQualifiers;
    }

    public void setVariantOptionQualifiers(List<VariantOptionQualifiers> variantOptionQualifiers) {
        this.variantOptionQualifiers = variantOptionQualifiers;
    }
}
