/*
 * Shows auction products in a grid, 90 per page, with a row of up to five numbered page buttons
 * and previous/next arrows. A page request goes through startRequestAuctionProductList. A
 * successful response is stored in productListResponseModel and turned by
 * processProductListResponse into AuctionProductModel objects for the child
 * AuctionProductListFragment. Bids go through a dialog and the bid API. Live messages on each
 * product's auction-code channel, received through the base activity, update the stored response,
 * and updateProductListData redraws the list from it. Page, loadedPage, totalPages and
 * isPreventClick are shared by the click handlers and the callbacks, and callers must set page
 * before asking for a page.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.AccountAPI;
import com.quavavel.mobile.liquidationchannel.api.RisingAuctionsAPI;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.BidNowRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionWonResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.BidNowResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PriceModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductModel;
import com.quavavel.mobile.liquidationchannel.util.Constants;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.fragment.AuctionProductListFragment;
import com.quavavel.mobile.vglomnichannel.fragment.RisingAuctionsBasicFragment;
import com.quavavel.mobile.vglomnichannel.listener.AuctionProductListFragmentListener;
import com.quavavel.mobile.vglomnichannel.listener.RisingAuctionBasicFragmentListener;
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

/**
 * Displays a paginated list of auction products with the rising auctions menu.
 */

public class AuctionProductListPageFragment extends BaseFragment implements AuctionProductListFragmentListener, RisingAuctionBasicFragmentListener, BaseActivity.PubNubMessageListener {

    /**
     * Latest list response; it is null until the first successful page. A load-more response
     * appends its products here, while a successful bid and live messages change it in place.
     * manageDifferentLoaderVisibility and restoreLoadedPage read its nullness to tell a first load
     * from a later one.
     */
    private ProductListResponseModel productListResponseModel;
    private RisingAuctionsBasicFragment risingAuctionsBasicFragment;
    private SwipeRefreshLayout swipeRefreshLayout;
    private NavigationFragment parentFragment;
    private AuctionProductListFragment productListFragment;
    /**
     * The button row, the container that also holds the arrows, and the collapsible
     * manage-auctions panel.
     */
    private LinearLayout mPaginationItemContainer, mPaginationContainer, manageAuctionsOptions;
    /**
     * Maps an auction code to its display object. It is emptied at the start of every request and
     * filled while a response is processed. updateProductListData reuses these same objects, so
     * the adapter's items are updated rather than replaced.
     */
    private Map<String, AuctionProductModel> mProductMap;
    private ImageView mPrevious;
    private ImageView mNext;
    private String baseCategoryLink;
    /**
     * Value of the "filter" query parameter. It is sent joined in front of filterParams. If the
     * first response's filter list does not contain it, it is moved into filterParams.
     */
    private String mandatoryFilter;
    /**
     * Refine string chosen by the user in onApplyRefineClicked, or the mandatory filter moved here
     * by processProductListResponse.
     */
    private String filterParams;
    private String currentCategory;
    private String currentSort;
    /**
     * When true, the next processed response calls reFreshProductList before setting the new
     * products. Sort, refine and page changes set it, and the response clears it.
     */
    private boolean isChangeSort = false;
    private boolean isGrid = false;
    /**
     * isPaused stops initializeUI from re-reading the arguments when the view is rebuilt. isDetach
     * makes callbacks that arrive after detach skip their UI work.
     */
    private boolean isAuthenticated, isDetach = false, isPaused = false;

    private static final int startIndex = 0;
    private static final int endIndex = 0;
    private static final int totalProduct = 0;
    /**
     * page is zero-based, while page buttons show page + 1. Sort and refine set totalPages to 0.
     * That stops restoreLoadedPage from rolling back, and the new response's total then always
     * differs, which forces the buttons to be rebuilt.
     */
    private int page, totalPages = 1;
    /**
     * Index of the page whose response was last processed. restoreLoadedPage moves page back to it
     * when a page move fails.
     */
    private int loadedPage = 0;
    /**
     * One-based labels of the first and last visible page buttons. Both are 0 until
     * createPaginationView first runs.
     */
    private int mStartPagination, mEndPagination;
    private String currentText, q;

    private List<FilterModel> mFilter;

    private String homeBannerType;

    private TextView manageAuctionsDropdown;

    /**
     * This handler and runnable hide an item's outbid label 5 seconds after manageOutbidLabel
     * shows it.
     */
    Handler outbidLabelHandler;
    Runnable outbidRunnable;

    /**
     * Comma-joined auction codes of the processed products. cancelUpdateAuctionProductList resets
     * it, except while the fragment is paused but still attached.
     */
    private StringBuilder auctioncodeListToUpdate;
    /**
     * Auction codes subscribed for live messages, with no duplicates. onItemSold removes a code
     * and onDetach clears the list.
     */
    List<String> pubNubChannels = new ArrayList<>();
    /**
     * Display objects from the last processed response. updateProductListData looks up each
     * product's video URL in it by SKU.
     */
    private List<AuctionProductModel> productListTemp;
    /**
     * Destination stored before the login screen opens (request code 99), so onActivityResult can
     * go there after a successful login.
     */
    private String mTargetPage;

    private ImageView ivManageAuctionsDropdown;

