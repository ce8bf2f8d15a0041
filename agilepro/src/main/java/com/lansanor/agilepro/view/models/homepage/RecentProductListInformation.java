/*
 * Wraps a product-list page under the JSON key productListInformation and adds it to the fields
 * inherited from CommonResponseModel.
 */
package com.lansanor.agilepro.view.models.homepage;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentProductListInformation extends CommonResponseModel {

    /**
     * Null when the response has no productListInformation key, and then no products can be
     * reached through it.
     */
    @SerializedName("productListInformation")
    @Expose
    private AuctionProductListInformation productListInformation;

    public AuctionProductListInformation getProductListInformation() {
        return productListInformation;
    }

    public void setProductListInformation(AuctionProductListInformation productListInformation) {
        this.productListInformation = productListInformation;
    }
}
