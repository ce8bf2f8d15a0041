/*
 * Pairs a recent product's info with a wishlist flag, both bound to JSON keys of the same names
 * and marked @Expose.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentProductModel {

	@Expose
	@SerializedName("productInfo")
	private RecentProductInfoModel productInfo;
	/**
	 * Primitive, so an absent key leaves it false; its setter is named setInWishlist.
	 */
	@Expose
	@SerializedName("isInWishlist")
	private boolean isInWishlist;

	public RecentProductInfoModel getProductInfo() {
		return productInfo;
	}

	public void setProductInfo(RecentProductInfoModel productInfo) {
		this.productInfo = productInfo;
	}

	public boolean isInWishlist() {
		return isInWishlist;
	}

	public void setInWishlist(boolean isInWishlist) {
		this.isInWishlist = isInWishlist;
	}

}
