/*
 * Shows the signed-in user's personal favourite auctions, lets the user bid on them, and keeps
 * each row current from live channel messages. startRequestProductList fetches the favourites
 * through the view model. processProductListResponse then builds summary rows keyed in
 * mProductMap, subscribes one channel per row and sends the comma-joined auction codes to
 * startRequestProductListUpdate, whose reply updateListData merges into the rows shown by the
 * child InsideFavouritesFragment. Bids run preBidRequest, then startRequestBidNow, then a
 * handleErrors overload, which may open showInputBidDialog or showDialogRAMAXError, and both
 * dialogs call startRequestBidNow again. The lifecycle callbacks share auctioncodeListToUpdate,
 * pubNubChannels, isPaused and isDetach: channels are dropped on pause and on view destruction and
 * registered again on resume.
 */
package com.lansanor.agilepro.view.fragments.mybids.favourites;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.ProductListHelper;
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
import com.lansanor.agilepro.view.fragments.mybids.watchlist.InsideWatchProductlistFragment;
import com.lansanor.agilepro.view.listeners.AuctionFavouritesFragmentListener;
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
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubNubSummaryModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubnubBidModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListTimeFilterModel;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import retrofit2.Call;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves four callback roles at once: the child list's item actions, channel messages delivered by
 * BaseActivity, the hidden-item dialog, and the adapter's data-update hook. Each role enters the
 * same shared state kept in the fields below.
 */
