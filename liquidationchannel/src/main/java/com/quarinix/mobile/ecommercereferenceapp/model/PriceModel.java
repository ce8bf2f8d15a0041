/*
 * Holds a product's price figures: three doubles, plus a saving and a price type kept as text.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import java.io.Serializable;

public class PriceModel implements Serializable{
    /**
     * retail, lc and sale default to 0.0, so an unset price reads the same as a zero price;
     * nothing here derives saving from them.
     */
    private double retail;
    private double lc;
    private String saving;
    private String priceType;
    private double sale;

    public double getRetail() {
        return retail;
    }

    public void setRetail(double retail) {
        this.retail = retail;
    }

    public double getLc() {
        return lc;
    }

    public void setLc(double lc) {
        this.lc = lc;
    }

    public String getSaving() {
        return saving;
    }

    public void setSaving(String saving) {
        this.saving = saving;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public double getSale() {
        return sale;
    }

    public void setSale(double sale) {
        this.sale = sale;
    }
}
