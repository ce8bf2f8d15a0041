/*
 * Shows, in a dialog, the auctions the user has hidden from the watchlist or, in favourites mode,
 * from personal favourites, and lets the user show one item or all of them again. The list is
 * seeded from the response passed in the arguments, then refreshed with live product details and
 * with bid messages arriving on one channel per auction code. Each successful un-hide removes that
 * code from the shared code list and refetches the remaining hidden items, and the dialog closes
 * once none are left or after a show-all. Views, adapter and list state are built once and shared
 * by every callback, and each callback checks isDetach first.
 */
package com.lansanor.agilepro.view.fragments.mybids;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.DividerItemDecoration;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.utils.SpacesItemDecoration;
import com.lansanor.agilepro.view.adapter.mybidwatchlist.AuctionWatchListAdapter;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.fragments.mybids.watchlist.MybidWatchlistFragment;
import com.lansanor.agilepro.view.fragments.mybids.watchlist.MybidWatchlistViewModel;
import com.lansanor.agilepro.view.models.response.mybidfavourites.ShowHideAuctionRequestModel;
import com.lansanor.agilepro.view.models.response.mybidfavourites.ShowHideAuctionResponseModel;
import com.lansanor.agilepro.view.models.response.mybidfavourites.ShowHideAuctionShowAllRequestModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListFragmentModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionPubNubModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PriceModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.WatchListResponseModel;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import okhttp3.Headers;
import retrofit2.Call;
import retrofit2.Response;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the activity's channel-message listener so that onPubNubMessageReceived gets bid
 * updates for every subscribed auction code.
 */
public class AuctionHiddenItemDialogFragment extends DialogFragment implements BaseActivity.PubNubMessageListener {


    /**
     * Request code passed to the target fragment's onActivityResult in onDismiss, so the receiver
     * can match 111 and reload its own list.
     */
    public static final int UPDATE_LIST_REQUEST_CODE = 111;
    /**
     * Argument key for a boolean. When true, the hidden list is read from hidden favourites, and
     * the fetch and show/hide calls use the favourites endpoints.
     */
    public static final String IS_PERSONAL_FAVORITE_DATA = "isPersonal";
    /**
     * Argument key for the serialized WatchListResponseModel whose hidden watchlist or hidden
     * favourites seed the dialog.
     */
    public static final String HIDDEN_ITEM_DATA = "hiddenItemData";
    /**
     * Argument key for the current user's pk. It is compared with each item's best bidder to flag
     * the highest bidder and reveal the max bid, and it is dereferenced while rows are built, so
     * it must be present.
     */
    public static final String USER_PK = "userPK";
    /**
     * Comma-joined auction codes of the listed items. It is built with a trailing comma that is
     * cut off before sending, e.g. codes A and B give "A,B," and then "A,B".
     * successResponseHandler rebuilds it without the code just shown.
     */
    private StringBuilder auctioncodeListToUpdate;
    /**
     * Server time in milliseconds, handed to the adapter with every data set. It starts from the
     * "timerheader" argument and is replaced by each response's Date header and by any positive
     * per-product server time.
     */
    private long currentTimeHeader;
    private View rootView;
    private RecyclerView mProductList;
    private AuctionWatchListAdapter mAdapter;
    /**
     * The single list instance given to the adapter. It is cleared and refilled in place, and
     * whether it is empty decides if setProductList (first fill) or updateData runs.
     */
    private List<AuctionProductModel> products;
    /**
     * Holder whose product list is overwritten on every rebuild. Setting it to null when the
     * hidden list is missing makes every later rebuild block skip.
     */
    private AuctionProductListModel productListModel;
    private AuctionProductListFragmentModel auctionProductListFragmentModel;
    private LinearLayoutManager mLinearLayoutManager;
    private DividerItemDecoration listDivider;
    private SpacesItemDecoration spacesItemDecoration;
    private AppTextViewOpensansBold hiddenItemCountText;
    /**
     * Set in onDetach. Network and message callbacks check it so they stop touching views or the
     * activity once the fragment has left it.
     */
    private boolean isDetach = false;
    /**
     * Auction codes subscribed as channels on the activity. They are unsubscribed on pause, on
     * view destruction and on dismiss, and the list is replaced when hidden items are refetched.
     */
    List<String> pubNubChannels;
    private ProductListResponseModel productListResponseModel;
    private WatchListResponseModel watchlistResponseModel;
    /**
     * Maps an auction code to a seed model carrying the decoded name, the image and the link.
     * updateListData reuses these objects so those fields survive live updates; a code missing
     * from the map yields a row without them.
     */
    private Map<String, AuctionProductModel> mProductMap;
    /**
     * Hidden entries from the latest response. The show-all button joins their auction codes.
     */
    List<WatchListModel> productModelList;
    MybidWatchlistViewModel mybidWatchlistViewModel;
    private WatchListResponseModel currentResponse;
    private boolean isPersonalFavorites = false;
    private String currentUserPk;
    /**
     * Receives product clicks. It is used without a null check, so setHiddenListener must be
     * called before the list can be clicked.
     */
    HiddenItemListener hiddenItemListener;
    private WatchListResponseModel currentResponsenew;

