/*
 * Holds one ProductModel reference, set and read unchanged, with no copying, null check or
 * Serializable support.
 */
package com.quavavel.mobile.vglomnichannel.model;

import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;

public class ProductSpecificationFragmentModel {

    ProductModel productInfo;

    public ProductModel getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductModel productInfo) {
        this.productInfo = productInfo;
    }
}
