/*
 * Pairs one product's details with a flag that says whether the product is in the wishlist; Gson
 * reads both from JSON.
 */
package com.lansanor.agilepro.view.models.homepage;

import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentProductModel
{
    /**
     * A primitive, so a response without isInWishlist leaves it false rather than null. The getter
     * keeps the field's name, while the setter is named setInWishlist.
     */
    @SerializedName("isInWishlist")
    @Expose
    private boolean isInWishlist;
    @SerializedName("productInfo")
    @Expose
    private RecentProductInfoModel productInfo;

    public RecentProductInfoModel getProductInfo() {
        return productInfo;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public void setInWishlist(boolean inWishlist) {
        isInWishlist = inWishlist;
    }

    public void setProductInfo(RecentProductInfoModel productInfo) {
        this.productInfo = productInfo;
    }
}
