/*
 * Wraps one CartInformationModel under the field getCartInformation, alongside the shared response
 * fields from CommonResponseModel; the value is null until set.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class CartResponseModel extends CommonResponseModel {
    private CartInformationModel getCartInformation;

    public CartInformationModel getGetCartInformation() {
        return getCartInformation;
    }

    public void setGetCartInformation(CartInformationModel getCartInformation) {
        this.getCartInformation = getCartInformation;
    }

}
