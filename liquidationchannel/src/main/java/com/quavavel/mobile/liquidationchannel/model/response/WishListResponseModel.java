/*
 * Extends CommonResponseModel with a list of WishListDataModel entries and a total count.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quarinix.mobile.ecommercereferenceapp.model.WishListDataModel;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

import java.util.List;

public class WishListResponseModel extends CommonResponseModel {

	private List<WishListDataModel> wishlistData;
	/**
	 * Stored independently of wishlistData, so it can differ from the list's size; it reads 0 when
	 * unset.
	 */
	private int totalResultSize;

	public List<WishListDataModel> getWishlistData() {
		return wishlistData;
	}

	public void setWishlistData(List<WishListDataModel> wishlistData) {
		this.wishlistData = wishlistData;
	}

	public int getTotalResultSize() {
		return totalResultSize;
	}

	public void setTotalResultSize(int totalResultSize) {
		this.totalResultSize = totalResultSize;
	}
}
