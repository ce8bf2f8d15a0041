/*
 * Groups a product's price figures as a serializable bean, with numeric lc, retail and sale values
 * next to text fields for the saving and two type labels.
 */
package com.lansanor.agilepro.view.models.request.product;

import java.io.Serializable;

public class PriceModel implements Serializable {

    /**
     * No method links these numbers; saving is stored text and is not computed from retail and
     * sale here.
     */
    private double lc;
    private String priceType;
    /**
     * Doubles default to 0.0, which cannot be told apart from a real zero price.
     */
    private double retail;
    private double sale;
    private String saving;
    private String type;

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

    public String getType() {
        return type;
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

    public void setType(String type) {
        this.type = type;
    }
}
