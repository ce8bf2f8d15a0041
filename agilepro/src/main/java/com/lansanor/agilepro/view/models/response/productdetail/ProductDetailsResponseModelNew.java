/*
 * Has the same shape and key as ProductDetailsResponseModel, but reads the
 * productDetailInformation payload as ProductModelNew. Which class a caller parses into therefore
 * decides which product model it gets.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductModelNew;

public class ProductDetailsResponseModelNew extends CommonResponseModel {
    private ProductModelNew productDetailInformation;

    public ProductModelNew getProductDetailInformation() {
        return productDetailInformation;
    }

    public void setProductDetailInformation(ProductModelNew productDetailInformation) {
        this.productDetailInformation = productDetailInformation;
    }


}
