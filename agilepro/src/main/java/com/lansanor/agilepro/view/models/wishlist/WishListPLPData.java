/*
 * Adds a list of WishListPLP statuses to the CommonResponseModel fields. The list has only a
 * getter and stays null unless it is filled reflectively.
 */
package com.lansanor.agilepro.view.models.wishlist;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

import java.util.List;

public final class WishListPLPData extends CommonResponseModel{

    private List<WishListPLP> wishlistStatus;

    public final List<WishListPLP> getWishlistStatus() {
        return wishlistStatus;
    }
}
