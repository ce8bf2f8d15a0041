/*
 * Wraps one ProductInfoModelNew with a promo message, suggestions, review, warranty, and LSP and
 * wishlist flags. It has no rating or reviewCount fields, and its accessors only read or write
 * their fields.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.util.List;

public class ProductModelNew {
    private ProductInfoModelNew productInfo;
    private String promoMessage;
    private List<SuggestionModel> suggestions;
    /**
     * This isLSP is a primitive boolean that defaults to false, so unlike ProductModel's Boolean
     * it cannot be null and cannot record an unknown value.
     */
    private boolean isLSP;
    private boolean isInWishlist;


    public ProductInfoModelNew getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoModelNew productInfo) {
        this.productInfo = productInfo;
    }

    public List<SuggestionModel> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<SuggestionModel> suggestions) {
        this.suggestions = suggestions;
    }

    public String getPromoMessage() {
        return promoMessage;
    }

    public void setPromoMessage(String promoMessage) {
        this.promoMessage = promoMessage;
    }

    public boolean isLSP() {
        return isLSP;
    }

    public void setLSP(boolean LSP) {
        isLSP = LSP;
    }

    public ReviewModel getReview() {
        return review;
    }

    public void setReview(ReviewModel review) {
        this.review = review;
    }

    private ReviewModel review;

    public WarrantyModel getWarranty() {
        return warranty;
    }

    public void setWarranty(WarrantyModel warranty) {
        this.warranty = warranty;
    }

    private WarrantyModel warranty;

    public boolean isInWishlist() {
        return isInWishlist;
    }

    /**
     * Named setIsInWishlist while the getter is isInWishlist(), so name-pairing bean tools see two
     * different properties.
     */
    public void setIsInWishlist(boolean isInWishlist) {
        this.isInWishlist = isInWishlist;
    }
}
