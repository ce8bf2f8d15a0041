/*
 * Holds the three string values for a wishlist add request: a product code, a wishlist id and a
 * wishlist item id. All start null and are set independently, with no check that any of them is
 * present.
 */
package com.lansanor.agilepro.view.models.wishlist;

public class AddWishListRequestModel {

    private String productCode;

    private String wishlist_id;

    private String wishlist_item_id;

    public String getProductCode() {
        return productCode;
    }

    public String getWishlist_id() {
        return wishlist_id;
    }

    public String getWishlist_item_id() {
        return wishlist_item_id;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }

    public void setWishlist_item_id(String wishlist_item_id) {
        this.wishlist_item_id = wishlist_item_id;
    }
}
