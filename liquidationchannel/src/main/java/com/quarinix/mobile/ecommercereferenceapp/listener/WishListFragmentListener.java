/*
 * Callback contract for a wish list screen: product taps and add-to-bag pass WishListProductData,
 * while removal passes the View and a String product id.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.model.WishListProductData;

public interface WishListFragmentListener {

    void onWatchTvClicked();

    void onRemoveCartItemClicked(View view, String productId);

    void onProductClicked(WishListProductData product);

     void onAddToBagItemClicked(WishListProductData product);
}
