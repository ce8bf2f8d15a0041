/*
 * Callback contract for a product detail screen. It mixes click events that pass the tapped View,
 * parameterless notices, and update calls such as updatePLP_productData, which takes a String id
 * and a boolean.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductDetailsBasicFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;

public interface ProductDetailsFragmentListener {

	void updatePLP_productData(String webstockID, boolean isWishListProduct);

	void updateRecentItemsListing();

	void onRetailPriceClicked(View view);

	void onVideoClicked(String videoPath);

	void onSavingClicked(View view);

	void onRatingClicked();

	void onCreditClicked(ProductDetailsBasicFragment sender);

	void onReadReviewClicked(View view);

	/**
	 * The ZoomType tag, a type nested in ProductDetailsBasicFragment, travels with the View so a
	 * single handler can branch on it.
	 */
	void onZoomClicked(View view, ProductDetailsBasicFragment.ZoomType tag);

	void onQAExpanded();

	void onQACollapsed();

	void onImageChanged(String url , int position);

	void onAuctionEnded(ProductDetailsBasicFragment sender);

	void onSetHighestBid(ProductDetailsBasicFragment sender, String value, boolean argInnerClassCallBack);

	/**
	 * Takes a generic Fragment rather than the details fragment type, plus a position.
	 */
	void onWishListSelection(Fragment fragment, ProductModel productModel , View view, int position);
}
