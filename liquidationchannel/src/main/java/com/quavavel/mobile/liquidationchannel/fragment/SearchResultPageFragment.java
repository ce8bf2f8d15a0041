/*
 * Shows product search results for a keyword or an auto-suggest link and drives the embedded
 * ProductListFragment, which calls back here for clicks, paging, sorting, refining and wishlist
 * actions. Each request to BrowseAPI is built from the shared fields keyword, currentSort,
 * filterParams and page, and the response products are copied into the list library's own models
 * before being handed to the list. Add-to-cart and fast-buy first fetch the current live TV
 * auction and block any SKU that is airing. A fast buy without login stores currentProduct and
 * opens login with request code 99; onActivityResult resumes it. A wishlist click made while
 * signed out is stored and replayed in onResume.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ChoicesModel;
import com.quarinix.mobile.ecommercereferenceapp.model.CreditModel;
import com.quarinix.mobile.ecommercereferenceapp.model.FilterModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductListModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SizeModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.BrowseAPI;
import com.quavavel.mobile.liquidationchannel.api.LiveTVAPI;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.common.WishListSelectionPopUp;
import com.quavavel.mobile.liquidationchannel.common.WishlistSelectionCommonModel;
import com.quavavel.mobile.liquidationchannel.listener.ProductListFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.ActivateFastBuyResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionResponseModel;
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

/**
 * Acts as the listener of its child product list, so nearly every public method here is a callback
 * from that list or from the parent navigation stack.
 */
public class SearchResultPageFragment extends ProductListFragmentListener {

    /**
     * Title and message of the blocking dialog shown when the chosen SKU is part of the auction
     * now on air.
     */
    private static final String PRODUCT_AIRING_INFORMATION_TITLE = "ITEM COULD NOT BE ADDED TO CART";
    private static final String PRODUCT_AIRING_INFORMATION_MESSAGE = "This item is currently being aired on Brightmart's TV shopping channel. Please visit our Live TV page to order the item.";

    private LinearLayout searchInfoLayout;
    private TextView totalItemsFoundText, noResultInfoText, noProductList;
    private ProductListFragment searchListFragment;
    /**
     * Zero-based result page sent with every search; reset to 0 for a new keyword, sort or filter,
     * raised by onLoadMore and lowered again when a load-more request fails.
     */
    private int page = 0;
    private boolean isGrid = false;
    private String keyword;
    /**
     * Last successful search response. While it is null, initializeUI starts a request. onLoadMore
     * reads the total page count from it, and setDefaultSortBy falls back to its sort list.
     */
    ProductListResponseModel productListResponseModel;
    /**
     * Sort value sent with each search; stays null until the user picks a sort or setDefaultSortBy
     * reads one from a response.
     */
    private String currentSort;
    private boolean isFastBuyHidden = false;
    /**
     * Refine filter string sent with each search. The empty string means no filter, and
     * processSearchResponse uses that to tell a plain search from a filtered one.
     */
    private String filterParams = "";
    /**
     * Set before any request that starts a new result set (keyword, sort, refine), so
     * processProductListResponse refreshes the list first. It is cleared once used, so paging
     * results are added without a refresh.
     */
    private boolean isChangeSort = false;
    /**
     * Refine options given to the list. They are taken only while this is null, so paging and
     * sorting keep the user's refine screen; clearRefineFilter sets it back to null.
     */
    private List<FilterModel> mFilter;
    private NavigationFragment parentFragment;
    /**
     * A single bundle reused for every product-details page opened from this list.
     */
    Bundle pdpParseData;
    /**
     * Product waiting for a fast buy across a login round trip; null when no fast buy is pending,
     * so a login result does nothing here.
     */
    private ProductModel currentProduct;
    /**
     * True while a fast buy resumes after login; successFastBuy then goes straight to the cart and
     * clears it. It is also passed to the fast-buy activation request.
     */
    private boolean isAfterLogin = false;
    /**
     * Wishlist action captured while signed out, replayed once by onResume after login.
     */
    private WishlistSelectionCommonModel wishlistSizeSelectionModel;
    /**
     * Set in onDetach. Network callbacks check it before touching views, because they can arrive
     * after the fragment is gone.
     */
    private boolean isDetach = false;
    private int totalPages = 1;
    private boolean isShowSearchButton = true;
    private boolean isAutoSuggest = false;
    private String link;
    /**
     * Position of the last product opened, or -1 before any click; updateWishlistProductData
     * writes the wishlist state back to this row.
     */
    private int currentProductPosition = -1;

    // PAGINATION
    private int mStartPagination;
    private int mEndPagination;
    private LinearLayout mPaginationContainer;
    private LinearLayout mPaginationItemContainer;
    private ImageView mPrevious;
    private ImageView mNext;

