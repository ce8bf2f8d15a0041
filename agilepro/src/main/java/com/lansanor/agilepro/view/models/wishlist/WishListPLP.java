/*
 * Holds a product's wishlist status: sku, wishlist id, wishlist item id and an in-wishlist flag.
 * It has only getters, so values can arrive only reflectively; otherwise they stay null and false.
 */
package com.lansanor.agilepro.view.models.wishlist;

public final class WishListPLP {

    private String sku;

    private String wishlistId;

    private String wishlistItemId;

    private boolean isInWishlist;

    public final String getSku() {
        return sku;
    }

    public final String getWishlistId() {
        return wishlistId;
    }

    public final String getWishlistItemId() {
        return wishlistItemId;
    }

    public final boolean isInWishlist() {
        return isInWishlist;
    }
}
