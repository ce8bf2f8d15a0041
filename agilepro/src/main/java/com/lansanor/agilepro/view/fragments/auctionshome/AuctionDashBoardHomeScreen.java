/*
 * Shows auction products as a list that can be paged, sorted and filtered, keeps each row's bid
 * state current from PubNub messages, and lets the user place plain or max bids from the list.
 * startRequestAuctionProductList starts a list call whose LiveData result reaches
 * processAuctionProductListResponse, which stores or appends the response and passes it to
 * loadReviewData. loadReviewData fetches current bids for every auction code and writes them into
 * the held response, after which processProductListResponse builds banner and product rows and
 * subscribes one channel per auction code. The rows, mProductMap and
 * auctionProductListResponseModel are shared state that bids, outbid labels, winner updates and
 * PubNub messages all change in place. When SharedPrefUtils.getIsguestlogin is true, the screen
 * also loads watch list, bid history and favourites counts, the autopay state and won auctions.
 */
package com.lansanor.agilepro.view.fragments.auctionshome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentAuctionDashbordHomeScreenBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.ChatManager;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.adapter.myhomepage.AuctionProductListAdapter;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.CartServiceFile;
import com.lansanor.agilepro.view.common.FullScreenVideoViewerPageFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.fragments.autopay.AutopayMainFragment;
import com.lansanor.agilepro.view.fragments.homepage.OffersFragment;
import com.lansanor.agilepro.view.fragments.mainnavigation.DashboardAuctionHomeFragment;
import com.lansanor.agilepro.view.fragments.mybids.bidhistory.MybidHistoryFragment;
import com.lansanor.agilepro.view.fragments.mybids.favourites.MybidFavouritesFragment;
import com.lansanor.agilepro.view.fragments.mybids.watchlist.InsideWatchProductlistFragment;
import com.lansanor.agilepro.view.fragments.mybids.watchlist.MybidWatchlistFragment;
import com.lansanor.agilepro.view.fragments.userprofile.CustomStaticPageFragment;
import com.lansanor.agilepro.view.listeners.AuctionCategoryFragmentListener;
import com.lansanor.agilepro.view.listeners.AuctionProductListFragmentListener;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.request.BidNowRequestModel;
import com.lansanor.agilepro.view.models.response.AuctionWonResponseModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.mybidhistory.BidHistoryResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionBannerResponce;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionPubNubModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FilterModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PriceModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubNubSummaryModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubnubBidModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListResponseModel;
import com.lansanor.agilepro.view.models.wishlist.menuwishlistcount;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rising auction listing screen
 */
