/*
 * Shows a paged, sortable and filterable product list by driving a child ProductListFragment and
 * fetching each page through the browse REST API. Navigation arguments, or a link set with
 * setManualBaseCategoryLink, are split into a base link plus sort, filter, text, topCatSearch and
 * page values, and startRequestProductList sends these. Each response is mapped into the shared
 * ProductModel type and handed to the child list. Sort and refine changes reset the page to 0 and
 * fetch again, load-more moves to the next page, and a product tap pushes a details fragment.
 * Fast-buy and wishlist actions need a logged-in user; otherwise the pending product or selection
 * is stored and the login page is pushed, and the action resumes in onActivityResult or onResume.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.CreditModel;
import com.quarinix.mobile.ecommercereferenceapp.model.FilterModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductListModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.common.Common;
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
import com.quavavel.mobile.liquidationchannel.util.Constants;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the child list's callbacks because initializeUI registers this fragment as its
 * ProductListFragmentListener.
 */
public class ProductListPageFragment extends ProductListFragmentListener {

    /**
     * Static, so it is shared by every instance; each fast-buy attempt from a product's right
     * button resets it to false.
     */
    public static boolean isToCheckoutPage = false;
    /**
     * Zero-based page index sent to the API. Sort and refine reset it to 0, load-more increments
     * it, an empty page response decrements it, and a "page" query parameter can preset it.
     */
    private int page = 0;
    private String homeBannerType;
    private ProductListFragment productListFragment;
    private String baseCategoryLink;
    private NavigationFragment parentFragment;
    /**
     * Set by a sort or refine change. The next non-empty response then resets the child list
     * first, and an empty response then shows the empty view even if older items are listed.
     * processProductListResponse clears it.
     */
    private boolean isChangeSort = false;
    private boolean isGrid = false;
    /**
     * When null, the value comes from a sortBy link parameter or from the option the server marks
     * as selected.
     */
    private String currentSort;
    private boolean isFastBuyHidden = false;
    /**
     * Product whose fast buy is pending. It is kept across the login page so fastBuyResult can
     * retry it, and nulled on the wishlist login path so that returning from login starts no fast
     * buy.
     */
    private ProductModel currentProduct;
    /**
     * Filter options from the first response after a clear; while null, the next response installs
     * its options as the refine list.
     */
    private List<FilterModel> mFilter;
    /**
     * Refine chosen by the user; it is appended to mandatoryFilter in each request, and clearing
     * refine empties it.
     */
    private String filterParams = "";
    /**
     * Filter taken from the link's "filter" parameter; it survives clearing refine unless
     * processProductListResponse moves it into filterParams.
     */
    private String mandatoryFilter = "";
    private String text;
    private boolean isShowBackButton = true;
    private boolean isTitleForPDP = false;
    /**
     * Marks a fast buy restarted after login, so success opens the cart instead of the
     * confirmation popup; it is also passed on for the M3008 activation request.
     */
    private boolean isAfterLogin = false;
    /**
     * Last non-empty response, used for the page count in onLoadMore; while it is set,
     * initializeUI does not request the first page.
     */
    ProductListResponseModel productListResponseModel;
    /**
     * Set by setManualBaseCategoryLink so that initializeUI keeps that link instead of parsing the
     * arguments.
     */
    private boolean isManualBaseCategoryLink = false;
    private boolean isFromWelcomePage = false;
    /**
     * List index of the last tapped product, which updateWishlistProductData uses; -1 until a
     * product is tapped.
     */
    private int currentProductPosition = -1;
    private String title;
    Bundle pdpParseData;

    private String topCatSearch;

    /**
     * Wishlist click saved while the user was logged out; onResume replays it once after
     * authentication.
     */
    private WishlistSelectionCommonModel wishlistSizeSelectionModel;

    private boolean isDetach;

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume so that a fast-buy visibility change made on another screen
        // reaches the list.
        isFastBuyHidden = LocalStorage.isFastButtonHidden();
        if (productListFragment != null) {
            productListFragment.refreshList(isFastBuyHidden);
        }

