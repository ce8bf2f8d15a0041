/*
 * Holds one product's price data: several amounts and labels kept as strings exactly as supplied,
 * plus a nested last-bid model and a nested sale model. Every field starts null and is filled only
 * through its setter, and each getter returns the stored value with no parsing or default.
 */
package com.lansanor.agilepro.view.models.request.product.reviewproduct;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.LastBidModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SaleModel;

public class PriceModel {

    private String current;
    /**
     * Kept as a reference, so changes made to the LastBidModel after setLastBid show through
     * getLastBid.
     */
    private LastBidModel lastBid;
    private String original;
    private String preSaleValue;
    private SaleModel sale;
    private String savedPercentage;
    private String type;

    public String getCurrent() {
        return current;
    }

    public LastBidModel getLastBid() {
        return lastBid;
    }

    public String getOriginal() {
        return original;
    }

    public String getPreSaleValue() {
        return preSaleValue;
    }

    public SaleModel getSale() {
        return sale;
    }

    public String getSavedPercentage() {
        return savedPercentage;
    }

    public String getType() {
        return type;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setLastBid(LastBidModel lastBid) {
        this.lastBid = lastBid;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setPreSaleValue(String preSaleValue) {
        this.preSaleValue = preSaleValue;
    }

    public void setSale(SaleModel sale) {
        this.sale = sale;
    }

    public void setSavedPercentage(String savedPercentage) {
        this.savedPercentage = savedPercentage;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints only current, so a logged PriceModel shows none of the other six fields; for example
     * current "19.99" gives PriceModel{current='19.99'}.
     */
    @Override
    public String toString() {
        return "PriceModel{" +
                "current='" + current + '\'' +
                '}';
    }
}
