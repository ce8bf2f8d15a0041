/*
 * Wraps one ProductInfoModel with listing extras: promo message, suggestions, rating, review
 * count, review, warranty, and LSP and wishlist flags. All accessors only read or write their
 * field; rating and reviewCount are Strings, so no numeric parsing or range check happens here.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.util.List;

public class ProductModel {
    private ProductInfoModel productInfo;
    private String promoMessage;
    private List<SuggestionModel> suggestions;
    private String rating;
    private String reviewCount;
    /**
     * isLSP is a boxed Boolean, so it can be null as well as true or false; unboxing the result of
     * getLSP() when it is null throws NullPointerException.
     */
    private Boolean isLSP;
    private boolean isInWishlist;

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public ProductInfoModel getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoModel productInfo) {
        this.productInfo = productInfo;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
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

    public Boolean getLSP() {
        return isLSP;
    }

    public void setLSP(Boolean LSP) {
        isLSP = LSP;
    }

    public ReviewModel getReview() {
        return review;
    }

    public void setReview(ReviewModel review) {
        this.review = review;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    /**
     * This setter is named setIsInWishlist while the getter is isInWishlist(), so bean tools that
     * pair accessors by name do not treat them as one property.
     */
    public void setIsInWishlist(boolean inWishlist) {
        isInWishlist = inWishlist;
    }

    /**
     * review and warranty are declared after their accessors and stay null until set.
     */
    private ReviewModel review;

    public WarrantyModel getWarranty() {
        return warranty;
    }

    public void setWarranty(WarrantyModel warranty) {
        this.warranty = warranty;
    }

    private WarrantyModel warranty;

}
