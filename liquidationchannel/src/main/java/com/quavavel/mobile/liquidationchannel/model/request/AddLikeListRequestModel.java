/*
 * Carries a single sku string, which stays null until setSku is called.
 */
package com.quavavel.mobile.liquidationchannel.model.request;

public class AddLikeListRequestModel {

    private String sku;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