        // Calling when click on add to wishlist button
        if (wishlistSizeSelectionModel != null && isAuthenticated()) {
            wishListSelectionModelAfterLogin();
        }
    }

    @Override
    protected void initializeUI(View rootView) {
        // When this page sits inside HomePageFragment, the navigation container is the
        // grandparent; in every other case the direct parent is cast to NavigationFragment.
        Fragment parentPageFragment = getParentFragment();
        if (parentPageFragment instanceof HomePageFragment) {
            parentFragment = (NavigationFragment) parentPageFragment.getParentFragment();
        } else {
            parentFragment = (NavigationFragment) parentPageFragment;
        }

        pdpParseData = new Bundle();
        // The child comes from the layout and must be found before any other setup, because every
        // later step uses it.
        productListFragment = (ProductListFragment) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        productListFragment.setProductListFragmentListener(this);
        productListFragment.setEnableFilterOptionsInline(true);
        productListFragment.setTablet(isTablet());

        productListFragment.setGrid(true);
        productListFragment.showFilterOption(false);
        productListFragment.showViewOption(false);
        productListFragment.isWishListDisplayRequired(true);

        if (!isManualBaseCategoryLink) {
            handlePassedData();
        }

        // A request is made only when no response is cached. With a title but an empty link
        // (handlePassedData defaults the link to "" when the argument is missing), the no-products
        // view shows and nothing is fetched. A null link, which can only come from a manual link
        // of null, just enables the filter and view options.
        if (productListResponseModel == null) {
            if (baseCategoryLink != null) {
                if (title != null && TextUtils.isEmpty(baseCategoryLink)) {
                    productListFragment.noProductList.setVisibility(View.VISIBLE);
                    productListFragment.mProductList.setVisibility(View.GONE);
                } else {

                    String strSortBy = baseCategoryLink;
                    getBaseActivity().showProgressDialog();
                    startRequestProductList(strSortBy);
                }
            } else {
                productListFragment.showFilterOption(true);
                productListFragment.showViewOption(true);
            }
        } else {
            productListFragment.showFilterOption(true);
            productListFragment.showViewOption(true);
        }
        setViewOptionButton();

        // The uppercased title appears only when isTitleForPDP is false; otherwise, or with no
        // title, the logo is shown.
        if (!TextUtils.isEmpty(title) && isTitleForPDP == false) {
            setTitle(title.toUpperCase());
        } else {
            showLogo(true);
        }

        if (!TextUtils.isEmpty(title)) {
            // Constants.catData is static, so each page view replaces the category array that
            // other code reads; here it holds only the title.
            Constants.catData = new JSONArray();
            Constants.catData.put(title);
            DYPageContext pageContext = new DYPageContext("en_US", 2, Constants.catData);
            if (DYApi.getInstance() != null) {
                DYApi.getInstance().trackPageView("PLP", pageContext);
            }
        }
    }

    @Override
    protected boolean isShowBackButton() {
        return isShowBackButton;
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_product_list_page;
    }

    @Override
    public void onProductClicked(ProductListFragment productListFragment, ProductModel product, int itemPosition) {
        // The same pdpParseData bundle is filled and passed on each tap; the link, the title and
        // both swatch flags are overwritten every time.
        ProductDetailsPageFragment fragment = new ProductDetailsPageFragment();
        pdpParseData.putString("ProductDetailPageData", product.getProductLink());
        pdpParseData.putString("ProductListPageDataTitle", title);
        pdpParseData.putBoolean("PRODUCT_LIST_PAGE_COLOR_SWATCHES", product.isMoreColorFlag());
        pdpParseData.putBoolean("PRODUCT_LIST_PAGE_SIZE_SWATCHES", product.isMoreSizeFlag());
        fragment.setArguments(pdpParseData);

        Fragment parentFragment = getParentFragment();
        // Tells the home page not to refresh when the user comes back from the details page.
        if (parentFragment instanceof HomePageFragment) {
            ((HomePageFragment) parentFragment).setRefreshHome(false);
        }
        // Stored so that a later wishlist change on the details page can update this row.
        currentProductPosition = itemPosition;
        this.parentFragment.pushFragment(fragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onProductVideoClicked(ProductListFragment productListFragment, String videoUrl) {
        startRequestCheckVideoSupported(parentFragment, videoUrl);
    }

    @Override
    public void onListModeClicked(View gridButton, View listButton, ProductListFragment productListFragment) {
        this.productListFragment.showListMode();

        isGrid = false;
        setViewOptionButton();
    }

    @Override
    public void onGridModeClicked(View gridButton, View listButton, ProductListFragment productListFragment) {
        this.productListFragment.showGridMode();

        isGrid = true;
        setViewOptionButton();
    }

    @Override
    public void onSortByItemClicked(View radio, ProductListFragment productListFragment, SortByModel sortByModel) {
        // Sort changes restart from page 0, and isChangeSort makes the response replace the listed
        // items.
        isChangeSort = true;
        currentSort = sortByModel.getValue();
        page = 0;
        startRequestProductList(baseCategoryLink);
    }

    @Override
    public void onProductLeftButtonClicked(ProductListFragment productListFragment, ProductModel product) {
        // The left product button adds one unit to the cart.
        startRequestAddToCart(product, 1);
    }

    @Override
    public void onProductRightButtonClicked(ProductListFragment productListFragment, ProductModel product) {
        currentProduct = product;
        isToCheckoutPage = false;
        // Counts as logged in only when both an auth token and a stored userId exist. Otherwise
        // currentProduct stays set, so a successful login (request code 99) resumes the fast buy
        // through fastBuyResult.
        boolean isLoggedIn = LocalStorage.getAuthToken() != null && Preferences.getPreferences().getString("userId", null) != null;
        if (isLoggedIn) {
            preFastBuyRequest(product);
        } else {
            goToLoginPage();
        }
    }

    @Override
    public void goToActivateFastBuyPage(ActivateFastBuyResponseModel activateFastBuyResponseModel) {
        FastBuySettingsPageFragment fragment = new FastBuySettingsPageFragment();
        fragment.setIsActivateFastBuyPage();
        // Copies the tapped product's flag, images, name and SKU into the response's first
        // product. This needs currentProduct to be set and the product list to be non-empty.
        activateFastBuyResponseModel.getProducts().get(0).setSankomProduct(currentProduct.isSankomProduct());
        activateFastBuyResponseModel.getProducts().get(0).setImages(currentProduct.getImage());
        activateFastBuyResponseModel.getProducts().get(0).setName(currentProduct.getName());
        activateFastBuyResponseModel.getProducts().get(0).setSku(currentProduct.getSkuId());

        fragment.setActivateFastBuyResponse(activateFastBuyResponseModel);
        Fragment parentPageFragment = getParentFragment();
        // When nested in HomePageFragment the result goes to that parent; otherwise it comes back
        // to this fragment's onActivityResult.
        if (parentPageFragment instanceof HomePageFragment) {
            fragment.setTargetFragment(getParentFragment(), FastBuySettingsPageFragment.ACTIVATE_FAST_BUY_REQUEST_CODE);
        } else {
            fragment.setTargetFragment(this, FastBuySettingsPageFragment.ACTIVATE_FAST_BUY_REQUEST_CODE);
        }
        parentFragment.pushFragment(fragment, "activateFastBuyPage", true);
    }

    @Override
    public void onLoadMore(ProductListFragment productListFragment) {
        if (productListResponseModel != null) {
            if (productListResponseModel.getProductListInformation() != null) {
                // Pages are zero-based, so with 3 total pages load-more fetches page 1, then page
                // 2, and stops because 2 < 3 - 1 is false.
                if (page < productListResponseModel.getProductListInformation().getTotalPages() - 1) {
                    page++;
                    startRequestProductList(baseCategoryLink);
                    // The loading flag is cleared by processProductListResponse, or by the
                    // empty-response branch of handleProductListResponse.
                    productListFragment.setLoadingMoreData(true);
                }
            }
        }
    }

    @Override
    public void onProductWishlistClicked(Fragment mFragment, ProductModel mProduct, View view, int itemPosition) {
        if (isAuthenticated()) {
            callWishListPopUp(mFragment, mProduct, view, itemPosition);
        } else {
            // The click is saved for onResume, and currentProduct is nulled so the login result
            // does not also trigger fastBuyResult.
            wishlistSizeSelectionModel = new WishlistSelectionCommonModel(mFragment, mProduct, view, itemPosition);
            currentProduct = null;
            goToLoginPage();
        }
    }

    private void callWishListPopUp(Fragment mFragment, ProductModel mProduct, View view, int itemPosition) {
        // The popup gets this fragment as its last argument and is not kept in a field.
        WishListSelectionPopUp wishListSelectionPopUp = new WishListSelectionPopUp(getBaseActivity(), mFragment, mProduct, view, itemPosition, this);
    }

    private void wishListSelectionModelAfterLogin() {
        if (wishlistSizeSelectionModel != null) {
            WishlistSelectionCommonModel selectionModel = wishlistSizeSelectionModel;
            callWishListPopUp(selectionModel.getFragment(), selectionModel.getProduct(), selectionModel.getView(), selectionModel.getItemPosition());
            // Cleared after replaying so that later resumes do not open the popup again.
            wishlistSizeSelectionModel = null;
        }
    }

    @Override
    public void onDetach() {
        isDetach = true;
        super.onDetach();
    }

    @Override
    public void onRetailClicked(ProductListFragment productListFragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_retail_title), getResources().getString(R.string.estimated_retail_message));
    }

    @Override
    public void onSavingClicked(ProductListFragment productListFragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_saving_title), getResources().getString(R.string.estimated_saving_message));
    }

    @Override
    public void onApplyRefineClicked(ProductListFragment productListFragment, String selectedFilter) {
        // Applying refine replaces any earlier selection, restarts at page 0 and marks the list
        // for replacement.
        isChangeSort = true;
        String strSortBy = baseCategoryLink;
        filterParams = selectedFilter;
        page = 0;
        startRequestProductList(strSortBy);
    }

    @Override
    public void onClearRefineClicked(ProductListFragment productListFragment) {
        // Only resets state and the child's refine UI; no request is made here. mFilter becomes
        // null so that the next response reinstalls the filter options.
        page = 0;
        if (this.productListFragment != null) {
            this.productListFragment.clearRefine();
        }
        filterParams = "";
        mFilter = null;
        this.productListFragment.setRefine(null);
    }

    @Override
    public void onNewArrivalBannerClick() {

    }

    @Override
    public void onWebExclusiveBannerClick() {

    }

    private void handlePassedData() {
        Bundle data = getArguments();
        // getArguments must not be null here; a missing link becomes "", which initializeUI treats
        // as no products.
        baseCategoryLink = data.getString("ProductListPageData", "");
        isFromWelcomePage = data.getBoolean("welcomePage", false);

        if (data.getString("HomeBannerType") != null) {
            homeBannerType = data.getString("HomeBannerType", "");
        }

        // A link without sortBy defaults to "relevance", and setQueryParams then ignores any
        // sortBy because currentSort is already set.
        if (baseCategoryLink.contains("sortBy") == true) {

            // Cleared so setQueryParams below takes the sort from the link.
            currentSort = null;
        } else {
            currentSort = "relevance";
        }

        String[] parsedBaseCategoryLink = baseCategoryLink.split("&");

        // Example: "cat/shoes?sortBy=price&page=2" goes through stripQueryParam and yields base
        // "cat/shoes", sort "price" and page 2. "cat/shoes&filter=x" is split on "&" directly and
        // yields base "cat/shoes" and mandatoryFilter "x".
        if (baseCategoryLink.contains("?")) {
            stripQueryParam();
        } else {
            setQueryParams(parsedBaseCategoryLink);
        }

        title = data.getString("ProductListPageDataTitle", null);
    }

    private void stripQueryParam() {
        // The question mark is escaped because String.split takes a regular expression.
        String[] parsedBaseCategoryLink = baseCategoryLink.split("\\?");
        if (parsedBaseCategoryLink.length > 1) {
            String queryParam = parsedBaseCategoryLink[1];
            String[] params = queryParam.split("&");
            setQueryParams(params);

            // This must follow setQueryParams, which sets the link to the first parameter pair;
            // here the part before "?" replaces it.
            baseCategoryLink = parsedBaseCategoryLink[0];
        }
    }

    public void setManualBaseCategoryLink(String manualBaseCategoryLink) {
        // Calls the child list first, so this works only after initializeUI has found
        // productListFragment.
        productListFragment.reFreshProductList();
        baseCategoryLink = manualBaseCategoryLink;
        this.isManualBaseCategoryLink = true;

        if (baseCategoryLink.contains("?") || baseCategoryLink.contains("&")) {
            stripQueryParam();
        }
    }

    /**
     * Splits each token on "="; a token with no "=" or with an empty value leaves the key "" and
     * is ignored, and "a=b=c" keeps only "b". Keys match case-insensitively, and a sortBy is taken
     * only while currentSort is empty, so the first one wins. A "page" value that is not a number
     * resets the page to 0.
     */
    public void setQueryParams(String[] parsedBaseCategoryLink) {
        for (String str : parsedBaseCategoryLink) {
            String[] parsedPageKey = str.split("=");
            String pageKey = "";
            String pageValue = "";
            if (parsedPageKey.length > 1) {
                pageKey = parsedPageKey[0];
                pageValue = parsedPageKey[1];
            }
            if ("sortBy".equalsIgnoreCase(pageKey)) {
                if (TextUtils.isEmpty(currentSort)) {
                    currentSort = pageValue;
                }
            }
            if ("filter".equalsIgnoreCase(pageKey)) {
                mandatoryFilter = pageValue;
            }
            if ("text".equalsIgnoreCase(pageKey)) {
                text = pageValue;
            }
            if ("topCatSearch".equalsIgnoreCase(pageKey)) {
                topCatSearch = pageValue;
            }
            if (pageKey.equalsIgnoreCase("page")) {
                try {
                    page = Integer.parseInt(pageValue);
                } catch (Exception ex) {
                    Log.e(toString(), "" + ex);
                    page = 0;
                }
            }
        }

        // The first token becomes the base link; when the link had no "?", this is the path before
        // the first "&".
        baseCategoryLink = parsedBaseCategoryLink[0];
    }

    /**
     * The argument is the base category link, despite its name. Without a connection only the
     * no-internet dialog appears: the footer spinner is not shown and no call is made.
     */
    public void startRequestProductList(String strSortbyValue) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            productListFragment.showFooterProgressIndicator(true);
            BrowseAPI apiService = RESTClientAPI.getHTTPSClient().create(BrowseAPI.class);
            retrofit2.Call<ProductListResponseModel> call = apiService.getProductList(strSortbyValue, currentSort, mandatoryFilter + filterParams, page, topCatSearch, text, Common.getUserId());

            // Banner type "fpcsearch" switches to productSearch, which sends neither topCatSearch
            // nor text. Retrofit runs a Call only when it is enqueued, so the call built first is
            // never executed.
            if ("fpcsearch".equalsIgnoreCase(homeBannerType)) {
                call = apiService.productSearch(strSortbyValue, currentSort, mandatoryFilter + filterParams, page, Common.getUserId());
            }
            // Registered under the key "plp", the same tag given to CommonCallback.
            getBaseActivity().getCurrentRunningRequest().put("plp", call);
            call.enqueue(new CommonCallback<ProductListResponseModel>(this, "plp", getBaseActivity()) {
                @Override
                public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                    productListFragment.showFooterProgressIndicator(false);
                    getBaseActivity().dismissProgressDialog();
                    // Any status other than 200 shows the server error dialog with this fragment;
                    // the spinner and progress dialog are dismissed in both cases.
                    if (response.code() == 200) {
                        handleProductListResponse(response);
                    } else {
                        getBaseActivity().showServerErrorDialog(ProductListPageFragment.this);
                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }

    }

    @Override
    public void onLeftButtonClicked() {
        parentFragment.popFragment();
    }

    private void setViewOptionButton() {
        // With isGrid true the grid icon shows as selected and the list icon as plain; with false
        // it is the reverse.
        productListFragment.changeListButtonImage((isGrid ? R.drawable.list : R.drawable.list_selected));
        productListFragment.changeGridButtonImage((isGrid ? R.drawable.grid_selected : R.drawable.grid));
    }

    private void handleProductListResponse(Response<ProductListResponseModel> response) {
        ProductListResponseModel productResponseModel = response.body();
        // The body is assumed non-null, and so is an error's code. A page counts as empty when the
        // error code is M0002, the information block is missing, or the products are null or
        // empty.
        boolean isProductListEmpty = (productResponseModel.getError() != null && productResponseModel.getError().getCode().equals("M0002"))
                || productResponseModel.getProductListInformation() == null
                || productResponseModel.getProductListInformation().getProducts() == null ||
                ((productResponseModel.getProductListInformation() != null
                        && productResponseModel.getProductListInformation().getProducts() != null)
                        && productResponseModel.getProductListInformation().getProducts().isEmpty());

        Bundle bundle = new Bundle();
        bundle.putString("item_category", title);
        // Logged for every successful response, empty or not, with the title as the category.
        getBaseActivity().getFirebaseAnalytics().logEvent("view_item_list", bundle);

        // An error with no items listed hides the filters, view options and list together.
        if (productResponseModel.getError() != null && productListFragment.products.isEmpty() && isProductListEmpty) {
            productListFragment.filterOptionsInline.setVisibility(View.GONE);
            productListFragment.listViewOptions.setVisibility(View.GONE);
            productListFragment.mProductList.setVisibility(View.GONE);
            productListFragment.noProductList.setVisibility(View.VISIBLE);
        } else if (productResponseModel.getProductListInformation() != null && !isProductListEmpty) {
            productListResponseModel = response.body();
            processProductListResponse(productListResponseModel);
        } else {
            // An empty page undoes the load-more increment: page 2 drops back to 1, so the next
            // load-more asks for page 2 again.
            productListFragment.setLoadingMoreData(false);
            page--;
        }
        // The empty view shows when the page is empty and either nothing is listed or a sort or
        // filter change produced no results.
        boolean isShowEmptyView = isProductListEmpty && (productListFragment.products.isEmpty() || isChangeSort);
        productListFragment.noProductList.setVisibility(isShowEmptyView ? View.VISIBLE : View.GONE);
        productListFragment.mProductList.setVisibility(isShowEmptyView ? View.GONE : View.VISIBLE);
    }

    private void processProductListResponse(ProductListResponseModel response) {
        // Converts the liquidation response products into the shared model that the child list
        // displays.
        List<com.quavavel.mobile.liquidationchannel.model.response.ProductModel> products = response.getProductListInformation().getProducts();
        List<ProductModel> mainProducts = new ArrayList<>();

        if (products != null) {
            for (com.quavavel.mobile.liquidationchannel.model.response.ProductModel product : products) {

                ProductInfoModel productInfo = product.getProductInfo();
                PriceModel priceInfo = productInfo.getPrice();
                com.quarinix.mobile.ecommercereferenceapp.model.PriceModel price = new com.quarinix.mobile.ecommercereferenceapp.model.PriceModel();
                price.setLc(convertPriceStringToDouble(priceInfo.getCurrent()));
                price.setRetail(convertPriceStringToDouble(priceInfo.getOriginal()));
                price.setSaving(priceInfo.getSale().getSavedPercentage());
                price.setPriceType(priceInfo.getType());
                // Sale types (matched by "sale" anywhere, in any case) move the pre-sale value
                // into lc and the current price into sale. For example, a sale item at 19.99
                // reduced from 29.99 gets lc from 29.99 and sale from 19.99.
                if (priceInfo.getType().toLowerCase().contains("sale")) {
                    price.setLc(convertPriceStringToDouble(priceInfo.getSale().getPreSaleValue()));
                    price.setSale(convertPriceStringToDouble(priceInfo.getCurrent()));
                }
                BudgetPayModel budgetPay = productInfo.getBudgetPay();
                CreditModel creditModel = new CreditModel();
                creditModel.setCountInstallment(budgetPay.getCount());
                creditModel.setPriceInstallment(budgetPay.getPrice());
                creditModel.setCredit(budgetPay.isStatus());
                ProductModel item = new ProductModel();
                item.setAvailable(productInfo.isAvailable());
                item.setPrice(price);
                item.setName(ProductListHelper.decodeString(productInfo.getName()));
                item.setImage(productInfo.getImages());
                item.setSkuId(productInfo.getSku());
                item.setSankomProduct(productInfo.isSankomProduct());
                item.setVideoUrl(productInfo.getVideo());
                item.setProductLink(productInfo.getLink());
                item.setQuantity(productInfo.getQty());
                item.setRequiredCode(productInfo.getRequiredCode());
                item.setMoreColorFlag(productInfo.isMoreColorFlag());
                item.setMoreSizeFlag(productInfo.isMoreSizeFlag());
                item.setCredit(creditModel);
                item.setCreditStatusImageResource(R.drawable.budgetpay_logo_product);
                // A "sold" badge shows the sold image and any other non-empty badge sets 0; with
                // no badge the setter is not called.
                if (productInfo.getBadge() != null && !productInfo.getBadge().isEmpty()) {
                    if ("sold".equalsIgnoreCase(productInfo.getBadge())) {
                        item.setItemStatusImageResource(R.drawable.sold);
                    } else {
                        item.setItemStatusImageResource(0);
                    }
                }
                item.setIsInWishlist(product.isInWishlist());
                mainProducts.add(item);
            }
        }

        ProductListModel productList = new ProductListModel();
        productList.setProducts(mainProducts);

        // Filter options are installed only on the first response after a clear.
        if (mFilter == null) {
            mFilter = response.getProductListInformation().getFilter();
            productListFragment.setRefine(mFilter);

            // case going to url with mandatory filter.
            if (com.quavavel.mobile.liquidationchannel.util.ProductListHelper.isInFilter(mFilter, mandatoryFilter)) {
                //do nothing
            } else {
                // A link filter that is not among the returned options becomes an ordinary refine,
                // so clearing refine later removes it; the request still sends the same combined
                // string.
                filterParams = mandatoryFilter;
                mandatoryFilter = "";
            }
        }
        if (response.getProductListInformation().getSortBy() != null) {
            productListFragment.setSortBy(response.getProductListInformation().getSortBy());
            // Keeps currentSort in step with the option the server marks as selected.
            setDefaultSortBy(response.getProductListInformation().getSortBy());
        }

        if (isChangeSort) {
            // The reset runs once per sort or filter change; load-more pages skip it.
            productListFragment.reFreshProductList();
            isChangeSort = false;
        }
        productListFragment.isFastBuyHidden = isFastBuyHidden;
        // Promo image is always hidden
        productListFragment.isPromoGone = true;
        productListFragment.setProductList(productList);
        productListFragment.showFilterOption(true);
        productListFragment.showViewOption(true);
        productListFragment.setLoadingMoreData(false);
    }

    /**
     * Takes the first selected option; if currentSort is still null, it falls back to the cached
     * response's first option. An empty list, as setSortDefault passes, changes nothing.
     */
    private void setDefaultSortBy(List<SortByModel> sortBy) {
        if (!sortBy.isEmpty()) {
            for (SortByModel item : sortBy) {
                if (item.isSelected()) {
                    this.currentSort = item.getValue();
                    break;
                }
            }
            if (currentSort == null) {
                currentSort = productListResponseModel.getProductListInformation().getSortBy().get(0).getValue();
            }
        }
    }

    /**
     * Reached only through handleFastBuyError. M1005 shows the server error dialog, M1034 sends
     * the user to login, M3008 requests fast-buy activation, and any other code shows the server's
     * message.
     */
    private void handleError(ErrorModel error) {
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (error.getCode().equalsIgnoreCase("M1034")) {
            goToLoginPage();
        } else if (error.getCode().equalsIgnoreCase("M3008")) {
            startGetActivateFastBuyRequest(isAfterLogin);
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    private void goToLoginPage() {
        AuthenticationPageFragment fragment = new AuthenticationPageFragment();

        Bundle argument = new Bundle();
        argument.putBoolean("moreNavigation", false);
        argument.putBoolean("listNavigation", true);

        fragment.setArguments(argument);
        // Request code 99 is what onActivityResult matches to resume the fast buy.
        fragment.setTargetFragment(this, 99);
        parentFragment.pushFragment(fragment, "AuthenticationPageFragment", true);
    }

    @Override
    protected void handleFastBuyError(ErrorModel errorModel) {
        handleError(errorModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String orderNumber = null;
        // The order number is read before dispatch; only the activation result uses it.
        if (data != null && data.hasExtra("orderNumberFastBuyData")) {
            orderNumber = data.getStringExtra("orderNumberFastBuyData");
        }

        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            fastBuyResult();
        } else if (requestCode == FastBuySettingsPageFragment.ACTIVATE_FAST_BUY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            checkOutResult(orderNumber);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void fastBuyResult() {
        // Does nothing when the wishlist path nulled currentProduct. Otherwise isAfterLogin makes
        // a success go straight to the cart.
        if (currentProduct != null) {
            isAfterLogin = true;
            preFastBuyRequest(currentProduct);
        }
    }

    public void checkoutPage() {
        CheckoutPageFragment fragment = new CheckoutPageFragment();
        parentFragment.pushFragment(fragment, "CheckoutPageFragment", true);
    }

    public void checkOutResult(String orderNumber) {
        // The order number only decides whether navigation happens.
        if (orderNumber != null) {
            goToCheckoutPage(orderNumber);
        }
    }

    @Override
    protected void successFastBuy(FastBuyResponseModel fastBuyResponse) {
        // Resets the flag so a later fast buy without login shows the confirmation popup.
        if (isAfterLogin) {
            isAfterLogin = false;
            goToCheckoutPage(fastBuyResponse.getOrderNumber());
        } else {
            showSuccessOrderConfirmPopup(fastBuyResponse);
        }
    }

    private void goToCheckoutPage(String orderNumber) {
        // Opens the ShoppingCart activity; the intent carries no extras.
        Intent intent = new Intent(getActivity(), ShoppingCart.class);
        startActivity(intent);
    }

    @Override
    public void onCreditClicked(ProductListFragment productListFragment) {
        showBudgetPayNotePopup();
    }

    public void setShowBackButton(boolean isShowBackButton) {
        this.isShowBackButton = isShowBackButton;
    }

    public void setTitleForPDP(boolean setTitleForPDP) {
        this.isTitleForPDP = setTitleForPDP;
    }

    /**
     * Presets the page index used by the next request.
     */
    public void setPageDefault(int pageNumber) {
        page = pageNumber;
    }

    public void clearRefineChecked() {
        // Clears refine and resets sort together; neither step fetches a new page.
        onClearRefineClicked(productListFragment);
        setSortDefault();
    }

    public void setSortDefault() {
        isChangeSort = true;
        currentSort = null;
        // An empty list leaves currentSort null, so the next request sends no sort value.
        setDefaultSortBy(new ArrayList<SortByModel>());
        productListFragment.mSortByDropdown.setText(getResources().getString(R.string.sort_by_button));
        productListFragment.mSortByDropdownInline.setText(getResources().getString(R.string.sort_by_button));
        productListFragment.tbSortByDropdownInline.setText(getResources().getString(R.string.sort_by_button));
    }

    /**
     * The row is chosen by currentProductPosition, not by the SKU; the SKU must only be non-empty.
     * Any exception, such as a null SKU or a position outside the current list, is printed and
     * ignored.
     */
    public void updateWishlistProductData(String sku, boolean wishlistStatus) {
        try {
            if (currentProductPosition != -1 && !sku.equalsIgnoreCase("")) {
                productListFragment.products.get(currentProductPosition).setIsInWishlist(wishlistStatus);
                productListFragment.mAdapter.notifyDataSetChanged();
            }
        } catch (Exception hostException) {
            hostException.printStackTrace();
        }
    }
}
