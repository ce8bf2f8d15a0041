/*
 * Pairs a product code with a user id. Only productCode can be read back, because userId has just
 * a setter.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class RemoveWishListRequestModel {

    private String productCode;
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
