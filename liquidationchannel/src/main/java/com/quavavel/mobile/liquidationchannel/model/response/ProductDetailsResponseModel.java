/*
 * Wraps one ProductModel under the field productDetailInformation, on top of the shared response
 * fields from CommonResponseModel, with a plain getter and setter.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class ProductDetailsResponseModel extends CommonResponseModel {

    private ProductModel productDetailInformation;

    public ProductModel getProductDetailInformation() {
        return productDetailInformation;
    }

    public void setProductDetailInformation(ProductModel productDetailInformation) {
        this.productDetailInformation = productDetailInformation;
    }

}
