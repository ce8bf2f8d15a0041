/*
 * Shows the signed-in user's auction watch list, keeps its rows current and places bids from it.
 * initializeUI loads the list through startRequestProductList, which hands a Retrofit call to
 * MybidWatchlistViewModel and observes its LiveData. processProductListResponse turns each
 * WatchListModel into an AuctionProductModel row, fills mProductMap, collects the auction codes as
 * PubNub channels and registers this fragment as their message listener. Incoming messages either
 * rebuild the list from watchlistResponseModel or patch one row through the adapter. Bid taps go
 * through preBidRequest, which either calls startRequestBidNow or opens showInputBidDialog; an
 * accepted bid, a hide request or an OK result from the hidden-item dialog reloads the list.
 */
package com.lansanor.agilepro.view.fragments.mybids.watchlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.adapter.mybidwatchlist.AuctionWatchListAdapter;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.fragments.auctionshome.AuctionDashBoardHomeScreen;
import com.lansanor.agilepro.view.fragments.mainnavigation.DashboardAuctionHomeFragment;
import com.lansanor.agilepro.view.fragments.mybids.AuctionHiddenItemDialogFragment;
import com.lansanor.agilepro.view.fragments.mybids.HiddenItemListener;
import com.lansanor.agilepro.view.listeners.AuctionWatchListFragmentListener;
import com.lansanor.agilepro.view.models.request.BidNowRequestModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.mybidfavourites.ShowHideAuctionRequestModel;
import com.lansanor.agilepro.view.models.response.mybidfavourites.ShowHideAuctionResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionPubNubModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidHistoryModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ParamsModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PriceModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListInformationModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListTimeFilterModel;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import retrofit2.Call;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for four sources at once: the child list fragment reports taps, bids and
 * filter choices; BaseActivity delivers PubNub messages; the hidden-item dialog reports through
 * HiddenItemListener; and the adapter asks for a reload through onDataUpdateFromApi. Each callback
 * ends in a Retrofit request whose LiveData result rebuilds rows, or in a direct adapter update.
 */
