package com.lansanor.agilepro.view.listeners;

import com.lansanor.agilepro.view.models.request.product.ProductModel;

import java.util.List;

/**
 * Callbacks from a shopping cart screen for checkout, which passes the list of products, and for
 * tapping a single cart item.
 */
public interface ShoppingCartFragmentListener {

    void onCheckoutButtonClicked(List<ProductModel> products);

    void onCartItemClicked(ProductModel productModel);
}
