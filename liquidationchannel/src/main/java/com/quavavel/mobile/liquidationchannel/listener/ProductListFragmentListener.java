/*
 * A BaseFragment that implements the reference app's ProductListFragmentListener with an empty
 * body for each callback shown here, so banner taps, product taps, paging, refine and sort
 * actions, list or grid switches, video and wish-list events are all received and ignored. Since
 * the class is itself a fragment, it can be placed where that listener type is expected, and a
 * subclass can override only the callbacks it needs.
 */
package com.quavavel.mobile.liquidationchannel.listener;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;

public class ProductListFragmentListener extends BaseFragment implements com.quarinix.mobile.ecommercereferenceapp.listener.ProductListFragmentListener{

    @Override
    public void onWebExclusiveBannerClick() {

    }

    @Override
    public void onNewArrivalBannerClick() {

    }

    @Override
    public void onProductClicked(ProductListFragment productListFragment, ProductModel productModel, int pos) {

    }

    @Override
    public void onLoadMore(ProductListFragment productListFragment) {

    }

    @Override
    public void onCreditClicked(ProductListFragment productListFragment) {

    }

    @Override
    public void onSavingClicked(ProductListFragment productListFragment) {

    }

    @Override
    public void onRetailClicked(ProductListFragment productListFragment) {

    }

    /**
     * The refine string s arrives with the fragment and is discarded, as is every argument passed
     * to this class.
     */
    @Override
    public void onApplyRefineClicked(ProductListFragment productListFragment, String s) {
    }

    @Override
    public void onClearRefineClicked(ProductListFragment productListFragment) {

    }

    @Override
    public void updateProductStatus(String s, boolean b) {

    }


    @Override
    public void onProductLeftButtonClicked(ProductListFragment productListFragment, ProductModel productModel) {

    }

    @Override
    public void onProductRightButtonClicked(ProductListFragment productListFragment, ProductModel productModel) {

    }

    /**
     * The list and grid mode callbacks pass two views ahead of the fragment; neither view is read.
     */
    @Override
    public void onListModeClicked(View view, View view1, ProductListFragment productListFragment) {

    }

    @Override
    public void onGridModeClicked(View view, View view1, ProductListFragment productListFragment) {

    }

    @Override
    public void onSortByItemClicked(View view, ProductListFragment productListFragment, SortByModel sortByModel) {

    }

    @Override
    public void onProductVideoClicked(ProductListFragment productListFragment, String s) {

    }

    /**
     * This callback is typed on Fragment rather than ProductListFragment, so any fragment can
     * raise it.
     */
    @Override
    public void onProductWishlistClicked(Fragment fragment, ProductModel productModel, View view, int i) {

    }
    @Override
    public void onSpecialProductTextClicked(ProductListFragment productListFragment, ProductModel productModel) {
    }
}
