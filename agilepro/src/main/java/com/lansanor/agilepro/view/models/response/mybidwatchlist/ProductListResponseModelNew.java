/*
 * Extends CommonResponseModel with one extra field holding a ProductListInformationModelNew, which
 * the getter returns, or null before the setter is called.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;

public class ProductListResponseModelNew extends CommonResponseModel {

    private ProductListInformationModelNew productListInformation;

    public ProductListInformationModelNew getProductListInformation() {
        return productListInformation;
    }

    public void setProductListInformation(ProductListInformationModelNew productListInformation) {
        this.productListInformation = productListInformation;
    }
}
