/*
 * Callback contract for the live TV product detail fragment, ProductDetailsBasicFragment_watchtv.
 * It covers auction end, bid and listing updates, media, price, zoom, review and Q&A taps. Unlike
 * the other detail listeners, it has separate callbacks for adding and for removing a wish-list
 * selection.
 */
package com.lansanor.agilepro.view.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.view.fragments.watchlivetvmenu.ProductDetailsBasicFragment_watchtv;
import com.lansanor.agilepro.view.models.request.product.ProductModel;

public interface ProductDetailsFragmentwatchtvListener {
    void onAuctionEnded(ProductDetailsBasicFragment_watchtv fragmentwatchtv);
    /**
     * The bid string and the farbid flag arrive together with the watch TV fragment that produced
     * them.
     */
    void onSetHighestBid(ProductDetailsBasicFragment_watchtv fragment, String bid, boolean farbid);
    void updatePLP_productData(String productId, boolean should_increment_bid_count);
    void updateRecentItemsListing();

    void onVideoClicked(String youtubKey);

    void onRatingClicked();

    void onSavingClicked(View anchorView);

    void onRetailPriceClicked(View anchorView);

    void onZoomClicked(View anchorView, ProductDetailsBasicFragment_watchtv.ZoomType type);

    void onCreditClicked(ProductDetailsBasicFragment_watchtv fragment);

    void onReadReviewClicked(View anchorView);

    void onImageChanged(String text, int position);
    void onQAExpanded();
    void onQACollapsed();
    void onWishListSelection(Fragment fragment, ProductModel productResponses, View view,int position);
    /**
     * Removal counterpart of onWishListSelection; it takes the same fragment, product, view and
     * position arguments.
     */
    void onWishListSelectionremove(Fragment fragment, ProductModel productResponses, View view, int position);
}
