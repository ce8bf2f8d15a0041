/*
 * Extends CommonResponseModel with one nested AuctionProductListInformation under the JSON key
 * productListInformation.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class RecentProductListInformation extends CommonResponseModel {

	@Expose
	@SerializedName("productListInformation")
	private AuctionProductListInformation productListInformation;

	public AuctionProductListInformation getProductListInformation() {
		return productListInformation;
	}

	public void setProductListInformation(AuctionProductListInformation productListInformation) {
		this.productListInformation = productListInformation;
	}

}
