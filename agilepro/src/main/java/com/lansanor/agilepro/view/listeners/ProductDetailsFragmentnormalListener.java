/*
 * Callback contract for the fixed-price product detail fragment,
 * ProductDetailsBasicFragmentnormal. It mirrors the auction detail listener but has no winner
 * callback. Fragment-typed methods receive that fragment, so the host knows which page raised the
 * event.
 */
package com.lansanor.agilepro.view.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.view.fragments.fpc_product.ProductDetailsBasicFragmentnormal;
import com.lansanor.agilepro.view.models.request.product.ProductModel;

public interface ProductDetailsFragmentnormalListener {
    void onAuctionEnded(ProductDetailsBasicFragmentnormal fragment);
    void onSetHighestBid(ProductDetailsBasicFragmentnormal fragment, String bid, boolean farbid);
    /**
     * Unlike the auction variant, the listing update also carries a forex currency string and a
     * currency string along with the id and the bid-count flag.
     */
    void updatePLP_productData(String productId, boolean should_increment_bid_count, String currencyforex, String currency);
    void updateRecentItemsListing();

    void onVideoClicked(String youtubKey);

    void onRatingClicked();

    void onSavingClicked(View anchorView);

    void onRetailPriceClicked(View anchorView);

    /**
     * ZoomType here is the enum nested in ProductDetailsBasicFragmentnormal, not the one in the
     * auction fragment.
     */
    void onZoomClicked(View anchorView, ProductDetailsBasicFragmentnormal.ZoomType type);

    void onCreditClicked(ProductDetailsBasicFragmentnormal fragment);

    void onReadReviewClicked(View anchorView);

    void onImageChanged(String text, int position);
    void onQAExpanded();
    void onQACollapsed();
    void onWishListSelection(Fragment fragment, ProductModel productResponses, View view,int position);
}
