/*
 * Wraps one CheckoutInformationModel payload on top of the shared response fields from
 * CommonResponseModel, with a plain getter and setter and no validation.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class CheckoutResponseModel extends CommonResponseModel {
    private CheckoutInformationModel checkoutInformation;

    public CheckoutInformationModel getCheckoutInformation() {
        return checkoutInformation;
    }

    public void setCheckoutInformation(CheckoutInformationModel checkoutInformation) {
        this.checkoutInformation = checkoutInformation;
    }
}
