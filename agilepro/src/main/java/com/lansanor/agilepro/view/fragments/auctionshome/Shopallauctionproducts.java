/*
 * Shows a paged list of rising auctions in a child list fragment and keeps each row's bid state
 * current. A list request is built from the base link, sort, refine filters and page; its response
 * is merged or replaced, enriched with the latest bids per auction, then turned into row models,
 * pagination buttons and live channel subscriptions. PubNub messages and bid results then rebuild
 * the rows from the stored response, reusing the row objects kept by auction code. The lifecycle
 * methods subscribe and unsubscribe the channels and stop the outbid label timer. initializeUI
 * must run first, because it sets up the binding, view model and child fragment that every request
 * uses.
 */
package com.lansanor.agilepro.view.fragments.auctionshome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentDashboardHomeBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.api.NotificationAPI;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.checkfastbuy;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.CartServiceFile;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.fragments.mainnavigation.DashboardAuctionHomeFragment;
import com.lansanor.agilepro.view.listeners.AuctionCategoryFragmentListener;
import com.lansanor.agilepro.view.listeners.AuctionProductListFragmentListener;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.request.BidNowRequestModel;
import com.lansanor.agilepro.view.models.request.RegisterDeviceIdRequestModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.category.CategoryListResponseModel;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuItemModel;
import com.lansanor.agilepro.view.models.response.category.CategoryMenuModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FilterModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PriceModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubnubBidModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListResponseModel;
import com.lansanor.agilepro.view.models.response.registerdeviceid.StatusSuccessResponseModel;
import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.Headers;
import retrofit2.Call;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three listener interfaces, so the child list fragment, the activity's live message
 * channel and category clicks all call back into this fragment.
 */
