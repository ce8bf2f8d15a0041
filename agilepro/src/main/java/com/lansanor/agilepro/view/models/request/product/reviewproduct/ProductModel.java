/*
 * Groups one product page's data: the product info, its bid history, review, suggestions,
 * warranty, a promo message and a wishlist flag. Each has a getter and setter that store and
 * return values unchanged.
 */
package com.lansanor.agilepro.view.models.request.product.reviewproduct;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidHistoryModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ReviewModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SuggestionModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WarrantyModel;

import java.util.List;

public class ProductModel {

    private List<BidHistoryModel> bidHistory;
    private boolean isInWishlist;
    /**
     * Typed with the fully qualified response-package ProductInfoModel rather than the same-named
     * class in this package, because an import would clash with that local name. Passing this
     * package's ProductInfoModel to setProductInfo will not compile.
     */
    private com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel productInfo;
    private String promoMessage;
    private ReviewModel review;
    private List<SuggestionModel> suggestions;
    private WarrantyModel warranty;

    public List<BidHistoryModel> getBidHistory() {
        return bidHistory;
    }

    public com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel getProductInfo() {
        return productInfo;
    }

    public String getPromoMessage() {
        return promoMessage;
    }

    public ReviewModel getReview() {
        return review;
    }

    public List<SuggestionModel> getSuggestions() {
        return suggestions;
    }

    public WarrantyModel getWarranty() {
        return warranty;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public void setBidHistory(List<BidHistoryModel> bidHistory) {
        this.bidHistory = bidHistory;
    }

    /**
     * Named setIsInWishlist while the getter is isInWishlist(), so tools that pair accessors by
     * name may treat the two as unrelated; the flag starts false.
     */
    public void setIsInWishlist(boolean inWishList) {
        isInWishlist = inWishList;
    }

    public void setProductInfo(com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel productInfo) {
        this.productInfo = productInfo;
    }

    public void setPromoMessage(String promoMessage) {
        this.promoMessage = promoMessage;
    }

    public void setReview(ReviewModel review) {
        this.review = review;
    }

    public void setSuggestions(List<SuggestionModel> suggestions) {
        this.suggestions = suggestions;
    }

    public void setWarranty(WarrantyModel warranty) {
        this.warranty = warranty;
    }
}
