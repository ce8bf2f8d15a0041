package com.lansanor.agilepro.view.utilFragments;

import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListFragment;
import com.lansanor.agilepro.view.models.request.product.ProductModel;

/**
 * Base of the pages that host a ProductListFragment (search results): a screen that listens to
 * the list. The list events a page has no use for do nothing here.
 */
public abstract class ProductListFragmentListener extends BottomBaseFragment
        implements com.lansanor.agilepro.view.listeners.ProductListFragmentListener {

    /** A list page keeps the tab bar. */
    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    public void onWebExclusiveBannerClick() {
    }

    @Override
    public void onSpecialProductTextClicked(ProductListFragment fragment, ProductModel productModel) {
    }

    @Override
    public void onProductChoiceClicked(ProductListFragment fragment, ProductModel product, int position) {
    }

    @Override
    public void onProductOptionClicked(ProductListFragment fragment, ProductModel product, int position) {
    }

    @Override
    public void updateProductStatus(String id, boolean auctionStatus) {
    }

    @Override
    public void onNewArrivalBannerClick() {
    }

    @Override
    public void onWishListChanged(ProductListFragment productListFragment, String productUrl, String sku, int index, boolean isWishlisted) {
    }
}