    private String title;
    private boolean refreshedBySwipe = false;
    /**
     * Server time read from the last list or bid response headers by getCurrentTimeHeader, and
     * passed to the list through setCurrentTime.
     */
    private long currentTimeHeader;
    /**
     * True while a page change is waiting for its response. The page buttons and the arrows ignore
     * clicks while it is set.
     */
    private boolean isPreventClick;

    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_auction_product_list_page;
    }

    @Override
    protected void initializeUI(View view) {

        // The builder is created only when missing, because the field outlives view recreation.
        if (auctioncodeListToUpdate == null) {
            auctioncodeListToUpdate = new StringBuilder();
        }

        // The parent navigation fragment pushes the details, account and login pages and pops this
        // one.
        parentFragment = (NavigationFragment) getParentFragment();

        // Both child fragments come from this fragment's layout, and this fragment listens to each
        // of them.
        risingAuctionsBasicFragment = (RisingAuctionsBasicFragment) getChildFragmentManager().findFragmentById(R.id.rising_auctions_basic_fragment);
        risingAuctionsBasicFragment.setRisingAuctionBasicFragmentListener(this);

        productListFragment = (AuctionProductListFragment) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        productListFragment.setAuctionProductListFragmentListener(this);
        // Filter and view options stay hidden until a response arrives, or until the restored
        // state below turns them back on.
        productListFragment.setGrid(true);
        productListFragment.showFilterOption(false);
        productListFragment.showViewOption(false);

        // Must run after productListFragment is assigned, because it pushes the login state to
        // that fragment's adapter.
        validateLoginStatus();
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);

        ivManageAuctionsDropdown = view.findViewById(R.id.iv_manage_auction_dropdown);
        manageAuctionsDropdown = view.findViewById(R.id.manage_auction_dropdown);
        manageAuctionsOptions = view.findViewById(R.id.manage_auctions_content);

        mPaginationItemContainer = view.findViewById(R.id.pagination_item_container);
        mPrevious = view.findViewById(R.id.pagination_previous);
        mNext = view.findViewById(R.id.pagination_next);
        mPaginationContainer = view.findViewById(R.id.pagination_container);

        // Arguments are parsed only when the view is built after creation, not after a pause. That
        // way the sort, filter and page chosen since then are kept when the user returns.
        if (!isPaused) {
            handlePassedData();
        }

        // A request is made only when no response is cached. When the view is rebuilt after
        // navigation, the cached state is shown instead.
        if (productListResponseModel == null && baseCategoryLink != null) {
            startRequestAuctionProductList(baseCategoryLink);
        } else {
            productListFragment.showFilterOption(true);
            productListFragment.showViewOption(true);
        }

        setViewOptionButton();
        if (!TextUtils.isEmpty(title)) {
            setTitle(title.toUpperCase());
        } else {
            showLogo(true);
        }

        swipeRefreshLayout.setRefreshing(false);

        // Pulling to refresh only stops the indicator again; it does not reload the list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Each click toggles the panel with ViewUtil's expand and collapse helpers. The icon changed
     * is always ivManageAuctionsDropdown, whatever views are passed in.
     */
    public void bindDropdown(TextView dropdown, LinearLayout content) {
        dropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content.getVisibility() == View.GONE) {
                    ViewUtil.expand(content, null);
                    ivManageAuctionsDropdown.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_expand_more_black_24dp));
                } else {
                    ViewUtil.collapse(content, null);
                    ivManageAuctionsDropdown.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_arrow_right_black_24dp));
                }
            }
        });
    }

    private void startRequestAuctionProductList(String baseCategoryParam) {

        // The map is replaced even when there is no network, so entries for the old page are
        // dropped before any new response.
        mProductMap = new HashMap<>();

        if (NetworkManager.isInternetAvailable(getBaseActivity())) {

            // Picks the full-screen progress dialog or the footer indicator before the request
            // starts.
            manageDifferentLoaderVisibility();

            // Stops every running request and resets the auction-code list, so a slower older
            // response cannot overwrite this one.
            cancelUpdateAuctionProductList();

            RisingAuctionsAPI service = RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class);

            // If both filters are set they are joined as is, with mandatoryFilter first. If only
            // one is set it is used alone. If neither is set, filterVal stays null.
            String filterVal = null;
            if (!TextUtils.isEmpty(mandatoryFilter) && !TextUtils.isEmpty(filterParams)){
                filterVal = mandatoryFilter + filterParams;
            }else if (!TextUtils.isEmpty(mandatoryFilter)){
                filterVal = mandatoryFilter;
            }else if (!TextUtils.isEmpty(filterParams)){
                filterVal = filterParams;
            }

            // Page size is fixed at 90, matching the 90 used when counting products in
            // processProductListResponse.
            Call<ProductListResponseModel> auctionProductList = service.getAuctionProductList(baseCategoryParam,
                    filterVal , currentCategory, currentSort, q, page, 90, currentText);

            // The "rasearch" banner type switches to the search endpoint, which takes no category,
            // q or text.
            if ("rasearch".equalsIgnoreCase(homeBannerType)){
                auctionProductList = service.auctionProductSearch(baseCategoryParam,
                        filterVal, currentSort, page, 90);
            }

            // Registering the call under "plpAuction" lets RESTClientAPI.stopRequest cancel it
            // with the other running requests.
            getBaseActivity().getCurrentRunningRequest().put("plpAuction", auctionProductList);
            // Captured so that a failure is rolled back only if the user has not moved to another
            // page since the request was sent.
            final int requestedPage = page;

            auctionProductList.enqueue(new CommonCallback<ProductListResponseModel>(this, "plpAuction", getBaseActivity()) {
                @Override
                public void onFailure(Call<ProductListResponseModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // Rolls back on a real failure. It also rolls back on a cancel made while the
                    // fragment is paused, because onPause cancels running requests.
                    if (!isDetach && page == requestedPage && (!call.isCanceled() || isPaused)) {
                        restoreLoadedPage();
                    }
                }

                @Override
                public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> responses) {

                    swipeRefreshLayout.setRefreshing(false);
                    productListFragment.showFooterProgressIndicator(false);

                    Headers headers = responses.headers();
                    // The server time is kept even when the status is not 200, since it is read
                    // before that check.
                    currentTimeHeader = getCurrentTimeHeader(headers);

                    // The refresh indicators are reset even after detach; the rest is skipped
                    // then. isPreventClick is cleared here, so page buttons work again only once a
                    // response arrives while attached, or the request fails.
                    if (!isDetach){
                        isPreventClick =false;
                        if (responses.code() == 200) {
                            processAuctionProductListResponse(responses);
                        } else {
                            getBaseActivity().showServerErrorDialog(AuctionProductListPageFragment.this);
                            restoreLoadedPage();
                        }

                        // When the user is logged in, each list response is followed by a request
                        // for the won-auctions count shown in the menu.
                        if (isAuthenticated) {
                            startRequestAuctionCart();
                        }
                    }
                }
            });
        } else {
            // With no connection, any page move already made is undone before the dialog appears.
            swipeRefreshLayout.setRefreshing(false);
            restoreLoadedPage();
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Example: loadedPage is 2, the user taps next so page becomes 3, and the request fails. Page
     * goes back to 2 and the highlight returns to button 3.
     */
    private void restoreLoadedPage() {
        isPreventClick = false;
        // Only a page move is undone. A sort or refine (totalPages reset to 0) or a first load
        // (nothing shown yet) keeps the page it asked for.
        if (page != loadedPage && totalPages > 0 && productListResponseModel != null) {
            page = loadedPage;
            setHighlightPagination();
        }
    }

    /**
     * The first line turns refreshing off, so isRefreshing() is false in the tests that follow.
     * The rule is therefore: the full progress dialog when nothing is cached or page is 0,
     * otherwise the footer indicator.
     */
    private void manageDifferentLoaderVisibility() {
        swipeRefreshLayout.setRefreshing(false);
        if (productListResponseModel == null || (page == 0 && !swipeRefreshLayout.isRefreshing())) {
            getBaseActivity().showProgressDialog();
        } else {
            if (!swipeRefreshLayout.isRefreshing()) {
                productListFragment.showFooterProgressIndicator(true);
            }
        }
    }

    /**
     * Decides between the empty state, an error, appending, replacing or stepping back, and then
     * sets the empty-message and list visibility for every case.
     */
    private void processAuctionProductListResponse(Response<ProductListResponseModel> responses) {

        ProductListResponseModel responseModel = responses.body();
        // The response counts as empty when its error code is M0002 or when its product list is
        // empty.
        boolean isNoProduct = (responseModel.getError() != null && responseModel.getError().getCode().equals("M0002")) || (responseModel.getProductListInformation() != null && responseModel.getProductListInformation().getProducts().isEmpty());

        // An error while no products are shown hides the list controls. An empty result shows the
        // no-product view; any other error goes to handleError.
        if (responseModel.getError() != null && productListFragment.products.isEmpty()) {
            productListFragment.filterOptionsInline.setVisibility(isNoProduct ? View.GONE : View.VISIBLE);
            productListFragment.listViewOptions.setVisibility(isNoProduct ? View.GONE : View.VISIBLE);
            productListFragment.mProductList.setVisibility(isNoProduct ? View.GONE : View.VISIBLE);
            productListFragment.noProductList.setVisibility(isNoProduct ? View.VISIBLE : View.GONE);
            productListFragment.mTotalProductText.setVisibility(View.GONE);
            if (!isNoProduct) {
                handleError(responseModel.getError());
            }
        } else if (responseModel.getProductListInformation() != null && !isNoProduct) {
            // In load-more mode the new products are appended to the cached list. Otherwise the
            // whole cached response is replaced by this one.
            if (productListFragment.isLoadingMoreData) {
                productListFragment.setLoadingMoreData(false);
                if (productListResponseModel.getProductListInformation() != null && productListResponseModel.getProductListInformation().getProducts() != null) {
                    List<ProductModel> productModelList = productListResponseModel.getProductListInformation().getProducts();
                    productModelList.addAll(responseModel.getProductListInformation().getProducts());
                    productListResponseModel.getProductListInformation().setProducts(productModelList);
                }
            }else {
                productListResponseModel = responses.body();
            }
            processProductListResponse(productListResponseModel);
        } else {
            // Reached for an error while products are already shown, a missing product block, or
            // an empty result. Page steps back by one so the next attempt asks for the same page
            // again.
            productListFragment.setLoadingMoreData(false);
            page = page - 1;
        }

        productListFragment.noProductList.setVisibility(isNoProduct ? View.VISIBLE : View.GONE);
        productListFragment.mProductList.setVisibility(isNoProduct ? View.GONE : View.VISIBLE);
    }

    /**
     * Turns every product into a display object, registers its channel and map entry, updates sort
     * and refine options, page counters and the button row, then hands the list to the child
     * fragment.
     */
    private void processProductListResponse(ProductListResponseModel responseModel) {

        if (responseModel != null && responseModel.getProductListInformation() != null && responseModel.getProductListInformation().getProducts() != null) {

            // A fresh list is made only when the current one is null or empty, so codes from
            // earlier pages stay subscribed.
            if (pubNubChannels == null || pubNubChannels.size() == 0) {
                pubNubChannels = new ArrayList<>();
            }

            List<ProductModel> products = responseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> innerProductList = new ArrayList<>();
            productListTemp = new ArrayList<>();
            for (ProductModel item : products) {
                ProductInfoModel productInfo = item.getProductInfo();
                PriceModel price = productInfo.getPrice();

                int bidCount = productInfo.getAuction().getCount();

                AuctionProductModel innerItem = new AuctionProductModel();
                // An auction with no bids shows "$1" whatever current price the server sent.
                innerItem.setCurrentPrice(bidCount == 0 ? "$1" : price.getCurrent());
                innerItem.setRetPrice(price.getOriginal());
                innerItem.setSaving(price.getSale().getSavedPercentage());
                innerItem.setName(ProductListHelper.decodeString(productInfo.getName()));
                innerItem.setImage(productInfo.getImages());
                innerItem.setSkuId(productInfo.getSku());
                innerItem.setVideoUrl(productInfo.getVideo());
                innerItem.setProductLink(productInfo.getLink());
                innerItem.setQuantity(productInfo.getQty());
                innerItem.setRequiredCode(productInfo.getRequiredCode());
                innerItem.setBidderName(productInfo.getAuction().getName());
                innerItem.setBidCount(productInfo.getAuction().getCount());
                innerItem.setStartDate(productInfo.getAuction().getStartDate());
                innerItem.setEndDate(productInfo.getAuction().getEndDate());
                innerItem.setItemStatusImageResource(R.drawable.sold);
                innerItem.setAuctionCode(productInfo.getAuctionCode());

                innerProductList.add(innerItem);
                productListTemp.add(innerItem);

                // Keyed by auction code, so a duplicate code keeps only the later product.
                mProductMap.put(productInfo.getAuctionCode(), innerItem);

                auctioncodeListToUpdate.append(productInfo.getAuctionCode()).append(",");

                if (!pubNubChannels.contains(productInfo.getAuctionCode())) {
                    pubNubChannels.add(productInfo.getAuctionCode());
                }
            }

            AuctionProductListModel result = new AuctionProductListModel();
            result.setProducts(innerProductList);

            // Sort options are set on every response. The refine options are set only once, from
            // the first response, because mFilter is kept afterwards.
            productListFragment.setSortBy(responseModel.getProductListInformation().getSortBy());
            if (mFilter == null) {
                mFilter = responseModel.getProductListInformation().getFilter();
                productListFragment.setRefine(mFilter);

                // When the helper reports the mandatory filter is not among the returned filters,
                // it is no longer sent as mandatory but as a refine value.
                if (!com.quavavel.mobile.liquidationchannel.util.ProductListHelper.isInFilter(mFilter, mandatoryFilter)){
                    filterParams = mandatoryFilter;
                    mandatoryFilter = null;
                }
            }

            // When neither the arguments nor the user set a sort, the option the server marks as
            // selected becomes the current sort.
            if (currentSort == null && !responseModel.getProductListInformation().getSortBy().isEmpty()) {
                for (SortByModel item : responseModel.getProductListInformation().getSortBy()) {
                    if (item.isSelected()) {
                        currentSort = item.getValue();
                        break;
                    }
                }
            }

            if (isChangeSort){
                productListFragment.reFreshProductList();
                isChangeSort = false;
            }

            // Only a processed page is stored as the rollback target for restoreLoadedPage.
            loadedPage = page;
            int totalPageCurrent = responseModel.getProductListInformation().getTotalPages();
            boolean updatePagination = false;

            if (this.totalPages != totalPageCurrent) {
                this.totalPages = totalPageCurrent;
                updatePagination = true;
            }

            // && binds tighter than ||. The row is rebuilt when page is left of a started window,
            // past its end, when there are no buttons yet, or when the total changed. Example:
            // window 1..5, page index 5 (button 6) is past 5 - 1, so the row is rebuilt.
            if (mStartPagination > 0 && page < (mStartPagination - 1) || (page > mEndPagination - 1)
                    || mPaginationItemContainer.getChildCount() == 0 || updatePagination) {
                createPaginationView();
            }

            int totalData = responseModel.getProductListInformation().getTotalProduct();
            int totalProductLoaded = result.getProducts().size();
            int totalProductLoadedInFirstPage = 0;
            if (page > 0 && result.getProducts().size() < 90){
                totalProductLoadedInFirstPage = result.getProducts().size();
            }

            productListFragment.setCurrentTime(currentTimeHeader);
            // The page index goes along with the products so the child fragment can tell a first
            // page from a later one.
            productListFragment.setProductList(result, page);
            productListFragment.showFilterOption(true);
            productListFragment.showViewOption(true);
            productListFragment.setLoadingMoreData(false);

            // Removes the trailing comma added by the loop above.
            auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);

            // Clearing the listener first and then setting it with the full channel list
            // re-subscribes every code collected so far.
            if (getActivity() != null && pubNubChannels != null && pubNubChannels.size() > 0) {
                ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
                ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
            }
        }
    }

    @Override
    protected void bindEvents() {

        bindDropdown(manageAuctionsDropdown, manageAuctionsOptions);

        // Both arrows change page first, because goToOtherPage reads page. They do nothing while a
        // page request is pending.
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPreventClick) {
                    page += 1;
                    goToOtherPage();
                }
            }
        });

        mPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPreventClick) {
                    page -= 1;
                    goToOtherPage();
                }
            }
        });
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    public void onProductClicked(AuctionProductListFragment fragment, AuctionProductModel product) {
        // Opens the product details with the product's link, this page's title, mode 10 and a flag
        // marking it as reached from an auction list.
        ProductDetailsPageFragment productDetailsFragment = new ProductDetailsPageFragment();
        Bundle args = new Bundle();
        args.putString("ProductDetailPageData", product.getProductLink());
        args.putString("ProductListPageDataTitle", title);
        args.putInt("productListPageDataMode", 10);
        args.putBoolean("is_from_aution", true);
        productDetailsFragment.setArguments(args);
        parentFragment.pushFragment(productDetailsFragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onProductVideoClicked(AuctionProductListFragment fragment, String videoUrl) {
        startRequestCheckVideoSupported(parentFragment, videoUrl);
    }

    @Override
    public void onInputUserBidClicked(AuctionProductListFragment fragment, AuctionProductModel product, int position) {
        // The price string's first character is dropped and the rest parsed. Example: "$25" gives
        // 25, so the dialog asks for at least $26. A string shorter than two characters counts as
        // 0, so the minimum becomes $1.
        int minimumBid = Integer.parseInt(!product.getCurrentPrice().isEmpty() && product.getCurrentPrice().length() >= 2 ? product.getCurrentPrice().substring(1) : "0");

        showInputBidDialog(product, minimumBid + 1, "ENTER AMOUNT", "Please enter minimum $" + (minimumBid + 1) + " for bid.", position, "");
    }

    /**
     * Builds a full-width bid dialog prefilled with minimumBid. Error codes M3026, M3012 and M3013
     * turn it into a message-only dialog with no input or button.
     */
    public void showInputBidDialog(AuctionProductModel modelFn, int minimumBid, String title, String desc, int pos, String errorCode) {

        final AuctionProductModel model = modelFn;
        final Dialog d = new Dialog(getBaseActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.input_bid_dialog);

        ImageView popup_dialog_bid_close = d.findViewById(R.id.popup_dialog_bid_close);
        Button button = d.findViewById(R.id.bid_now_button);
        TextView bid_dialog_title = d.findViewById(R.id.bid_dialog_title);
        TextView bid_dialog_desc = d.findViewById(R.id.bid_dialog_desc);

        final EditText input_bid_field = d.findViewById(R.id.input_bid_field);

        View divider  = d.findViewById(R.id.bid_dialog_divider);

        bid_dialog_title.setText(title);
        bid_dialog_desc.setText(desc);
        input_bid_field.setText(String.valueOf(minimumBid));

        popup_dialog_bid_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        if (errorCode != null &&
                (errorCode.equals("M3026") ||
                        errorCode.equals("M3012") ||
                        errorCode.equals("M3013"))) {
            divider.setVisibility(View.GONE);
            input_bid_field.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        }else{
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String inputBid = input_bid_field.getText().toString();
                    // A bid is accepted when it is all digits and at least minimumBid, or when the
                    // item has no bids and the parsed value reaches the minimum. Otherwise the
                    // title changes to the try-again text and the dialog stays open.
                    if ((inputBid.matches("[0-9]+") && inputBid.length() > 0 && Integer.parseInt(inputBid) >= minimumBid) || (model.getBidCount() == 0 && Integer.parseInt(inputBid) >= minimumBid)) {
                        d.dismiss();
                        startRequestBidNow(model, Integer.parseInt(inputBid), pos);
                    }else{
                        bid_dialog_title.setText(R.string.try_again_text);
                    }
                }
            });
            // The field is disabled, so the amount sent is the prefilled minimum.
            input_bid_field.setEnabled(false);
        }

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        // The width and height are applied after show(), using a copy of the window's current
        // attributes.
        lp.copyFrom(d.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        d.show();
        d.getWindow().setAttributes(lp);
    }

    @Override
    public void onListModeClicked(View rootView, View itemView, AuctionProductListFragment fragment) {
        // Both mode handlers switch the child list and then redraw the two buttons to mark the
        // selected mode.
        productListFragment.showListMode();
        isGrid = false;
        setViewOptionButton();
    }

    @Override
    public void onGridModeClicked(View rootView, View itemView, AuctionProductListFragment fragment) {
        productListFragment.showGridMode();
        isGrid = true;
        setViewOptionButton();
    }

    /**
     * A new sort goes back to the first page. totalPages is set to 0 so a failure does not roll
     * the page back.
     */
    @Override
    public void onSortByItemClicked(View view, AuctionProductListFragment fragment, SortByModel seq) {
        isChangeSort = true;
        currentSort = seq.getValue();
        page = 0;
        totalPages = 0;
        startRequestAuctionProductList(baseCategoryLink);
    }

    @Override
    public void onBidNowClicked(AuctionProductListFragment fragment, AuctionProductModel product, String enteredBid, int position) {
        // Logged-out users are sent to the login page. A null entered bid does nothing.
        if (isAuthenticated) {
            if (enteredBid != null) {
                int bid = !enteredBid.isEmpty() ? Integer.parseInt(enteredBid) : 0;
                // Example: current "$10" with 3 bids. A bid of 11 is sent. A bid of 10 opens the
                // dialog asking for $11 with the someone-else-bid message. A bid of 5 asks for $11
                // with the plain message. With no bids at "$1", a bid of 1 is accepted.
                int currentPrice = Integer.parseInt(product.getCurrentPrice() != null && !product.getCurrentPrice().isEmpty() && product.getCurrentPrice().length() >= 2 ? product.getCurrentPrice().substring(1) : "0");

                if (bid > currentPrice || (product.getBidCount() == 0 && bid >= currentPrice)) {
                    startRequestBidNow(product, bid, position);
                } else {
                    // With no bids yet, the minimum shown is $1 rather than the current price plus
                    // one.
                    int minimumBid = product.getBidCount() > 0 ? Integer.parseInt(currentPrice + "") + 1 : 1;
                    String desc = "Please enter minimum $" + minimumBid + " for bid.";
                    desc = bid == Integer.parseInt(currentPrice + "") ? "Ooops! Someone else has bid this amount. Please raise your bid by at least $1 to increase your chances of winning" : desc;

                    showInputBidDialog(product, minimumBid, "ENTER AMOUNT", desc, position, "");
                }
            }
        } else {
            goToAuthenticationPage(parentFragment);
        }
    }

    /**
     * The child list reports whether more products are below, and these handlers show or hide the
     * pagination row to match.
     */
    @Override
    public void onLoadMore(AuctionProductListFragment fragment) {
        mPaginationContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadNoMore(AuctionProductListFragment fragment) {
        mPaginationContainer.setVisibility(View.GONE);
    }

    @Override
    public void onRetailClicked(AuctionProductListFragment fragment) {

        showInfoEstimatedPopup(getResources().getString(R.string.estimated_retail_title), getResources().getString(R.string.estimated_retail_message));
    }

    /**
     * Like a sort change, a refine sends the new filter string from the first page, with
     * totalPages set to 0.
     */
    @Override
    public void onApplyRefineClicked(AuctionProductListFragment fragment, String filterParams) {
        isChangeSort = true;

        this.filterParams = filterParams;

        page = 0;
        totalPages = 0;
        startRequestAuctionProductList(baseCategoryLink);
    }

    @Override
    public void onClearRefineClicked(AuctionProductListFragment fragment) {

    }

    /**
     * Drops a sold auction's code from the channel list and unsubscribes only that channel. Codes
     * not in the list are ignored.
     */
    @Override
    public void onItemSold(String auctionCode) {
        if (pubNubChannels != null && pubNubChannels.size() > 0) {
            int index = pubNubChannels.indexOf(auctionCode);
            if (index >= 0) {
                pubNubChannels.remove(index);

                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).unsubscribeParticularChannel(Arrays.asList(auctionCode), this);
                }
            }
        }
    }

    @Override
    public void onSavingClicked(AuctionProductListFragment fragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_saving_title), getResources().getString(R.string.estimated_saving_message));
    }

    /**
     * Reads the link and its query values, the banner type and the title from the arguments. An
     * absent link becomes "". Example: "cat/x&sortBy=new&page=2" gives base "cat/x", sort "new"
     * and page 2.
     */
    private void handlePassedData() {
        Bundle args = getArguments();
        baseCategoryLink = args.getString("ProductListPageData", "");
        String[] params = baseCategoryLink.split("&");
        // A link with "?" has its query part parsed by stripQueryParam. Otherwise the
        // "&"-separated pieces are parsed directly, with the first piece as the base.
        if (baseCategoryLink.contains("?")) {
            stripQueryParam();
        } else {
            setQueryParams(params);
        }

        homeBannerType = args.getString("HomeBannerType", "");
        title = args.getString("ProductListPageDataTitle", "");
    }

    private void stripQueryParam(){
        String[] tempSplit = baseCategoryLink.split("\\?");
        if (tempSplit.length>1){
            setQueryParams(tempSplit[1].split("&"));
            // Must come after setQueryParams, which sets baseCategoryLink to the first query pair.
            // Example: "cat/x?filter=a&page=1" gives base "cat/x", filter "a" and page 1.
            baseCategoryLink = tempSplit[0];
        }
    }

    /**
     * Each piece is split on "=". A piece with no value keeps an empty key and sets nothing.
     * Values are used exactly as they appear, with no URL decoding.
     */
    public void setQueryParams(String[] params){
        for (String param : params) {
            String decodedValue = "", key = "";
            String[] paramVal = param.split("=");
            if (paramVal.length > 1) {
                key = paramVal[0];
                decodedValue = paramVal[1];
            }
            // A sort from the link does not replace a sort already set.
            if ("sortBy".equalsIgnoreCase(key) && TextUtils.isEmpty(currentSort)) {
                currentSort = decodedValue;
            }

            if ("filter".equalsIgnoreCase(key)) {
                mandatoryFilter = decodedValue;
            }

            if ("category".equalsIgnoreCase(key)) {
                currentCategory = decodedValue;
            }

            if ("text".equalsIgnoreCase(key)) {
                currentText = decodedValue;
            }

            if ("q".equalsIgnoreCase(key)) {
                q = decodedValue;
            }

            // A page value that is not a number is logged and page becomes 0.
            if (key.equalsIgnoreCase("page")){
                try {
                    page = Integer.parseInt(decodedValue);
                }catch (Exception ex){
                    Log.e(toString(), ""+ex);
                    page = 0;
                }
            }
        }
        // The first piece becomes the base link, so for a link without "?" it must be the path
        // itself.
        baseCategoryLink = params[0];
    }

    @Override
    public void onLeftButtonClicked() {
        // All running requests are stopped before the fragment is popped, so no callback updates a
        // view that is gone.
        RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
        parentFragment.popFragment();
    }

    private void setViewOptionButton() {
        productListFragment.changeListButtonImage(isGrid ? R.drawable.list : R.drawable.list_selected);
        productListFragment.changeGridButtonImage(isGrid ? R.drawable.grid_selected : R.drawable.grid);
    }

    /**
     * Rebuilds the visible page buttons for the current page and totalPages, then applies the
     * highlight.
     */
    private void createPaginationView() {
        if (mPaginationItemContainer.getChildCount() > 0) {
            mPaginationItemContainer.removeAllViews();
        }

        boolean isGoingToPrevious = mStartPagination > 0 && page < (mStartPagination - 1);
        boolean isGoingToNext = page <= (mEndPagination - 1);
        int previousEndPagination = mEndPagination;

        // Page inside the window: the start stays and the end is clamped to totalPages. Example:
        // window 1..5 and the total drops to 3, giving 1..3.
        if (isGoingToNext && !isGoingToPrevious) {
            mEndPagination = mEndPagination >= totalPages ? totalPages : mEndPagination;
        } else if (isGoingToPrevious) {
            // Moves to the block of five that holds the page, clamped to totalPages. For example,
            // block 11..15 with page index 0 (after a sort or refine) becomes 1..5.
            mStartPagination = (page / 5) * 5 + 1;
            mEndPagination = Math.min(mStartPagination + 4, totalPages);
        } else {
            // First build or page past the end: the window moves forward by five. Example with 12
            // pages: first 1..5, after page index 5 it becomes 6..10, then 11..12.
            mEndPagination = mEndPagination == 0 ? (totalPages > 5 ? 5 : totalPages) : ((mEndPagination + 5) < totalPages ? (mEndPagination + 5) : totalPages);
            mStartPagination = mStartPagination == 0 ? 1 : previousEndPagination + 1;
        }

        if (mStartPagination < 1){
            mStartPagination = 1;
        }

        for (int i = mStartPagination; i <= mEndPagination; i++) {

            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.pagination_item, mPaginationItemContainer, false);
            tv.setText(String.valueOf(i));
            tv.setTag(i);
            // Each button's tag holds its one-based label. A click moves to label - 1, unless that
            // is already the page or a request is pending.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int pageIndex = (int) v.getTag();
                    if (page != pageIndex-1 && !isPreventClick) {
                        page = pageIndex - 1;
                        goToOtherPage();
                    }
                }
            });

            mPaginationItemContainer.addView(tv);
        }

        setHighlightPagination();
    }

    /**
     * Colours the button whose tag minus one equals page, and shows the arrows that fit the
     * position.
     */
    private void setHighlightPagination() {

        for (int i = 0; i < mPaginationItemContainer.getChildCount(); i++) {
            TextView tv = (TextView) mPaginationItemContainer.getChildAt(i);
            if ((int) tv.getTag() - 1 == page) {
                tv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pagination_highlight));
                tv.setTextColor(ContextCompat.getColor(getActivity(),R.color.pagination_text_highlight));
            } else {
                tv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pagination_non_highlight));
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_non_highlight));
            }
        }

        // On page 0 with more than one page, only the next arrow shows. The second test reads as
        // (inside the window or the window does not start at 1) and before the last page.
        if (totalPages > 1 && page == 0) {
            mNext.setVisibility(View.VISIBLE);
            mPrevious.setVisibility(View.INVISIBLE);
        } else {
            // Example with 12 pages and window 6..10: page 9 shows both arrows. Window 11..12 with
            // page 11 fails this test and the next branch shows only previous. With one page, both
            // arrows are hidden.
            if ((page >= mStartPagination - 1 || mStartPagination > 1) && page < totalPages - 1) {
                mNext.setVisibility(View.VISIBLE);
                mPrevious.setVisibility(View.VISIBLE);
            } else if (page == mEndPagination - 1 && totalPages > 1) {
                mNext.setVisibility(View.INVISIBLE);
                mPrevious.setVisibility(View.VISIBLE);
            } else {
                mNext.setVisibility(View.INVISIBLE);
                mPrevious.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void goToOtherPage() {
        // Blocks further page clicks until a response arrives or the request fails, and sets
        // isChangeSort so the response calls reFreshProductList. The highlight moves before the
        // request is sent, and callers change page first.
        isPreventClick = true;
        isChangeSort = true;
        setHighlightPagination();
        // Cancels running requests and resets the code list before the new request is sent.
        cancelUpdateAuctionProductList();
        getBaseActivity().showProgressDialog();
        startRequestAuctionProductList(baseCategoryLink);
        // The list scrolls to the top right away, without waiting for the response.
        onBackToTopNavigate();
    }

    private void handleError(ErrorModel error) {
        // Code M1005 gets the generic server-error dialog. Any other code shows the server's own
        // message.
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else {
            getBaseActivity().showServerErrorDialog(this, error.getMessage(), false);
        }
    }

    @Override
    public void onPause() {
        // Because isPaused is set before the cancel, the auction-code list survives the pause.
        isPaused = true;
        cancelUpdateAuctionProductList();
        // With a pending outbid runnable, it is removed and posted again with no delay, so the
        // label hides at once.
        removeOutbidLabelHandler(false);

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
        }

        super.onPause();
    }

    /**
     * With isDetach true the handler and runnable references are dropped. They are also dropped
     * when there is no activity or nothing is pending.
     */
    private void removeOutbidLabelHandler(boolean isDetach) {
        if (getActivity() != null && outbidLabelHandler != null && outbidRunnable != null) {
            outbidLabelHandler.removeCallbacks(outbidRunnable);
            if (isDetach) {
                outbidRunnable = null;
                outbidLabelHandler = null;
            }else{
                outbidLabelHandler.postDelayed(outbidRunnable, 0L);
            }
        }else{
            outbidRunnable = null;
            outbidLabelHandler = null;
        }
    }

    @Override
    public void onDetach() {
        // Setting isDetach first makes the cancel below reset the code list, and makes late
        // callbacks skip their UI work.
        isDetach = true;
        cancelUpdateAuctionProductList();
        removeOutbidLabelHandler(true);

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);

            // Clearing the channels means a later onResume has nothing to re-subscribe.
            pubNubChannels.clear();
        }

        super.onDetach();
    }

    public void cancelUpdateAuctionProductList() {
        // The list is reset unless the fragment is paused while still attached.
        if ((isPaused && !isDetach) == false) {
            auctioncodeListToUpdate = new StringBuilder();
        }

        // The whole map of running requests is passed to stopRequest, so bid and cart requests are
        // cancelled along with the list request.
        if (getBaseActivity() != null && getBaseActivity().getCurrentRunningRequest() != null) {
            RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
        }
    }

    /**
     * Sends a bid with the auction code, the amount and a Unix time in seconds, then updates the
     * cached response or shows an outbid label or a retry dialog.
     */
    public void startRequestBidNow(final AuctionProductModel modelFn, final int bidPrice, final int position) {

        if (NetworkManager.isInternetAvailable(getActivity())) {
            BidNowRequestModel bidNowRequestModel = new BidNowRequestModel();
            bidNowRequestModel.setAuctionCode(modelFn.getAuctionCode());
            bidNowRequestModel.setBidPrice(bidPrice);

            long timeStamp = System.currentTimeMillis() / 1000L;

            bidNowRequestModel.setTimeStamp(timeStamp);

            final AuctionProductModel model = modelFn;

            RisingAuctionsAPI service = RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class);
            Call<BidNowResponseModel> bidNow = service.bidNow(bidNowRequestModel);

            getBaseActivity().showProgressDialog();

            getBaseActivity().getCurrentRunningRequest().put("bidNowApi", bidNow);

            bidNow.enqueue(new CommonCallback<BidNowResponseModel>(null, "bidNowApi", getBaseActivity()) {
                @Override
                public void onSuccess(Call<BidNowResponseModel> call, Response<BidNowResponseModel> responses) {

                    Headers headers = responses.headers();
                    currentTimeHeader = getCurrentTimeHeader(headers);

                    BidNowResponseModel response = responses.body();

                    try {
                        if (responses.code() == 200) {

                            getBaseActivity().dismissProgressDialog();
                            // An item counts as watched when its max bid is set.
                            // updateProductListData fills that from the auction's auto-bid value.
                            boolean isWatchListItem = !TextUtils.isEmpty(model.getMaxBid());
                            boolean countAsWatchList = false;
                            // A watched item is handled as a success when there is no error or the
                            // error is M3013. Then only the list is redrawn from the cached
                            // response.
                            if (response.getError() == null || "M3013".equals(response.getError().getCode())){
                                countAsWatchList = isWatchListItem;
                            }

                            // For other errors, M3013 shows the outbid label at that position. Any
                            // other code reopens the dialog with the server message and the
                            // current price plus one.
                            if (response.getError() != null && !countAsWatchList) {
                                int minimumBid = Integer.parseInt(!model.getCurrentPrice().isEmpty() && model.getCurrentPrice().length() >= 2 ? model.getCurrentPrice().substring(1) : "0");
                                String errorMessage = response.getError().getMessage();
                                minimumBid = minimumBid + 1;

                                if (response.getError().getCode().equals("M3013")) {
                                    String errorWarning = getString(R.string.watch_list_outbid_warning);
                                    manageOutbidLabel(position);
                                } else {
                                    showInputBidDialog(model, minimumBid, "TRY AGAIN", errorMessage, position, response.getError().getCode());
                                }
                            } else if(!countAsWatchList){
                                // position indexes the cached response's product list. The
                                // displayed list is built from it in the same order, including
                                // appended pages.
                                if (productListResponseModel.getProductListInformation() != null && productListResponseModel.getProductListInformation().getProducts() != null && productListResponseModel.getProductListInformation().getProducts().size() > 0 && productListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo() != null && productListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getAuction() != null && productListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getPrice() != null) {
                                    int bidCount = productListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getAuction().getCount();
                                    // Example: a bid of 26 on an item at "$25" with 3 bids raises
                                    // the count to 4 and the current price to "$26", and then the
                                    // list is redrawn.
                                    productListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getAuction().setCount(bidCount + 1);
                                    productListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getPrice().setCurrent("$" + bidPrice);

                                    // Save the bid time when the bidNow is triggered
                                    productListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().setCurrentServerTime(currentTimeHeader);

                                    updateProductListData();
                                }
                            }else{
                                updateProductListData();
                            }
                        } else {
                            getBaseActivity().showServerErrorDialog(null);
                        }
                    } catch (Exception ex) {
                        // Any exception while handling the response is only printed, so the
                        // progress dialog dismissed above stays dismissed.
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Shows the outbid label at the position and marks the cached product as outbid. It then
     * schedules a runnable to hide it after 5 seconds.
     */
    private void manageOutbidLabel(int position){
        if (productListResponseModel.getProductListInformation()!=null && productListResponseModel.getProductListInformation().getProducts() != null && productListResponseModel.getProductListInformation().getProducts().get(position) != null && productListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo()!=null){
            productListFragment.manageOutbidVisibility(position, true);
            productListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().setOutbid(true);

            outbidRunnable = createOutbidRunnable(position);

            // A new handler replaces the old one without cancelling the earlier runnable. That one
            // still runs, but only the latest runnable clears the references.
            outbidLabelHandler = new Handler();
            if (outbidRunnable != null) {
                outbidLabelHandler.postDelayed(outbidRunnable, 5000L);
            }
        }
    }

    /**
     * Each menu button routes through goToPage, which asks for login first when needed.
     */
    @Override
    public void onWatchListButtonClicked(RisingAuctionsBasicFragment fragment) {
        goToPage("watchListPageFragment");
    }

    @Override
    public void onBidHistoryButtonClicked(RisingAuctionsBasicFragment fragment) {
        goToPage("BidHistoryPageFragment");
    }

    @Override
    public void oAutoPayButtonClicked(RisingAuctionsBasicFragment fragment) {
        goToPage("autoPayPageFragment");
    }

    @Override
    public void onPersonalFavoriteButtonClicked(RisingAuctionsBasicFragment fragment) {
        goToPage("personalFavoritesPageFragment");
    }

    @Override
    public void onPremiumAuctionButtonClicked(RisingAuctionsBasicFragment fragment) {

    }

    @Override
    public void onShopAllOnlineButtonClicked(RisingAuctionsBasicFragment fragment) {

    }

    @Override
    public void onFeaturedAuctionButtonClicked(RisingAuctionsBasicFragment fragment) {

    }

    @Override
    public void onPayNowButtonClicked(RisingAuctionsBasicFragment fragment) {
        // The target is stored before the login check, so a successful login in onActivityResult
        // opens the cart.
        mTargetPage = "AuctionCartFragment";
        if (isAuthenticated) {
            Intent intent = new Intent(getActivity(), ShoppingCart.class);
            intent.putExtra("auctioncart", "");
            getActivity().startActivity(intent);
        } else {
            goToAuthenticationPage(parentFragment, this, 99);
        }
    }

    /**
     * Remembers the target, then opens the shopping cart activity for the cart target, pushes the
     * account page with the target for others, or starts login with request code 99.
     */
    private void goToPage(String targetPage) {
        if (mTargetPage == null || !(mTargetPage.equals(targetPage))) {
            mTargetPage = targetPage;
        }

        if (isAuthenticated && mTargetPage.equals("AuctionCartFragment")) {
            Intent intent = new Intent(getActivity(), ShoppingCart.class);
            intent.putExtra("auctioncart", "");
            getActivity().startActivity(intent);
        } else if (isAuthenticated) {
            CustomAccountFragment fragment = new CustomAccountFragment();
            Bundle arg = new Bundle();
            arg.putString("targetPage", targetPage);
            fragment.setArguments(arg);
            parentFragment.pushFragment(fragment, "AccountPageFragment", true);

        } else {
            goToAuthenticationPage(parentFragment, this, 99);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful login started by this fragment with code 99 re-checks the status and
        // resumes navigation to the stored page.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            validateLoginStatus();
            goToPage(mTargetPage);
        }
    }

    /**
     * The user counts as logged in only when both an auth token and a stored user id exist. The
     * adapter is told only if it already exists.
     */
    public void validateLoginStatus() {
        if (LocalStorage.getAuthToken() != null && Preferences.getPreferences().getString("userId", null) != null) {
            isAuthenticated = true;
        } else {
            isAuthenticated = false;
        }

        if (productListFragment.mAdapter != null) {
            productListFragment.mAdapter.setUserLogin(isAuthenticated);
        }
    }

    @Override
    public void onResume() {
        // The login status is re-checked after a pause, since the user may have signed in or out
        // elsewhere.
        if (isPaused) {
            isPaused = false;
            validateLoginStatus();
        }

        // Registers again the channels that onPause unregistered.
        if (getActivity() != null && pubNubChannels != null && !pubNubChannels.isEmpty()) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
            ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
        }

        // A message left in the shared static Constants.pubnubMessage is applied once and then
        // cleared.
        if (Constants.pubnubMessage != null) {
            onPubNubMessageReceived(Constants.pubnubMessage);
            Constants.pubnubMessage = null;
        }

        super.onResume();
    }

    /**
     * Fetches the won-auctions count for the menu and restyles the dropdown to match its expanded
     * state. Without a network nothing happens.
     */
    public void startRequestAuctionCart() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            AccountAPI service = RESTClientAPI.getHTTPSClient().create(AccountAPI.class);
            Call<AuctionWonResponseModel> risingAuctionCart = service.getWonAuction();

            getBaseActivity().getCurrentRunningRequest().put("risingAuctionCart", risingAuctionCart);

            risingAuctionCart.enqueue(new CommonCallback<AuctionWonResponseModel>(null, "risingAuctionCart", getBaseActivity()) {
                @Override
                protected void onSuccess(Call<AuctionWonResponseModel> call, Response<AuctionWonResponseModel> responses) {

                    AuctionWonResponseModel response = responses.body();

                    // isAdded() keeps a late response from touching views or resources of a
                    // removed fragment.
                    if (response.getError() == null && isAdded()) {
                        risingAuctionsBasicFragment.setTotalProduct(response.getTotalAuctions());

                        if (manageAuctionsOptions.getVisibility() == View.GONE){

                            manageAuctionsDropdown.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.button_style_three));
                            manageAuctionsDropdown.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    }else{
                            manageAuctionsDropdown.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.manage_auction_dropdown));
                            manageAuctionsDropdown.setTextColor(ContextCompat.getColor(getContext(), R.color.black_100));
                            manageAuctionsDropdown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0);
                        }
                    }
                }
            });
        }
    }

    /**
     * Applies a live message on the UI thread. It is skipped while detached, refreshing or loading
     * more.
     */
    @Override
    public void onPubNubMessageReceived(JsonElement message) {
        Log.i(toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + message);
        if (message != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!isDetach && swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing() && !productListFragment.isLoadingMoreData) {

                        // The base class returns the updated response, which replaces the cached
                        // one. When it returns null, the list is not redrawn.
                        productListResponseModel = isPubNubAuctionProductUpdated(productListResponseModel, message);

                        if (productListResponseModel != null) {
                            updateProductListData();
                        }
                    }
                }
            });
        }
    }

    @Override
    public ProductListResponseModel isPubNubAuctionProductUpdated(ProductListResponseModel productListResponseModel, JsonElement message) {
        return super.isPubNubAuctionProductUpdated(productListResponseModel, message);
    }

    /**
     * Rebuilds the display list from the cached response, reusing objects from mProductMap by
     * auction code and creating new ones for codes not found. Unlike the first pass it also sets
     * the max bid and server time, but not the image, so reused objects keep their images.
     */
    public void updateProductListData() {
        if (productListResponseModel != null && productListResponseModel.getProductListInformation() != null && productListResponseModel.getProductListInformation().getProducts() != null) {

            List<ProductModel> products = productListResponseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> innerProductList = new ArrayList<>();

            if (products != null) {

                for (ProductModel item : products) {
                    ProductInfoModel productInfo = item.getProductInfo();
                    PriceModel price = productInfo.getPrice();

                    AuctionProductModel innerItem = mProductMap.get(productInfo.getAuctionCode());
                    if (innerItem == null) {
                        innerItem = new AuctionProductModel();
                    }

                    int bidCount = productInfo.getAuction().getCount();
                    innerItem.setCurrentPrice(bidCount == 0 ? "$1" : price.getCurrent());
                    innerItem.setRetPrice(price.getOriginal());
                    innerItem.setSaving(price.getSale().getSavedPercentage());
                    innerItem.setName(ProductListHelper.decodeString(productInfo.getName()));
                    innerItem.setSkuId(productInfo.getSku());

                    String videoUrl = com.quavavel.mobile.liquidationchannel.util.ProductListHelper.getVideoUrl(productInfo.getSku(), productListTemp);
                    innerItem.setVideoUrl(videoUrl);

                    innerItem.setProductLink(productInfo.getLink());
                    innerItem.setQuantity(productInfo.getQty());
                    innerItem.setRequiredCode(productInfo.getRequiredCode());
                    innerItem.setBidderName(productInfo.getAuction().getName());
                    innerItem.setBidCount(productInfo.getAuction().getCount());
                    innerItem.setStartDate(productInfo.getAuction().getStartDate());
                    innerItem.setEndDate(productInfo.getAuction().getEndDate());
                    innerItem.setItemStatusImageResource(R.drawable.sold);
                    innerItem.setAuctionCode(productInfo.getAuctionCode());
                    innerItem.setMaxBid(productInfo.getAuction().getAutoBid());
                    innerItem.setCurrentServerTime(productInfo.getCurrentServerTime());

                    // A per-product server time, set after a bid, overrides the header time.
                    // Because this runs inside the loop, the last product's choice is the one
                    // kept.
                    if (productInfo.getCurrentServerTime()>0L){
                        productListFragment.setCurrentTime(productInfo.getCurrentServerTime());
                    }else{
                        productListFragment.setCurrentTime(currentTimeHeader);
                    }

                    innerProductList.add(innerItem);
                }
            }

            AuctionProductListModel modelFn = new AuctionProductListModel();
            modelFn.setProducts(innerProductList);
            // The list is refreshed before the new data is given to the child fragment.
            productListFragment.reFreshProductList();

            productListFragment.updateData(modelFn);
        }
    }

    /**
     * Scrolls the product list to its first item. It does nothing when the list or its layout
     * manager is not ready.
     */
    public void onBackToTopNavigate(){
        if (productListFragment != null && productListFragment.mProductList != null && productListFragment.mProductList.getLayoutManager() != null){
            productListFragment.mProductList.getLayoutManager().scrollToPosition(0);
        }
    }

    /**
     * Hides the label and clears the outbid flag for its position. An index beyond the current
     * list is ignored. The references are dropped only when this runnable is still the latest one.
     */
    private Runnable createOutbidRunnable(final int outBidPosition ){
        return new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    try {
                        Log.i("Runnable ", "run: ");
                        productListFragment.manageOutbidVisibility(outBidPosition, false);
                        productListResponseModel.getProductListInformation().getProducts().get(outBidPosition).getProductInfo().setOutbid(false);
                        if (outbidRunnable == this) {
                            removeOutbidLabelHandler(true);
                        }
                    }catch (IndexOutOfBoundsException ex){
                    }
                }
            }
        };
    }
}