public class AuctionDashBoardHomeScreen extends BottomBaseFragment implements AuctionProductListFragmentListener,
        BaseActivity.PubNubMessageListener,AuctionCategoryFragmentListener {

    public static final String SUBCATEGORY_EDUCATION_CENTER = "Education Center";

    public static final String CATEGORY_GAMESTONE = "Gemstone";
    /**
     * Static, so every instance shares it. initializeUI resets it to false, and it is set to true
     * when the won-auction response reports at least one auction or when updateAuctionWonUI counts
     * a win.
     */
    public static boolean isAuctionWon=false;
    /**
     * Static counters kept as display strings, shared by all instances. onResume writes the last
     * known values back into the tiles before fresh responses arrive. auctionCount is reset to ""
     * in initializeUI, and updateAuctionWonUI parses it with Integer.parseInt, so it must hold a
     * number by then.
     */
    public static String auctionCount="",bidHistoryListCount="0", watchListCount="0", pernalFavoriteListCount="0";
    /**
     * Read from the "customerNo" preference each time the view is set up. It is null when that
     * preference is missing.
     */
    public static String cust_no;

    /**
     * Category or search link that is sent as the product-category argument of every list request.
     * Passed arguments, a deep link or OffersFragment.bannerClickUrl replace it in initializeUI,
     * and setQueryParams cuts any query part off it.
     */
    private String baseCategoryLink = ":allCategories:OnLineCatalog";
    private String title;
    /**
     * Last accepted list response. Loading more pages appends to its product list, and
     * loadReviewData, bid success, outbid marking and PubNub merges all change it in place.
     * Product i of this list is shown at adapter position i + 1 because the top banner takes row
     * 0.
     */
    public ProductListResponseModel auctionProductListResponseModel;
    private AccountAPI accountAPI;

    /**
     * Set only in onDetach. Every LiveData observer in this class checks it before touching views,
     * and showInputBidDialog checks it before building or dismissing the dialog.
     */
    private boolean isDetach = false;
    /**
     * True between onPause and onResume. While it is true, initializeUI does not re-read the
     * passed arguments and cancelUpdateAuctionProductList keeps the code buffer.
     */
    private boolean isPaused = false;
    /**
     * Comma-separated auction codes of the rows built so far. processProductListResponse appends
     * to it, and cancelUpdateAuctionProductList replaces it with an empty builder.
     */
    private StringBuilder auctioncodeListToUpdate;
    /**
     * Value of a "filter" query parameter. For "rasearch" requests it is joined in front of
     * filterParams. processProductListResponse moves it into filterParams when the returned
     * filters do not contain it.
     */
    private String mandatoryFilter;

    private NavigationFragment parentFragment;
    private View myView;
    /**
     * One PubNub channel name per listed auction code, filled in processProductListResponse. It is
     * subscribed after each list build and again in onResume, unsubscribed in onPause and
     * onDestroyView, and an entry is removed when its item is sold.
     */
    List<String> pubNubChannels = new ArrayList<>();
    /**
     * Refine options from the last list response. They are handed to the child list, and
     * onClearRefineClicked resets the field to null.
     */
    private List<FilterModel> mFilter;
    /**
     * Sort value sent with every list request. setQueryParams only takes a sortBy parameter when
     * this is empty, and initializeUI sets it to the default before reading the arguments.
     */
    private String currentSort = "SORT_BY_CLOSING_DATE_ASCENDING";
    private String q;
    private String currentText;
    private String currentCategory;
    /**
     * Set by sort, refine and page changes. The next list build calls reFreshProductList on the
     * child once and then clears it.
     */
    private boolean isChangeSort = false;
    /**
     * When it equals "rasearch" (case ignored), the list request is swapped for
     * auctionProductSearch.
     */
    private String homeBannerType;
    /**
     * Refine query made of groups separated by "@". Each group is a comma-separated list whose
     * first item is the key. startRequestAuctionProductList turns it into the refine string.
     */
    private String filterParams;

    /**
     * Records that onPause already unsubscribed the channels, so onDestroyView does not
     * unsubscribe them a second time. initializeUI resets it.
     */
    private boolean isUnsubscribed;
    /**
     * Chooses the list-request overload that takes the link as a separate argument together with
     * this flag. It is cleared when a deep-linked request comes back with no products.
     */
    private boolean isFromDeepLink;
    /**
     * First and last page numbers in the block of page buttons, which holds up to five numbers.
     * createPaginationView moves this block forward or back; 0 in both means no block has been
     * built yet.
     */
    private int mStartPagination;
    private int mEndPagination;
    private boolean isFromPlp = false;
    /**
     * Total pages from the last list response. It is set to 0 while a new sort or refine is
     * pending.
     */
    private int totalPages = 1;
    /**
     * Page index sent with list requests. Without a filter it matches the button number, so it
     * starts at 1. After a sort or refine it is one below the button number, so it starts at 0.
     */
    private int page;
    private boolean isExpandReview = false;
    private boolean isRefreshHome = true;
    /**
     * Set by sort and refine, never cleared in this class. It switches page numbering from 1-based
     * to 0-based and shifts every pagination comparison by one.
     */
    private boolean isfilterapplied = false;
    /**
     * False until the first list build after initializeUI. That first build sets page and the
     * pagination block to their starting values for the current numbering.
     */
    boolean pageload =false;

    /**
     * Rows from the last full build. The update methods use it to look up each product's video URL
     * by SKU.
     */
    private List<AuctionProductModel> productListTemp;
    /**
     * Copy of SharedPrefUtils.getIsguestlogin taken in validateLoginStatus. Bidding needs it to be
     * true, and it also gates won-auction refreshes after a winner update.
     */
    private boolean isAuthenticated;

    /**
     * Child fragment found in initializeUI that holds the RecyclerView and adapter. It reports
     * clicks, bids, sort, refine and pagination back through the listener interfaces this class
     * implements.
     */
    private Insideshopallauctions insideshopallauctions;
    private AuctionsDashBoardViewmodel auctionsDashBoardViewmodel;
    /**
     * Handler and runnable that clear the outbid label 5 seconds after it is shown.
     * removeOutbidLabelHandler cancels them on pause and detach.
     */
    Handler outbidLabelHandler;
    Runnable outbidRunnable;
    /**
     * Static map from auction code to the row model shown for it. Each list request replaces it
     * with an empty map and the next build fills it again. PubNub updates change these same
     * objects, so the adapter rows change with them.
     */
    public  static Map<String, AuctionProductModel> mProductMap;
    TextView tv_noresults;
    /**
     * Server time from the headers of whichever response came back last. Product-list, watch-list,
     * favourites, banner and bid responses all overwrite it.
     */
    private long currentTimeHeader;
    /**
     * Banner image URLs from the banner request. processProductListResponse places them in the
     * first and last rows it builds.
     */
    String topBanner, bottomBanner;

    /**
     * Set when a page change starts and cleared when a list response or failure comes back. While
     * it is set, page buttons and arrows ignore clicks.
     */
    private boolean isPreventClick;

    // Initializing trace

    Trace  myTrace   = FirebasePerformance.getInstance().newTrace("RA PLP");
    /**
     * Product and adapter position of the last bid attempt. The suggested-amount buttons in
     * showDialogRAMAXError bid again on them.
     */
    private AuctionProductModel raAuctionPromodel;
    private int raPos;
    private boolean isPullToRefress = false;

    /**
     * Shared by the watch-list and favourites observers, so it holds whichever of those two
     * responses arrived last.
     */
    private WatchListResponseModel currentResponse;
    private FragmentAuctionDashbordHomeScreenBinding binding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_auction_dashbord_home_screen;
    }


    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    /**
     * isBidSuccess is set when a bid response counts as accepted. bidItemPosition holds the
     * position of the latest bid request.
     */
    boolean isBidSuccess = false;
    int bidItemPosition = -1;

    @Override
    protected void initializeUI(View view) {
        Log.d("AuctionDashBoardHome", "onCreateView()");
        // View binding over the root view that the base class passes in. Every binding reference
        // below depends on this line running first.
        binding = FragmentAuctionDashbordHomeScreenBinding.bind(view);
        myView = binding.getRoot();

        // Per-view state is reset here, including the static won flag and count. A new view
        // therefore shows no won auctions until auctioncartwon answers.
        isfilterapplied=false;
        isUnsubscribed = false;
        isAuctionWon=false;
        filterParams = "";
        auctionCount="";
        mandatoryFilter = "";
        // The factory's create builds a new instance directly, without going through a
        // ViewModelProvider store. Each initializeUI therefore gets its own view model and its own
        // LiveData.
        auctionsDashBoardViewmodel= new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(AuctionsDashBoardViewmodel.class);
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        cust_no = Preferences.getPreferences().getString("customerNo", null);
        // Start trace
        myTrace.start();
        showLogo(false);
        try {
            setTitle(getResources().getString(R.string.allauctions));
            if (getBaseActivity() != null) {
                getBaseActivity().setvoiceenable(true);
                getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
                getBaseActivity().visibletoolbar();
            }
        }catch (Exception e){}
        setTitle(getResources().getString(R.string.allauctions));
        if (getBaseActivity() != null) {
            getBaseActivity().setvoiceenable(true);
            getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
            getBaseActivity().visibletoolbar();
        }

        // The parent must be a NavigationFragment or null, or this cast throws. onProductClicked
        // and the video player push onto it.
        parentFragment = (NavigationFragment) getParentFragment();

        try {
            ImageButton floatingActionButton = binding.fab;
            if (floatingActionButton !=null){
                floatingActionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null) {
                            ChatManager.INSTANCE.showChatUi(requireActivity(), requireContext());
                        }
                    }
                });
            }

        }catch (Exception e){}

        // This runs before the arguments are read. Because setQueryParams only fills an empty
        // currentSort, a sortBy in the passed link does not replace this default.
        currentSort = "SORT_BY_CLOSING_DATE_ASCENDING";
        settabbgcurvecolor(getResources().getColor(R.color.bg_blue));
        settopcurvebgcolor(getResources().getColor(R.color.bottom_grey));

        tv_noresults=view.findViewById(R.id.no_result_info_text_view);
        // Created once per fragment instance and kept when the view is rebuilt.
        if (auctioncodeListToUpdate == null) {
            auctioncodeListToUpdate = new StringBuilder();
        }
        // The layout must hold an Insideshopallauctions at product_list_fragment. Registering this
        // class as its listener routes list events here. Filter and view options stay hidden until
        // the first list build shows them.
        insideshopallauctions = (Insideshopallauctions) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        insideshopallauctions.setAuctionProductListFragmentListener(this);
        insideshopallauctions.setGrid(false);
        insideshopallauctions.showViewItemSize(true);
        insideshopallauctions.showFilterOption(false);
        insideshopallauctions.showViewOption(false);

        // The banner request is started before the list request. If the list rows are not built
        // yet, the URLs are only stored in topBanner and bottomBanner and used when the rows are
        // built.
        startGetAuctionBanner();

        if (getArguments() != null) {
            // For a deep link, the raw link becomes the category argument. Its keys are removed
            // from the arguments so that a later view rebuild does not treat the screen as
            // deep-linked again.
            isFromDeepLink = getArguments().getBoolean("from_deep_link", false);

            if (isFromDeepLink) {
                baseCategoryLink = getArguments().getString("ProductListPageData", "");
                // Clears the parent's stored list parameters so the parent does not pass the deep
                // link again.
                if (getParentFragment() != null && getParentFragment() instanceof DashboardAuctionHomeFragment) {
                    ((DashboardAuctionHomeFragment) getParentFragment()).setRaProductListParams(null);
                }
                getArguments().remove("ProductListPageData");
                getArguments().remove("from_deep_link");
            } else if (!isPaused) {
                handlePassedData();
            }

        }

        // A banner link from OffersFragment is used once, as a deep link, and then cleared.
        if (OffersFragment.bannerClickUrl != null && OffersFragment.bannerClickUrl.length() > 0) {
            isFromDeepLink = true;
            baseCategoryLink = OffersFragment.bannerClickUrl;
            OffersFragment.bannerClickUrl = "";
        }

        // Set by onProductClicked. On return from the detail page the held response is reused and
        // only its bids are fetched again. If no response is held, the null access inside
        // loadReviewData's try is caught and logged, and no rows are built.
        if (Constants.isfrompdp) {
            Constants.isfrompdp = false;
            loadReviewData(auctionProductListResponseModel);
        } else {
            // A fresh load starts at page 1. With pageload false, the first build sets the page
            // base and the pagination block.
            page = 1;
            pageload=false;
            startRequestAuctionProductList(baseCategoryLink);

            // When returning from the full-screen video, the flag is cleared and the scroll
            // position is kept. Otherwise the list jumps back to the top.
            if(FullScreenVideoViewerPageFragment.videoClose){
                FullScreenVideoViewerPageFragment.videoClose=false;
            }else {
                onBackToTopNavigate();
            }
        }

        // These five requests run only when SharedPrefUtils.getIsguestlogin is true. They fill the
        // manage-auctions tile counts, the autopay label and the won-auction bar.
        if (SharedPrefUtils.getIsguestlogin(getActivity())){
            binding.manageauctioncardivew.setVisibility(View.VISIBLE);
            startRequestWatchList("0");
            startRequestBidHistory();
            startRequestProductList("0");
            startAutoPaySettingsRequest();
            auctioncartwon();
        }
        else {
            binding.manageauctioncardivew.setVisibility(View.GONE);
        }


        // Pull to refresh reloads the same link with the current page, sort and filter. The swipe
        // spinner stands in for the progress dialog, which startRequestAuctionProductList skips
        // while refreshing.
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isPullToRefress = true;
                startRequestAuctionProductList(baseCategoryLink);
            }
        });

        // Pull to refresh is only enabled while the list is scrolled to the top
        insideshopallauctions.binding.productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getTop of the first attached child becomes negative once that row scrolls partly
                // off the top. An empty list counts as 0, so refresh stays enabled when there is
                // nothing to scroll.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                binding.swiperefresh.setEnabled(topRowVerticalPosition >= 0);

            }
        });

    }

    /**
     * Reads the link, banner type and title from the arguments. A link with "?" has its query
     * after the "?" parsed. A link without "?" is split on "&" and its first part becomes the
     * link. For example, "cat:x&page=2" gives link "cat:x" and page 2.
     */
    private void handlePassedData() {
        Bundle bundle = getArguments();

        if (null != bundle) {
            // The default of "" means a missing key clears baseCategoryLink instead of keeping the
            // built-in default.
            baseCategoryLink = bundle.getString("ProductListPageData", "");
            String[] params = baseCategoryLink.split("&");

            if (baseCategoryLink.contains("?")) {
                stripQueryParam();
            } else {
                setQueryParams(params);
            }

            // Only "rasearch" changes behaviour; it selects the search endpoint in
            // startRequestAuctionProductList.
            homeBannerType = bundle.getString("HomeBannerType", "");
            title = bundle.getString("ProductListPageDataTitle", "");
        }
    }

    /**
     * Splits off the part after "?" and parses it as parameters. With "/c/x?filter=a&page=3", the
     * link becomes "/c/x", the filter becomes "a" and page becomes 3. With "abc?", split drops the
     * trailing empty part, so only one part remains and the link is kept as it is.
     */
    private void stripQueryParam() {
        String[] urlParts = baseCategoryLink.split("\\?");
        if (urlParts.length > 1) {
            // This order is required: setQueryParams sets baseCategoryLink to the first query
            // parameter, and the line below then replaces it with the path part.
            setQueryParams(urlParts[1].split("&"));
            baseCategoryLink = urlParts[0];
        }
    }

    /**
     * Code M1005 opens the default server-error dialog, M1013 opens the re-login popup with the
     * server message, and any other code opens the server-error dialog with that message. getCode
     * must not be null and the activity must be present.
     */
    private void handleErrors(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (errorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(errorModel.getMessage());
        } else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }


    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected boolean isShowBackButton() {
      // Follows a static flag in Constants, so the back button depends on whichever screen set
      // that flag last.
      return Constants.isAuctionBackicon;
    }

    /**
     * Called from validateLoginStatus. The won-auction request is only made for an authenticated
     * user.
     */
    public void setAuctionData(boolean isloggedIn) {
        if (isloggedIn) {
            auctioncartwon();
        }
    }

    /**
     * Parses "key=value" pairs into the sort, filter, category, text, q and page fields, with keys
     * compared ignoring case. Only the first two "=" parts are used, so "a=b=c" gives key a and
     * value b. A part with no "=" matches no key. Finally the first element, used as is, becomes
     * the link.
     */
    public void setQueryParams(String[] params) {
        String[] queryKeyVal;
        String queryKeyParam;
        String queryKeyVar;

        for (String param : params) {
            // Reset for each part so that a part with no "=" cannot reuse the key from the
            // previous part.
            queryKeyParam = queryKeyVar = "";
            queryKeyVal = param.split("=");
            if (queryKeyVal.length > 1) {
                queryKeyParam = queryKeyVal[0];
                queryKeyVar = queryKeyVal[1];
            }
            if ("sortBy".equalsIgnoreCase(queryKeyParam)) {
                if (TextUtils.isEmpty(currentSort)) {
                    currentSort = queryKeyVar;
                }
            }

            if ("filter".equalsIgnoreCase(queryKeyParam)) {
                mandatoryFilter = queryKeyVar;
            }

            if ("category".equalsIgnoreCase(queryKeyParam)) {
                currentCategory = queryKeyVar;
            }

            if ("text".equalsIgnoreCase(queryKeyParam)) {
                currentText = queryKeyVar;
            }

            if ("q".equalsIgnoreCase(queryKeyParam)) {
                q = queryKeyVar;
            }

            // A page value that does not parse falls back to 1. For example, "page=x" gives page 1
            // and logs the exception.
            if (queryKeyParam.equalsIgnoreCase("page")) {
                try {
                    page = Integer.parseInt(queryKeyVar);
                } catch (Exception e) {
                    Log.e(this.toString(), "" + e);
                    page = 1;
                }
            }
        }
        baseCategoryLink = params[0];
    }


    @Override
    public void onGridModeClicked(View listModeButton, View gridModeButton,
                                  ImageView imgListMode, ImageView imgListModeBlue,
                                  CardView imgGridModeLayout, CardView imgListModeLayout,
                                  Insideshopallauctions thisObj) {
        // Switches the child to grid mode on the UI thread. It uses the held child fragment, not
        // thisObj.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                insideshopallauctions.showGridMode(imgListMode, imgListModeBlue, imgGridModeLayout, imgListModeLayout);
            }
        });
    }

    @Override
    public void onListModeClicked(View listModeButton, View gridModeButton,
                                  ImageView imgListMode, ImageView imgListModeBlue,
                                  CardView imgGridModeLayout, CardView imgListModeLayout,
                                  Insideshopallauctions thisObj) {
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                insideshopallauctions.showListMode(imgListMode, imgListModeBlue, imgGridModeLayout, imgListModeLayout);
            }
        });
    }

    /**
     * Choosing a sort turns on 0-based paging through isfilterapplied and restarts at page 0.
     * totalPages is 0 until the response arrives.
     */
    @Override
    public void onSortByItemClicked(View view, Insideshopallauctions thisObj, SortByModel sortByModel) {
        isChangeSort = true;
        isfilterapplied=true;
        currentSort = sortByModel.getValue();
        page=0;
        totalPages=0;
        startRequestAuctionProductList(baseCategoryLink);
    }

    @Override
    public void onProductClicked(Insideshopallauctions thisObj, AuctionProductModel product) {

        // Clears the activity's deep-link flag so that list responses after returning are not
        // retried as deep links.
        MainActivity.getInstance().setISdeepLinked(false);
        Fragment productDetailFragment;
        // Marks that the detail page was opened from here. initializeUI then reuses the held
        // response when the user comes back.
        Constants.isfrompdp = true;
        productDetailFragment = new Productdetailfragmentnew();
        Bundle bundle = new Bundle();
        bundle.putString("ProductDetailPageData", product.getAuctionCode());
        bundle.putString("ProductListPageDataTitle", product.getName());
        bundle.putString("sku", product.getSkuId());
        bundle.putBoolean("isAuctionList", true);
        // The detail fragment receives the auction code as its page data, the SKU, and mode 10
        // together with the auction-list flags.
        bundle.putInt("productListPageDataMode", 10);
        bundle.putBoolean("is_from_aution", true);

        productDetailFragment.setArguments(bundle);
        parentFragment.pushFragment(productDetailFragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onInputUserBidClicked(Insideshopallauctions thisObj, final AuctionProductModel product, int position) {

    }

    /**
     * Checks a typed bid against the row's current price before sending it. A too-low bid reopens
     * the input dialog with the minimum next bid, and an accepted one goes to startRequestBidNow
     * as a plain bid. A null userBidValue does nothing, and an unauthenticated user gets the
     * re-login popup.
     */
    @Override
    public void onBidNowClicked(Insideshopallauctions thisObj, AuctionProductModel product, String userBidValue, int position) {
        if (isAuthenticated) {
            // Products flagged LSP, when LocalStorage.iscanadauser is true, show error_msg_lsg and
            // no bid is placed.
            if (product.isLSP() && LocalStorage.iscanadauser()) {
                showCustomError(getString(R.string.error_msg_lsg), true);
                return;
            }
            // Stored so the suggested-amount dialog can bid again on this row if the server
            // answers with codes 5 or 3.
            raAuctionPromodel = product;
            raPos = position;
            int userBidPriceValue=0;
            if (userBidValue != null) {
                if(!userBidValue.isEmpty()) {
                    userBidPriceValue = Integer.parseInt(userBidValue);
                }
                else{
                    userBidPriceValue=0;
                }
                String currentBidAmount = "0";
                // Drops the first character, expected to be "$", so "$25" becomes "25". Prices
                // shorter than two characters are treated as 0.
                if (product.getCurrentPrice() != null && !product.getCurrentPrice().isEmpty() && product.getCurrentPrice().length() >= 2) {
                    currentBidAmount = product.getCurrentPrice().substring(1);
                }
                if(currentBidAmount.contains("$")){
                    currentBidAmount = currentBidAmount.replace("$","");
                }
                // The price must be a whole number once "$" is removed, or parseInt throws here.
                int bidAmount = Integer.parseInt(currentBidAmount);
                // Rejects a bid that does not exceed the current price unless the row has no bids
                // yet. Example: "$25" with 3 bids and a typed 25 is rejected. With 0 bids and
                // price "$0", the second clause is false for any bid of 0 or more, so the bid is
                // sent and the server checks it.
                if ((userBidPriceValue <= bidAmount) && (!(product.getBidCount() == 0 && userBidPriceValue >= bidAmount))) {
                    if(currentBidAmount.contains("$")){
                        currentBidAmount = currentBidAmount.replace("$","");
                    }
                    // The minimum next bid is the current price plus the increment when bids
                    // exist, and the start price otherwise. Example: "$25" with increment 5 gives
                    // 30.
                    int nextBid = product.getBidCount() > 0 ? (Integer.parseInt(currentBidAmount) + product.getIncrementAmount()) : product.getStartPrice();
                    String message = "Please enter at least $" + nextBid + " to bid.";
                    // A bid equal to the current price gets the message about matching someone
                    // else's bid. showInputBidDialog reads the "1" in that message as an amount to
                    // add.
                    if (userBidPriceValue == Integer.parseInt(currentBidAmount)) {
                        message = "Oops! Someone else has bid this amount. Please raise your bid by at least $1 for your bid to be accepted";
                    }
                    // Clears the row's success mark before the dialog opens, so the row does not
                    // show the last bid as accepted.
                    insideshopallauctions.mAdapter.updateBidSuccess(position, false);
                    // An empty error code keeps the input and bid button in the dialog, and
                    // closing it does not open the login page.
                    showInputBidDialog(product, nextBid, "TRY AGAIN", message, position, "", false);

                } else {
                        startRequestBidNow(product, userBidPriceValue, position, false);
                }
            }
        } else {
            showReLoginErrorPopup("Your sessions has expired. Please login to continue.");
        }
    }

    @Override
    public void onMaxBidItemClicked(Insideshopallauctions thisObj, AuctionProductModel product, String userBidValue, int position) {
        if (isAuthenticated) {
            if (product.isLSP() && LocalStorage.iscanadauser()) {
                showCustomError(getString(R.string.error_msg_lsg), true);
                return;
            }
            // The product and position are stored only when a value was typed. The null check here
            // also covers the whole validation.
            if (userBidValue != null) {
                raAuctionPromodel = product;
                raPos = position;
                int userBidPriceValue=0;
                if(!userBidValue.isEmpty()) {
                    userBidPriceValue = Integer.parseInt(userBidValue);
                }
                else{
                    userBidPriceValue=0;
                }
                String currentBidAmount = "0";
                if (product.getCurrentPrice() != null && !product.getCurrentPrice().isEmpty() && product.getCurrentPrice().length() >= 2) {
                    currentBidAmount = product.getCurrentPrice().substring(1);
                }
                if(currentBidAmount.contains("$")){
                    currentBidAmount = currentBidAmount.replace("$","");
                }
                int bidAmount = Integer.parseInt(currentBidAmount);
                if ((userBidPriceValue <= bidAmount) && (!(product.getBidCount() == 0 && userBidPriceValue >= bidAmount))) {
                    if(currentBidAmount.contains("$")){
                        currentBidAmount = currentBidAmount.replace("$","");
                    }
                    int nextBid = product.getBidCount() > 0 ? (Integer.parseInt(currentBidAmount) + product.getIncrementAmount()) : product.getStartPrice();
                    String message = "Please enter at least $" + nextBid + " to bid.";
                    if (userBidPriceValue == Integer.parseInt(currentBidAmount)) {
                        message = "Oops! Someone else has bid this amount. Please raise your bid by at least $1 for your bid to be accepted";
                    }
                    insideshopallauctions.mAdapter.updateBidSuccess(position, false);
                    // The dialog is flagged as a max bid, so a retry from it also goes to the
                    // max-bid endpoint.
                    showInputBidDialog(product, nextBid, "TRY AGAIN", message, position, "", true);
                } else {
                         startRequestBidNow(product, userBidPriceValue, position, true);

                }
            }


        } else {
            showReLoginErrorPopup("Your sessions has expired. Please login to continue.");
        }
    }

    @Override
    public void onProductVideoClicked(Insideshopallauctions thisObj, String videoUrl) {
        // A null URL is ignored. Otherwise the player opens on the parent navigation fragment.
        if (videoUrl != null) {
            openVideoPlayer(parentFragment, videoUrl);
        }

    }

    @Override
    public void onCategoryClicked(Context context, String categoryWithCustomFilter) {
        // Loads the given link without changing baseCategoryLink, so refresh, paging and resume go
        // back to the base link.
        startRequestAuctionProductList(categoryWithCustomFilter);
    }

    /**
     * Stores the refine query and restarts paging at 0 with 0-based numbering. The pagination
     * block is reset so the next build starts a new block.
     */
    @Override
    public void onApplyRefineClicked(Insideshopallauctions thisObj, String query) {
        isChangeSort = true;
        isfilterapplied=true;
        String base = baseCategoryLink;
        filterParams = query;
        mStartPagination=0;
        mEndPagination=0;
        page=0;
        totalPages=0;
        startRequestAuctionProductList(base);

    }

    /**
     * Clears the refine selection and stored filters without starting a reload. The list keeps the
     * filtered rows until the next request. thisObj is dereferenced after the null check, so it
     * must be non-null.
     */
    @Override
    public void onClearRefineClicked(Insideshopallauctions thisObj) {

        if (thisObj != null) {
            thisObj.clearRefine();
        }
        page=0;
        filterParams="";
        mFilter=null;
        thisObj.setRefine(null);

    }

    @Override
    public void onCreatePaggination(LinearLayout productCountLayout, ImageView next, ImageView prevs) {
        createPaginationView(productCountLayout, next, prevs);
    }


    /**
     * Rebuilds the row of page buttons (up to five numbers) and binds the arrows. It first decides
     * whether the block moves back, moves forward or stays, then inflates one button per number
     * from mStartPagination to mEndPagination.
     */
    private void createPaginationView(LinearLayout productCountLayout, ImageView next, ImageView prevs) {
        if (productCountLayout.getChildCount() > 0) {
            productCountLayout.removeAllViews();
        }

        boolean needPrevPag = false;
        boolean needNextPag = false;
        if (isfilterapplied){
            // The block moves back when page is before the block start; with a filter, page is
            // compared with start minus 1 because page then counts from 0. Example: block 6..10
            // with no filter and page 5 gives true.
            needPrevPag = mStartPagination > 0 && (page < mStartPagination-1) ? true : false;
        }
        else {
            needPrevPag = mStartPagination > 0 && (page < mStartPagination) ? true : false;
        }
        // Without a filter, page must be below mEndPagination - 1 to keep the block. Example:
        // block 1..5 at page 3 keeps it, while page 4 moves on to 6..10. With a filter the limit
        // is mEndPagination itself.
        if (page == 0 ) {
            if (isfilterapplied){
                if (page < mEndPagination) needNextPag = true;
            }
            else {
                if (page < mEndPagination - 1) needNextPag = true;
            }
        }
        else {
            if (isfilterapplied){
                if (page < mEndPagination ) needNextPag = true;
            }
            else {
                if (page < mEndPagination - 1) needNextPag = true;
            }
        }
        Log.d("createPaginationView", "" + needPrevPag + "///////////" + needNextPag);
        if (needNextPag && !needPrevPag) {
            // Keeps the block and only clamps its end to totalPages.
            mEndPagination = mEndPagination >= totalPages ? totalPages : mEndPagination;

        } else if (needPrevPag) {
            // move back to the previous block of page numbers
            mStartPagination -= 1;
            // Moving back makes the old start minus 1 the new end, with four numbers before it.
            // Example: block 6..10 becomes 1..5. A start below 1 is clamped to 1 below.
            mEndPagination = mStartPagination;
            mStartPagination = mEndPagination - 4;

        } else {
            // move on to the next block of up to five page numbers
            int previousEndPagination = mEndPagination;
            // Building the first block gives 1 up to min(5, totalPages). Later blocks start after
            // the old end and run five further, capped at totalPages. Example: 12 pages goes 1..5,
            // then 6..10, then 11..12.
            mEndPagination = mEndPagination == 0 ? totalPages > 5 ? 5 : totalPages : mEndPagination + 5 < totalPages ? mEndPagination + 5 : totalPages;
            mStartPagination = mStartPagination == 0 ? 1 : previousEndPagination + 1;
        }


        // Keeps the first button at 1 or above after moving back or on the first build.
        if (mStartPagination < 1) {
            mStartPagination = 1;
        }

        Log.d("createPaginationView123", page + "///" + mStartPagination + "///" + mEndPagination);

        for (int i = mStartPagination; i <= mEndPagination; i++) {
            final int pageNumber = i;
            TextView prodPosTV = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.pagination_wishlist_item, productCountLayout, false);
            prodPosTV.setText(String.valueOf(pageNumber));
            // The tag holds the page number. setHighlightPagination casts it back with (int), so
            // every child of productCountLayout must be one of these TextViews.
            prodPosTV.setTag(pageNumber);
            prodPosTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int filterapplied=0;
                    if (isfilterapplied){
                        filterapplied=1;
                    }
                    // With a filter, page is one below the button number. A click on the page
                    // already shown, or one made while a request is pending, is ignored.
                    if (page != pageNumber-filterapplied && !isPreventClick){
                        page = pageNumber -filterapplied;
                        System.out.println("filterapplied    pageindex" + pageNumber +"  "+filterapplied +"   "+page);
                        goToOtherPage(productCountLayout, next, prevs);
                    }
                }
            });
            productCountLayout.addView(prodPosTV);
        }

        // The arrows step page by one without a bounds check. setHighlightPagination hides them
        // where a step would leave the range.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPreventClick){
                    page++;
                    goToOtherPage(productCountLayout, next, prevs);
                }
            }
        });

        prevs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPreventClick){
                    page--;
                    goToOtherPage(productCountLayout, next, prevs);
                }
            }
        });

        setHighlightPagination(productCountLayout, next, prevs);
    }

    /**
     * Order matters here. isPreventClick blocks further clicks until the response clears it, the
     * highlight moves at once, the code buffer is reset, the progress dialog is shown, the request
     * is sent and the list returns to the top.
     */
    private void goToOtherPage(LinearLayout productCountLayout, ImageView next, ImageView prevs) {
        isPreventClick = true;
        isChangeSort = true;
        setHighlightPagination(productCountLayout, next, prevs);
        cancelUpdateAuctionProductList();
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressDialog();
        }
        startRequestAuctionProductList(baseCategoryLink);
        onBackToTopNavigate();
    }


    /**
     * Highlights the button for the current page and sets arrow visibility from page, the block
     * and totalPages.
     */
    private void setHighlightPagination(LinearLayout productCountLayout, ImageView next, ImageView prevs) {

        for (int i = 0; i < productCountLayout.getChildCount(); i++) {
            TextView position = (TextView) productCountLayout.getChildAt(i);
            int pageNum = (int) position.getTag();
            int filterapplied=1;
            if (isfilterapplied){
                filterapplied=0;
            }
            // Without a filter this matches pageNum == page; with a filter it matches pageNum ==
            // page + 1. Example: filtered page 0 highlights button 1.
            if (pageNum - 1 == page - filterapplied) {
                position.setBackgroundResource(R.drawable.bg_pagination);
                position.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_highlight));
            } else {
                position.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                position.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_non_highlight));
            }
        }
        // Example without a filter: page 1 of 12 in block 1..5 meets the second condition and
        // shows both arrows, then the page == 1 rule below hides the previous arrow.
        if (totalPages > 1 && page == 0) {
            next.setVisibility(View.VISIBLE);
            prevs.setVisibility(View.INVISIBLE);
        } else if ((page >= mStartPagination - 1 && page < totalPages - 1) || mStartPagination > 1) {
            next.setVisibility(View.VISIBLE);
            prevs.setVisibility(View.VISIBLE);
        } else if (page == mEndPagination - 1 && totalPages > 1) {
            next.setVisibility(View.INVISIBLE);
            prevs.setVisibility(View.VISIBLE);
        } else {
            next.setVisibility(View.INVISIBLE);
            prevs.setVisibility(View.INVISIBLE);
        }

        // Page 1 is the first page without a filter, so there is nothing before it.
        if (page == 1) {
            prevs.setVisibility(View.INVISIBLE);
        }

        // With a filter, page 1 is the second page, so both arrows are shown.
        if (isfilterapplied && page==1){
            next.setVisibility(View.VISIBLE);
            prevs.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDetach() {
        Log.d("AuctionDashBoardHome", "onDetach()");
        // Set before cancelUpdateAuctionProductList so the code buffer is reset. The pending
        // outbid runnable is cancelled and dropped.
        isDetach=true;
        cancelUpdateAuctionProductList();
        removeOutbidLabelHandler(true);
        super.onDetach();
    }


    @Override
    public void onResume() {
        Log.d("AuctionDashBoardHome", "onResume()");
        // Cleared before anything else so the requests below act as for a visible screen.
        if(isPaused){
            isPaused=false;
        }

        try{
            // Refreshes isAuthenticated and the adapter login flag and, when authenticated, the
            // won-auction bar. A failure is only printed.
            validateLoginStatus();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (getActivity() != null) {
            // onPause unsubscribed these channels, so the listener is registered again for the
            // rows already shown.
            if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
            }

            // Replays the last message stored by onPubNubMessageReceived, then clears it so it is
            // applied only once.
            if (Constants.pubnubMessage != null) {
                onPubNubMessageReceived(Constants.pubnubMessage);
                Constants.pubnubMessage=null;
            }
        }

        if (SharedPrefUtils.getIsguestlogin(getActivity())){
           // The manage-auctions tile is shown again only when
           // AuctionProductListAdapter.loginToRefresh is 2.
           if (AuctionProductListAdapter.loginToRefresh==2)
               binding.manageauctioncardivew.setVisibility(View.VISIBLE);
        }
        // Every resume reloads the list with the current link, page, sort and filter.
        startRequestAuctionProductList(baseCategoryLink);
        // The static counts from earlier responses fill the tiles until fresh responses replace
        // them.
        binding.tvWishlistcount.setText(watchListCount);
        binding.tvBidhistorycount.setText(bidHistoryListCount);
        binding.tvFavoritescount.setText(pernalFavoriteListCount);
        if (getParentFragment() != null && getParentFragment() instanceof DashboardAuctionHomeFragment) {
            ((DashboardAuctionHomeFragment)getParentFragment()).setSearchListner();
        }
        super.onResume();
    }

    public void setRefreshHome(boolean refreshHomeFlag) {
        isRefreshHome = refreshHomeFlag;
    }

    public void onBackToTopNavigate() {
        // Scrolls to the first row only when the child and its layout manager exist.
        if (insideshopallauctions != null) {
            RecyclerView productList = insideshopallauctions.binding.productList;
            if (productList != null && productList.getLayoutManager() != null) {
                insideshopallauctions.binding.productList.getLayoutManager().scrollToPosition(0);
            }
        }
    }

    private void manageDifferentLoaderVisibility() {
        // The footer spinner is shown only when rows already exist and the request is not for page
        // 0.
        if (auctionProductListResponseModel != null && page != 0) {
            insideshopallauctions.showFooterProgressIndicator(true);
        }
    }

    /**
     * Builds and sends the product-list request for the given link using the current page, sort
     * and filters. The response goes to processAuctionProductListResponse, except for an empty
     * deep-linked result, which is retried as a plain category request. Without a network it shows
     * a dialog whose left button retries.
     */
    public void startRequestAuctionProductList(final String productCategory) {
        // The map is replaced at once, so lookups by auction code return null until
        // processProductListResponse fills it again.
        mProductMap = new HashMap<>();
        // During a pull to refresh the swipe spinner shows progress, so the dialog is skipped.
        if (getBaseActivity() != null && !binding.swiperefresh.isRefreshing())
            getBaseActivity().showProgressDialog();
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            manageDifferentLoaderVisibility();
            // A new request resets the code buffer unless the screen is paused and still attached.
            cancelUpdateAuctionProductList();

            StringBuilder refineString = new StringBuilder();
            //refine
            if (filterParams != null) {
                // Turns "key,a,b@key2,c" into "key=a,b:key2=c". A group with only a key gives
                // "key=". An empty filterParams gives a single "=", which the request code below
                // replaces with an empty refine.
                String[] filters = filterParams.split("@");
                for (String filterItem : filters) {
                    String[] filterItemArr = filterItem.split(",");
                    if (refineString.length() == 0) {
                        for (int i = 0; i < filterItemArr.length; i++) {
                            if (i == 0) {
                                refineString.append(filterItemArr[i]);
                                refineString.append("=");
                            } else if (i == filterItemArr.length - 1) {
                                refineString.append(filterItemArr[i]);
                            } else {
                                refineString.append(filterItemArr[i]);
                                refineString.append(",");
                            }
                        }
                    } else {
                        for (int i = 0; i < filterItemArr.length; i++) {
                            if (i == 0) {
                                refineString.append(":")
                                        .append(filterItemArr[i]);
                                refineString.append("=");
                            } else if (i == filterItemArr.length - 1) {
                                refineString.append(filterItemArr[i]);
                            } else {
                                refineString.append(filterItemArr[i]);
                                refineString.append(",");
                            }
                        }
                    }
                }
            }
            RisingAuctionsAPI raProductListAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            Call<ProductListResponseModel> raProductCall = null;

            // Filter for the search endpoint only. It joins mandatoryFilter and filterParams with
            // no separator and stays null when both are empty.
            String filter = null;
            if (!TextUtils.isEmpty(mandatoryFilter) && !TextUtils.isEmpty(filterParams)) {
                filter = mandatoryFilter + filterParams;
            } else if (!TextUtils.isEmpty(mandatoryFilter)) {
                filter = mandatoryFilter;
            } else if (!TextUtils.isEmpty(filterParams)) {
                filter = filterParams;
            }
            try {
                // Deep links pass an empty category and send the link in a separate argument with
                // isFromDeepLink. Both overloads ask for 48 items per page.
                if (isFromDeepLink) {
                    if (refineString.toString().equals("=")) {
                        raProductCall = raProductListAPI.getAuctionProductList("", currentSort, "", page, false, "48", productCategory, isFromDeepLink, true);
                    } else {
                        raProductCall = raProductListAPI.getAuctionProductList("", currentSort, refineString.toString(), page, false, "48", productCategory, isFromDeepLink, true);
                    }


                } else {
                    if (refineString.toString().equals("=")) {
                        raProductCall = raProductListAPI.getAuctionProductList(productCategory, currentSort, "", page, false, "48", true);
                    } else {
                        raProductCall = raProductListAPI.getAuctionProductList(productCategory, currentSort, refineString.toString(), page, false, "48", true);
                    }
                }

                // A Retrofit Call does nothing until it is run, so for "rasearch" the call built
                // above is replaced by a search call for 20 items that uses the joined filter.
                if ("rasearch".equalsIgnoreCase(homeBannerType)) {
                    raProductCall = raProductListAPI.auctionProductSearch(productCategory, filter, currentSort, page, 20);
                }


                // The view model runs the call and posts the Response to its LiveData. The
                // observer below is tied to the view lifecycle owner, and each call here registers
                // one more observer.
                auctionsDashBoardViewmodel.startRequestAuctionProductList(getBaseActivity(), raProductCall, this);
                if(myView != null && getViewLifecycleOwner() != null) {
                    auctionsDashBoardViewmodel.getProductListResponseModelMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<ProductListResponseModel>>() {
                        @Override
                        public void onChanged(final Response<ProductListResponseModel> response) {
                            if(!isDetach){
                                // Any response ends the footer spinner, the swipe spinner and the
                                // click block, and refreshes the server time.
                                insideshopallauctions.showFooterProgressIndicator(false);
                                Headers headers = response.headers();
                                currentTimeHeader = getCurrentTimeHeader(headers);
                                isPreventClick=false;
                                binding.swiperefresh.setRefreshing(false);
                                if (response.code() == 200) {
                                    // A deep-linked request that returns no products clears both
                                    // deep-link flags and reloads baseCategoryLink as a plain
                                    // category request.
                                    if (MainActivity.getInstance().getISdeepLinked()) {
                                        if (response.body().getProductListInformation().getProducts().size() == 0) {
                                            isFromDeepLink = false;
                                            MainActivity.getInstance().setISdeepLinked(false);
                                            startRequestAuctionProductList(baseCategoryLink);
                                        } else {
                                            processAuctionProductListResponse(response);
                                        }
                                    } else {
                                        processAuctionProductListResponse(response);
                                    }
                                } else {
                                    // A non-200 code hides the progress dialog and opens the
                                    // default server-error dialog.
                                    if (getBaseActivity() != null) {
                                        getBaseActivity().dismissProgressDialog();
                                        getBaseActivity().showServerErrorDialog(AuctionDashBoardHomeScreen.this);
                                    }
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // A failure while building or starting the request ends the spinner and click
                // block and hides the progress dialog.
                binding.swiperefresh.setRefreshing(false);
                Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
                isPreventClick = false;
                if (getBaseActivity() != null) {
                    getBaseActivity().dismissProgressDialog();
                }
            }

            // Stops the trace started in initializeUI. It is stopped again once the response is
            // processed.
            myTrace.stop();
        }else{
            binding.swiperefresh.setRefreshing(false);
            isPreventClick = false;
            if (getBaseActivity() != null) {
                // The left button retries with baseCategoryLink, not with the productCategory
                // passed in.
                getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
                    @Override
                    public void onLeftButtonClicked() {
                        startRequestAuctionProductList(baseCategoryLink);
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
            myTrace.stop();
        }
    }



    /**
     * Sorts a 200 response into an error, an empty page or products. Products are stored or
     * appended and sent on to loadReviewData. The code also sets the count text and the visibility
     * of the empty state.
     */
    private void processAuctionProductListResponse(Response<ProductListResponseModel> response) {
        ProductListResponseModel apiResponse = response.body();
        boolean isEmptyProductList = false;
        // A response is used when it has no error or when it still carries product information. An
        // error together with products is therefore still handled here.
        if (apiResponse.getError() == null || apiResponse.getProductListInformation() != null) {
            if (apiResponse.getProductListInformation() != null && apiResponse.getProductListInformation().getProducts() != null) {
                // Error code M0002, or an empty product list, counts as an empty page.
                if (apiResponse.getError() != null && apiResponse.getError().getCode().equals("M0002")) {
                    isEmptyProductList = true;
                } else {
                    if (apiResponse.getProductListInformation().getProducts().isEmpty()) {
                        isEmptyProductList = true;
                    }
                }
                // An error while the child has no rows shows the empty state with count "(0)". If
                // the error came with products, those products are not loaded. Code M1013 starts
                // the stored-credential login in CartServiceFile, and other codes go to
                // handleErrors.
                if (apiResponse.getError() != null && insideshopallauctions.products.isEmpty()) {
                    insideshopallauctions.binding.productList.setVisibility(isEmptyProductList ? View.GONE : View.VISIBLE);
                    insideshopallauctions.binding.noResultInfoTextView.setVisibility(isEmptyProductList ? View.VISIBLE : View.GONE);
                    insideshopallauctions.binding.tvProductSizeNew.setText("(0)");
                    if (!isEmptyProductList) {
                        if (getBaseActivity() != null) {
                            getBaseActivity().dismissProgressDialog();
                        }
                        if(apiResponse.getError().getCode().equals("M1013")){
                            String token=Preferences.getPreferencesnew().getString("guid","");
                            CartServiceFile cartServiceFile=new CartServiceFile();
                            cartServiceFile.checkUserLogin(LocalStorage.getAutoLoginEmail(),LocalStorage.getAutoLoginPassword(),token.toString(), SharedPrefUtils.getIsguestlogin(MainActivity.getInstance().getApplicationContext()));

                        }else {
                            handleErrors(apiResponse.getError());
                        }

                    }
                } else if (apiResponse.getProductListInformation() != null && !isEmptyProductList) {
                    // Loading more appends the new products to the held response's list and sets
                    // it back. This requires a held response from an earlier page. Otherwise the
                    // held response is replaced.
                    if (insideshopallauctions.isLoadingMoreData) {
                        insideshopallauctions.setLoadingMoreData(false);

                        if (auctionProductListResponseModel.getProductListInformation() != null
                                && auctionProductListResponseModel.getProductListInformation().getProducts() != null) {
                            List<ProductModel> productMuatableList = auctionProductListResponseModel.getProductListInformation().getProducts();
                            productMuatableList.addAll(apiResponse.getProductListInformation().getProducts());
                            auctionProductListResponseModel.getProductListInformation().setProducts(productMuatableList);
                        }


                    } else {
                        auctionProductListResponseModel = response.body();
                    }

                    // The whole held response goes on to bid lookup and row building, not only the
                    // new page.
                    loadReviewData(auctionProductListResponseModel);
                } else {
                    insideshopallauctions.setLoadingMoreData(false);
                    // An empty page ends loading-more and steps page back, so page 4 with no
                    // products returns to 3.
                    page = page - 1;

                }

                   insideshopallauctions.binding.noResultInfoTextView.setVisibility(isEmptyProductList ? View.VISIBLE : View.GONE);
                   insideshopallauctions.binding.productList.setVisibility(isEmptyProductList ? View.GONE : View.VISIBLE);
                   if (isEmptyProductList) {
                        insideshopallauctions.binding.tvProductSizeNew.setText("(0)");
                   } else if (auctionProductListResponseModel != null && auctionProductListResponseModel.getProductListInformation().getTotalProduct() > 0) {
                        insideshopallauctions.binding.tvProductSizeNew.setText("(" + auctionProductListResponseModel.getProductListInformation().getTotalProduct() + ")");
                   }


                // The tab curve is light grey behind the empty state and white behind a list.
                if (isEmptyProductList)
                    settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
                    else
                      settabbgcurvecolor(getResources().getColor(R.color.white));
            }

            if (getBaseActivity() != null) {
                getBaseActivity().dismissProgressDialog();
            }
        }else{
            if (getBaseActivity() != null) {
                getBaseActivity().dismissProgressDialog();
            }
            settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
            insideshopallauctions.binding.noResultInfoTextView.setVisibility(View.VISIBLE);
            insideshopallauctions.binding.productList.setVisibility(View.GONE);
            insideshopallauctions.binding.tvProductSizeNew.setText("(0)");
        }
        myTrace.stop();
    }

    /**
     * Builds the list rows (top banner, products, bottom banner) and subscribes to the product channels
     */
    private void processProductListResponse(ProductListResponseModel productListResponseModel) {
        if (productListResponseModel != null && productListResponseModel.getProductListInformation() != null
                && productListResponseModel.getProductListInformation().getProducts() != null) {
            // Clears the old channel list, or makes a new one, so channels match only the rows
            // built now.
            if (pubNubChannels != null && pubNubChannels.size() != 0) {
                pubNubChannels.clear();
            } else {
                pubNubChannels = new ArrayList<>();
            }
            List<ProductModel> productList = productListResponseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> recyclerViewData = new ArrayList<>();
            productListTemp = new ArrayList<>();
            if (mProductMap != null) {
                mProductMap.clear();
            }

            // Row 0 is the top banner (view type 0). Products therefore take adapter positions
            // from 1, which is why manageOutbidLabel uses position - 1.
            AuctionProductModel topBannerModel = new AuctionProductModel();
            topBannerModel.setTopBannerUrl(topBanner);
            topBannerModel.setItemPosition(0);
            topBannerModel.setTotalItem("" + productListResponseModel.getProductListInformation().getTotalProduct());
            topBannerModel.setViewType(0);
            recyclerViewData.add(topBannerModel);

            int itemPosition = 1;
            for (ProductModel item : productList) {
                ProductInfoModel productInfoModel = item.getProductInfo();
                PriceModel priceModel = productInfoModel.getPrice();
                int bidCount = productInfoModel.getAuction().getBidCount();
                AuctionProductModel raProductListModel = new AuctionProductModel();
                // The current price is shown only when the auction has bids and otherwise reads
                // "$0". A missing "$" is added, so "40" with 2 bids becomes "$40".
                if (priceModel.getCurrent().contains("$")) {
                    raProductListModel.setCurrentPrice(bidCount != 0 ? priceModel.getCurrent() : "$0");
                } else {
                    raProductListModel.setCurrentPrice(bidCount != 0 ? "$" + priceModel.getCurrent() : "$0");
                }
                raProductListModel.setRetPrice(priceModel.getOriginal());
                raProductListModel.setSaving(priceModel.getSale().getSavedPercentage());
                raProductListModel.setName(ProductListHelper.decodeString(productInfoModel.getName()));
                raProductListModel.setImage(productInfoModel.getImages());
                raProductListModel.setSkuId(productInfoModel.getSku());
                raProductListModel.setVideoUrl(productInfoModel.getVideo());
                raProductListModel.setProductLink(productInfoModel.getLink());
                raProductListModel.setQuantity(productInfoModel.getQty());
                raProductListModel.setRequiredCode(productInfoModel.getRequiredCode());
                raProductListModel.setBidderName(productInfoModel.getAuction().getName());
                // The bid count shown comes from getCount, while the price above depends on
                // getBidCount. When bid history exists, loadReviewData writes the same bidsCount
                // value into both.
                raProductListModel.setBidCount(productInfoModel.getAuction().getCount());
                raProductListModel.setStartDate(productInfoModel.getAuction().getStartDate());
                raProductListModel.setEndDate(productInfoModel.getAuction().getEndDate());
                raProductListModel.setItemStatusImageResource(R.drawable.ic_sold);
                raProductListModel.setAuctionCode(productInfoModel.getAuctionCode());
                raProductListModel.setRating(item.getRating());
                raProductListModel.setReviewCount(item.getReviewCount());
                raProductListModel.setTotalItem("" + productListResponseModel.getProductListInformation().getTotalProduct());
                if (item.getLSP() != null) {
                    raProductListModel.setLSP(item.getLSP());
                } else {
                    raProductListModel.setLSP(false);
                }
                // Finds the same auction code in the held response, ignoring case, to copy its
                // increment and start price. A zero increment sets both to 1. With no match, the
                // row keeps the model's defaults.
                for (int i = 0; i < auctionProductListResponseModel.getProductListInformation().getProducts().size(); i++) {
                    ProductModel listedProduct = auctionProductListResponseModel.getProductListInformation().getProducts().get(i);
                    if (item.getProductInfo().getAuctionCode().compareToIgnoreCase(listedProduct.getProductInfo().getAuctionCode()) == 0) {
                        if (listedProduct.getProductInfo().getAuction().getIncrementAmount() == 0) {
                            raProductListModel.setIncrementAmount(1);
                            raProductListModel.setStartPrice(1);
                        } else {
                            raProductListModel.setIncrementAmount(listedProduct.getProductInfo().getAuction().getIncrementAmount());
                            raProductListModel.setStartPrice(listedProduct.getProductInfo().getAuction().getStartPrice());
                        }
                    }
                }
                raProductListModel.setItemPosition(itemPosition);
                raProductListModel.setViewType(1);
                recyclerViewData.add(raProductListModel);
                productListTemp.add(raProductListModel);
                // Keyed by auction code. If a code appears twice, the later row wins, and PubNub
                // updates change only that object.
                mProductMap.put(productInfoModel.getAuctionCode(), raProductListModel);
                // Codes are added to the buffer until cancelUpdateAuctionProductList replaces it.
                // The trailing comma is removed after the loop.
                auctioncodeListToUpdate.append(productInfoModel.getAuctionCode());
                auctioncodeListToUpdate.append(",");
                pubNubChannels.add(productInfoModel.getAuctionCode());
                itemPosition++;
            }

            // The last row is the bottom banner (view type 2). Its position is the row count plus
            // 1, so 48 products give 49 rows so far and position 50.
            AuctionProductModel bottomBannerModel = new AuctionProductModel();
            bottomBannerModel.setTopBannerUrl("");
            bottomBannerModel.setBottomBannerUrl(bottomBanner);
            bottomBannerModel.setItemPosition(recyclerViewData.size() + 1);
            bottomBannerModel.setTotalItem("" + productListResponseModel.getProductListInformation().getTotalProduct());
            bottomBannerModel.setViewType(2);
            recyclerViewData.add(bottomBannerModel);

            AuctionProductListModel auctionProductListModel = new AuctionProductListModel();
            auctionProductListModel.setProducts(recyclerViewData);
            auctionProductListModel.setTotalProduct(productListResponseModel.getProductListInformation().getTotalProduct());
            insideshopallauctions.setSortBy(productListResponseModel.getProductListInformation().getSortBy());
            mFilter = productListResponseModel.getProductListInformation().getFilter();
            insideshopallauctions.setRefine(mFilter);
            // A mandatory filter that the returned filters do not contain is moved into
            // filterParams. Later requests then send it through the refine string instead.
            if (!ProductListHelper.isInFilter(mFilter, mandatoryFilter)) {
                filterParams = mandatoryFilter;
                mandatoryFilter = null;
            }
            // Only the first build after initializeUI sets these values. With a filter, paging
            // starts at page 0 with an empty block; without one, at page 1 with block start 1. An
            // end of 0 makes createPaginationView build the first block.
            if (!pageload) {
                pageload = true;
                if (isfilterapplied) {
                    page = 0;
                    mStartPagination = 0;
                    mEndPagination = 0;
                } else {
                    page = 1;
                    mStartPagination = 1;
                    mEndPagination = 0;
                }
            }
            List<SortByModel> sortByList = productListResponseModel.getProductListInformation().getSortBy();
            // A null sort takes the option the server marks as selected.
            if (currentSort == null && !sortByList.isEmpty()) {
                for (SortByModel sortByModel : sortByList) {
                    if (sortByModel.isSelected()) {
                        currentSort = sortByModel.getValue();
                        break;
                    }
                }
            }
            // Selects the drop-down entry that matches currentSort through
            // Common.mapToSortByLabel.
            insideshopallauctions.dropDownPopupDialog.setSelectedPosition(Common.mapToSortByLabel(currentSort, sortByList));
            if (isChangeSort) {
                insideshopallauctions.reFreshProductList();
                isChangeSort = false;
            }
            if (totalPages != productListResponseModel.getProductListInformation().getTotalPages()) {
                totalPages = productListResponseModel.getProductListInformation().getTotalPages();
            }
            insideshopallauctions.setCurrentTime(currentTimeHeader);
            // The child receives the page and the filter flag together with the rows, which are
            // the two values the pagination numbers depend on.
            insideshopallauctions.setProductList(auctionProductListModel, page, isfilterapplied);
            insideshopallauctions.showFilterOption(true);
            insideshopallauctions.showViewOption(true);
            insideshopallauctions.setLoadingMoreData(false);
            // Removes the trailing comma. The buffer must not be empty here, or deleteCharAt
            // throws.
            auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);
            if (getBaseActivity() != null) {
                getBaseActivity().dismissProgressDialog();
            }
            if (getActivity() != null) {
                // Subscribes to one channel per built row, so bids on these auctions reach
                // onPubNubMessageReceived.
                if (pubNubChannels != null && pubNubChannels.size() > 0) {
                    ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
                }
            }
        }
    }


    /**
     * Shows the bid dialog with a title, a message and a pre-filled amount taken from the digits
     * in the message. The bid button sends that amount through startRequestBidNow. Certain error
     * codes reduce the dialog to the message and a close button.
     */
    public void showInputBidDialog(AuctionProductModel model, int price, String title, String desc, int position, String errorCode, boolean ismaxbid) {
        if(!isDetach) {
            final Dialog mDialog = new Dialog(getBaseActivity());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.input_bid_dialog);
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            ImageView close = mDialog.findViewById(R.id.popup_dialog_bid_close);
            TextView bidNow = (AppTextViewOpensansBold) mDialog.findViewById(R.id.bid_now_button);
            TextView bidTitle = mDialog.findViewById(R.id.bid_dialog_title);
            TextView bidDesc = mDialog.findViewById(R.id.bid_dialog_desc);
            EditText userBidPrice = mDialog.findViewById(R.id.input_bid_field);
            FrameLayout cancel = mDialog.findViewById(R.id.cancel_material);
            FrameLayout save = mDialog.findViewById(R.id.save_material);
            ConstraintLayout btnlayout = mDialog.findViewById(R.id.btn_layout);

            View bidDialogDivider = mDialog.findViewById(R.id.bid_dialog_divider);
            bidTitle.setText(title);
            bidDesc.setText(desc);
            // The message is shown first and then reduced to its digits for pre-filling. "Please
            // enter at least $30 to bid." leaves "30".
            desc = desc.replaceAll("[^0-9]", "");
            bidTitle.setText(title);

            if (desc.length() > 0) {
                // A message whose only digit is 1, as in the matching-bid message, pre-fills price
                // + 1. With price 30 that gives 31.
                if (Integer.parseInt(desc) == 1) {
                    userBidPrice.setText(String.valueOf(price + Integer.parseInt(desc)));
                } else {
                    userBidPrice.setText(desc);
                }
            } else {
                // A message with no digits pre-fills price and hides the cancel and save controls.
                userBidPrice.setText(String.valueOf(price));
                cancel.setVisibility(View.GONE);
                save.setVisibility(View.GONE);

            }

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isDetach) {
                        mDialog.dismiss();
                        // After an M1032 or M1013 error, closing the dialog goes to the login
                        // page.
                        if (errorCode.equals("M1032") || errorCode.equals("M1013")) {
                            MainActivity.getInstance().goToLoginPage();
                        }
                    }
                }
            });


            // These codes hide the divider, input, bid button and button layout, leaving the
            // message and close button. errorCode must not be null, because the later comparisons
            // call equals on it.
            if (errorCode != null && (errorCode.equals("M3026") || errorCode.equals("M3012") || errorCode.equals("M3013")) || errorCode.equals("M1032") || errorCode.equals("M1013") || errorCode.equals("4")) {
                bidDialogDivider.setVisibility(View.GONE);
                userBidPrice.setVisibility(View.GONE);
                bidNow.setVisibility(View.GONE);
                btnlayout.setVisibility(View.GONE);
            } else {
                bidNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String enteredPrice = userBidPrice.getText().toString();
                        // Accepts an amount of only digits that is at least price. The second test
                        // is for rows with no bids; a non-numeric entry there makes parseInt
                        // throw.
                        if ((enteredPrice.matches("[0-9]+") && enteredPrice.length() > 0 && Integer.parseInt(enteredPrice) >= price) || (model.getBidCount() == 0 && Integer.parseInt(enteredPrice) >= price)) {
                            if (!isDetach) {
                                mDialog.dismiss();

                                if (model.isLSP() && LocalStorage.iscanadauser()) {
                                    showCustomError(getString(R.string.error_msg_lsg), true);
                                } else {
                                    raAuctionPromodel = model;
                                    raPos = position;
                                    startRequestBidNow(model, Integer.parseInt(enteredPrice), position, ismaxbid);
                                }
                            }
                        } else {
                            // A rejected amount keeps the dialog open and only changes the title.
                            bidTitle.setText(R.string.try_again_text);
                        }
                    }
                });
                // The field is disabled, so the button sends the pre-filled amount without
                // changes.
                userBidPrice.setEnabled(false);
            }

            // Width is set to match the parent. The attributes are applied after show.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(mDialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            mDialog.show();
            mDialog.getWindow().setAttributes(params);

        }
    }


    /**
     * Shows the server message with two suggested plain bids and two suggested max bids from the
     * error's bid data. Each button bids again on raAuctionPromodel at raPos. Without bid data,
     * the buttons and the place-max text are hidden.
     */
    public void showDialogRAMAXError(Activity context, ErrorModel errorModel) {
        final Dialog dialog = new Dialog(context, R.style.custom_style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.ra_maxbid_error_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the screen behind the dialog to half.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.5f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView imgClose = dialog.findViewById(R.id.img_close);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txt_place_max = dialog.findViewById(R.id.txt_place_max);
        Button bid_1 = (AppCompatButton) dialog.findViewById(R.id.bid_1);
        Button bid2 = (AppCompatButton) dialog.findViewById(R.id.bid2);
        Button maxbid1 = (AppCompatButton) dialog.findViewById(R.id.maxbid1);
        Button maxbid2 = (AppCompatButton) dialog.findViewById(R.id.maxbid2);
        TextView txt_currentbid = dialog.findViewById(R.id.txt_currentbid);


        if (errorModel != null) {
            txt_title.setText(errorModel.getMessage());
            if (errorModel.getBidData() != null) {
                bid_1.setText("BID $" + errorModel.getBidData().getBid1());
                bid2.setText("BID $" + errorModel.getBidData().getBid2());
                maxbid1.setText("MAX BID $" + errorModel.getBidData().getMaxBid1());
                maxbid2.setText("MAX BID $" + errorModel.getBidData().getMaxBid2());
                txt_currentbid.setText("Current Bid :$" + errorModel.getCurrentBid());
            } else {
                bid_1.setVisibility(View.GONE);
                bid2.setVisibility(View.GONE);
                maxbid1.setVisibility(View.GONE);
                maxbid2.setVisibility(View.GONE);
                txt_place_max.setVisibility(View.GONE);
            }

        }


        imgClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
            }
        });


        bid_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Suggested amounts must parse as whole numbers. The first two send plain bids and
                // the max buttons send max bids.
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getBid1()), raPos, false);
                dialog.dismiss();
            }
        });

        bid2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getBid2()), raPos, false);
                dialog.dismiss();
            }
        });
        maxbid1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getMaxBid1()), raPos, true);
                dialog.dismiss();
            }
        });
        maxbid2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getMaxBid2()), raPos, true);
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Shows the outbid label for the product and schedules its removal. position is an adapter
     * position; the held products list is indexed one lower because of the top banner row.
     */
    private void manageOutbidLabel(int position) {
        // The held product list has no banner row, so adapter position 3 is product index 2.
        int index = position - 1;
        if (auctionProductListResponseModel.getProductListInformation() != null &&
                auctionProductListResponseModel.getProductListInformation().getProducts() != null &&
                auctionProductListResponseModel.getProductListInformation().getProducts().get(index) != null &&
                auctionProductListResponseModel.getProductListInformation().getProducts().get(index).getProductInfo() != null) {
            insideshopallauctions.manageOutbidVisibility(position, true);

            // The outbid flag is also stored in the held response, so rows rebuilt within the 5
            // seconds still show the label.
            auctionProductListResponseModel.getProductListInformation().getProducts().get(index).getProductInfo().setOutbid(true);
            /*Add handler to auto remove bidder bg label*/
            outbidRunnable = createOutbidRunnable(position);
            outbidLabelHandler = new Handler();
            if (outbidRunnable != null)
                outbidLabelHandler.postDelayed(outbidRunnable, 5000L);
        }
    }

    /**
     * Loads the watch list to set the watch-list tile count and the static watchListCount. It
     * sends tokenMarketo as given; callers here pass "0".
     */
    private void startRequestWatchList(String tokenMarketo)  {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            RisingAuctionsAPI raProductListAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            Call<WatchListResponseModel> raProductCall = null;
            try {
                raProductCall = raProductListAPI.getWatchList(tokenMarketo);

                auctionsDashBoardViewmodel.startWatchListRequestProduct(getBaseActivity(), raProductCall, this);
                if(getViewLifecycleOwner() != null) {
                    auctionsDashBoardViewmodel.getWatchListresponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<WatchListResponseModel>>() {
                        @Override
                        public void onChanged(Response<WatchListResponseModel> response) {
                            if (!isDetach) {
                                currentResponse =  response.body();
                                Headers headers = response.headers();
                                currentTimeHeader = getCurrentTimeHeader(headers);
                                // Error code M3023 counts as an empty watch list and hides the
                                // count badge.
                                boolean isEmptyData = currentResponse != null && currentResponse.getError() != null && currentResponse.getError().getCode().equals("M3023") ? true : false;
                                if (response.code() == 200) {
                                    if(isEmptyData==true){
                                        binding.cardviewwishlistcount.setVisibility(View.GONE);

                                    }else{
                                        // With no error, a non-empty list shows its size on the
                                        // badge and stores it. An empty or missing list hides the
                                        // badge.
                                        if (currentResponse.getError() == null) {if (currentResponse.getWatchList() != null) {
                                                if (currentResponse.getWatchList().size() > 0) {
                                                    binding.cardviewwishlistcount.setVisibility(View.VISIBLE);
                                                    binding.tvWishlistcount.setText(currentResponse.getWatchList().size() + "");
                                                    watchListCount = "" + currentResponse.getWatchList().size();
                                                } else {
                                                    binding.cardviewwishlistcount.setVisibility(View.GONE);

                                                }
                                            } else {
                                                binding.cardviewwishlistcount.setVisibility(View.GONE);

                                            }

                                        } else if (currentResponse.getError() != null) {
                                            // M1010 starts the same request again, so a server
                                            // that keeps returning it keeps getting new requests.
                                            // M1013 starts the stored-credential login in
                                            // CartServiceFile.
                                            if (currentResponse.getError().getCode().equals("M1010")) {
                                                startRequestWatchList("0");
                                            }
                                            if(currentResponse.getError().getCode().equals("M1013")){
                                                String token=Preferences.getPreferencesnew().getString("guid","");
                                                CartServiceFile cartServiceFile=new CartServiceFile();
                                                cartServiceFile.checkUserLogin(LocalStorage.getAutoLoginEmail(),LocalStorage.getAutoLoginPassword(),token.toString(), SharedPrefUtils.getIsguestlogin(MainActivity.getInstance().getApplicationContext()));
                                                return;
                                            }

                                            return;

                                        }
                                        if (currentResponse.getWatchList() != null)
                                            if (currentResponse.getWatchList().size() == 0) {
                                                binding.cardviewwishlistcount.setVisibility(View.GONE);
                                            }
                                    }

                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
            }

        }else{
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Loads the bid history to set the bid-history tile count. The count is the server's total of
     * products, not the size of the returned list.
     */
    private void startRequestBidHistory() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            RisingAuctionsAPI raProductListAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            Call<BidHistoryResponseModel> raproductCall = null;
            try {
                raproductCall = raProductListAPI.getBidHistory("", "", 0, null);
                // Registered in the activity's running-request map under "bidHistoryAPI".
                getBaseActivity().getCurrentRunningRequest().put("bidHistoryAPI", raproductCall);
                auctionsDashBoardViewmodel.startRequestBidHistory(getBaseActivity(), raproductCall, this);
                if(getViewLifecycleOwner() != null) {
                    auctionsDashBoardViewmodel.getBidHistoryresponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<BidHistoryResponseModel>>() {
                        @Override
                        public void onChanged(Response<BidHistoryResponseModel> response) {
                            if (!isDetach) {
                                BidHistoryResponseModel bidHistoryResponse = response.body();
                                if (response.code() == 200) {
                                    if (bidHistoryResponse.getError() == null) {
                                        if (bidHistoryResponse.getBidHistory() != null && !bidHistoryResponse.getBidHistory().isEmpty() && !bidHistoryResponse.getBidHistory().equals("null")) {
                                            if (bidHistoryResponse.getBidHistory().size() > 0) {

                                                binding.tvBidhistorycount.setText(bidHistoryResponse.getTotalProducts() + "");
                                                bidHistoryListCount = "" + bidHistoryResponse.getTotalProducts();

                                            } else {
                                                // An empty history hides the count badge. A response
                                                // without a history list leaves the badge as it is.
                                                binding.cardviewbidhistorycount.setVisibility(View.GONE);
                                            }

                                        }
                                    } else {
                                        if (bidHistoryResponse.getError().getCode() != null) {
                                            // M1010 asks again and M1013 starts the
                                            // stored-credential login. Other codes leave the tile
                                            // unchanged.
                                            if (bidHistoryResponse.getError().getCode().equals("M1010")) {
                                                startRequestBidHistory();
                                            } else if (bidHistoryResponse.getError().getCode().equals("M1013")) {
                                                String token = Preferences.getPreferencesnew().getString("guid", "");
                                                CartServiceFile cartServiceFile = new CartServiceFile();
                                                cartServiceFile.checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), token.toString(), SharedPrefUtils.getIsguestlogin(MainActivity.getInstance().getApplicationContext()));
                                            }

                                        }


                                    }
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
            }

        }else{
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Loads personal favourites to set the favourites tile count and the static
     * pernalFavoriteListCount. It observes getWatchListResponseMutableLiveData, a different getter
     * from the watch list's getWatchListresponseMutableLiveData.
     */
    private void startRequestProductList(String tokenmarketo) {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            RisingAuctionsAPI raProductListAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            Call<WatchListResponseModel> raProductCall = null;

            try {
                raProductCall = raProductListAPI.getPersonalFavorites(tokenmarketo);

                auctionsDashBoardViewmodel.startRequestProductList(getBaseActivity(), raProductCall, this);
                if(getViewLifecycleOwner() != null) {
                    auctionsDashBoardViewmodel.getWatchListResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<WatchListResponseModel>>() {
                        @Override
                        public void onChanged(Response<WatchListResponseModel> response) {
                            if (!isDetach) {
                                currentResponse =  response.body();
                                Headers headers = response.headers();
                                currentTimeHeader = getCurrentTimeHeader(headers);
                                // Error code M3022 counts as an empty favourites list and hides
                                // the badge.
                                boolean isEmptylist = currentResponse.getError() != null && currentResponse.getError().getCode().equals("M3022") ? true : false;


                                if (response.code() == 200) {
                                    if(isEmptylist==true){
                                        binding.cardviewfavoritescount.setVisibility(View.GONE);
                                    }else{
                                        if (currentResponse.getError() == null) {
                                            if (currentResponse.getFavoritesInformations() != null) {
                                                if (currentResponse.getFavoritesInformations().size() > 0) {
                                                    binding.tvFavoritescount.setText(currentResponse.getFavoritesInformations().size() + "");
                                                    pernalFavoriteListCount = "" + currentResponse.getFavoritesInformations().size();
                                                    binding.cardviewfavoritescount.setVisibility(View.VISIBLE);

                                                } else {
                                                    binding.cardviewfavoritescount.setVisibility(View.GONE);

                                                }
                                            } else {
                                                binding.cardviewfavoritescount.setVisibility(View.GONE);

                                            }

                                        } else if (currentResponse.getError() != null) {
                                            // M1013 starts the stored-credential login. Any error
                                            // ends handling without changing the badge.
                                            if (currentResponse.getError().getCode().equals("M1013")) {
                                                String token = Preferences.getPreferencesnew().getString("guid", "");
                                                CartServiceFile cartServiceFile = new CartServiceFile();
                                                cartServiceFile.checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), token.toString(), SharedPrefUtils.getIsguestlogin(MainActivity.getInstance().getApplicationContext()));
                                            }
                                            return;

                                        }
                                        if (currentResponse.getFavoritesInformations()!=null)
                                            if (currentResponse.getFavoritesInformations().size() == 0) {
                                                binding.cardviewfavoritescount.setVisibility(View.GONE);
                                            }
                                    }

                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
            }

        }else{
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Reads the autopay setting through the account API created in initializeUI. There is no
     * network check here.
     */
    private void startAutoPaySettingsRequest() {
        try {

            Call<FastBuyResponseModel> autoPayCall = accountAPI.getAutoPay();
            auctionsDashBoardViewmodel.startRequestAuctionautoPaySettings(getBaseActivity(), autoPayCall, this);
            if(getViewLifecycleOwner() != null) {
                auctionsDashBoardViewmodel.getAutoPaySettingsResponseModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    if (response.code() == 200) {
                        if (!isDetach) {
                          FastBuyResponseModel autoPayResponse = response.body();
                            if (autoPayResponse.getError() != null) {
                                if (autoPayResponse.getError().getCode().equals("M1013")) {
                                    String token=Preferences.getPreferencesnew().getString("guid","");
                                    CartServiceFile cartServiceFile=new CartServiceFile();
                                    cartServiceFile.checkUserLogin(LocalStorage.getAutoLoginEmail(),LocalStorage.getAutoLoginPassword(),token.toString(), SharedPrefUtils.getIsguestlogin(MainActivity.getInstance().getApplicationContext()));
                                  return;
                                }
                            }else{

                                // Enabled shows the enable text on its own background with white
                                // text. Disabled changes only the text and background.
                                if (autoPayResponse.isEnable()){
                                    binding.autopayboolean.setText(getResources().getString(R.string.enable));
                                    binding.autopayboolean.setBackground(getResources().getDrawable(R.drawable.bg_autpayboolean));
                                    binding.autopayboolean.setTextColor(getResources().getColor(R.color.white));

                                }else {
                                    binding.autopayboolean.setText(getResources().getString(R.string.disable));
                                    binding.autopayboolean.setBackground(getResources().getDrawable(R.drawable.bg_autopaydisable));
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }

    /**
     * Loads up to two banner images. With exactly one offer, id "app-ra-plp-top-section" makes it
     * the top banner and any other id makes it the bottom banner. With two or more offers, the
     * first is the top banner and the second the bottom. Each offer's content must have at least
     * one entry.
     */
    private void startGetAuctionBanner() {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            try {
                RisingAuctionsAPI raService = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
                Call<AuctionBannerResponce> raCall = raService.getAuctionBanner();
                auctionsDashBoardViewmodel.startRequestAuctionBanner(getBaseActivity(), raCall, this);
                if(getViewLifecycleOwner() != null) {
                    auctionsDashBoardViewmodel.getAuctionBannerResponceModelMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        if (!isDetach) {
                            if (response.code() == 200) {
                                Headers headers = response.headers();
                                currentTimeHeader = getCurrentTimeHeader(headers);
                                AuctionBannerResponce auctionBannerResponce = response.body();
                                /*Setting static banner start*/
                                if (auctionBannerResponce.getOffers() != null && auctionBannerResponce.getOffers().size() == 1) {
                                    String id = auctionBannerResponce.getOffers().get(0).getId();
                                    if (id != null && id.equalsIgnoreCase("app-ra-plp-top-section")) {
                                        // Stored for the next build. If rows already exist, row 0
                                        // is turned into the top banner and updated in place.
                                        topBanner = auctionBannerResponce.getOffers().get(0).getContent().get(0).getImage();
                                        if (topBanner != null && topBanner.length() > 0) {
                                            if (insideshopallauctions!=null) {
                                                if (insideshopallauctions.mAdapter != null&&insideshopallauctions.mAdapter.getListData() != null && insideshopallauctions.mAdapter.getListData().size() > 0) {
                                                    AuctionProductModel auctionModel = insideshopallauctions.mAdapter.getListData().get(0);
                                                    auctionModel.setTopBannerUrl(topBanner);
                                                    auctionModel.setItemPosition(0);
                                                    auctionModel.setTotalItem(auctionModel.getTotalItem() + "");
                                                    auctionModel.setViewType(0);
                                                    insideshopallauctions.updateDatafrompubnubWithIndex(auctionModel);
                                                }
                                            }
                                        }
                                    } else {
                                        // Stored as bottomBanner for the next build. If rows
                                        // already exist, a shown row is set as a bottom-banner row
                                        // and updated.
                                        bottomBanner = auctionBannerResponce.getOffers().get(0).getContent().get(0).getImage();
                                        if (insideshopallauctions!=null) {
                                            if (insideshopallauctions.mAdapter != null&&insideshopallauctions.mAdapter.getListData() != null && insideshopallauctions.mAdapter.getListData().size() > 0) {
                                                AuctionProductModel auctionModel = insideshopallauctions.mAdapter.getListData().get(0);
                                                auctionModel.setTopBannerUrl("");
                                                auctionModel.setBottomBannerUrl(bottomBanner);
                                                auctionModel.setItemPosition(insideshopallauctions.mAdapter.getListData().size() + 1);
                                                auctionModel.setTotalItem(auctionModel.getTotalItem() + "");
                                                auctionModel.setViewType(2);
                                                insideshopallauctions.updateDatafrompubnubWithIndex(auctionModel);
                                            }
                                        }
                                    }
                                } else {
                                    if (auctionBannerResponce.getOffers() != null && auctionBannerResponce.getOffers().size() > 0) {
                                        topBanner = auctionBannerResponce.getOffers().get(0).getContent().get(0).getImage();
                                        if (topBanner != null && topBanner.length() > 0) {
                                            if (insideshopallauctions!=null) {
                                                if (insideshopallauctions.mAdapter != null&&insideshopallauctions.mAdapter.getListData() != null && insideshopallauctions.mAdapter.getListData().size() > 0){
                                                    AuctionProductModel auctionModel = insideshopallauctions.mAdapter.getListData().get(0);
                                                    auctionModel.setTopBannerUrl(topBanner);
                                                    auctionModel.setItemPosition(0);
                                                    auctionModel.setTotalItem(auctionModel.getTotalItem() + "");
                                                    auctionModel.setViewType(0);
                                                    insideshopallauctions.updateDatafrompubnubWithIndex(auctionModel);
                                                }
                                            }
                                        }
                                    }
                                    // The second offer updates the last row, which is the bottom
                                    // banner in a built list.
                                    if (auctionBannerResponce.getOffers() != null && auctionBannerResponce.getOffers().size() > 1) {
                                        bottomBanner = auctionBannerResponce.getOffers().get(1).getContent().get(0).getImage();
                                        if (bottomBanner != null && bottomBanner.length() > 0) {
                                            if (insideshopallauctions!=null) {
                                                if (insideshopallauctions.mAdapter != null && insideshopallauctions.mAdapter.getListData() != null && insideshopallauctions.mAdapter.getListData().size() > 0) {
                                                    AuctionProductModel auctionModel = insideshopallauctions.mAdapter.getListData().get(insideshopallauctions.mAdapter.getListData().size() - 1);
                                                    auctionModel.setTopBannerUrl("");
                                                    auctionModel.setBottomBannerUrl(bottomBanner);
                                                    auctionModel.setItemPosition(insideshopallauctions.mAdapter.getListData().size() + 1);
                                                    auctionModel.setTotalItem(auctionModel.getTotalItem() + "");
                                                    auctionModel.setViewType(2);
                                                    insideshopallauctions.updateDatafrompubnubWithIndex(auctionModel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {

                Log.e("FPC PDP ", "Something went wrong!Try Again Later... " + e.getMessage());
                // Failures are logged and also recorded to Crashlytics as a non-fatal throwable.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
            }
        }
    }


    /**
     * Sends a plain bid or a max bid for one row. A 200 response either reopens a dialog with the
     * next minimum bid, marks the row outbid, or records the bid in the held response. Every 200
     * response ends by refreshing the watch-list count.
     */
    public void startRequestBidNow(AuctionProductModel raProductListModel, int userBidValue, int position, boolean isAutoBid) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            bidItemPosition = position;
            // This local holds the SKU, which is sent as the stock code. The product's auction
            // code is sent separately.
            String auctionCode = raProductListModel.getSkuId();
            // Both preference values must be present, because the checks below call isEmpty on
            // them.
            String userNo = Preferences.getPreferences().getString("customerNo", null);
            String userName = Preferences.getPreferences().getString("LoggedInUserNameData", null);
            if (myView != null) {
                BidNowRequestModel bidNowRequestModel = new BidNowRequestModel();
                // A plain bid sends the amount as bid price with max amount 0. A max bid sends it
                // as the max amount only.
                if (!isAutoBid) {
                    bidNowRequestModel.setAuctionCode(raProductListModel.getAuctionCode());
                    bidNowRequestModel.setBidPrice(userBidValue);
                    bidNowRequestModel.setStockcode(auctionCode);
                    bidNowRequestModel.setMaxBidAmount(0);
                    bidNowRequestModel.setCustomer(userNo);
                    bidNowRequestModel.setCustomerName(userName);
                    bidNowRequestModel.setMaxBid(false);
                } else {
                    bidNowRequestModel.setAuctionCode(raProductListModel.getAuctionCode());
                    bidNowRequestModel.setCustomer(userNo);
                    bidNowRequestModel.setCustomerName(userName);
                    bidNowRequestModel.setMaxBid(true);
                    bidNowRequestModel.setStockcode(auctionCode);
                    bidNowRequestModel.setMaxBidAmount(userBidValue);
                }

                // Empty values are reported to Crashlytics as non-fatal exceptions, but the
                // request is still sent.
                FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
                if (raProductListModel.getAuctionCode().isEmpty()) {
                    mFirebaseCrashlytics.setCustomKey("Page", "Auction Dashboard");
                    mFirebaseCrashlytics.recordException(new Exception("RA auction code empty"));
                }
                if (userName.isEmpty()) {
                    mFirebaseCrashlytics.setCustomKey("Page", "Auction Dashboard");
                    mFirebaseCrashlytics.recordException(new Exception("RA cust name empty"));
                }
                if (userNo.isEmpty()) {
                    mFirebaseCrashlytics.setCustomKey("Page", "Auction Dashboard");
                    mFirebaseCrashlytics.recordException(new Exception("RA cust No. empty"));
                }


                RisingAuctionsAPI raProductListAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
                Call<BidNowResponseModel> raProductCall = null;
                try {
                    if (isAutoBid) {
                        raProductCall = raProductListAPI.maxBid(bidNowRequestModel);

                    } else {
                        raProductCall = raProductListAPI.bidNow(bidNowRequestModel);

                    }
                    auctionsDashBoardViewmodel.startRequestBidNow(getBaseActivity(), raProductCall, this);
                    if(getViewLifecycleOwner() != null) {
                        auctionsDashBoardViewmodel.getBidnowresponse().observe(getViewLifecycleOwner(), new Observer<Response<BidNowResponseModel>>() {
                            @Override
                            public void onChanged(Response<BidNowResponseModel> response) {
                                if (!isDetach) {
                                    Headers headers = response.headers();
                                    currentTimeHeader = getCurrentTimeHeader(headers);

                                    CommonResponseModel bidNowResponse = response.body();
                                    try {
                                        if (response.code() == 200) {
                                            boolean isInternalMax = false;
                                            // A row that already holds a max bid counts a response
                                            // with no error, or with code M3013, as accepted.
                                            // Example: max bid "50" and error M3013 go to the
                                            // success branch.
                                            if (!TextUtils.isEmpty(raProductListModel.getMaxBid())) {
                                                isInternalMax = true;
                                            }
                                            if (bidNowResponse.getError() != null && !"M3013".equals(bidNowResponse.getError().getCode())) {
                                                isInternalMax = false;
                                            }
                                            if (bidNowResponse.getError() != null && isInternalMax == false) {

                                                String bidPrice = "0";
                                                if (!raProductListModel.getCurrentPrice().isEmpty() && raProductListModel.getCurrentPrice().length() >= 2) {
                                                    bidPrice = raProductListModel.getCurrentPrice().substring(1);
                                                }
                                                if (bidPrice.contains("$")) {
                                                    bidPrice = bidPrice.replace("$", "");
                                                }
                                                // Next minimum bid after a rejection, worked out as
                                                // in onBidNowClicked. "$40" with increment 5 gives
                                                // 45, and a price of 0 gives the start price.
                                                int nextBid = Integer.parseInt(bidPrice) > 0 ? (Integer.parseInt(bidPrice) + raProductListModel.getIncrementAmount()) : raProductListModel.getStartPrice();
                                                String message = bidNowResponse.getError().getMessage();
                                                // M3013 shows the timed outbid label instead of a
                                                // dialog. Codes 5 and 3 open the suggested-amounts
                                                // dialog. Any other code reopens the input dialog
                                                // with nextBid and passes the error code on.
                                                if (bidNowResponse.getError().getCode().equals("M3013")) {
                                                    message = getString(R.string.watch_list_outbid_warning);
                                                    manageOutbidLabel(position);
                                                } else if (bidNowResponse.getError().getCode().equalsIgnoreCase("5")) {
                                                    showDialogRAMAXError(requireActivity(), bidNowResponse.getError());

                                                } else if (bidNowResponse.getError().getCode().equalsIgnoreCase("3")) {
                                                    showDialogRAMAXError(requireActivity(), bidNowResponse.getError());

                                                } else {
                                                    showInputBidDialog(raProductListModel, nextBid, "TRY AGAIN", message, position, bidNowResponse.getError().getCode(), isAutoBid);
                                                }

                                                insideshopallauctions.mAdapter.updateBidSuccess(position, false);
                                            } else {
                                                if (isInternalMax == false) {
                                                    isBidSuccess = true;
                                                    // On success, the held product at this position gets
                                                    // one more bid, the bid amount as its price, the
                                                    // stored user name as bidder and the latest server
                                                    // time.
                                                    if (auctionProductListResponseModel.getProductListInformation() != null &&
                                                            auctionProductListResponseModel.getProductListInformation().getProducts() != null &&
                                                            auctionProductListResponseModel.getProductListInformation().getProducts().size() > 0 &&
                                                            auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo() != null &&
                                                            auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getAuction() != null &&
                                                            auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getPrice() != null) {
                                                        int bidCount = auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getAuction().getCount();
                                                        auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getAuction().setCount(bidCount + 1);
                                                        auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getPrice().setCurrent("$" + userBidValue);
                                                        String userName = Preferences.getPreferences().getString("LoggedInUserNameData", null);
                                                        auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getAuction().setName(userName + "");
                                                        auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().setCurrentServerTime(currentTimeHeader);

                                                        insideshopallauctions.mAdapter.updateBidSuccess(position, false);
                                                    }
                                                } else {
                                                    isBidSuccess = true;
                                                    insideshopallauctions.mAdapter.updateBidSuccess(position, false);
                                                }
                                            }
                                            bidItemPosition = position;
                                            // Any 200 response, accepted or not, refreshes the
                                            // watch-list count.
                                            startRequestWatchList("0");
                                        } else {
                                            // A non-200 code opens the server-error dialog.
                                            getBaseActivity().showServerErrorDialog(null);
                                        }
                                    } catch (Exception e) {
                                        Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
                                    }
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
                }

            }
        }else{
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Clears the label and the stored flag, then drops the handler if this is still the latest
     * runnable. position is checked against
     * the list size because the list may have been replaced while the delay ran.
     */
    private Runnable createOutbidRunnable(final int position) {
        return new Runnable() {
            @Override
            public void run() {
                // Nothing runs when the fragment has no activity.
                if (getActivity() != null) {
                    insideshopallauctions.manageOutbidVisibility(position, false);
                    if (auctionProductListResponseModel.getProductListInformation().getProducts() != null
                            && position - 1 < auctionProductListResponseModel.getProductListInformation().getProducts().size()) {
                        auctionProductListResponseModel.getProductListInformation().getProducts().get(position - 1)
                                .getProductInfo().setOutbid(false);
                    }
                    if (outbidRunnable == this)
                        removeOutbidLabelHandler(true);
                }
            }
        };
    }

    /**
     * With forceRemove, used on detach, the pending runnable is cancelled and both fields are
     * dropped. Without it, used on pause, the runnable is posted again with no delay, so the label
     * is cleared instead of staying through the pause. Fields with nothing pending are just set to
     * null.
     */
    private void removeOutbidLabelHandler(boolean forceRemove) {
        if (getActivity() != null && outbidLabelHandler != null && outbidRunnable != null) {
            outbidLabelHandler.removeCallbacks(outbidRunnable);
            if (forceRemove) {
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
     * Rebuilds product rows from the held response and reuses the map's row objects, so the
     * adapter keeps the same instances. The product at list index position is marked as a
     * successful bid. No banner rows are added here.
     */
    public void updateProductListData(int position) {
        if (auctionProductListResponseModel != null && auctionProductListResponseModel.getProductListInformation() != null &&
                auctionProductListResponseModel.getProductListInformation().getProducts() != null) {
            List<ProductModel> productList = auctionProductListResponseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> recyclerViewData = new ArrayList<>();
            if (productList != null) {
                int a = 0;
                for (ProductModel item : productList) {
                    ProductInfoModel productInfoModel = item.getProductInfo();
                    PriceModel priceModel = productInfoModel.getPrice();

                    // A code missing from the map gets a new row object instead.
                    AuctionProductModel raProductListModel = mProductMap.get(productInfoModel.getAuctionCode());

                    if (raProductListModel == null) {
                        raProductListModel = new AuctionProductModel();
                    }
                    int bidCount = productInfoModel.getAuction().getCount();
                    String currentPr = null;
                    if(priceModel.getCurrent().contains("$"))
                    {
                        currentPr = bidCount != 0 ? priceModel.getCurrent() : "$" + 0;
                        raProductListModel.setCurrentPrice(currentPr);
                    }
                    else {
                        currentPr= bidCount != 0 ? "$" + priceModel.getCurrent() : "$" + 0;
                        raProductListModel.setCurrentPrice(currentPr);
                    }


                    raProductListModel.setRetPrice(priceModel.getOriginal());
                    raProductListModel.setIspubnub(false);
                    raProductListModel.setSaving(priceModel.getSale().getSavedPercentage());
                    raProductListModel.setName(ProductListHelper.decodeString(productInfoModel.getName()));
                    raProductListModel.setSkuId(productInfoModel.getSku());
                    raProductListModel.setVideoUrl(ProductListHelper.getVideoUrl(productInfoModel.getSku(), productListTemp));
                    raProductListModel.setProductLink(productInfoModel.getLink());
                    raProductListModel.setQuantity(productInfoModel.getQty());
                    raProductListModel.setImage(productInfoModel.getImages());
                    raProductListModel.setRequiredCode(productInfoModel.getRequiredCode());

                    //Auction Append required fields
                    raProductListModel.setBidderName(productInfoModel.getAuction().getName());
                    raProductListModel.setBidCount(productInfoModel.getAuction().getCount());

                    raProductListModel.setStartDate(productInfoModel.getAuction().getStartDate());
                    raProductListModel.setEndDate(productInfoModel.getAuction().getEndDate());
                    raProductListModel.setItemStatusImageResource(R.drawable.ic_sold);
                    raProductListModel.setAuctionCode(productInfoModel.getAuctionCode());
                    raProductListModel.setMaxBid(productInfoModel.getAuction().getAutoBid());
                    raProductListModel.setCurrentServerTime(productInfoModel.getCurrentServerTime());

                    // Set for every product, so the last product's server time is the one kept. A
                    // time of 0 falls back to the header time.
                    if (productInfoModel.getCurrentServerTime() > 0l) {

                        insideshopallauctions.setCurrentTime(productInfoModel.getCurrentServerTime());

                    } else {

                        insideshopallauctions.setCurrentTime(currentTimeHeader);
                    }
                    // a counts products from 0, so position here is a list index, not an adapter
                    // position.
                    if(position==a){
                        raProductListModel.setBidSuccess(true);

                    }
                    recyclerViewData.add(raProductListModel);
                    a++;
                }
            }

            AuctionProductListModel auctionProductListModel = new AuctionProductListModel();
            auctionProductListModel.setProducts(recyclerViewData);
            insideshopallauctions.reFreshProductList();
            insideshopallauctions.updateData(auctionProductListModel);
        }
    }

    /**
     * Rebuilds the rows after a PubNub merge in the same way as updateProductListData, but marks
     * rows as PubNub updates and also copies the customer, increment and start price. It then
     * hands them to updateDatafrompubnub.
     */
    public void updateProductListDatapubnub() {
        if (auctionProductListResponseModel != null && auctionProductListResponseModel.getProductListInformation() != null &&
                auctionProductListResponseModel.getProductListInformation().getProducts() != null) {
            List<ProductModel> productList = auctionProductListResponseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> recyclerViewData = new ArrayList<>();
            if (productList != null) {
                for (ProductModel item : productList) {
                    ProductInfoModel productInfoModel = item.getProductInfo();
                    PriceModel priceModel = productInfoModel.getPrice();

                    AuctionProductModel raProductListModel = mProductMap.get(productInfoModel.getAuctionCode());

                    if (raProductListModel == null) {
                        raProductListModel = new AuctionProductModel();
                    }
                    int bidCount = productInfoModel.getAuction().getCount();
                    String currentPr=null;

                    if(priceModel.getCurrent().contains("$"))
                    {
                        currentPr= bidCount != 0 ? priceModel.getCurrent() : "$" + 0;
                        raProductListModel.setCurrentPrice(currentPr);
                    }
                    else {
                        currentPr = bidCount != 0 ? "$" + priceModel.getCurrent() : "$" + 0;
                        raProductListModel.setCurrentPrice(currentPr);
                    }
                    raProductListModel.setRetPrice(priceModel.getOriginal());
                    raProductListModel.setIspubnub(true);
                    raProductListModel.setSaving(priceModel.getSale().getSavedPercentage());
                    raProductListModel.setName(ProductListHelper.decodeString(productInfoModel.getName()));
                    raProductListModel.setSkuId(productInfoModel.getSku());
                    raProductListModel.setVideoUrl(ProductListHelper.getVideoUrl(productInfoModel.getSku(), productListTemp));
                    raProductListModel.setProductLink(productInfoModel.getLink());
                    raProductListModel.setImage(productInfoModel.getImages());
                    raProductListModel.setQuantity(productInfoModel.getQty());
                    raProductListModel.setRequiredCode(productInfoModel.getRequiredCode());

                    //Auction Append required fields
                    raProductListModel.setBidderName(productInfoModel.getAuction().getName());
                    raProductListModel.setCustomer(productInfoModel.getAuction().getPk());
                    raProductListModel.setBidCount(productInfoModel.getAuction().getCount());
                    raProductListModel.setStartDate(productInfoModel.getAuction().getStartDate());
                    raProductListModel.setEndDate(productInfoModel.getAuction().getEndDate());
                    raProductListModel.setItemStatusImageResource(R.drawable.ic_sold);
                    raProductListModel.setAuctionCode(productInfoModel.getAuctionCode());
                    raProductListModel.setMaxBid(productInfoModel.getAuction().getAutoBid());
                    raProductListModel.setCurrentServerTime(productInfoModel.getCurrentServerTime());
                   // A zero increment sets both increment and start price to 1, as in
                   // processProductListResponse.
                   if (productInfoModel.getAuction().getIncrementAmount()==0){
                       raProductListModel.setStartPrice(1);
                       raProductListModel.setIncrementAmount(1);
                   }
                   else {
                       raProductListModel.setStartPrice(productInfoModel.getAuction().getStartPrice());
                       raProductListModel.setIncrementAmount(productInfoModel.getAuction().getIncrementAmount());
                   }

                    productInfoModel.getCurrentServerTime();
                    Log.d("ajhuhvjsdjv",productInfoModel.toString());
                    recyclerViewData.add(raProductListModel);
                }
            }

            AuctionProductListModel auctionProductListModel = new AuctionProductListModel();
            auctionProductListModel.setProducts(recyclerViewData);
            insideshopallauctions.reFreshProductList();
            insideshopallauctions.updateDatafrompubnub(auctionProductListModel);
        }
    }


    @Override
    public void onSavingClicked(Insideshopallauctions insideshopallauctions) {
        // Explains estimated savings in an info popup.
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_saving_title), getResources().getString(R.string.estimated_saving_message));
    }

    @Override
    public void onRetailClicked(Insideshopallauctions insideshopallauctions) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_retail_title), getResources().getString(R.string.estimated_retail_message));
    }

    @Override
    public void onBottonClick(String Title, String url) {
        // Opens the given link on a static page with the given title.
        webViewCall(Title, url);
    }

    /**
     * Opens a static web page with the given title and link
     */
    private void webViewCall(String title, String link) {

        Fragment customStaticPageFragment;
        NavigationFragment navigationFragment = (NavigationFragment) getParentFragment();
        customStaticPageFragment = new CustomStaticPageFragment();

        Bundle bundle = new Bundle();
        bundle.putString("staticLinkData", link);
        bundle.putString("staticTitleData", title);
        customStaticPageFragment.setArguments(bundle);

        // Pushes the page only when the parent navigation fragment exists. A push failure is
        // logged to Crashlytics.
        if (navigationFragment != null) {
            try {
                navigationFragment.pushFragment(customStaticPageFragment, "OneForOneFragment", true);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("ProductDetailFragmentnew.java line 448-->" + e);
            }
        }
    }


    /**
     * Sold auction item
     */
    @Override
    public void onItemSold(String auctionCode) {
        // Removes a sold item's channel and unsubscribes only that code. Codes that are not listed
        // are ignored.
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
    public void onItemTimerExpired(final Insideshopallauctions thisObj, final AuctionProductModel auctionModel, final int position) {

        // Uses the child's activity for the network check. Offline, the dialog's left button runs
        // this method again with the same row.
        if (thisObj.getBaseActivity() != null) {
            if (NetworkManager.isInternetAvailable(thisObj.getBaseActivity())) {
                callWinnerUpdate(thisObj, auctionModel, position);
            } else {
                if (getBaseActivity() != null) {
                    getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
                        @Override
                        public void onLeftButtonClicked() {
                            onItemTimerExpired(thisObj, auctionModel, position);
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
        }
    }


    /**
     * Asks the server for the final winner of an auction whose timer ran out and writes it into
     * the matching row as CLOSED. If the current user won, it refreshes the won-auction bar. Error
     * code M6008 only closes the row.
     */
    private void callWinnerUpdate(final Insideshopallauctions thisObj, final AuctionProductModel itemModel, final int position) {
        String auctionCode = itemModel.getAuctionCode();
        RisingAuctionsAPI raProductListAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
        Call<PubnubBidModelNew> repos = null;
        try {
            repos = raProductListAPI.getUpdatedWinner(auctionCode);
            auctionsDashBoardViewmodel.getUpdatedWinner(getBaseActivity(), repos, this);
            if(getViewLifecycleOwner() != null) {
                auctionsDashBoardViewmodel.getUpdatedWinnerResponse().observe(getViewLifecycleOwner(), new Observer<Response<PubnubBidModelNew>>() {
                    @Override
                    public void onChanged(Response<PubnubBidModelNew> response) {
                        if (!isDetach) {
                            PubnubBidModelNew itemModelNew = (PubnubBidModelNew) response.body();
                            if(itemModelNew != null){
                                try {
                                    if (response.code() == 200) {
                                        getBaseActivity().dismissProgressDialog();
                                        if (thisObj.mAdapter != null && itemModelNew.getError() == null) {
                                            List<AuctionProductModel> dataList = thisObj.products;
                                            for (int a = 0; a < dataList.size(); a++) {
                                                // Looks the row up by auction code in
                                                // thisObj.products, then edits the adapter list at
                                                // the same index. Both lists must therefore share
                                                // indexes.
                                                if (dataList.get(a).getAuctionCode() != null && dataList.get(a).getAuctionCode().equals(itemModelNew.getAuctioncode())) {
                                                    AuctionProductModel tempList = thisObj.mAdapter.getListData().get(a);
                                                    tempList.setBidCount(itemModelNew.getTotalBids());
                                                    tempList.setCurrentPrice("$" + itemModelNew.getAmount());
                                                    tempList.setBidderName(itemModelNew.getCustomerName());
                                                    tempList.setCustomer(itemModelNew.getCustomer());
                                                    tempList.setWinnerUpdate(true);
                                                    tempList.setBidSuccess(true);
                                                    tempList.setStatus("CLOSED");
                                                    // The row object is passed as the payload so only
                                                    // that row rebinds.
                                                    thisObj.mAdapter.notifyItemChanged(a, tempList);
                                                    // The won bar refreshes only when the user is
                                                    // authenticated and is the winner, with the winner's
                                                    // customer matching the stored "customerNo".
                                                    if(isAuthenticated && itemModelNew.isWinner() && itemModelNew.getCustomer().equals(Preferences.getPreferences().getString("customerNo", null))) {
                                                        auctioncartwon();
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }

                            if (itemModelNew != null) {
                                // M6008 marks the row closed and updates it by index.
                                if (itemModelNew.getError() != null && itemModelNew.getError().getCode().equalsIgnoreCase("M6008")) {
                                    itemModel.setStatus("CLOSED");
                                    insideshopallauctions.updateDatafrompubnubWithIndex(itemModel);
                                }
                            }


                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
        }

    }


    /**
     * Reads the login flag into isAuthenticated and passes it to the adapter. It posts a
     * menu-count event and, when authenticated, refreshes won auctions. The chat button listener
     * is set again here.
     */
    public void validateLoginStatus() {
        isAuthenticated = SharedPrefUtils.getIsguestlogin(getActivity());
        AuctionProductListAdapter adapter = insideshopallauctions.mAdapter;
        if (adapter != null) {
            adapter.setUserLogin(isAuthenticated);
        }

        // Posts a menuwishlistcount event on the default EventBus.
        EventBus.getDefault().post(new menuwishlistcount(true));// TO update menu count in overfow icon
        setAuctionData(isAuthenticated);


        try {
            binding.fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatManager.INSTANCE.showChatUi(requireActivity(), requireContext());
                }
            });
        }catch (Exception e){}
    }


    @Override
    public void onPause() {
        Log.d("AuctionDashBoardHome", "onPause()");
        // Must be set before cancelUpdateAuctionProductList so the code buffer is kept while
        // paused.
        isPaused=true;
        cancelUpdateAuctionProductList();
        // Pending outbid clearing runs at once instead of after the delay.
        removeOutbidLabelHandler(false);
        if (getActivity() != null) {
            // Unsubscribes with a null listener. onResume subscribes again, and onDestroyView
            // skips its own unsubscribe because of isUnsubscribed.
            if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
                isUnsubscribed = true;
            }
        }
        super.onPause();
    }

    public void cancelUpdateAuctionProductList() {
        // The buffer is kept only while paused and still attached. Every other call starts an
        // empty one.
        if (!isPaused || isDetach) {
            this.auctioncodeListToUpdate = new StringBuilder();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("AuctionDashBoardHome", "onDestroyView()");

        if (getActivity() != null) {
            if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                // Unsubscribes only if onPause has not already done so, then empties the list so
                // onResume does not subscribe stale codes.
                if (!isUnsubscribed) {
                    ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
                    isUnsubscribed = true;
                }
                pubNubChannels.clear();
            }
        }

    }

    /**
     * Fetches current bid data for every product in the given response and writes count, price and
     * bidder into it. It then calls processProductListResponse once, after the last product. An
     * empty product list never reaches the build.
     */
    private void loadReviewData(ProductListResponseModel productListResponseModelWithFullNullData) {

        RisingAuctionsAPI raar = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
        try {
            String auctionCodeList = "";
            for (int i = 0; i < productListResponseModelWithFullNullData.getProductListInformation().getProducts().size(); i++) {
                // Joins all auction codes with a trailing comma, for example "A1,A2,".
                auctionCodeList = auctionCodeList + productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuctionCode() + ",";// Fetch all AuctionCodes
            }
            String projectId = "YOUR_PUBNUB_SUBSCRIBE_KEY";
            Call<JsonObject> repos = raar.getBidderDetails(projectId, auctionCodeList);  // fetch history
            // The view model runs the call. The observer below applies the JSON result to the same
            // response object it was given.
            auctionsDashBoardViewmodel.getBidDetails(getBaseActivity(), repos, this);
            if(getViewLifecycleOwner() != null) {
                auctionsDashBoardViewmodel.getRaBidderResponseModelMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                    if(!isDetach) {
                        try {
                            // A missing body reads as "null", which is not an object, so it
                            // takes the JSONException path below.
                            JSONObject myObject = new JSONObject(String.valueOf(result.body()));
                            JSONObject bestBid = null, auction = null;
                            // getBoolean throws when "error" is missing or not a boolean, which
                            // sends handling to the catch that clears all bid data.
                            Boolean isError = myObject.getBoolean("error");
                            // A reported error clears bid data on every product and then builds
                            // the rows.
                            if (isError) {
                                for (int i = 0; i < productListResponseModelWithFullNullData.getProductListInformation().getProducts().size(); i++) {
                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setCount(0);//bidCount
                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getPrice().setCurrent("$0");
                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setName("");

                                    if (i == productListResponseModelWithFullNullData.getProductListInformation().getProducts().size() - 1) {
                                        processProductListResponse(productListResponseModelWithFullNullData);
                                    }
                                }
                                return;
                            }

                            JSONObject mainObject = myObject.getJSONObject("channels");// access next JSON for channel
                            for (int i = 0; i < productListResponseModelWithFullNullData.getProductListInformation().getProducts().size(); i++) {
                                /*History Get api*/
                                if (mainObject.has(productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuctionCode())) {
                                    // Takes the first auction entry from the first message stored
                                    // for this code. If any level is missing, a JSONException is
                                    // thrown and the catch clears every product.
                                    auction = mainObject.getJSONArray(productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuctionCode()).getJSONObject(0).getJSONObject("message").getJSONArray("auction").getJSONObject(0);
                                    bestBid = auction.optJSONObject("bestBid");     // best Bid data , Maximum
                                    // optInt returns 0 when the key is missing, so a missing count
                                    // or amount reads as 0.
                                    int bidCount = auction.optInt("bidsCount"); // bid Count
                                    int currentBid = 0;
                                    if (bestBid != null) {
                                        try {
                                            currentBid = bestBid.optInt("amount"); // Current Bid
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setCount(auction.optInt("bidsCount"));//bidCount
                                    // Price and bidder change only when a best bid exists. Without
                                    // one, the existing price and name stay.
                                    if(bestBid!=null) {
                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getPrice().setCurrent("$" + bestBid.optInt("amount"));
                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setName(bestBid.optString("customerName"));
                                    }
                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setBidCount(bidCount);
                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setCurrentBid(currentBid);
                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setCurrentbid(currentBid);

                                } else {
                                    // A code with no history shows no bids, a price of "$0" and no
                                    // bidder.
                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setCount(0);//bidCount
                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getPrice().setCurrent("$0");
                                    productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setName("");

                                }
                                // Rows are built once, after the last product has been updated.
                                if (i == productListResponseModelWithFullNullData.getProductListInformation().getProducts().size() - 1) {
                                    processProductListResponse(productListResponseModelWithFullNullData);
                                }
                            }

                        } catch (JSONException e) {
                            // unreadable bidder details: show every product without bids
                            for (int i = 0; i < productListResponseModelWithFullNullData.getProductListInformation().getProducts().size(); i++) {
                                productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setCount(0);
                                productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getPrice().setCurrent("$0");
                                productListResponseModelWithFullNullData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setName("");

                                if (i == productListResponseModelWithFullNullData.getProductListInformation().getProducts().size() - 1) {
                                    processProductListResponse(productListResponseModelWithFullNullData);
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("RA PDP ", "Something went wrong!Try Again Later... " + e.getMessage());
        }

    }


    @Override
    public void onLoadMore(Insideshopallauctions insideshopallauctions) {

    }

    @Override
    public void onLoadNoMore(Insideshopallauctions insideshopallauctions) {

    }

    @Override
    public void onPubNubMessageReceived(JsonElement messageBody) {
        Log.i(this.toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + messageBody);
        if (myView != null && messageBody != null) {
            if (!isDetach && !insideshopallauctions.isLoadingMoreData) {
                final AuctionPubNubModelNew pubNubModel = isConvertMessageJsonToMode(messageBody);
                // isPubNubAuctionProductUpdated returns the merged response. A null result skips
                // the rebuild.
                if (pubNubModel != null && pubNubModel.getAuction().size() > 1) {
                    auctionProductListResponseModel = isPubNubAuctionProductUpdated(auctionProductListResponseModel, pubNubModel);
                    if (auctionProductListResponseModel != null) {
                        updateProductListDatapubnub();
                    }
                } else {
                    // A null model also ends up here. The exception that follows is caught below,
                    // and the message is dropped.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                // Finds the row by the message's _id. A code not in mProductMap
                                // fails here, and the catch drops the message.
                                AuctionProductModel raProductListModel = mProductMap.get(pubNubModel.getAuction().get(0).get_id());
                                raProductListModel.setBidderName(pubNubModel.getAuction().get(0).getBestBid().getCustomerName());
                                raProductListModel.setBidCount(pubNubModel.getAuction().get(0).getBidsCount());
                                raProductListModel.setCustomer(pubNubModel.getAuction().get(0).getBestBid().getCustomer());
                                raProductListModel.setIncrementAmount(pubNubModel.getAuction().get(0).getIncrementAmount());
                                int bidCount = pubNubModel.getAuction().get(0).getBidsCount();
                                String currentPr=null;

                                if((pubNubModel.getAuction().get(0).getBestBid().getAmount()+"").contains("$"))
                                {
                                    currentPr= bidCount != 0 ? pubNubModel.getAuction().get(0).getBestBid().getAmount() + "" : "$" + 0;
                                    raProductListModel.setCurrentPrice(currentPr);
                                }
                                else {
                                    currentPr = bidCount != 0 ? "$" + pubNubModel.getAuction().get(0).getBestBid().getAmount() + "" : "$" + 0;
                                    raProductListModel.setCurrentPrice(currentPr);
                                }

                                raProductListModel.getItemPosition();

                                raProductListModel.setBidSuccess(true);
                                // A message with no bids marks the auction closed. Otherwise the
                                // message's status is used.
                                if (pubNubModel.getAuction().get(0).getBidsCount() == 0) {
                                    raProductListModel.setStatus("CLOSED");
                                } else {
                                    raProductListModel.setStatus(pubNubModel.getAuction().get(0).getStatus());
                                }
                                insideshopallauctions.updateDatafrompubnubWithIndex(raProductListModel);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    });
                }
            }
            // Stores the message so onResume can apply it again after the screen returns.
            Constants.pubnubMessage = messageBody;
        }
    }


    /**
     * Loads the user's won auctions and shows the bottom bar with the count, or hides the bar and
     * the chat button. The request is registered under "risingAuctionCart" in the activity's
     * running-request map.
     */
    private void auctioncartwon() {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            AccountAPI raautocart = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
            try {
                 Call<AuctionWonResponseModel> repos = raautocart.getWonAuction();
                if(getBaseActivity() != null) {
                    getBaseActivity().getCurrentRunningRequest().put("risingAuctionCart", repos);
                }
                 auctionsDashBoardViewmodel.startAuctionwondata(getBaseActivity(), repos, this);

                if(getViewLifecycleOwner() != null) {
                    auctionsDashBoardViewmodel.getAuctionwondata().observe(getViewLifecycleOwner(), new Observer<Response<AuctionWonResponseModel>>() {
                        @Override
                        public void onChanged(Response<AuctionWonResponseModel> response) {
                            if (!isDetach && response.code() == 200) {
                                AuctionWonResponseModel auctionWon = response.body();
                                // An error hides the bar and chat button and sets the tab curve to
                                // blue. M1013 then starts the stored-credential login.
                                if (auctionWon.getError() != null) {
                                    binding.bottomLayout.setVisibility(View.GONE);
                                    try {
                                        binding.fab.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                    }
                                    ((BaseActivity) getActivity()).hidefab();
                                    settabbgcurvecolor(getActivity().getResources().getColor(R.color.bg_blue));
                                    if (auctionWon.getError().getCode().equals("M1013")) {
                                        String token = Preferences.getPreferencesnew().getString("guid", "");
                                        CartServiceFile cartServiceFile = new CartServiceFile();
                                        cartServiceFile.checkUserLogin(LocalStorage.getAutoLoginEmail(), LocalStorage.getAutoLoginPassword(), token.toString(), SharedPrefUtils.getIsguestlogin(MainActivity.getInstance().getApplicationContext()));
                                        return;

                                    }

                                } else {
                                    // With zero won auctions the bar and chat button are hidden.
                                    // Any failure in that block is swallowed.
                                    if (auctionWon.getTotalAuctions() == 0) {
                                        try {
                                            binding.bottomLayout.setVisibility(View.GONE);
                                            ((BaseActivity) getActivity()).hidefab();
                                            settabbgcurvecolor(getActivity().getResources().getColor(R.color.bg_blue));
                                            binding.fab.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                        }

                                    } else {
                                        ((BaseActivity) getActivity()).hidefab();
                                        try {
                                            binding.fab.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                        }

                                        // With at least one win, the bar is shown, the curve turns
                                        // green and the count is stored in the static fields. The
                                        // label is plural for more than one, for example "3
                                        // AUCTIONS".
                                        binding.bottomLayout.setVisibility(View.VISIBLE);
                                        isAuctionWon = true;
                                        settabbgcurvecolor(getActivity().getResources().getColor(R.color.auction_green));
                                        auctionCount = auctionWon.getTotalAuctions() + "";

                                        if (auctionWon.getTotalAuctions() > 1)
                                            binding.tvAuctions.setText(auctionWon.getTotalAuctions() + " AUCTIONS");
                                        else
                                            binding.tvAuctions.setText(auctionWon.getTotalAuctions() + " AUCTION");
                                    }
                                }
                            }
                        }
                    });
                }


            } catch (Exception e) {
                Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());

            }
        }
    }

    /**
     * Adds one won auction to the bar when the authenticated user is the winner. auctionCount must
     * already hold a number, for example "2" becomes "3 AUCTIONS".
     */
    private void updateAuctionWonUI(PubnubBidModelNew itemModelNew) {
        if (isAuthenticated && itemModelNew.getCustomer().equals(Preferences.getPreferences().getString("customerNo", null))
                && itemModelNew.isWinner()) {
            ((BaseActivity) getActivity()).hidefab();
            try {
                binding.fab.setVisibility(View.GONE);
            } catch (Exception e) {
            }
            binding.bottomLayout.setVisibility(View.VISIBLE);
            isAuctionWon = true;
            settabbgcurvecolor(getActivity().getResources().getColor(R.color.auction_green));
            int wonCount = Integer.parseInt(auctionCount) + 1;
            auctionCount = "" + wonCount;
            if (wonCount > 1)
                binding.tvAuctions.setText(auctionCount + " AUCTIONS");
            else
                binding.tvAuctions.setText(auctionCount + " AUCTION");
        }
    }

    @Override
    protected void bindEvents() {
        binding.watchListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Static flag that InsideWatchProductlistFragment reads. The watch list sets it to
                // true and personal favourites set it to false.
                InsideWatchProductlistFragment.iswhishList = true;

                // Pushes onto the navigation fragment of the current tab, found by the tab's tag.
                // If there is none, the click does nothing.
                NavigationFragment navigationFragment = (NavigationFragment) (getActivity().getSupportFragmentManager()
                        .findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag()));
                Fragment customMybidWatchlist = new MybidWatchlistFragment();

                if (navigationFragment != null) {
                    try {
                        navigationFragment.pushFragment(customMybidWatchlist, "Watch List", true);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("AuctionDashBoardHomeScreen.java line 260 " + e);
                    }
                }
            }
        });


        binding.bidhistoryListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationFragment navigationFragment = (NavigationFragment) (getActivity().getSupportFragmentManager()
                        .findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag()));
                Fragment customMybidHistoryFragment = new MybidHistoryFragment();

                if (navigationFragment != null) {
                    try {
                        navigationFragment.pushFragment(customMybidHistoryFragment, "Bid History", true);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("AuctionDashBoardHomeScreen.java line 270 " + e);
                    }
                }
            }
        });

        binding.personalFavLayoutListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsideWatchProductlistFragment.iswhishList = false;
                NavigationFragment navigationFragment = (NavigationFragment) (getActivity().getSupportFragmentManager()
                        .findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag()));
                Fragment customMybidFavouritesFragment = new MybidFavouritesFragment();

                if (navigationFragment != null) {
                    try {
                        navigationFragment.pushFragment(customMybidFavouritesFragment, "Personal Favourites", true);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("AuctionDashBoardHomeScreen.java line 290 " + e);
                    }
                }
            }
        });

        binding.autoPayLayoutListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationFragment navigationFragment = (NavigationFragment) (getActivity().getSupportFragmentManager()
                        .findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag()));
                Fragment autoPayPageFragment = new AutopayMainFragment();

                if (navigationFragment != null) {
                    try {
                        navigationFragment.pushFragment(autoPayPageFragment, "autoPayPageFragment", true);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("AuctionDashBoardHomeScreen.java line 270 " + e);
                    }
                }
            }
        });


        // Toggles the manage-auctions list. The arrow turns 180 degrees when the list opens, and
        // the top layout's background changes with it. imgLayout is hidden in both states.
        binding.manageauctioncardivew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.manageAuctionList.getVisibility() == View.GONE) {
                    binding.icDownArrow.setRotation(180);
                    binding.manageAuctionList.setVisibility(View.VISIBLE);

                    binding.imgLayout.setVisibility(View.GONE);
                    binding.homescreenToplayout.setBackgroundResource(R.drawable.bg_manage_auctions_list);
                } else {
                    binding.icDownArrow.setRotation(0);
                    binding.imgLayout.setVisibility(View.GONE);
                    binding.manageAuctionList.setVisibility(View.GONE);
                    binding.homescreenToplayout.setBackgroundResource(0);
                }
            }
        });

        binding.paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the shopping cart activity with an empty "auctioncart" extra.
                Intent intent = new Intent(getActivity(), ShoppingCart.class);
                intent.putExtra("auctioncart", "");
                getActivity().startActivity(intent);

            }
        });

    }


}
