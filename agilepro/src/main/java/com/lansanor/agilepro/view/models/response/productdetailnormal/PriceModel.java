/*
 * Holds a product's price figures as a Serializable bean: three doubles that default to 0.0 and
 * two Strings that default to null.
 */
package com.lansanor.agilepro.view.models.response.productdetailnormal;

import java.io.Serializable;

public class PriceModel implements Serializable {
    /**
     * No method relates retail and sale or computes saving from them; saving is stored as text
     * exactly as set.
     */
    private double retail;
    private double sale;
    private double lc;
    private String priceType;
    private String saving;

    public double getLc() {
        return lc;
    }

    public String getPriceType() {
        return priceType;
    }

    public double getRetail() {
        return retail;
    }

    public double getSale() {
        return sale;
    }

    public String getSaving() {
        return saving;
    }

    public void setLc(double lc) {
        this.lc = lc;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setRetail(double retail) {
        this.retail = retail;
    }

    public void setSale(double sale) {
        this.sale = sale;
    }

    public void setSaving(String saving) {
        this.saving = saving;
    }
}