    /**
     * Initialize ui.
     *
     * @param view the view
     */
    @Override
    protected void initializeUI(View view) {
        // Read before the list is set up so the first list render already knows whether the
        // fast-buy button is hidden.
        isFastBuyHidden = LocalStorage.isFastButtonHidden();
        parentFragment = (NavigationFragment) getParentFragment();
        pdpParseData = new Bundle();
        searchInfoLayout = (LinearLayout) view.findViewById(R.id.search_info_layout);
        totalItemsFoundText = (TextView) view.findViewById(R.id.total_items_found_text);
        noResultInfoText = (TextView) view.findViewById(R.id.no_result_info_text_view);
        noProductList = (TextView) view.findViewById(R.id.no_product_list);
        searchInfoLayout.setVisibility(View.GONE);
        noResultInfoText.setVisibility(View.GONE);
        noProductList.setVisibility(View.GONE);

        // initiate product list fragment
        FragmentManager fragmentManager = getChildFragmentManager();
        // The list is declared in this fragment's layout, so it is fetched by id, not created.
        // Filter and view options start hidden and are shown only once results arrive.
        searchListFragment = (ProductListFragment) fragmentManager.findFragmentById(R.id.product_list_fragment);
        searchListFragment.setProductListFragmentListener(this);
        searchListFragment.setTablet(isTablet());
        searchListFragment.setGrid(true);
        searchListFragment.showFilterOption(false);
        searchListFragment.showViewOption(false);
        searchListFragment.isWishListDisplayRequired(true);

        // Must run before the request below, because it sets keyword and, in auto-suggest mode,
        // link.
        handlePassedData();

        // A null response means no search has finished yet. When the view is rebuilt after
        // returning from a pushed page, the field still holds the old response, so only the
        // controls are shown again and nothing is refetched.
        if (productListResponseModel == null) {
            getBaseActivity().showProgressDialog();
            startRequestProductList(keyword);
        } else {
            searchInfoLayout.setVisibility(View.VISIBLE);
            searchListFragment.showFilterOption(true);
            searchListFragment.showViewOption(true);
        }
        // The logo is shown only when the activity's header title equals this exact literal.
        if (getBaseActivity().getHeaderTitle().equals("Brightmart")) {
            showLogo(true);
        }
        // Syncs the list and grid button images with isGrid.
        setViewOptionButton();
    }

    /**
     * Starts a fresh search in place: clears refine state, marks the list for refresh and restarts
     * at page 0. currentSort is kept, and no progress dialog is shown, only the list's footer
     * indicator.
     */
    public void newSearchKeyword(String keyword) {
        clearRefineFilter();
        isChangeSort = true;
        this.keyword = keyword;
        page = 0;
        startRequestProductList(keyword);
    }

    /**
     * Clears the list's refine selection and this fragment's copy. Setting mFilter to null lets
     * the next response supply new refine options.
     */
    public void clearRefineFilter() {
        if (searchListFragment != null) {
            searchListFragment.clearRefine();
        }
        filterParams = "";
        mFilter = null;
    }