public class MybidWatchlistFragment extends BottomBaseFragment implements
        AuctionWatchListFragmentListener, BaseActivity.PubNubMessageListener, HiddenItemListener, AuctionWatchListAdapter.DataUpdateInterFace {

    /**
     * Child list fragment looked up in initializeUI. Nearly every method writes to its binding,
     * adapter or clock, so it must be set before any request result or PubNub message is handled.
     */
    private InsideWatchProductlistFragment productListFragment;

    // map the product code with product data
    private static Map<String, AuctionProductModel> mProductMap;

    // check out the product list which need to update
    private StringBuilder auctioncodeListToUpdate;

    /**
     * Read by the list rebuild paths. While true, a list that already has rows is not replaced.
     * startRequestProductListUpdate then neither stores its response nor dismisses the progress
     * dialog on its first check.
     */
    private boolean isFieldFocused = false;
    /**
     * Set to true in onPause and to the focus state by onBidFieldFocused. While it is true and the
     * fragment is still attached, cancelUpdateAuctionList keeps the pending code list.
     */
    private boolean isPaused = false;
    /**
     * Set to true before the reloads that follow a swipe refresh, an adapter request and an
     * accepted bid.
     */
    boolean isBideSucces=false;

    /**
     * Set to true only when the adapter requests a reload through onDataUpdateFromApi.
     */
    boolean isBackGround=false;
    /**
     * Reset on every list request and set after the first processed response.
     */
    boolean isapicall=false;



    /**
     * Row index the list scrolls to after processProductListResponse fills it. A swipe refresh
     * puts it back to 0, and a bid response with code 200 sets it to that bid's row, so the reload
     * after a bid returns to the same item.
     */
    int po=0;


    // keep the pubnub channels
    List<String> pubNubChannels;


    /**
     * Product and row index saved by preBidRequest before a bid is checked or sent. The max-bid
     * error dialog buttons bid with both, and the input dialog reuses the saved index, so both
     * refer to the most recent bid attempt.
     */
    private AuctionProductModel raAuctionPromodel;
    private int raPos;
    /**
     * Hidden entries of the last response; only their count is used here, for the hidden-item
     * button.
     */
    private List<WatchListModel> hiddenItemList;
    /**
     * Key of the signed-in user from the last response. Rows whose best-bid customer equals it are
     * marked as highest bidder, and it is passed to the hidden-item dialog.
     */
    private String currentUserPk;
    /**
     * Value of the last chosen time filter. It stays null until one is chosen, and the reloads
     * after a hide or a dialog result then fall back to "0".
     */
    private String currentFilter;
    /**
     * Time read from the headers of the latest response of any request here. A row whose current
     * server time is 0 or less gets it as the timer base, and it is passed to the hidden-item
     * dialog.
     */
    private long currentTimeHeader;
    /**
     * Body of the latest watch-list response, including error responses; the error and emptiness
     * checks read it.
     */
    private WatchListResponseModel currentResponse;
    /**
     * Copy of the latest watch-list body that is handed to the hidden-item dialog as its data.
     */
    private WatchListResponseModel currentResponsenew;


    /**
     * Auction code of the last item walked by processProductListResponse.
     */
    private String auctioncode;
    /**
     * Set once a load has registered the PubNub listener, and reset when the view is destroyed.
     */
    boolean isConnected = false;
    /**
     * Made in initializeUI. Each request method passes it a Retrofit call and then observes the
     * matching LiveData getter for the result.
     */
    MybidWatchlistViewModel mybidWatchlistViewModel;


    /**
     * Static, so one value is shared by every instance of this fragment. It starts at "0" and is
     * updated by filter selection, the M1010 fallback, hide results and dialog results.
     * onDataUpdateFromApi reloads with it.
     */
    public static String filtervalue="0";

    /**
     * This override and the next four are fixed: they set this screen's layout and ask the base
     * fragment to show the cart, search and back buttons and the bottom tab menu.
     */
    @Override
    protected int getLayout() {
        return R.layout.mybid_watchlist;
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
        return true;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    /**
     * Reused container. Each rebuild replaces its product list and hands it to the child fragment,
     * and the bid handler reads its size when a bid succeeds.
     */
    private AuctionProductListModel productListModel;
    /**
     * Set only by startRequestProductListUpdate. onPubNubMessageReceived takes the full-rebuild
     * path only while this is non-null; otherwise it patches a single row.
     */
    private ProductListResponseModel productListResponseModel;
    /**
     * Last watch-list response without an error. updateListData rebuilds the rows from it, and
     * multi-auction PubNub messages are merged into it.
     */
    private WatchListResponseModel watchlistResponseModel;

    /**
     * Next bid amount suggested by the bid error handler; for example, a current price of $120 and
     * an increment of 5 give 125.
     */
    private int maxBidValue;

    @Override
    protected void initializeUI(View view) {
        // Calling the factory's create directly gives a new view model each time the view is
        // built. It is not kept in a ViewModelStore, so earlier LiveData results do not carry
        // over.
        mybidWatchlistViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(MybidWatchlistViewModel.class);
        getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
        getBaseActivity().setvoiceenable(true);
        // mProductMap is static, so this new map replaces the one any other instance filled.
        // LinkedHashMap keeps the order in which processProductListResponse inserts codes.
        mProductMap = new LinkedHashMap<>();
        showLogo(false);
        setTitle("Watch List");
        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));

        auctioncodeListToUpdate = new StringBuilder();
        // The child fragment is declared in the layout. The cast fails if that id holds another
        // fragment type, and a null result makes the listener call below throw.
        productListFragment = (InsideWatchProductlistFragment) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        productListModel = new AuctionProductListModel();
        isapicall=false;

        // The first load asks for filter "0", whatever the static filtervalue holds from an
        // earlier instance.
        startRequestProductList("0");

        // Registers this fragment for the adapter's DataUpdateInterFace calls, which arrive in
        // onDataUpdateFromApi.
        productListFragment.setOnUpdateDataInterfaceListener(this);

        productListFragment.binding.swiperefresh.setOnRefreshListener(

                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A pull-to-refresh scrolls back to the top (po = 0) and reloads with "0",
                        // not with currentFilter or the static filtervalue.
                        isBideSucces = true;
                        po=0;
                        startRequestProductList("0");
                    }
                }
        );
        productListFragment.binding.listofmybids.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                }

        });

    }


    /**
     * Relies on initializeUI having set productListFragment. The list fragment then reports
     * clicks, bids and filter choices to the callbacks below.
     */
    @Override
    protected void bindEvents() {
        // set fragment listener
        productListFragment.setAuctionWatchListFragmentListener(this);
    }


    /**
     * Pushes a fragment through the parent NavigationFragment; under any other parent the fragment
     * is dropped with no message.
     */
    private void pushingNewFragment(Fragment fragment, String tag, boolean isInBottomTab) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof NavigationFragment) {
            ((NavigationFragment) parentFragment).pushFragment(fragment, tag, isInBottomTab);
        }

    }

    /**
     * Opens the product detail page for a row, passing the auction code, page title, SKU and mode
     * 10 as arguments. The deep-link flag on MainActivity is cleared first.
     */
    @Override
    public void onProductClicked(InsideWatchProductlistFragment fragment, AuctionProductModel product, int position) {
        // User clicked product
        MainActivity.getInstance().setISdeepLinked(false);
        Bundle b = new Bundle();
        Fragment productfragment = new Productdetailfragmentnew();
        b.putString("ProductDetailPageData", product.getAuctionCode());
        b.putString("ProductListPageDataTitle", getResources().getString(R.string.manage_auctions_title_page));
        b.putString("sku", product.getSkuId());

        b.putInt("productListPageDataMode", 10);
        productfragment.setArguments(b);
        pushingNewFragment(productfragment, "ProductDetailsFragment", true);
    }

    /**
     * Stops pending updates and opens the hidden-item dialog with the last watch-list body, the
     * user key and the time header. Request code 111 on setTargetFragment matches the check in
     * onActivityResult, so an OK result from the dialog reloads the list.
     */
    @Override
    public void onHiddenItemClicked(InsideWatchProductlistFragment fragment) {
        // User clicked hidden items button

        // cancel to update the auction list
        cancelUpdateAuctionList();
        FragmentManager fm = getFragmentManager();
        AuctionHiddenItemDialogFragment auctionHiddenItemDialogFragment = new AuctionHiddenItemDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("hiddenItemData", currentResponsenew);
        bundle.putString("userPK", currentUserPk);
        bundle.putLong("timerheader", currentTimeHeader);
        bundle.putBoolean("isPersonal", false);
        auctionHiddenItemDialogFragment.setHiddenListener(this);
        auctionHiddenItemDialogFragment.setTargetFragment(this, 111);

        auctionHiddenItemDialogFragment.setArguments(bundle);
        auctionHiddenItemDialogFragment.show(fm, "Hidden Item");
    }

    /**
     * Clears the pending codes, remembers the filter value, shows its label and reloads. A filter
     * with a null value is loaded as "0", while currentFilter keeps null.
     */
    @Override
    public void onFilterByTimeSelected(InsideWatchProductlistFragment fragment, int selectedPosition, WatchListTimeFilterModel watchListTimeFilterModel) {
        // cancel to update the auction list
        cancelUpdateAuctionList();
        auctioncodeListToUpdate = new StringBuilder();
        currentFilter = watchListTimeFilterModel.getValue();
        productListFragment.binding.tv.setText(watchListTimeFilterModel.getLabel());
        if(watchListTimeFilterModel.getValue()!=null){
            filtervalue = watchListTimeFilterModel.getValue();
            startRequestProductList(watchListTimeFilterModel.getValue());
        }else {
            filtervalue = "0";
            startRequestProductList("0");
        }

    }

    /**
     * Cancels the request that the base activity reports as currently running.
     */
    @Override
    public void onLeftButtonClicked() {
        RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
    }

    @Override
    public void onTooltipClicked(InsideWatchProductlistFragment fragment) {
        // Tooltip button clicked
    }

    /**
     * Same detail-page navigation as onProductClicked, but without the SKU argument and without
     * clearing the deep-link flag.
     */
    @Override
    public void onProductItemClicked(int position, AuctionProductModel product) {
        Bundle b = new Bundle();
        Fragment productfragment = new Productdetailfragmentnew();

        b.putString("ProductDetailPageData", product.getAuctionCode());
        b.putString("ProductListPageDataTitle", getResources().getString(R.string.manage_auctions_title_page));

        b.putInt("productListPageDataMode", 10);
        productfragment.setArguments(b);
        pushingNewFragment(productfragment, "ProductDetailsFragment", true);
    }

    /**
     * Item for load more. Not use in this page.
     */
    @Override
    public void onLoadMore(InsideWatchProductlistFragment fragment) {

    }

    /**
     * Clears the pending auction-code list unless the fragment is paused and still attached.
     * onDetach sets isDetach before calling this, so detaching clears the list.
     */
    public void cancelUpdateAuctionList() {
        if (!isPaused || isDetach) {
            auctioncodeListToUpdate = new StringBuilder();
        }
    }

    /**
     * Set in onDetach. Once true, the request methods add no new observers and queued PubNub
     * messages are ignored.
     */
    private boolean isDetach = false;

    @Override
    public void onDetach() {
        Log.d("WatchList", "onDetach()");
        isDetach = true;
        cancelUpdateAuctionList();
        super.onDetach();
    }

    /**
     * Unsubscribes every stored channel, empties the list and resets isConnected, so the next
     * processProductListResponse registers the listener again. With no channels nothing changes
     * and isConnected keeps its value.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("WatchList", "onDestroy()");

        if (getActivity() != null && pubNubChannels != null && !pubNubChannels.isEmpty()) {
            ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
            pubNubChannels.clear();
            isConnected = false;
        }
    }

    @Override
    public void onPause() {
        Log.d("WatchList", "onPause()");
        // isPaused is set before cancelUpdateAuctionList, so this call keeps the pending code list
        // unless the fragment is detached.
        isPaused = true;
        cancelUpdateAuctionList();
        // Leaving the screen unsubscribes every auction channel; the list is kept so onResume can
        // subscribe again.
        if (getActivity() != null && pubNubChannels != null) {
            ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
        }
        super.onPause();
    }

    /**
     * Subscribes again to the channels kept from onPause, handles one stored message from
     * Constants.pubnubMessage, and sets the search listener when the parent is a
     * DashboardAuctionHomeFragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("WatchList", "onResume()");
        if (getActivity() != null && pubNubChannels != null && !pubNubChannels.isEmpty()) {
            ((BaseActivity) (getActivity())).setPubNubMessageListener(pubNubChannels, this);
        }

        // The stored message is cleared after it is handled, so a later resume does not apply it
        // twice.
        if (Constants.pubnubMessage != null) {
            onPubNubMessageReceived(Constants.pubnubMessage);
            Constants.pubnubMessage = null;
        }
        if (getParentFragment() != null && getParentFragment() instanceof DashboardAuctionHomeFragment) {
            ((DashboardAuctionHomeFragment) getParentFragment()).setSearchListner();
        }
    }

    /**
     * Drops a sold auction's channel from the list and unsubscribes only that channel; codes not
     * in the list are ignored.
     */
    @Override
    public void onItemSold(String auctionCode) {
        if (pubNubChannels != null && pubNubChannels.size() > 0) {
            int index = pubNubChannels.indexOf(auctionCode);
            if (index >= 0) {
                pubNubChannels.remove(index);
                if (getActivity() != null) {
                    ((BaseActivity) (getActivity())).unsubscribeParticularChannel(Arrays.asList(auctionCode), this);
                }
            }
        }
    }

    /**
     * Both bid buttons go through preBidRequest, whose boolean is true for a max bid and false for
     * a plain bid.
     */
    @Override
    public void onMaxBidItemClicked(InsideWatchProductlistFragment fragment, AuctionProductModel product, int maxBidAmount, int i) {
        preBidRequest(product, maxBidAmount, true, i);
    }

    @Override
    public void onBidNowItemClicked(InsideWatchProductlistFragment fragment, AuctionProductModel product, int bidAmount, int i) {
        preBidRequest(product, bidAmount, false, i);
    }

    /**
     * Sends hide = true for the row's auction; a true status in the response reloads the list with
     * the current filter.
     */
    @Override
    public void onHideItemClicked(InsideWatchProductlistFragment fragment, AuctionProductModel product, int pos) {
        startRequestHideAuction(product.getAuctionCode(), true);

    }


    /**
     * Loads the watch list for a filter value. The parameter hides the static filtervalue, so the
     * static one is changed only with the class-qualified name. Every call observes the new
     * LiveData that the view model's getter makes, so earlier observers get no later responses.
     * isapicall makes sure that processProductListResponse runs at most once per request.
     */
    private void startRequestProductList(String filtervalue) {
        isapicall=false;


        try {
            // When offline, the spinner is stopped, the no-connection dialog is shown and no
            // request is made.
            if (NetworkManager.isInternetAvailable(getBaseActivity())) {
                try {
                    // A new Retrofit call is made for each load; the view model runs it and posts
                    // the response to the LiveData observed below.
                    Call<WatchListResponseModel> watchListResponseModelCall = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class).getWatchList(filtervalue);
                    mybidWatchlistViewModel.startWatchListRequestProduct(getBaseActivity(), watchListResponseModelCall, this);
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view, and the catch below then only stops the refresh spinner.
                    if (getViewLifecycleOwner() != null && !isDetach) {
                        mybidWatchlistViewModel.getWatchListresponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                            // The progress dialog and the refresh spinner are both stopped before
                            // the response is examined, whatever its result.
                            getBaseActivity().dismissProgressDialog();
                            productListFragment.binding.swiperefresh.setRefreshing(false);
                            if (filtervalue != null || filtervalue.equals("0")) {
                                currentResponsenew = response.body();
                            }
                            currentResponse = response.body();
                            currentTimeHeader = getCurrentTimeHeader(response.headers());
                            // Error code M3023 counts as an empty list. With code 200 it shows the
                            // empty message, sets the count to 0 and hides the RecyclerView
                            // further down.
                            boolean isEmptyAuction = currentResponse.getError() != null && currentResponse.getError().getCode().equals("M3023");
                            if (response.code() == 200) {

                                if (isEmptyAuction) {
                                    productListFragment.binding.tvError.setText(R.string.watch_list_empty);
                                    productListFragment.binding.tvError.setVisibility(View.VISIBLE);
                                    productListFragment.setCountShowItems(0);
                                } else {
                                    // Only an error-free body is stored as watchlistResponseModel
                                    // and turned into rows.
                                    if (currentResponse.getError() == null) {
                                        watchlistResponseModel = currentResponse;
                                        if (!isapicall){
                                            processProductListResponse(watchlistResponseModel, filtervalue);
                                            isapicall=true;
                                        }
                                    } else if (currentResponse.getError() != null) {
                                        // M1010 resets the shared filter to "0" and loads again.
                                        // The return skips the visibility updates for this
                                        // response.
                                        if (currentResponse.getError().getCode().equals("M1010")) {
                                            MybidWatchlistFragment.filtervalue = "0";
                                            startRequestProductList("0");
                                        } else {
                                            // Any other error code goes to handleErrors and also
                                            // stops here.
                                            handleErrors(currentResponse.getError());
                                        }
                                        return;
                                    }
                                }
                                // An error-free response with zero items shows the same empty
                                // message as M3023, but the list view stays visible.
                                if (currentResponse.getWatchList() != null && currentResponse.getWatchList().size() == 0) {
                                    productListFragment.binding.tvError.setText(R.string.watch_list_empty);
                                    productListFragment.binding.tvError.setVisibility(View.VISIBLE);
                                    productListFragment.setCountShowItems(0);
                                }
                                // The RecyclerView is hidden only in the M3023 case.
                                productListFragment.binding.listofmybids.setVisibility(isEmptyAuction ? View.GONE : View.VISIBLE);
                            } else {
                                // For any HTTP code other than 200, only an error carried in the
                                // body is shown.
                                if (currentResponse.getError() != null) {
                                    handleErrors(currentResponse.getError());
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                    Log.e("MyBidWatchlistFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
                    productListFragment.binding.swiperefresh.setRefreshing(false);
                }
            } else {
                productListFragment.binding.swiperefresh.setRefreshing(false);
                getBaseActivity().showNoInternetConnectionDialog();
            }
        } catch (Exception e) {
            productListFragment.binding.swiperefresh.setRefreshing(false);
        }

    }


    /**
     * Loads product list updates for a filter into productListResponseModel and rebuilds the rows
     * through updateListData. A stored result also switches onPubNubMessageReceived to its
     * full-rebuild path.
     */
    private void startRequestProductListUpdate(String filtervalue) {

        getBaseActivity().showProgressDialog();

        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            try {
                Call<ProductListResponseModel> productListModel = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class).getProductListUpdate(filtervalue);
                mybidWatchlistViewModel.startProductList(getBaseActivity(), productListModel, this);
                if (getViewLifecycleOwner() != null && !isDetach) {
                    mybidWatchlistViewModel.getProductListMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        currentTimeHeader = getCurrentTimeHeader(response.headers());
                        // The dialog is closed here only while the fragment is attached and no
                        // field is focused; a 200 response closes it again below either way.
                        if (!isDetach && !isFieldFocused) {
                            getBaseActivity().dismissProgressDialog();
                        }
                        if (response.code() == 200) {
                            getBaseActivity().dismissProgressDialog();
                            ProductListResponseModel tempProductListResponseModel = response.body();
                            if (tempProductListResponseModel.getError() == null) {
                                // Rows are rebuilt only when product information is present, the
                                // fragment is attached and no field is focused. Otherwise, with no
                                // error in the body, the server error dialog is shown.
                                if (tempProductListResponseModel.getProductListInformation() != null && !isDetach && !isFieldFocused) {
                                    productListResponseModel = tempProductListResponseModel;

                                    updateListData();

                                } else {
                                    if (tempProductListResponseModel.getError() != null) {
                                        handleErrors(tempProductListResponseModel.getError());
                                    } else {
                                        getBaseActivity().showServerErrorDialog(this);
                                    }
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("MyBidWatchlistFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        }
    }

    /**
     * The focus state is stored in isPaused, so cancelUpdateAuctionList keeps the pending code
     * list while a bid field is focused.
     */
    @Override
    public void onBidFieldFocused(boolean state, EditText editText) {
        isPaused = state;
    }

    /**
     * Applies a live auction message on the UI thread. Messages that arrive without a view are
     * dropped, and the runnable checks isDetach again because it runs later.
     */
    @Override
    public void onPubNubMessageReceived(JsonElement message) {

        Log.i(toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + message);

        Log.d("SAMPUBNUB", "  " + message.toString());
        if (getView() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isDetach) {
                        AuctionPubNubModelNew messagePubliImple = isConvertMessageJsonToMode(message);

                        // When a product list response is stored and the message holds more than
                        // one auction, the update is merged into watchlistResponseModel and all
                        // rows are rebuilt. Any other message patches the row of its first
                        // auction.
                        if (productListResponseModel != null && messagePubliImple != null && messagePubliImple.getAuction().size() > 1) {

                            //In case of auction product message
                            watchlistResponseModel = isPubNubAuctionProductUpdatedwatchlist(watchlistResponseModel, message);
                            updateListData();
                        } else {
                            //In case of product set auctions
                            try {
                                // The row object comes from mProductMap, whose entries are
                                // separate from the adapter's rows. A message for a code not in
                                // the map gets a null row, and the resulting exception is caught
                                // at the end of this block.
                                AuctionProductModel tempProduct = mProductMap.get(messagePubliImple.getAuction().get(0).get_id());

                                if (tempProduct.getAuctionCode() == null || tempProduct.getAuctionCode().length() <= 0) {
                                    tempProduct.setAuctionCode(messagePubliImple.getAuction().get(0).get_id());
                                }
                                tempProduct.setStatus(messagePubliImple.getAuction().get(0).getStatus());
                                tempProduct.setBidderName(messagePubliImple.getAuction().get(0).getBestBid().getCustomerName());
                                tempProduct.setBidCount(messagePubliImple.getAuction().get(0).getBidsCount());
                                tempProduct.setIncrementAmount(messagePubliImple.getAuction().get(0).getIncrementAmount());
                                // The next bid shown is the best bid plus the increment; for
                                // example, a best bid of 120 and an increment of 5 give "$125".
                                tempProduct.setUserBid("$" + (messagePubliImple.getAuction().get(0).getBestBid().getAmount() + messagePubliImple.getAuction().get(0).getIncrementAmount()));
                                int bidCount = messagePubliImple.getAuction().get(0).getBidsCount();

                                // The price text gets a "$" prefix unless it already has one, and
                                // is "$0" while bidCount is 0; for example, an amount of 120 with
                                // 3 bids gives "$120".
                                String currentPrice = "" + messagePubliImple.getAuction().get(0).getBestBid().getAmount();
                                if (currentPrice.contains("$")) {
                                    tempProduct.setCurrentPrice(bidCount != 0 ? "" + messagePubliImple.getAuction().get(0).getBestBid().getAmount() : "$0");
                                } else {
                                    tempProduct.setCurrentPrice(bidCount != 0 ? "$" + messagePubliImple.getAuction().get(0).getBestBid().getAmount() : "$0");
                                }

                                // pos is the index processProductListResponse stored in the row.
                                // The adapter row at pos is used only when its auction code
                                // matches, so a list reordered since then does not copy values
                                // from the wrong item.
                                List<AuctionProductModel> currentProductMap = productListFragment.mAdapter.getmData();
                                int pos = tempProduct.getItemPosition();
                                // When the signed-in customer holds the best bid, their bid
                                // becomes the best amount; otherwise their bid is copied from the
                                // matching adapter row.
                                if (LocalStorage.getCustomerNumber().equalsIgnoreCase(messagePubliImple.getAuction().get(0).getBestBid().getCustomer())) {
                                    if (currentPrice.contains("$")) {
                                        tempProduct.setYourBid("" + messagePubliImple.getAuction().get(0).getBestBid().getAmount());
                                    } else {
                                        tempProduct.setYourBid("" + messagePubliImple.getAuction().get(0).getBestBid().getAmount());
                                    }

                                } else {
                                    if (currentProductMap.size() > 0 &&
                                            currentProductMap.get(pos).getAuctionCode().equalsIgnoreCase(tempProduct.getAuctionCode()))
                                        tempProduct.setYourBid(currentProductMap.get(pos).getYourBid());

                                }
                                tempProduct.setCustomer(messagePubliImple.getAuction().get(0).getBestBid().getCustomer());
                                // When the adapter row matches, the max bid and end date are kept
                                // from it, and its server time resets the list's clock. The row is
                                // then replaced and the adapter's update timer is stopped; with no
                                // match the row is only replaced.
                                if (currentProductMap.size() > 0 &&
                                        currentProductMap.get(pos).getAuctionCode().equalsIgnoreCase(tempProduct.getAuctionCode())) {
                                    tempProduct.setBidSuccess(true);
                                    tempProduct.setMaxBid(currentProductMap.get(pos).getMaxBid());
                                    tempProduct.setEndDate(currentProductMap.get(pos).getEndDate());
                                    productListFragment.setCurrentTime(currentProductMap.get(pos).getCurrentServerTime());
                                    productListFragment.mAdapter.updateItemProduct(tempProduct);
                                    productListFragment.mAdapter.stopUpdateTimer();

                                } else {
                                    tempProduct.setBidSuccess(true);
                                    productListFragment.mAdapter.updateItemProduct(tempProduct);
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Reloads with the shared static filtervalue, so the filter last chosen in any instance
     * applies.
     */
    @Override
    public void onDataUpdateFromApi() {

        isBideSucces = true;
        isBackGround = true;
        startRequestProductList(filtervalue);

    }


    /**
     * Shows a toast with the server message for every error, then a dialog chosen by code: M1005
     * opens the server error dialog, M1013 the re-login popup, and any other code the server error
     * dialog with the message.
     */
    private void handleErrors(ErrorModel model) {
        Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_SHORT).show();

        if (model.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);

        } else if (model.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(model.getMessage());

        } else if (model.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(model.getMessage());

        } else if (model.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(model.getMessage());

        } else {
            getBaseActivity().showServerErrorDialog(this, model.getMessage(), false);
        }
    }


    /**
     * Sends a bid or a max bid for a product, with the customer number and name saved in
     * Preferences. With the flag false, bidPrice is filled and maxBidAmount is sent as 0; with it
     * true, only maxBidAmount is filled. When offline, only the no-connection dialog appears.
     */
    public void startRequestBidNow(AuctionProductModel tempProduct, int maxBidValue, boolean b, int i) {

        if (NetworkManager.isInternetAvailable(getActivity())) {

            String skuid = tempProduct.getSkuId();
            String customerNo = Preferences.getPreferences().getString("customerNo", null);
            String userName = Preferences.getPreferences().getString("LoggedInUserNameData", null);
            BidNowRequestModel bidRequest = new BidNowRequestModel();
            if (!b) {

                bidRequest.setAuctionCode(tempProduct.getAuctionCode());
                bidRequest.setBidPrice(maxBidValue);
                bidRequest.setStockcode(skuid);
                bidRequest.setMaxBidAmount(0);
                bidRequest.setCustomer(customerNo);
                bidRequest.setCustomerName(userName);
                bidRequest.setMaxBid(false);
            } else {
                bidRequest.setAuctionCode(tempProduct.getAuctionCode());
                bidRequest.setCustomer(customerNo);
                bidRequest.setCustomerName(userName);
                bidRequest.setMaxBid(true);
                bidRequest.setStockcode(skuid);
                bidRequest.setMaxBidAmount(maxBidValue);
            }


            FirebaseCrashlytics crashlytics;
            crashlytics = FirebaseCrashlytics.getInstance();

            // An empty auction code, name or customer number is recorded in Crashlytics as a
            // non-fatal exception tagged with the page; the bid is sent anyway.
            if (tempProduct.getAuctionCode().isEmpty()) {
                crashlytics.setCustomKey("Page", "MyBid WatchList");
                Exception exception = new Exception("RA auction code empty");
                crashlytics.recordException(exception);
            }
            if (userName.isEmpty()) {
                crashlytics.setCustomKey("Page", "Mybid WatchList");
                Exception exception = new Exception("RA cust name empty");
                crashlytics.recordException(exception);
            }
            if (customerNo.isEmpty()) {
                crashlytics.setCustomKey("Page", "MyBid WatchList");
                Exception exception = new Exception("RA cust No. empty");
                crashlytics.recordException(exception);
            }

            try {
                RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
                // The same flag picks the endpoint: maxBid for a max bid and bidNow otherwise.
                Call<BidNowResponseModel> bidAuctionResponseModelCall = b ? risingAuctionsAPI.maxBid(bidRequest) : risingAuctionsAPI.bidNow(bidRequest);
                mybidWatchlistViewModel.startBidNow(getBaseActivity(), bidAuctionResponseModelCall, this);

                if (getViewLifecycleOwner() != null && !isDetach) {

                    // On code 200 the row index becomes the scroll target po. A body error resets
                    // the row's bid flag in the adapter and goes to the bid error handler; success
                    // reloads the list.
                    mybidWatchlistViewModel.getBidNowMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        BidNowResponseModel bidNowResponseModel = response.body();
                        currentTimeHeader = getCurrentTimeHeader(response.headers());
                        if (response.code() == 200) {
                            po=i;
                            if (bidNowResponseModel.getError() != null) {
                                productListFragment.mAdapter.updateBidSuccess(i, false);
                                handleErrors(bidNowResponseModel,tempProduct,b);
                            } else {
                                if (i > 0 && productListModel != null && productListModel.getProducts()!= null && productListModel.getProducts().size()>i) {
                                    if (!productListModel.getProducts().isEmpty()) {
                                        po=i;
                                    }
                                }
                                isBideSucces = true;
                                // The reload uses "0" rather than currentFilter and leaves the
                                // static filtervalue unchanged.
                                startRequestProductList("0");
                            }

                        }else {

                            // Any code() other than 200 also resets the flag and shows the generic
                            // server error.
                            productListFragment.mAdapter.updateBidSuccess(i, false);
                            getBaseActivity().showServerErrorDialog(this);

                            }


                    });

                }

            } catch (Exception e) {
                Log.e("MyBidWatchlistFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Sends a hide or show request for one auction behind a progress dialog. On code 200 the
     * pending code list is cleared. Only when the body's status is true is the list reloaded with
     * currentFilter, or "0" when none was chosen, and the shared filtervalue is set to the same
     * value.
     */
    private void startRequestHideAuction(String auctionCode, boolean hide) {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            getBaseActivity().showProgressDialog();
            ShowHideAuctionRequestModel showHideAuctionRequest = new ShowHideAuctionRequestModel();
            showHideAuctionRequest.setHide(hide);
            showHideAuctionRequest.setAuctionCode(auctionCode);

            try {
                Call<ShowHideAuctionResponseModel> showHideAuctionResponseModelCall = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class).hideShowWatchlistItem(showHideAuctionRequest);
                mybidWatchlistViewModel.startShowHideAuction(getBaseActivity(), showHideAuctionResponseModelCall, this);
                if (getViewLifecycleOwner() != null && !isDetach) {
                    mybidWatchlistViewModel.getShowHideAuctionMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                        getBaseActivity().dismissProgressDialog();
                        currentTimeHeader = getCurrentTimeHeader(response.headers());
                        if (response.code() == 200) {
                            ShowHideAuctionResponseModel showHideAuctionResponseModel = response.body();
                            auctioncodeListToUpdate = new StringBuilder();
                            if (showHideAuctionResponseModel.isStatus()) {
                                if (currentFilter != null) {
                                    MybidWatchlistFragment.filtervalue = currentFilter;
                                    startRequestProductList(currentFilter);
                                } else {
                                    MybidWatchlistFragment.filtervalue = "0";
                                    startRequestProductList("0");
                                }
                            }
                        }
                    });
                }

            } catch (Exception e) {
                Log.e("MyBidWatchlistFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }

        }
    }


    /**
     * Handles an error returned by a bid request. M1005 opens the server error dialog and M1013
     * the re-login popup. Other codes first compute the next bid amount. Then M3013 shows the
     * outbid warning, codes "5" and "3" open the max-bid choice dialog, and the rest open the
     * input dialog with the server message.
     */
    private void handleErrors(BidNowResponseModel bidNowResponseModel, AuctionProductModel tempProduct,boolean b) {


        try {
            if (bidNowResponseModel.getError().getCode().equalsIgnoreCase("M1005")) {
                getBaseActivity().showServerErrorDialog(null);
            } else if (bidNowResponseModel.getError().getCode().equalsIgnoreCase("M1013")) {
                showReLoginErrorPopup("");
            } else if (bidNowResponseModel.getError().getCode().equalsIgnoreCase("M1013")) {
                getBaseActivity().showServerErrorDialog(null, bidNowResponseModel.getError().getMessage(), false);
            } else {
                // Takes the current price without its first character and adds the increment:
                // "$120" with an increment of 5 gives 125. A price shorter than two characters
                // counts as 0.
                maxBidValue = Integer.parseInt(!tempProduct.getCurrentPrice().isEmpty() && tempProduct.getCurrentPrice().length() >= 2 ? tempProduct.getCurrentPrice().substring(1) : "0");
                maxBidValue = maxBidValue + tempProduct.getIncrementAmount();
                // The row's suggested next bid is kept so the M3013 branch can put it back as the
                // user's bid.
                String bidPrice = tempProduct.getUserBid();
                String message = bidNowResponseModel.getError().getMessage();
                if (bidNowResponseModel.getError().getCode().equals("M3013")) {
                    message = getString(R.string.watch_list_outbid_warning);
                    getBaseActivity().showServerErrorDialog(null, message, true);
                    tempProduct.setYourBid(bidPrice);
                } else {
                    if (bidNowResponseModel.getError().getCode().equalsIgnoreCase("5")) {
                        showDialogRAMAXError(requireActivity(), bidNowResponseModel.getError());

                    } else if (bidNowResponseModel.getError().getCode().equalsIgnoreCase("3")) {
                        showDialogRAMAXError(requireActivity(), bidNowResponseModel.getError());

                    } else {
                        // For M3020 the increment is added to the last number found in the
                        // message; for example, a message containing 130 with an increment of 5
                        // suggests 135.
                        if (bidNowResponseModel.getError().getCode().equals("M3020")) {
                            String x = bidNowResponseModel.getError().getMessage();
                            Pattern p = Pattern.compile("-?\\d+");
                            Matcher m = p.matcher(x);
                            // the last number in the message is taken as the base amount
                            while (m.find()) {
                                int end = Integer.parseInt(m.group());
                                maxBidValue = end + tempProduct.getIncrementAmount();
                            }
                        }
                        // The input dialog gets the suggested amount, the try-again title, the
                        // server message and the error code, which decides whether the amount
                        // field is shown.
                        showInputBidDialog(tempProduct, maxBidValue, getResources().getString(R.string.try_again_text), message, b,bidNowResponseModel.getError().getCode());
                    }
                }
            }
        }catch (Exception e){

        }
    }


    /**
     * Shows the server's alternative amounts as two bid buttons and two max-bid buttons. Each
     * button parses its amount and bids on raAuctionPromodel at raPos, so preBidRequest must have
     * run first. Without bid data, the buttons and the max-bid label are hidden and the dialog
     * shows only the message.
     */
    public void showDialogRAMAXError(Activity activity, ErrorModel error_model) {


        final Dialog dialog = new Dialog(activity, R.style.custom_style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(R.layout.ra_maxbid_error_dialog);


        // The window is widened to the screen width after the content view is set, then dimmed
        // behind and given a transparent background.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.5f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final ImageView btn_cancel = (ImageView) dialog.findViewById(R.id.img_close);
        final TextView txt_title = dialog.findViewById(R.id.txt_title);
        final TextView txt_place_max = dialog.findViewById(R.id.txt_place_max);
        final Button btn_bid1 = dialog.findViewById(R.id.bid_1);
        final Button btn_bid2 = dialog.findViewById(R.id.bid2);
        final Button btn_maxbid1 = dialog.findViewById(R.id.maxbid1);
        final Button btn_maxbid2 = dialog.findViewById(R.id.maxbid2);
        final TextView txt_currentbid = dialog.findViewById(R.id.txt_currentbid);


        if (error_model != null) {

            txt_title.setText(error_model.getMessage());
            if (error_model.getBidData() != null) {
                btn_bid1.setText("BID $" + error_model.getBidData().getBid1());
                btn_bid2.setText("BID $" + error_model.getBidData().getBid2());
                btn_maxbid1.setText("MAX BID $" + error_model.getBidData().getMaxBid1());
                btn_maxbid2.setText("MAX BID $" + error_model.getBidData().getMaxBid2());
                // The current-bid line is filled only when bid data is present.
                txt_currentbid.setText("Current Bid :$" + error_model.getCurrentBid());

            } else {
                btn_bid1.setVisibility(View.GONE);
                btn_bid2.setVisibility(View.GONE);
                btn_maxbid1.setVisibility(View.GONE);
                btn_maxbid2.setVisibility(View.GONE);
                txt_place_max.setVisibility(View.GONE);
            }

        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        btn_bid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bid amounts arrive as strings and are parsed to int here. The first pair of
                // buttons sends plain bids and the max-bid pair sends max bids.
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(error_model.getBidData().getBid1()), false, raPos);
                dialog.dismiss();
            }
        });


        btn_bid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(error_model.getBidData().getBid2()), false, raPos);
                dialog.dismiss();
            }
        });


        btn_maxbid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(error_model.getBidData().getMaxBid1()), true, raPos);
                dialog.dismiss();
            }
        });


        btn_maxbid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(error_model.getBidData().getMaxBid2()), true, raPos);
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Checks a bid amount before sending it. Products with isLSP set are refused when
     * LocalStorage.iscanadauser() is true, and an amount of 0 is ignored. Other amounts are
     * compared with the current price, and an amount that is too low opens the input dialog
     * instead of a request.
     */
    private void preBidRequest(AuctionProductModel tempProduct, int maxBidValue, boolean b, int i) {
        if (tempProduct.isLSP() && LocalStorage.iscanadauser() ) {
            showCustomError(getString(R.string.error_msg_lsg),true);
        } else {
            if (maxBidValue == 0)
                return;
            // Saved for the max-bid error dialog, which bids later on this product and row.
            raAuctionPromodel = tempProduct;
            raPos = i;
            String amount;
            // The current price counts only when there are bids. Its first character is dropped,
            // so "$120" becomes 120, and a price shorter than two characters becomes 0.
            if (tempProduct.getCurrentPrice() != null && tempProduct.getBidCount() > 0)
                amount = !tempProduct.getCurrentPrice().isEmpty() && tempProduct.getCurrentPrice().length() >= 2 ? tempProduct.getCurrentPrice().substring(1) : "0";
            else
                amount = "0";
            int maxBidvalue = Integer.parseInt(amount);
            // Rejects an amount at or below the current price when bids exist. Example: current
            // "$120", 3 bids, increment 5. An amount of 110 gives "Please enter minimum $125 for
            // bid.", 120 gives the raise-your-bid message, and 130 is sent. With no bids the price
            // counts as 0, so any positive amount is sent.
            if ((maxBidValue <= maxBidvalue) && (tempProduct.getBidCount() != 0 || (maxBidValue < maxBidvalue))) {

                productListFragment.mAdapter.updateBidSuccess(i, false);
                // The suggested minimum is the current price plus the increment, or the start
                // price when there are no bids.
                int value = tempProduct.getBidCount() > 0 ? (Integer.parseInt(amount) + tempProduct.getIncrementAmount()) : tempProduct.getStartPrice();
                String message = "Please enter minimum $" + value + " for bid.";
                if (maxBidValue == Integer.parseInt(amount))
                    message = "Oops! Someone else has bid this amount. Please raise your bid by at least $1 for your bid to be accepted";
                // An empty error code leaves the input dialog's bid button active.
                showInputBidDialog(tempProduct, value, getResources().getString(R.string.try_again_text), message, b,"");
            } else {
                startRequestBidNow(tempProduct, maxBidValue, b, i);
            }

        }
    }


    /**
     * Turns a watch-list response into list rows and live subscriptions. It rebuilds
     * pubNubChannels and mProductMap from the items, registers the PubNub listener once per view
     * and fills the time filter bar. It then builds the adapter rows and scrolls to po.
     */
    private void processProductListResponse(WatchListResponseModel watchlistResponseModel, String filtervalue) {


        List<ParamsModel> paramsModel;
        List<WatchListModel> watchList = watchlistResponseModel.getWatchList();


        // The channel list is emptied in place when it has entries and created otherwise, so later
        // loads refill the same list object.
        if (pubNubChannels != null && pubNubChannels.size() != 0) {
            pubNubChannels.clear();
        } else {
            pubNubChannels = new ArrayList<>();
        }

        // set hidden items
        hiddenItemList = watchlistResponseModel.getHiddenWatchList();

        // set the current user's pk
        currentUserPk = watchlistResponseModel.getCurrentUserPk();

        productListFragment.reFreshProductList();

        // set hidden items in filter bar.
        int hiddenCount = hiddenItemList.size();
        productListFragment.setHiddenItemButton(hiddenCount);

        // The dashboard's static count is stored as a string; for example, 7 items give "7".
        AuctionDashBoardHomeScreen.watchListCount = watchList.size() + "";
        // collect the auction codes, comma separated
        auctioncodeListToUpdate = new StringBuilder();
        int j=0;

        // First pass: one mProductMap entry per auction code, with its index j as the item
        // position that the PubNub row patch later uses to find the adapter row. A repeated code
        // overwrites the earlier entry but still adds a second channel.
        for (WatchListModel item:watchList) {
            auctioncodeListToUpdate.append(item.getAuctionCode()).append(",");

            auctioncode = item.getAuctionCode();
            AuctionProductModel modelAp = new AuctionProductModel();
            modelAp.setName(item.getName());
            List<String> images = new ArrayList<>();
            images.add(item.getImage());
            modelAp.setImage(images);
            modelAp.setProductLink(item.getLink());
            modelAp.setItemPosition(j);
            modelAp.setBidderName(item.getName());
            modelAp.setBidCount(item.getBidCount()); // How many a bids
            modelAp.setStartDate(item.getStartDate());
            modelAp.setEndDate(item.getEndDate());
            modelAp.setSkuId(item.getSku());
            modelAp.setRequiredCode(item.getRequiredCode());
            mProductMap.put(item.getAuctionCode(), modelAp);

            Log.i(toString(), "CHANNEL PUBNUB SUBSCRIBE = " + item.getAuctionCode());


            pubNubChannels.add(item.getAuctionCode());
            j++;
        }

        // The listener is registered only once per view. Later loads just refill
        // pubNubChannels.
        if (getActivity() != null && pubNubChannels != null && pubNubChannels.size() > 0 && !isConnected) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
            isConnected = true;
        }

        // set filter time list to filter bar.
        Gson gson = new Gson();
        // Gson leaves out null fields by default, so the JSON has a "timeFilter" key only when the
        // response's time filter list is non-null. Otherwise the filter bar is left unchanged.
        String json = gson.toJson(watchlistResponseModel);

        JSONObject object = null;
        try {
            object = new JSONObject(json);
            if (object.has("timeFilter")) {
                paramsModel = watchlistResponseModel.getTimeFilter();
                List<WatchListTimeFilterModel> listTimeFilter = new ArrayList<>();
                if (paramsModel != null) {
                    for (ParamsModel param : paramsModel) {
                        WatchListTimeFilterModel temp = new WatchListTimeFilterModel();
                        temp.setSelected(param.isSelected());
                        temp.setLabel(param.getLabel());
                        temp.setValue(param.getValue());
                        listTimeFilter.add(temp);
                    }
                }
                // The first filter is relabelled with the view-all-time string, whatever label the
                // server sent.
                if (listTimeFilter.size() > 0) {
                    WatchListTimeFilterModel newModel = listTimeFilter.get(0);
                    newModel.setLabel(getResources().getString(R.string.bid_history_view_all_time));

                }


                productListFragment.setFilterTimeList(listTimeFilter);
            }

        } catch (JSONException e) {
        }


        // Drops the trailing comma, so "A1,B2," becomes "A1,B2"; an empty watch list leaves the
        // builder empty.
        if (auctioncodeListToUpdate != null && auctioncodeListToUpdate.toString().length() > 0) {
            auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);
        }


        List<AuctionProductModel> productList = new ArrayList<>();
        // Second pass: builds the adapter rows as new objects, separate from the mProductMap
        // entries.
        for (WatchListModel item : watchList) {
            AuctionProductModel productModel = new AuctionProductModel();
            int bidCount = item.getBidCount(); // How many a bids
            productModel.setName(item.getName());
            List<String> images = new ArrayList<>();
            images.add(item.getImage());
            productModel.setImage(images);

            // A row with no bids shows "$0"; otherwise it shows "$" followed by the current bid,
            // such as "$120".
            productModel.setCurrentPrice(bidCount == 0 ? "$0" : "$" + item.getCurrentBid());
            productModel.setRetPrice(String.valueOf(item.getBestBidAmount()));
            productModel.setSaving("");
            productModel.setSkuId(item.getSku());
            productModel.setVideoUrl(item.getVideo());
            productModel.setQuantity(0);
            productModel.setRequiredCode(item.getRequiredCode());
            productModel.setBidderName(item.getName());
            productModel.setBidCount(item.getBidCount()); // How many a bids
            productModel.setStartDate(item.getStartDate());
            productModel.setEndDate(item.getEndDate());
            productModel.setItemStatusImageResource(R.drawable.ic_sold);
            productModel.setAuctionCode(item.getAuctionCode()); // set auction code
            productModel.setYourBid(String.valueOf(item.getYourBid())); // set your bid value
            productModel.setCurrentServerTime(item.getCurrentServerTime());
            productModel.setLSP(item.isLSP());
            productModel.setIncrementAmount(item.getIncrementAmount());
            productModel.setStartPrice(item.getStartPrice());
            productModel.setCustomer(item.getBestBidCustomer());


            // Highest-bidder status compares the best-bid customer with currentUserPk from this
            // response.
            if (item.getBestBidCustomer().equals(currentUserPk)) { // check if logged in user is highest bidder or not
                productModel.setHighestBidder(true);
            } else {
                productModel.setHighestBidder(false);
            }

            //If customer is the max bidder then max bid should be visible
            if ((LocalStorage.getCustomerNumber().toString().compareToIgnoreCase(item.getBestBidCustomer()) == 0 && item.isMaxBid())) {
                // The max bid is shown only when the locally stored customer number matches the
                // best-bid customer, ignoring case, and the item is flagged as a max bid.
                productModel.setMaxBid(String.valueOf(item.getMaxBidAmount()));
            }

            // update current server time
            if (item.getCurrentServerTime() > 0) {
                // Each item sets the list's clock, so the value that stays is the last item's
                // server time, or the header time when that item has none.
                productListFragment.setCurrentTime(item.getCurrentServerTime());
            } else {
                productListFragment.setCurrentTime(currentTimeHeader);
            }


            productList.add(productModel);
        }
        productListModel.setProducts(productList);



        // init product list
        if (productListFragment.products.isEmpty()) {
            // On the first load the rows go to setProductList; later loads refresh and update in
            // place unless a bid field is focused.
            productListFragment.setProductList(productListModel);
        } else if (!isFieldFocused ) {
            productListFragment.reFreshProductList();
            productListFragment.updateData(productListModel);
        }
        // Brings the list back to the row of the last bid, or to the top after a pull-to-refresh.
        productListFragment.binding.listofmybids.scrollToPosition(po);

        // set count items
        productListFragment.setCountShowItems(productListModel.getProducts().size());

    }


    /**
     * Builds rows from productListResponseModel instead of the watch list, reusing each code's
     * mProductMap object, so PubNub patches and this rebuild edit the same objects. Codes not in
     * the map get a new object that is not added to the map. Does nothing while no product list
     * response is stored.
     */
    public void updateListDataAuction() {
        String currentPrice = "";

        if (productListResponseModel != null) {
            ProductListInformationModel productListFileds = productListResponseModel.getProductListInformation();
            List<ProductModel> product = null;
            if (productListFileds != null)
                product = productListFileds.getProducts();

            List<AuctionProductModel> productList = new ArrayList<>();
            AuctionProductModel productModel;
            if (product != null) {

                for (ProductModel item : product) {
                    ProductInfoModel infoModel = item.getProductInfo();
                    PriceModel priceModel = infoModel.getPrice();
                    productModel = mProductMap.get(infoModel.getAuctionCode());
                    if (productModel == null)
                        productModel = new AuctionProductModel();

                    // With no bids the price is "$0"; otherwise the current price text is used as
                    // the server sent it.
                    currentPrice = infoModel.getAuction().getCount() == 0 ? "$0" : priceModel.getCurrent();

                    productModel.setCurrentPrice(currentPrice);
                    productModel.setRetPrice(priceModel.getOriginal());
                    productModel.setSaving(priceModel.getSale().getSavedPercentage());
                    productModel.setSkuId(infoModel.getSku());
                    productModel.setVideoUrl(infoModel.getVideo());

                    productModel.setQuantity(infoModel.getQty());
                    productModel.setRequiredCode(infoModel.getRequiredCode());
                    productModel.setBidderName(infoModel.getAuction().getName());
                    productModel.setBidCount(infoModel.getAuction().getCount()); // How many a bids
                    productModel.setStartDate(infoModel.getAuction().getStartDate());
                    productModel.setEndDate(infoModel.getAuction().getEndDate());
                    productModel.setItemStatusImageResource(R.drawable.ic_sold);
                    productModel.setAuctionCode(infoModel.getAuctionCode());
                    productModel.setCurrentServerTime(infoModel.getCurrentServerTime());
                    productModel.setIncrementAmount(infoModel.getAuction().getIncrementAmount()); // set increment Amount
                    productModel.setStartPrice(infoModel.getAuction().getIncrementAmount());

                    // set highest bidder
                    if (infoModel.getAuction().getPk().equals(currentUserPk)) {
                        // The row is marked highest bidder when the auction's pk is the current
                        // user's. The max bid below is shown to that bidder and to the user
                        // holding the auto-bid.
                        productModel.setHighestBidder(true);
                    } else {
                        productModel.setHighestBidder(false);
                    }

                    // set Maxbid
                    if (currentUserPk.equalsIgnoreCase(infoModel.getAuction().getAutobidPk()) || infoModel.getAuction().getPk().equals(currentUserPk)) {
                        productModel.setMaxBid(infoModel.getAuction().getAutoBid());
                    }

                    if (item.getProductInfo().getBidHistory() != null)
                        for (BidHistoryModel history : item.getProductInfo().getBidHistory()) {

                        }

                    // As in processProductListResponse, the last product's time is the one that
                    // stays on the list's clock.
                    if (infoModel.getCurrentServerTime() > 0) {
                        productListFragment.setCurrentTime(infoModel.getCurrentServerTime());
                    } else {
                        productListFragment.setCurrentTime(currentTimeHeader);
                    }
                    productList.add(productModel);
                }
            }
            productListModel.setProducts(productList);

            // init product list
            if (productListFragment.products.isEmpty()) {
                productListFragment.setProductList(productListModel);
            } else if (!isFieldFocused) {
                productListFragment.reFreshProductList();
                productListFragment.updateData(productListModel);
            }

            // set count items
            productListFragment.setCountShowItems(productListModel.getProducts().size());
        }
    }

    /**
     * Rebuilds the rows from watchlistResponseModel without touching channels, mProductMap, the
     * filter bar or the scroll position; PubNub messages and startRequestProductListUpdate call it
     * after new data arrives. Bidder names are blank here. The max bid is shown whenever the
     * best-bid customer is the current user, without the max-bid flag check used on the first
     * load.
     */
    public void updateListData() {

        if (watchlistResponseModel != null) {

            List<WatchListModel> watchList = watchlistResponseModel.getWatchList();
            hiddenItemList = watchlistResponseModel.getHiddenWatchList();

            // set the current user's pk
            currentUserPk = watchlistResponseModel.getCurrentUserPk();

            productListFragment.reFreshProductList();

            // set hidden items in filter bar.
            int hiddenCount = hiddenItemList.size();
            productListFragment.setHiddenItemButton(hiddenCount);
            List<AuctionProductModel> productList = new ArrayList<>();
            for (WatchListModel item : watchList) {
                AuctionProductModel productModel = new AuctionProductModel();

                int bidCount = item.getBidCount(); // How many a bids
                productModel.setName(item.getName());
                List<String> images = new ArrayList<>();
                images.add(item.getImage());
                productModel.setImage(images);
                productModel.setCurrentPrice(bidCount == 0 ? "$0" : "$" + item.getCurrentBid());
                productModel.setRetPrice(String.valueOf(item.getBestBidAmount()));
                productModel.setSaving("");
                productModel.setSkuId(item.getSku());
                productModel.setVideoUrl(item.getVideo());
                productModel.setQuantity(0);
                productModel.setRequiredCode(item.getRequiredCode());
                productModel.setBidderName("");
                productModel.setBidCount(item.getBidCount()); // How many a bids
                productModel.setStartDate(item.getStartDate());
                productModel.setEndDate(item.getEndDate());
                productModel.setItemStatusImageResource(R.drawable.ic_sold);
                productModel.setAuctionCode(item.getAuctionCode()); // set auction code
                productModel.setYourBid(String.valueOf(item.getYourBid())); // set your bid value
                productModel.setCurrentServerTime(item.getCurrentServerTime());
                productModel.setIncrementAmount(item.getIncrementAmount());
                productModel.setStartPrice(item.getStartPrice());
                if (item.getBestBidCustomer().equals(currentUserPk)) { // check if logged in user is highest bidder or not
                    productModel.setHighestBidder(true);
                } else {
                    productModel.setHighestBidder(false);
                }
                //If customer is the best bidder then max bid should be visible
                if ((currentUserPk.equalsIgnoreCase(item.getBestBidCustomer()) || item.getBestBidCustomer().equals(currentUserPk))) {
                    productModel.setMaxBid(String.valueOf(item.getMaxBidAmount()));
                }

                // update current server time
                if (item.getCurrentServerTime() > 0) {
                    productListFragment.setCurrentTime(item.getCurrentServerTime());
                } else {
                    productListFragment.setCurrentTime(currentTimeHeader);
                }

                productList.add(productModel);
            }

            productListModel.setProducts(productList);

            // init product list
            if (productListFragment.products.isEmpty()) {

                productListFragment.setProductList(productListModel);
            } else if (!isFieldFocused) {
                productListFragment.reFreshProductList();
                productListFragment.updateData(productListModel);
            }

            productListFragment.setCountShowItems(productListModel.getProducts().size());
        }
    }

    /**
     * Shows a dialog with a title, a message and a prefilled amount, and sends the bid when the
     * amount passes the checks. tempProduct and maxbidbtn are reused for the new bid, so a dialog
     * opened for a max bid sends another max bid.
     */
    public void showInputBidDialog(AuctionProductModel tempProduct, int BidVlaue, String title, String desc, boolean maxbidbtn,String errorCode) {

        Dialog bidDialog = new Dialog(getBaseActivity());
        bidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bidDialog.setContentView(R.layout.input_bid_dialog);
        bidDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bidDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bidDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView bidClose = bidDialog.findViewById(R.id.popup_dialog_bid_close);
        AppTextViewOpensansBold bidNowButton = bidDialog.findViewById(R.id.bid_now_button);
        TextView bid_dialog_title = bidDialog.findViewById(R.id.bid_dialog_title);
        TextView bid_dialog_desc = bidDialog.findViewById(R.id.bid_dialog_desc);
        EditText edittext_exampledialog = bidDialog.findViewById(R.id.input_bid_field);
        View bid_dialog_divider = bidDialog.findViewById(R.id.bid_dialog_divider);
        CardView cancelbtn_material = bidDialog.findViewById(R.id.cancel_material);
        CardView savebtn_material = bidDialog.findViewById(R.id.save_material);
        ConstraintLayout btn_layout = bidDialog.findViewById(R.id.btn_layout);
        bid_dialog_title.setText(title);
        bid_dialog_desc.setText(desc);

        // All digits in the description are joined into one number. "Please enter minimum $125 for
        // bid." gives "125", which is prefilled unless BidVlaue is higher. The "raise your bid by at least $1" text gives
        // "1", so the field shows BidVlaue + 1, e.g. 126 for 125.
        String numBidAmount = desc.replaceAll("[^0-9]", "");

        bid_dialog_title.setText(title);
        // With no digits in the message, the field shows BidVlaue and the cancel and save cards
        // are hidden.
        if (numBidAmount.length() > 0) {
            if (Integer.parseInt(numBidAmount) == 1) {
                edittext_exampledialog.setText((BidVlaue + Integer.parseInt(numBidAmount)) + "");
            } else {
                edittext_exampledialog.setText(Math.max(Integer.parseInt(numBidAmount), BidVlaue) + "");
            }
        } else {
            edittext_exampledialog.setText("" + BidVlaue);
            cancelbtn_material.setVisibility(View.GONE);
            savebtn_material.setVisibility(View.GONE);
        }

        bidClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bidDialog.dismiss();
            }
        });

        // For error codes M3026, M3012, M3013 and "4" the dialog only shows the message: the
        // amount field, the bid button and the button row are hidden.
        if (errorCode != null && (errorCode.equals("M3026") || errorCode.equals("M3012") || errorCode.equals("M3013")) || errorCode.equals("4")) {
            bid_dialog_divider.setVisibility(View.GONE);
            edittext_exampledialog.setVisibility(View.GONE);
            bidNowButton.setVisibility(View.GONE);
            btn_layout.setVisibility(View.GONE);
        } else {
            bidNowButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String bid = edittext_exampledialog.getText().toString();
                    // The amount must be all digits and at least BidVlaue; otherwise only the
                    // title changes to the try-again text and the dialog stays open.
                    if (bid.matches("[0-9]+") && bid.length() > 0) {
                        if (Integer.parseInt(bid) >= BidVlaue) {
                            bidDialog.dismiss();
                            // checking for RA auction
                            if(tempProduct.isLSP() && LocalStorage.iscanadauser()){
                                // The LSP refusal from preBidRequest is repeated here because this
                                // path sends the bid directly.
                                showCustomError(getString(R.string.error_msg_lsg),true);
                            }else{
                                raAuctionPromodel = tempProduct;
                                // Bids from this dialog keep the row's position that
                                // preBidRequest saved in raPos, for the adapter and for the
                                // max-bid error buttons.
                                startRequestBidNow(tempProduct, Integer.parseInt(bid), maxbidbtn, raPos);
                            }
                        } else {
                            bid_dialog_title.setText(R.string.try_again_text);

                        }
                    } else {
                        bid_dialog_title.setText(R.string.try_again_text);

                    }

                }
            });
            // The field is disabled, so the amount sent is the prefilled one.
            edittext_exampledialog.setEnabled(false);
        }
        // The dialog is stretched to the screen width with content height; these attributes are
        // applied once the dialog is shown.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(bidDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        bidDialog.show();
        bidDialog.getWindow().setAttributes(wmlp);
    }

    /**
     * Request code 111 is the one set by onHiddenItemClicked. On an OK result the list is reloaded
     * one second later, through a CountDownTimer whose ticks do nothing, using currentFilter or
     * "0"; the shared filtervalue is set to match.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {

            CountDownTimer countDownTimer = new CountDownTimer(1000, 500) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    if (currentFilter != null) {
                        MybidWatchlistFragment.filtervalue = currentFilter;
                        startRequestProductList(currentFilter);
                    } else {
                        MybidWatchlistFragment.filtervalue = "0";
                        startRequestProductList("0");
                    }
                }
            }
                    .start();

        }
    }
}
