/*
 * Callback contract that hands one clicked WishListEntriesModel entry to its implementer.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.models.wishlist.WishListEntriesModel;

public interface OnWishlistItemclickListerner {
    void onitemclick(WishListEntriesModel recentProductInfoModel);
}