public class Shopallauctionproducts extends BottomBaseFragment implements
        AuctionProductListFragmentListener, BaseActivity.PubNubMessageListener,
        AuctionCategoryFragmentListener {

    /**
     * This constant and the next are used only by processCategoriesResponse, which removes the
     * "Education Center" subcategory from the "Gemstone" category by a case-insensitive name
     * match.
     */
    public static final String SUBCATEGORY_EDUCATION_CENTER = "Education Center";
    public static final String CATEGORY_GAMESTONE = "Gemstone";
    /**
     * The binding is set in initializeUI and read by bindEvents and the pagination methods, so it
     * is null until the view has been bound.
     */
    private FragmentDashboardHomeBinding binding;
    /**
     * The child fragment that owns the RecyclerView and adapter; every list, sort, refine and
     * outbid display change goes through it.
     */
    private Insideshopallauctions insideshopallauctions;
    private ShopallauctionsViewmodel shopallauctionsViewmodel;
    /**
     * The last list response kept as the source of truth: later pages are appended into it, live
     * messages and bid results update it, and the update methods rebuild rows from it.
     */
    private ProductListResponseModel auctionProductListResponseModel;
    private boolean isAuthenticated;
    /**
     * This field and the next hold the single pending timer that clears the outbid label;
     * manageOutbidLabel replaces both and removeOutbidLabelHandler clears or reposts them.
     */
    Handler outbidLabelHandler;
    Runnable outbidRunnable;

    /**
     * The link sent as the category of the list request; this default is used unless arguments
     * replace it with deep link data or the part before "/lll/" in ProductListPageData.
     */
    private String baseCategoryLink = ":allCategories:OnLineCatalog";

    /**
     * Every LiveData observer checks this flag, so responses that arrive after onDetach are
     * ignored.
     */
    private boolean isDetach = false;
    /**
     * Set by onPause; onResume then re-validates login, cancelUpdateAuctionProductList keeps the
     * code list while it is set, and initializeUI skips handlePassedData.
     */
    private boolean isPaused = false;
    private NavigationFragment parentFragment;

    /**
     * Comma-separated auction codes of the loaded rows; processProductListResponse appends "code,"
     * for each row and then drops the final comma.
     */
    private StringBuilder auctioncodeListToUpdate;

    TextView tv_noresults;

    /**
     * Channel names are auction codes; they are subscribed on resume and after each load,
     * unsubscribed on pause and detach, and removed one at a time by onItemSold.
     */
    List<String> pubNubChannels = new ArrayList<>();
    /**
     * Server sort key; startRequestAuctionProductList falls back to this value whenever it has
     * become empty.
     */
    private String currentSort = "SORT_BY_CLOSING_DATE_ASCENDING";
    /**
     * Auction code to row model; it is recreated empty at each request, and the update methods
     * reuse the stored row so fields they do not set, such as the image in updateProductListData,
     * keep their earlier values.
     */
    private Map<String, AuctionProductModel>  mProductMap;
    /**
     * When true, the next processed response calls reFreshProductList before the new rows are set;
     * sort, refine and page changes set it.
     */
    private boolean isChangeSort = false;

    /**
     * Read from arguments; the value "rasearch" (any case) switches the list request to the search
     * endpoint.
     */
    private String homeBannerType;

    /**
     * Page count from the last response; sort and refine reset it to 0, so the next response
     * always counts as a change and rebuilds the pagination.
     */
    private int totalPages = 1;

    /**
     * mandatoryFilter comes from a "filter" query pair and filterParams from passed data or
     * refine; both are joined into the filter sent to the search endpoint.
     */
    private String mandatoryFilter, filterParams;
    /**
     * Rows built from the last processed response; the update methods look up each row's video URL
     * in it by SKU.
     */
    private List<AuctionProductModel> productListTemp;
    private List<FilterModel> mFilter;
    /**
     * First and last 1-based page numbers of the visible pagination window, at most five pages; 0
     * means no window has been built yet.
     */
    private int mStartPagination, mEndPagination;

    /**
     * Blocks page button clicks from the moment goToOtherPage starts a request until a response or
     * failure clears it.
     */
    private boolean isPreventClick;
    /**
     * Zero-based page index sent to the server; the pagination shows page + 1.
     */
    private int page;
    private boolean isRefreshHome = true;
    /**
     * Set when a product detail page is opened, so the next initializeUI, when returning, keeps
     * the current list instead of reloading it, and then clears the flag.
     */
    private boolean isFromPlp=false;
    private String title;
    /**
     * This field and the next remember the product and row position of the last bid attempt, so
     * the buttons of the max-bid error dialog can submit again for them.
     */
    private AuctionProductModel raAuctionPromodel;
    private int raPos;
    private String currentText;
    private String currentCategory;
    private String q;
    private AccountAPI accountAPI;
    private WatchListResponseModel currentResponse;

    /**
     * When true, the list request sends an empty category and passes the link as a separate
     * argument flagged as a deep link.
     */
    private boolean isFromDeepLink;
    /**
     * Performance trace started in initializeUI and stopped at the end of
     * processAuctionProductListResponse.
     */
    Trace myTrace = FirebasePerformance.getInstance().newTrace("RA PLP");
    /**
     * Server time read from the latest list or bid response headers; the list uses it as the
     * current time when a product carries no server time of its own.
     */
    private long currentTimeHeader;

    @Override
    protected int getLayout() {
        return R.layout.fragment_dashboard_home;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    public void onResume() {
        // Only a real pause triggers a new login check, so the first resume after creation does
        // not repeat the one done in initializeUI.
        if (isPaused) {
            isPaused = false;
            validateLoginStatus();
        }
        // Subscribes again the channels that onPause unsubscribed; with no loaded rows the list is
        // empty and nothing is subscribed.
        if(getActivity()!= null) {
            if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
            }
        }
        // A message parked in the shared constant while this screen was not listening is applied
        // once and then cleared, so a later resume does not apply it again.
        JsonElement je = Constants.pubnubMessage;
        if (je != null) {
            onPubNubMessageReceived(je);
            Constants.pubnubMessage = null;
        }
        super.onResume();
    }

    public void setRefreshHome(boolean refreshHome){
        isRefreshHome = refreshHome;
    }

    @Override
    public void onPause() {
        // Marking the pause before cancelUpdateAuctionProductList makes that method keep the
        // collected auction codes.
        isPaused = true;
        cancelUpdateAuctionProductList();
        // Passing false removes the pending outbid timer and reposts it with no delay, so the
        // label is cleared right away rather than five seconds later.
        removeOutbidLabelHandler(false);
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
        }
        super.onPause();
    }

    @Override
    public void onDetach() {
        // Set first, so observers that fire during teardown already see the fragment as detached.
        isDetach = true;
        cancelUpdateAuctionProductList();
        // Passing true drops both the runnable and the handler, so no outbid callback remains
        // after detach.
        removeOutbidLabelHandler(true);
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
        }
        super.onDetach();
    }

    /**
     * Splits a link such as "cat?sortBy=X&page=2" into "cat" and the pairs ["sortBy=X", "page=2"]
     * for setQueryParams.
     */
    private void stripQueryParam() {
        String[] queryParams = baseCategoryLink.split("\\?");
        if (queryParams.length > 1) {
            setQueryParams(queryParams[1].split("&"));
            // Must run after setQueryParams, which itself sets baseCategoryLink to its first pair;
            // this line puts back the part before "?".
            baseCategoryLink = queryParams[0];
        }
    }

    @Override
    public void onCategoryClicked(Context context, String categoryLink) {
        // Requests the clicked link with the current sort, refine filters and page.
        startRequestAuctionProductList(categoryLink);
    }

    @Override
    protected void initializeUI(View view) {
        // The binding, view model and account API are created before anything else, because the
        // later steps and every request use them.
        binding = FragmentDashboardHomeBinding.bind(view);
        shopallauctionsViewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ShopallauctionsViewmodel.class);
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);

        // The trace runs until the first list response has been processed.
        myTrace.start();
        showLogo(false);
        setTitle(getResources().getString(R.string.allauctions));
        if(getBaseActivity()!= null){
            getBaseActivity().setvoiceenable(true); //enable voice navigation
            getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
            getBaseActivity().visibletoolbar();
        }

        // Product detail pages are pushed through this parent, so onProductClicked assumes the
        // parent is a NavigationFragment.
        parentFragment = (NavigationFragment) getParentFragment();
        page=0;
        settabbgcurvecolor(getResources().getColor(R.color.bg_blue));
        settopcurvebgcolor(getResources().getColor(R.color.bottom_grey));

        tv_noresults = view.findViewById(R.id.no_result_info_text_view);

        // The builder is kept if it already exists, so codes collected before a view re-creation
        // are not lost.
        if(auctioncodeListToUpdate == null)
        auctioncodeListToUpdate = new StringBuilder();

        // The child fragment must be declared in the layout; it is configured and given this
        // listener before any request, because responses call into it.
        insideshopallauctions = (Insideshopallauctions) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        insideshopallauctions.setAuctionProductListFragmentListener(this);

        insideshopallauctions.setGrid(false);

        insideshopallauctions.showViewItemSize(true);
        insideshopallauctions.showFilterOption(false);
        insideshopallauctions.showViewOption(false);

        // A deep link takes precedence; otherwise passed list data is parsed, but not when
        // returning from a pause, where the current link, sort and page are kept.
        if(getArguments() != null) {
            isFromDeepLink = getArguments().getBoolean("from_deep_link", false);
            if (isFromDeepLink) {
                baseCategoryLink = getArguments().getString("ProductListPageData", "");
                if (getParentFragment() != null && getParentFragment() instanceof DashboardAuctionHomeFragment)
                    ((DashboardAuctionHomeFragment) getParentFragment()).setRaProductListParams(null);
                // Removing the keys stops a re-created view from treating the same arguments as a
                // deep link again; the isFromDeepLink field stays as read.
                getArguments().remove("ProductListPageData");
                getArguments().remove("from_deep_link");
            } else if (!isPaused) {
                handlePassedData();
            }
        }

        validateLoginStatus();
        // Returning from a detail page reuses the list already shown; any other entry loads the
        // page for baseCategoryLink.
        if(!isFromPlp) {
            startRequestAuctionProductList(baseCategoryLink);
        }else{
            isFromPlp=false;
        }
    }

    @Override
    protected void bindEvents() {
        // Starts the cart service only when online; otherwise the no-internet dialog is shown,
        // with no retry.
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            new CartServiceFile().CartServiceFile();
        } else if (getBaseActivity() != null) {
            getBaseActivity().showNoInternetConnectionDialog();
        }
        // Next and previous change page by one and reload; arrow visibility from
        // setHighlightPagination keeps page inside 0..totalPages-1, and isPreventClick ignores
        // taps while a request is running.
        binding.paginationNext.setOnClickListener(v -> {
            if (!isPreventClick) {
                page++;
                goToOtherPage();
            }
        });
        binding.paginationPrevious.setOnClickListener(v -> {
            if (!isPreventClick) {
                page--;
                goToOtherPage();
            }
        });
    }

    /**
     * Parses "link/lll/filter/STR/sort/PGNO/page"; for example "cat/lll/f1/STR/SORT_X/PGNO/3"
     * gives link "cat", filterParams "f1", currentSort "SORT_X" and page 3.
     */
    private void handlePassedData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            baseCategoryLink = bundle.getString("ProductListPageData", "");
            // A missing sort key gives an empty string, which the request later replaces with the
            // closing-date ascending default.
            currentSort = bundle.getString("ProductListPageSort", "");

            String[] queryLink = baseCategoryLink.split("/lll/");
            // Without "/lll/" the whole value is the link and no filter, sort or page is read from
            // it.
            if (queryLink.length > 1) {
                baseCategoryLink = queryLink[0];
                String[] queryFilter = queryLink[queryLink.length - 1].split("/STR/");
                if (queryFilter.length == 1) {
                    filterParams = queryFilter[0];
                }

                if (queryFilter.length > 1) {
                    filterParams = queryFilter[0];
                    String[] querySort = queryFilter[queryFilter.length - 1].split("/PGNO/");

                    if (querySort.length == 1) {
                        currentSort = querySort[0];
                    }

                    if (querySort.length > 1) {
                        currentSort = querySort[0];
                        // A non-numeric page value makes parseInt throw here; nothing in this
                        // method catches it.
                        page = Integer.parseInt(querySort[1]);
                    }
                }
            }

            homeBannerType = bundle.getString("HomeBannerType", "");
            title = bundle.getString("ProductListPageDataTitle", "");
        }
    }

    @Override
    public void onGridModeClicked(View view, View view2, ImageView imageView, ImageView imageView2, CardView cardView, CardView cardView2, Insideshopallauctions fragment) {
        insideshopallauctions.showGridMode(imageView, imageView2, cardView, cardView2);
    }

    @Override
    public void onListModeClicked(View view, View view2, ImageView imageView, ImageView imageView2, CardView cardView, CardView cardView2, Insideshopallauctions fragment) {
        insideshopallauctions.showListMode(imageView, imageView2, cardView, cardView2);
    }

    @Override
    public void onSortByItemClicked(View view, Insideshopallauctions fragment, SortByModel sortByModel) {
        // A new sort restarts at page 0 and clears the window and page count, so the next response
        // rebuilds pagination from page 1.
        isChangeSort = true;
        currentSort = sortByModel.getValue();
        page = 0;
        totalPages = 0;
        mStartPagination = 0;
        mEndPagination = 0;
        startRequestAuctionProductList(baseCategoryLink);
    }

    @Override
    public void onBidNowClicked(Insideshopallauctions fragment, AuctionProductModel auctionProductModel,  String bidPrice, int pos) {
        // Bidding requires isAuthenticated; otherwise a re-login popup is shown and nothing is
        // sent.
        if(isAuthenticated) {
            // Products flagged LSP cannot be bid on by a Canadian user, as
            // LocalStorage.iscanadauser reports; an error is shown instead.
            if(auctionProductModel.isLSP() && LocalStorage.iscanadauser()) {
                showCustomError(getString(R.string.error_msg_lsg),true);
            } else {
                if (bidPrice != null) {
                    // The product and position are remembered, so a later max-bid error dialog can
                    // submit again for this row.
                    raAuctionPromodel = auctionProductModel;
                    raPos = pos;
                    int inputAmount = 0;
                    // An empty bid text counts as 0; a non-numeric text makes parseInt throw.
                    if (!bidPrice.isEmpty())
                        inputAmount = Integer.parseInt(bidPrice);

                    //current price is in format "$10" so have to discard $ for comparison
                    String currentAmount = "0";
                    // A price shorter than two characters, such as "$", keeps the amount at 0.
                    if (auctionProductModel.getCurrentPrice() != null && !auctionProductModel.getCurrentPrice().isEmpty() && auctionProductModel.getCurrentPrice().length() >= 2)
                        currentAmount = auctionProductModel.getCurrentPrice().substring(1);

                    // Example with "$25", three bids and increment 5: input 25 is rejected, the
                    // minimum shown is 30, and because input equals the current price the "someone
                    // else has bid" message is shown; input 20 shows "Please enter at least $30 to
                    // bid.".
                    int bidAmountFirstIndex = Integer.parseInt(currentAmount);
                    //the bid has to beat the current price; with no bids yet, matching it is enough
                    if (inputAmount <= bidAmountFirstIndex && (auctionProductModel.getBidCount() != 0 || inputAmount < bidAmountFirstIndex)) {

                        int bidAmt = 0;
                        if (auctionProductModel.getBidCount() > 0) {
                            int latestbidamount = Integer.parseInt(currentAmount) + auctionProductModel.getIncrementAmount();
                            bidAmt = latestbidamount;
                        } else
                            bidAmt = auctionProductModel.getStartPrice();
                        String error_msg = "Please enter at least $" + bidAmt + " to bid.";
                        // An empty error code is passed, so the dialog keeps its input and bid
                        // button.
                        showInputBidDialog(auctionProductModel, bidAmt, "TRY AGAIN", inputAmount == Integer.parseInt(currentAmount) ? "Oops! Someone else has bid this amount. Please raise your bid by at least $1 for your bid to be accepted" : error_msg, pos, "", false);

                    } else
                        startRequestBidNow(auctionProductModel, inputAmount, pos, false);
                }
            }
        }else{
            showReLoginErrorPopup("Your sessions has expired. Please login to continue.");
        }
    }

    @Override
    public void onMaxBidItemClicked(Insideshopallauctions listViewFragment, AuctionProductModel auctionProductModel, String bidPrice, int pos) {
        // Same checks and messages as onBidNowClicked; the only difference is that isMaxBid is
        // true, so the amount is sent as a maximum bid.
        if(isAuthenticated) {
            if(auctionProductModel.isLSP() && LocalStorage.iscanadauser()) {
                showCustomError(getString(R.string.error_msg_lsg),true);
            } else {
                if (bidPrice != null) {
                    raAuctionPromodel = auctionProductModel;
                    raPos = pos;
                    int inputAmount = 0;
                    if (!bidPrice.isEmpty())
                        inputAmount = Integer.parseInt(bidPrice);

                    //current price is in format "$10" so have to discard $ for comparison
                    String currentAmount = "0";
                    if (auctionProductModel.getCurrentPrice() != null && !auctionProductModel.getCurrentPrice().isEmpty() && auctionProductModel.getCurrentPrice().length() >= 2)
                        currentAmount = auctionProductModel.getCurrentPrice().substring(1);

                    int bidAmountFirstIndex = Integer.parseInt(currentAmount);
                    //the bid has to beat the current price; with no bids yet, matching it is enough
                    if (inputAmount <= bidAmountFirstIndex && (auctionProductModel.getBidCount() != 0 || inputAmount < bidAmountFirstIndex)) {

                        int bidAmt = 0;
                        if (auctionProductModel.getBidCount() > 0) {
                            int latestbidamount = Integer.parseInt(currentAmount) + auctionProductModel.getIncrementAmount();
                            bidAmt = latestbidamount;
                        } else
                            bidAmt = auctionProductModel.getStartPrice();
                        String error_msg = "Please enter at least $" + bidAmt + " to bid.";
                        showInputBidDialog(auctionProductModel, bidAmt, "TRY AGAIN", inputAmount == Integer.parseInt(currentAmount) ? "Oops! Someone else has bid this amount. Please raise your bid by at least $1 for your bid to be accepted" : error_msg, pos, "", true);

                    } else
                        startRequestBidNow(auctionProductModel, inputAmount, pos, true);
                }
            }
        }else{
            showReLoginErrorPopup("Your sessions has expired. Please login to continue.");
        }
    }


    @Override
    public void onProductClicked(Insideshopallauctions fragment, AuctionProductModel auctionProductModel) {

        // Set before pushing the detail page, so coming back to this screen skips the reload in
        // initializeUI.
        isFromPlp= true;
        Fragment fragmentd= new Productdetailfragmentnew();
        Bundle bundle=new Bundle();
        bundle.putString("ProductDetailPageData", auctionProductModel.getAuctionCode());
        bundle.putString("ProductListPageDataTitle", auctionProductModel.getName());
        // The detail page receives the auction code as its data, the product name as its title,
        // mode 10 and the auction flag.
        bundle.putInt("productListPageDataMode", 10);
        bundle.putBoolean("is_from_aution", true);
        fragmentd.setArguments(bundle);
        parentFragment.pushFragment(fragmentd, "ProductDetailsFragment",true);

    }

    @Override
    public void onProductVideoClicked(Insideshopallauctions fragment, String videoUrl) {
        if (videoUrl != null) {
            openVideoPlayer(parentFragment, videoUrl);
        }
    }

    @Override
    public void onItemSold(String auctioncode) {
        // Removes a sold auction's channel and unsubscribes only that one; a code that is not in
        // the list changes nothing.
        if (pubNubChannels != null && pubNubChannels.size() > 0) {
            int index = pubNubChannels.indexOf(auctioncode);
            if (index >= 0) {
                pubNubChannels.remove(index);
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).unsubscribeParticularChannel(Arrays.asList(new String[]{auctioncode}), this);
                }
            }
        }
    }

    @Override
    public void onLoadMore(Insideshopallauctions listViewFragment) {
        // The child fragment calls this and the next method to show or hide the pagination bar.
        binding.paginationContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void onLoadNoMore(Insideshopallauctions listViewFragment) {
        binding.paginationContainer.setVisibility(View.GONE);
    }

    /**
     * Fetches the current winner of the auction whose timer ended and patches just that row, so
     * the final price and bidder show without reloading the page.
     */
    @Override
    public void onItemTimerExpired(Insideshopallauctions listViewFragment, AuctionProductModel auctionProductModel, int position) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            String auctionCode = auctionProductModel.getAuctionCode();
            RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            try {
                Call<PubnubBidModelNew> getUpdatedWinner = risingAuctionsAPI.getUpdatedWinner(auctionCode);
                shopallauctionsViewmodel.getUpdatedWinner(getBaseActivity(), getUpdatedWinner);
                // Each call adds another observer to the same LiveData, which lives as long as the
                // view.
                if (getViewLifecycleOwner() != null) {
                    shopallauctionsViewmodel.getUpdatedWinnerResponse().observe(getViewLifecycleOwner(), new Observer<Response<PubnubBidModelNew>>() {
                        @Override
                        public void onChanged(Response<PubnubBidModelNew> response) {
                            if (!isDetach) {
                                PubnubBidModelNew responseModel = response.body();
                                if (null != responseModel) {
                                    try {
                                        int statusCode = response.code();
                                        // Only a 200 response with a body updates the row; other
                                        // results leave the row as it is.
                                        if (statusCode == 200) {
                                            getBaseActivity().dismissProgressDialog();
                                            if (listViewFragment.mAdapter != null) {
                                                int k = 0;
                                                ErrorModel winnerResponse = responseModel.getError();
                                                if (winnerResponse == null) {
                                                    // The match is found by auction code in the
                                                    // fragment's products list, and the same index is
                                                    // then used in the adapter's data, so both lists are
                                                    // expected to share the same order.
                                                    List<AuctionProductModel> listData = listViewFragment.products;
                                                    for (k = 0; k < listData.size(); k++) {
                                                        if (listData.get(k).getAuctionCode().equals(responseModel.getAuctioncode())) {
                                                            AuctionProductModel productModel = (AuctionProductModel) listViewFragment.mAdapter.getListData().get(k);
                                                            productModel.setBidCount(responseModel.getTotalBids());
                                                            // Count, price (with a "$" prefix) and bidder name
                                                            // come from the winner response before the row is
                                                            // redrawn.
                                                            productModel.setCurrentPrice("$" + responseModel.getAmount());
                                                            productModel.setBidderName(responseModel.getCustomerName());
                                                            listViewFragment.mAdapter.notifyItemChanged(k, productModel);
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    // When the winner response carries an error, the
                                                    // matching row is only redrawn with its current
                                                    // data.
                                                    List<AuctionProductModel> listData = listViewFragment.products;
                                                    for (k = 0; k < listData.size(); k++) {
                                                        if (listData.get(k).getAuctionCode().equals(auctionProductModel.getAuctionCode())) {
                                                            AuctionProductModel productModel = (AuctionProductModel) listViewFragment.mAdapter.getListData().get(k);
                                                            listViewFragment.mAdapter.notifyItemChanged(k, productModel);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            }
                        }

                    });
                }
            } catch (Exception e) {
                // Failures while creating or observing the call are only logged.
                Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
            }

        } else {
            // Offline, the no-internet dialog is shown and the row is not updated.
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    @Override
    public void onRetailClicked(Insideshopallauctions fragment) {
        String message = getResources().getString(R.string.estimated_retail_message);
        String title = getResources().getString(R.string.estimated_retail_title);
        showInfoEstimatedPopup(title, message);
    }

    @Override
    public void onSavingClicked(Insideshopallauctions fragment) {
        String message = getResources().getString(R.string.estimated_saving_message);
        String title = getResources().getString(R.string.estimated_saving_title);
        showInfoEstimatedPopup(title, message);
    }

    /**
     * Clears the collected auction codes except during a pause that is not yet a detach, so
     * resuming keeps the codes of the rows already shown.
     */
    public void cancelUpdateAuctionProductList() {
        if (!isPaused || isDetach)
            auctioncodeListToUpdate = new StringBuilder();
        if (getBaseActivity() != null) {
            getBaseActivity().getCurrentRunningRequest();
        }
    }

    /**
     * Loads one page: it clears the row map, shows the progress dialog or footer spinner, builds
     * the filter string, picks the endpoint and passes the response to
     * processAuctionProductListResponse.
     */
    public void startRequestAuctionProductList(final String link) {
        mProductMap = new HashMap<>();
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            if(getBaseActivity() != null)
            getBaseActivity().showProgressDialog();
            manageDifferentLoaderVisibility();
            cancelUpdateAuctionProductList();
            /*
             * This checking is for Refine
             */
            StringBuilder categoryFilter = new StringBuilder();
            // Turns refine text into the server filter: "brand,a,b@color,red" becomes
            // "brand=a,b:color=red"; each "@" group starts with its name, groups are joined by
            // ":", and a group holding only a name yields "name=".
            if (filterParams != null) {
                String[] refineFilters = filterParams.split("@");
                for (String val : refineFilters) {
                    String[] values = val.split(",");
                    if (categoryFilter.length() == 0) {
                        for (int i = 0; i < values.length; i++) {
                            if (i == 0) {
                                categoryFilter.append(values[i]);
                                categoryFilter.append("=");
                            } else {
                                if (i != values.length - 1) {
                                    categoryFilter.append(values[i]);
                                    categoryFilter.append(",");
                                } else
                                    categoryFilter.append(values[i]);
                            }
                        }
                    } else {
                        for (int i = 0; i < values.length; i++) {
                            if (i == 0) {
                                categoryFilter.append(":");
                                categoryFilter.append(values[i]);
                                categoryFilter.append("=");
                            } else {
                                if (i != values.length - 1) {
                                    categoryFilter.append(values[i]);
                                    categoryFilter.append(",");
                                } else
                                    categoryFilter.append(values[i]);
                            }
                        }
                    }
                }
            }
            RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            String filterParam = null;
            // Only the search endpoint uses this combined value, which is mandatoryFilter followed
            // by filterParams with no separator; the category endpoint uses the built
            // categoryFilter string.
            if (!TextUtils.isEmpty(mandatoryFilter) && !TextUtils.isEmpty(filterParams)) {
                filterParam = mandatoryFilter + filterParams;
            } else if (!TextUtils.isEmpty(mandatoryFilter))
                filterParam = mandatoryFilter;
            else if (!TextUtils.isEmpty(filterParams))
                filterParam = filterParams;
            try {
                // An empty sort, for example from passed data without a sort, falls back to
                // closing date ascending before the request is built.
                if (currentSort.isEmpty())
                    currentSort = "SORT_BY_CLOSING_DATE_ASCENDING";

                    // Deep links pass an empty category and the link as a separate argument with
                    // the deep-link flag; other requests pass the link as the category. Both ask
                    // for 20 items of the current page.
                    Call<ProductListResponseModel> getRisingAuctionListCall = isFromDeepLink ?
                            risingAuctionsAPI.getAuctionProductList("", currentSort, categoryFilter.toString(), page, false, "20", link, isFromDeepLink, false) :
                            risingAuctionsAPI.getAuctionProductList(link, currentSort, categoryFilter.toString(), page, false, "20", false);

                    // The search endpoint replaces the call chosen above when the banner type is
                    // "rasearch".
                    if("rasearch".equalsIgnoreCase(homeBannerType)){
                        getRisingAuctionListCall = risingAuctionsAPI.auctionProductSearch(link, filterParam,
                                currentSort, page, 20);
                    }

                shopallauctionsViewmodel.startRequestAuctionProductList(getBaseActivity(), getRisingAuctionListCall, this);
                if (getViewLifecycleOwner() != null) {
                    // Each response re-enables page clicks and records the server time header
                    // before the status is checked, so clicks are unblocked even on errors.
                    shopallauctionsViewmodel.getProductListResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        if (!isDetach) {
                            insideshopallauctions.showFooterProgressIndicator(false);
                            currentTimeHeader = getCurrentTimeHeader(response.headers());
                            isPreventClick = false;
                            if (response.code() == 200)
                                processAuctionProductListResponse(response);
                            else if (getBaseActivity() != null) {
                                getBaseActivity().dismissProgressDialog();
                                getBaseActivity().showServerErrorDialog(this);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // A failure while building or observing the request is reported, shown as a toast,
                // and re-enables page clicks.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                Toast.makeText(getActivity(), "Something went wrong!Try Again Later... ", Toast.LENGTH_SHORT).show();
                isPreventClick = false;
                if (getBaseActivity() != null)
                    getBaseActivity().dismissProgressDialog();
            }
        } else {
            // Offline, clicks are unblocked and the dialog's left button retries with the same
            // link.
            isPreventClick = false;
            if(getBaseActivity() != null)
            getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
                @Override
                public void onLeftButtonClicked() {
                    startRequestAuctionProductList(link);
                }

                @Override
                public void onCloseButtonClicked() {

                }

                @Override
                public void onRightButtonClicked() {
                }

                @Override
                public void onDismissDialog() {

                }
            });
        }
    }

    private void manageDifferentLoaderVisibility() {
        // The footer spinner appears only for later pages of an existing list; the first load
        // relies on the full-screen progress dialog.
        if (auctionProductListResponseModel != null && page != 0) {
            insideshopallauctions.showFooterProgressIndicator(true);
        }
    }

    /**
     * Decides between merging, replacing and the empty state, then hands non-empty results to
     * loadReviewData, which later calls processProductListResponse.
     */
    private void processAuctionProductListResponse(Response<ProductListResponseModel> response) {
        ProductListResponseModel responseModel = response.body();
        if (responseModel.getError() == null) {
            // Inside this branch the error is null, so an empty product list is what makes
            // noResult true.
            boolean noResult = (responseModel.getError() != null && responseModel.getError().getCode().equals("M0002")) || responseModel.getProductListInformation().getProducts().isEmpty();
            if (responseModel.getProductListInformation() != null && !noResult) {
                getBaseActivity().dismissProgressDialog();
                // While the child is loading more, the new products are appended to the stored
                // response; otherwise the stored response is replaced.
                if (insideshopallauctions.isLoadingMoreData) {
                    insideshopallauctions.setLoadingMoreData(false);
                    if (auctionProductListResponseModel.getProductListInformation() != null && auctionProductListResponseModel.getProductListInformation().getProducts() != null) {
                        List<ProductModel> listProducts = auctionProductListResponseModel.getProductListInformation().getProducts();
                        listProducts.addAll(responseModel.getProductListInformation().getProducts());
                        auctionProductListResponseModel.getProductListInformation().setProducts(listProducts);
                    }
                } else
                    auctionProductListResponseModel = response.body();

                loadReviewData(auctionProductListResponseModel);
            } else {
                insideshopallauctions.setLoadingMoreData(false);
                // An empty or missing page steps the index back, for example from 3 to 2, so the
                // index stays at the last page that had data.
                page--;
            }

            insideshopallauctions.binding.noResultInfoTextView.setVisibility(noResult ? View.VISIBLE : View.GONE);
            insideshopallauctions.binding.productList.setVisibility(noResult ? View.GONE : View.VISIBLE);

            //manage total product number
            if (noResult)
                insideshopallauctions.binding.tvProductSizeNew.setText("(0)");
            else if (auctionProductListResponseModel.getProductListInformation().getTotalProduct() > 0)
                insideshopallauctions.binding.tvProductSizeNew.setText("(" + auctionProductListResponseModel.getProductListInformation().getTotalProduct() + ")");

            if (noResult) {
                settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
            } else {
                settabbgcurvecolor(getResources().getColor(R.color.white));
            }
        } else {
            getBaseActivity().dismissProgressDialog();
            // Only the codes M0002 and M1013 are sent to handleErrors; every error shows the empty
            // state and hides pagination.
            boolean shouldTriggerRequest = (responseModel.getError() != null && responseModel.getError().getCode().equals("M0002")) || responseModel.getError().getCode().equals("M1013");
            if (shouldTriggerRequest)
               handleErrors(responseModel.getError());
            settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
            insideshopallauctions.binding.noResultInfoTextView.setVisibility(View.VISIBLE);
            insideshopallauctions.binding.productList.setVisibility(View.GONE);
            insideshopallauctions.binding.tvProductSizeNew.setText("(0)");
            binding.paginationContainer.setVisibility(View.GONE);
        }
        // Stops the trace on every response, error or not.
        myTrace.stop();
    }

    // fetches the latest bid state of all listed auctions before the list is shown
    private void loadReviewData(ProductListResponseModel responseModel) {
        RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
        try {
            // Builds a comma-terminated list such as "A1,B2," of the auction codes in the
            // response.
            String auctionCodes = "";
            for (int i = 0; i < responseModel.getProductListInformation().getProducts().size(); i++) {
                auctionCodes = auctionCodes + responseModel.getProductListInformation().getProducts().get(i).getProductInfo().getAuctionCode() + ",";
            }
            Call<JsonObject> bidderDetailsCall = risingAuctionsAPI.getBidderDetails("<PUBNUB_SUBSCRIBE_KEY>", auctionCodes);
            shopallauctionsViewmodel.getBidDetails(getBaseActivity(), bidderDetailsCall, this);
            if (getViewLifecycleOwner() != null) {
                shopallauctionsViewmodel.getRaBidderResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (!isDetach) {
                        List<ProductModel> listData = responseModel.getProductListInformation().getProducts();
                        try {
                            JSONObject bidderDetails = new JSONObject(((JsonObject) response.body()).toString());
                            // A successful body holds "channels" keyed by auction code; for each
                            // code the first entry's message.auction[0] supplies bidsCount and
                            // bestBid.amount and bestBid.customerName.
                            if (!bidderDetails.getBoolean("error")) {
                                JSONObject channels = bidderDetails.getJSONObject("channels");
                                for (int i = 0; i < listData.size(); i++) {
                                    ProductInfoModel product = listData.get(i).getProductInfo();
                                    if (channels.has(product.getAuctionCode())) {
                                        JSONObject auction = channels.getJSONArray(product.getAuctionCode()).getJSONObject(0)
                                                .getJSONObject("message").getJSONArray("auction").getJSONObject(0);
                                        JSONObject bestBid = auction.getJSONObject("bestBid");
                                        product.getAuction().setCount(auction.getInt("bidsCount"));
                                        // The amount gets a "$" prefix, so a best bid of 45
                                        // becomes "$45", the format the bid checks strip again
                                        // with substring(1).
                                        product.getPrice().setCurrent("$" + bestBid.getInt("amount"));
                                        product.getAuction().setName(bestBid.getString("customerName"));
                                    } else {
                                        product.getAuction().setCount(0);
                                        product.getPrice().setCurrent("$0");
                                        product.getAuction().setName("");
                                    }
                                    // processProductListResponse runs once, after the last product
                                    // has been updated, so rows are built only from completed bid
                                    // data.
                                    if (i == listData.size() - 1)
                                        processProductListResponse(responseModel);
                                }
                            } else {
                                // When the body flags an error, every product is reset to no bids
                                // so the list can still be shown.
                                for (int i = 0; i < listData.size(); i++) {
                                    ProductInfoModel product = listData.get(i).getProductInfo();
                                    product.getAuction().setCount(0);
                                    product.getPrice().setCurrent("$0");
                                    product.getAuction().setName("");
                                    if (i == listData.size() - 1)
                                        processProductListResponse(responseModel);
                                }
                            }
                        } catch (JSONException | NullPointerException e) {
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                            for (int i = 0; i < listData.size(); i++) {
                                ProductInfoModel product = listData.get(i).getProductInfo();
                                product.getAuction().setCount(0);
                                product.getPrice().setCurrent("$0");
                                product.getAuction().setName("");
                                if (i == listData.size() - 1)
                                    processProductListResponse(responseModel);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
            Log.e("RA PDP ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Converts the enriched response into row models, sets sort, refine and pagination on the
     * child, shows the rows and subscribes a channel for each auction code.
     */
    private void processProductListResponse(ProductListResponseModel responseModel) {
        if (responseModel != null && responseModel.getProductListInformation() != null
                && responseModel.getProductListInformation().getProducts() != null) {
            // The list is kept when it already has entries, so the codes of this load are appended
            // to those already present.
            if (pubNubChannels == null || pubNubChannels.size() == 0) {
                pubNubChannels = new ArrayList<>();
            }
            List<ProductModel> listData = responseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> products = new ArrayList<>();
            productListTemp = new ArrayList<>();
            for (ProductModel dataItem : listData) {
                ProductInfoModel product = dataItem.getProductInfo();
                PriceModel price = product.getPrice();
                int bidCount = product.getAuction().getCount();
                AuctionProductModel productModel = new AuctionProductModel();
                // A row with no bids always shows "$0", whatever current price the server
                // reported.
                productModel.setCurrentPrice(bidCount == 0 ? "$0" : price.getCurrent());
                productModel.setRetPrice(price.getOriginal());
                productModel.setSaving(price.getSale().getSavedPercentage());
                productModel.setName(ProductListHelper.decodeString(product.getName()));
                productModel.setImage(product.getImages());
                productModel.setSkuId(product.getSku());
                productModel.setVideoUrl(product.getVideo());
                productModel.setProductLink(product.getLink());
                productModel.setQuantity(product.getQty());
                productModel.setRequiredCode(product.getRequiredCode());
                productModel.setBidderName(product.getAuction().getName());
                productModel.setBidCount(product.getAuction().getCount());
                productModel.setStartDate(product.getAuction().getStartDate());
                productModel.setEndDate(product.getAuction().getEndDate());
                productModel.setItemStatusImageResource(R.drawable.ic_sold);
                productModel.setAuctionCode(product.getAuctionCode());
                // An increment of 0 means the auction carries no bid steps, so both increment and
                // start price become 1; otherwise both come from the auction.
                if (product.getAuction().getIncrementAmount() == 0) {
                    productModel.setIncrementAmount(1);
                    productModel.setStartPrice(1);
                } else {
                    productModel.setIncrementAmount(product.getAuction().getIncrementAmount());
                    productModel.setStartPrice(product.getAuction().getStartPrice());
                }
                products.add(productModel);
                productListTemp.add(productModel);
                // Each row goes into the display list, the SKU lookup list, the code map, the code
                // string and the channel list, and later updates find it through the map.
                mProductMap.put(product.getAuctionCode(), productModel);
                auctioncodeListToUpdate.append(product.getAuctionCode());
                auctioncodeListToUpdate.append(",");
                pubNubChannels.add(product.getAuctionCode());
            }

            AuctionProductListModel productList = new AuctionProductListModel();
            productList.setProducts(products);
            productList.setTotalProduct(responseModel.getProductListInformation().getTotalProduct());
            insideshopallauctions.setSortBy(responseModel.getProductListInformation().getSortBy());
            mFilter = responseModel.getProductListInformation().getFilter();
            insideshopallauctions.setRefine(mFilter);
            // When ProductListHelper.isInFilter returns false for the mandatory filter, it is
            // moved into filterParams and cleared, so later requests send it as a refine filter.
            if (!ProductListHelper.isInFilter(mFilter, mandatoryFilter)) {
                filterParams = mandatoryFilter;
                mandatoryFilter = null;
            }

            List<SortByModel> sortBy = responseModel.getProductListInformation().getSortBy();
            // With no sort set, the first option the server marks as selected becomes the current
            // sort.
            if (currentSort.isEmpty() && !responseModel.getProductListInformation().getSortBy().isEmpty()) {
                for (SortByModel sortByModel : sortBy) {
                    if (sortByModel.isSelected()) {
                        currentSort = sortByModel.getValue();
                        break;
                    }
                }
            }
            // The sort drop-down shows the label that Common.mapToSortByLabel finds for the
            // current sort.
            insideshopallauctions.dropDownPopupDialog.setSelectedPosition(Common.mapToSortByLabel(currentSort, sortBy));
            if (isChangeSort) {
                insideshopallauctions.reFreshProductList();
                isChangeSort = false;
            }

            boolean totalPagesChanged = false;
            // A change in the page count, such as after a new filter, forces the pagination
            // buttons to be rebuilt.
            if (totalPages != responseModel.getProductListInformation().getTotalPages()) {
                totalPages = responseModel.getProductListInformation().getTotalPages();
                totalPagesChanged = true;
            }
            // Rebuilds when the page lies before or after the visible window, no buttons exist
            // yet, or the page count changed; for example window 1–5 and page index 5 (page 6)
            // gives 5 > 4, so a rebuild follows.
            if ((mStartPagination > 0 && page < mStartPagination - 1) || page > mEndPagination - 1
                    || binding.paginationItemContainer.getChildCount() == 0 || totalPagesChanged) {
                createPaginationView();
            }

            // The server time must be set before the rows, since the child uses it as the current
            // time for the new rows.
            insideshopallauctions.setCurrentTime(currentTimeHeader);
            insideshopallauctions.setProductList(productList, page, true);
            insideshopallauctions.showFilterOption(true);
            insideshopallauctions.showViewOption(true);
            insideshopallauctions.setLoadingMoreData(false);
            // Drops the trailing comma appended in the loop, leaving "A1,B2".
            auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);
            if (getActivity() != null) {
                if (pubNubChannels != null && pubNubChannels.size() > 0) {
                    ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
                }
            }
        }
    }

    /**
     * Shows up to five numbered buttons around the current page, moving the window forward or back
     * by five pages when the page leaves it.
     */
    private void createPaginationView() {
        if (binding.paginationItemContainer.getChildCount() > 0) {
            binding.paginationItemContainer.removeAllViews();
        }
        // The page lies before the window only once a window exists and the page index is below
        // its first page minus one.
        boolean isBeforeWindow = mStartPagination > 0 && page < mStartPagination - 1;
        if (page <= mEndPagination - 1 && !isBeforeWindow) {
            // Page still inside the window: only the end is cut to the page count, for example
            // window 1–5 with 3 pages becomes 1–3.
            mEndPagination = mEndPagination >= totalPages ? totalPages : mEndPagination;
        } else if (isBeforeWindow) {
            // move the page window five pages back
            mEndPagination = mStartPagination - 1;
            // Example: window 6–10 and page index 4 (page 5) give the window 1–5.
            mStartPagination = mEndPagination - 4;
        } else {
            // move the page window five pages forward
            int previousStart = mStartPagination;
            int previousEnd = mEndPagination;
            if (previousEnd == 0) {
                // Example with 12 pages: the first build gives 1–5, moving past 5 gives 6–10, then
                // 11–12.
                mEndPagination = totalPages <= 5 ? totalPages : 5;
            } else {
                mEndPagination = previousEnd + 5 < totalPages ? previousEnd + 5 : totalPages;
            }
            mStartPagination = previousStart == 0 ? 1 : previousEnd + 1;
        }
        // Keeps the window start at page 1 or later after a backward move.
        if (mStartPagination < 1) {
            mStartPagination = 1;
        }
        for (int pageNumber = mStartPagination; pageNumber <= mEndPagination; pageNumber++) {
            TextView pageView = (TextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.pagination_wishlist_item, binding.paginationItemContainer, false);
            pageView.setText(String.valueOf(pageNumber));
            // The tag holds the 1-based number; setHighlightPagination and the click handler
            // convert it back to a zero-based index by subtracting 1.
            pageView.setTag(pageNumber);
            final int selectedPage = pageNumber;
            pageView.setOnClickListener(v -> {
                // Tapping the current page, or any page while a request is pending, does nothing.
                if (page != selectedPage - 1 && !isPreventClick) {
                    page = selectedPage - 1;
                    goToOtherPage();
                }
            });
            binding.paginationItemContainer.addView(pageView);
        }
        setHighlightPagination();
    }

    /**
     * Highlights the button whose tag minus 1 equals page, then shows the previous and next arrows
     * according to the page position.
     */
    private void setHighlightPagination() {
        for (int i = 0; i < binding.paginationItemContainer.getChildCount(); i++) {
            TextView pageView = (TextView) binding.paginationItemContainer.getChildAt(i);
            if ((Integer) pageView.getTag() - 1 == page) {
                pageView.setBackgroundResource(R.drawable.bg_pagination);
                pageView.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_highlight));
            } else {
                pageView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                pageView.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_non_highlight));
            }
        }
        // First page of several: next only. Inside the range, or with a window that does not start
        // at 1: both. With 12 pages at index 11 both are set here and the last-page rule below
        // hides next.
        if (totalPages > 1 && page == 0) {
            binding.paginationNext.setVisibility(View.VISIBLE);
            binding.paginationPrevious.setVisibility(View.INVISIBLE);
        } else if ((page >= mStartPagination - 1 && page < totalPages - 1) || mStartPagination > 1) {
            binding.paginationNext.setVisibility(View.VISIBLE);
            binding.paginationPrevious.setVisibility(View.VISIBLE);
        } else if (page == mEndPagination - 1 && totalPages > 1) {
            binding.paginationNext.setVisibility(View.INVISIBLE);
            binding.paginationPrevious.setVisibility(View.VISIBLE);
        } else {
            // A single page, with index 0 and window 1–1, hides both arrows.
            binding.paginationNext.setVisibility(View.INVISIBLE);
            binding.paginationPrevious.setVisibility(View.INVISIBLE);
        }
        // The last page of several always hides next, whatever the cases above chose.
        if (page == totalPages - 1 && page > 0) {
            binding.paginationNext.setVisibility(View.INVISIBLE);
            binding.paginationPrevious.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs a page change in order: block further clicks, mark the list for refresh, move the
     * highlight, stop updates, show progress, request the page and scroll to the top.
     */
    private void goToOtherPage() {
        isPreventClick = true;
        // Setting isChangeSort makes the response refresh the child list before the new page's
        // rows are set.
        isChangeSort = true;
        setHighlightPagination();
        cancelUpdateAuctionProductList();
        getBaseActivity().showProgressDialog();
        startRequestAuctionProductList(baseCategoryLink);
        onBackToTopNavigate();
    }

    public void onBackToTopNavigate() {
        // Scrolls to the first row only when the child, its RecyclerView and the layout manager
        // all exist.
        if (insideshopallauctions != null) {
            RecyclerView productList = insideshopallauctions.binding.productList;
            if (productList != null && productList.getLayoutManager() != null) {
                insideshopallauctions.binding.productList.getLayoutManager().scrollToPosition(0);
            }
        }
    }

    @Override
    public void onCreatePaggination(LinearLayout paggination, ImageView prevButton, ImageView nextButton) {

    }

    public void onBottonClick(String eventType, String categoryLink) {

    }



    /**
     * The selected parameter uses the "name,value,value@name,value" form that
     * startRequestAuctionProductList parses; paging is reset so the filtered list starts at page
     * 1.
     */
    @Override
    public void onApplyRefineClicked(Insideshopallauctions listViewFragment, String selectedParam) {
        isChangeSort = true;
        filterParams = selectedParam;
        this.mStartPagination = 0;
        this.mEndPagination = 0;
        page = 0;
        totalPages = 0;
        startRequestAuctionProductList(baseCategoryLink);
    }

    @Override
    public void onClearRefineClicked(Insideshopallauctions listViewFragment) {
    }

    /**
     * Sends the device and channel IDs for the given user; the observer stores the returned status
     * as the device registration flag.
     */
    public void registerDeviceId(String amgPlsNumber) {
        RegisterDeviceIdRequestModel requestModel = new RegisterDeviceIdRequestModel();
        requestModel.setUserId(amgPlsNumber);
        requestModel.setChannelId(LocalStorage.getChannelId());
        requestModel.setDeviceId(LocalStorage.getDeviceId());
        // The app key is added only while the fragment is attached to an activity.
        if (getActivity() != null)
            requestModel.setAppKey(Constants.MCE_APP_KEY);
        NotificationAPI notificationAPI = RESTClientAPI.getHTTPClient(getActivity()).create(NotificationAPI.class);
        try {
            Call<StatusSuccessResponseModel> getCategoryListCall = notificationAPI.registerDeviceId(requestModel);
            shopallauctionsViewmodel.startregisterDeviceId(getBaseActivity(), getCategoryListCall, this);
            if (getViewLifecycleOwner() != null) {
                shopallauctionsViewmodel.getRegisterDeviceIdResponseModelMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<StatusSuccessResponseModel>>() {
                    @Override
                    public void onChanged(Response<StatusSuccessResponseModel> response) {
                        if (!isDetach) {
                            StatusSuccessResponseModel responseModel = response.body();
                            LocalStorage.setRegisterDeviceSuccess(responseModel.isStatus());

                        }
                    }

                });
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
            Toast.makeText(getActivity(), "Something went wrong!Try Again Later... ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the fast buy settings; on success it stores the hide-button and enabled flags and
     * posts a checkfastbuy(true) event on the EventBus for its subscribers.
     */
    private void startRequestFastBuyStatus() {
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressDialog();
        }
        Call<FastBuyResponseModel> fastBuyCall = accountAPI.getFastBuy();
        shopallauctionsViewmodel.startFastBuystatusSettings(getBaseActivity(), fastBuyCall, this);
        if (getViewLifecycleOwner() != null) {
            shopallauctionsViewmodel.getFastBuyStatusResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                if (response.code() == 200 && !isDetach) {
                    FastBuyResponseModel responseModel = (FastBuyResponseModel) response.body();
                    // A response error goes through handleErrors, and the stored flags are left
                    // unchanged.
                    if (responseModel.getError() != null) {
                        handleErrors(responseModel.getError());
                    } else {
                        LocalStorage.setFastBuyButtonHidden(responseModel.isHideFastBuyButton());
                        LocalStorage.setFastBuyEnabled(responseModel.isEnable());
                        EventBus.getDefault().post(new checkfastbuy(true));
                    }
                } else {
                    getBaseActivity().showServerErrorDialog(null);
                }
            });
        }
    }

    /**
     * Builds the one-shot task that hides the outbid label of one row, used by manageOutbidLabel
     * with a five-second delay.
     */
    private Runnable createOutbidRunnable(final int pos) {

        return new Runnable() {

            @Override

            public void run() {
                if (getActivity() != null) {
                    boolean foundpos = false;
                    try {
                        // The loop only checks whether pos is a valid index, 0 to size-1, of the
                        // stored products; for example with 4 products and pos 6 nothing is
                        // changed.
                        for (int i = 0; i <= auctionProductListResponseModel.getProductListInformation().getProducts().size() - 1; i++) {

                            if (i == pos) {
                                foundpos = true;
                            }

                        }

                        if (foundpos) {
                            // Both the visible label and the stored outbid flag are cleared, so
                            // later rebuilds from the stored response do not show the label again.
                            insideshopallauctions.manageOutbidVisibility(pos, false);
                            auctionProductListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().setOutbid(false);
                            // The runnable is one-shot, so the handler is dropped afterwards,
                            // unless a newer runnable is pending there.
                            if (outbidRunnable == this)
                                removeOutbidLabelHandler(true);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        // A change to the list between posting and running can leave pos out of
                        // range; the exception is only reported.
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                    }
                }
            }

        };

    }

    /**
     * With false the pending task is removed and reposted at once, so the label clears now; with
     * true, or when nothing is pending or the fragment is detached, both references are cleared.
     */
    private void removeOutbidLabelHandler(boolean removeRunnable) {
        if (getActivity() != null && outbidLabelHandler != null && outbidRunnable != null) {
            outbidLabelHandler.removeCallbacks(outbidRunnable);
            if (removeRunnable) {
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

    /**
     * Shows the outbid label for one row, marks it in the stored response and hides it again after
     * 5000 ms; for example an outbid at position 2 stays visible for about five seconds.
     */
    private void manageOutbidLabel(int pos) {
        if (auctionProductListResponseModel.getProductListInformation() != null && auctionProductListResponseModel.getProductListInformation().getProducts() != null
                && auctionProductListResponseModel.getProductListInformation().getProducts().get(pos) != null && auctionProductListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo() != null) {
            insideshopallauctions.manageOutbidVisibility(pos, true);
            auctionProductListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().setOutbid(true);
            // Only the newest task is kept in the field; an earlier task still runs after its own
            // delay but leaves the handler in place, since it is no longer the current one.
            outbidRunnable = createOutbidRunnable(pos);
            outbidLabelHandler = new Handler();
            if (outbidRunnable != null)
                outbidLabelHandler.postDelayed(outbidRunnable, 5000);
        }
    }

    /**
     * Rebuilds every row from the stored response after a bid result and hands them to the child's
     * updateData, marking them as not coming from a live message.
     */
    public void updateProductListData() {
        if (auctionProductListResponseModel != null && auctionProductListResponseModel.getProductListInformation() != null &&
                auctionProductListResponseModel.getProductListInformation().getProducts() != null) {
            List<ProductModel> listData = auctionProductListResponseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> products = new ArrayList<>();

            if (listData != null) {
                for (ProductModel dataItem : listData) {
                    ProductInfoModel product = dataItem.getProductInfo();

                    PriceModel price = product.getPrice();
                    // Reusing the row stored in mProductMap keeps fields not set below, such as
                    // the image; a code missing from the map gets a new row without an image.
                    AuctionProductModel productModel = mProductMap.get(product.getAuctionCode()) != null ? mProductMap.get(product.getAuctionCode()) : new AuctionProductModel();
                    productModel.setCurrentPrice(product.getAuction().getCount() == 0 ? "$0" : price.getCurrent());
                    productModel.setRetPrice(price.getOriginal());
                    productModel.setIspubnub(false);
                    productModel.setSaving(price.getSale().getSavedPercentage());
                    productModel.setName(ProductListHelper.decodeString(product.getName()));
                    productModel.setSkuId(product.getSku());
                    // The video URL is looked up by SKU among the rows of the last processed
                    // response.
                    productModel.setVideoUrl(ProductListHelper.getVideoUrl(product.getSku(), productListTemp));
                    productModel.setProductLink(product.getLink());
                    productModel.setQuantity(product.getQty());
                    productModel.setRequiredCode(product.getRequiredCode());
                    productModel.setBidderName(product.getAuction().getName());
                    productModel.setBidCount(product.getAuction().getCount());
                    productModel.setStartDate(product.getAuction().getStartDate());
                    productModel.setEndDate(product.getAuction().getEndDate());
                    productModel.setItemStatusImageResource(R.drawable.ic_sold);
                    productModel.setAuctionCode(product.getAuctionCode());
                    productModel.setMaxBid(product.getAuction().getAutoBid());
                    productModel.setCurrentServerTime(product.getCurrentServerTime());
                    // Runs for each row, so the child ends up with the server time of the last
                    // product, or the header time when that product has none.
                    if(product.getCurrentServerTime() > 0)
                        insideshopallauctions.setCurrentTime(product.getCurrentServerTime());
                    else
                        insideshopallauctions.setCurrentTime(currentTimeHeader);

                    products.add(productModel);
                }
            }

            AuctionProductListModel productList = new AuctionProductListModel();
            productList.setProducts(products);


            // The child list is refreshed before the new data is passed in.
            insideshopallauctions.reFreshProductList();
            insideshopallauctions.updateData(productList);
        }
    }

    /**
     * Same rebuild as updateProductListData for live messages: it also sets the image and LSP
     * flag, marks rows as live updates and uses the child's updateDatafrompubnub.
     */
    public void updateProductListDatapubnub() {
        if (auctionProductListResponseModel != null && auctionProductListResponseModel.getProductListInformation() != null &&
                auctionProductListResponseModel.getProductListInformation().getProducts() != null) {

            List<ProductModel> listData = auctionProductListResponseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> products = new ArrayList<>();

            if (listData != null) {
                for (ProductModel dataItem : listData) {
                    ProductInfoModel product = dataItem.getProductInfo();

                    PriceModel price = product.getPrice();
                    AuctionProductModel productModel = mProductMap.get(product.getAuctionCode()) != null ? mProductMap.get(product.getAuctionCode()) : new AuctionProductModel();
                    productModel.setCurrentPrice(product.getAuction().getCount() == 0 ? "$0" : price.getCurrent());
                    productModel.setRetPrice(price.getOriginal());
                    productModel.setIspubnub(true);
                    productModel.setSaving(price.getSale().getSavedPercentage());
                    productModel.setName(ProductListHelper.decodeString(product.getName()));
                    productModel.setSkuId(product.getSku());
                    productModel.setVideoUrl(ProductListHelper.getVideoUrl(product.getSku(), productListTemp));
                    productModel.setProductLink(product.getLink());
                    productModel.setQuantity(product.getQty());
                    productModel.setImage(product.getImages());
                    productModel.setRequiredCode(product.getRequiredCode());
                    productModel.setBidderName(product.getAuction().getName());
                    productModel.setBidCount(product.getAuction().getCount());
                    productModel.setStartDate(product.getAuction().getStartDate());
                    productModel.setEndDate(product.getAuction().getEndDate());
                    productModel.setItemStatusImageResource(R.drawable.ic_sold);
                    productModel.setAuctionCode(product.getAuctionCode());
                    productModel.setMaxBid(product.getAuction().getAutoBid());
                    productModel.setCurrentServerTime(product.getCurrentServerTime());
                    productModel.setLSP(product.isLSP());

                    if(product.getCurrentServerTime() > 0)
                        insideshopallauctions.setCurrentTime(product.getCurrentServerTime());
                    else
                        insideshopallauctions.setCurrentTime(currentTimeHeader);


                    products.add(productModel);
                }
            }

            AuctionProductListModel productList = new AuctionProductListModel();
            productList.setProducts(products);


            insideshopallauctions.reFreshProductList();
            insideshopallauctions.updateDatafrompubnub(productList);
        }
    }


    @Override
    public void onInputUserBidClicked(Insideshopallauctions fragment, AuctionProductModel item, int pos) {

    }

    /**
     * M1005 shows the generic server error, M1013 shows the re-login popup with the server
     * message, and every other code shows the server message in the error dialog.
     */
    private void handleErrors(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if(errorModel.getCode().equalsIgnoreCase("M1013")){
            showReLoginErrorPopup(errorModel.getMessage());
        }
        else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());
        } else
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
    }

    @Override
    public void onPubNubMessageReceived(JsonElement message) {
        Log.i(toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + message);
        // Messages that arrive without a view are dropped here; onResume only replays the one
        // parked in the shared constant.
        if (getView() != null && message != null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    //Pausing on pubnub while loading more items - Few items getting clubbed.
                    if (!isDetach && !insideshopallauctions.isLoadingMoreData) {
                        // isPubNubAuctionProductUpdated returns the merged model; a null result is
                        // stored as is and the rows are not rebuilt.
                        auctionProductListResponseModel = isPubNubAuctionProductUpdated(auctionProductListResponseModel, message);
                        if (auctionProductListResponseModel != null) {
                            updateProductListDatapubnub();
                        }
                    }
                }
            });
        }
    }

    public void setAuctionData(boolean isAuthenticated) {

    }

    /**
     * Reads "name=value" pairs; for example ["sortBy=S", "filter=f", "page=2"] sets the sort (only
     * if none is set), the mandatory filter and page 2.
     */
    public void setQueryParams(String[] queryParams) {
        for (int i = 0; i < queryParams.length; i++) {
            String[] queryPair = queryParams[i].split("=");
            String name = "", value = "";
            // A pair without "=" or without a value leaves the name empty, so it matches none of
            // the keys below; in "a=b=c" only "b" is taken as the value.
            if (queryPair.length > 1) {
                name = queryPair[0];
                value = queryPair[1];
            }

            if ("sortBy".equalsIgnoreCase(name)) {
                if (TextUtils.isEmpty(currentSort)) {
                    currentSort = value;
                }
            }
            if ("filter".equalsIgnoreCase(name)) {
                mandatoryFilter = value;
            }

            if ("category".equalsIgnoreCase(name)) {
                currentCategory = value;
            }

            if ("text".equalsIgnoreCase(name)) {
                currentText = value;
            }

            if ("q".equalsIgnoreCase(name)) {
                q = value;
            }

            // A non-numeric page value is reported, logged and replaced by page 0.
            if (name.equalsIgnoreCase("page")) {
                try {
                    page = Integer.parseInt(value);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                    Log.e(Shopallauctionproducts.this.toString(), "" + e);
                    page = 0;
                }
            }

        }
        // Sets the link to the whole first pair; stripQueryParam overwrites it afterwards with the
        // part before "?".
        baseCategoryLink = queryParams[0];
    }

    /**
     * Reads the flag from SharedPrefUtils.getIsguestlogin and treats it as the signed-in state
     * that gates bidding, then passes it to the adapter when one exists.
     */
    public void validateLoginStatus() {
        isAuthenticated = SharedPrefUtils.getIsguestlogin(getActivity());
        if(insideshopallauctions.mAdapter != null)
        insideshopallauctions.mAdapter.setUserLogin(isAuthenticated);
        setAuctionData(isAuthenticated);
    }

    /**
     * Sends a normal bid or a maximum bid and then, according to the server answer, updates the
     * row, shows the outbid label or opens a retry dialog.
     */
    public void startRequestBidNow(final AuctionProductModel auctionProductModelObj, int bidPrice, final int pos, boolean isMaxBid) {

        if (NetworkManager.isInternetAvailable(getActivity())) {

            final String tempsn = auctionProductModelObj.getSkuId();
            String customerId = Preferences.getPreferences().getString("customerNo", null);
            String cname = Preferences.getPreferences().getString("LoggedInUserNameData", null);
            BidNowRequestModel requestModel = new BidNowRequestModel();
            // A normal bid sends the amount as bid price with a maximum of 0; a maximum bid sends
            // the amount only as the maximum bid amount.
            if (!isMaxBid) {
                requestModel.setAuctionCode(auctionProductModelObj.getAuctionCode());
                requestModel.setBidPrice(bidPrice);
                requestModel.setStockcode(tempsn);
                requestModel.setMaxBidAmount(0);
                requestModel.setCustomer(customerId);
                requestModel.setCustomerName(cname);
                requestModel.setMaxBid(false);
            } else {
                requestModel.setAuctionCode(auctionProductModelObj.getAuctionCode());
                requestModel.setCustomer(customerId);
                requestModel.setCustomerName(cname);
                requestModel.setMaxBid(true);
                requestModel.setStockcode(tempsn);
                requestModel.setMaxBidAmount(bidPrice);
            }
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();

            // Empty auction code, customer name or customer number are reported as non-fatal
            // exceptions with the page tagged, and the bid is still sent.
            if(auctionProductModelObj.getAuctionCode().isEmpty()) {
                firebaseCrashlytics.setCustomKey("Page", "RA PLP");
                firebaseCrashlytics.recordException(new Exception("RA auction code empty"));
            }

            if(cname.isEmpty()) {
                firebaseCrashlytics.setCustomKey("Page", "RA PLP");
                firebaseCrashlytics.recordException(new Exception("RA cust name empty"));
            }
            if(customerId.isEmpty()) {
                firebaseCrashlytics.setCustomKey("Page", "RA PLP");
                firebaseCrashlytics.recordException(new Exception("RA cust No. empty"));
            }
            RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);

            try {
                Call<BidNowResponseModel> postBidNowRequestCall = isMaxBid ? risingAuctionsAPI.maxBid(requestModel) : risingAuctionsAPI.bidNow(requestModel);
                getBaseActivity().showProgressDialog();
                shopallauctionsViewmodel.startRequestBidNow(getBaseActivity(), postBidNowRequestCall, this);
                if (getViewLifecycleOwner() != null) {
                    // Each bid adds another observer to the same bid LiveData, which lives as long
                    // as the view.
                    shopallauctionsViewmodel.getBidnowresponse().observe(getViewLifecycleOwner(), new Observer<Response<BidNowResponseModel>>() {
                        @Override
                        public void onChanged(Response<BidNowResponseModel> response) {
                            if(!isDetach) {
                                Headers headers = response.headers();
                                // The server time from the bid response is stored before anything
                                // else and later written to the row on success.
                                currentTimeHeader = getCurrentTimeHeader(headers);
                                BidNowResponseModel responseModel = response.body();
                                try {
                                    int statusCode = response.code();
                                    if (statusCode == 200) {
                                        getBaseActivity().dismissProgressDialog();
                                        boolean maxBidError = false;
                                        // With no error, or the M3013 code, a row that already
                                        // holds a max bid takes the branch that only refreshes the
                                        // rows, with no dialog and no local price change.
                                        if (responseModel.getError() == null || "M3013".equals(responseModel.getError().getCode()))
                                            maxBidError = !TextUtils.isEmpty(auctionProductModelObj.getMaxBid());
                                        if (responseModel.getError() != null && !maxBidError) {
                                            //current price is in format "$10" so have to discard $ for comparison
                                            String currentAmount = "0";
                                            if (!auctionProductModelObj.getCurrentPrice().isEmpty() && auctionProductModelObj.getCurrentPrice().length() >= 2)
                                                currentAmount = auctionProductModelObj.getCurrentPrice().substring(1);

                                            // Suggested amount: current plus increment when a
                                            // price exists, else the start price; for example
                                            // "$40" with increment 5 gives 45, and "$0" gives the
                                            // start price.
                                            String bidAmount = String.valueOf(Integer.parseInt(currentAmount) > 0 ? Integer.parseInt(currentAmount) + auctionProductModelObj.getIncrementAmount() : auctionProductModelObj.getStartPrice());
                                            String error_msg = responseModel.getError().getMessage();
                                            // M3013 shows the outbid label on the row, codes "5"
                                            // and "3" open the max-bid dialog with suggested
                                            // amounts, and any other code opens the retry dialog
                                            // with the server message.
                                            if (responseModel.getError().getCode().equals("M3013")) {
                                                error_msg = getString(R.string.watch_list_outbid_warning);
                                                manageOutbidLabel(pos);
                                            } else if(responseModel.getError().getCode().equalsIgnoreCase("5")) {
                                                showDialogRAMAXError(requireActivity(), responseModel.getError());

                                            } else if(responseModel.getError().getCode().equalsIgnoreCase("3")) {
                                                showDialogRAMAXError(requireActivity(), responseModel.getError());
                                            } else
                                                showInputBidDialog(auctionProductModelObj, Integer.parseInt(bidAmount), "TRY AGAIN", error_msg, pos, responseModel.getError().getCode(), isMaxBid);

                                            // For M1013 a silent login with the stored email,
                                            // password and guid is also started, in addition to
                                            // any dialog above.
                                            if (responseModel.getError().getCode().equals("M1013")) {
                                                String mGuid = Preferences.getPreferencesnew().getString("guid", "");
                                                new CartServiceFile().checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), mGuid.toString(), SharedPrefUtils.getIsguestlogin(MainActivity.getInstance().getApplicationContext()));
                                            }
                                        } else if (!maxBidError) {
                                                // On success the stored response at pos is updated,
                                                // with count + 1, the bid price as "$" + amount, the
                                                // user name and the server time, and the rows are
                                                // rebuilt from it; pos indexes the stored list,
                                                // which includes appended pages.
                                                if (null != auctionProductListResponseModel.getProductListInformation()
                                                        && null != auctionProductListResponseModel.getProductListInformation().getProducts() && auctionProductListResponseModel.getProductListInformation().getProducts().size() > 0
                                                        && null != auctionProductListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo()
                                                        && null != auctionProductListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().getAuction() &&
                                                        null != auctionProductListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().getPrice()) {
                                                    int count = auctionProductListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().getAuction().getCount();

                                                    auctionProductListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().getAuction().setCount(count + 1);
                                                    auctionProductListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().getPrice().setCurrent("$" + bidPrice);
                                                    String cname = Preferences.getPreferences().getString("LoggedInUserNameData", null);
                                                    auctionProductListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().getAuction().setName("" + cname);
                                                    auctionProductListResponseModel.getProductListInformation().getProducts().get(pos).getProductInfo().setCurrentServerTime(currentTimeHeader);
                                                    updateProductListData();
                                                }
                                            } else {
                                                updateProductListData();
                                            }
                                    } else {
                                        // A non-200 status shows the server error dialog with no
                                        // retry listener.
                                        getBaseActivity().showServerErrorDialog(null);
                                    }
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                                }

                            }
                        }

                    });
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                Toast.makeText(getActivity(), "Something went wrong!Try Again Later... ", Toast.LENGTH_SHORT).show();
            }

        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Shows the max-bid error dialog; two buttons send the suggested amounts as normal bids and
     * two as maximum bids, all for the remembered product and position.
     */
    public void showDialogRAMAXError(final Activity activity, final ErrorModel myError) {
        final Dialog dialog = new Dialog(activity, R.style.custom_style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.ra_maxbid_error_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().addFlags(2);
        dialog.getWindow().setDimAmount(0.5f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ImageView ivClose   = dialog.findViewById(R.id.img_close);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtPlaceMaxbid = dialog.findViewById(R.id.txt_place_max);
        AppCompatButton bidButton1 = dialog.findViewById(R.id.bid_1);
        AppCompatButton bidButton2 = dialog.findViewById(R.id.bid2);
        AppCompatButton maxBidButton1 = dialog.findViewById(R.id.maxbid1);
        AppCompatButton maxBidButton2 = dialog.findViewById(R.id.maxbid2);
        TextView txtCurrentbid = dialog.findViewById(R.id.txt_currentbid);

        if (myError != null) {
            txtTitle.setText(myError.getMessage());
            // Without bid data all four amount buttons and the max-bid prompt are hidden, leaving
            // the message and the close icon.
            if (myError.getBidData() != null) {

                bidButton1.setText("BID $" + myError.getBidData().getBid1());
                bidButton2.setText("BID $" + myError.getBidData().getBid2());
                maxBidButton1.setText("MAX BID $" +myError.getBidData().getMaxBid1());
                maxBidButton2.setText("MAX BID $" + myError.getBidData().getMaxBid2());
                txtCurrentbid.setText("Current Bid :$" + myError.getCurrentBid());
            } else {
                bidButton1.setVisibility(View.GONE);
                bidButton2.setVisibility(View.GONE);
                maxBidButton1.setVisibility(View.GONE);
                maxBidButton2.setVisibility(View.GONE);
                txtPlaceMaxbid.setVisibility(View.GONE);

            }
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Suggested amounts are parsed with parseInt, and the dialog closes after the new request
        // has been started.
        bidButton1.setOnClickListener(v -> {

            startRequestBidNow(raAuctionPromodel, Integer.parseInt(myError.getBidData().getBid1()), raPos, false);
            dialog.dismiss();
        });
        bidButton2.setOnClickListener(v -> {
            startRequestBidNow(raAuctionPromodel, Integer.parseInt(myError.getBidData().getBid2()), raPos, false);
            dialog.dismiss();
        });
        maxBidButton1.setOnClickListener(v -> {
            startRequestBidNow(raAuctionPromodel, Integer.parseInt(myError.getBidData().getMaxBid1()), raPos, true);
            dialog.dismiss();
        });
        maxBidButton2.setOnClickListener(v -> {
            startRequestBidNow(raAuctionPromodel, Integer.parseInt(myError.getBidData().getMaxBid2()), raPos, true);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Loads the category tree and, when a body arrives, reports a "CATEGORY" page view with the
     * context ["Shop"]; offline, categoryListener offers a retry.
     */
    public void startRequestFPCCategories() {
        if (NetworkManager.isInternetAvailable(getActivity())) {

            BrowseAPI browseApi = RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class);

            try {
                Call<CategoryListResponseModel> getCategoryListCall = browseApi.getCategories();
                shopallauctionsViewmodel.startRequestFPCCategories(getBaseActivity(), getCategoryListCall, this);
                if (getViewLifecycleOwner() != null) {
                    shopallauctionsViewmodel.getCaResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        if(!isDetach) {
                            CategoryListResponseModel responseModel = (CategoryListResponseModel) response.body();
                            // The response is processed only while the fragment is added, but the
                            // page view is sent whenever a body exists.
                            if (isAdded() && responseModel != null)
                                processResponse(responseModel);
                            if (responseModel != null) {
                                Constants.catData = new JSONArray();
                                Constants.catData.put("Shop");
                                DYPageContext dyPageContext = new DYPageContext("en_US", 2, Constants.catData);
                                if (DYApi.getInstance() != null)
                                    DYApi.getInstance().trackPageView("CATEGORY", dyPageContext);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                Toast.makeText(getActivity(), "Something went wrong!Try Again Later... ", Toast.LENGTH_SHORT).show();
            }

        } else {
            getBaseActivity().showNoInternetConnectionDialog(categoryListener);
        }
    }

    /**
     * M1013 starts a silent re-login with the stored credentials instead of showing an error;
     * other errors go to handleErrors and success goes to processCategoriesResponse.
     */
    private void processResponse(CategoryListResponseModel responseModel) {
        if (responseModel.getError() != null) {
            if (responseModel.getError().getCode().equals("M1013")) {
                String mGuid = Preferences.getPreferencesnew().getString("guid", "");
                new CartServiceFile().checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), mGuid.toString(), SharedPrefUtils.getIsguestlogin(MainActivity.getInstance().getApplicationContext()));
            } else {
                handleErrors(responseModel.getError());
            }
        } else {
            processCategoriesResponse(responseModel);
        }
    }

    /**
     * Removes the excluded Gemstone subcategory, adds "SHOP ALL" entries throughout the tree, then
     * caches the list with the current time; an empty or missing list shows the server error
     * dialog.
     */
    private void processCategoriesResponse(CategoryListResponseModel responseModel) {
        CategoryMenuModel menuModel = new CategoryMenuModel();

        if (responseModel.getProductCategoriesInformation() != null && !responseModel.getProductCategoriesInformation().isEmpty()) {
            menuModel.setCategories(responseModel.getProductCategoriesInformation());
            for (int i = 0; i < menuModel.getCategories().size(); i++) {
                if (menuModel.getCategories().get(i).getName().equalsIgnoreCase(CATEGORY_GAMESTONE)) {
                    List<CategoryMenuItemModel> subCategories = menuModel.getCategories().get(i).getSubcategories();
                    for (int j = 0; j < subCategories.size(); j++) {
                        if (subCategories.get(j).getName().equalsIgnoreCase(SUBCATEGORY_EDUCATION_CENTER))
                            subCategories.remove(j);
                    }
                }

                checkSubcategories(menuModel.getCategories().get(i), menuModel.getCategories().get(i).getSubcategories());

            }

            LocalStorage.saveCategoryList(responseModel);
            // The save time is stored next to the list, so it can be checked against a time limit
            // when the cache is read.
            LocalStorage.saveCategoryListTimeLimit(new Date().getTime());

            getBaseActivity().dismissProgressDialog();
        } else
            getBaseActivity().showServerErrorDialog(this);
    }

    /**
     * Recursively inserts, at the top of every non-empty subcategory list whose parent has a link,
     * a "SHOP ALL <name>" entry with that link; for example "Rings" with three subcategories gets
     * four, starting with "SHOP ALL Rings".
     */
    public void checkSubcategories(CategoryMenuItemModel categoryObj, List<CategoryMenuItemModel> subCategoryList) {
        if (!subCategoryList.isEmpty() && !TextUtils.isEmpty(categoryObj.getLink())) {
            CategoryMenuItemModel shopAll = new CategoryMenuItemModel();
            shopAll.setCenterTextOnly(true);
            shopAll.setLink(categoryObj.getLink());
            shopAll.setName("SHOP ALL " + categoryObj.getName());
            shopAll.setSubcategories(new ArrayList<CategoryMenuItemModel>());
            subCategoryList.add(0, shopAll);
        }
        // The inserted entry has an empty list, so the recursion stops there; every other node
        // must return a non-null subcategory list.
        for (int i = 0; i < subCategoryList.size(); i++) {
            checkSubcategories(subCategoryList.get(i), subCategoryList.get(i).getSubcategories());
        }

    }

    /**
     * Shows the bid retry dialog: the amount field is filled from the message or minAmount and
     * then locked, so tapping bid submits that prefilled amount with the same bid type.
     */
    public void showInputBidDialog(final AuctionProductModel myItem, final int minAmount, String titlestring, String description, final int pos, final String errorCode, boolean isMaxBid) {


        final Dialog dialog = new Dialog(getBaseActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.input_bid_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView dialogClose = dialog.findViewById(R.id.popup_dialog_bid_close);
        TextView bidNowButton = dialog.findViewById(R.id.bid_now_button);
        TextView dialogTitle = dialog.findViewById(R.id.bid_dialog_title);
        TextView dialogDesc = dialog.findViewById(R.id.bid_dialog_desc);
        final EditText inputAmount = dialog.findViewById(R.id.input_bid_field);
        View viewItemDivider = dialog.findViewById(R.id.bid_dialog_divider);
        FrameLayout cancelbtn = dialog.findViewById(R.id.cancel_material);
        FrameLayout savebtn = dialog.findViewById(R.id.save_material);
        ConstraintLayout linearbutton = dialog.findViewById(R.id.btn_layout);
        dialogTitle.setText(titlestring);
        dialogDesc.setText(description);
        // All digits of the description are joined; "Please enter at least $30 to bid." gives
        // "30", and the "raise your bid by at least $1" message gives "1".
        String trimmed_number = description.replaceAll("[^0-9]", "");
        dialogTitle.setText(titlestring);

        if (trimmed_number.length() > 0) {
            int extractednumber = Integer.parseInt(trimmed_number);
            // A single "1" means a step of one dollar, so the field shows minAmount + 1, for
            // example 26 becomes 27; any other number is shown as extracted.
            if (extractednumber == 1) {
                int additionamounthere = minAmount + extractednumber;
                inputAmount.setText(String.valueOf(additionamounthere));
            } else {
                inputAmount.setText(trimmed_number);
            }
        } else {
            // A message without digits shows minAmount and hides the cancel and save buttons.
            inputAmount.setText(String.valueOf(minAmount));
            cancelbtn.setVisibility(View.GONE);
            savebtn.setVisibility(View.GONE);
        }

        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // For the login codes M1032 and M1013, closing the dialog opens the login page.
                if(errorCode.equals("M1032") || errorCode.equals("M1013"))
                    MainActivity.getInstance().goToLoginPage();
            }
        });

        // Outbid, login and the listed codes make the dialog purely informational, with no amount
        // field and no bid button.
        if ((errorCode != null && (errorCode.equals("M3026") || errorCode.equals("M3012") || errorCode.equals("M3013"))) || errorCode.equals("M1032") || errorCode.equals("M1013") || errorCode.equals("4")) {
            viewItemDivider.setVisibility(View.GONE);
            inputAmount.setVisibility(View.GONE);
            bidNowButton.setVisibility(View.GONE);
            linearbutton.setVisibility(View.GONE);
        } else {
            bidNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean validInput = false;
                    String value = inputAmount.getText().toString();
                    // The amount must be all digits and at least minAmount; for a row with no bids
                    // the same minimum check runs again.
                    if (value.matches("[0-9]+") && value.length() > 0) {

                        int bidAmount = Integer.parseInt(value);
                        if (bidAmount >= minAmount)
                            validInput = true;
                    }
                    if (myItem.getBidCount() == 0) {
                        int bidAmount = Integer.parseInt(value);
                        if (bidAmount >= minAmount)
                            validInput = true;
                    }

                    if (!validInput) {
                        dialogTitle.setText(R.string.try_again_text);
                    } else {
                        dialog.dismiss();
                        // The LSP and Canada check is repeated before submitting, and the product
                        // and position are stored again for a possible max-bid error dialog.
                        if(myItem.isLSP() && LocalStorage.iscanadauser()) {
                            showCustomError(getString(R.string.error_msg_lsg),true);
                        } else {
                            raAuctionPromodel = myItem;
                            raPos = pos;
                            startRequestBidNow(myItem, Integer.parseInt(value), pos, isMaxBid);
                        }
                    }
                }
            });

            inputAmount.setEnabled(false);
        }
        // The width and height are copied into new window attributes and applied after show(), so
        // the dialog spans the screen width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * The no-internet dialog for categories uses this listener; its left button repeats the
     * category request, and the other callbacks do nothing.
     */
    final private PopupDialog.PopupDialogListener categoryListener = new PopupDialog.PopupDialogListener() {
        @Override
        public void onLeftButtonClicked() {
            startRequestFPCCategories();
        }

        @Override
        public void onCloseButtonClicked() {
        }

        @Override
        public void onRightButtonClicked() {
        }

        @Override
        public void onDismissDialog() {
        }
    };

}
