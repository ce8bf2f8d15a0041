/*
 * Groups a sale's start and end, its value before and during the sale, and the saving and saved
 * percentage, all as strings with plain accessors.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

public class SaleModel {
    private String endSale;
    private String preSaleValue;
    /**
     * Amounts and the percentage are text, so any arithmetic, such as checking that preSaleValue
     * minus value equals saving, needs parsing by the caller.
     */
    private String savedPercentage;
    private String saving;
    private String startSale;
    private String value;

    public String getEndSale() {
        return endSale;
    }

    public String getPreSaleValue() {
        return preSaleValue;
    }

    public String getSavedPercentage() {
        return savedPercentage;
    }

    public String getSaving() {
        return saving;
    }

    public String getStartSale() {
        return startSale;
    }

    public String getValue() {
        return value;
    }

    public void setEndSale(String endSale) {
        this.endSale = endSale;
    }

    public void setPreSaleValue(String preSaleValue) {
        this.preSaleValue = preSaleValue;
    }

    public void setSavedPercentage(String savedPercentage) {
        this.savedPercentage = savedPercentage;
    }

    public void setSaving(String saving) {
        this.saving = saving;
    }

    public void setStartSale(String startSale) {
        this.startSale = startSale;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
