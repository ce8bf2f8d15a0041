/*
 * Groups the parts of a product detail response: product info, suggestion groups, review,
 * promotional text, warranty, bid history, a wishlist flag and an estimated delivery string. Each
 * field is read through a plain getter, and all but estimatedDelivery also have a setter, with no
 * logic or defaults beyond Java's own.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import java.util.List;

public class ProductModel {

	private ProductInfoModel productInfo;
	private List<SuggestionModel> suggestions;
	private ReviewModel review;
	private String promoMessage;
	private WarrantyModel warranty;
	private List<BidHistoryModel> bidHistory;
	/**
	 * Primitive, so it reads false rather than null when never set; its getter is isInWishlist()
	 * and its setter is setIsInWishlist.
	 */
	private boolean isInWishlist;
	private String estimatedDelivery;

	public ProductInfoModel getProductInfo() {
		return productInfo;
	}

	public void setProductInfo(ProductInfoModel productInfo) {
		this.productInfo = productInfo;
	}

	public List<SuggestionModel> getSuggestions() {
		return suggestions;
	}

	public void setSuggestions(List<SuggestionModel> suggestions) {
		this.suggestions = suggestions;
	}

	public ReviewModel getReview() {
		return review;
	}

	public void setReview(ReviewModel review) {
		this.review = review;
	}

	public String getPromoMessage() {
		return promoMessage;
	}

	public void setPromoMessage(String promoMessage) {
		this.promoMessage = promoMessage;
	}

	public WarrantyModel getWarranty() {
		return warranty;
	}

	public void setWarranty(WarrantyModel warranty) {
		this.warranty = warranty;
	}

	public List<BidHistoryModel> getBidHistory() {
		return bidHistory;
	}

	public void setBidHistory(List<BidHistoryModel> bidHistory) {
		this.bidHistory = bidHistory;
	}

	public boolean isInWishlist() {
		return isInWishlist;
	}

	public void setIsInWishlist(boolean isInWishlist) {
		this.isInWishlist = isInWishlist;
	}

	public String getEstimatedDelivery() {
		return estimatedDelivery;
	}

}
