/*
 * A list response made of CommonResponseModel's shared fields plus the listing payload. Under
 * default Gson naming, the payload is read from the key productListInformation.
 */
package com.lansanor.agilepro.view.models.response.normalproducts;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class ProductListResponseModel extends CommonResponseModel {

    private ProductListInformationModel productListInformation;

    public ProductListInformationModel getProductListInformation() {
        return productListInformation;
    }

    public void setProductListInformation(ProductListInformationModel productListInformation) {
        this.productListInformation = productListInformation;
    }
}