    // Set when a product is opened, so dismissing the dialog does not report a list update
    private boolean isProductClick = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why this runs first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dailog_bg_inset));
        // rootView is kept across view recreation, so views, adapter, listeners and the argument
        // handling run only once; later calls just return it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hidden_item_dialog, container, false);
            if (auctioncodeListToUpdate == null) {
                auctioncodeListToUpdate = new StringBuilder();
            }

            // Fresh holders on first creation. auctionProductListFragmentModel only records the
            // list last shown.
            productListModel = new AuctionProductListModel();
            auctionProductListFragmentModel = new AuctionProductListFragmentModel();
            mProductList = (RecyclerView) rootView.findViewById(R.id.product_list);
            hiddenItemCountText = (AppTextViewOpensansBold) rootView.findViewById(R.id.hidden_item_count_text);
            ImageView closeButton = (ImageView) rootView.findViewById(R.id.hidden_item_close_button);
            TextView showAllButton = (AppTextViewOpensansBold) rootView.findViewById(R.id.show_all_button);

            // Vertical divider, attached in setProductList.
            listDivider = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
            spacesItemDecoration = new SpacesItemDecoration(15);


            // With nested scrolling off, the list scrolls by itself instead of handing scrolls to
            // a scrolling parent.
            mProductList.setNestedScrollingEnabled(false);
            mAdapter = new AuctionWatchListAdapter(getActivity(), false);
            // Puts the shared watchlist adapter into hidden-item mode. Only the product-click and
            // hide callbacks do anything here; the bid, max-bid, focus and timer callbacks are
            // left empty.
            mAdapter.setHiddenItem(true);
            mLinearLayoutManager = new LinearLayoutManager(getActivity());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            products = new ArrayList<>();

            mAdapter.setOnItemClickListener(new AuctionWatchListAdapter.WatchListItemListener() {
                @Override
                public void onProductItemClicked(int position, AuctionProductModel product) {
                    // The click is marked before it is handed on, so the dismissal that follows
                    // skips the unsubscribe and the onActivityResult report in onDismiss.
                    AuctionHiddenItemDialogFragment.this.isProductClick = true;
                    hiddenItemListener.onProductItemClicked(position,product);
                }

                @Override
                public void onBidFieldFocused(boolean hasFocus, EditText editText) {

                }

                @Override
                public void onHideItemClicked(int position, AuctionProductModel product) {
                    // In hidden-item mode this callback carries the un-hide action. With isHide
                    // false, the request asks the server to show this one auction again.
                    startRequestHideAuction(product.getAuctionCode(), false, false);
                }

                @Override
                public void onMaxBidItemClicked(int position, AuctionProductModel product, int TYPE) {

                }

                @Override
                public void onBidItemClicked(int position, AuctionProductModel product, int TYPE) {

                }

                @Override
                public void onItemTimerExpired(int position, AuctionProductModel product) {

                }


            });


            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            showAllButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Joins every hidden auction code, e.g. codes A, B and C give "A,B,C". The
                    // watchlist show-all request sends an empty code with the show-all flag
                    // instead, while the favourites path sends this joined string as the code.
                    StringBuilder skuidList = new StringBuilder();
                    if (productListModel != null) {
                        for (int i = 0; i < productModelList.size(); i++) {
                            skuidList.append(productModelList.get(i).getAuctionCode());
                            if (i < productModelList.size() - 1) {
                                skuidList.append(",");
                            }
                        }
                        // showAll true makes successResponseHandler dismiss the dialog instead of
                        // refetching.
                        startRequestHideAuction(skuidList.toString(), false, true);
                    }

                }
            });
            // Reached only on first view creation, inside the rootView guard.
            handlePassedData();


        }
        return rootView;
    }

    /**
     * Reads the arguments, picks the hidden list, fills mProductMap and the channel list,
     * subscribes to those channels and starts the live update request. It also renders a first
     * list built directly from the passed entries.
     */
    private void handlePassedData() {
        pubNubChannels = new ArrayList<>();
        mProductMap = new LinkedHashMap<>();
        Bundle mArgs = getArguments();
        if (mArgs != null) {
            WatchListResponseModel responseModel = (WatchListResponseModel) mArgs.getSerializable(HIDDEN_ITEM_DATA);
            // Read with getLong, so a missing key gives 0 until a response header replaces it.
            this.currentTimeHeader = mArgs.getLong("timerheader");
            this.isPersonalFavorites = mArgs.getBoolean(IS_PERSONAL_FAVORITE_DATA);
            currentUserPk = mArgs.getString(USER_PK);

            // In favourites mode, a null hidden list sets productListModel to null so nothing is
            // built. With no response model at all, an empty list is used, which leaves the code
            // list empty and renders nothing.
            if (isPersonalFavorites && responseModel != null) {
                if (responseModel.getHiddenFavorites() != null) {
                    productModelList = responseModel.getHiddenFavorites();

                } else {

                    productListModel = null;
                }
            } else if (responseModel != null) {
                productModelList = responseModel.getHiddenWatchList();
            } else {
                productModelList = new ArrayList<WatchListModel>();
            }
            if (productListModel != null) {
                // Each code gets a trailing comma, removed below, and becomes both a map key and a
                // channel name.
                for (WatchListModel watchlitem : productModelList) {
                    auctioncodeListToUpdate.append(watchlitem.getAuctionCode());
                    auctioncodeListToUpdate.append(",");
                    AuctionProductModel AuctionProductModel = new AuctionProductModel();
                    AuctionProductModel.setName(ProductListHelper.decodeString(watchlitem.getName()));

                    List<String> images = new ArrayList<String>();
                    images.add(watchlitem.getImage());

                    AuctionProductModel.setImage(images);
                    AuctionProductModel.setProductLink(watchlitem.getLink());
                    mProductMap.put(watchlitem.getAuctionCode(), AuctionProductModel);
                    pubNubChannels.add(watchlitem.getAuctionCode());
                }

                // Registers this fragment for bid messages on every listed auction.
                if (getActivity() != null) {
                    if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                        ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
                    }
                }
                // With codes A and B the builder holds "A,B,", and removing the last character
                // gives "A,B". An empty list skips both the update request and the first render.
                if (auctioncodeListToUpdate != null && auctioncodeListToUpdate.toString().length() > 0) {
                    auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);
                    // Asynchronous. Its reply later replaces the rows through updateListData, so
                    // the rows built just below show only until it arrives.
                    startRequestProductListUpdate(auctioncodeListToUpdate.toString());

                    // Display models built straight from the passed entries. These are separate
                    // objects from the ones in mProductMap and keep the name undecoded.
                    List<AuctionProductModel> products = new ArrayList<>();
                    for (WatchListModel watchlitem : productModelList) {
                        AuctionProductModel AuctionProductModel = new AuctionProductModel();
                        int bidcount = watchlitem.getBidCount();
                        AuctionProductModel.setName(watchlitem.getName());
                        List<String> images = new ArrayList<String>();
                        images.add(watchlitem.getImage());
                        AuctionProductModel.setImage(images);
                        // With no bids the price reads "$0"; otherwise the current bid is
                        // prefixed, e.g. currentBid 25 gives "$25".
                        AuctionProductModel.setCurrentPrice(bidcount == 0 ? "$0" : "$" + String.valueOf(watchlitem.getCurrentBid()));
                        AuctionProductModel.setRetPrice(String.valueOf(watchlitem.getBestBidAmount()));
                        AuctionProductModel.setSaving("");
                        AuctionProductModel.setSkuId(watchlitem.getSku());
                        AuctionProductModel.setVideoUrl(watchlitem.getVideo());
                        AuctionProductModel.setQuantity(0);
                        AuctionProductModel.setRequiredCode(watchlitem.getRequiredCode());
                        AuctionProductModel.setBidderName("");
                        AuctionProductModel.setBidCount(watchlitem.getBidCount());
                        AuctionProductModel.setStartDate(watchlitem.getStartDate());
                        AuctionProductModel.setEndDate(watchlitem.getEndDate());
                        AuctionProductModel.setItemStatusImageResource(R.drawable.ic_sold);
                        AuctionProductModel.setAuctionCode(watchlitem.getAuctionCode());
                        AuctionProductModel.setYourBid(String.valueOf(watchlitem.getYourBid()));
                        AuctionProductModel.setCurrentServerTime(watchlitem.getCurrentServerTime());
                        // The row is flagged highest bidder only on an exact pk match; the max bid
                        // below is revealed on a case-insensitive match.
                        if (watchlitem.getBestBidCustomer().equals(currentUserPk)) {
                            AuctionProductModel.setHighestBidder(true);
                        } else {
                            AuctionProductModel.setHighestBidder(false);
                        }
                        if (currentUserPk.equalsIgnoreCase(watchlitem.getBestBidCustomer()) || watchlitem.getBestBidCustomer().equals(currentUserPk)) {
                            AuctionProductModel.setMaxBid(String.valueOf(watchlitem.getMaxBidAmount()));
                        }
                        products.add(AuctionProductModel);
                    }
                    productListModel.setProducts(products);
                    // The first fill attaches the layout manager, divider and adapter; later fills
                    // only replace the rows.
                    if (this.products.isEmpty()) {

                        setProductList(productListModel);
                    } else {
                        reFreshProductList();
                        updateData(productListModel);
                    }
                }


            }

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A product click leaves the channels and the target fragment untouched. Any other
        // dismissal (close button, show-all, last item shown) unsubscribes and reports
        // UPDATE_LIST_REQUEST_CODE with RESULT_OK.
        if (!isProductClick) {
            if (getActivity() != null) {
                if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                    ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
                }
            }
            // Called without a null check, so whoever shows this dialog must set a target
            // fragment.
            getTargetFragment().onActivityResult(UPDATE_LIST_REQUEST_CODE, Activity.RESULT_OK, getActivity().getIntent());
        }
        super.onDismiss(dialog);
    }

    /**
     * Sends a show/hide request for one auction (showAll false) or a show-all request; the callers
     * here always pass isHide false. When offline it does nothing. A 200 reply is handed to
     * successResponseHandler.
     */
    private void startRequestHideAuction(String auctionCode, boolean isHide, final boolean showAll) {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            getBaseActivity().showProgressDialog();
            if (!showAll) {
                ShowHideAuctionRequestModel showHideAuctionRequestModel = new ShowHideAuctionRequestModel();
                showHideAuctionRequestModel.setHide(isHide);
                showHideAuctionRequestModel.setAuctionCode(auctionCode);
                RisingAuctionsAPI apiInterface = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
                Call<ShowHideAuctionResponseModel> call = apiInterface.hideShowWatchlistItem(showHideAuctionRequestModel);
                // Favourites mode replaces the watchlist call before it is enqueued, so only one
                // of the two calls is sent.
                if (isPersonalFavorites) {
                    call = apiInterface.hideShowFavoriteItem(showHideAuctionRequestModel);
                }
                // Registered in the activity's running-request map under a fixed key, so a newer
                // hide/show call replaces the earlier entry.
                getBaseActivity().getCurrentRunningRequest().put("hideAuctionAPI", call);
                call.enqueue(new CommonCallback<ShowHideAuctionResponseModel>(null, "hideAuctionAPI", getBaseActivity()) {
                    @Override
                    public void onSuccess(@NonNull Call<ShowHideAuctionResponseModel> call, @NonNull Response<ShowHideAuctionResponseModel> response) {
                        // Once the fragment is detached nothing is touched, including the progress
                        // dialog. Otherwise the Date header updates the timer base before the body
                        // is handled.
                        if (!isDetach) {
                            if (getBaseActivity() != null) {
                                getBaseActivity().dismissProgressDialog();
                            }
                            Headers headers = response.headers();
                            getCurrentTimeHeader(headers);
                            if (response.code() == HttpURLConnection.HTTP_OK) {
                                if (!isDetach) {
                                    ShowHideAuctionResponseModel showHideAuctionResponseModel = response.body();
                                    successResponseHandler(showHideAuctionResponseModel, auctionCode, showAll);
                                }
                            }
                        }
                    }
                });
            } else {
                // Watchlist show-all request: an empty auction code plus the showAll flag.
                ShowHideAuctionShowAllRequestModel showHideAuctionRequestModel = new ShowHideAuctionShowAllRequestModel();
                showHideAuctionRequestModel.setHide(isHide);
                showHideAuctionRequestModel.setAuctionCode("");
                showHideAuctionRequestModel.setShowAll(showAll);
                RisingAuctionsAPI apiInterface = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
                Call<ShowHideAuctionResponseModel> call = apiInterface.hideShowWatchlistItemShowAll(showHideAuctionRequestModel);
                // Favourites have no show-all call here. The single-item favourite call is sent
                // with the joined code list as its auction code.
                if (isPersonalFavorites) {
                    ShowHideAuctionRequestModel showHideAuctionRequestModelnew = new ShowHideAuctionRequestModel();
                    showHideAuctionRequestModelnew.setHide(isHide);
                    showHideAuctionRequestModelnew.setAuctionCode(auctionCode);
                    call = apiInterface.hideShowFavoriteItem(showHideAuctionRequestModelnew);
                }
                getBaseActivity().getCurrentRunningRequest().put("hideAuctionAPI", call);
                call.enqueue(new CommonCallback<ShowHideAuctionResponseModel>(null, "hideAuctionAPI", getBaseActivity()) {
                    @Override
                    public void onSuccess(@NonNull Call<ShowHideAuctionResponseModel> call, @NonNull Response<ShowHideAuctionResponseModel> response) {
                        if (!isDetach) {
                            if (getBaseActivity() != null) {
                                getBaseActivity().dismissProgressDialog();
                            }
                            Headers headers = response.headers();
                            getCurrentTimeHeader(headers);
                            if (response.code() == HttpURLConnection.HTTP_OK) {
                                if (!isDetach) {
                                    ShowHideAuctionResponseModel showHideAuctionResponseModel = response.body();
                                    // auctionCode here is the whole joined list, which matches no
                                    // single code, so successResponseHandler dismisses because
                                    // showAll is true.
                                    successResponseHandler(showHideAuctionResponseModel, auctionCode, showAll);
                                }
                            }
                        }
                    }
                });
            }
        }
    }


    /**
     * Fetches the watchlist (the favourites in favourites mode) for the given filter key after a
     * single item is shown again, then
     * rebuilds the list the same way as handlePassedData. mProductMap is reset first, so only
     * models from this response are reused later.
     */
    private void startRequestProductList(String auctionKeys) {
        try {
            // Cleared before the call, so seeds from the previous list are dropped and
            // updateListData sees only models from this fetch.
            mProductMap = new LinkedHashMap<>();
            if (NetworkManager.isInternetAvailable(getBaseActivity())) {

                try {

                    RisingAuctionsAPI apiInterface = RESTClientAPI.getHTTPClient(getActivity()).create(
                            RisingAuctionsAPI.class);
                    // The key comes from successResponseHandler, which passes the watchlist
                    // fragment's current filter value.
                    Call<WatchListResponseModel> call = isPersonalFavorites ? apiInterface.getPersonalFavorites(auctionKeys) : apiInterface.getWatchList(auctionKeys);

                    getBaseActivity().showProgressDialog();
                    call.enqueue(new CommonCallback<WatchListResponseModel>(null, "plpHiddenAuctionUpdate", getBaseActivity()) {
                        @Override
                        public void onSuccess(@NonNull Call<WatchListResponseModel> call, @NonNull Response<WatchListResponseModel> response) {
                            if (!isDetach) {
                                getBaseActivity().dismissProgressDialog();
                                Headers headers = response.headers();
                                getCurrentTimeHeader(headers);
                                if (response.code() == HttpURLConnection.HTTP_OK) {
                                    Log.d("responsehidden", response.body().toString());
                                    // Both fields point at the same body; the hidden list is then
                                    // chosen from it by mode.
                                    currentResponse = response.body();


                                    watchlistResponseModel = currentResponse;

                                    // A null hidden list sets productListModel to null, so this
                                    // rebuild and every later one is skipped.
                                    List<WatchListModel> hiddenList = isPersonalFavorites ? watchlistResponseModel.getHiddenFavorites() : watchlistResponseModel.getHiddenWatchList();
                                    if (hiddenList != null) {
                                        productModelList = hiddenList;

                                    } else {

                                        productListModel = null;
                                    }

                                    if (productListModel != null) {
                                        auctioncodeListToUpdate = new StringBuilder();
                                        // Old channels are dropped before the new list is
                                        // subscribed, so codes that are no longer hidden stop
                                        // sending updates.
                                        if (getActivity() != null && !pubNubChannels.isEmpty()) {
                                            ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
                                        }
                                        pubNubChannels = new ArrayList<>();
                                        for (WatchListModel watchlitem : productModelList) {
                                            auctioncodeListToUpdate.append(watchlitem.getAuctionCode());
                                            auctioncodeListToUpdate.append(",");
                                            AuctionProductModel AuctionProductModel = new AuctionProductModel();
                                            AuctionProductModel.setName(ProductListHelper.decodeString(watchlitem.getName()));

                                            List<String> images = new ArrayList<String>();
                                            images.add(watchlitem.getImage());

                                            AuctionProductModel.setImage(images);
                                            AuctionProductModel.setProductLink(watchlitem.getLink());
                                            mProductMap.put(watchlitem.getAuctionCode(), AuctionProductModel);
                                            pubNubChannels.add(watchlitem.getAuctionCode());
                                        }

                                        if (getActivity() != null) {
                                            if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                                                ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, AuctionHiddenItemDialogFragment.this);
                                            }
                                        }
                                        // Same trailing-comma trim as the first load, e.g. "A,C,"
                                        // becomes "A,C" for the update request.
                                        if (auctioncodeListToUpdate != null && auctioncodeListToUpdate.toString().length() > 0) {
                                            auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);
                                            startRequestProductListUpdate(auctioncodeListToUpdate.toString());

                                            List<AuctionProductModel> products = new ArrayList<>();
                                            for (WatchListModel watchlitem : productModelList) {
                                                AuctionProductModel AuctionProductModel = new AuctionProductModel();
                                                int bidcount = watchlitem.getBidCount();
                                                Log.d("productModel123", watchlitem.getName());
                                                AuctionProductModel.setName(watchlitem.getName());
                                                List<String> images = new ArrayList<String>();
                                                images.add(watchlitem.getImage());
                                                AuctionProductModel.setImage(images);
                                                // Same price rule: zero bids give "$0", otherwise
                                                // "$" plus the current bid.
                                                AuctionProductModel.setCurrentPrice(bidcount == 0 ? "$0" : "$" + String.valueOf(watchlitem.getCurrentBid()));
                                                AuctionProductModel.setRetPrice(String.valueOf(watchlitem.getBestBidAmount()));
                                                AuctionProductModel.setSaving("");
                                                AuctionProductModel.setSkuId(watchlitem.getSku());
                                                AuctionProductModel.setVideoUrl(watchlitem.getVideo());
                                                AuctionProductModel.setQuantity(0);
                                                AuctionProductModel.setRequiredCode(watchlitem.getRequiredCode());
                                                AuctionProductModel.setBidderName("");
                                                AuctionProductModel.setBidCount(watchlitem.getBidCount());
                                                AuctionProductModel.setStartDate(watchlitem.getStartDate());
                                                AuctionProductModel.setEndDate(watchlitem.getEndDate());
                                                AuctionProductModel.setItemStatusImageResource(R.drawable.ic_sold);
                                                AuctionProductModel.setAuctionCode(watchlitem.getAuctionCode());
                                                AuctionProductModel.setYourBid(String.valueOf(watchlitem.getYourBid()));
                                                AuctionProductModel.setCurrentServerTime(watchlitem.getCurrentServerTime());
                                                if (watchlitem.getBestBidCustomer().equals(currentUserPk)) {
                                                    AuctionProductModel.setHighestBidder(true);
                                                } else {
                                                    AuctionProductModel.setHighestBidder(false);
                                                }
                                                if (currentUserPk.equalsIgnoreCase(watchlitem.getBestBidCustomer()) || watchlitem.getBestBidCustomer().equals(currentUserPk)) {
                                                    AuctionProductModel.setMaxBid(String.valueOf(watchlitem.getMaxBidAmount()));
                                                }
                                                products.add(AuctionProductModel);
                                            }
                                            productListModel.setProducts(products);
                                            // Same render choice as the first load, checking the
                                            // shared list field and not the local one.
                                            if (AuctionHiddenItemDialogFragment.this.products.isEmpty()) {

                                                setProductList(productListModel);
                                            } else {
                                                reFreshProductList();
                                                updateData(productListModel);
                                            }


                                        }
                                    }

                                }
                            }
                        }

                        // On failure only the progress dialog is closed; the list keeps its
                        // previous rows.
                        @Override
                        public void onFailure(@NonNull Call<WatchListResponseModel> call, @NonNull Throwable t) {
                            if (!isDetach && getBaseActivity() != null) {
                                getBaseActivity().dismissProgressDialog();
                            }
                        }
                    });


                } catch (final Exception e) {

                    Log.e("MyBidWatchlistFragment ", "Something went wrong!Try Again Later... " + e.getMessage());

                }

            } else {
                // This is the only request here that tells the user about a missing connection;
                // the others just return.
                getBaseActivity().showNoInternetConnectionDialog();

            }


        } catch (final Exception ignored) {

        }
    }

    /**
     * Fetches live product details for the comma-joined codes, without a progress dialog. A usable
     * 200 reply replaces productListResponseModel, which later bid messages are applied to, and
     * redraws the list through updateListData.
     */
    private void startRequestProductListUpdate(String auctionkeys) {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {

            RisingAuctionsAPI apiInterface = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            Call<ProductListResponseModel> call = apiInterface.getAuctionProductListUpdate(auctionkeys);

            call.enqueue(new CommonCallback<ProductListResponseModel>(null, "plpHiddenAuctionUpdate", getBaseActivity()) {
                @Override
                public void onSuccess(@NonNull Call<ProductListResponseModel> call, @NonNull Response<ProductListResponseModel> response) {
                    if (!isDetach) {

                        Headers headers = response.headers();
                        getCurrentTimeHeader(headers);
                        if (response.code() == HttpURLConnection.HTTP_OK) {

                            final ProductListResponseModel productListResponseModel = response.body();
                            // Replies that carry an error or lack product information are ignored,
                            // keeping the previous live data.
                            if (productListResponseModel.getError() == null && productListResponseModel.getProductListInformation() != null) {
                                if (!isDetach) {
                                    AuctionHiddenItemDialogFragment.this.productListResponseModel = response.body();
                                    updateListData();
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Appends the given products to the shared list and pushes it to the adapter with the server
     * time. Callers clear the list first with reFreshProductList; otherwise rows would be appended
     * twice.
     */
    public void updateData(AuctionProductListModel productList) {

        auctionProductListFragmentModel.setProductList(productList);
        products.addAll(productList.getProducts());
        mAdapter.setProductsData(products,currentTimeHeader);


    }

    /**
     * Clears only the backing list; the adapter sees the change on the next setProductsData call.
     */
    public void reFreshProductList() {

        products.clear();
    }

    /**
     * Handles a show/hide reply. On a false status nothing changes and the dialog stays open.
     */
    public void successResponseHandler(ShowHideAuctionResponseModel showHideAuctionResponseModel, String auctionCode, boolean showAll) { // Fetch Watchlist item and update view


        if (showHideAuctionResponseModel.isStatus()) {
            // Drops the shown code from the code list, e.g. "A,B,C" with auctionCode "B" becomes
            // "A,C,". After a show-all, the joined code matches nothing and every code is kept.
            String[] auctionCodeList = auctioncodeListToUpdate.toString().split(",");
            auctioncodeListToUpdate = new StringBuilder();
            for (int i = 0; i < auctionCodeList.length; i++) {
                if (!auctionCodeList[i].equals(auctionCode)) {
                    auctioncodeListToUpdate.append(auctionCodeList[i]);
                    auctioncodeListToUpdate.append(",");
                }

            }
            // If codes remain and a single item was shown, the header count drops by one ahead of
            // the refetch (3 rows give "HIDDEN ITEMS (2)"). The trailing comma is then cut and the
            // hidden list refetched. Otherwise the dialog closes, which triggers the onDismiss
            // report.
            if (auctioncodeListToUpdate.toString().length() > 0 && !showAll) {

                int updatedCount = products.size() - 1;
                hiddenItemCountText.setText("HIDDEN ITEMS (" + updatedCount + ")");
                auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);
                startRequestProductList(MybidWatchlistFragment.filtervalue);
            } else {
                this.dismiss();
            }
        }

    }

    /**
     * Unsubscribing here too covers the view being destroyed without a matching pause.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
            }
        }
    }

    /**
     * Parses the HTTP Date header with a fixed English locale, so day and month names parse under
     * any device locale, and stores the result in milliseconds as the timer base. An unparsable
     * value is logged and the previous time is kept.
     */
    public void getCurrentTimeHeader(Headers headers) {
        String serverTimeStamp = headers.get("Date");
        SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);

        try {
            long timeStamp = fmt.parse(serverTimeStamp).getTime();
            this.currentTimeHeader = timeStamp;
        } catch (ParseException e) {
            Log.e(this.toString(), "" + e);

        }
    }

    @Override
    public void onDetach() {
        // Set before the superclass call, so callbacks that run afterwards find it already true
        // and return early.
        this.isDetach = true;
        super.onDetach();
    }

    /**
     * Casts the host activity, so the fragment must be hosted by a BaseActivity; the result is
     * null once detached.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void onPause() {
        // Channels are dropped while paused and registered again in onResume, so no bid messages
        // are handled off-screen.
        if (getActivity() != null) {
            if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
            }
        }
        // Applied on every resume, once the window exists: full width, with height wrapping the
        // content.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setHiddenListener(HiddenItemListener hiddenItemListener) {
        this.hiddenItemListener = hiddenItemListener;
    }

    /**
     * May be called off the main thread, so the merge and redraw are posted to the UI thread.
     * Messages are ignored before the view exists and after detach.
     */
    @Override
    public void onPubNubMessageReceived(final JsonElement jsonElement) {
        if (rootView != null) {
            Log.i(this.toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + jsonElement);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isDetach) {
                        // Merges the message into the stored live data in place and redraws from
                        // it. Until the first update reply arrives, that data is null and
                        // updateListData returns early.
                        productListResponseModel = isPubNubAuctionProductUpdated(productListResponseModel, jsonElement);
                        updateListData();
                    }
                }
            });

        }

    }

    /**
     * Reads the message as a JSON array of auction summaries and applies each one in order through
     * auctionProductMapping. Any parse or mapping exception is logged, and the model is returned
     * as changed so far.
     */
    public ProductListResponseModel isPubNubAuctionProductUpdated(ProductListResponseModel productListResponseModel, JsonElement jsonObject) {

        Gson gson = new Gson();
        try {
            Type type = new TypeToken<List<AuctionPubNubModel>>() {
            }.getType();
            ArrayList<AuctionPubNubModel> auctionPubNubModelList = gson.fromJson(jsonObject, type);


            for (int i = 0; auctionPubNubModelList != null && i < auctionPubNubModelList.size(); i++) {
                productListResponseModel = auctionProductMapping(productListResponseModel, auctionPubNubModelList.get(i));
            }

        } catch (Exception e) {
            Log.d("EXception", "  " + e.getMessage());
        }
        return productListResponseModel;

    }

    /**
     * Rebuilds the rows from the live product list. Each row reuses the seed model for its auction
     * code, keeping name, image and link, while price, quantity, bid and date fields are
     * overwritten. It returns early while no usable live data exists.
     */
    public void updateListData() {

        if (productListResponseModel == null) {
            return;
        }
        if (productListResponseModel.getProductListInformation() == null || productListResponseModel.getProductListInformation().getProducts() == null) {
            return;
        }

        List<ProductModel> productModels = productListResponseModel.getProductListInformation().getProducts();
        List<AuctionProductModel> products = new ArrayList<>();
        for (ProductModel productModel : productModels) {

            ProductInfoModel productInfo = productModel.getProductInfo();
            PriceModel productPrice = productInfo.getPrice();
            // Because the seed object itself is reused, these setters change the same instance on
            // every update instead of creating a copy.
            AuctionProductModel AuctionProductModel = mProductMap.get(productInfo.getAuctionCode());
            if (AuctionProductModel == null) {
                AuctionProductModel = new AuctionProductModel();
            }
            AuctionProductModel.setCurrentPrice(productPrice.getCurrent());
            AuctionProductModel.setRetPrice(productPrice.getOriginal());
            AuctionProductModel.setSaving(productPrice.getSale().getSavedPercentage());
            AuctionProductModel.setSkuId(productInfo.getSku());
            AuctionProductModel.setVideoUrl(productInfo.getVideo());
            AuctionProductModel.setQuantity(productInfo.getQty());
            AuctionProductModel.setRequiredCode(productInfo.getRequiredCode());
            AuctionProductModel.setBidderName(productInfo.getAuction().getName());
            AuctionProductModel.setBidCount(productInfo.getAuction().getCount());
            AuctionProductModel.setStartDate(productInfo.getAuction().getStartDate());
            AuctionProductModel.setEndDate(productInfo.getAuction().getEndDate());
            AuctionProductModel.setItemStatusImageResource(R.drawable.ic_sold);
            AuctionProductModel.setAuctionCode(productInfo.getAuctionCode());
            // When the auction's pk equals the user's pk, the row shows the auto bid as max bid
            // and is flagged highest bidder. Otherwise the flag is cleared and any earlier max bid
            // on the reused model stays.
            if (productInfo.getAuction().getPk().equals(currentUserPk)) {
                AuctionProductModel.setMaxBid(productInfo.getAuction().getAutoBid());
                AuctionProductModel.setHighestBidder(true);
            } else {
                AuctionProductModel.setHighestBidder(false);
            }
            // Any product with a positive server time moves the timer base, so the last such
            // product in the list wins.
            if (productInfo.getCurrentServerTime() > 0) {
                currentTimeHeader = productInfo.getCurrentServerTime();
            }
            products.add(AuctionProductModel);
        }
        productListModel.setProducts(products);
        // An empty shared list means nothing has been attached yet, so the full setup runs;
        // otherwise the rows are cleared and refilled.
        if (this.products.isEmpty()) {

            setProductList(productListModel);
        } else {
            reFreshProductList();
            updateData(productListModel);
        }


    }

    /**
     * First-render path. The divider is removed before it is added so repeated calls don't stack
     * it, then the layout manager and adapter are attached. The rows are appended to the shared
     * list, and the header count is set from the given list's size.
     */
    public void setProductList(AuctionProductListModel productList) {
        mProductList.removeItemDecoration(listDivider);

        auctionProductListFragmentModel.setProductList(productList);
        mProductList.setLayoutManager(mLinearLayoutManager);
        mProductList.addItemDecoration(listDivider);
        mProductList.setAdapter(mAdapter);
        products.addAll(productList.getProducts());
        mAdapter.setProductsData(products,currentTimeHeader);
        hiddenItemCountText.setText("HIDDEN ITEMS (" + productList.getProducts().size() + ")");


    }

    /**
     * Applies one message to the live data. Rows whose SKU equals the message's product code,
     * ignoring case, get the new bid count. When bids are present, those rows also take the first
     * bid's amount as "$" price (42 gives "$42") and its bidder name.
     */
    public ProductListResponseModel auctionProductMapping(ProductListResponseModel responseModel, AuctionPubNubModel auctionPubNubModel) {
        String sku = auctionPubNubModel.getSummary().getProduct().getCode();


        // A null model stops the loop at once and is returned unchanged.
        for (int j = 0; responseModel != null && j < responseModel.getProductListInformation().getProducts().size(); j++) {
            if (responseModel.getProductListInformation().getProducts().get(j).getProductInfo().getSku().equalsIgnoreCase(sku)) {
                responseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setCount(auctionPubNubModel.getSummary().getBidsCount());

                if (auctionPubNubModel.getSummary().getBids() != null && !auctionPubNubModel.getSummary().getBids().isEmpty()) {
                    responseModel.getProductListInformation().getProducts().get(j).getProductInfo().getPrice().setCurrent("$" + auctionPubNubModel.getSummary().getBids().get(0).getAmount());
                    responseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setName(auctionPubNubModel.getSummary().getBids().get(0).getBidderName());
                }

            }
            // This check sits outside the SKU match, so a positive server time from the message is
            // written to every row, matched or not.
            if (auctionPubNubModel.getCurrentServerTime() > 0) {
                responseModel.getProductListInformation().getProducts().get(j).getProductInfo().setCurrentServerTime(auctionPubNubModel.getCurrentServerTime());
            }

        }
        return responseModel;

    }
}
