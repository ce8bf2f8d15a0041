/*
 * Subclasses call setUpList once their layout holds the product_list_fragment child, then pass
 * each loaded batch to showProducts. Because this page registers itself as the list's listener,
 * every list click comes back to the overrides here. Those overrides push screens on the parent
 * NavigationFragment, start cart or fast-buy requests from the base class, or open info popups.
 * Load-more, sort and refine callbacks do nothing, so the list shows only what showProducts gives
 * it.
 */
package com.lansanor.agilepro.view.utilFragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListFragment;
import com.lansanor.agilepro.view.models.normalproduct.ProductListModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;

import java.util.List;

/**
 * The pages of what live TV sold lately (the last 24 hours, the last 25 items): a list of
 * products in the layout's ProductListFragment, without sort or refine; a product opens its page,
 * its buttons put it in the cart or buy it with fast buy, its heart adds it to a wish list.
 */
public abstract class ShopLastListPage extends ProductListFragmentListener {

    /**
     * This is null until setUpList runs, so setUpList must come before showProducts or any handler
     * that uses it.
     */
    protected ProductListFragment listFragment;
    /**
     * This is set once the fragment detaches and is never reset here, so subclasses can tell that
     * their page has gone.
     */
    protected boolean isDetach = false;

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    protected void setUpList(String title) {
        showLogo(false);
        setTitle(title);
        // The cast expects the layout to declare a ProductListFragment under this id.
        listFragment = (ProductListFragment) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        listFragment.setProductListFragmentListener(this);
        listFragment.setTablet(isTablet());
        // The list starts in list mode with wishlist hearts shown; the grid and list buttons can
        // switch it later.
        listFragment.setGrid(false);
        listFragment.isWishListDisplayRequired(true);
    }

    protected void showProducts(List<ProductModel> products, int page) {
        ProductListModel model = new ProductListModel();
        model.setProducts(products);
        // The total is the size of this batch alone, so a batch of 25 products shows 25 in the
        // info layout.
        model.setTotalProduct(products.size());
        listFragment.reFreshProductList();
        listFragment.setProductList(model, page, true);
        listFragment.showProductListInfoLayout(model.getTotalProduct());
        // The loading-more flag is cleared only after the new model is set.
        listFragment.setLoadingMoreData(false);
    }

    @Override
    public void onProductClicked(ProductListFragment fragment, ProductModel product, int position) {
        Fragment productPage = new Productdetailfragmentnormal();
        Bundle bundle = new Bundle();
        // The product is passed by its link rather than its sku, with its name under the title
        // key.
        bundle.putString("ProductDetailPageData", product.getProductLink());
        bundle.putString("ProductListPageDataTitle", product.getName());
        productPage.setArguments(bundle);
        ((NavigationFragment) getParentFragment()).pushFragment(productPage, "ProductDetailsFragment", true);
    }

    @Override
    public void onProductWishlistClicked(Fragment fragment, ProductModel product, View view, int position) {
        if (isAuthenticated()) {
            // Creating the popup is enough to show it; this page serves as the visible-page gate,
            // and no variant options are passed.
            new WishListSelectionPopUp(getBaseActivity(), fragment, product, view, position, this, null, false, "");
        } else {
            MainActivity.getInstance().goToLoginPage();
        }
    }

    @Override
    public void onProductLeftButtonClicked(ProductListFragment fragment, ProductModel product) {
        // The quantity is always 1, and adding to the cart needs no login check here.
        startRequestAddToCart(product, 1);
    }

    @Override
    public void onProductRightButtonClicked(ProductListFragment fragment, ProductModel product) {
        // Fast buy checks the saved auth token directly, while the wishlist handler uses
        // isAuthenticated.
        if (LocalStorage.getAuthToken() != null) {
            preFastBuyRequest(product, 1);
        } else {
            MainActivity.getInstance().goToLoginPage();
        }
    }

    @Override
    public void onProductTanjibleeClicked(Fragment fragment, ProductModel product, View view, int position) {
    }

    @Override
    public void onProductVideoClicked(ProductListFragment fragment, String videoUrl) {
        openVideoPlayer((NavigationFragment) getParentFragment(), videoUrl);
    }

    @Override
    public void onCreditClicked(ProductListFragment fragment) {
        showBudgetPayNotePopup();
    }

    @Override
    public void onSortByItemClicked(View anchorView, ProductListFragment fragment, SortByModel sortBy) {
    }

    @Override
    public void onListModeClicked(View anchorView, View source, ProductListFragment fragment) {
        // The fragment argument is ignored, and the page's own listFragment is switched.
        listFragment.showListMode();
    }

    @Override
    public void onGridModeClicked(View anchorView, View source, ProductListFragment fragment) {
        listFragment.showGridMode();
    }

    @Override
    public void onLoadMore(ProductListFragment fragment) {
    }

    @Override
    public void onLoadNoMore(ProductListFragment fragment) {
    }

    @Override
    public void onClearRefineClicked(ProductListFragment fragment) {
    }

    @Override
    public void onApplyRefineClicked(ProductListFragment fragment, String refine) {
    }

    @Override
    public void onRetailClicked(ProductListFragment fragment) {
        // Retail and saving open the same info popup, each with its own title and message strings.
        showInfoEstimatedPopup(getString(R.string.estimated_retail_title), getString(R.string.estimated_retail_message));
    }

    @Override
    public void onSavingClicked(ProductListFragment fragment) {
        showInfoEstimatedPopup(getString(R.string.estimated_saving_title), getString(R.string.estimated_saving_message));
    }

    /** Fast buy placed the order: the confirmation with its number. */
    @Override
    protected void successFastBuy(FastBuyResponseModel response) {
        // Only the confirmation popup follows a placed order; the list is not reloaded.
        showSuccessOrderConfirmPopup(response);
    }
}
