/*
 * Holds one choice of an option group together with its product data: id, value, image, size,
 * name, three flags, rating, review count, a structured price, a plain price string, promotion
 * codes and a budget-pay entry. The flags default to false, so an option nobody set reads as not
 * selected, not orderable and not clearance.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class OptionNew implements Serializable {
    private boolean selected;
    private String productId;
    private String value;
    private String image;
    private String size;
    private String name;
    private boolean orderable;
    private boolean clearance;
    /**
     * rating and reviewCount are kept as text and never parsed here. Callers that convert them
     * must handle null or non-numeric values.
     */
    private String rating;
    private String reviewCount;
    /**
     * productPrice is the structured price, and price is a separate plain string. Neither is
     * derived from the other, so the two can disagree.
     */
    private ProductPrice productPrice;
    /**
     * price and promotionCodes have getters but no setters. They cannot be set through this
     * class's methods and stay null unless filled directly.
     */
    private String price;
    private java.util.List<com.lansanor.agilepro.view.models.response.productdetailnormal.PromotionCodesModel> promotionCodes;
    private BudgetPayModel budgetPay;

    public boolean isSelected() {
        return selected;
    }

    public String getProductId() {
        return productId;
    }

    public String getValue() {
        return value;
    }

    public String getImage() {
        return image;
    }

    public String getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public boolean isOrderable() {
        return orderable;
    }

    public boolean isClearance() {
        return clearance;
    }

    public String getRating() {
        return rating;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public ProductPrice getProductPrice() {
        return productPrice;
    }

    public BudgetPayModel getBudgetPay() {
        return budgetPay;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderable(boolean orderable) {
        this.orderable = orderable;
    }

    public void setClearance(boolean clearance) {
        this.clearance = clearance;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setProductPrice(ProductPrice productPrice) {
        this.productPrice = productPrice;
    }

    public void setBudgetPay(BudgetPayModel budgetPay) {
        this.budgetPay = budgetPay;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's edits change this option.
     */
    public java.util.List<com.lansanor.agilepro.view.models.response.productdetailnormal.PromotionCodesModel> getPromotionCodes() {
        return promotionCodes;
    }

    /** The option's price as the list shows it: now, was, the sale's type and the saving. */
    public static class ProductPrice implements Serializable {
        /**
         * ProductPrice has getters only, and all five of its values are strings, savedPercentage
         * included. Nothing here computes or checks the saving against the current and original
         * prices.
         */
        private String current;
        private String original;
        private String type;
        private String preSaleValue;
        private String savedPercentage;

        public String getCurrent() {
            return current;
        }

        public String getOriginal() {
            return original;
        }

        public String getType() {
            return type;
        }

        public String getPreSaleValue() {
            return preSaleValue;
        }

        public String getSavedPercentage() {
            return savedPercentage;
        }
    }
}
