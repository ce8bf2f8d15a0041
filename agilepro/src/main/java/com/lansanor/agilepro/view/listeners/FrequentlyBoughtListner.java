/*
 * Sends the host either the list of selected frequently-bought products to add to the cart, or one
 * product that was tapped.
 */
package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.models.response.productdetail.ProductSetDetail;

import java.util.List;

public interface FrequentlyBoughtListner {
    void onAddtocartClick(List<ProductSetDetail> selectedProductDetailList);
    void onProductFrequentlyClick(ProductSetDetail productDetails);
}
