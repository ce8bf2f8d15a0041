/*
 * Callback contract through which ProductListFragment forwards user actions to its host. These
 * include product, choice, option and wish-list taps, sort and list or grid mode changes, and
 * paging. They also cover refine clear and apply, banner clicks and product status updates. Most
 * methods pass the fragment instance, so one host can serve several list fragments. Wish-list
 * callbacks differ: some take a generic Fragment and a ProductModel, and one identifies the
 * product by URL and SKUSE.
 */
package com.lansanor.agilepro.view.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.view.fragments.shopbag.ProductListFragment;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;

public interface ProductListFragmentListener {
    /**
     * The int is the position of the option selected for this product when it was clicked.
     */
    void onProductClicked(ProductListFragment fragment, ProductModel product, int selectedOptionPostion);
    /**
     * Takes a generic Fragment, not ProductListFragment, plus the tapped view and the list
     * position.
     */
    void onProductTanjibleeClicked(Fragment fragment, ProductModel responses, View view, int position);

    void onProductVideoClicked(ProductListFragment fragment, String youtubKey);

    void onCreditClicked(ProductListFragment fragment);
    void onWebExclusiveBannerClick();
    void onSpecialProductTextClicked(ProductListFragment fragment, ProductModel productModel);

    void onProductChoiceClicked(ProductListFragment fragment, ProductModel product,int position);
    void onProductOptionClicked(ProductListFragment fragment, ProductModel product, int position);
    /**
     * The view parameter is named View, the same as its type, so inside an implementation that
     * name refers to the argument rather than the class.
     */
    void onProductWishlistClicked(Fragment fragment, ProductModel responses,View View,int position);

    void onProductLeftButtonClicked(ProductListFragment fragment, ProductModel product);

    void onProductRightButtonClicked(ProductListFragment fragment, ProductModel product);

    /**
     * Carries the anchor view, the fragment and the chosen SortByModel.
     */
    void onSortByItemClicked(View anchorView, ProductListFragment fragment, SortByModel sortBy);

    /**
     * The list and grid mode callbacks each receive both an anchor view and a source view.
     */
    void onListModeClicked(View anchorView, View source, ProductListFragment productListFragment);

    void onGridModeClicked(View anchorView, View source, ProductListFragment productListFragment);

    /**
     * onLoadMore asks for the next page; onLoadNoMore reports that paging has run out.
     */
    void onLoadMore(ProductListFragment productListFragment);

    void onLoadNoMore(ProductListFragment productListFragment);

    void onClearRefineClicked(ProductListFragment productListFragment);

    /**
     * The refine selection arrives as one String; clearing it takes only the fragment.
     */
    void onApplyRefineClicked(ProductListFragment productListFragment, String refine);

    void onRetailClicked(ProductListFragment productListFragment);

    void onSavingClicked(ProductListFragment productListFragment);
    /**
     * Identifies the product by its Id string, with a boolean auction status; no fragment is
     * passed.
     */
    void updateProductStatus(String Id, boolean auctionStatus);
    void onNewArrivalBannerClick();
    /**
     * Reports a wish-list change by product URL, SKUSE, list index and the resulting wish-listed
     * flag.
     */
    void onWishListChanged(ProductListFragment productListFragment, String productUrl, String SKUSE, int index, boolean is_wishlisted);
}
