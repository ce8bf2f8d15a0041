/*
 * Callbacks from RecommendedProductFragment for left and right arrow taps and for choosing a
 * recommended product.
 */
package com.lansanor.agilepro.view.listeners;

import android.view.View;

import com.lansanor.agilepro.view.fragments.fpc_product.RecommendedProductFragment;
import com.lansanor.agilepro.view.models.response.productdetailnormal.ProductModel;

public interface RecommendedProductFragmentListener {

    void onLeftArrowClicked(View anchor,RecommendedProductFragment fragment);
    void onRightArrowClicked(View anchor, RecommendedProductFragment fragment);
    /**
     * This ProductModel is the productdetailnormal response model, not the request ProductModel
     * that the other listeners use.
     */
    void onItemClick(RecommendedProductFragment recommendedProductFragment, ProductModel productModel);

}
