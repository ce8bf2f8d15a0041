/*
 * Describes one product entry in a listing: product info, warranty, review, bid history,
 * suggestions, a promo message and wishlist state. No field carries a Gson annotation, so under
 * default naming each JSON key equals its field name, including the underscored wishlist_id and
 * wishlist_item_id. This type is separate from the ProductModel classes in mybidwatchlist and
 * request.product, so the import decides which one a caller gets.
 */
package com.lansanor.agilepro.view.models.response.normalproducts;

import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidHistoryModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ReviewModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SuggestionModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WarrantyModel;
import com.lansanor.agilepro.view.models.response.productdetail.review.ProductInfoModel;

import java.util.List;

public class ProductModel {

    private List<BidHistoryModel> bidHistory;
    /**
     * Both booleans read false when the key is absent. Only setIsInWishlist and setTanjiblee
     * change them.
     */
    private boolean isInWishlist;
    private List<SuggestionModel> suggestions;
    private String promoMessage;
    private String wishlist_id;
    private String wishlist_item_id;
    private boolean isTanjiblee;
    private ProductInfoModel productInfo;
    private WarrantyModel warranty;
    private ReviewModel review;

    public List<BidHistoryModel> getBidHistory() {
        return bidHistory;
    }

    public ProductInfoModel getProductInfo() {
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

    public String getWishlist_id() {
        return wishlist_id;
    }

    public String getWishlist_item_id() {
        return wishlist_item_id;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public boolean isTanjiblee() {
        return isTanjiblee;
    }

    public void setBidHistory(List<BidHistoryModel> bidHistory) {
        this.bidHistory = bidHistory;
    }

    public void setIsInWishlist(boolean inWishlist) {
        isInWishlist = inWishlist;
    }

    public void setProductInfo(ProductInfoModel productInfo) {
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

    public void setTanjiblee(boolean tanjiblee) {
        isTanjiblee = tanjiblee;
    }

    public void setWarranty(WarrantyModel warranty) {
        this.warranty = warranty;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }

    public void setWishlist_item_id(String wishlist_item_id) {
        this.wishlist_item_id = wishlist_item_id;
    }
}
