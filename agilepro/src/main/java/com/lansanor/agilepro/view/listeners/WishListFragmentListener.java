package com.lansanor.agilepro.view.listeners;

import android.view.View;

import com.lansanor.agilepro.view.models.wishlist.WishListProductData;

/**
 * Callbacks from a wish-list screen for opening a product, watching TV, adding an item to the bag,
 * and removing an item by URL and SKUSE.
 */
public interface WishListFragmentListener {

    void onProductClicked(WishListProductData product);
    void onWatchTvClicked();

    void onAddToBagItemClicked(WishListProductData product);

    void onRemoveCartItemClicked(View anchorView, String productUrl, String SKUSE);
}
