package com.lansanor.agilepro.utils;

/**
 * EventBus event: the wish list state of the live TV item changed, with the list and the entry it
 * is on (for removing it again).
 */
public class watchtvudpatewishlistnew {

    private final boolean istrue;
    private final String wishlist_id;
    private final String wishlist_item_id;

    public watchtvudpatewishlistnew(boolean istrue, String wishlist_id, String wishlist_item_id) {
        this.istrue = istrue;
        this.wishlist_id = wishlist_id;
        this.wishlist_item_id = wishlist_item_id;
    }

    public boolean getIstrue() {
        return istrue;
    }

    public String getWishlist_id() {
        return wishlist_id;
    }

    public String getWishlist_item_id() {
        return wishlist_item_id;
    }
}
