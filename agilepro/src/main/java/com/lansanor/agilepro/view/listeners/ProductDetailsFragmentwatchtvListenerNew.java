/*
 * Callback contract for ProductDetailsBasicFragment_watchtvnew. The auction, media and Q&A
 * callbacks match the older live TV listener. Wish-list changes are reported by product URL and
 * SKUSE string instead of a ProductModel and list position.
 */
package com.lansanor.agilepro.view.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.view.fragments.watchlivetvmenu.ProductDetailsBasicFragment_watchtvnew;

public interface ProductDetailsFragmentwatchtvListenerNew {
    void onAuctionEnded(ProductDetailsBasicFragment_watchtvnew fragmentwatchtv);
    void onSetHighestBid(ProductDetailsBasicFragment_watchtvnew fragment, String bid, boolean farbid);
    void updatePLP_productData(String productId, boolean should_increment_bid_count);
    void updateRecentItemsListing();

    void onVideoClicked(String youtubKey);

    void onRatingClicked();

    void onSavingClicked(View anchorView);

    void onRetailPriceClicked(View anchorView);

    void onZoomClicked(View anchorView, ProductDetailsBasicFragment_watchtvnew.ZoomType type);

    void onCreditClicked(ProductDetailsBasicFragment_watchtvnew fragment);

    void onReadReviewClicked(View anchorView);

    void onImageChanged(String text, int position);
    void onQAExpanded();
    void onQACollapsed();
    /**
     * The boolean parameter is named buttonView; the product is identified by its URL and SKUSE
     * strings.
     */
    void onWishListSelectionChange(Fragment fragment, View v,boolean buttonView, String productUrl, String SKUSE);
    /**
     * Carries only the fragment and the tapped view, with no product data.
     */
    void onWishListSelectionNew(Fragment fragment, View v);
}
