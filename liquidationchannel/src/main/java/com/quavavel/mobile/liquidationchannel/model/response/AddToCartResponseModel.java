/*
 * Response that wraps the add-to-cart information object alongside the inherited common response
 * fields.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class AddToCartResponseModel extends CommonResponseModel {

    /**
     * Null until set or filled from the response body.
     */
    private AddToCartInformationModel addToCartInformation;

    public AddToCartInformationModel getAddToCartInformation() {
        return addToCartInformation;
    }

    public void setAddToCartInformation(AddToCartInformationModel addToCartInformation) {
        this.addToCartInformation = addToCartInformation;
    }

}
