/*
 * A BaseFragment implementing the reference app's ShoppingCartFragmentListener with empty
 * handlers, so cart-item clicks and checkout requests carrying the product list are received and
 * ignored.
 */
package com.quavavel.mobile.liquidationchannel.listener;

import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;

import java.util.List;

public class ShoppingCartFragmentListener extends BaseFragment implements com.quarinix.mobile.ecommercereferenceapp.listener.ShoppingCartFragmentListener{

    @Override
    public void onCartItemClicked(ProductModel productModel) {

    }

    @Override
    public void onCheckoutButtonClicked(List<ProductModel> list) {

    }

}
