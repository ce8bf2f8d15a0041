/*
 * Response that holds an AddToCartInformationModel beside the fields inherited from
 * CommonResponseModel. The field stays null until it is set or filled from the response.
 */
package com.lansanor.agilepro.view.models.normalproduct;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class AddToCartResponseModel extends CommonResponseModel {

    private AddToCartInformationModel addToCartInformation;

    public AddToCartInformationModel getAddToCartInformation() {
        return addToCartInformation;
    }

    public void setAddToCartInformation(AddToCartInformationModel addToCartInformation) {
        this.addToCartInformation = addToCartInformation;
    }
}
