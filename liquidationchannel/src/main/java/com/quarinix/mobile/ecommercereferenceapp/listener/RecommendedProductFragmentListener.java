/*
 * Callbacks from a RecommendedProductFragment for tapping a ProductModel and for the two arrow
 * buttons.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.view.View;
import com.quarinix.mobile.ecommercereferenceapp.fragment.RecommendedProductFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;

public interface RecommendedProductFragmentListener {

    void onItemClick(RecommendedProductFragment recommendedProductFragment, ProductModel productModel);
    /**
     * The arrow callbacks put the View first and the fragment second, the reverse of onItemClick's
     * fragment-first order.
     */
    void onLeftArrowClicked(View view, RecommendedProductFragment recommendedProductFragment);
    void onRightArrowClicked(View view, RecommendedProductFragment recommendedProductFragment);
}
