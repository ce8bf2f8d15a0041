/*
 * Runs a keyword search for auction products and shows the results in a child
 * AuctionProductListFragment, with numbered page buttons grouped in windows of five, sorting,
 * refine filters and list or grid modes. initializeUI reads the keyword and calls
 * startRequestProductList. A successful response is turned into AuctionProductModel items by
 * processProductListResponse, which also records loadedPage, rebuilds the page buttons and
 * subscribes to one real-time channel per auction code. Page changes go through goToOtherPage:
 * isPreventClick blocks further taps until a response or failure arrives, and restoreLoadedPage
 * moves page back to loadedPage when a request does not succeed. Bids go through
 * startRequestBidNow; on success the stored productListResponseModel is edited and updateListData
 * rebuilds the list, reusing models from mProductMap. Incoming channel messages also feed
 * updateListData.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.FilterModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SortByModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.RisingAuctionsAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.BidNowRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.BidNowResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PriceModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductModel;
import com.quavavel.mobile.liquidationchannel.util.Constants;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.fragment.AuctionProductListFragment;
import com.quavavel.mobile.vglomnichannel.listener.AuctionProductListFragmentListener;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductListModel;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public class AuctionSearchResultPageFragment extends BaseFragment implements AuctionProductListFragmentListener, BaseActivity.PubNubMessageListener {

    /**
     * Stored search response that backs the list. A fresh page replaces it and a load-more appends
     * to its product list. Bid results and channel messages also change it in place, and
     * updateListData reads it.
     */
    ProductListResponseModel productListResponseModel;

    private String title;
    private String keyword;
    /**
     * Zero-based page being requested or shown; button "1" is page 0. Taps change it before the
     * request is sent.
     */
    private int page = 0;
    /**
     * Last page whose response was fully processed; restoreLoadedPage falls back to it after a
     * failed or rejected request.
     */
    private int loadedPage = 0;
    private String currentSort;
    /**
     * Refine string from the child fragment; onApplyRefineClicked replaces it and
     * clearRefineFilter sets it to null.
     */
    private String filterParams;
    /**
     * Sent ahead of filterParams when both are non-empty; processProductListResponse may move it
     * into filterParams and set it to null.
     */
    private String mandatoryFilter;
    /**
     * When true, the next processed response makes the child call reFreshProductList, after which
     * the flag is reset. Sort, refine and page changes set it.
     */
    private boolean isChangeSort = false;
    private boolean isGrid = false;
    /**
     * Set in onDetach; late callbacks check it before touching the views.
     */
    private boolean isDetach = false;
    private boolean isAuthenticated;
    /**
     * True between onPause and onResume. Together with isDetach it decides whether the cancel
     * methods reset auctioncodeListToUpdate, and whether a cancelled search still rolls the page
     * back.
     */
    private boolean isPaused = false;
    /**
     * Guards the page buttons and arrows while a page request is in flight.
     */
    private boolean isPreventClick;
    private boolean refreshedBySwipe = false;

    /**
     * Server time read from the last search or bid response headers; passed to the child as its
     * current time.
     */
    private long currentTimeHeader;

    private String authToken;
    /**
     * Comma-joined auction codes gathered while a response is processed. The trailing comma is
     * removed at the end, so codes "A" and "B" build "A,B," and leave "A,B".
     */
    private StringBuilder auctioncodeListToUpdate;
    private AuctionProductListFragment productListFragment;
    private List<FilterModel> mFilter;
    private AuctionProductListFragmentListener auctionProductListFragmentListener;
    private NavigationFragment parentFragment;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout searchInfoLayout;
    private TextView totalItemsFoundText;
    private TextView noResultInfoText;
    private LinearLayout mPaginationItemContainer;
    private ImageView mPrevious;
    private ImageView mNext;
    private LinearLayout mPaginationContainer;
    /**
     * Auction codes whose channels are subscribed. A swipe refresh clears it and onItemSold
     * removes sold codes.
     */
    List<String> pubNubChannels = new ArrayList<>();
    /**
     * Auction code to model for the list now shown. It is recreated empty at the start of every
     * search request, so updateListData can update the same objects the child already holds.
     */
    private Map<String,AuctionProductModel> mProductMap;
    /**
     * Models from the last processed response; getVideoUrl searches it by SKU.
     */
    private List<AuctionProductModel> productListTemp;

    /**
     * First and last page-button numbers (1-based, inclusive) of the visible window; both stay 0
     * until the first window is built.
     */
    private int mStartPagination;
    private int mEndPagination;
    /**
     * Page count from the last processed response; a change forces the page buttons to be rebuilt.
     */
    private int totalPages = 1;

    /**
     * Handler and callback that clear the outbid label after a delay; manageOutbidLabel replaces
     * both each time it runs.
     */
    Handler outbidLabelHandler;
    Runnable outbidRunnable;

    /**
     * Created once in initializeUI and reused for every product click, so each click overwrites
     * the same keys.
     */
    Bundle pdpParseData;

    @Override
    protected int getLayout() {
        return R.layout.fragment_auction_search_result;
    }

    @Override
    protected void initializeUI(View view) {
        // The builder is kept if it already exists, for example when the view is created again for
        // the same fragment instance.
        if (auctioncodeListToUpdate == null) {
            auctioncodeListToUpdate = new StringBuilder();
        }
        // Used to push detail and video screens and to pop this screen.
        parentFragment = (NavigationFragment) getParentFragment();
        pdpParseData = new Bundle();
        productListFragment = (AuctionProductListFragment) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        productListFragment.setAuctionProductListFragmentListener(this);
        // Grid layout is turned on, and the filter and view options stay hidden until results are
        // loaded or already present.
        productListFragment.setGrid(true);
        productListFragment.showFilterOption(false);
        productListFragment.showViewOption(false);
        // Login state is only computed once the child's adapter exists; see validateLoginStatus.
        validateLoginStatus();
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        searchInfoLayout = (LinearLayout) view.findViewById(R.id.search_info_layout);
        totalItemsFoundText = (TextView) view.findViewById(R.id.total_items_found_text);
        noResultInfoText = (TextView) view.findViewById(R.id.no_result_info_text_view);
        mPaginationItemContainer = (LinearLayout) view.findViewById(R.id.pagination_item_container);
        mPrevious = (ImageView) view.findViewById(R.id.pagination_previous);
        mNext = (ImageView) view.findViewById(R.id.pagination_next);
        mPaginationContainer = (LinearLayout) view.findViewById(R.id.pagination_container);
        searchInfoLayout.setVisibility(View.GONE);
        noResultInfoText.setVisibility(View.GONE);
        // handlePassedData defaults the keyword to an empty string, so keyword is never null after
        // this call. A search starts whenever no response is stored yet. When a stored response
        // exists, for example after returning from a detail screen, the options and search info
        // are shown without a new request.
        handlePassedData();
        if(productListResponseModel == null && keyword != null) {
            startRequestProductList(keyword);
        } else {
            productListFragment.showFilterOption(true);
            productListFragment.showViewOption(true);
            searchInfoLayout.setVisibility(View.VISIBLE);
        }

        setViewOptionButton();

        if (title != null) {
            setTitle(title.toUpperCase());
        }


        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isPreventClick stays true from goToOtherPage until the next search response or a
                // failed request, so repeated taps cannot skip pages.
                if (!isPreventClick) {
                    // page moves before the request is sent; if the request fails,
                    // restoreLoadedPage moves it back.
                    page++;
                    goToOtherPage();
                }
            }
        });

        mPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPreventClick) {
                    page--;
                    goToOtherPage();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe with no keyword only stops the spinner.
                if (!TextUtils.isEmpty(keyword)) {
                    page = 0;
                    // A non-null empty model keeps manageDifferentLoaderVisibility from showing
                    // the full-screen dialog, because the swipe spinner is already visible.
                    productListResponseModel = new ProductListResponseModel();
                    refreshedBySwipe = true;
                    // Channels are cleared and the listener detached so no message updates the old
                    // list; the next processed response subscribes again.
                    pubNubChannels.clear();
                    if(getActivity() != null)
                    ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
                    startRequestProductList(keyword);

                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    /**
     * A new keyword drops the refine state and restarts at page 0; since mFilter becomes null, the
     * next response installs its filter list again.
     */
    public void newSearchKeyword(String searchKeyword) {
        clearRefineFilter();
        keyword = searchKeyword;
        page = 0;
        startRequestProductList(keyword);
    }

    public void clearRefineFilter() {
        productListFragment.clearRefine();
        filterParams = null;
        mFilter = null;
    }

    /**
     * Sends the search for the current page, sort and filters, then handles the reply in a
     * callback. The callback either replaces or extends the stored response, shows the no-result
     * state, or rolls page back to loadedPage.
     */
    private void startRequestProductList(final String keyword) {
        // Until the response is processed, updateListData finds no entries here and creates new
        // models.
        mProductMap = new HashMap<>();
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            manageDifferentLoaderVisibility();
            // Requests still registered with the activity are stopped before the new one is added
            // under the same key.
            cancelUpdateAuctionList();
            RisingAuctionsAPI auctionsAPI = RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class);

            String filterValue;

            // Examples: mandatory "a" with refine "b" sends "ab"; only one of them sends that one;
            // neither sends null.
            if (!TextUtils.isEmpty(mandatoryFilter) && !TextUtils.isEmpty(filterParams)) {
                filterValue = mandatoryFilter + filterParams;
            } else if (!TextUtils.isEmpty(mandatoryFilter)){
                filterValue = mandatoryFilter;
            } else if (!TextUtils.isEmpty(filterParams)){
                filterValue = filterParams;
            } else {
                filterValue = null;
            }

            // The page index and the fixed value 90 go straight to the API call.
            Call<ProductListResponseModel> productListApiCall = auctionsAPI.auctionProductSearch(keyword, filterValue, currentSort, page, 90);
            // Registered under "searchAuction" so the cancel methods and onLeftButtonClicked can
            // stop it.
            getBaseActivity().getCurrentRunningRequest().put("searchAuction", productListApiCall);
            // Captured so the failure branch can tell whether the user has moved to another page
            // since this request was sent.
            final int requestedPage = page;

            productListApiCall.enqueue(new CommonCallback<ProductListResponseModel>(this, "searchAuction",getBaseActivity()) {

                @Override
                public void onFailure(Call<ProductListResponseModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // The page is only rolled back when the fragment is attached and page still
                    // equals requestedPage, and when the call either failed by itself or was
                    // cancelled by onPause. Example: on page 2 the user taps next, page becomes 3,
                    // the call fails, and page returns to 2.
                    if (!isDetach && page == requestedPage && (!call.isCanceled() || isPaused)) {
                        restoreLoadedPage();
                    }
                }

                @Override
                public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                    // Both the swipe spinner and the footer indicator stop for every successful
                    // callback, whatever the body holds.
                    swipeRefreshLayout.setRefreshing(false);
                    productListFragment.showFooterProgressIndicator(false);
                    Headers headers = response.headers();
                    currentTimeHeader = getCurrentTimeHeader(headers);
                    ProductListResponseModel productListResponseModel = response.body();
                    boolean isFilterUsed = !TextUtils.isEmpty(filterParams);
                    // Any success callback re-enables the page buttons, including error bodies.
                    isPreventClick = false;
                    // Since && binds tighter than ||, the body counts as empty when it is non-null
                    // and either carries error code M0002 or has product information with an empty
                    // product list.
                    boolean isProductsEmpty = productListResponseModel != null && (productListResponseModel.getError() != null && productListResponseModel.getError().getCode().equals("M0002") || productListResponseModel.getProductListInformation() != null && productListResponseModel.getProductListInformation().getProducts().isEmpty());

                    if (response.code() == 200) {
                        productListFragment.noProductList.setVisibility(View.GONE);
                        // An error body with nothing on screen shows the no-result state; the
                        // error dialog appears only when the error is not the empty-result kind.
                        if(productListResponseModel.getError() != null && productListFragment.products.isEmpty()) {
                            handleNoResultFound(isProductsEmpty, isFilterUsed);
                            if(!isProductsEmpty)
                                handleError(productListResponseModel.getError());
                        } else if (productListResponseModel.getProductListInformation() != null && !isProductsEmpty) {

                            // While the child is loading more, the new products are appended to
                            // the stored list. Otherwise the stored response is replaced by this
                            // body.
                            if (productListFragment.isLoadingMoreData) {
                                productListFragment.setLoadingMoreData(false);
                                if (AuctionSearchResultPageFragment.this.productListResponseModel.getProductListInformation() != null
                                        && AuctionSearchResultPageFragment.this.productListResponseModel.getProductListInformation().getProducts() != null) {
                                    List<ProductModel> products = AuctionSearchResultPageFragment.this.productListResponseModel.getProductListInformation().getProducts();
                                    products.addAll(productListResponseModel.getProductListInformation().getProducts());
                                    AuctionSearchResultPageFragment.this.productListResponseModel.getProductListInformation().setProducts(products);
                                }
                            } else {
                                AuctionSearchResultPageFragment.this.productListResponseModel = response.body();
                            }

                            // The response is only turned into views while the fragment is still
                            // attached to an activity.
                            if (getActivity() != null && isAdded()) {
                                processProductListResponse(AuctionSearchResultPageFragment.this.productListResponseModel);
                            }
                        } else {
                            // An error other than M0002 while items are already shown stops
                            // load-more and steps page back by one; every other case shows the
                            // no-result state.
                            if(!productListFragment.products.isEmpty() && productListResponseModel.getError() != null && !productListResponseModel.getError().getCode().equals("M0002")){
                                productListFragment.setLoadingMoreData(false);
                                page--;
                            } else {
                                handleNoResultFound(isProductsEmpty, isFilterUsed);
                            }
                        }
                        // Every 200 response hides the list when the body counts as empty and
                        // shows it otherwise.
                        productListFragment.mProductList.setVisibility(isProductsEmpty ? View.GONE : View.VISIBLE);
                    } else {
                        // A non-200 status shows the server error dialog and rolls the page back.
                        getBaseActivity().showServerErrorDialog(AuctionSearchResultPageFragment.this);
                        restoreLoadedPage();
                    }
                }
            });
        } else {
            // Offline: the spinner stops, the page rolls back and the no-connection dialog
            // appears, with no request sent.
            swipeRefreshLayout.setRefreshing(false);
            restoreLoadedPage();
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    private void restoreLoadedPage() {
        isPreventClick = false;
        if (page != loadedPage) {
            page = loadedPage;
            setHighlightPagination();
        }
    }

    /**
     * The full-screen dialog appears on the first load or on page 0 when the request did not come
     * from a swipe. The footer indicator appears for later pages, and nothing extra appears during
     * a swipe, whose own spinner is already visible.
     */
    private void manageDifferentLoaderVisibility() {
        if ((productListResponseModel == null || (page == 0 && !swipeRefreshLayout.isRefreshing()))) {
            getBaseActivity().showProgressDialog();
        } else if (!swipeRefreshLayout.isRefreshing()) {
            productListFragment.showFooterProgressIndicator(true);
        }
    }

    /**
     * Turns the response into list models, fills mProductMap, productListTemp, the code list and
     * the channels, sets the found-items text, installs the filters and sort options once,
     * rebuilds the page buttons when needed and hands the list to the child.
     */
    private void processProductListResponse(ProductListResponseModel productListResponseModel) {
        // An existing non-empty channel list is kept, so codes from this response are appended to
        // it.
        if(pubNubChannels == null || pubNubChannels.size() == 0){
            pubNubChannels = new ArrayList<>();
        }
        searchInfoLayout.setVisibility(View.VISIBLE);
        List<ProductModel> products = productListResponseModel.getProductListInformation().getProducts();
        List<AuctionProductModel> productList = new ArrayList<>();
        productListTemp = new ArrayList<>();
        String mTotalItems = String.valueOf("" + productListResponseModel.getProductListInformation().getTotalProduct());
        // Text is the "we found" string, a space, the total, a space, the "products" string and
        // the keyword in quotes. The span starts one character after the "we found" string and
        // covers the digits of the total. Example: with an 8-character prefix and 125 items, the
        // span covers characters 9 to 12, which is "125".
        String text = getResources().getString(R.string.txt_search_we_found) + " " + mTotalItems + " " + getResources().getString(R.string.txt_search_products) + " '" + keyword + "'";
        Spannable spannable = new SpannableString(text);
        // The count is colored red when the total is zero and shown with the no-result message;
        // otherwise it uses the link color.
        if (productListResponseModel.getProductListInformation().getTotalProduct() == 0) {
            noResultInfoText.setVisibility(View.VISIBLE);
            noResultInfoText.setText(R.string.search_no_result_message);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lightRed)), getResources().getString(R.string.txt_search_we_found).length() + 1, (getResources().getString(R.string.txt_search_we_found).length() + 1) + mTotalItems.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            noResultInfoText.setVisibility(View.GONE);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.phone_link)), getResources().getString(R.string.txt_search_we_found).length() + 1, (getResources().getString(R.string.txt_search_we_found).length() + 1) + mTotalItems.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        totalItemsFoundText.setText(spannable, TextView.BufferType.SPANNABLE);

        // Each product is added in response order to the list, the SKU lookup list, the map, the
        // code string and the channel list. List position therefore matches the index used by
        // startRequestBidNow and manageOutbidLabel.
        for (ProductModel product : products) {
            ProductInfoModel productInfo = product.getProductInfo();
            PriceModel price = productInfo.getPrice();

            AuctionProductModel auctionProductModel = new AuctionProductModel();
            auctionProductModel.setCurrentPrice(price.getCurrent());
            auctionProductModel.setRetPrice(price.getOriginal());
            auctionProductModel.setSaving(price.getSale().getSavedPercentage());
            auctionProductModel.setName(ProductListHelper.decodeString(productInfo.getName()));
            auctionProductModel.setImage(productInfo.getImages());
            auctionProductModel.setSkuId(productInfo.getSku());
            auctionProductModel.setVideoUrl(productInfo.getVideo());
            auctionProductModel.setProductLink(productInfo.getLink());
            auctionProductModel.setQuantity(productInfo.getQty());
            auctionProductModel.setRequiredCode(productInfo.getRequiredCode());
            auctionProductModel.setBidderName(productInfo.getAuction().getName());
            auctionProductModel.setBidCount(productInfo.getAuction().getCount());
            auctionProductModel.setStartDate(productInfo.getAuction().getStartDate());
            auctionProductModel.setEndDate(productInfo.getAuction().getEndDate());
            auctionProductModel.setItemStatusImageResource(R.drawable.sold);
            auctionProductModel.setAuctionCode(productInfo.getAuctionCode());
            productListTemp.add(auctionProductModel);

            productList.add(auctionProductModel);
            mProductMap.put(productInfo.getAuctionCode(),auctionProductModel);
            auctioncodeListToUpdate.append(productInfo.getAuctionCode());
            auctioncodeListToUpdate.append(",");
            pubNubChannels.add(productInfo.getAuctionCode());
        }

        AuctionProductListModel auctionProductList = new AuctionProductListModel();
        auctionProductList.setProducts(productList);

        // The filter list is installed only while mFilter is null, which is once per new search or
        // cleared refine.
        if(mFilter == null) {
            mFilter = productListResponseModel.getProductListInformation().getFilter();
            productListFragment.setRefine(mFilter);

            // When the helper does not find mandatoryFilter among the returned filters, it becomes
            // the refine string and is no longer sent as a prefix.
            if (!com.quavavel.mobile.liquidationchannel.util.ProductListHelper.isInFilter(mFilter, mandatoryFilter)) {
                filterParams = mandatoryFilter;
                mandatoryFilter = null;
            }
        }

        if (productListResponseModel.getProductListInformation().getSortBy() != null) {
            productListFragment.setSortBy(productListResponseModel.getProductListInformation().getSortBy());
            setDefaultSortBy(productListResponseModel.getProductListInformation().getSortBy());
        }

        if(isChangeSort){
            productListFragment.reFreshProductList();
            isChangeSort = false;
        }

        // Marks this page as successfully shown; restoreLoadedPage returns to it later.
        loadedPage = page;
        boolean isNeedRefreshPaginationView = false;

        if(totalPages != productListResponseModel.getProductListInformation().getTotalPages()){
            totalPages = productListResponseModel.getProductListInformation().getTotalPages();
            isNeedRefreshPaginationView = true;
        }

        // The buttons are rebuilt when page falls before the window start or after its end, when
        // there are no buttons yet, or when the page count changed. Example: with window 1..5,
        // page 5 (button "6") is greater than 4, so the buttons are rebuilt.
        if((mStartPagination > 0 && page < mStartPagination-1) || page > (mEndPagination-1) || mPaginationItemContainer.getChildCount() == 0 || isNeedRefreshPaginationView){
            createPaginationView();
        }

        productListFragment.setCurrentTime(currentTimeHeader);
        productListFragment.setProductList(auctionProductList, page);
        productListFragment.showFilterOption(true);
        productListFragment.showViewOption(true);
        productListFragment.setLoadingMoreData(false);
        // Removes the trailing comma. This relies on at least one product having been appended,
        // which the caller checks with isProductsEmpty.
        auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);
        // The listener is cleared first, then set again with the full channel list.
        if (getActivity() != null && pubNubChannels != null && pubNubChannels.size() > 0) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
            ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
        }
    }

    /**
     * Rebuilds the page buttons for the window that holds page. Example with 12 pages: the first
     * build gives 1..5; page 5 moves to 6..10; page 10 moves to 11..12; going back to page 9 from
     * there gives 6..10 again.
     */
    private void createPaginationView(){
        if(mPaginationItemContainer.getChildCount() > 0){
            mPaginationItemContainer.removeAllViews();
        }

        // A back window is needed when page lies before the current start. The name isNextWindow
        // covers a page that is still inside or before the current end.
        boolean isBackWindow = (mStartPagination > 0 && page < mStartPagination-1);
        boolean isNextWindow = (page <= (mEndPagination-1));
        int previousEndPagination = mEndPagination;

        if(isNextWindow && !isBackWindow){
            // A page still inside the window only clamps the end to totalPages. Example: window
            // 1..5 with totalPages dropping to 3 gives 1..3.
            mEndPagination = (mEndPagination >= totalPages ? totalPages : mEndPagination);
        } else if(isBackWindow){
            // Moves to the block of five that holds the page, so page 0 gives 1..5.
            mStartPagination = (page / 5) * 5 + 1;
            mEndPagination = Math.min(mStartPagination + 4, totalPages);
        } else {
            // The first build ends at 5, or at totalPages if that is smaller. Later forward moves
            // add 5, clamped to totalPages: 5 becomes 10, and 10 becomes 12 when there are 12
            // pages.
            mEndPagination = (mEndPagination == 0 ?  (totalPages <= 5 ? totalPages : 5) : (mEndPagination+5) < totalPages ? (mEndPagination + 5) : totalPages);
            // the next window starts right after the previous one
            mStartPagination = (mStartPagination == 0 ? 1 : (previousEndPagination + 1));
        }

        // The start is kept at 1 or more.
        mStartPagination = (mStartPagination < 1 ? 1 : mStartPagination);

        // Each button's tag holds its 1-based number; a tap sets page to that number minus one.
        for (int number = mStartPagination; number <= mEndPagination; number++) {
            TextView paginationItem = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.pagination_item, mPaginationItemContainer, false);
            paginationItem.setText(String.valueOf(number));
            paginationItem.setTag(number);
            final int pageIndex = number;
            paginationItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the current page, or any page while a request is pending, does
                    // nothing.
                    if (page != (pageIndex-1) && !isPreventClick) {
                        page = pageIndex-1;
                        goToOtherPage();
                    }
                }
            });
            mPaginationItemContainer.addView(paginationItem);
        }
        setHighlightPagination();
    }

    /**
     * Colors the button whose tag minus one equals page and shows or hides the arrows. It is
     * called before the response arrives, so the tapped page is highlighted right away.
     */
    private void setHighlightPagination(){

        TextView paginationItem;
        for (int i=0; i < mPaginationItemContainer.getChildCount(); i++){
            paginationItem = (TextView) mPaginationItemContainer.getChildAt(i);
            if(((Integer)paginationItem.getTag())-1 == page){
                paginationItem.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.pagination_highlight));
                paginationItem.setTextColor(ContextCompat.getColor(getActivity(),R.color.pagination_text_highlight));
            } else {
                paginationItem.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.pagination_non_highlight));
                paginationItem.setTextColor(ContextCompat.getColor(getActivity(),R.color.pagination_text_non_highlight));
            }
        }

        // On the first page only "next" shows. On a later page before the last one, both arrows
        // show.
        if(totalPages > 1 && page == 0){
            mNext.setVisibility(View.VISIBLE);
            mPrevious.setVisibility(View.INVISIBLE);
        } else if((page >= mStartPagination-1 || mStartPagination > 1) && page < totalPages-1) {
            mNext.setVisibility(View.VISIBLE);
            mPrevious.setVisibility(View.VISIBLE);
        } else if(page == mEndPagination-1 && totalPages > 1){
            mNext.setVisibility(View.INVISIBLE);
            mPrevious.setVisibility(View.VISIBLE);
        } else {
            mNext.setVisibility(View.INVISIBLE);
            mPrevious.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts a request for the already-updated page. The highlight changes at once, isChangeSort
     * makes the child refresh its list when the response lands, and the list scrolls to the top.
     */
    private void goToOtherPage(){
        // Set before the request, and cleared again when the search response arrives or the
        // request fails.
        isPreventClick = true;
        isChangeSort = true;
        setHighlightPagination();
        cancelUpdateAuctionProductList();
        getBaseActivity().showProgressDialog();
        startRequestProductList(keyword);
        onBackToTopNavigate();
    }

    public void onBackToTopNavigate() {
        if(productListFragment != null && productListFragment.mProductList != null && productListFragment.mProductList.getLayoutManager() != null)
            productListFragment.mProductList.getLayoutManager().scrollToPosition(0);
    }

    /**
     * Same body as cancelUpdateAuctionList. The code list is reset unless the fragment is paused
     * and still attached, and the activity's running-request map is passed to stopRequest.
     */
    public void cancelUpdateAuctionProductList(){
        if (!isPaused || isDetach) {
            auctioncodeListToUpdate = new StringBuilder();
        }

        if (getBaseActivity() != null && getBaseActivity().getCurrentRunningRequest() != null)
            RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
    }

    /**
     * Takes the first sort option marked selected. If none is selected and no sort was chosen
     * before, it falls back to the first option of the stored response. An empty list leaves
     * currentSort unchanged.
     */
    private void setDefaultSortBy(List<SortByModel> sortList) {
        if (!sortList.isEmpty()) {
            for (SortByModel sortByModel : sortList) {
                if (sortByModel.isSelected()) {
                    currentSort = sortByModel.getValue();
                    break;
                }
            }
            if (currentSort == null) {
                currentSort = productListResponseModel.getProductListInformation().getSortBy().get(0).getValue();
            }
        }
    }

    /**
     * Rebuilds the list from the stored response after a bid or a channel message. It reuses each
     * model from mProductMap by auction code so the child keeps the same objects, then refreshes
     * the child and passes it the data.
     */
    public void updateListData() {
        List<ProductModel> products = productListResponseModel.getProductListInformation().getProducts();
        List<AuctionProductModel> productList = new ArrayList<>();
        for (ProductModel product : products) {
            ProductInfoModel productInfo = product.getProductInfo();
            PriceModel price = productInfo.getPrice();

            AuctionProductModel auctionProductModel = mProductMap.get(productInfo.getAuctionCode());
            if(auctionProductModel == null){
                auctionProductModel = new AuctionProductModel();
            }

            auctionProductModel.setCurrentPrice(price.getCurrent());
            auctionProductModel.setRetPrice(price.getOriginal());
            auctionProductModel.setSaving(price.getSale().getSavedPercentage());
            auctionProductModel.setName(ProductListHelper.decodeString(productInfo.getName()));
            auctionProductModel.setSkuId(productInfo.getSku());
            // The video URL comes from productListTemp by SKU instead of the product info.
            auctionProductModel.setVideoUrl(getVideoUrl(productInfo.getSku()));
            auctionProductModel.setProductLink(productInfo.getLink());
            auctionProductModel.setQuantity(productInfo.getQty());
            auctionProductModel.setRequiredCode(productInfo.getRequiredCode());
            auctionProductModel.setBidderName(productInfo.getAuction().getName());
            auctionProductModel.setBidCount(productInfo.getAuction().getCount());
            auctionProductModel.setStartDate(productInfo.getAuction().getStartDate());
            auctionProductModel.setEndDate(productInfo.getAuction().getEndDate());
            auctionProductModel.setItemStatusImageResource(R.drawable.sold);
            auctionProductModel.setAuctionCode(productInfo.getAuctionCode());
            // Unlike processProductListResponse, this also sets the auto-bid value, which
            // startRequestBidNow reads as getMaxBid.
            auctionProductModel.setMaxBid(productInfo.getAuction().getAutoBid());
            // setCurrentTime runs for every product, so the last product's server time, or the
            // header time when that is 0 or less, is the value that remains.
            if (productInfo.getCurrentServerTime() > 0) {
                productListFragment.setCurrentTime(productInfo.getCurrentServerTime());
            } else {
                productListFragment.setCurrentTime(currentTimeHeader);
            }

            productList.add(auctionProductModel);
        }


        AuctionProductListModel auctionProductList = new AuctionProductListModel();
        auctionProductList.setProducts(productList);
        productListFragment.reFreshProductList();
        productListFragment.updateData(auctionProductList);
    }

    /**
     * Case-insensitive linear search over the last processed models; returns null when the list
     * has not been built or no SKU matches.
     */
    public String getVideoUrl(String skuId){

        if (productListTemp != null) {
            for (int inc = 0; inc < productListTemp.size(); inc++){

                if(skuId.equalsIgnoreCase(productListTemp.get(inc).getSkuId()))
                    return productListTemp.get(inc).getVideoUrl();
            }
        }
        return null;
    }

    @Override
    public void onProductClicked(AuctionProductListFragment listFragment, AuctionProductModel auctionProduct) {

        // Opens the detail screen with the product link, this screen's title and the mode value
        // 10.
        ProductDetailsPageFragment productDetailsPageFragment = new ProductDetailsPageFragment();
        pdpParseData.putString("ProductDetailPageData", auctionProduct.getProductLink());
        pdpParseData.putString("ProductListPageDataTitle", title);
        pdpParseData.putInt("productListPageDataMode", 10);
        productDetailsPageFragment.setArguments(pdpParseData);
        parentFragment.pushFragment(productDetailsPageFragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onProductVideoClicked(AuctionProductListFragment listFragment, String videoUrl) {
        // Pushes the full-screen video screen with "ShopTab" as the parent tag, then hides the
        // search bar through MainActivity.
        FullScreenVideoViewerPageFragment fullScreenVideoViewerPageFragment = new FullScreenVideoViewerPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parentFragmentTag", "ShopTab");
        bundle.putString("videoUrl", videoUrl);
        fullScreenVideoViewerPageFragment.setArguments(bundle);
        parentFragment.pushFragment(fullScreenVideoViewerPageFragment, "FullScreenVideoViewerPageFragment", true);
        ((MainActivity) getBaseActivity()).hideSearchComponent();
    }


    @Override
    public void onInputUserBidClicked(AuctionProductListFragment auctionProductListFragment, final AuctionProductModel auctionProductModel, final int pos) {
        // Drops the first character of the current price and adds one. Example: "$25" gives a
        // minimum of 26; a price shorter than two characters counts as 0 and gives 1.
        String num = !auctionProductModel.getCurrentPrice().isEmpty() && auctionProductModel.getCurrentPrice().length() >= 2 ? auctionProductModel.getCurrentPrice().substring(1) : "0";
        int minimumBid = (Integer.parseInt(num) + 1);
        String t = "Please enter minimum $" + minimumBid + " for bid.";
        showInputBidDialog(auctionProductModel, minimumBid, "ENTER AMOUNT", t , pos , "");
    }



    /**
     * Shows a bid dialog prefilled with minimumBid. With error codes M3026, M3012 or M3013 the
     * field, divider and button are hidden, leaving only the message and the close button.
     */
    public void showInputBidDialog(final AuctionProductModel auctionProductModel,final int minimumBid, String title, String message, final int pos , String errorCode) {
        final Dialog d = new Dialog(getBaseActivity());
        d.setContentView(R.layout.input_bid_dialog);
        ImageView closeButton = (ImageView) d.findViewById(R.id.popup_dialog_bid_close);
        final Button bidNowButton = (Button) d.findViewById(R.id.bid_now_button);
        final TextView bidTitle = (TextView) d.findViewById(R.id.bid_dialog_title);
        TextView subTitle = (TextView) d.findViewById(R.id.bid_dialog_desc);
        final EditText inputBidField = (EditText) d.findViewById(R.id.input_bid_field);
        final View bid_dialog_divider = d.findViewById(R.id.bid_dialog_divider);

        bidTitle.setText(title);
        subTitle.setText(message);
        inputBidField.setText(String.valueOf(minimumBid));

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        if (errorCode != null && (errorCode.equals("M3026")||errorCode.equals("M3012")||errorCode.equals("M3013"))){

            bid_dialog_divider.setVisibility(View.GONE);
            inputBidField.setVisibility(View.GONE);
            bidNowButton.setVisibility(View.GONE);

        }
        else {

            bidNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String minimumStr = inputBidField.getText().toString();
                    // The bid is sent only when the text is all digits and at least minimumBid;
                    // otherwise the title changes to the try-again text and the dialog stays open.
                    boolean isClose = (minimumStr.matches("[0-9]+")
                            && minimumStr.length() > 0
                            && Integer.parseInt(minimumStr) >= minimumBid)
                            || (auctionProductModel.getBidCount() == 0
                            && Integer.parseInt(minimumStr) >= minimumBid);
                    if (isClose) {
                        d.dismiss();
                        startRequestBidNow(auctionProductModel, Integer.parseInt(minimumStr), pos);
                    } else {
                        bidTitle.setText(R.string.try_again_text);
                    }
                }
            });

            // The field is disabled, so the value read on tap is the prefilled minimum.
            inputBidField.setEnabled(false);
        }

        // The dialog width is set to fill the window and the height to wrap its content; the
        // attributes are applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(d.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        d.show();
        d.getWindow().setAttributes(lp);
    }

    @Override
    public void onListModeClicked(View listButton, View gridButton, AuctionProductListFragment auctionProductListFragment) {
        productListFragment.showListMode();
        isGrid = false;
        setViewOptionButton();
    }

    @Override
    public void onGridModeClicked(View listButton, View gridButton, AuctionProductListFragment auctionProductListFragment) {
        productListFragment.showGridMode();
        isGrid = true;
        setViewOptionButton();
    }

    @Override
    public void onSortByItemClicked(View view, AuctionProductListFragment auctionProductListFragment, SortByModel sortByModel) {
        // A new sort restarts at page 0 and makes the next response refresh the child list.
        isChangeSort = true;
        currentSort = sortByModel.getValue();
        page = 0;
        startRequestProductList(keyword);
    }

    @Override
    public void onBidNowClicked(AuctionProductListFragment auctionProductListFragment, final AuctionProductModel productModel, String userBid, final int pos) {
        // Unauthenticated users are sent to the login flow; an empty bid does nothing.
        if (isAuthenticated) {
            if (!TextUtils.isEmpty(userBid)) {
                int inputBid = Integer.parseInt(userBid);
                //Substring is to strip away the $ sign
                String num = !productModel.getCurrentPrice().isEmpty() && productModel.getCurrentPrice().length() >= 2 ? productModel.getCurrentPrice().substring(1) : "0";

                int currentPrice = Integer.parseInt(num);
                // A bid at or below the current price opens the minimum-bid dialog, except that a
                // first bid equal to the price is allowed. Example at "$25": with 3 bids, 25 opens
                // the dialog; with 0 bids, 25 is sent and 24 opens the dialog.
                if (inputBid <= currentPrice && (productModel.getBidCount() != 0 || inputBid < currentPrice)) {
                    //Incremented by one because the minimum allowable bid is the current price + 1
                    int minimumBid = (Integer.parseInt(num) + 1);
                    String t = "Please enter minimum $" + minimumBid + " for bid.";
                    showInputBidDialog(productModel, minimumBid, "ENTER AMOUNT", t, pos, "");
                } else {
                    startRequestBidNow(productModel, inputBid, pos);
                }
            }
        } else {
            goToAuthenticationPage(parentFragment);
        }
    }


    @Override
    public void onLoadMore(AuctionProductListFragment listFragment) {
        // The page bar is shown or hidden as the child reports whether more data can load.
        mPaginationContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadNoMore(AuctionProductListFragment listFragment) {
        mPaginationContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRetailClicked(AuctionProductListFragment auctionProductListFragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_retail_title), getResources().getString(R.string.estimated_retail_message));
    }

    @Override
    public void onItemSold(String itemSold) {
        // A sold code is removed and only its own channel is unsubscribed; codes that are not in
        // the list are ignored.
        if(pubNubChannels != null && pubNubChannels.size() > 0){
          int position = pubNubChannels.indexOf(itemSold);
          if(position >= 0){
              Log.i("unsubscribed by pubnub", itemSold);
              pubNubChannels.remove(position);
                if(getActivity() != null)
              ((BaseActivity)getActivity()).unsubscribeParticularChannel(Arrays.asList(itemSold), this);
          }
        }
    }

    @Override
    public void onSavingClicked(AuctionProductListFragment auctionProductListFragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_saving_title), getResources().getString(R.string.estimated_saving_message));
    }

    @Override
    public void onApplyRefineClicked(AuctionProductListFragment auctionProductListFragment, String refineParams) {
        isChangeSort = true;
        // A new refine string restarts at page 0 and refreshes the child list when the response
        // lands.
        filterParams = refineParams;
        page = 0;
        startRequestProductList(keyword);
    }

    @Override
    public void onClearRefineClicked(AuctionProductListFragment auctionProductListFragment) {

    }

    private void handlePassedData() {
        // A missing key yields an empty keyword, which turns swipe refresh into a no-op.
        keyword = getArguments().getString("SearchKeywordData", "");
    }

    @Override
    public void onLeftButtonClicked() {
        // Running requests are stopped before the screen is popped, so no callback arrives for a
        // removed screen.
        RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
        parentFragment.popFragment();
    }

    private void setViewOptionButton() {
        // The icon of the active mode gets its selected image and the other gets its plain one.
        productListFragment.changeListButtonImage(isGrid ? R.drawable.list : R.drawable.list_selected);
        productListFragment.changeGridButtonImage(isGrid ? R.drawable.grid_selected : R.drawable.grid);
    }

    private void handleError(ErrorModel errorModel) {
        // Code M1005 shows the generic server dialog; any other code shows the server's own
        // message.
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    public void onPause() {
        // Requests are cancelled while isPaused is still false, so the code list is reset. A
        // cancelled search whose onFailure arrives after this point sees isPaused set and rolls
        // the page back.
        cancelUpdateAuctionList();
        isPaused = true;
        removeOutbidLabelHandler(false);
        if(getActivity() != null)
        ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
        super.onPause();
    }

    /**
     * With isFinalDestroy false, any pending label clearing is reposted with no delay instead of
     * waiting out its timer. With true, or when there is no activity, handler or callback, both
     * fields are set to null.
     */
    private void removeOutbidLabelHandler(boolean isFinalDestroy){
        if(getActivity() != null && outbidLabelHandler != null && outbidRunnable != null){
            outbidLabelHandler.removeCallbacks(outbidRunnable);
            if (isFinalDestroy) {
                outbidRunnable = null;
                outbidLabelHandler = null;
            } else {
                outbidLabelHandler.postDelayed(outbidRunnable, 0);
            }
        } else {
            outbidRunnable = null;
            outbidLabelHandler = null;
        }
    }

    @Override
    public void onDetach() {
        // isDetach is set after the cancel, so the code list is reset; callbacks that arrive later
        // see isDetach and skip their view work.
        cancelUpdateAuctionList();
        isDetach = true;
        removeOutbidLabelHandler(true);
        if(getActivity() != null)
        ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
        super.onDetach();
    }

    public void cancelUpdateAuctionList() {
        if (!isPaused || isDetach) {
            auctioncodeListToUpdate = new StringBuilder();
        }

        if (getBaseActivity() != null && getBaseActivity().getCurrentRunningRequest() != null)
            RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
    }



    /**
     * Sends a bid with the auction code, price and current Unix time in seconds. On success it
     * updates the stored response at pos and rebuilds the list; on an error it shows the outbid
     * label or a try-again dialog.
     */
    public void startRequestBidNow(final AuctionProductModel productModel,int bidPrice, final int pos) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            BidNowRequestModel bidNowRequestModel = new BidNowRequestModel();
            bidNowRequestModel.setAuctionCode(productModel.getAuctionCode());
            bidNowRequestModel.setBidPrice(bidPrice);
            bidNowRequestModel.setTimeStamp(System.currentTimeMillis()/1000L);

            RisingAuctionsAPI auctionsAPI = RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class);
            Call<BidNowResponseModel> bidNowAPICall = auctionsAPI.bidNow(bidNowRequestModel);

            getBaseActivity().showProgressDialog();
            // Registered under "bidNowApi" so the cancel methods can stop it.
            getBaseActivity().getCurrentRunningRequest().put("bidNowApi", bidNowAPICall);

            bidNowAPICall.enqueue(new CommonCallback<BidNowResponseModel>(this, "bidNowApi",getBaseActivity()) {
                @Override
                public void onFailure(Call<BidNowResponseModel> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                public void onSuccess(Call<BidNowResponseModel> call, Response<BidNowResponseModel> response) {
                    Headers headers = response.headers();
                    currentTimeHeader = getCurrentTimeHeader(headers);

                    BidNowResponseModel responseModel = response.body();

                    if (response.code() == 200) {
                        getBaseActivity().dismissProgressDialog();

                        // A product with a non-empty max-bid value is treated as an auto-bid; its
                        // result only rebuilds the list, even when the body holds an error.
                        boolean isAutoBid = !TextUtils.isEmpty(productModel.getMaxBid());

                        if (responseModel.getError() == null || isAutoBid) {

                            if (!isAutoBid) {
                                // For a normal bid, the stored product at pos gains one bid and
                                // its current price becomes "$" plus the bid, before
                                // updateListData rebuilds from it. Example: a bid of 30 on an item
                                // with 4 bids stores 5 bids and "$30".
                                int bidCounts = productListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().getAuction().getCount();
                                productListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().getAuction().setCount(bidCounts + 1);
                                productListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().getPrice().setCurrent("$" + bidPrice);

                                updateListData();
                            } else {

                                updateListData();
                            }

                        } else {
                            String num = !productModel.getCurrentPrice().isEmpty() && productModel.getCurrentPrice().length() >= 2 ? productModel.getCurrentPrice().substring(1) : "0";
                            int minimumBid = (Integer.parseInt(num) + 1);
                            String t = responseModel.getError().getMessage();

                            // Error code M3013 only shows the timed outbid label. Other codes
                            // reopen the dialog titled "TRY AGAIN" with the server's message, and
                            // the code decides whether the input is hidden.
                            if (responseModel.getError().getCode().equals("M3013")) {
                                manageOutbidLabel(pos);
                            } else {
                                showInputBidDialog(productModel, minimumBid, "TRY AGAIN", t, pos, responseModel.getError().getCode());
                            }
                        }
                    } else {
                        getBaseActivity().showServerErrorDialog(AuctionSearchResultPageFragment.this);
                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Shows the outbid label at pos, marks that product as outbid in the stored response, and
     * schedules createOutbidRunnable to clear both after five seconds.
     */
    private void manageOutbidLabel(int pos){
        if(productListResponseModel.getProductListInformation() != null &&
                productListResponseModel.getProductListInformation().getProducts() != null &&
                productListResponseModel.getProductListInformation().getProducts().get(pos) != null &&
                productListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo() != null){

            productListFragment.manageOutbidVisibility(pos, true);
            productListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().setOutbid(true);
            outbidRunnable = createOutbidRunnable(pos);
            outbidLabelHandler = new Handler();
            if (outbidRunnable != null)
                outbidLabelHandler.postDelayed(outbidRunnable, 5000);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a result for request code 99 returns OK, login state is read again.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            validateLoginStatus();
        }
    }

    /**
     * Authenticated means an auth token exists and a "userId" preference is stored. The adapter is
     * told the result only when it exists; otherwise isAuthenticated keeps its previous value.
     */
    public void validateLoginStatus() {
        authToken = LocalStorage.getAuthToken();
        if(productListFragment.mAdapter != null){
            isAuthenticated = authToken != null && Preferences.getPreferences().getString("userId", null) != null;
            if (isAuthenticated) {
                productListFragment.mAdapter.setUserLogin(true);
            } else {
                productListFragment.mAdapter.setUserLogin(false);
            }
        }
    }

    @Override
    public void onResume() {

        if (isPaused)
            isPaused = false;

        // Channels saved before the pause are subscribed again, clearing the old listener first.
        if (getActivity() != null && pubNubChannels != null && !pubNubChannels.isEmpty()) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
            ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
        }

       // A message kept in Constants while the screen was not listening is applied once, then
       // cleared so it is not applied again.
       if(Constants.pubnubMessage!=null) {
           onPubNubMessageReceived(Constants.pubnubMessage);
           Constants.pubnubMessage = null;
       }
        super.onResume();
    }

    /**
     * With a filter in use, the filter row and no-product view show and the search info hides.
     * Without one, the search info shows a red 0 and the no-result text. Page buttons are removed,
     * so the next processed response rebuilds them.
     */
    private void handleNoResultFound(boolean isProductsEmpty, boolean isFilterUsed) {
        productListFragment.filterOptionsInline.setVisibility(isFilterUsed ? View.VISIBLE : View.GONE);
        productListFragment.mProductList.setVisibility(isProductsEmpty ? View.GONE : View.VISIBLE);
        productListFragment.noProductList.setVisibility(isFilterUsed ? View.VISIBLE : View.GONE);
        productListFragment.listViewOptions.setVisibility(isProductsEmpty ? View.GONE : View.VISIBLE);
        searchInfoLayout.setVisibility(isFilterUsed ? View.GONE : View.VISIBLE);
        String mTotalItems = String.valueOf("0");
        String text = getResources().getString(R.string.txt_search_we_found) + " " + mTotalItems + " " + getResources().getString(R.string.txt_search_products) + " '" + keyword + "'";
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lightRed)), getResources().getString(R.string.txt_search_we_found).length() + 1, (getResources().getString(R.string.txt_search_we_found).length() + 1) + mTotalItems.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalItemsFoundText.setText(spannable, TextView.BufferType.SPANNABLE);
        noResultInfoText.setVisibility(isFilterUsed ? View.GONE : View.VISIBLE);
        noResultInfoText.setText(R.string.search_no_result_message);
        mPaginationItemContainer.removeAllViews();
    }

    @Override
    public void onPubNubMessageReceived(JsonElement messageBody) {
        Log.i(toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + messageBody);
        // Work moves to the UI thread. Messages are ignored while detached, during a swipe refresh
        // or while the child is loading more.
        getActivity().runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (!isDetach && swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing() && !productListFragment.isLoadingMoreData) {
                            // The stored response is replaced by what
                            // isPubNubAuctionProductUpdated returns, and the list is rebuilt only
                            // when that value is non-null.
                            productListResponseModel = isPubNubAuctionProductUpdated(productListResponseModel, messageBody);
                            if (productListResponseModel != null) {
                                updateListData();
                            }
                        }
                    }
                }
        );
    }

    /**
     * Clears the outbid label at the given position and then, when it is still the latest
     * callback, drops the handler and callback.
     */
    private Runnable createOutbidRunnable(final int outBidPosition){
        return new Runnable() {
            @Override
            public void run() {
                // Nothing runs once the fragment has no activity.
                if(getActivity() != null){
                    try {
                        Log.i("Runnable ", "run: ");
                        productListFragment.manageOutbidVisibility(outBidPosition, false);
                        productListResponseModel.getProductListInformation().getProducts().get(outBidPosition).getProductInfo().setOutbid(false);
                        // When a later outbid replaced outbidRunnable, that newer callback keeps
                        // its handler; only the current callback releases it.
                        if (outbidRunnable == this)
                            removeOutbidLabelHandler(true);
                    } catch (IndexOutOfBoundsException e) {
                        // the list changed since the outbid label was shown
                    }
                }
            }
        };
    }
}