public class MybidFavouritesFragment extends BottomBaseFragment   implements AuctionFavouritesFragmentListener,
        BaseActivity.PubNubMessageListener, HiddenItemListener, AuctionWatchListAdapter.DataUpdateInterFace {

    /**
     * Child list fragment, looked up in initializeUI. Every method that touches binding, products
     * or mAdapter assumes initializeUI has already set it.
     */
    private InsideFavouritesFragment productListFragment;
    /**
     * Holds the rows last handed to the child list. startRequestBidNow reads rows from it by
     * adapter position.
     */
    private AuctionProductListModel productListModel;
    /**
     * Replaced with an empty LinkedHashMap at the start of each list request. Entries are added in
     * response order under each favourite's link. updateListData looks rows up by auction code and
     * channel messages look them up by the message _id, so an existing entry is updated in place
     * rather than rebuilt.
     */
    private Map<String, AuctionProductModel> mProductMap;
    /**
     * Comma-joined auction codes sent to the detail endpoint. processProductListResponse trims the
     * trailing comma before sending, so "a,b," goes out as "a,b". It is reset by
     * cancelUpdateAuctionList, a filter change and a hide result.
     */
    private StringBuilder auctioncodeListToUpdate;
    /**
     * Last detail response. It is set in the detail callback and replaced by the channel merge.
     * The multi-auction message path runs only while this is non-null.
     */
    private ProductListResponseModel productListResponseModel;
    /**
     * Runs every network call. Each request method hands its Call to this view model and then
     * observes the matching LiveData for the result.
     */
    private MybidFavouritesViewModel mybidFavouritesViewModel;
    /**
     * Set in onDetach. Observers and request methods check it so they stop touching views once the
     * fragment has left its activity.
     */
    private boolean isDetach = false;
    /**
     * Checked before list refreshes and before the progress dialog is dismissed. While it is true,
     * incoming detail data is not applied.
     */
    private boolean isFieldFocused = false;
    /**
     * Body of the latest favourites response. Its error code decides between empty-state text,
     * list processing and error dialogs.
     */
    private WatchListResponseModel currentResponse;
    /**
     * Favourites body handed to the hidden-item dialog as "hiddenItemData".
     */
    private WatchListResponseModel currentResponsenew;
    /**
     * Hidden favourites from the last response. Their count labels the child's hidden-item button.
     */
    private List<WatchListModel> hiddenItemList;
    /**
     * User key from the favourites response. updateListData compares it with each auction's
     * autobid and owner keys, so it must be set before detail data arrives.
     */
    private String currentUserPk;
    /**
     * Set by onBidFieldFocused and onPause. cancelUpdateAuctionList keeps the pending codes while
     * this is true and the fragment is still attached.
     */
    private boolean isPaused = false;
    /**
     * Server time read from the latest response headers. It is the fallback clock when a row
     * carries no server time of its own.
     */
    private long currentTimeHeader;
    /**
     * Suggested next bid that handleErrors computes for the retry dialog.
     */
    private int maxBidValue;
    /**
     * Value of the last selected time filter. It stays null until a filter is picked, and reloads
     * then fall back to "0".
     */
    private String currentFilter;
    /**
     * Adapter position of the last bid attempt. The suggested-bid buttons in showDialogRAMAXError
     * bid again at this position.
     */
    private int raPos;
    /**
     * Row of the last bid attempt. It is set by preBidRequest and by the retry dialog, and the
     * suggested-bid buttons bid on it.
     */
    private AuctionProductModel raAuctionPromodel;
    boolean isBideSucces = false;
    boolean isBackGround = false;
    /**
     * Channel names, one per favourite link. They are rebuilt per response, cleared on pause and
     * on view destruction, and refilled from mProductMap on resume.
     */
    List<String> pubNubChannels;
    /**
     * Tells processProductListResponse whether channels are already registered, so that a reload
     * does not register them a second time.
     */
    boolean isConnected = false;
    @Override
    protected int getLayout() {
        return R.layout.mybid_favourites;
    }
    /**
     * Toolbar switches for this screen: the cart, search and back buttons are all on, and the
     * bottom tab menu stays enabled.
     */
    @Override
    protected boolean isShowCartButton() {
        return  true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return  true;
    }
    @Override
    protected boolean isShowBackButton() {
        return  true;
    }
    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        // The factory's create builds a new view model each time initializeUI runs, so no result
        // is kept from an earlier view of this fragment.
        mybidFavouritesViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().
                getApplication()).create(MybidFavouritesViewModel.class);
        getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
        getBaseActivity().setvoiceenable(true);
        showLogo(false);
        setTitle(getResources().getString(R.string.personalfav));


        settabbgcurvecolor(getResources().getColor(R.color.lightgrey));
        settopcurvebgcolor(getResources().getColor(R.color.lightgrey));

        // The code list must exist before the first request, because onDataUpdateFromApi and the
        // response callbacks read it.
        auctioncodeListToUpdate = new StringBuilder();
        // The cast needs the layout to host an InsideFavouritesFragment under
        // product_list_fragment; any other class fails here.
        productListFragment = (InsideFavouritesFragment) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        this.productListModel = new AuctionProductListModel();
        this.productListFragment.setOnUpdateDataInterfaceListener(this);
        // The first load uses "0", the same filter value used whenever no filter has been chosen.
        startRequestProductList("0");
        productListFragment.binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always reloads with "0" and does not reuse currentFilter.
                startRequestProductList("0");
            }
        });

        productListFragment.binding.listofmybids.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Top edge of the first visible child, which goes negative once the list scrolls.
                // A top of -40 disables pull-to-refresh and 0 enables it. An empty list counts as
                // being at the top, so refresh stays available.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                productListFragment.binding.swiperefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }
    @Override
    protected void bindEvents() {
        // Registers this fragment for the child's item callbacks: clicks, hide, filter and bid
        // actions.
        this.productListFragment.setAuctionWatchListFragmentListener(this);
    }

    @Override
    public void onProductClicked(InsideFavouritesFragment AuctionWatchListFragment, AuctionProductModel auctionprodct,int pos) {

        // Clears the activity's deep-link flag before navigating to the detail page.
        MainActivity.getInstance().setISdeepLinked(false);
        Bundle bundMoreMenu = new Bundle();

        //here back from product to related product list
        Fragment mFragment = new Productdetailfragmentnew();


        // The detail page gets the auction code, the title from the row name, the SKU and list
        // mode 10, and is pushed through the parent navigation fragment.
        bundMoreMenu.putString("ProductDetailPageData", auctionprodct.getAuctionCode());
        bundMoreMenu.putString("ProductListPageDataTitle", auctionprodct.getName());
        bundMoreMenu.putString("sku",auctionprodct.getSkuId()) ;
        bundMoreMenu.putBoolean("isAuctionList",true);
        bundMoreMenu.putInt("productListPageDataMode",10);
        bundMoreMenu.putBoolean("is_from_aution",true);
        mFragment.setArguments(bundMoreMenu);
        pushingNewFragment(mFragment, "ProductDetailsFragment", true);

    }

    /**
     * Tooltip taps are accepted but do nothing on this screen.
     */
    @Override
    public void onTooltipClicked(InsideFavouritesFragment AuctionWatchListFragment) {



    }

    @Override
    public void onHiddenItemClicked(InsideFavouritesFragment AuctionWatchListFragment) {

        // Drops the pending detail codes unless paused. The dialog receives the whole favourites
        // body, the user key and the personal flag.
        cancelUpdateAuctionList();
        FragmentManager fm = getFragmentManager();
        AuctionHiddenItemDialogFragment auctionHiddenItemDialogFragment = new AuctionHiddenItemDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("hiddenItemData", currentResponsenew);
        args.putString("userPK" , currentUserPk);
        args.putBoolean("isPersonal" , true);
        auctionHiddenItemDialogFragment.setHiddenListener(this);
        // Request code 111 is what onActivityResult checks to reload the list when this dialog
        // returns RESULT_OK.
        auctionHiddenItemDialogFragment.setTargetFragment(this, 111);
        auctionHiddenItemDialogFragment.setArguments(args);
        auctionHiddenItemDialogFragment.show(fm, "Hidden Item");
    }

    @Override
    public void onHideItemClicked(InsideFavouritesFragment AuctionWatchListFragment, AuctionProductModel auctionprodct, final int pos) {
        // Always sends hide=true. The list reloads only when the server reports success.
        startRequestHideAuction(auctionprodct.getAuctionCode(), true);
    }

    @Override
    public void onBidFieldFocused(boolean isPaused, EditText searchinput) {
        // Records the child's pause state, which decides whether cancelUpdateAuctionList keeps the
        // pending codes.
        this.isPaused = isPaused;
    }

    @Override
    public void onFilterByTimeSelected(InsideFavouritesFragment AuctionWatchListFragment, int position, WatchListTimeFilterModel timeModel) {
        cancelUpdateAuctionList();
        // The old codes are dropped so that no detail refresh for the previous filter runs after
        // the new list arrives.
        auctioncodeListToUpdate = new StringBuilder();
        this.currentFilter = timeModel.getValue();
        productListFragment.binding.tv.setText(timeModel.getLabel());
        // A filter entry whose value is null loads with "0".
        if (timeModel.getValue() != null) {
            startRequestProductList(timeModel.getValue());
        } else {
            startRequestProductList("0");
        }

    }

    @Override
    public void onBidNowItemClicked(InsideFavouritesFragment AuctionWatchListFragment, AuctionProductModel auctionprodct , int amount , int pos) {
        // A plain bid and a max bid both go through preBidRequest; only the isMax flag differs.
        preBidRequest(auctionprodct, amount, false, pos);
    }

    @Override
    public void onMaxBidItemClicked(InsideFavouritesFragment AuctionWatchListFragment, AuctionProductModel auctionprodct , int amount , int pos) {
        preBidRequest(auctionprodct, amount, true, pos);
    }

    @Override
    public void onDataUpdateFromApi() {
        isBideSucces = true;
        isBackGround = true;
        // toString never returns null, so only the length test matters. An empty code list sends
        // no request.
        if (auctioncodeListToUpdate.toString() != null && auctioncodeListToUpdate.toString().length()>0)
            startRequestProductListUpdate(auctioncodeListToUpdate.toString());
    }

    public void cancelUpdateAuctionList() {
        // Clears the codes when not paused, or always once detached. For example, paused and
        // attached keeps them, while detached clears them even when paused.
        if (!isPaused || isDetach)
            auctioncodeListToUpdate = new StringBuilder();
    }

    @Override
    public void onLeftButtonClicked() {
        // Stops the calls held in the activity's running-request map; the hide call is the one
        // this class puts there.
        RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reload the list shortly after the hidden item dialog reports a change
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // Waits one second in total with unused half-second ticks, then reloads with the
            // current filter, or "0" when none is set.
            new CountDownTimer(1000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (currentFilter != null) {
                        startRequestProductList(currentFilter);
                    } else {
                        startRequestProductList("0");
                    }
                }
            }.start();
        }
    }

    private void startRequestProductList(String timeFilter) {
        // A fresh map means the rows from this response are the only ones later detail and channel
        // updates can find.
        mProductMap = new LinkedHashMap<String, AuctionProductModel>();
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {

            try {
                Call<WatchListResponseModel> call = RESTClientAPI.getHTTPClient(getActivity())
                        .create(RisingAuctionsAPI.class).getPersonalFavorites(timeFilter);
                // The progress dialog is skipped during a pull-to-refresh, since the swipe spinner
                // already shows activity.
                if(!productListFragment.binding.swiperefresh.isRefreshing()) {
                    getBaseActivity().showProgressDialog();
                }
                mybidFavouritesViewModel.startRequestProductList(getBaseActivity() , call,this);
                // Once detached, the call still runs in the view model but nothing observes its
                // result here.
                if (getViewLifecycleOwner() == null || isDetach)
                return;
                mybidFavouritesViewModel.getWatchListResponseMutableLiveData().observe(getViewLifecycleOwner(),
                        result -> {
                            // Both the progress dialog and the swipe spinner are cleared before
                            // the result is examined, whatever the outcome.
                            getBaseActivity().dismissProgressDialog();
                            productListFragment.binding.swiperefresh.setRefreshing(false);
                            if (timeFilter != null || timeFilter.equals("0")) {
                                currentResponsenew = result.body();
                            }
                            currentResponse = result.body();
                            // Header time is kept so rows without their own server time still have
                            // a clock for countdowns.
                            currentTimeHeader = getCurrentTimeHeader(result.headers());
                            boolean isErrorResponseM3022 = false;
                            // Error M3022 means the favourites list is empty. It shows the empty
                            // text, sets the count to 0 and hides the list.
                            if (currentResponse != null && currentResponse.getError() != null && currentResponse.getError().getCode().equals("M3022")) {
                                isErrorResponseM3022 = true;
                            }

                            if (result.code() == 200) {
                                // Success Response Handling
                                if (isErrorResponseM3022) {
                                    productListFragment.binding.tvError.setText(R.string.fav_list_empty);
                                    productListFragment.binding.tvError.setVisibility(View.VISIBLE);
                                    productListFragment.setCountShowItems(0);
                                } else {
                                    // A body without an error is processed. An error other than
                                    // M1010 goes to handleErrors, and M1010 is passed over without
                                    // a dialog.
                                    if (currentResponse.getError() == null) {
                                        processProductListResponse(currentResponse , timeFilter);
                                    } else {
                                        if (currentResponse.getError() != null) {
                                            if (!currentResponse.getError().getCode().equals("M1010")) {
                                                handleErrors(currentResponse.getError());
                                            }
                                        } else {
                                            getBaseActivity().showServerErrorDialog(MybidFavouritesFragment.this);
                                        }
                                    }
                                }
                                // A successful response with zero favourites also shows the empty
                                // text, even when no error code came back.
                                if (currentResponse.getFavoritesInformations() != null && currentResponse.getFavoritesInformations().size() == 0) {
                                    productListFragment.binding.tvError.setText(R.string.fav_list_empty);
                                    productListFragment.binding.tvError.setVisibility(View.VISIBLE);
                                    productListFragment.setCountShowItems(0);
                                }
                                // Only M3022 hides the list; any other 200 result leaves it
                                // visible.
                                productListFragment.binding.listofmybids.setVisibility(isErrorResponseM3022 ? View.GONE : View.VISIBLE);
                            } else {
                                // Failure Response Handling
                                productListFragment.binding.swiperefresh.setRefreshing(false);
                                // Any non-200 status shows the generic server error dialog.
                                getBaseActivity().showServerErrorDialog(MybidFavouritesFragment.this);
                            }
                        });
            } catch (Exception e) {
                // A failure while building or starting the call only stops the spinner and logs.
                productListFragment.binding.swiperefresh.setRefreshing(false);
                Log.e("MyBidFavouritesFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        } else {
            productListFragment.binding.swiperefresh.setRefreshing(false);
            // Offline, no request is sent; the spinner stops and the no-connection dialog opens.
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    private void processProductListResponse(WatchListResponseModel currentResponse , String timeFilter) {
        // The channel list is rebuilt per response, so channels from an earlier load are not kept
        // in it.
        pubNubChannels = new ArrayList<>();

        final List<WatchListModel> favoritesInformations = currentResponse.getFavoritesInformations();
        hiddenItemList = currentResponse.getHiddenFavorites();
        currentUserPk = currentResponse.getCurrentUserPk();
        // The child list is refreshed before the new summary rows replace its data.
        productListFragment.reFreshProductList();
        // The hidden-item button shows how many favourites are hidden.
        productListFragment.setHiddenItemButton(hiddenItemList.size());
        final List<ParamsModel> timeModel = currentResponse.getTimeFilter();
        // The code list is rebuilt from this response alone, so only the current favourites are
        // queried for details.
        auctioncodeListToUpdate = new StringBuilder();

        // Publishes the favourites count as text on a static field of the dashboard screen.
        AuctionDashBoardHomeScreen.pernalFavoriteListCount = favoritesInformations.size() + "";

        // First pass: every favourite adds its code to the list, a summary row keyed by link to
        // mProductMap, and its link to the channel names.
        for (WatchListModel favoriteModelobjNew : favoritesInformations) {
            auctioncodeListToUpdate.append(favoriteModelobjNew.getAuctionCode());
            auctioncodeListToUpdate.append(",");
            AuctionProductModel auctionProductModel = new AuctionProductModel();
            auctionProductModel.setName(ProductListHelper.decodeString(favoriteModelobjNew.getName()));
            List<String> imagesList = new ArrayList<>();
            imagesList.add(favoriteModelobjNew.getImage());
            auctionProductModel.setImage(imagesList);
            auctionProductModel.setProductLink(favoriteModelobjNew.getLink());
            auctionProductModel.setAuctionCode(favoriteModelobjNew.getLink());
            auctionProductModel.setBidderName(favoriteModelobjNew.getName());
            auctionProductModel.setBidCount(favoriteModelobjNew.getBidCount());
            auctionProductModel.setStartDate(favoriteModelobjNew.getStartDate());
            auctionProductModel.setEndDate(favoriteModelobjNew.getEndDate());
            auctionProductModel.setSkuId(favoriteModelobjNew.getSku());
            auctionProductModel.setRequiredCode(favoriteModelobjNew.getRequiredCode());
            mProductMap.put(favoriteModelobjNew.getLink(), auctionProductModel);
            // Each favourite's link is used both as the channel name and as the map key, which
            // lets messages find their rows.
            Log.i(toString(), "CHANNEL PUBNUB SUBSCRIBE = " + favoriteModelobjNew.getLink());
            pubNubChannels.add(favoriteModelobjNew.getLink());
        }

        // isConnected is cleared on pause and set again on resume or here. A non-empty response
        // registers the channels while it is clear, and otherwise only rebuilds pubNubChannels.
        if (getActivity() != null) {
            if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                if (!isConnected) {
                    ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, MybidFavouritesFragment.this);
                }
                isConnected = true;
            }
        }

        //set up at top of spinner
        List<WatchListTimeFilterModel> timearray = new ArrayList<>();
        // The response's time filters are copied into spinner models in the same order, keeping
        // each selected flag.
        WatchListTimeFilterModel watchListTimeFilterModel;
        for (ParamsModel timeWatch : timeModel) {
            watchListTimeFilterModel = new WatchListTimeFilterModel();
            watchListTimeFilterModel.setSelected(timeWatch.isSelected());
            watchListTimeFilterModel.setLabel(timeWatch.getLabel());
            watchListTimeFilterModel.setValue(timeWatch.getValue());
            timearray.add(watchListTimeFilterModel);
        }

        // The response must carry at least one time filter, because the first entry is always
        // relabelled as the all-time option.
        timearray.get(0).setLabel(getResources().getString(R.string.bid_history_view_all_time));
        productListFragment.setFilterTimeList(timearray);
        //End set up at top of spinner

        if (auctioncodeListToUpdate != null && auctioncodeListToUpdate.toString().length() > 0) {
            // Removes the trailing comma, so "A1,B2," is sent as "A1,B2".
            auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);
            // The detail request is sent first; the second pass below fills the list with summary
            // data until the details arrive.
            getBaseActivity().showProgressDialog();
            startRequestProductListUpdate(auctioncodeListToUpdate.toString());

            List<AuctionProductModel> products = new ArrayList<>();
            int i = 0;
            //process product list and save to local model
            for (final WatchListModel favoriteModel : favoritesInformations) {

                final AuctionProductModel auctionProductModel = new AuctionProductModel();
                int bidCount = favoriteModel.getBidCount();
                auctionProductModel.setName(favoriteModel.getName());
                List<String> imagesList = new ArrayList<>();
                imagesList.add(favoriteModel.getImage());
                auctionProductModel.setImage(imagesList);
                // No bids shows "$0". Otherwise the current bid gets a dollar sign, so 25 shows as
                // "$25".
                auctionProductModel.setCurrentPrice((bidCount == 0) ? "$0" : ("$" + favoriteModel.getCurrentBid()));
                auctionProductModel.setRetPrice(favoriteModel.getBestBidAmount() + "");
                auctionProductModel.setSaving("");
                auctionProductModel.setSkuId(favoriteModel.getSku());
                auctionProductModel.setVideoUrl(favoriteModel.getVideo());
                auctionProductModel.setQuantity(0);
                auctionProductModel.setRequiredCode(favoriteModel.getRequiredCode());
                auctionProductModel.setBidderName("");
                auctionProductModel.setLink(favoriteModel.getLink());
                auctionProductModel.setBidCount(favoriteModel.getBidCount());
                auctionProductModel.setStartDate(favoriteModel.getStartDate());
                auctionProductModel.setEndDate(favoriteModel.getEndDate());
                auctionProductModel.setItemStatusImageResource(R.drawable.ic_sold);
                auctionProductModel.setAuctionCode(favoriteModel.getAuctionCode());
                auctionProductModel.setYourBid(favoriteModel.getYourBid() + "");
                auctionProductModel.setCurrentServerTime(favoriteModel.getCurrentServerTime());
                // A row's own server time wins over the header time, and 0 or less falls back to
                // the header time. Each row resets the child's clock, so the last row's value
                // stays.
                if (favoriteModel.getCurrentServerTime() > 0) {
                    this.productListFragment.setCurrentTime(favoriteModel.getCurrentServerTime());
                } else {
                    this.productListFragment.setCurrentTime(currentTimeHeader);
                }


                // The position recorded here is what channel updates and the retry dialog use to
                // find this row in the adapter.
                auctionProductModel.setItemPosition(i);
                products.add(auctionProductModel);
                i++;
            }

            //set to productListModel model
            this.productListModel.setProducts(products);

            //Set Data on list
            if (productListFragment.products.isEmpty()) {
                //first time
                productListFragment.setProductList(this.productListModel);
            } else {
                // The first load sets the list outright. Later loads refresh and replace it unless
                // a bid field is focused.
                if (!isFieldFocused) {
                    productListFragment.reFreshProductList();
                    productListFragment.updateData(productListModel);
                }
            }
            // The visible count equals the number of favourites in this response.
            productListFragment.setCountShowItems(this.productListModel.getProducts().size());

        }
    }

    private void startRequestHideAuction(String auctionCode, final boolean isHide) {
        // Offline, nothing is sent and no dialog is shown.
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            getBaseActivity().showProgressDialog();
            ShowHideAuctionRequestModel hideAuctionRequestModel = new ShowHideAuctionRequestModel();
            hideAuctionRequestModel.setHide(isHide);
            hideAuctionRequestModel.setAuctionCode(auctionCode);
            try {
                Call<ShowHideAuctionResponseModel> call = RESTClientAPI.getHTTPClient(getActivity())
                        .create(RisingAuctionsAPI.class).hideShowFavoriteItem(hideAuctionRequestModel);
                // The call is put in the running-request map that onLeftButtonClicked hands to
                // RESTClientAPI.stopRequest before it starts.
                getBaseActivity().getCurrentRunningRequest().put("hideAuctionAPI", call);
                // The view model runs the call; the observer below handles its result unless the
                // fragment has detached.
                mybidFavouritesViewModel.startShowHideAuctionResponse(getBaseActivity(), call, this);
                if (isDetach)
                    return;
                mybidFavouritesViewModel.getShowHideAuctionResponseMutableLiveData().observe(getViewLifecycleOwner(), result -> {
                            getBaseActivity().dismissProgressDialog();
                            // The header time is refreshed from every hide response, whatever its
                            // status.
                            currentTimeHeader = getCurrentTimeHeader(result.headers());

                            if (result.code() == 200) {
                                // Success Response Handling
                                ShowHideAuctionResponseModel resp = result.body();
                                // Pending detail codes are dropped before the reload, because the
                                // reload rebuilds them.
                                auctioncodeListToUpdate = new StringBuilder();
                                // Reloads only when the message matches this exact text (ignoring
                                // case). Any other 200 reply leaves the list as it is.
                                if (resp.getMessage().equalsIgnoreCase("success hide FavoritesDetails")) {
                                    if (currentFilter != null) {
                                        startRequestProductList(currentFilter);
                                    } else {
                                        startRequestProductList("0");
                                    }
                                }
                            }

                        }
                );
            } catch (Exception e) {
                Log.e("MyBidFavouritesFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        }
    }

    /**
     * Sends the comma-joined codes to the detail endpoint. Its reply is what turns summary rows
     * into full rows with prices, bids and end dates.
     */
    private void startRequestProductListUpdate(String auctioncodeList) {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            try {
                Call<ProductListResponseModel> call = RESTClientAPI.getHTTPClient(getActivity())
                        .create(RisingAuctionsAPI.class).getAuctionProductListUpdate(auctioncodeList);
                mybidFavouritesViewModel.startProductListResponse(getBaseActivity(), call,this);
                // Once detached, the call runs but no observer is added.
                if (isDetach) {
                   return;
                }
                mybidFavouritesViewModel.getProductListResponseMutableLiveData().observe(getViewLifecycleOwner(),
                        result -> {
                            currentTimeHeader = getCurrentTimeHeader(result.headers());
                            // The progress dialog stays up while a bid field is focused, matching
                            // the skipped list update below.
                            if (!isDetach && !isFieldFocused) {
                                getBaseActivity().dismissProgressDialog();
                            }
                            if (result.code() == 200) {
                                // Success Response Handling
                                final ProductListResponseModel resp = result.body();
                                if (resp.getError() == null) {
                                    // A response is stored and applied only while attached and
                                    // with no bid field focused; otherwise it is discarded.
                                    if (resp.getProductListInformation() != null && !isDetach && !isFieldFocused) {
                                        productListResponseModel = resp;
                                        updateListData();
                                    }
                                } else {
                                    if (resp.getError() != null) {
                                        // An error body is shown through handleErrors. A non-200
                                        // status is passed over without any dialog.
                                        handleErrors(resp.getError());
                                    } else {
                                        getBaseActivity().showServerErrorDialog(this);
                                    }
                                }

                            }

                        }
                );
            } catch (Exception e) {
                Log.e("MyBidFavouritesFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        }
    }

    /**
     * Merges productListResponseModel into the rows and pushes them to the child list. It runs
     * after each detail response and after multi-auction channel messages, so it must tolerate a
     * null response and an empty product list.
     */
    public void updateListData() {

        List<ProductModel> auctionList = null;
        if (productListResponseModel != null) {
            // A response without product information leaves the list empty, which still replaces
            // the child's rows below.
            ProductListInformationModel tempProductListInformationModel = productListResponseModel.getProductListInformation();
            if (tempProductListInformationModel != null) {
                auctionList = tempProductListInformationModel.getProducts();
            }



            List<AuctionProductModel> auctionProductModelList = new ArrayList<>();
            if (auctionList != null) {
                int i = 0;
                for (final ProductModel productModelTemp : auctionList) {

                    // Clears the watch-list flag on the watch-list fragment class for every
                    // product handled here.
                    InsideWatchProductlistFragment.iswhishList = false;
                    final ProductInfoModel productInfoModel = productModelTemp.getProductInfo();
                    PriceModel priceModel = productInfoModel.getPrice();
                    final int offerCount = productInfoModel.getAuction().getCount();
                    // Reuses the summary row stored for this auction code so later channel
                    // messages update the same object. A code not in the map gets a new row, which
                    // channel lookups cannot find.
                    final AuctionProductModel auctionProductModel =  mProductMap.get(productInfoModel.getAuctionCode()) !=null?
                    mProductMap.get(productInfoModel.getAuctionCode()) : new AuctionProductModel();

                    auctionProductModel.setName(productInfoModel.getName());
                    // The auction's current bid gets a dollar sign, so 40 is shown as "$40".
                    auctionProductModel.setCurrentPrice(("$") + productInfoModel.getAuction().getCurrentBid());
                    auctionProductModel.setRetPrice(priceModel.getOriginal());
                    auctionProductModel.setSaving(priceModel.getSale().getSavedPercentage());
                    auctionProductModel.setSkuId(productInfoModel.getSku());
                    auctionProductModel.setVideoUrl(productInfoModel.getVideo());
                    auctionProductModel.setQuantity(productInfoModel.getQty());
                    auctionProductModel.setYourBid(productInfoModel.getAuction().getYourBid()+"");

                    // The price's current value must be whole digits once "$" is removed: "$42"
                    // parses to 42. A value such as "$42.50" throws here and ends the whole
                    // update.
                    int currentBidint = Integer.parseInt(priceModel.getCurrent().replace("$", ""));
                    auctionProductModel.setCurrentBid(productInfoModel.getAuction().getCurrentBid());


                    // Overridden further down by the auction's count, so the count is the
                    // bid-count value the row ends with.
                    auctionProductModel.setBidCount(productInfoModel.getAuction().getBidCount());
                    auctionProductModel.setBestBidCustomer(productInfoModel.getAuction().getBestBidCustomer());
                    // The max bid starts as the auction's max bid amount and is replaced by the
                    // autobid value when the current user is the autobidder or the auction's key
                    // holder.
                    auctionProductModel.setMaxBid(productInfoModel.getAuction().getMaxbidAmount()+"");


                    auctionProductModel.setRequiredCode(productInfoModel.getRequiredCode());
                    auctionProductModel.setBidderName(productInfoModel.getAuction().getName());
                    auctionProductModel.setBidCount(productInfoModel.getAuction().getCount());
                    auctionProductModel.setStartDate(productInfoModel.getAuction().getStartDate());
                    auctionProductModel.setEndDate(productInfoModel.getAuction().getEndDate());
                    auctionProductModel.setItemStatusImageResource(R.drawable.ic_sold);
                    auctionProductModel.setAuctionCode(productInfoModel.getAuctionCode());
                    auctionProductModel.setCurrentServerTime(productInfoModel.getCurrentServerTime());
                    auctionProductModel.setOutbid(productInfoModel.getAuction().isOutBid());
                    auctionProductModel.setLSP(productInfoModel.isLSP());
                    auctionProductModel.setIncrementAmount(productInfoModel.getAuction().getIncrementAmount());
                    auctionProductModel.setStartPrice(productInfoModel.getAuction().getStartPrice());
                    auctionProductModel.setImage(productInfoModel.getImages());
                    auctionProductModel.setCustomer(productInfoModel.getAuction().getPk());
                    String customerNumfromprefrence = LocalStorage.getCustomerNumber();

                    // The row is flagged as highest bidder only when the best bidder equals the
                    // stored customer number; a null best bidder leaves it false.
                    if(productInfoModel.getAuction().getBestBidCustomer() != null && productInfoModel.getAuction().getBestBidCustomer().equals(customerNumfromprefrence)) {
                        auctionProductModel.setHighestBidder(true);
                    }else{
                        auctionProductModel.setHighestBidder(false);
                    }

                    // currentUserPk must already be set by processProductListResponse, since a
                    // null key throws here.
                    if (currentUserPk.equalsIgnoreCase(productInfoModel.getAuction().getAutobidPk())
                            || productInfoModel.getAuction().getPk().equals(currentUserPk)) {
                        auctionProductModel.setMaxBid(productInfoModel.getAuction().getAutoBid());
                    }
                    if (productModelTemp.getProductInfo().getBidHistory() != null) {
                        for (BidHistoryModel bidHistoryModel : productModelTemp.getProductInfo().getBidHistory()) {
                        }
                    }

                    // Same clock rule as the summary rows: the row's server time when positive,
                    // otherwise the header time, and the last row's value stays.
                    if (productInfoModel.getCurrentServerTime() > 0) {
                        this.productListFragment.setCurrentTime(productInfoModel.getCurrentServerTime());
                    } else {
                        this.productListFragment.setCurrentTime(currentTimeHeader);
                    }

                    // Positions follow the order of the detail response and are used by channel
                    // updates to locate rows in the adapter.
                    auctionProductModel.setItemPosition(i);
                    auctionProductModelList.add(auctionProductModel);
                    i++;
                }
            }

            //set to productListModel model
            this.productListModel.setProducts(auctionProductModelList);

            //Set Data on list
            if (productListFragment.products.isEmpty()) {
                //first time
                productListFragment.setProductList(this.productListModel);
            } else {
                // While a bid field is focused, the rebuilt rows are kept in productListModel but
                // not pushed to the list.
                if (!isFieldFocused) {
                    productListFragment.reFreshProductList();
                    productListFragment.updateData(productListModel);
                }
            }
            // The count shown follows the number of products in the detail response.
            productListFragment.setCountShowItems(this.productListModel.getProducts().size());
        }
    }

    @Override
    public void onItemTimerExpired(int position, AuctionProductModel auctionProductModel) {
        if (getBaseActivity() != null) {
            if (NetworkManager.isInternetAvailable(getBaseActivity())) {
                callWinnerUpdate(auctionProductModel,position);
            } else {
                if (getBaseActivity() != null) {
                    getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
                        @Override
                        public void onRightButtonClicked() {
                            Log.d("" , "");
                        }

                        @Override
                        public void onLeftButtonClicked() {
                            // The retry is recursive, so a user still offline gets the same dialog
                            // again.
                            onItemTimerExpired(position,auctionProductModel);
                        }

                        @Override
                        public void onDismissDialog() {
                            Log.d("" , "");
                        }

                        @Override
                        public void onCloseButtonClicked() {
                            Log.d("" , "");
                        }
                    });
                }
            }
        }
    }

    /**
     * Asks the server for the winner of one auction and writes the result into the matching
     * adapter row. The loops assume the child's products list and the adapter data share indexes.
     */
    private void callWinnerUpdate(AuctionProductModel auctionProductModel, int pos) {
        String auctionCode = auctionProductModel.getAuctionCode();
        RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
        try {
            Call<PubnubBidModelNew> getUpdatedWinnerAuction = risingAuctionsAPI.getUpdatedWinner(auctionCode);
            mybidFavouritesViewModel.getUpdatedWinner( getBaseActivity() , getUpdatedWinnerAuction , this);
            // The observer is added only when a view lifecycle owner is returned.
            if (getViewLifecycleOwner() != null) {
                mybidFavouritesViewModel.getUpdatedWinnerResponse().observe(getViewLifecycleOwner(), new Observer<Response<PubnubBidModelNew>>() {
                    @Override
                    public void onChanged(Response<PubnubBidModelNew> result) {
                        if (isDetach) {
                            return;
                        }
                        PubnubBidModelNew winnerUpdateResponse = result.body();
                        // An empty body is passed over, and a non-200 reply does nothing beyond
                        // that.
                        if (winnerUpdateResponse != null) {
                            try {
                                if (result.code() == 200) {
                                    getBaseActivity().dismissProgressDialog();
                                    if (productListFragment.mAdapter != null) {

                                        // Without an error, the row matching the winner's auction
                                        // code gets the final bid count, price, winner name and
                                        // customer, and is marked closed.
                                        if (winnerUpdateResponse.getError() == null) {
                                            List<AuctionProductModel> auctionProductModels = productListFragment.products;
                                            for (int i = 0; i < auctionProductModels.size(); i++) {
                                                if (auctionProductModels.get(i).getAuctionCode().equals(winnerUpdateResponse.getAuctioncode())) {
                                                    AuctionProductModel auctionProductModel1 =  productListFragment.mAdapter.getmData().get(i);
                                                    auctionProductModel1.setBidCount(winnerUpdateResponse.getTotalBids());
                                                    auctionProductModel1.setCurrentPrice("$"+winnerUpdateResponse.getAmount());
                                                    auctionProductModel1.setBidderName(winnerUpdateResponse.getCustomerName());
                                                    auctionProductModel1.setCustomer(winnerUpdateResponse.getCustomer());
                                                    auctionProductModel1.setWinnerUpdate(true);
                                                    auctionProductModel1.setBidSuccess(true);
                                                    auctionProductModel1.setStatus("CLOSED");

                                                    // Passing the row as the payload asks the adapter
                                                    // for a partial rebind of just that item.
                                                    productListFragment.mAdapter.notifyItemChanged(i,auctionProductModel1);
                                                    // Only the first row with a matching code is
                                                    // updated.
                                                    break;
                                                }
                                            }
                                        } else {
                                            // With an error in the body, the row whose timer
                                            // expired is matched by its own code and only marked
                                            // closed.
                                            List<AuctionProductModel> auctionProductModels = productListFragment.products;
                                            for (int i = 0; i < auctionProductModels.size(); i++) {
                                                if (auctionProductModels.get(i).getAuctionCode().equals(auctionProductModel.getAuctionCode())) {
                                                    AuctionProductModel auctionProductModel1 =  productListFragment.mAdapter.getmData().get(i);
                                                    auctionProductModel1.setStatus("CLOSED");
                                                    productListFragment.mAdapter.notifyItemChanged(i,auctionProductModel1);

                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                // An exception while updating rows is logged, and the list keeps
                                // its earlier state.
                                Log.e("MyBidFavouritesFragment ", "Winner update failed " + e.getMessage());
                            }
                        }
                    }
                });


            }
        } catch (Exception e) {
            // A failure while building or starting the request is only logged.
            Log.e("RA DashBoard " , "Something went wrong!Try Again Later... " +e.getMessage());

        }

    }

    @Override
    public void onProductItemClicked(int pos, AuctionProductModel auctionprodct) {
        Bundle bundMoreMenu = new Bundle();
        //here back from product to related product list
        Fragment mFragment = new Productdetailfragmentnew();
        bundMoreMenu.putString("ProductDetailPageData", auctionprodct.getAuctionCode());
        bundMoreMenu.putString("ProductListPageDataTitle", getResources().getString(R.string.manage_auctions_title_page));
        bundMoreMenu.putInt("productListPageDataMode", 10);
        mFragment.setArguments(bundMoreMenu);
        pushingNewFragment(mFragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onPubNubMessageReceived(JsonElement jsonElement) {
        // Messages may arrive while the fragment has no view; those are dropped before any work.
        Log.i(toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + jsonElement);
        if (getView() == null)
            return;
        // The work is posted to the UI thread because it changes adapter rows and list views.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isDetach) return;
                // Update the UI with the new data from pubnub

                AuctionPubNubModelNew auctionModelNew = isConvertMessageJsonToMode(jsonElement);
                // A message with more than one auction is merged into the stored detail response
                // and the list is rebuilt. A single auction, or no stored response, patches just
                // the one row.
                if (productListResponseModel != null && auctionModelNew != null && auctionModelNew.getAuction().size() > 1) {
                    productListResponseModel = isPubNubAuctionProductUpdated(productListResponseModel, jsonElement);
                    updateListData();

                } else {
                    try {
                        // Looks the row up by the message's _id. An unknown id gives null, and the
                        // catch below then drops the message.
                        final AuctionProductModel productTemp = mProductMap.get(auctionModelNew.getAuction().get(0).get_id());

                        // A row without an auction code takes the message's id, so later position
                        // checks can compare codes.
                        if(productTemp.getAuctionCode() == null || !(productTemp.getAuctionCode().length()>0)) {
                            productTemp.setAuctionCode(auctionModelNew.getAuction().get(0).get_id());
                        }
                        productTemp.setStatus(auctionModelNew.getAuction().get(0).getStatus());
                        productTemp.setBidderName(auctionModelNew.getAuction().get(0).getBestBid().getCustomerName());
                        productTemp.setBidCount(auctionModelNew.getAuction().get(0).getBidsCount());
                        productTemp.setCustomer(auctionModelNew.getAuction().get(0).getBestBid().getCustomer());
                        productTemp.setIncrementAmount(auctionModelNew.getAuction().get(0).getIncrementAmount());
                        // The suggested next bid is best bid plus increment, for example 40 + 5
                        // gives "$45".
                        productTemp.setUserBid("$" + (auctionModelNew.getAuction().get(0).getBestBid().getAmount() + auctionModelNew.getAuction().get(0).getIncrementAmount()));
                        int finalBidCount = auctionModelNew.getAuction().get(0).getBidsCount();
                        String prevPrice = auctionModelNew.getAuction().get(0).getBestBid().getAmount()+"";
                        boolean isMax  = false;
                        // A best-bid amount whose text already holds "$" is shown as is; a plain
                        // number gets "$" added, so 30 shows "$30". A bid count of 0 shows "$0"
                        // either way.
                        if(prevPrice.contains("$"))
                        {
                            isMax = true;
                        }

                        if(isMax == true)
                        {
                            productTemp.setCurrentPrice(finalBidCount != 0 ? (auctionModelNew.getAuction().get(0).getBestBid().getAmount()+""):"$0");

                        }
                        else
                        {
                            productTemp.setCurrentPrice(finalBidCount != 0 ? ("$" + auctionModelNew.getAuction().get(0).getBestBid().getAmount()):"$0");

                        }

                        // The stored position must still point at this auction in the adapter
                        // data. The code comparisons below make sure it does before anything is
                        // changed.
                        int listPosition = productTemp.getItemPosition();
                        List<AuctionProductModel> currentList = productListFragment.mAdapter.getmData();
                        String bestbidCustomerNumber = LocalStorage.getCustomerNumber();
                        // When the stored customer is the best bidder, your-bid becomes the best
                        // amount. Otherwise the value already in the adapter row is kept when
                        // codes match.
                        if (bestbidCustomerNumber.equalsIgnoreCase(auctionModelNew.getAuction().get(0).getBestBid().getCustomer())) {
                            if(prevPrice.contains("$")) {

                                productTemp.setYourBid(( auctionModelNew.getAuction().get(0).getBestBid().getAmount()+""));
                            }
                            else
                            {
                                productTemp.setYourBid(( auctionModelNew.getAuction().get(0).getBestBid().getAmount()+""));
                            }
                        }
                        else {
                            if (currentList.size() > 0 && currentList.get(listPosition).getAuctionCode().equalsIgnoreCase(productTemp.getAuctionCode())) {
                                productTemp.setYourBid(currentList.get(listPosition).getYourBid());
                            }
                        }




                        // The row is pushed only when the adapter still holds this auction at that
                        // position. An empty adapter list throws here and the message is dropped.
                        if (currentList.get(listPosition).getAuctionCode().equalsIgnoreCase(productTemp.getAuctionCode())) {

                            productTemp.setBidSuccess(true);
                            // A start date missing from the patched row is copied from the
                            // adapter's row so the countdown keeps its range.
                            if(!(productTemp.getStartDate()!=null && productTemp.getStartDate().length()>0)) {
                                productTemp.setStartDate(currentList.get(listPosition).getStartDate());
                            }


                            // The adapter updates only this favourite's row instead of rebuilding
                            // the whole list.
                            productListFragment.mAdapter.updateItemProductFav(productTemp);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        if (getActivity() != null) {
           // When pause has emptied the list, it is refilled from the map keys, which are the
           // favourite links. Before the first response the list is null, so nothing is
           // subscribed.
           if (pubNubChannels != null && pubNubChannels.isEmpty() && mProductMap != null) {
               pubNubChannels.addAll(mProductMap.keySet());
           }
           if(pubNubChannels != null && !pubNubChannels.isEmpty()) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, MybidFavouritesFragment.this);
            // Registration on resume always happens when there are channels, so
            // processProductListResponse will not register them a second time.
            isConnected = true;
           }
        }

        // A message stored while the screen was away is applied once and then cleared so it is not
        // applied again.
        JsonElement jsonElement = Constants.pubnubMessage;
        if (jsonElement!=null){
            onPubNubMessageReceived(jsonElement);
            Constants.pubnubMessage = null;
        }

        // When hosted inside the auction dashboard, the parent re-binds its search listener on
        // each resume.
        if (getParentFragment() != null && getParentFragment() instanceof DashboardAuctionHomeFragment) {
            ((DashboardAuctionHomeFragment) getParentFragment()).setSearchListner();
        }
        super.onResume();
    }

    @Override
    public void onDetach() {
        // Setting the flag first makes the cancel below clear the pending codes even while paused.
        isDetach = true;
        cancelUpdateAuctionList();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            // Channels are unsubscribed and the list emptied when the view goes. Later callbacks
            // then find no channels to drop.
            if(pubNubChannels != null && !pubNubChannels.isEmpty()) {
                ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
                pubNubChannels.clear();
            }
        }
    }

    @Override
    public void onPause() {
        // Because isPaused is set first, the cancel below keeps the pending codes while still
        // attached.
        isPaused = true;
        cancelUpdateAuctionList();
        if (getActivity() != null) {
            // Unsubscribes and empties the channel list on pause. onResume refills it from the
            // loaded rows and re-registers.
            if(pubNubChannels != null && !pubNubChannels.isEmpty()) {
                ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
                pubNubChannels.clear();
                isConnected = false;
            }
        }
        super.onPause();
    }

    private void preBidRequest(AuctionProductModel auctionprodct, int amount, boolean isMax, int pos) {

        //If Canadian User can't bid on LSG products
        if (auctionprodct.isLSP() && LocalStorage.iscanadauser()) {
            showCustomError(getString(R.string.error_msg_lsg),true);
        } else {
            // An amount of 0 is ignored without any message.
            if (amount == 0) {
                return;
            } else {
                // Row and position are kept so the suggested-bid dialog can bid again on the same
                // item.
                this.raAuctionPromodel = auctionprodct;
                this.raPos = pos;
                String prevPrice = "0";
                // The first character, the dollar sign, is dropped: "$25" becomes "25". A null,
                // empty or one-character price counts as 0.
                if (auctionprodct.getCurrentPrice() != null && !auctionprodct.getCurrentPrice().isEmpty() && auctionprodct.getCurrentPrice().length() >= 2)
                    prevPrice = auctionprodct.getCurrentPrice().substring(1);
                // The price must be whole digits after the dollar sign; a non-integer value throws
                // here, outside any catch.
                int prevPrice_int = Integer.parseInt(prevPrice);

                //User can't bid amount that is less than the minimum bid amount notify the user about increment and let the to bid.
                if (amount <= prevPrice_int && (auctionprodct.getBidCount() != 0 || amount < prevPrice_int)) {
                    // The row's success state is cleared before the retry dialog opens.
                    productListFragment.mAdapter.updateBidSuccess(pos, false);
                    // The hint is 1 with no bids and price+1 otherwise, for example 26 for a price
                    // of 25.
                    int maxPriceHint = 1;
                    if (auctionprodct.getBidCount() > 0)
                        maxPriceHint = Integer.parseInt(prevPrice) + 1;

                    String desc = "Please enter at least $" + maxPriceHint + " to bid.";
                    // Bidding exactly the current price changes the text to the someone-else-bid
                    // message. Its "$1" later makes the retry dialog prefill hint+1, for example
                    // 27.
                    if (amount == Integer.parseInt(prevPrice)) {
                        desc = "Oops! Someone else has bid this amount. Please raise your bid by at least $1 for your bid to be accepted";
                    }
                    showInputBidDialog(auctionprodct, maxPriceHint, getResources().getString(R.string.try_again_text), desc, isMax, "");
                } else {
                    startRequestBidNow(auctionprodct, amount, isMax, pos);
                }
            }

        }


    }

    /**
     * Sends a plain bid or a max bid for one row. On success it refreshes every row through the
     * detail request; on failure it resets the row's bid state and shows an error.
     */
    public void startRequestBidNow(AuctionProductModel auctionProductModel, int amount, boolean isMax, int pos) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            String sku = auctionProductModel.getSkuId();
            // The customer number and name come from stored preferences. Both must be present,
            // because the isEmpty checks below throw on null.
            String customerNumber = Preferences.getPreferences().getString("customerNo", null);
            String customerName = Preferences.getPreferences().getString("LoggedInUserNameData", null);
            BidNowRequestModel bidNowRequestModel = new BidNowRequestModel();
            // A plain bid sends the bid price with a max amount of 0. A max bid sends only the max
            // amount.
            if (!isMax) {
                bidNowRequestModel.setAuctionCode(auctionProductModel.getAuctionCode());
                bidNowRequestModel.setBidPrice(amount);
                bidNowRequestModel.setStockcode(sku);
                bidNowRequestModel.setMaxBidAmount(0);
                bidNowRequestModel.setCustomer(customerNumber);
                bidNowRequestModel.setCustomerName(customerName);
                bidNowRequestModel.setMaxBid(false);
            } else {
                bidNowRequestModel.setAuctionCode(auctionProductModel.getAuctionCode());
                bidNowRequestModel.setCustomer(customerNumber);
                bidNowRequestModel.setCustomerName(customerName);
                bidNowRequestModel.setMaxBid(true);
                bidNowRequestModel.setStockcode(sku);
                bidNowRequestModel.setMaxBidAmount(amount);
            }

            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // Empty codes, names or numbers are only reported as non-fatal errors; the request is
            // still sent with them.
            if (auctionProductModel.getAuctionCode().isEmpty()) {
                crashlytics.setCustomKey("Page", "MyBid Fav");
                crashlytics.recordException(new Exception("RA auction code empty"));
            }
            if (customerName.isEmpty()) {
                crashlytics.setCustomKey("Page", "MyBid Fav");
                crashlytics.recordException(new Exception("RA cust name empty"));
            }
            if (customerNumber.isEmpty()) {
                crashlytics.setCustomKey("Page", "MyBid Fav");
                crashlytics.recordException(new Exception("RA cust No. empty"));
            }

            try {
                RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
                // The endpoint follows the same flag that shaped the request body.
                Call<BidNowResponseModel> bidNowResponse = isMax ? risingAuctionsAPI.maxBid(bidNowRequestModel) : risingAuctionsAPI.bidNow(bidNowRequestModel);
                mybidFavouritesViewModel.startBidNowResponse(getBaseActivity(), bidNowResponse,this);
                // Once detached, the bid still goes out but its result is not observed here.
                if (isDetach) {
                    return;
                }

                mybidFavouritesViewModel.getBidNowResponseMutableLiveData().observe(getViewLifecycleOwner(),
                        result -> {
                            getBaseActivity().dismissProgressDialog();
                            BidNowResponseModel bidNowResponseModel = result.body();
                            currentTimeHeader = getCurrentTimeHeader(result.headers());
                            if (result.code() == 200) {
                                // A 200 reply that carries an error goes to the bid error handler,
                                // which may open a retry dialog.
                                if (bidNowResponseModel.getError() != null) {
                                    handleErrors(bidNowResponseModel, auctionProductModel, isMax);
                                } else {
                                    // Update Adapter modal class
                                    if(pos >0) {
                                        // For a position above 0 that exists in productListModel,
                                        // the row's pending bid text is cleared; position 0 is
                                        // left as it is.
                                        if (productListModel != null && productListModel.getProducts() != null && productListModel.getProducts().size() > pos) {
                                            List<AuctionProductModel> auctionProductModelList = new ArrayList<>();

                                            if (!productListModel.getProducts().isEmpty()) {
                                                productListModel.getProducts().get(pos).setUserBid("");

                                                auctionProductModelList.addAll(productListModel.getProducts());
                                            }
                                        }
                                    }
                                    // After a successful bid, every favourite is refreshed with
                                    // the current code list instead of waiting for a channel
                                    // message.
                                    startRequestProductListUpdate(auctioncodeListToUpdate.toString());
                                }
                            } else {
                                // A non-200 status resets the row's bid state and shows the server
                                // error dialog.
                                productListFragment.mAdapter.updateBidSuccess(pos, false);
                                getBaseActivity().showServerErrorDialog(MybidFavouritesFragment.this);
                            }
                        }
                );
            } catch (Exception e) {
                // A failure while building the call also resets the row, so it does not stay in a
                // pending state.
                productListFragment.mAdapter.updateBidSuccess(pos, false);
                Log.e("MyBidFavouritesFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        } else {
            // Offline, the row is reset and no request is sent.
            productListFragment.mAdapter.updateBidSuccess(pos, false);
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    public void handleErrors(ErrorModel error) {
        // Codes are compared ignoring case: M1005 gives the generic server dialog, M1013 asks the
        // user to log in again, and any other code shows the server's own message.
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(error.getMessage());
        } else if (error.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup(error.getMessage());
        } else {
            getBaseActivity().showServerErrorDialog(this, error.getMessage(), false);
        }
    }

    /**
     * Turns a bid error into the right dialog. Codes M1005 and M1013 act as in the plain handler.
     * Otherwise a suggested bid is worked out and either a warning, the suggested-bid dialog or
     * the retry input dialog is shown.
     */
    public void handleErrors(BidNowResponseModel bidNowResponseModel, AuctionProductModel auctionProductModel, boolean isMax) {
        try {
            if (bidNowResponseModel.getError().getCode().equalsIgnoreCase("M1005")) {
                getBaseActivity().showServerErrorDialog(null);
            } else if (bidNowResponseModel.getError().getCode().equalsIgnoreCase("M1013")) {
                showReLoginErrorPopup(bidNowResponseModel.getError().getMessage());
            } else {
                String prevPrice = "0";
                // Same price parsing as preBidRequest, but a null price throws here. The catch
                // below then shows the generic server dialog.
                if (!auctionProductModel.getCurrentPrice().isEmpty() && auctionProductModel.getCurrentPrice().length() >= 2)
                    prevPrice = auctionProductModel.getCurrentPrice().substring(1);
                int prevPrice_int = Integer.parseInt(prevPrice);

                // The suggested bid is current price plus increment, for example "$30" with an
                // increment of 5 gives 35.
                maxBidValue = prevPrice_int + auctionProductModel.getIncrementAmount();
                String message = bidNowResponseModel.getError().getMessage();
                String userBid =   auctionProductModel.getUserBid();
                // M3013 shows the outbid warning and puts the user's pending bid back into the
                // row's your-bid field.
                if (bidNowResponseModel.getError().getCode().equals("M3013")) {
                    String outbidWarning = getString(R.string.watch_list_outbid_warning);
                    getBaseActivity().showServerErrorDialog(null, outbidWarning,true);
                    auctionProductModel.setYourBid(userBid);
                }
                else if (bidNowResponseModel.getError().getCode().equalsIgnoreCase("5")) {

                    // Codes "5" and "3" open the suggested-bid dialog. requireActivity throws when
                    // detached, and that falls to the catch below.
                    showDialogRAMAXError(requireActivity(), bidNowResponseModel.getError());

                } else if (bidNowResponseModel.getError().getCode().equalsIgnoreCase("3")) {
                    showDialogRAMAXError(requireActivity(), bidNowResponseModel.getError());
                }
                else {
                    if (bidNowResponseModel.getError().getCode().equals("M3020")) {
                        // For M3020 the loop keeps the last number in the message, so "must be
                        // between 10 and 48" with an increment of 5 gives 53.
                        final Pattern pattern = Pattern.compile("-?\\d+");
                        final Matcher matcher = pattern.matcher(message);
                        while (matcher.find()) {
                            int input = Integer.parseInt(matcher.group());
                            maxBidValue = input + auctionProductModel.getIncrementAmount();
                        }
                    }
                    // Every other code opens the retry dialog with the server message. The code is
                    // passed along so the dialog can hide its input for message-only codes.
                    showInputBidDialog(auctionProductModel, maxBidValue, getResources().getString(R.string.try_again_text), message, isMax, bidNowResponseModel.getError().getCode());
                }
            }
        } catch (Exception e) {
            // Any failure in the steps above ends in the generic server dialog, as long as the
            // activity is still present.
            Log.e("MyBidFavouritesFragment ", "Bid error handling failed " + e.getMessage());
            if (getBaseActivity() != null) {
                getBaseActivity().showServerErrorDialog(this);
            }
        }
    }

    /**
     * Shows the server's error title with four suggested amounts. Each button bids again on
     * raAuctionPromodel at raPos, so those fields must have been set by an earlier attempt.
     */
    public void showDialogRAMAXError(Activity activity, ErrorModel errorModel) {
        final Dialog dialog = new Dialog(activity, R.style.custom_style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.ra_maxbid_error_dialog);
        // Full width, content height, a 50% dim behind and a transparent window background, so
        // only the layout's own card is drawn.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.5f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView cancel = (ImageView) dialog.findViewById(R.id.img_close);
        TextView title = (TextView) dialog.findViewById(R.id.txt_title);
        TextView placeMaxText = (TextView) dialog.findViewById(R.id.txt_place_max);

        AppCompatButton btnBid1 = (AppCompatButton) dialog.findViewById(R.id.bid_1);
        AppCompatButton bnBid2 = (AppCompatButton) dialog.findViewById(R.id.bid2);
        AppCompatButton btnMaxbid1 = (AppCompatButton) dialog.findViewById(R.id.maxbid1);
        AppCompatButton btnMaxbid2 = (AppCompatButton) dialog.findViewById(R.id.maxbid2);
        TextView txt_current_price = (TextView) dialog.findViewById(R.id.txt_currentbid);


        // With a null error model the dialog keeps the layout's default texts.
        if (errorModel != null) {
            title.setText(errorModel.getMessage());


            // Without bid data, all four suggestion buttons and the max-bid prompt are hidden,
            // leaving only the title and close button.
            if (errorModel.getBidData() != null) {

                btnBid1.setText("BID $" + errorModel.getBidData().getBid1());
                bnBid2.setText("BID $" + errorModel.getBidData().getBid2());
                btnMaxbid1.setText("MAX BID $" + errorModel.getBidData().getMaxBid1());
                btnMaxbid2.setText("MAX BID $" + errorModel.getBidData().getMaxBid2());
                txt_current_price.setText("Current Bid :" + "$" + errorModel.getCurrentBid());

            } else {
                btnBid1.setVisibility(View.GONE);
                bnBid2.setVisibility(View.GONE);
                btnMaxbid1.setVisibility(View.GONE);
                btnMaxbid2.setVisibility(View.GONE);
                placeMaxText.setVisibility(View.GONE);

            }

        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnBid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // The first two buttons send plain bids and the other two send max bids. Each value
               // must be a whole-number string for parseInt.
               startRequestBidNow(raAuctionPromodel,Integer.parseInt( errorModel.getBidData().getBid1()),false , raPos);
                dialog.dismiss();
            }
        });
        bnBid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startRequestBidNow(raAuctionPromodel,Integer.parseInt( errorModel.getBidData().getBid2()),false , raPos);
                dialog.dismiss();

            }
        });
        btnMaxbid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startRequestBidNow(raAuctionPromodel,Integer.parseInt( errorModel.getBidData().getMaxBid1()),true , raPos);
                dialog.dismiss();


            }
        });
        btnMaxbid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                startRequestBidNow(raAuctionPromodel,Integer.parseInt( errorModel.getBidData().getMaxBid2()),true , raPos);

                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Opens the retry dialog, prefilling an amount drawn from the message or from maxBidValue.
     * Message-only codes hide the input, and the bid button re-checks the amount and calls
     * startRequestBidNow for the row.
     */
    public void showInputBidDialog(AuctionProductModel auctionProductModel, int maxBidValue, String initialMessageTitle, String initialMessage, boolean isMax, String errorCode) {
        final Dialog dialog = new Dialog(getBaseActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.input_bid_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        dialog.getWindow().
                setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ImageView cancel = (ImageView) dialog.findViewById(R.id.popup_dialog_bid_close);
        TextView bidNow = (AppTextViewOpensansBold) dialog.findViewById(R.id.bid_now_button);
        TextView title = (TextView) dialog.findViewById(R.id.bid_dialog_title);
        TextView desc = (TextView) dialog.findViewById(R.id.bid_dialog_desc);
        EditText bidAmount = (EditText) dialog.findViewById(R.id.input_bid_field);
        View line = (View) dialog.findViewById(R.id.bid_dialog_divider);

        CardView card_CancelMax = (CardView) dialog.findViewById(R.id.cancel_material);
        CardView card_SaveMax = (CardView) dialog.findViewById(R.id.save_material);
        ConstraintLayout linearLayout = (ConstraintLayout) dialog.findViewById(R.id.btn_layout);

        title.setText(initialMessageTitle);
        desc.setText(initialMessage);
        // The passed amount is the floor that the bid button enforces below.
        int initialBidAmount = maxBidValue;
        // Takes the number in the message. "Please enter at least $41 to bid." gives 41, which
        // becomes the prefilled amount. A message with several numbers uses the passed amount.
        Matcher numMatcher = Pattern.compile("\\d+").matcher(initialMessage);
        String numeric = numMatcher.find() ? numMatcher.group() : "";
        if (numMatcher.find()) {
            numeric = String.valueOf(initialBidAmount);
        }
        title.setText(initialMessageTitle);
        if (numeric.length() > 0) {
            // A single number of exactly 1 is read as "raise by $1", so the prefill is the passed
            // amount plus one: hint 26 gives 27.
            if (Integer.parseInt(numeric) == 1) {
                bidAmount.setText(String.valueOf(initialBidAmount + (Integer.parseInt(numeric))));
            } else {
                // Any other single number is used as is, so "Please enter at least $41 to bid."
                // prefills 41.
                bidAmount.setText(numeric);
            }
        } else {
            // A message with no digits prefills the passed amount and hides the cancel and save
            // cards.
            bidAmount.setText(String.valueOf(initialBidAmount));

            card_CancelMax.setVisibility(View.GONE);
            card_SaveMax.setVisibility(View.GONE);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // These codes make the dialog message-only: the divider, input, bid button and button row
        // are all hidden.
        if (errorCode != null && (errorCode.equals("M3026") || errorCode.equals("M3012") || errorCode.equals("M3013")) || errorCode.equals("4")) {
            line.setVisibility(View.GONE);
            bidAmount.setVisibility(View.GONE);
            bidNow.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        } else {
            bidNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bidValue = bidAmount.getText().toString();
                    // Only whole digits at or above the floor pass; with a floor of 26, "27" is
                    // sent, while "25" or "26.5" only reset the title to the try-again text.
                    if (bidValue.matches("[0-9]+") && bidValue.length() > 0 && (Integer.parseInt(bidValue)) >= initialBidAmount) {
                        dialog.dismiss();

                        // The LSP and Canada rule is checked again, since a bid from this dialog
                        // does not go through preBidRequest.
                        if (auctionProductModel.isLSP() && LocalStorage.iscanadauser()) {
                            showCustomError(getString(R.string.error_msg_lsg), true);
                        } else {
                            raAuctionPromodel = auctionProductModel;
                            // A retry from this dialog reports the row's own position to
                            // startRequestBidNow.
                            raPos = auctionProductModel.getItemPosition();
                            startRequestBidNow(auctionProductModel, Integer.parseInt(bidValue), isMax, raPos);
                        }
                    } else {
                        title.setText(R.string.try_again_text);
                    }
                }
            });
            // The field is disabled, so the bid sent is always the prefilled amount.
            bidAmount.setEnabled(false);
        }
        // The width and height are applied after show(), so the dialog window ends up full width
        // and as tall as its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
    private void pushingNewFragment(Fragment fragment, String tag, boolean allowStateLoss) {
        Fragment tempFragment = getParentFragment();
        // Navigation happens only inside a NavigationFragment parent; under any other parent the
        // detail page is not opened.
        if (tempFragment instanceof NavigationFragment) {
            ((NavigationFragment) tempFragment).pushFragment(fragment, tag, allowStateLoss);
        }
    }
}
