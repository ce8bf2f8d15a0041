/*
 * Callback contract through which the auction product detail fragment reports events to its host.
 * These cover auction end and winner, bid updates, media and price taps, zoom, credit, reviews,
 * image changes, Q&A expansion and wish-list selection. Several methods pass the
 * ProductDetailsBasicFragment itself, so a single implementer can tell which detail page raised
 * the event.
 */
package com.lansanor.agilepro.view.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.view.fragments.auctionproduct.ProductDetailsBasicFragment;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubnubBidModelNew;

public interface ProductDetailsFragmentListener {
    void onAuctionEnded(ProductDetailsBasicFragment fragment);
    /**
     * The winner arrives as a PubnubBidModelNew, and no fragment reference comes with it.
     */
    void onAuctionWinner(PubnubBidModelNew model);
    /**
     * The bid comes as a String rather than a number, and the farbid flag is forwarded as given.
     */
    void onSetHighestBid(ProductDetailsBasicFragment fragment, String bid, boolean farbid);
    /**
     * Identifies the listing product by id string; the boolean says whether its bid count should
     * be incremented.
     */
    void updatePLP_productData(String productId, boolean should_increment_bid_count);
    void updateRecentItemsListing();

    void onVideoClicked(String youtubKey);

    void onRatingClicked();

    void onSavingClicked(View anchorView);

    void onRetailPriceClicked(View anchorView);

    /**
     * The ZoomType nested in ProductDetailsBasicFragment picks the kind of zoom; the view is the
     * anchor for the request.
     */
    void onZoomClicked(View anchorView, ProductDetailsBasicFragment.ZoomType type);

    void onCreditClicked(ProductDetailsBasicFragment fragment);

    void onReadReviewClicked(View anchorView);

    void onImageChanged(String text, int position);
    void onQAExpanded();
    void onQACollapsed();
    void onWishListSelection(Fragment fragment, ProductModel productResponses, View view,int position);
}
