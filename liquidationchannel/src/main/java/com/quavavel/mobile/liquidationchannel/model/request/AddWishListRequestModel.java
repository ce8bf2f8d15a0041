/*
 * Carries a product code and a user id for a wishlist request, next to two wishlist id fields.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class AddWishListRequestModel {

    private String productCode;

    private String wishlist_id;

    private String wishlist_item_id;
    private String userId;

    public String getProductCode() {
        return productCode;
    }



    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
