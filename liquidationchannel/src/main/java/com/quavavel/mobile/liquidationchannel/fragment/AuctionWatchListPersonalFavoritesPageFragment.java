/*
 * Shows the signed-in user's auction watch list, or their personal favorites when the
 * "personalFavorite" argument is true, inside a child AuctionWatchListFragment. A list request
 * fills mProductMap with names, images and links keyed by auction code, subscribes to one PubNub
 * channel per code, and builds a comma-joined code string. That string drives a second request
 * whose live prices and bidder data updateListData merges into those entries; PubNub messages feed
 * the same merge. Bids go through preBidRequest, startRequestBidNow and handleError, which may
 * open a retry dialog. The flags isDetach, isPaused and isFieldFocused let callbacks skip or hold
 * refreshes after detach or while a bid field has focus.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ParamsModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.RisingAuctionsAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.BidNowRequestModel;
import com.quavavel.mobile.liquidationchannel.model.request.ShowHideAuctionRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.BidHistoryModel;
import com.quavavel.mobile.liquidationchannel.model.response.BidNowResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.PriceModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListInformationModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductModel;
import com.quavavel.mobile.liquidationchannel.model.response.ShowHideAuctionResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.WatchListModel;
import com.quavavel.mobile.liquidationchannel.model.response.WatchListResponseModel;
import com.quavavel.mobile.vglomnichannel.fragment.AuctionWatchListFragment;
import com.quavavel.mobile.vglomnichannel.listener.AuctionWatchListFragmentListener;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductListModel;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;
import com.quavavel.mobile.vglomnichannel.model.WatchListTimeFilterModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the child list's event listener and as the activity's PubNub receiver, so list clicks
 * and live auction messages both come back here.
 */
public class AuctionWatchListPersonalFavoritesPageFragment extends BaseFragment implements AuctionWatchListFragmentListener, BaseActivity.PubNubMessageListener {

    /**
     * Passed to the hidden-item dialog as its target request code and checked in onActivityResult
     * to trigger a reload.
     */
    public static final int UPDATE_LIST_REQUEST_CODE = 111;
    /**
     * Set once from the arguments; it picks the endpoints, the empty-list texts, the "empty" error
     * code and the hide endpoint.
     */
    private boolean isPersonalFavorite;
    private AuctionWatchListFragment productListFragment;
    /**
     * Hidden entries from the last list response; only their count is used, for the hidden-item
     * button and the empty layout.
     */
    private List<WatchListModel> hiddenItemList;
    /**
     * Set in onDetach; the list and PubNub callbacks check it so they do not touch views after
     * detach.
     */
    private boolean isDetach = false;
    /**
     * True after onPause and while a bid field has focus; cancelUpdateAuctionList keeps the code
     * list only while this is true and the fragment is attached.
     */
    private boolean isPaused = false;
    /**
     * Set by a filter change so the empty layout knows a filter caused it, and cleared at the end
     * of processProductListResponse.
     */
    private boolean isChangeFilter = false;
    private AuctionProductListModel productListModel;
    /**
     * Comma-joined auction codes of the listed items, used as the argument of the update request
     * and reused after a failed bid. processProductListResponse only appends to it; filter
     * changes, hides and cancelUpdateAuctionList replace it with an empty builder.
     */
    private StringBuilder auctioncodeListToUpdate;
    List<String> pubNubChannels;
    /**
     * Time read from the latest response headers. It is the fallback clock for the list when a
     * product has no server time, and it is passed to the adapter after a failed bid.
     */
    private long currentTimeHeader;
    /**
     * Suggested next bid worked out in handleError from the current price or from the server's
     * error message.
     */
    private int maxBidValue;
    /**
     * Last watch-list body, kept so the hidden-item dialog can receive it whole.
     */
    private WatchListResponseModel currentResponse;
    /**
     * Current user's key from the list response; updateListData compares it with bidder keys to
     * set the highest-bidder flag, the max bid and "your bid".
     */
    private String currentUserPk;
    /**
     * Last bid field that gained focus; the activity touch listener hides its keyboard and clears
     * its focus.
     */
    private EditText mBidField;
    /**
     * LinkedHashMap so entries keep the response order. It is recreated on every list request, so
     * items from an earlier filter do not carry over.
     */
    private Map<String, AuctionProductModel> mProductMap;
    /**
     * True while a bid field has focus; update responses are then dropped and the list is not
     * redrawn, so the typed value survives.
     */
    private boolean isFieldFocused = false;
    private CustomAccountFragment parentFragment;
    /**
     * Latest update response. PubNub messages also replace it, and updateListData reads it.
     */
    private ProductListResponseModel productListResponseModel;
    /**
     * Value of the last chosen time filter. It stays null until the user picks one, and
     * startRequestProductList treats that as "0".
     */
    private String currentFilter;

