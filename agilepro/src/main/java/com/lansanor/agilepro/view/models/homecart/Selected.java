/*
 * Holds a chosen variant as Gson reads it: its code and url, a PriceData_ object, a Stock_ object
 * and a list of VariantOptionQualifier_ entries, each filled from the JSON key named in
 * @SerializedName.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Selected {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("priceData")
    @Expose
    private PriceData_ priceData;
    /**
     * Uses Stock_, a class separate from the Stock__ that Product_ uses, although both carry
     * stockLevel and stockLevelStatus.
     */
    @SerializedName("stock")
    @Expose
    private Stock_ stock;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * This list is null when the key is missing, so callers need to check before iterating.
     */
    @SerializedName("variantOptionQualifiers")
    @Expose
    private List<VariantOptionQualifier_> variantOptionQualifiers = null;

    public String getCode() {
        return code;
    }

    public PriceData_ getPriceData() {
        return priceData;
    }

    public Stock_ getStock() {
        return stock;
    }

    public String getUrl() {
        return url;
    }

    public List<VariantOptionQualifier_> getVariantOptionQualifiers() {
        return variantOptionQualifiers;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPriceData(PriceData_ priceData) {
        this.priceData = priceData;
    }

    public void setStock(Stock_ stock) {
        this.stock = stock;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVariantOptionQualifiers(List<VariantOptionQualifier_> variantOptionQualifiers) {
        this.variantOptionQualifiers = variantOptionQualifiers;
    }
}
