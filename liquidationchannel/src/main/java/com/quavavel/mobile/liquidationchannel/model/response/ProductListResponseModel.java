/*
 * Carries one ProductListInformationModel payload on top of the shared response fields from
 * CommonResponseModel; the getter returns null until the setter has stored one.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class ProductListResponseModel extends CommonResponseModel {
    private ProductListInformationModel productListInformation;

    public ProductListInformationModel getProductListInformation() {
        return productListInformation;
    }

    public void setProductListInformation(ProductListInformationModel productListInformation) {
        this.productListInformation = productListInformation;
    }
}