    public AuctionWatchListPersonalFavoritesPageFragment() {
    }

    /**
     * Order matters: the code builder and the child fragment must exist, and handlePassedData must
     * run, before the first request, because isPersonalFavorite picks its endpoint.
     */
    @Override
    protected void initializeUI(View mFragmentView) {
        parentFragment = (CustomAccountFragment) getParentFragment();
        auctioncodeListToUpdate = new StringBuilder();
        this.productListFragment = (AuctionWatchListFragment) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        handlePassedData();
        if (isPersonalFavorite) {
            productListFragment.setPageTitle(getString(R.string.personal_favorite_title), true);
        }
        productListModel = new AuctionProductListModel();
        startRequestProductList("0");

        // Any touch in the activity hides the keyboard, clears the focus of the last bid field and
        // dismisses the parent's tooltip.
        getBaseActivity().setActivityDispacthTouchListener(ev -> {
            if (mBidField != null) {
                getBaseActivity().hideSoftKeyboard(mBidField);
                mBidField.clearFocus();
            }
            parentFragment.dismissTooltip();
        });
    }

    /**
     * Routes the child list's clicks, filter changes and focus events to this fragment's
     * callbacks.
     */
    @Override
    protected void bindEvents() {
        productListFragment.setAuctionWatchListFragmentListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_auction_watch_list;
    }

    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    /**
     * Fetches the watch list or the favorites for a time filter. A null or empty filter becomes
     * "0", the value processProductListResponse treats as the unfiltered watch list.
     */
    private void startRequestProductList(String timeFilter) {
        if (TextUtils.isEmpty(timeFilter)) {
            timeFilter = "0";
        }

        mProductMap = new LinkedHashMap<>();

        // Without a connection only the no-internet dialog is shown and the current list stays as
        // it is.
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            RisingAuctionsAPI watchListAPI = RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class);

            Call<WatchListResponseModel> watchListCall;
            if (isPersonalFavorite) {
                watchListCall = watchListAPI.getPersonalFavorites(timeFilter);
            } else {
                watchListCall = watchListAPI.getWatchList(timeFilter);
            }

