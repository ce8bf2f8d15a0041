/*
 * Groups the price figures for one product: current and original amounts, a range, savings across
 * an option range, a type, plus nested BudgetPayForOptionRange, LastBidModel and SaleModel
 * objects. Every accessor just stores or returns the value as given.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

public class PriceModel {

    /**
     * The field name budgetPayForOptionsRange and its accessors carry an s that the type name
     * BudgetPayForOptionRange lacks; use the accessor names as written.
     */
    private BudgetPayForOptionRange budgetPayForOptionsRange;
    /**
     * All six values are Strings, so comparing or adding prices needs parsing first, and a null
     * means the field was never set or was set to null.
     */
    private String current, original, range, savedPercentageForOptionsRange, savingForOptionsRange, type;
    private LastBidModel lastBid;
    private SaleModel sale;

    public BudgetPayForOptionRange getBudgetPayForOptionsRange() {
        return budgetPayForOptionsRange;
    }

    public String getCurrent() {
        return current;
    }

    public LastBidModel getLastBid() {
        return lastBid;
    }

    public String getOriginal() {
        return original;
    }

    public String getRange() {
        return range;
    }

    public SaleModel getSale() {
        return sale;
    }

    public String getSavedPercentageForOptionsRange() {
        return savedPercentageForOptionsRange;
    }

    public String getSavingForOptionsRange() {
        return savingForOptionsRange;
    }

    public String getType() {
        return type;
    }

    public void setBudgetPayForOptionsRange(BudgetPayForOptionRange budgetPayForOptionsRange) {
        this.budgetPayForOptionsRange = budgetPayForOptionsRange;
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

    public void setRange(String range) {
        this.range = range;
    }

    public void setSale(SaleModel sale) {
        this.sale = sale;
    }

    public void setSavedPercentageForOptionsRange(String savedPercentageForOptionsRange) {
        this.savedPercentageForOptionsRange = savedPercentageForOptionsRange;
    }

    public void setSavingForOptionsRange(String savingForOptionsRange) {
        this.savingForOptionsRange = savingForOptionsRange;
    }

    public void setType(String type) {
        this.type = type;
    }

}
