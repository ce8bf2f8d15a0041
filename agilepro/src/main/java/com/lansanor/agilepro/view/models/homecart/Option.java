/*
 * One selectable variant in Gson-mapped cart data: a code, price data, stock, a URL and a list of
 * qualifiers. PriceData is the nested type imported from the checkout model's CartResponsePojo.
 * Stock and VariantOptionQualifier are used without import, so they resolve from this same
 * package. BaseOption holds a list of these.
 */
package com.lansanor.agilepro.view.models.homecart;

import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.PriceData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Option {

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * The type comes from CartResponsePojo, so changes to that nested class change how this field
     * deserializes.
     */
    @SerializedName("priceData")
    @Expose
    private PriceData priceData;

    /**
     * Refers to the Stock model in this package; it is null when the JSON has no "stock" member.
     */
    @SerializedName("stock")
    @Expose
    private Stock stock;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Explicitly set to null, which is the same as the default. It stays null when the key is
     * missing, so callers must check before iterating.
     */
    @SerializedName("variantOptionQualifiers")
    @Expose
    private List<VariantOptionQualifier> variantOptionQualifiers = null;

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

    public List<VariantOptionQualifier> getVariantOptionQualifiers() {
        return variantOptionQualifiers;
    }

    public void setVariantOptionQualifiers(List<VariantOptionQualifier> variantOptionQualifiers) {
        this.variantOptionQualifiers = variantOptionQualifiers;
    }

}
