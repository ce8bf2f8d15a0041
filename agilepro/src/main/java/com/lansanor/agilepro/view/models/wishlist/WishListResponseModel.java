/*
 * Adds a total result count and a list of WishListDataModel entries to the CommonResponseModel
 * fields.
 */
package com.lansanor.agilepro.view.models.wishlist;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.util.List;

public class WishListResponseModel extends CommonResponseModel{

    /**
     * Set separately from wishlistData, so it need not equal that list's size.
     */
    private int totalResultSize;

    private List<WishListDataModel> wishlistData;

    public int getTotalResultSize() {
        return totalResultSize;
    }

    public List<WishListDataModel> getWishlistData() {
        return wishlistData;
    }

    public void setTotalResultSize(int totalResultSize) {
        this.totalResultSize = totalResultSize;
    }

    public void setWishlistData(List<WishListDataModel> wishlistData) {
        this.wishlistData = wishlistData;
    }
}
