/*
 * Cart callbacks. Checkout passes the list of ProductModel items, and a tapped item passes its own
 * ProductModel.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import java.util.List;

public interface ShoppingCartFragmentListener {

    void onCheckoutButtonClicked(List<ProductModel> list);
    void onCartItemClicked(ProductModel productModel);
}
