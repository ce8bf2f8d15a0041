/*
 * Callback contract for a product list screen. Product events pass the ProductModel, list and grid
 * mode switches pass two Views, and sort and refine events pass their selection. Paging is
 * requested through onLoadMore.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;

public interface ProductListFragmentListener {
	
	public void onProductClicked(ProductListFragment sender, ProductModel value, int pos);
	
	public void onProductVideoClicked(ProductListFragment sender, String value);
	
	public void onProductLeftButtonClicked(ProductListFragment sender, ProductModel value);
	
	public void onProductRightButtonClicked(ProductListFragment sender, ProductModel value);
	
	public void onSpecialProductTextClicked(ProductListFragment sender, ProductModel value);
	
	public void onSortByItemClicked(View sender, ProductListFragment productListFragment, SortByModel value);
	
	/**
	 * Passes two Views, the clicked one and semaphoreView, with the sending fragment last; most
	 * methods here take the sender first.
	 */
	public void onListModeClicked(View v, View semaphoreView , ProductListFragment sender);
	
	public void onGridModeClicked(View v, View semaphoreView , ProductListFragment sender);
	
	public void onClearRefineClicked(ProductListFragment sender);
	
	public void onApplyRefineClicked(ProductListFragment sender, String value);

	/**
	 * Takes a generic Fragment, a product, a View and a position, the same shape as
	 * onWishListSelection in ProductDetailsFragmentListener.
	 */
	public void onProductWishlistClicked(Fragment fragment , ProductModel product , View v, int position);

	public void onCreditClicked(ProductListFragment sender);

	public void onSavingClicked(ProductListFragment sender);

	public void onRetailClicked(ProductListFragment sender);

	public void onNewArrivalBannerClick();

	public void onWebExclusiveBannerClick();

	public void onLoadMore(ProductListFragment sender);

	/**
	 * Receives a String boat and a boolean isWishList with no sender, so the implementer must
	 * locate the affected product from the String alone.
	 */
	void updateProductStatus(String boat, boolean isWishList);
}
