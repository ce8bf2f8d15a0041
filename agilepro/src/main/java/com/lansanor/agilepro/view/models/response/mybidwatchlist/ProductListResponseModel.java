/*
 * Extends CommonResponseModel with one extra field holding a ProductListInformationModel; its
 * getter returns null until the setter is called.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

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