            getBaseActivity().showProgressDialog();
            // Stored under "watchListAPI" in the activity's running-request map, so stopRequest
            // can cancel it.
            getBaseActivity().getCurrentRunningRequest().put("watchListAPI", watchListCall);
            // Copied into an effectively final local so the anonymous callback can read it.
            String finalTimeFilter = timeFilter;
            watchListCall.enqueue(new CommonCallback<WatchListResponseModel>(AuctionWatchListPersonalFavoritesPageFragment.this, "watchListAPI", getBaseActivity()) {
                @Override
                public void onSuccess(Call<WatchListResponseModel> call, Response<WatchListResponseModel> response) {
                    // Responses that arrive after onDetach are ignored.
                    if (!isDetach) {
                        currentResponse = response.body();
                        Headers headers = response.headers();
                        currentTimeHeader = getCurrentTimeHeader(headers);

                        // For favorites the code "M3022", and for the watch list "M3023", means an
                        // empty list rather than a failure, and it leads to the empty layout.
                        boolean isError = isPersonalFavorite ? currentResponse.getError() != null && currentResponse.getError().getCode().equals("M3022")
                                : currentResponse.getError() != null && currentResponse.getError().getCode().equals("M3023");

                        // On HTTP 200 there are four outcomes: the empty-list code, success with
                        // no error, "M1013" which opens the authentication page, and any other
                        // error which opens the server-error dialog.
                        if (response.code() == 200) {
                            if (isError) {
                                if (isPersonalFavorite) {
                                    productListFragment.emptyErrorText.setText(R.string.watch_list_personal_favorite_empty);
                                } else {
                                    productListFragment.emptyErrorText.setText(R.string.watch_list_empty);
                                }
                                productListFragment.setEmptyWatchListLayout(0, isChangeFilter);

                            } else if (currentResponse.getError() == null) {
                                processProductListResponse(currentResponse, finalTimeFilter);

                            } else if (currentResponse.getError() != null && currentResponse.getError().getCode().equalsIgnoreCase("M1013")) {
                                // The authentication page is pushed through the grandparent
                                // fragment, which must be a NavigationFragment.
                                goToAuthenticationPage((NavigationFragment) parentFragment.getParentFragment());

                            } else {
                                getBaseActivity().showServerErrorDialog(AuctionWatchListPersonalFavoritesPageFragment.this);
                            }
                            // The list view is hidden only in the empty-list case; every other 200
                            // outcome leaves it visible.
                            productListFragment.mProductList.setVisibility(isError ? View.GONE : View.VISIBLE);

                        } else {
                            getBaseActivity().showServerErrorDialog(AuctionWatchListPersonalFavoritesPageFragment.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<WatchListResponseModel> call, Throwable t) {
                }
            });

        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Requests live auction details for a code string such as "A1,A2". It is skipped silently
     * without a connection, and its callback is given no fragment.
     */
    private void startRequestProductListUpdate(String requestedAuctionCodes) {

        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            RisingAuctionsAPI updateProductListAPI = RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class);
            Call<ProductListResponseModel> plpUpdateCall = updateProductListAPI.getAuctionProductListUpdate(requestedAuctionCodes);
            plpUpdateCall.enqueue(new CommonCallback<ProductListResponseModel>(null, "plpAuctionUpdate", getBaseActivity()) {
                @Override
                public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                    Headers headers = response.headers();
                    // The header time is taken even when the body is later discarded.
                    currentTimeHeader = getCurrentTimeHeader(headers);

                    // The progress dialog opened before this request is left up while a bid field
                    // has focus or after detach.
                    if (!isDetach && !isFieldFocused) {
                        getBaseActivity().dismissProgressDialog();
                    }

                    if (response.code() == 200) {
                        ProductListResponseModel listResponseModel = response.body();

                        // Only an error-free body with product information, arriving while the
                        // fragment is attached and no field has focus, is kept and drawn. Anything
                        // else is dropped without a message.
                        if (listResponseModel.getError() == null && listResponseModel.getProductListInformation() != null && !isDetach && !isFieldFocused) {
                            productListResponseModel = listResponseModel;
                            updateListData();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponseModel> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Turns a successful list response into map entries, PubNub subscriptions and time filters,
     * then starts the update request that fills in prices. An empty product list shows a message
     * chosen by mode and filter instead.
     */
    private void processProductListResponse(WatchListResponseModel currentResponse, String currentFilter) {
        pubNubChannels = new ArrayList<>();
        List<WatchListModel> productList;
        if (isPersonalFavorite) {
            productList = currentResponse.getFavoritesInformations();
            hiddenItemList = currentResponse.getHiddenFavorites();
        } else {
            productList = currentResponse.getWatchList();
            hiddenItemList = currentResponse.getHiddenWatchList();
        }

        currentUserPk = currentResponse.getCurrentUserPk();

        // Clears the child list before the new items arrive.
        productListFragment.reFreshProductList();
        productListFragment.setHiddenItemButton(hiddenItemList.size());

        if (productList != null && !productList.isEmpty()) {
            List<ParamsModel> timeFilterList = currentResponse.getTimeFilter();

            // Each entry gets only its decoded name, a one-image list and a link here; prices and
            // bidder data are added by updateListData when the update response arrives.
            for (WatchListModel model : productList) {
                auctioncodeListToUpdate.append(model.getAuctionCode());
                auctioncodeListToUpdate.append(",");
                AuctionProductModel auctionProductModel = new AuctionProductModel();
                auctionProductModel.setName(ProductListHelper.decodeString(model.getName()));
                List<String> imageList = new ArrayList<>();
                imageList.add(model.getImage());
                auctionProductModel.setImage(imageList);
                auctionProductModel.setProductLink(model.getLink());
                mProductMap.put(model.getAuctionCode(), auctionProductModel);
                Log.i(AuctionWatchListPersonalFavoritesPageFragment.this.toString(), "CHANNEL PUBNUB SUBSCRIBE = " + model.getAuctionCode());
                pubNubChannels.add(model.getAuctionCode());
            }

            // Subscribes the activity to one PubNub channel per auction code; the same list is
            // used again in onResume.
            if (((BaseActivity) getActivity()) != null) {
                ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
            }

            List<WatchListTimeFilterModel> timeFilterModels = new ArrayList<>();
            for (ParamsModel filterModel : timeFilterList) {
                WatchListTimeFilterModel model = new WatchListTimeFilterModel();
                model.setSelected(filterModel.isSelected());
                model.setLabel(filterModel.getLabel());
                model.setValue(filterModel.getValue());

                timeFilterModels.add(model);
            }

            // Replaces the label of the first filter entry with the local "view all time" text.
            timeFilterModels.get(0).setLabel(getResources().getString(R.string.bid_history_view_all_time));

            productListFragment.setFilterTimeList(timeFilterModels);

            if (auctioncodeListToUpdate != null && auctioncodeListToUpdate.toString().length() > 0) {
                // Drops the trailing comma, for example "A1,A2," becomes "A1,A2", before the
                // string is sent.
                auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);
                getBaseActivity().showProgressDialog();
                startRequestProductListUpdate(auctioncodeListToUpdate.toString());
            }

        } else {
            // Favorites always show their own empty text. The watch list shows its empty text for
            // filter "0" and the no-item text for any other filter.
            if (isPersonalFavorite) {
                productListFragment.emptyErrorText.setText(R.string.watch_list_personal_favorite_empty);
            } else if (currentFilter.equalsIgnoreCase("0")) {
                productListFragment.emptyErrorText.setText(R.string.watch_list_empty);
            } else {
                productListFragment.emptyErrorText.setText(R.string.bid_history_no_item);
            }
            productListFragment.setEmptyWatchListLayout(hiddenItemList.size(), isChangeFilter);
        }

        // Reset here, so only the response right after a filter change is flagged as
        // filter-caused.
        isChangeFilter = false;
    }

    /**
     * Rebuilds the display models from productListResponseModel. Each product's price, bidder and
     * timing data are written onto its map entry by auction code, then the child list is either
     * filled for the first time or refreshed.
     */
    public void updateListData() {
        if (productListResponseModel != null) {
            ProductListInformationModel productListInformationModel = productListResponseModel.getProductListInformation();
            List<ProductModel> products = null;
            if (productListInformationModel != null) {
                products = productListInformationModel.getProducts();
            }

            List<AuctionProductModel> auctionProductModels = new ArrayList<>();
            if (products != null) {
                for (ProductModel productModel : products) {
                    ProductInfoModel infoModel = productModel.getProductInfo();
                    PriceModel priceModel = infoModel.getPrice();
                    // A code missing from mProductMap gets a fresh model that has no name, image
                    // or link.
                    AuctionProductModel auction = mProductMap.get(infoModel.getAuctionCode());
                    if (auction == null) {
                        auction = new AuctionProductModel();
                    }

                    auction.setCurrentPrice(priceModel.getCurrent());
                    auction.setRetPrice(priceModel.getOriginal());
                    auction.setSaving(priceModel.getSale().getSavedPercentage());
                    auction.setSkuId(infoModel.getSku());
                    auction.setVideoUrl(infoModel.getVideo());
                    auction.setQuantity(infoModel.getQty());
                    auction.setRequiredCode(infoModel.getRequiredCode());
                    auction.setBidderName(infoModel.getAuction().getName());
                    auction.setBidCount(infoModel.getAuction().getCount());
                    auction.setStartDate(infoModel.getAuction().getStartDate());
                    auction.setEndDate(infoModel.getAuction().getEndDate());
                    // Every product gets the same status drawable here.
                    auction.setItemStatusImageResource(R.drawable.sold);
                    auction.setAuctionCode(infoModel.getAuctionCode());
                    auction.setCurrentServerTime(infoModel.getCurrentServerTime());

                    // The user is the highest bidder when the auction's bidder key equals
                    // currentUserPk.
                    if (infoModel.getAuction().getPk().equals(currentUserPk)) {
                        auction.setHighestBidder(true);
                    } else {
                        auction.setHighestBidder(false);
                    }

                    // The auto-bid amount is shown only when the user owns the auto-bid or is
                    // leading.
                    if (currentUserPk.equalsIgnoreCase(infoModel.getAuction().getAutobidPk()) || infoModel.getAuction().getPk().equals(currentUserPk)) {
                        auction.setMaxBid(infoModel.getAuction().getAutoBid());
                    }

                    if (productModel.getBidHistory() != null) {
                        // Takes the first history entry placed by the user, then stops looking.
                        for (BidHistoryModel historyModel : productModel.getBidHistory()) {
                            if (historyModel.getBidderPk().equalsIgnoreCase(currentUserPk)) {
                                auction.setYourBid(historyModel.getBidPrice());
                                break;
                            }
                        }
                    }

                    // A positive per-product server time is preferred over the header time. Each
                    // product sets the clock again, so the last product's value is the one that
                    // stays.
                    if (infoModel.getCurrentServerTime() > 0) {
                        productListFragment.setCurrentTime(infoModel.getCurrentServerTime());
                    } else {
                        productListFragment.setCurrentTime(currentTimeHeader);
                    }

                    auctionProductModels.add(auction);
                }
            }
            productListModel.setProducts(auctionProductModels);

            // The first load sets the whole list; later loads clear and update it, but are skipped
            // while a bid field has focus.
            if (productListFragment.products.isEmpty()) {
                productListFragment.setProductList(productListModel);
            } else {
                if (!isFieldFocused) {
                    productListFragment.reFreshProductList();
                    productListFragment.updateData(productListModel);
                }
            }
        }
    }

    /**
     * Opens the retry dialog prefilled with minPrice. A non-null code of "M3026", "M3012" or
     * "M3013" turns it into a message-only dialog with no field or button.
     */
    public void showInputBidDialog(AuctionProductModel model, int minPrice, String title, String description, boolean isMax, String code) {
        Dialog dialog = new Dialog(getBaseActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.input_bid_dialog);
        ImageView close = (ImageView) dialog.findViewById(R.id.popup_dialog_bid_close);
        Button bidNowButton = (Button) dialog.findViewById(R.id.bid_now_button);
        TextView bidDialogTitle = (TextView) dialog.findViewById(R.id.bid_dialog_title);
        TextView bidDialogDesc = (TextView) dialog.findViewById(R.id.bid_dialog_desc);
        EditText inputBidField = (EditText) dialog.findViewById(R.id.input_bid_field);
        View divider = dialog.findViewById(R.id.bid_dialog_divider);

        bidDialogTitle.setText(title);
        bidDialogDesc.setText(description);
        inputBidField.setText(String.valueOf(minPrice));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (code != null && (code.equals("M3026") || code.equals("M3012") || code.equals("M3013"))) {
            divider.setVisibility(View.GONE);
            inputBidField.setVisibility(View.GONE);
            bidNowButton.setVisibility(View.GONE);
        } else {
            bidNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String inputBidString = inputBidField.getText().toString();

                    // The text must be all digits and at least minPrice. For example, with
                    // minPrice 51, "51" is submitted and "50" only changes the title to the
                    // try-again text.
                    if (inputBidString.matches("[0-9]+") && inputBidString.length() > 0 && Integer.parseInt(inputBidString) >= minPrice) {

                        dialog.dismiss();
                        // Row index 0 is passed, so startRequestBidNow does not clear any row's
                        // bid if this bid fails too.
                        startRequestBidNow(model, Integer.parseInt(inputBidString), isMax, 0);

                    } else {
                        bidDialogTitle.setText(R.string.try_again_text);
                    }
                }
            });
            // The field cannot be edited, so the button submits the prefilled minimum.
            inputBidField.setEnabled(false);
        }

        // The window is made full width. The attributes are applied after show, once the dialog's
        // window is in use.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Cancels every request in the activity's running-request map.
     */
    @Override
    public void onLeftButtonClicked() {
        RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
    }

    @Override
    public void onPause() {
        // isPaused is set before the cancel, so cancelUpdateAuctionList keeps the code list;
        // PubNub updates stop until onResume subscribes again.
        isPaused = true;
        cancelUpdateAuctionList();
        ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
        super.onPause();
    }

    @Override
    public void onDetach() {
        // Set first, so the cancel below also clears the code list and any callback still pending
        // skips its work.
        isDetach = true;
        cancelUpdateAuctionList();
        ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
        super.onDetach();
    }

    /**
     * Clears the code list unless the fragment is paused but still attached, then cancels running
     * requests when the activity and its map exist.
     */
    public void cancelUpdateAuctionList() {
        if (!isPaused || isDetach) {
            auctioncodeListToUpdate = new StringBuilder();
        }

        if (getBaseActivity() != null && getBaseActivity().getCurrentRunningRequest() != null) {
            RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
        }
    }

    /**
     * Sends a regular bid or a max bid for one auction, with a timestamp in seconds. On an error
     * reply it runs handleError, clears the user bid on row pos and refreshes prices from the
     * stored code list; a reply without error triggers nothing more here.
     */
    public void startRequestBidNow(AuctionProductModel auctionProductModel, int bidPrice, boolean isMax, int pos) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            BidNowRequestModel requestModel = new BidNowRequestModel();
            requestModel.setAuctionCode(auctionProductModel.getAuctionCode());
            requestModel.setBidPrice(bidPrice);
            requestModel.setTimeStamp(System.currentTimeMillis() / 1000);

            RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class);
            Call<BidNowResponseModel> call;

            if (isMax) {
                call = risingAuctionsAPI.maxBid(requestModel);
            } else {
                call = risingAuctionsAPI.bidNow(requestModel);
            }

            getBaseActivity().showProgressDialog();
            // Registered as "bidNowApi" so a back press or a pause can cancel it.
            getBaseActivity().getCurrentRunningRequest().put("bidNowApi", call);
            call.enqueue(new CommonCallback<BidNowResponseModel>(this, "bidNowApi", getBaseActivity()) {
                @Override
                public void onSuccess(Call<BidNowResponseModel> call, Response<BidNowResponseModel> response) {
                    BidNowResponseModel bidNowResponse = response.body();

                    Headers headers = response.headers();
                    currentTimeHeader = getCurrentTimeHeader(headers);

                    if (response.code() == 200) {
                        if (bidNowResponse.getError() != null) {
                            handleError(bidNowResponse, auctionProductModel, isMax);

                            // Clear the user bid on the affected item
                            if (pos > 0 && productListModel != null && productListModel.getProducts() != null && productListModel.getProducts().size() > pos) {
                                List<AuctionProductModel> productList = new ArrayList<>();

                                if (!productListModel.getProducts().isEmpty()) {
                                    productListModel.getProducts().get(pos).setUserBid("");
                                    productList.addAll(productListModel.getProducts());
                                    // The adapter receives a new list holding the same models,
                                    // together with the latest header time.
                                    productListFragment.mAdapter.setProductsData(productList, currentTimeHeader);
                                }
                            }

                            // Refreshes using the current code list; if it was just cleared, an
                            // empty code string is sent.
                            startRequestProductListUpdate(auctioncodeListToUpdate.toString());
                        }

                    } else {
                        getBaseActivity().showServerErrorDialog(AuctionWatchListPersonalFavoritesPageFragment.this);
                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Chooses the reaction to a bid error: a generic dialog for "M1005", an outbid warning for
     * "M3013", and otherwise a retry dialog prefilled with a suggested bid. Any exception, such as
     * a price that cannot be parsed, is only printed.
     */
    private void handleError(BidNowResponseModel bidNowResponse, AuctionProductModel auctionProductModel, boolean isMax) {
        try {
            if (bidNowResponse.getError().getCode().equalsIgnoreCase("M1005")) {
                getBaseActivity().showServerErrorDialog(null);
            } else {
                // The price string loses its first character, for example "$50" gives 50, so
                // maxBidValue becomes 51. A price shorter than two characters counts as 0 and
                // gives 1.
                if (!auctionProductModel.getCurrentPrice().isEmpty() && auctionProductModel.getCurrentPrice().length() >= 2) {
                    String currentInput = auctionProductModel.getCurrentPrice().substring(1);
                    maxBidValue = Integer.parseInt(currentInput);
                } else {
                    maxBidValue = 0;
                }

                maxBidValue += 1;
                String tempBid = auctionProductModel.getUserBid();
                String errorMessage = bidNowResponse.getError().getMessage();

                // For "M3013" the outbid warning is shown and the row's user bid is copied back
                // into "your bid" instead of opening a retry dialog.
                if (bidNowResponse.getError().getCode().equals("M3013")) {
                    String outBidAlertMessage = getString(R.string.watch_list_outbid_warning);
                    getBaseActivity().showServerErrorDialog(null, outBidAlertMessage, true);
                    auctionProductModel.setYourBid(tempBid);
                } else {
                    if (bidNowResponse.getError().getCode().equals("M3020")) {
                        // For "M3020" the last integer in the message wins. For example, "minimum
                        // is 75" gives 76, which replaces the value derived from the price.
                        Pattern pattern = Pattern.compile("-?\\d+");
                        Matcher matcherArr = pattern.matcher(errorMessage);
                        while (matcherArr.find()) {
                            maxBidValue = (Integer.parseInt(matcherArr.group())) + 1;
                        }
                    }
                    // Other codes reach here too; the dialog hides its input for the codes listed
                    // in showInputBidDialog.
                    showInputBidDialog(auctionProductModel, maxBidValue, "TRY AGAIN", errorMessage, isMax, bidNowResponse.getError().getCode());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Clears the flag set in onPause, so later cancels clear the code list again.
        if (isPaused) {
            isPaused = false;
        }
        // Subscribes again to the channels from the last list response; nothing is subscribed
        // before a list has loaded.
        if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
        }
        super.onResume();
    }

    @Override
    public void onProductClicked(AuctionWatchListFragment fragment, AuctionProductModel model, int position) {
        goToPDP(model);
    }

    /**
     * Opens product details for the item's link, pushed onto the grandparent NavigationFragment
     * with a page title and a mode value in the arguments.
     */
    public void goToPDP(AuctionProductModel auctionProductModel) {
        ProductDetailsPageFragment productDetailsPageFragment = new ProductDetailsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ProductDetailPageData", auctionProductModel.getProductLink());
        bundle.putString("ProductListPageDataTitle", getResources().getString(R.string.manage_auctions_title_page));
        bundle.putInt("productListPageDataMode", 10);
        productDetailsPageFragment.setArguments(bundle);
        NavigationFragment productsFragment = (NavigationFragment) getParentFragment().getParentFragment();
        productsFragment.pushFragment(productDetailsPageFragment, "ProductDetailsFragment", false);
    }

    /**
     * Here pos is the bid amount the child passes on and position is the row index; preBidRequest
     * keeps this order.
     */
    @Override
    public void onBidNowItemClicked(AuctionWatchListFragment fragment, AuctionProductModel model, int pos, int position) {
        preBidRequest(model, pos, false, position);
    }

    /**
     * Same as a regular bid, but the request goes to the max-bid endpoint.
     */
    @Override
    public void onMaxBidItemClicked(AuctionWatchListFragment fragment, AuctionProductModel model, int pos, int position) {
        preBidRequest(model, pos, true, position);
    }

    /**
     * The list only offers hiding; unhiding is done in the hidden-item dialog.
     */
    @Override
    public void onHideItemClicked(AuctionWatchListFragment fragment, AuctionProductModel model, int position) {
        startRequestHideAuction(model.getAuctionCode(), true);
    }

    /**
     * Cancels pending work and resets the code list, even while paused when the cancel keeps it,
     * then reloads with the chosen filter and remembers it for later reloads.
     */
    @Override
    public void onFilterByTimeSelected(AuctionWatchListFragment fragment, int position, WatchListTimeFilterModel model) {
        cancelUpdateAuctionList();
        auctioncodeListToUpdate = new StringBuilder();
        isChangeFilter = true;
        currentFilter = model.getValue();
        startRequestProductList(model.getValue());
    }

    /**
     * Opens the hidden-item dialog with the whole last response, the user key and the mode,
     * targeted at this fragment so a change comes back to onActivityResult.
     */
    @Override
    public void onHiddenItemClicked(AuctionWatchListFragment fragment) {
        cancelUpdateAuctionList();
        FragmentManager manager = getFragmentManager();
        AuctionHiddenItemDialogFragment dialogFragment = new AuctionHiddenItemDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("hiddenItemData", currentResponse);
        bundle.putString("userPK", currentUserPk);

        if (isPersonalFavorite) {
            bundle.putBoolean("isPersonal", true);
        } else {
            bundle.putBoolean("isPersonal", false);
        }

        dialogFragment.setTargetFragment(AuctionWatchListPersonalFavoritesPageFragment.this, UPDATE_LIST_REQUEST_CODE);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(manager, "Hidden Item");
    }

    /**
     * After the dialog returns OK, the list is reloaded once, one second later, with the current
     * filter; the ticks do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == UPDATE_LIST_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                new CountDownTimer(1000, 500) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        startRequestProductList(currentFilter);
                    }
                }.start();
            }
        }
    }

    /**
     * Without arguments, or without the key, isPersonalFavorite stays false and the watch list is
     * shown.
     */
    private void handlePassedData() {
        Bundle passedDataBundle = getArguments();
        if (passedDataBundle != null) {
            this.isPersonalFavorite = passedDataBundle.getBoolean("personalFavorite");
        }
    }

    @Override
    public void onTooltipClicked(AuctionWatchListFragment fragment) {
        // Shows the personal-favorite tooltip through the parent fragment, anchored to the child's
        // tooltip view.
        parentFragment.bindTooltipView(R.layout.tooltip_custom, fragment.tooltip, 0, R.string.personal_favorite_tooltip);
    }

    /**
     * Focus sets both flags, so update responses are dropped, and it cancels running requests
     * while remembering the field. Losing focus clears the flags but does not start a new update.
     */
    @Override
    public void onBidFieldFocused(boolean focused, EditText editText) {
        isPaused = focused;
        isFieldFocused = focused;
        if (focused) {
            cancelUpdateAuctionList();
            mBidField = editText;
        }
    }

    /**
     * Sends the hide or show flag for one auction and reloads the list when the server reports
     * success. Without a connection nothing happens.
     */
    private void startRequestHideAuction(String auctionCode, boolean needHide) {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            getBaseActivity().showProgressDialog();
            ShowHideAuctionRequestModel requestModel = new ShowHideAuctionRequestModel();
            requestModel.setHide(needHide);
            requestModel.setAuctionCode(auctionCode);
            RisingAuctionsAPI watchListAPI = RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class);
            Call<ShowHideAuctionResponseModel> watchListCall;
            // The watch-list call is built first and replaced by the favorites call in favorites
            // mode.
            watchListCall = watchListAPI.hideShowWatchlistItem(requestModel);

            if (isPersonalFavorite) {
                watchListCall = watchListAPI.hideShowFavoriteItem(requestModel);
            }

            getBaseActivity().getCurrentRunningRequest().put("hideAuctionAPI", watchListCall);
            watchListCall.enqueue(new CommonCallback<ShowHideAuctionResponseModel>(AuctionWatchListPersonalFavoritesPageFragment.this, "hideAuctionAPI", getBaseActivity()) {
                @Override
                public void onSuccess(Call<ShowHideAuctionResponseModel> call, Response<ShowHideAuctionResponseModel> response) {
                    getBaseActivity().dismissProgressDialog();
                    Headers headers = response.headers();
                    currentTimeHeader = getCurrentTimeHeader(headers);

                    if (response.code() == 200) {
                        ShowHideAuctionResponseModel responseModel = response.body();
                        // Cleared before the reload so the new list response does not add to the
                        // old codes.
                        auctioncodeListToUpdate = new StringBuilder();
                        if (responseModel.isStatus()) {
                            startRequestProductList(currentFilter);
                        }
                    }
                }
            });
        }
    }

    /**
     * PubNub delivers off the UI thread, so the merge and redraw are posted to it and skipped
     * after detach.
     */
    @Override
    public void onPubNubMessageReceived(JsonElement pubNubMessageBody) {
        Log.i(AuctionWatchListPersonalFavoritesPageFragment.this.toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + pubNubMessageBody);

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isDetach) {
                    // The return value of isPubNubAuctionProductUpdated replaces the stored update
                    // response before the list is redrawn.
                    productListResponseModel = isPubNubAuctionProductUpdated(productListResponseModel, pubNubMessageBody);
                    updateListData();
                }
            }
        });
    }

    /**
     * Checks a bid against the minimum, which is the current price plus one, for example "$50"
     * gives 51. If bids exist, 40 shows the minimum message and 50 shows the "someone else bid"
     * message, both in the retry dialog. If there are no bids, the amount is sent directly.
     */
    private void preBidRequest(AuctionProductModel model, int pos, boolean isMax, int position) {
        String currentInput;

        if (!model.getCurrentPrice().isEmpty() && model.getCurrentPrice().length() >= 2) {
            currentInput = model.getCurrentPrice().substring(1);
        } else {
            currentInput = "0";
        }

        int minPrice = Integer.parseInt(currentInput) + 1;
        int bidCount = model.getBidCount();

        if (pos < minPrice && bidCount != 0) {
            String message = "Please enter minimum $" + minPrice + " for bid.";

            if (pos == Integer.parseInt(currentInput)) {
                message = "Ooops! Someone else has bid this amount. Please raise your bid by at least $1 to increase your chances of winning";
            }

            // An empty code keeps the dialog's input and button visible.
            showInputBidDialog(model, minPrice, getResources().getString(R.string.try_again_text), message, isMax, "");
        } else {
            startRequestBidNow(model, pos, isMax, position);
        }
    }
}
