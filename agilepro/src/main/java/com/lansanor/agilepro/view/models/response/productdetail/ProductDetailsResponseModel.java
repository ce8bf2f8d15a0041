/*
 * Product detail response made of CommonResponseModel's fields plus one product under
 * productDetailInformation. The payload type is the ProductModel from mybidwatchlist, not the one
 * in normalproducts.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductModel;

public class ProductDetailsResponseModel extends CommonResponseModel {
    private ProductModel productDetailInformation;

    public ProductModel getProductDetailInformation() {
        return productDetailInformation;
    }

    public void setProductDetailInformation(ProductModel productDetailInformation) {
        this.productDetailInformation = productDetailInformation;
    }
}
