/*
 * Holds a product's price figures with plain accessors: a price type, the sale, lc and retail
 * amounts as doubles, and a saving as a String.
 */
package com.lansanor.agilepro.view.models.response.watchtv;

import java.io.Serializable;

public class PriceModel implements Serializable {

    private String priceType;
    /**
     * The doubles default to 0.0 when never set, so a missing amount cannot be told apart from a
     * real zero. The saving and priceType fields stay null instead.
     */
    private double sale;
    private double lc;
    private double retail;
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