    /**
     * Start request product list.
     */
    private void startRequestProductList(String keyword) {
        // check internet connection
        if (NetworkManager.isInternetAvailable(getActivity())) {
            // show footer progress indicator
            searchListFragment.showFooterProgressIndicator(true);

            // setup request
            BrowseAPI browseAPI = RESTClientAPI.getHTTPSClient().create(BrowseAPI.class);
            // In auto-suggest mode, the suggestion link is appended as a query string to a fixed
            // URL only so that Uri can split it. For example, the link "shoes&filter=color:red"
            // gives search "shoes" and filter "color:red". The filter is appended to filterParams
            // rather than replacing it, once: paging or sorting does not append it again.
            String searchKeyword = keyword;
            if (isAutoSuggest) {
                // the suggestion link is only parsed locally to read its query parameters
                Uri uri = Uri.parse("https://www.brightmart.example/search?search=" + link);
                // getQueryParameter returns the decoded value, or null when the link has no search
                // parameter.
                searchKeyword = uri.getQueryParameter("search");
                String filterQueryParam = "";
                if (uri.getQueryParameter("filter") != null) {
                    filterQueryParam = uri.getQueryParameter("filter");
                }
                // When the link has no filter parameter, filterQueryParam stays the empty string;
                // contains("") is true, so nothing is appended.
                if (!filterParams.contains(filterQueryParam)) {
                    filterParams = filterParams + filterQueryParam;
                }
            }
            // Sends the keyword as parsed above, not the field, so auto-suggest searches use the
            // link's search term; page is zero-based.
            Call<ProductListResponseModel> call = browseAPI.productSearch(searchKeyword, currentSort, filterParams, page, Common.getUserId());
            // Registered under "search", the same tag given to CommonCallback, so the running
            // request can be found by that key.
            getBaseActivity().getCurrentRunningRequest().put("search", call);

            // Final copy for the anonymous callback, because searchKeyword is reassigned above.
            final String keywordSearch = searchKeyword;
            call.enqueue(new CommonCallback<ProductListResponseModel>(SearchResultPageFragment.this, "search", getBaseActivity()) {
                @Override
                public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                    // Dismissed before the detach check, so the dialog closes even when the
                    // fragment is already gone.
                    getBaseActivity().dismissProgressDialog();

                    if (!isDetach) {
                        searchListFragment.showFooterProgressIndicator(false);

                        // Only HTTP 200 bodies are parsed; any other status shows the generic
                        // server error dialog.
                        if (response.code() == 200) {
                            processSearchResponse(response, keywordSearch);
                        } else {
                            // server error
                            getBaseActivity().showServerErrorDialog(SearchResultPageFragment.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponseModel> call, Throwable t) {
                    getBaseActivity().dismissProgressDialog();
                    // Undoes the page increment made by onLoadMore, so the next scroll asks for
                    // the same page again. For example, a failed request for page 2 sets page back
                    // to 1, and the next load-more asks for 2 again.
                    if (page > 0) {
                        page = page - 1;
                    }
                    if (!isDetach) {
                        searchListFragment.setLoadingMoreData(false);
                    }
                    // The base callback's failure handling still runs after the local rollback.
                    super.onFailure(call, t);
                }
            });
        } else {
            // show popup dialog
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Process product list response.
     *
     * @param response the response
     */
    private void processSearchResponse(Response<ProductListResponseModel> response, String keyword) {
        ((MainActivity) getBaseActivity()).showSearchComponent(keyword);
        ProductListResponseModel responseModel = response.body();
        ErrorModel errorModel = responseModel.getError();
        // The result counts as empty when the error code is "M0002", when product information is
        // missing, or when the product list is null or empty.
        boolean emptySearchList = (errorModel != null && responseModel.getError().getCode().equals("M0002")) || responseModel.getProductListInformation() == null || responseModel.getProductListInformation().getProducts() == null || responseModel.getProductListInformation().getProducts().isEmpty();

        // Any non-empty filter string marks this as a refined search, which changes which
        // empty-result views are shown.
        boolean isSearchFilter = !TextUtils.isEmpty(filterParams);

        Bundle bundle = new Bundle();
        bundle.putString("search_term", keyword);
        // Logs a view_item_list analytics event carrying the search term for every successful HTTP
        // response, including empty ones.
        getBaseActivity().getFirebaseAnalytics().logEvent("view_item_list", bundle);

        // First branch: an error with nothing loaded yet. List views follow emptySearchList, and
        // handleError runs only when the error did not also leave the result empty.
        if (responseModel.getError() != null && searchListFragment.products.isEmpty()) {
            // handle error
            searchListFragment.filterOptions.setVisibility(emptySearchList ? View.GONE : View.VISIBLE);
            searchListFragment.listViewOptions.setVisibility(emptySearchList ? View.GONE : View.VISIBLE);
            searchListFragment.mProductList.setVisibility(emptySearchList ? View.GONE : View.VISIBLE);
            searchListFragment.noProductList.setVisibility(emptySearchList ? View.VISIBLE : View.GONE);
            if (!(emptySearchList)) {
                handleError(responseModel.getError());
            }
        } else if (responseModel.getProductListInformation() != null && !emptySearchList) {
            productListResponseModel = response.body();
            processProductListResponse(productListResponseModel);
        } else if (!searchListFragment.products.isEmpty() && responseModel.getError() != null) {
            searchListFragment.setLoadingMoreData(false);
            if (page > 0) {
                page = page - 1;
            }
            return;
        } else {
            // Last branch: no error but no products. Filter options and the no-product text stay
            // only for a filtered search, so the user can change the filter; a plain search shows
            // the info layout and the no-result message instead.
            searchListFragment.filterOptions.setVisibility(isSearchFilter ? View.VISIBLE : View.GONE);
            noProductList.setVisibility(isSearchFilter ? View.VISIBLE : View.GONE);
            searchListFragment.listViewOptions.setVisibility(emptySearchList ? View.GONE : View.VISIBLE);
            searchListFragment.mProductList.setVisibility(emptySearchList ? View.GONE : View.VISIBLE);
            searchInfoLayout.setVisibility(isSearchFilter ? View.GONE : View.VISIBLE);
            // Uses the keyword field, not the parsed keyword, so in auto-suggest mode the raw
            // keyword argument is shown.
            String keywordLengthCountString = getResources().getString(R.string.txt_search_we_found) + " " + 0 + " " + getResources().getString(R.string.txt_search_products) + " '" + this.keyword + "'";
            Spannable ssb = new SpannableString(keywordLengthCountString);
            ForegroundColorSpan fcsred = new ForegroundColorSpan(getResources().getColor(R.color.lightRed));
            // Colors exactly one character, the "0" after the prefix and its space. For a prefix 8
            // characters long, the span runs from 9 to 10.
            ssb.setSpan(fcsred, getResources().getString(R.string.txt_search_we_found).length() + 1, getResources().getString(R.string.txt_search_we_found).length() + 1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalItemsFoundText.setText(ssb, TextView.BufferType.SPANNABLE);
            noResultInfoText.setVisibility(isSearchFilter ? View.GONE : View.VISIBLE);
            noResultInfoText.setText(R.string.search_no_result_message);
            searchListFragment.showViewOption(isSearchFilter);
        }

        // This runs after every branch but the failed load-more one above, which keeps the loaded
        // list shown, and overrides their list visibility. The list is hidden
        // whenever the result is empty. The list's no-product text shows only for an empty
        // filtered search.
        searchListFragment.mProductList.setVisibility(emptySearchList ? View.GONE : View.VISIBLE);
        searchListFragment.noProductList.setVisibility(emptySearchList && isSearchFilter ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_result_page;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    private void processProductListResponse(ProductListResponseModel response) {
        // Reached only with non-null product information and a non-empty product list (see
        // processSearchResponse).
        searchInfoLayout.setVisibility(View.VISIBLE);
        // get product model
        List<com.quavavel.mobile.liquidationchannel.model.response.ProductModel> originalProducts = response.getProductListInformation().getProducts();
        List<ProductModel> products = new ArrayList<>();
        // Kept as a string because its length sets where the count's color span ends.
        String totalProducts = "" + response.getProductListInformation().getTotalProduct();
        String keywordLengthCountString = getResources().getString(R.string.txt_search_we_found) + " " + totalProducts + " " + getResources().getString(R.string.txt_search_products) + " '" + keyword + "'";
        Spannable ssb = new SpannableString(keywordLengthCountString);

        // A zero total colors the count red and shows the no-result message; any other total uses
        // the link color. For a total of 125 and an 8-character prefix, the span covers 9 to 12,
        // which is "125".
        if (response.getProductListInformation().getTotalProduct() == 0) {
            noResultInfoText.setVisibility(View.VISIBLE);
            noResultInfoText.setText(R.string.search_no_result_message);
            ForegroundColorSpan fcsred = new ForegroundColorSpan(getResources().getColor(R.color.lightRed));
            ssb.setSpan(fcsred, getResources().getString(R.string.txt_search_we_found).length() + 1, getResources().getString(R.string.txt_search_we_found).length() + 1 + totalProducts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            noResultInfoText.setVisibility(View.GONE);
            ForegroundColorSpan fcsred = new ForegroundColorSpan(getResources().getColor(R.color.phone_link));
            ssb.setSpan(fcsred, getResources().getString(R.string.txt_search_we_found).length() + 1, getResources().getString(R.string.txt_search_we_found).length() + 1 + totalProducts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        totalItemsFoundText.setText(ssb, TextView.BufferType.SPANNABLE);

        // Copies each response product into the list library's ProductModel, mapping price,
        // installment credit and wishlist state; products arrive in response order.
        for (com.quavavel.mobile.liquidationchannel.model.response.ProductModel originalProduct : originalProducts) {
            ProductInfoModel productInfo = originalProduct.getProductInfo();
            PriceModel originalPrice = productInfo.getPrice();
            com.quarinix.mobile.ecommercereferenceapp.model.PriceModel price = new com.quarinix.mobile.ecommercereferenceapp.model.PriceModel();
            // By default lc holds the current price and retail holds the original price.
            price.setLc(convertPriceStringToDouble(originalPrice.getCurrent()));
            price.setRetail(convertPriceStringToDouble(originalPrice.getOriginal()));
            price.setSaving(originalPrice.getSale().getSavedPercentage());
            price.setPriceType(originalPrice.getType());
            // For a price type containing "sale" in any case, lc becomes the pre-sale value and
            // sale becomes the current price. For example, current "19.99" with a pre-sale of
            // "29.99" gives lc 29.99 and sale 19.99.
            if (originalPrice.getType().toLowerCase().contains("sale")) {
                price.setLc(convertPriceStringToDouble(originalPrice.getSale().getPreSaleValue()));
                price.setSale(convertPriceStringToDouble(originalPrice.getCurrent()));
            }
            // The budget-pay block becomes a CreditModel: installment count, installment price,
            // and whether credit is offered.
            BudgetPayModel budgetPay = productInfo.getBudgetPay();
            CreditModel credit = new CreditModel();
            credit.setCountInstallment(budgetPay.getCount());
            credit.setPriceInstallment(budgetPay.getPrice());
            credit.setCredit(budgetPay.isStatus());
            ProductModel product = new ProductModel();
            product.setPrice(price);
            // The product name goes through ProductListHelper.decodeString before display.
            product.setName(ProductListHelper.decodeString(productInfo.getName()));
            product.setImage(productInfo.getImages());
            product.setSkuId(productInfo.getSku());
            product.setVideoUrl(productInfo.getVideo());
            product.setProductLink(productInfo.getLink());
            product.setQuantity(productInfo.getQty());
            product.setAvailable(productInfo.isAvailable());
            product.setRequiredCode(productInfo.getRequiredCode());
            product.setMoreColorFlag(productInfo.isMoreColorFlag());
            product.setMoreSizeFlag(productInfo.isMoreSizeFlag());
            product.setCredit(credit);
            product.setCreditStatusImageResource(R.drawable.budgetpay_logo_product);
            product.setIsInWishlist(originalProduct.isInWishlist());
            products.add(product);
        }

        ProductListModel productList = new ProductListModel();
        productList.setProducts(products);

        // Every response may carry a sort list; it updates the list's sort menu and, through
        // setDefaultSortBy, currentSort.
        if (response.getProductListInformation().getSortBy() != null) {
            searchListFragment.setSortBy(response.getProductListInformation().getSortBy());
            setDefaultSortBy(response.getProductListInformation().getSortBy());
        }

        // Refine options are taken only when none are held yet, so later pages and sorts don't
        // reset the user's refine screen.
        if (mFilter == null && response.getProductListInformation().getFilter() != null) {
            mFilter = response.getProductListInformation().getFilter();
            searchListFragment.setRefine(mFilter);
        }

        // For a new keyword, sort or filter, the list is refreshed before setProductList below.
        // Paging leaves this false, so the next page is passed on without a refresh.
        if (isChangeSort) {
            searchListFragment.reFreshProductList();
            isChangeSort = false;
        }

        // These flags are set before setProductList so the new rows are drawn with them.
        searchListFragment.isFastBuyHidden = isFastBuyHidden;
        searchListFragment.isPromoGone = true;
        searchListFragment.setProductList(productList);
        searchListFragment.showFilterOption(true);
        searchListFragment.showViewOption(true);
        // Clears the loading flag that onLoadMore set for this page.
        searchListFragment.setLoadingMoreData(false);

    }

    /**
     * Takes the first entry marked selected. If none is marked and currentSort is still null, it
     * falls back to the first entry of the stored response's sort list. An empty list leaves
     * currentSort unchanged.
     */
    private void setDefaultSortBy(List<SortByModel> sortByModelList) {
        if (!sortByModelList.isEmpty()) {
            for (SortByModel sortBy : sortByModelList) {
                if (sortBy.isSelected()) {
                    currentSort = sortBy.getValue();
                    break;
                }
            }

            if (currentSort == null) {
                currentSort = productListResponseModel.getProductListInformation().getSortBy().get(0).getValue();
            }
        }
    }

    @Override
    public void onProductClicked(ProductListFragment fragment, ProductModel product, int productPisition) {
        // The details page gets the product link and the current keyword as its title data. The
        // position is kept so a wishlist change made there can be written back.
        ProductDetailsPageFragment productDetailsPageFragment = new ProductDetailsPageFragment();
        pdpParseData.putString("ProductDetailPageData", product.getProductLink());
        pdpParseData.putString("ProductListPageDataTitle", keyword);
        productDetailsPageFragment.setArguments(pdpParseData);
        currentProductPosition = productPisition;
        parentFragment.pushFragment(productDetailsPageFragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onProductVideoClicked(ProductListFragment fragment, String videoUrl) {
        // Delegates the video check, pushing the result onto the parent navigation stack.
        startRequestCheckVideoSupported(parentFragment, videoUrl);
    }

    @Override
    public void onClearRefineClicked(ProductListFragment fragment) {

    }

    @Override
    public void onListModeClicked(View view, View button, ProductListFragment fragment) {
        // The image swap depends on isGrid, so the flag must be updated before
        // setViewOptionButton.
        searchListFragment.showListMode();
        isGrid = false;
        setViewOptionButton();
    }

    @Override
    public void onGridModeClicked(View view, View button, ProductListFragment fragment) {
        searchListFragment.showGridMode();
        isGrid = true;
        setViewOptionButton();
    }

    @Override
    public void onSortByItemClicked(View view, ProductListFragment fragment, SortByModel sortBy) {
        // A new sort keeps the keyword and filter but restarts at page 0 and marks the list for
        // refresh.
        isChangeSort = true;
        currentSort = sortBy.getValue();
        page = 0;
        startRequestProductList(keyword);
    }

    @Override
    public void onProductLeftButtonClicked(ProductListFragment fragment, ProductModel product) {
        // The left button adds to cart and the right button starts a fast buy; both check the live
        // auction first.
        startRequestAuction(product, false);
    }

    @Override
    public void onProductRightButtonClicked(ProductListFragment fragment, ProductModel product) {
        startRequestAuction(product, true);
    }

    @Override
    public void onLoadMore(ProductListFragment fragment) {
        // Pages are zero-based, so with 3 total pages, pages 1 and 2 can be loaded and a scroll on
        // page 2 does nothing. This relies on a stored response, which exists once any list is
        // shown.
        if (page < productListResponseModel.getProductListInformation().getTotalPages() - 1) {
            page = page + 1;
            startRequestProductList(keyword);
            // Marks the list as loading only after the request is sent; the flag is cleared by
            // processProductListResponse or on failure.
            fragment.setLoadingMoreData(true);
        }
    }

    @Override
    public void onRetailClicked(ProductListFragment fragment) {
        // Both info buttons open the same estimated-value popup with different title and message
        // resources.
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_retail_title), getResources().getString(R.string.estimated_retail_message));
    }

    @Override
    public void onSavingClicked(ProductListFragment fragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_saving_title), getResources().getString(R.string.estimated_saving_message));
    }

    @Override
    public void onApplyRefineClicked(ProductListFragment fragment, String filterParams) {
        // The list's filter string replaces the previous one; paging restarts at 0 and the list is
        // marked for refresh.
        isChangeSort = true;
        this.filterParams = filterParams;
        page = 0;
        startRequestProductList(keyword);
    }

    @Override
    public void onProductWishlistClicked(Fragment callingClass, ProductModel product, View selectedView, int currentItem) {
        // check authentication
        if (isAuthenticated()) {
            // Signed-in users get the wishlist selection popup at once.
            callWishListPopUp(callingClass, product, selectedView, currentItem);
        } else {
            //store data to model
            wishlistSizeSelectionModel = new WishlistSelectionCommonModel(callingClass, product, selectedView, currentItem);
            // go to login page
            currentProduct = null;
            // currentProduct is cleared so the login result doesn't start a fast buy; the stored
            // wishlist action is replayed by onResume instead.
            goToLoginPage();
        }
    }

    //Wishlist pop up after login
    private void callWishListPopUp(Fragment callingClass, ProductModel product, View selectedView, int currentItem) {
        new WishListSelectionPopUp(getBaseActivity(), callingClass, product, selectedView, currentItem, this);
    }

    // wish list click action after login
    private void wishListSelectionModelAfterLogin() {
        // Replays the stored action once and drops it, so returning again later does not reopen
        // the popup.
        if (wishlistSizeSelectionModel != null) {
            callWishListPopUp(wishlistSizeSelectionModel.getFragment(), wishlistSizeSelectionModel.getProduct(), wishlistSizeSelectionModel.getView(), wishlistSizeSelectionModel.getItemPosition());
            wishlistSizeSelectionModel = null;
        }
    }

    /**
     * Handle data passed by other fragment via bundle.
     */
    private void handlePassedData() {
        // get arguments from previous fragment
        Bundle arguments = getArguments();
        // check bundle
        if (keyword == null) {
            // get arguments
            keyword = arguments.getString("SearchKeywordData", "");
            // Arguments are read only while keyword is null, so the call from onResume does not
            // overwrite a keyword set by newSearchKeyword. On that first call the fragment must
            // have arguments. A missing keyword becomes the empty string.
            isAutoSuggest = arguments.getBoolean("autoSuggest");
            if (isAutoSuggest) {
                // The link is read only in auto-suggest mode and is parsed in
                // startRequestProductList.
                link = arguments.getString("SearchLinkData", "");
            }
        }
    }

    /**
     * Called when the left header button clicked.
     */
    @Override
    public void onLeftButtonClicked() {
        // go back to main page
        NavigationFragment parentFragment = (NavigationFragment) getParentFragment();
        // Back returns to the previous entry of the parent navigation stack.
        parentFragment.popFragment();
    }

    /**
     * Handle error case.
     *
     * @param error the error
     */
    private void handleError(ErrorModel error) {
        // Codes "M1005", "M1034" and "M3008" are matched case-insensitively. M1005 shows the
        // generic server error, M1034 opens login without a pending product, and M3008 starts
        // fast-buy activation with isAfterLogin. Any other code shows the error's own message.
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(SearchResultPageFragment.this);
        } else if (error.getCode().equalsIgnoreCase("M1034")) {
            currentProduct = null;
            goToLoginPage();
        } else if (error.getCode().equalsIgnoreCase("M3008")) {
            startGetActivateFastBuyRequest(isAfterLogin);
        } else {
            // show server error
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    private void goToLoginPage() {
        // go to authentication page
        AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();
        Bundle authenticationData = new Bundle();
        authenticationData.putBoolean("moreNavigation", false);
        authenticationPageFragment.setArguments(authenticationData);
        // Request code 99 is what onActivityResult matches to resume a pending fast buy once login
        // succeeds.
        authenticationPageFragment.setTargetFragment(SearchResultPageFragment.this, 99);
        parentFragment.pushFragment(authenticationPageFragment, "AuthenticationPageFragment", true);
    }

    /**
     * Handle add to cart error case.
     *
     * @param error the error
     */
    @Override
    protected void handleFastBuyError(ErrorModel error) {
        // handleError may clear currentProduct (code M1034) before opening login. Restoring it
        // keeps the fast buy pending, so the login result can retry it with the same product.
        ProductModel fastBuyProduct = currentProduct;
        handleError(error);
        currentProduct = fastBuyProduct;
    }

    @Override
    public void goToActivateFastBuyPage(ActivateFastBuyResponseModel activeFastBuyResponseModel) {
        // go to activate fast buy
        FastBuySettingsPageFragment fastBuySettingsPageFragment = new FastBuySettingsPageFragment();
        fastBuySettingsPageFragment.setIsActivateFastBuyPage();
        fastBuySettingsPageFragment.setActivateFastBuyResponse(activeFastBuyResponseModel);
        // The activation page reports back with its own request code; on success onActivityResult
        // opens the cart.
        fastBuySettingsPageFragment.setTargetFragment(SearchResultPageFragment.this, FastBuySettingsPageFragment.ACTIVATE_FAST_BUY_REQUEST_CODE);
        parentFragment.pushFragment(fastBuySettingsPageFragment, "activateFastBuyPage", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String orderNumber = null;
        // The order number is read before branching because only the activation result uses it.
        if(data != null && data.hasExtra("orderNumberFastBuyData"))
            orderNumber = data.getStringExtra("orderNumberFastBuyData");
        // A successful login resumes a fast buy only when one is pending. A login started from a
        // wishlist click leaves currentProduct null and is handled by onResume.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            if (currentProduct != null) {
                isAfterLogin = true;
                // add to cart
                preFastBuyRequest(currentProduct);
            }

        }  else if (requestCode == FastBuySettingsPageFragment.ACTIVATE_FAST_BUY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The cart opens only when the activation result carries an order number.
            if (orderNumber != null)
                goToCheckoutPage(orderNumber);
        }else{
            // Any other request code or unsuccessful result is passed to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void successFastBuy(FastBuyResponseModel response) {
        // After a login round trip the confirmation popup is skipped and the cart opens. The flag
        // is cleared so the next fast buy shows the popup.
        if (isAfterLogin) {
            isAfterLogin = false;
            goToCheckoutPage(response.getOrderNumber());
        } else {
            showSuccessOrderConfirmPopup(response);
        }
    }

    private void goToCheckoutPage(String orderNumber) {
        // Opens the shopping cart as a separate activity.
        Intent cartIntent = new Intent(getActivity(), ShoppingCart.class);
        startActivity(cartIntent);
    }

    /**
     * Set view option button.
     */
    private void setViewOptionButton() {
        // isGrid picks which of the two buttons shows its selected image: grid mode highlights
        // grid, list mode highlights list.
        int listButtonImagePath = isGrid ? R.drawable.list : R.drawable.list_selected;
        int gridButtonImagePath = isGrid ? R.drawable.grid_selected : R.drawable.grid;
        searchListFragment.changeListButtonImage(listButtonImagePath);
        searchListFragment.changeGridButtonImage(gridButtonImagePath);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fast-buy setting is re-read on every resume because it can change on pages pushed
        // from here; the list is redrawn with the new value.
        isFastBuyHidden = LocalStorage.isFastButtonHidden();

        if (searchListFragment != null) {
            searchListFragment.refreshList(isFastBuyHidden);
        }

        // Has no effect once keyword is set, so returning from a pushed page keeps the current
        // search.
        handlePassedData();
        ((MainActivity) getBaseActivity()).handleSearchFunctionality();

        // The search field gets the empty string rather than null when no keyword is known yet.
        String searchKeyword = keyword;
        if (searchKeyword == null)
            searchKeyword = "";
        ((MainActivity) getBaseActivity()).setManualSearchField(searchKeyword);

        // wish list popup if authenticated
        if (wishlistSizeSelectionModel != null && isAuthenticated()) {
            // Runs only after the user has signed in, for a wishlist click made while signed out.
            wishListSelectionModelAfterLogin();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Set after the base call; every callback in this fragment checks it before updating the
        // UI.
        isDetach = true;
    }

    @Override
    public void onCreditClicked(ProductListFragment fragment) {
        // The credit badge opens the installment note popup.
        showBudgetPayNotePopup();
    }

    /**
     * Lets the creator choose whether the header shows the search button; isShowSearchButton reads
     * it back.
     */
    public void setShowSearchButton(boolean isShowSearchButton) {
        this.isShowSearchButton = isShowSearchButton;
    }

    @Override
    protected boolean isShowSearchButton() {
        return isShowSearchButton;
    }

    //Auction service
    private void startRequestAuction(final ProductModel product, final boolean isFastBuy) {
        // Fetches the current live TV auction before add-to-cart or fast buy, so an item on air is
        // not sold through this page.
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            getBaseActivity().showProgressDialog();
            LiveTVAPI liveTVAPI = RESTClientAPI.getHTTPSClient().create(LiveTVAPI.class);
            Call<AuctionResponseModel> call = liveTVAPI.getAuction();
            // Registered under "auctionLiveTvApi", the same tag passed to its callback.
            getBaseActivity().getCurrentRunningRequest().put("auctionLiveTvApi", call);
            call.enqueue(new CommonCallback<AuctionResponseModel>(SearchResultPageFragment.this, "auctionLiveTvApi", getBaseActivity()) {
                @Override
                public void onSuccess(Call<AuctionResponseModel> call, Response<AuctionResponseModel> response) {
                    // A detached fragment skips everything, including dismissing the progress
                    // dialog.
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        AuctionResponseModel auctionResponseModel = response.body();
                        // If the body, the auction or its product info is missing, or an error is
                        // returned, the purchase goes ahead as if nothing were airing.
                        if(auctionResponseModel != null && auctionResponseModel.getError() == null && auctionResponseModel.getAuction() != null && auctionResponseModel.getAuction().getProductInfo() != null) {
                            String productSKU = product.getSkuId();
                            boolean isCurrentProductAiring  = false;

                            // For "MLA", the product's SKU is compared, case-insensitively, with
                            // each option of each choice.
                            if(auctionResponseModel.getAuction().getProductInfo().getAuctionType().equalsIgnoreCase("MLA")) {

                                for (int i = 0; i < auctionResponseModel.getAuction().getProductInfo().getChoices().size(); i++) {
                                    for (int j = 0; j < auctionResponseModel.getAuction().getProductInfo().getChoices().get(i).getOptions().size(); j++) {

                                        if(auctionResponseModel.getAuction().getProductInfo().getChoices().get(i).getOptions().get(j).getSku().equalsIgnoreCase(productSKU)){
                                            isCurrentProductAiring = true;
                                            break;
                                        }
                                    }
                                }

                            }
                            else if(auctionResponseModel.getAuction().getProductInfo().getAuctionType().equalsIgnoreCase("SLA")){
                                // For "SLA", only the first choice's options are compared, and
                                // only when the choices list is present and not empty.
                                int length = 0;
                                boolean isAuctionNotEmpty = false;
                                if(auctionResponseModel.getAuction() != null && auctionResponseModel.getAuction().getProductInfo() !=null
                                        && auctionResponseModel.getAuction().getProductInfo().getChoices() !=null && auctionResponseModel.getAuction().getProductInfo().getChoices().size() > 0 ) {
                                    length = auctionResponseModel.getAuction().getProductInfo().getChoices().get(0).getOptions().size();
                                    isAuctionNotEmpty = true;
                                }
                                if(isAuctionNotEmpty){
                                    for (int i = 0; i < length; i++) {
                                        if (auctionResponseModel.getAuction().getProductInfo().getChoices().get(0).getOptions().get(i).getSku().equalsIgnoreCase(productSKU)) {
                                            isCurrentProductAiring = true;
                                            break;
                                        } else {
                                            isCurrentProductAiring = false;
                                        }
                                    }
                                }
                            }
                            else if(auctionResponseModel.getAuction().getProductInfo().getAuctionType().equalsIgnoreCase("SLP")){
                                // For "SLP", the auction holds a single SKU, compared
                                // case-insensitively with the product's.
                                if(productSKU.equalsIgnoreCase(auctionResponseModel.getAuction().getProductInfo().getSku())){
                                    isCurrentProductAiring  = true;
                                }
                            }

                            // An airing product shows the blocking dialog instead of the cart
                            // action.
                            if(isCurrentProductAiring){
                                showCurrentProductAiringDialog();
                            } else {
                                proceedToAddToCartFastBuy(product, isFastBuy);
                            }
                        } else {
                            proceedToAddToCartFastBuy(product, isFastBuy);
                        }
                    }
                }

                @Override
                public void onFailure(Call<AuctionResponseModel> call, Throwable t) {
                    // A failed auction lookup does not block the purchase; the cart action goes
                    // ahead.
                    if (!isDetach) {
                        getBaseActivity().dismissProgressDialog();
                        proceedToAddToCartFastBuy(product, isFastBuy);
                    }
                }

            });
        } else {
            // show popup dialog
            getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
                @Override
                public void onLeftButtonClicked() {
                    // Retrying from the no-connection dialog runs the whole auction check again
                    // with the same product and action.
                    startRequestAuction(product, isFastBuy);
                }

                @Override
                public void onRightButtonClicked() {

                }

                @Override
                public void onCloseButtonClicked() {
                }

                @Override
                public void onDismissDialog() {
                }
            });
        }
    }

    private void proceedToAddToCartFastBuy(ProductModel product, boolean isFastBuy) {
        // For a fast buy, currentProduct is stored before any login redirect so onActivityResult
        // can resume it. A null auth token sends the user to login first.
        if (isFastBuy) {
            currentProduct = product;
            if (LocalStorage.getAuthToken() != null) {
                preFastBuyRequest(product);
            } else {
                goToLoginPage();
            }
        } else {
            // A plain add-to-cart always adds a quantity of 1.
            startRequestAddToCart(product, 1);
        }
    }

    private void showCurrentProductAiringDialog(){
        // Shows one OK button and no close button, and can't be cancelled by back or an outside
        // touch; its listener methods do nothing.
        PopupDialog popupDialog = new PopupDialog(getActivity());
        popupDialog.createDialog(PRODUCT_AIRING_INFORMATION_TITLE, PRODUCT_AIRING_INFORMATION_MESSAGE, "OK");
        popupDialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {

            @Override
            public void onRightButtonClicked() {
            }

            @Override
            public void onLeftButtonClicked() {
            }

            @Override
            public void onDismissDialog() {
            }

            @Override
            public void onCloseButtonClicked() {
            }
        });
        popupDialog.getDialog().setCancelable(false);
        popupDialog.getDialog().setCanceledOnTouchOutside(false);
        popupDialog.hideCloseButton();
        popupDialog.show();
    }

    /**
     * Alternative to the "SearchLinkData" argument. handlePassedData overwrites the auto-suggest
     * flag and link from arguments while keyword is still null.
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Same as setLink: handlePassedData replaces this value from arguments on its first run, while
     * keyword is still null.
     */
    public void setAutoSuggest(boolean autoSuggest) {
        isAutoSuggest = autoSuggest;
    }

    /**
     * Writes a wishlist change back to the row last opened from this list. Nothing happens for an
     * empty SKU or before any product was clicked. Failures such as a position no longer in the
     * list are caught and only printed.
     */
    public void updateWishlistProductData(String productSku, boolean wishListValue) {
        try {
            if (currentProductPosition != -1 && !productSku.equalsIgnoreCase("")) {
                searchListFragment.products.get(currentProductPosition).setIsInWishlist(wishListValue);
                searchListFragment.mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
