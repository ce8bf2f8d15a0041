/*
 * Shows a paged product list inside a hosting tab fragment, turning each server product into the
 * shared list model and pushing detail, login, checkout and fast-buy settings pages onto the tab's
 * navigation stack. initializeUI sets up the embedded ProductListFragment and requests page 0 only
 * when no response is held yet. onLoadMore advances the page counter and requests again; failed
 * calls, non-200 replies and error codes other than M0002 step the counter back. Login is a round
 * trip: goToLoginPage targets this fragment with request code 99, and onActivityResult or onResume
 * then resumes a pending fast buy or wishlist action once the user is authenticated.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.CreditModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductListModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.common.WishListSelectionPopUp;
import com.quavavel.mobile.liquidationchannel.common.WishlistSelectionCommonModel;
import com.quavavel.mobile.liquidationchannel.listener.ProductListFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.ActivateFastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.BudgetPayModel;
import com.quavavel.mobile.liquidationchannel.model.response.FastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PriceModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListResponseModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ShopLastItemsPageFragments extends ProductListFragmentListener {
    private ProductListFragment productListFragment;
    private NavigationFragment parentFragment;
    private WishlistSelectionCommonModel wishlistSizeSelectionModel;
    private ProductModel currentProduct;
    /**
     * Read from LocalStorage in initializeUI and copied onto the list fragment each time a page is
     * processed.
     */
    private boolean isFastBuyHidden = false;
    private boolean isDetach;
    /**
     * Zero-based page index sent to getShopLastItems. onLoadMore raises it before requesting, and
     * rollBackPage lowers it on failure but never below 0.
     */
    private int page = 0;
    /**
     * Set when a fast buy is retried after login. successFastBuy then goes straight to checkout
     * and clears it, and handleError passes it on for code M3008.
     */
    private boolean isAfterLogin = false;
    /**
     * Row last opened through onProductClicked; stays -1 until then, and updateWishlistProductData
     * does nothing while it is -1.
     */
    private int currentProductPosition = -1;
    /**
     * Latest response body, replaced by each page's reply; onLoadMore reads its total product
     * count, so a load-more needs a response to have arrived first.
     */
    ProductListResponseModel productListResponseModel;
    /**
     * One Bundle is reused for every detail page, so each click overwrites the same two keys.
     */
    Bundle pdpParseData;
    FragmentManager shopLastItemsPageFragmentManager;

    @Override
    protected void initializeUI(final View root) {
        shopLastItemsPageFragmentManager = getActivity().getSupportFragmentManager();
        // All later navigation goes through this tab fragment, found by its tag and cast to
        // DashboardWatchTvFragment.
        parentFragment = (DashboardWatchTvFragment) shopLastItemsPageFragmentManager.findFragmentByTag("WatchTVTab");
        pdpParseData = new Bundle();
        productListFragment = (ProductListFragment) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        // Registers this fragment so clicks and load-more events from the list come back here.
        productListFragment.setProductListFragmentListener(this);
        productListFragment.setTablet(isTablet());
        // Starts in list mode, and the two button images below are set to match that mode.
        productListFragment.setGrid(false);
        productListFragment.showFilterOption(false);
        productListFragment.showViewOption(false);
        productListFragment.changeListButtonImage(R.drawable.list_selected);
        productListFragment.changeGridButtonImage(R.drawable.grid);
        productListFragment.isWishListDisplayRequired(true);
        productListFragment.setCustomLayout(R.layout.shop_last_product_list_item);
        productListFragment.removeCoordinatorLayoutBehaviour();

        isFastBuyHidden = LocalStorage.isFastButtonHidden();
        // Skips the request when a response is already held, so rebuilding the view does not fetch
        // page 0 again.
        if (productListResponseModel == null)
            startRequestProductList();
        setTitle(getResources().getString(R.string.program_guide_page_title));
    }

    private void startRequestProductList() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            Call<ProductListResponseModel> search = RESTClientAPI.getHTTPSClient()
                    .create(BrowseAPI.class).getShopLastItems(page);

            getBaseActivity().showProgressDialog();
            // Stored under the key "search", the same tag handed to CommonCallback below.
            getBaseActivity().getCurrentRunningRequest().put("search", search);
            search.enqueue(new CommonCallback<ProductListResponseModel>(this, "search", getBaseActivity()) {

                @Override
                public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                    // The loading flag is cleared before the result is checked, so the next scroll
                    // can trigger another load whatever the outcome.
                    productListFragment.setLoadingMoreData(false);
                    if (response.code() == 200) {
                        productListResponseModel = response.body();
                        if (productListResponseModel.getError() != null) {
                            // M0002 is not treated as a failure: the list is still shown and the
                            // page is kept. Any other error code rolls back the page and goes to
                            // handleError.
                            if (productListResponseModel.getError().getCode().equalsIgnoreCase("M0002")) {
                                processProductListResponse(productListResponseModel);
                            } else {
                                rollBackPage();
                                handleError(productListResponseModel.getError());
                            }
                        } else {
                            // A missing or empty product list skips processing.
                            if (productListResponseModel.getProductListInformation() != null) {
                                if (!productListResponseModel.getProductListInformation().getProducts().isEmpty()) {
                                    processProductListResponse(productListResponseModel);
                                }
                            }
                        }
                    } else {
                        // A non-200 status keeps the old response, steps the page back and shows
                        // the generic server error dialog.
                        rollBackPage();
                        ShopLastItemsPageFragments.this.getBaseActivity().showServerErrorDialog(ShopLastItemsPageFragments.this);
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponseModel> call, Throwable t) {
                    productListFragment.setLoadingMoreData(false);
                    rollBackPage();
                    // After rolling back, the failure is passed on to CommonCallback's default
                    // handling.
                    super.onFailure(call, t);
                }
            });
        } else {
            productListFragment.setLoadingMoreData(false);
            // Rolling back lets the next scroll ask for the same page again. For example, if page
            // is 2, onLoadMore sets it to 3; when the request fails it goes back to 2, and the
            // next load-more asks for 3 again.
            rollBackPage();
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    private void rollBackPage() {
        if (page > 0) {
            page = page - 1;
        }
    }

    private void processProductListResponse(ProductListResponseModel productListResponseModel) {
        // The server's ProductModel and the shared list ProductModel have the same simple name, so
        // the server type is written with its full package.
        List<com.quavavel.mobile.liquidationchannel.model.response.ProductModel> productModels = productListResponseModel.getProductListInformation().getProducts();
        List<ProductModel> productList = new ArrayList<>();
        for (com.quavavel.mobile.liquidationchannel.model.response.ProductModel product : productModels) {
            ProductInfoModel productInfoModel = product.getProductInfo();

            PriceModel information = productInfoModel.getPrice();
            com.quarinix.mobile.ecommercereferenceapp.model.PriceModel priceModel = new com.quarinix.mobile.ecommercereferenceapp.model.PriceModel();
            // The current and original prices arrive as strings and are converted to doubles. The
            // saving shown is the sale's saved percentage.
            priceModel.setLc(convertPriceStringToDouble(information.getCurrent()));
            priceModel.setRetail(convertPriceStringToDouble(information.getOriginal()));
            priceModel.setSaving(information.getSale().getSavedPercentage());

            BudgetPayModel budgetPay = productInfoModel.getBudgetPay();
            CreditModel creditModel = new CreditModel();
            // Copies the installment count, the installment price and the credit flag into the
            // list's credit model.
            creditModel.setCountInstallment(budgetPay.getCount());
            creditModel.setPriceInstallment(budgetPay.getPrice());
            creditModel.setCredit(budgetPay.isStatus());

            ProductModel productModel = new ProductModel();
            productModel.setAvailable(productInfoModel.isAvailable());
            productModel.setPrice(priceModel);
            // The name is decoded with ProductListHelper before it is shown.
            productModel.setName(ProductListHelper.decodeString(productInfoModel.getName()));
            productModel.setImage(productInfoModel.getImages());
            productModel.setSkuId(productInfoModel.getSku());
            productModel.setVideoUrl(productInfoModel.getVideo());
            productModel.setProductLink(productInfoModel.getLink());
            productModel.setQuantity(productInfoModel.getQty());
            productModel.setRequiredCode(productInfoModel.getRequiredCode());
            productModel.setCredit(creditModel);
            productModel.setCreditStatusImageResource(R.drawable.budgetpay_logo_product);
            productModel.setIsInWishlist(product.isInWishlist());

            // A "sold" badge, in any case, shows the sold image, and any other non-empty badge
            // sets the image to 0. A null or empty badge leaves the image setting unchanged.
            if (null != productInfoModel.getBadge() && !productInfoModel.getBadge().isEmpty()) {
                if ("sold".equalsIgnoreCase(productInfoModel.getBadge())) {
                    productModel.setItemStatusImageResource(R.drawable.sold);
                } else {
                    productModel.setItemStatusImageResource(0);
                }
            }

            productList.add(productModel);
        }

        ProductListModel productListModel = new ProductListModel();
        productListModel.setProducts(productList);
        // The fast-buy flag is assigned before the list is handed over, and loading is marked
        // finished afterwards.
        productListFragment.isFastBuyHidden = isFastBuyHidden;
        productListFragment.setProductList(productListModel);
        productListFragment.setLoadingMoreData(false);
    }

    @Override
    public void onProductClicked(ProductListFragment fragment, ProductModel product, int position) {

        ProductDetailsPageFragment productDetailsPageFragment = new ProductDetailsPageFragment();
        pdpParseData.putString("ProductDetailPageData", product.getProductLink());
        pdpParseData.putString("ProductListPageDataTitle", "Shop Last 25 Items");
        productDetailsPageFragment.setArguments(pdpParseData);
        // Remembered so updateWishlistProductData can update this row once the detail page reports
        // a wishlist change.
        currentProductPosition = position;
        parentFragment.pushFragment(productDetailsPageFragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onProductVideoClicked(ProductListFragment fragment, String videoUrl) {
        // The video check runs against the parent tab fragment, not this one.
        startRequestCheckVideoSupported(parentFragment, videoUrl);
    }

    @Override
    public void onListModeClicked(View showListTypeBtn, View showGridTypeBtn, ProductListFragment fragment) {
        productListFragment.showListMode();
        ((ImageView) showListTypeBtn).setImageResource(R.drawable.list_selected);
        ((ImageView) showGridTypeBtn).setImageResource(R.drawable.grid);
    }

    @Override
    public void onGridModeClicked(View showGridTypeBtn, View showListTypeBtn, ProductListFragment fragment) {
        productListFragment.showGridMode();
        ((ImageView) showListTypeBtn).setImageResource(R.drawable.list);
        ((ImageView) showGridTypeBtn).setImageResource(R.drawable.grid_selected);
    }

    @Override
    public void onProductLeftButtonClicked(ProductListFragment fragment, ProductModel product) {
        // The left button adds exactly one unit of the product to the cart.
        startRequestAddToCart(product, 1);
    }

    @Override
    public void onProductRightButtonClicked(ProductListFragment fragment, ProductModel product) {
        // The product is kept so a fast buy can resume after a login round trip; without a token
        // the user is sent to log in first.
        currentProduct = product;
        if (LocalStorage.getAuthToken() != null) {
            preFastBuyRequest(product);
        } else {
            goToLoginPage();
        }
    }

    @Override
    public void onRetailClicked(ProductListFragment fragment) {
        // Both the retail and saving taps open the same info popup with different title and
        // message strings.
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_retail_title), getResources().getString(R.string.estimated_retail_message));
    }

    @Override
    public void onSavingClicked(ProductListFragment fragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_saving_title), getResources().getString(R.string.estimated_saving_message));
    }

    @Override
    public void onSortByItemClicked(View v, ProductListFragment fragment, SortByModel sortBy) {

    }

    @Override
    public void onLeftButtonClicked() {
        // The back button pops this page off the parent tab's stack.
        parentFragment.popFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_last_items_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    private void handleError(ErrorModel error) {
        // Codes are matched without regard to case. M1034 clears currentProduct before login, so
        // returning from login does not start a fast buy. M3008 asks for fast-buy activation, and
        // unknown codes show the server's own message.
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(ShopLastItemsPageFragments.this);
        } else if (error.getCode().equalsIgnoreCase("M1034")) {
            currentProduct = null;
            goToLoginPage();
        } else if (error.getCode().equalsIgnoreCase("M3008")) {
            startGetActivateFastBuyRequest(isAfterLogin);
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    private void goToLoginPage() {
        AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();
        Bundle data = new Bundle();
        data.putBoolean("moreNavigation", false);
        authenticationPageFragment.setArguments(data);
        // Request code 99 is what onActivityResult checks to detect a return from login.
        authenticationPageFragment.setTargetFragment(this, 99);
        parentFragment.pushFragment(authenticationPageFragment, "AuthenticationPageFragment", true);
    }

    @Override
    protected void handleFastBuyError(ErrorModel error) {
        // handleError may clear currentProduct on M1034, so it is saved and restored here; this
        // way a fast-buy error still lets the purchase resume after login.
        ProductModel fastBuyProduct = currentProduct;
        handleError(error);
        currentProduct = fastBuyProduct;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String orderId = null;
        // The order number is taken from any result that carries it, whichever request code came
        // back.
        if (data != null && data.hasExtra("orderNumberFastBuyData")) {
            orderId = data.getStringExtra("orderNumberFastBuyData");
        }

        // A successful login with a product pending marks isAfterLogin and retries the fast buy;
        // with no pending product nothing happens.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            if (currentProduct != null) {
                isAfterLogin = true;
                preFastBuyRequest(currentProduct);
            }
        } else if (requestCode == FastBuySettingsPageFragment.ACTIVATE_FAST_BUY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (orderId != null)
                goToCheckoutPage(orderId);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void successFastBuy(FastBuyResponseModel fastBuyResponseModel) {
        // After login the confirmation popup is skipped, and the flag is reset so later fast buys
        // show it again.
        if (isAfterLogin) {
            isAfterLogin = false;
            goToCheckoutPage(fastBuyResponseModel.getOrderNumber());
        } else {
            showSuccessOrderConfirmPopup(fastBuyResponseModel);
        }
    }

    private void goToCheckoutPage(String orderNumber) {
        CheckoutPageFragment checkoutPageFragment = new CheckoutPageFragment();
        Bundle data = new Bundle();
        data.putBoolean("isFastBuyCheckout", true);
        data.putString("orderNumber", orderNumber);
        checkoutPageFragment.setArguments(data);
        parentFragment.pushFragment(checkoutPageFragment, "AuthenticationPageFragment", true);
    }

    @Override
    protected void goToActivateFastBuyPage(ActivateFastBuyResponseModel activateFastBuyResponse) {
        FastBuySettingsPageFragment fastBuySettingsPageFragment = new FastBuySettingsPageFragment();
        fastBuySettingsPageFragment.setIsActivateFastBuyPage();
        fastBuySettingsPageFragment.setActivateFastBuyResponse(activateFastBuyResponse);
        // The result of the activation page comes back to onActivityResult under
        // ACTIVATE_FAST_BUY_REQUEST_CODE.
        fastBuySettingsPageFragment.setTargetFragment(ShopLastItemsPageFragments.this, FastBuySettingsPageFragment.ACTIVATE_FAST_BUY_REQUEST_CODE);
        parentFragment.pushFragment(fastBuySettingsPageFragment, "activateFastBuyPage", true);
    }

    @Override
    public void onProductWishlistClicked(Fragment mFragment, ProductModel product, View view, int position) {
        if (isAuthenticated()) {
            callWishListPopUp(mFragment, product, view, position);
        } else {
            // The wishlist tap is saved so onResume can reopen the popup after login.
            // currentProduct is cleared so the login result does not start a fast buy.
            wishlistSizeSelectionModel = new WishlistSelectionCommonModel(mFragment, product, view, position);
            currentProduct = null;
            goToLoginPage();
        }
    }

    private void callWishListPopUp(Fragment mFragment, ProductModel product, View view, int position) {
        new WishListSelectionPopUp(getBaseActivity(), mFragment, product, view, position,
                ShopLastItemsPageFragments.this);
    }

    private void wishListSelectionModelAfterLogin() {
        if (wishlistSizeSelectionModel != null) {
            callWishListPopUp(wishlistSizeSelectionModel.getFragment(), wishlistSizeSelectionModel.getProduct(),
                    wishlistSizeSelectionModel.getView(), wishlistSizeSelectionModel.getItemPosition());
            // Cleared after use so the popup opens only once per saved tap.
            wishlistSizeSelectionModel = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, but the popup appears only when a tap was saved and the user is now
        // authenticated.
        if (wishlistSizeSelectionModel != null && isAuthenticated()) {
            wishListSelectionModelAfterLogin();
        }
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    @Override
    public void onLoadMore(ProductListFragment fragment) {
        // Loads more only while fewer items are shown than the server total. For example, 20 of 25
        // requests the next page, while 25 of 25 stops.
        if (fragment.mLinearLayoutManager.getItemCount() < productListResponseModel.getProductListInformation().getTotalProduct()) {
            page = page + 1;
            // Marks loading until the request for the new page finishes and clears the flag.
            fragment.setLoadingMoreData(true);
            startRequestProductList();
        }
    }

    @Override
    public void onCreditClicked(ProductListFragment fragment) {
        showBudgetPayNotePopup();
    }

    public void updateWishlistProductData(String mSkuId, boolean isWishlistProduct) {
        try {
            // Only the row last opened from this list is updated, and an empty SKU leaves it
            // unchanged. Any exception in the update is caught and printed, so the list may simply
            // not refresh.
            if (currentProductPosition != -1) {
                if (!mSkuId.equalsIgnoreCase("")) {
                    productListFragment.products.get(currentProductPosition).setIsInWishlist(isWishlistProduct);
                    productListFragment.mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
