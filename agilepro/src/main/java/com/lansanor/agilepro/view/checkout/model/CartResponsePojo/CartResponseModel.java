/*
 * Response payload that adds cart details to the shared response fields, holding one nested cart
 * model behind plain accessors.
 */
package com.lansanor.agilepro.view.checkout.model.CartResponsePojo;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class CartResponseModel extends CommonResponseModel {
    /**
     * Because the field name begins with get, its accessors have a doubled prefix.
     */
    private CartInformationModel getCartInformation;

    public CartInformationModel getGetCartInformation() {
        return getCartInformation;
    }

    public void setGetCartInformation(CartInformationModel getCartInformation) {
        this.getCartInformation = getCartInformation;
    }
}
