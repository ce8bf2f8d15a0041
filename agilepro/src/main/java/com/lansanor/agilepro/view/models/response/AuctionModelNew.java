/*
 * Describes an auction made up of several products, with pricing, stock and budget-pay details,
 * and inherits the error field from CommonResponseModel. None of the fields carry @SerializedName,
 * so a JSON mapper that uses field names reads keys that match these names exactly. The numeric
 * and boolean fields are primitives, so a key missing from the payload leaves 0, 0.0f or false,
 * and that cannot be told apart from a real zero or false. No method here derives one field from
 * another; each setter stores its argument as given.
 */
package com.lansanor.agilepro.view.models.response;

import java.util.List;

public class AuctionModelNew extends CommonResponseModel {

    /**
     * Set on its own, with no check against productIDs, firstProductID or firstProductName, so
     * keeping those fields consistent is up to whoever fills the object.
     */
    private List<ProductsModel> products;
    private List<String> productIDs;
    private String firstProductID;
    private String firstProductName;
    /**
     * An int, so a fractional discount in the payload cannot be held here.
     */
    private int buyAllDiscount;
    private BudgetPayInfoModel budgetPayInfo;
    private boolean isMLPAuction;
    private String presenter;
    private boolean isAvailable;
    /**
     * Prices are float, so a value such as 19.99 is stored only approximately; for display, round
     * before showing it.
     */
    private float startPrice;
    private float currentPrice;
    private int productAttributesCount;
    /**
     * Defaults to 0 when the key is absent, so zero here can mean either out of stock or not sent.
     */
    private int stockRemaining;

    public BudgetPayInfoModel getBudgetPayInfo() {
        return budgetPayInfo;
    }

    public int getBuyAllDiscount() {
        return buyAllDiscount;
    }

    public String getFirstProductID() {
        return firstProductID;
    }

    public String getFirstProductName() {
        return firstProductName;
    }

    public boolean getIsAvailable() {
        return isAvailable;
    }

    public boolean getIsMLPAuction() {
        return isMLPAuction;
    }

    public String getPresenter() {
        return presenter;
    }

    public int getProductAttributesCount() {
        return productAttributesCount;
    }

    public List<String> getProductIDs() {
        return productIDs;
    }

    public List<ProductsModel> getProducts() {
        return products;
    }

    public int getStockRemaining() {
        return stockRemaining;
    }

    /**
     * Despite the "is" prefix this returns the float price, not a boolean.
     */
    public float isCurrentPrice() {
        return currentPrice;
    }

    /**
     * Returns the float start price; like isCurrentPrice, its name does not follow the usual
     * getter form.
     */
    public float isStartPrice() {
        return startPrice;
    }

    public void setBudgetPayInfo(BudgetPayInfoModel budgetPayInfo) {
        this.budgetPayInfo = budgetPayInfo;
    }

    public void setBuyAllDiscount(int buyAllDiscount) {
        this.buyAllDiscount = buyAllDiscount;
    }

    public void setCurrentPrice(float currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setFirstProductID(String firstProductID) {
        this.firstProductID = firstProductID;
    }

    public void setFirstProductName(String firstProductName) {
        this.firstProductName = firstProductName;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setIsMLPAuction(boolean isMLPAuction) {
        this.isMLPAuction = isMLPAuction;
    }

    public void setPresenter(String presenter) {
        this.presenter = presenter;
    }

    public void setProductAttributesCount(int productAttributesCount) {
        this.productAttributesCount = productAttributesCount;
    }

    public void setProductIDs(List<String> productIDs) {
        this.productIDs = productIDs;
    }

    public void setProducts(List<ProductsModel> products) {
        this.products = products;
    }

    public void setStartPrice(float startPrice) {
        this.startPrice = startPrice;
    }

    public void setStockRemaining(int stockRemaining) {
        this.stockRemaining = stockRemaining;
    }
}
