package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;
import java.util.List;

public class Selected implements Serializable {
    private String code;
    private PriceData priceData;
    private Stock stock;
    private String url;

    private List<VariantOptionQualifier> variantOptionQualifiers = null;

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return The priceData
     */
    public PriceData getPriceData() {
        return priceData;
    }

    /**
     * @param priceData The priceData
     */
    public void setPriceData(PriceData priceData) {
        this.priceData = priceData;
    }

    /**
     * @return The stock
     */
    public Stock getStock() {
        return stock;
    }

    /**
     * @param stock The stock
     */
    public void setStock(Stock stock) {
        this.stock = stock;
    }

    /**
     * @return The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return The variantOptionQualifiers
     */
    public List<VariantOptionQualifier> getVariantOptionQualifiers() {
        return variantOptionQualifiers;
    }

    /**
     * @param variantOptionQualifiers The variantOptionQualifiers
     */
    public void setVariantOptionQualifiers(List<VariantOptionQualifier> variantOptionQualifiers) {
        this.variantOptionQualifiers = variantOptionQualifiers;
    }
}
