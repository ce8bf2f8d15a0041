/*
 * Wraps a single ProductModel in a serializable holder; the field is package-private, so code in
 * the same package can assign it without the setter.
 */
package com.lansanor.agilepro.view.models.request.product;

import java.io.Serializable;

public class ProductDetailsFragmentModel implements Serializable {

    ProductModel productInfo;

    public ProductModel getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductModel productInfo) {
        this.productInfo = productInfo;
    }


}
