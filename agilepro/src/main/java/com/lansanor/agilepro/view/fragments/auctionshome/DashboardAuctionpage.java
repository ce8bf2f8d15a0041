/*
 * Shows a paged list of auctions in a child list fragment, lets the user bid or set a max bid on
 * each row, and keeps rows current from PubNub messages sent on one channel per auction code. A
 * list request is built from the arguments, the sort and the refine selection, and its LiveData
 * response is handled in processAuctionProductListResponse and then processProductListResponse.
 * Those steps store the whole response in auctionProductListResponseModel, build the row models
 * and subscribe to the channels. Bid responses and channel messages write into that stored
 * response, and updateProductListData then rebuilds the rows from it. onPause and onDetach
 * unsubscribe the channels, and onResume subscribes them again from the saved list.
 */
package com.lansanor.agilepro.view.fragments.auctionshome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.DashboardAuctionsFragmentBinding;
import com.lansanor.agilepro.networking.api.AccountAPI;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.DashboardMybidFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.fragments.autopay.AutopayMainFragment;
import com.lansanor.agilepro.view.fragments.mainnavigation.DashboardAuctionHomeFragment;
import com.lansanor.agilepro.view.listeners.AuctionCategoryFragmentListener;
import com.lansanor.agilepro.view.listeners.AuctionProductListFragmentListener;
import com.lansanor.agilepro.view.models.request.BidNowRequestModel;
import com.lansanor.agilepro.view.models.response.AuctionWonResponseModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import okhttp3.Headers;
import retrofit2.Call;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class DashboardAuctionpage extends BottomBaseFragment implements AuctionProductListFragmentListener, BaseActivity.PubNubMessageListener, AuctionCategoryFragmentListener, View.OnClickListener {
    public static final String SUBCATEGORY_EDUCATION_CENTER = "Education Center";
    public static final String CATEGORY_GAMESTONE = "Gemstone";
    /**
     * Category path sent as the url of every list request. The arguments can replace it, either as
     * a deep link or after handlePassedData strips its query part. Sort, refine and bid retries
     * all request this path again.
     */
    private String baseCategoryLink = ":allCategories:OnLineCatalog";
    TextView tv_noresults;
    private Insideshopallauctions insideshopallauctions;
    private NavigationFragment parentFragment;
    private DashboardAuctionsFragmentBinding binding;
    private DashboardAuctionsViewModel viewModel;
    /**
     * Set in onDetach. Every LiveData observer and the PubNub runnable check it before touching
     * views, so responses that arrive after detach are ignored.
     */
    private boolean isDetach = false;
    /**
     * True between onPause and onResume. It stops initializeUI from parsing the arguments again,
     * and it makes cancelUpdateAuctionProductList keep the auction code list.
     */
    private boolean isPaused = false;
    private int mStartPagination, mEndPagination;
    /**
     * Maps auction code to the row model built by processProductListResponse.
     * updateProductListData looks rows up here and updates the same objects in place. It is
     * replaced with an empty map at the start of each list request.
     */
    private Map<String, AuctionProductModel> mProductMap;
    /**
     * Row models from the last full build. updateProductListData reads video urls from them by
     * sku.
     */
    private List<AuctionProductModel> productListTemp;
    /**
     * At most one pending outbid-label timer. manageOutbidLabel sets it, and
     * removeOutbidLabelHandler cancels it or runs it at once.
     */
    Handler outbidLabelHandler;
    Runnable outbidRunnable;
    /**
     * Auction codes of the listed products, one PubNub channel each. It is rebuilt on every list
     * build and shrinks when an item is sold. onResume subscribes it again after onPause
     * unsubscribed it.
     */
    List<String> pubNubChannels = new ArrayList<>();
    /**
     * Comma-joined auction codes of the listed products, for example "A1,A2". The trailing comma
     * is removed after each build. cancelUpdateAuctionProductList resets it.
     */
    private StringBuilder auctioncodeListToUpdate;
    /**
     * Filled from the query part of the passed link by setQueryParams. currentSort also changes
     * with the sort menu and with the server's default sort. mandatoryFilter is used only by the
     * search request.
     */
    private String currentSort, currentCategory, currentText, filterParams, mandatoryFilter, q, homeBannerType;
    /**
     * Full server response for every page loaded so far. Load-more pages are appended to its
     * product list. Bid results and PubNub messages are written into it, and every rebuild of the
     * rows reads it.
     */
    private ProductListResponseModel auctionProductListResponseModel;
    private AccountAPI accountAPI;
    private boolean isAuthenticated;
    private boolean isChangeSort = false;
    /**
     * Server time read from the headers of the last list or bid response. After a list response,
     * 2000 is added before it is passed to the list.
     */
    private long currentTimeHeader;
    /**
     * page is the page index sent to the server and starts at 0. raPos is the row position saved
     * with raAuctionPromodel.
     */
    private int page, totalPages = 1, raPos;
    /**
     * Product saved at bid time. The suggested-amount buttons in showDialogRAMAXError bid on this
     * product and on raPos.
     */
    private AuctionProductModel raAuctionPromodel;
    private ShopallauctionsViewmodel shopallauctionsViewmodel;
    private boolean isRefreshHome=true;
    private String title;
    private boolean isPreventClick;
    /**
     * Filters returned by the last list response. They are passed to the refine view and checked
     * for mandatoryFilter.
     */
    private List<FilterModel> mFilter;
    /**
     * Chosen from the arguments in initializeUI. When true, the list request uses the overload
     * that sends the link as a separate parameter and an empty category.
     */
    private boolean isFromDeepLink;
    /**
     * Builds the timer body for one row. It hides that row's outbid label, clears the outbid flag
     * in the stored response, and drops the handler so no timer is left pending. Nothing runs once
     * the fragment has no activity.
     */
    private Runnable createOutbidRunnable(final int position) {
        return new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    insideshopallauctions.manageOutbidVisibility(position,false);
                    auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().setOutbid(false);
                    removeOutbidLabelHandler(true);
                }
            }
        };
    }
    @Override
    protected int getLayout() {
        return R.layout.dashboard_auctions_fragment;
    }

    /**
     * Order matters here: the binding, view models and API client come first, then the child list
     * fragment is found and set up before the arguments are read. validateLoginStatus runs before
     * the first request so the adapter knows the login state.
     */
    @Override
    protected void initializeUI(View view) {
        binding = DashboardAuctionsFragmentBinding.bind(view);
        settabbgcurvecolor(getResources().getColor(R.color.bg_blue));
        settopcurvebgcolor(getResources().getColor(R.color.bg_blue));
        getBaseActivity().setvoiceenable(true);


        showLogo(false);
        setTitle("$1 Online Auctions");
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(DashboardAuctionsViewModel.class);
        shopallauctionsViewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ShopallauctionsViewmodel.class);
        accountAPI = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class);
        parentFragment = (NavigationFragment) getParentFragment();
        // The page index starts at 0 each time the view is built. A "page" query parameter read by
        // handlePassedData can still change it.
        page = 0;
        // Kept when it already exists, so codes gathered before the view was rebuilt are not lost.
        if (auctioncodeListToUpdate == null) {
            auctioncodeListToUpdate = new StringBuilder();
        }
        // The child list must already exist in the layout under this id. Every list, bid and timer
        // path below calls it.
        insideshopallauctions = (Insideshopallauctions)
                getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        insideshopallauctions.setAuctionProductListFragmentListener(this);
        insideshopallauctions.setGrid(false);
        insideshopallauctions.showViewItemSize(true);
        insideshopallauctions.showFilterOption(false);
        insideshopallauctions.showViewOption(false);
        if (getArguments() != null) {
            isFromDeepLink = getArguments().getBoolean("from_deep_link",false);
            // A deep link uses the link exactly as passed, without splitting off query parameters,
            // and clears the parent's rising-auction list parameters.
            if (isFromDeepLink){
                baseCategoryLink = getArguments().getString("ProductListPageData","");
                if(getParentFragment() != null && getParentFragment() instanceof DashboardAuctionHomeFragment) {
                    ((DashboardAuctionHomeFragment) getParentFragment()).setRaProductListParams(null);
                }
                // The deep-link keys are removed once used, so a later initializeUI on the same
                // arguments goes to handlePassedData instead.
                getArguments().remove("ProductListPageData");
                getArguments().remove("from_deep_link");
            } else if(!isPaused){
                handlePassedData();
            }
        }
        validateLoginStatus();
        startRequestAuctionProductList(baseCategoryLink);


    }

    @Override
    protected void bindEvents() {
        // All five dashboard shortcuts go to onClick, which tells them apart by view id.
        binding.paynow.setOnClickListener(this);
        binding.watchlistLayout.setOnClickListener(this);
        binding.bidHistoryLayout.setOnClickListener(this);
        binding.personalFavLayout.setOnClickListener(this);
        binding.autopayLayout.setOnClickListener(this);
    }

    /**
     * isPaused is set before cancelUpdateAuctionProductList, so the auction code list survives the
     * pause. The channels are unsubscribed but the list is kept, so that onResume can subscribe to
     * them again.
     */
    @Override
    public void onPause() {
        isPaused = true;
        cancelUpdateAuctionProductList();
        // A pending outbid timer is not cancelled but posted again with no delay, so the label is
        // cleared right away instead of staying up while the screen is away.
        removeOutbidLabelHandler(false);
        if (getActivity() != null){
            ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
        }
        super.onPause();

    }

    /**
     * The won-auctions count is refreshed when SharedPrefUtils.getIsguestlogin is true, the same
     * value validateLoginStatus stores as isAuthenticated.
     */
    @Override
    public void onResume() {
        if (SharedPrefUtils.getIsguestlogin(requireContext()))
            startRequestAuctionCart();

        if (isPaused) {
            isPaused = false;
            validateLoginStatus();
        }
        if(getActivity() != null){
            // Subscribes again to the channels saved before the pause. Nothing is subscribed
            // before the first list build fills the list.
            if(pubNubChannels != null && !pubNubChannels.isEmpty()){
                ((BaseActivity)getActivity()).setPubNubMessageListener(pubNubChannels,this);
            }
        }
        //Handle PN message
        if (Constants.pubnubMessage != null) {
            // A message stored while this screen was not listening is applied once, then cleared
            // so it is not applied twice.
            onPubNubMessageReceived(Constants.pubnubMessage);
            Constants.pubnubMessage = null;
        }

        super.onResume();

    }
    /**
     * isDetach is set first, so observers that fire during teardown do nothing. Unlike onPause,
     * the channel list is emptied here as well.
     */
    @Override
    public void onDetach() {
        isDetach=true;
        cancelUpdateAuctionProductList();
        removeOutbidLabelHandler(true);
        if (getActivity() != null){
            ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
            pubNubChannels.clear();
        }
        super.onDetach();
    }
    @Override
    public void onClearRefineClicked(Insideshopallauctions insideshopallauctions) {

    }
    /**
     * The error code must not be null. M1005 shows the server error dialog with this fragment,
     * M1013 asks the user to log in again, M3031 shows nothing, and any other code shows the
     * server message.
     */
    private void handleErrors(ErrorModel errorModel) {

        if (errorModel.getCode().equals("M1005"))
            getBaseActivity().showServerErrorDialog(this);
        else if (errorModel.getCode().equals("M1013"))
            showReLoginErrorPopup(errorModel.getMessage());
        else if (!errorModel.getCode().equals("M3031"))
            getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);

    }
    /**
     * checkedvalues holds groups split by "@", and each group is a key followed by comma-separated
     * values. Paging restarts from page 0, and isChangeSort makes the next build refresh the list.
     */
    @Override
    public void onApplyRefineClicked(Insideshopallauctions insideshopallauctions, String checkedvalues) {
        isChangeSort=true;
        filterParams = checkedvalues;
        page = 0;
        totalPages = 0;
        startRequestAuctionProductList(baseCategoryLink);
    }
    /**
     * Scrolls the child list to its first row when the list and its layout manager exist, and does
     * nothing otherwise.
     */
    public void onBackToTopNavigate() {
        if (insideshopallauctions != null) {
            if (insideshopallauctions.binding.productList != null  &&insideshopallauctions.binding.productList.getLayoutManager() != null) {
                insideshopallauctions.binding.productList.getLayoutManager().scrollToPosition(0);
            }

        }
    }
    /**
     * Only a logged-in user can bid, and an LSP item is refused for a Canadian user. A null amount
     * does nothing, and an empty amount counts as 0. The amount is sent as a plain bid when it is
     * above the current price, or equal to it while there are no bids yet. Otherwise a dialog asks
     * for at least the next valid amount.
     */
    @Override
    public void onBidNowClicked(Insideshopallauctions insideshopallauctions, AuctionProductModel model, String userMaxValue, int position) {
        if (isAuthenticated) {
            if (model.isLSP() && LocalStorage.iscanadauser()) {
                showCustomError(getString(R.string.error_msg_lsg), true);
            } else {
                if (userMaxValue != null) {
                    // Saved so the suggested-amount dialog shown on a later bid error can bid
                    // again on the same row.
                    raAuctionPromodel = model;
                    raPos = position;
                    int userbid = 0;
                    if (!userMaxValue.isEmpty())
                        userbid = Integer.parseInt(userMaxValue);
                    // The current price carries a leading symbol that is dropped before parsing,
                    // so "$25" gives 25. A null, empty or one-character price counts as 0.
                    int currentbid = Integer.parseInt((model.getCurrentPrice() != null && !model.getCurrentPrice().isEmpty() && model.getCurrentPrice().length() >= 2) ? model.getCurrentPrice().substring(1) : "0");
                    if (userbid > currentbid || (model.getBidCount() == 0 && userbid >= currentbid))
                        startRequestBidNow(model, userbid, position, false);
                    else {
                        // With bids on the item, the next amount is the current price plus the
                        // increment, so "$25" with an increment of 2 gives 27. With no bids, it is
                        // the start price.
                        int nextAmountTobid=model.getBidCount() > 0 ? Integer.parseInt((model.getCurrentPrice() != null && !model.getCurrentPrice().isEmpty() && model.getCurrentPrice().length() >= 2) ? model.getCurrentPrice().substring(1) : "0") + model.getIncrementAmount() : model.getStartPrice();
                        String head = "Please enter at least $" + nextAmountTobid + " to bid.";
                        // When the entered amount equals the current price, for example 25 against
                        // "$25", the heading says someone else already bid that amount.
                        // showInputBidDialog then prefills the field with next amount plus 1.
                        if (userbid == Integer.parseInt((model.getCurrentPrice() != null && !model.getCurrentPrice().isEmpty() && model.getCurrentPrice().length() >= 2) ? model.getCurrentPrice().substring(1) : "0")) {
                            head = "Oops! Someone else has bid this amount. Please raise your bid by at least $1 for your bid to be accepted";
                        }
                        showInputBidDialog(model, nextAmountTobid, "ENTER AMOUNT", head, position,"");
                    }
                }
            }

        } else
            showReLoginErrorPopup("Your sessions has expired. Please login to continue.");

    }

    @Override
    public void onInputUserBidClicked(Insideshopallauctions insideshopallauctions, AuctionProductModel productModel, int position) {

    }
    /**
     * Called when a row's countdown ends. Only a 200 response with a body is handled. The row is
     * found by auction code in the child's products, and the adapter model at the same index is
     * updated, so both lists must keep the same order.
     */
    @Override
    public void onItemTimerExpired(final Insideshopallauctions insideshopallauctions, final AuctionProductModel item, final int position) {

        if (NetworkManager.isInternetAvailable(getActivity())) {
            String auctioncode = item.getAuctionCode();
            RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            try {
                Call<PubnubBidModelNew> call = risingAuctionsAPI.getUpdatedWinner(auctioncode);
                // The view model starts the call. Its result comes back through the LiveData
                // observed below, bound to the view lifecycle.
                shopallauctionsViewmodel.getUpdatedWinner(getBaseActivity(), call);
                if(getViewLifecycleOwner() != null) {
                    shopallauctionsViewmodel.getUpdatedWinnerResponse().observe(getViewLifecycleOwner(), new Observer<Response<PubnubBidModelNew>>() {
                        @Override
                        public void onChanged(Response<PubnubBidModelNew> pubnubBidModelNewT) {
                            if (!isDetach) {
                                PubnubBidModelNew updatedWinner = pubnubBidModelNewT.body();
                                if (updatedWinner != null) {
                                    try {
                                        if (pubnubBidModelNewT.code() == 200) {
                                            getBaseActivity().dismissProgressDialog();
                                            if (insideshopallauctions.mAdapter != null) {
                                                if (updatedWinner.getError() == null) {
                                                    for (int i = 0; i < insideshopallauctions.products.size(); i++) {
                                                        // A result without an error updates the row's bid
                                                        // count, price and bidder, then redraws only that
                                                        // row.
                                                        if (insideshopallauctions.products.get(i).getAuctionCode().equals(updatedWinner.getAuctioncode())) {
                                                            AuctionProductModel prodcutinfo = insideshopallauctions.mAdapter.getListData().get(i);
                                                            prodcutinfo.setBidCount(updatedWinner.getTotalBids());
                                                            prodcutinfo.setCurrentPrice("$" + updatedWinner.getAmount());
                                                            prodcutinfo.setBidderName(updatedWinner.getCustomerName());
                                                            insideshopallauctions.mAdapter.notifyItemChanged(i, prodcutinfo);
                                                            if (isAuthenticated) {
                                                                // When the logged-in customer, matched by the stored
                                                                // "customerNo", is the winner, the won-auctions
                                                                // count is refreshed.
                                                                if (updatedWinner.isWinner()
                                                                        && updatedWinner.getCustomer().equals(Preferences.getPreferences().getString("customerNo", null)))
                                                                    startRequestAuctionCart();
                                                            }
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    // On a server error the row is only redrawn with its
                                                    // current data, found by the expired item's own
                                                    // auction code.
                                                    for (int i = 0; i < insideshopallauctions.products.size(); i++) {
                                                        if (insideshopallauctions.products.get(i).getAuctionCode().equals(item.getAuctionCode())) {
                                                            AuctionProductModel product = insideshopallauctions.mAdapter.getListData().get(i);
                                                            insideshopallauctions.mAdapter.notifyItemChanged(i, product);
                                                            break;
                                                        }

                                                    }

                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
                                    }
                                }
                            }


                        }
                    });
                }

            } catch (Exception e) {
                Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        } else getBaseActivity().showNoInternetConnectionDialog();

    }
    /**
     * Each button sends a new bid (a max bid for the max-bid buttons) with one of the
     * server-suggested amounts, using the product and position saved at bid time. If there is no
     * bid data, all buttons are hidden, so those listeners cannot be triggered.
     */
    public void showDialogRAMAXError(final Activity activityContext, final ErrorModel errorModel) {

        // The layout has close, title, text and four amount buttons. All dialog state is local,
        // but the buttons use the raAuctionPromodel and raPos saved when the bid was placed.
        final Dialog dialog = new Dialog(activityContext, R.style.custom_style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.ra_maxbid_error_dialog);
        // Full width and wrap-content height, with the screen behind dimmed by half and a
        // transparent window background.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.5f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView tv_close = dialog.findViewById(R.id.img_close);
        TextView tv_title = dialog.findViewById(R.id.txt_title);
        TextView tv_value = dialog.findViewById(R.id.txt_place_max);
        Button buttonBid1 = dialog.findViewById(R.id.bid_1);
        Button buttonBid2 = dialog.findViewById(R.id.bid2);
        Button buttonMaxBid1 = dialog.findViewById(R.id.maxbid1);
        Button buttonMaxBid2 = dialog.findViewById(R.id.maxbid2);
        TextView txtCurrentBid = dialog.findViewById(R.id.txt_currentbid);
        // With a null error model, the layout's default texts stay and no button is hidden.
        if (errorModel != null) {
            tv_title.setText(errorModel.getMessage());
            if (errorModel.getBidData() != null) {
                // The suggested amounts are strings. The click listeners below parse them with
                // Integer.parseInt before bidding.
                buttonBid1.setText("BID $" + errorModel.getBidData().getBid1());
                buttonBid2.setText("BID $" + errorModel.getBidData().getBid2());
                buttonMaxBid1.setText("MAX BID $" + errorModel.getBidData().getMaxBid1());
                buttonMaxBid2.setText("MAX BID $" + errorModel.getBidData().getMaxBid2());
                txtCurrentBid.setText("Current Bid :$" + errorModel.getCurrentBid());
            } else {
                buttonBid1.setVisibility(View.GONE);
                buttonBid2.setVisibility(View.GONE);
                buttonMaxBid1.setVisibility(View.GONE);
                buttonMaxBid2.setVisibility(View.GONE);
                tv_value.setVisibility(View.GONE);
            }
        }
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonBid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bid buttons send the suggestion as a plain bid, and the max-bid buttons
                // below send it with isAutoBid true.
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getBid1()), raPos, false);
                dialog.dismiss();
            }
        });

        buttonBid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getBid2()), raPos, false);
                dialog.dismiss();
            }
        });
        buttonMaxBid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getMaxBid1()), raPos, true);
                dialog.dismiss();

            }
        });

        buttonMaxBid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getMaxBid2()), raPos, true);
                dialog.dismiss();

            }
        });
        dialog.show();
    }
    /**
     * A sold auction's channel is dropped from the list and only that channel is unsubscribed. An
     * unknown code changes nothing.
     */
    @Override
    public void onItemSold(String auctioncode) {
        if (pubNubChannels != null && pubNubChannels.size() > 0) {
            int channelIndex = pubNubChannels.indexOf(auctioncode);
            if (channelIndex >= 0) {
                pubNubChannels.remove(channelIndex);
                if (getActivity() != null){
                    ((BaseActivity) getActivity()).unsubscribeParticularChannel(Arrays.asList(auctioncode),this);
                }
            }
        }
    }


    /**
     * This screen takes no action for pagination, load-more, no-more or video events. Pages come
     * only from the list requests made elsewhere in this class.
     */
    @Override
    public void onCreatePaggination(LinearLayout listingLayout, ImageView leftArrow, ImageView rightArrow) {

    }


    @Override
    public void onLoadMore(Insideshopallauctions insideshopallauctions) {
    }

    @Override
    public void onLoadNoMore(Insideshopallauctions insideshopallauctions) {

    }

    @Override
    public void onProductVideoClicked(Insideshopallauctions insideshopallauctions, String videoUrl) {

    }

    /**
     * The switch is done on this fragment's own child list, not on the fragment passed in.
     */
    @Override
    public void onGridModeClicked(View gridLable, View listLabel, ImageView gridImage, ImageView listImage, CardView gridInnerImage, CardView listInnerImage, Insideshopallauctions insideshopallauctions) {
        Insideshopallauctions auctionProductListFragment = this.insideshopallauctions;
        auctionProductListFragment.showGridMode(gridImage, listImage, gridInnerImage, listInnerImage);

    }

    @Override
    public void onListModeClicked(View gridLable, View listLabel, ImageView gridImage, ImageView listImage, CardView gridInnerImage, CardView listInnerImage, Insideshopallauctions insideshopallauctions) {
        Insideshopallauctions auctionProductListFragment = this.insideshopallauctions;
        auctionProductListFragment.showListMode(gridImage, listImage, gridInnerImage, listInnerImage);
    }

    /**
     * Opens the detail screen by auction code, with the name as title, mode 10 and the auction
     * flag. The screen is pushed on the parent navigation stack under the tag
     * "ProductDetailsFragment".
     */
    @Override
    public void onProductClicked(Insideshopallauctions insideshopallauctions, AuctionProductModel productModel) {
        Fragment fragment = new Productdetailfragmentnew();
        Bundle args = new Bundle();
        args.putString("ProductDetailPageData", productModel.getAuctionCode());
        args.putString("ProductListPageDataTitle", productModel.getName());
        args.putInt("productListPageDataMode", 10);
        args.putBoolean("is_from_aution",true);
        fragment.setArguments(args);
        parentFragment.pushFragment(fragment, "ProductDetailsFragment", true);
    }

    /**
     * A new sort restarts paging from page 0. isChangeSort makes the next build refresh the list.
     */
    @Override
    public void onSortByItemClicked(View view, Insideshopallauctions insideshopallauctions, SortByModel model) {
        isChangeSort = true;
        currentSort = model.getValue();
        page = 0;
        totalPages = 0;
        startRequestAuctionProductList(baseCategoryLink);
    }

    @Override
    public void onMaxBidItemClicked(Insideshopallauctions insideshopallauctions, AuctionProductModel model, String userMaxValue, int position) {
        if (isAuthenticated) {
            if (model.isLSP() && LocalStorage.iscanadauser()) {
                showCustomError(getString(R.string.error_msg_lsg), true);
            } else {
                if (userMaxValue != null) {
                    raAuctionPromodel = model;
                    raPos = position;
                    int userbid = 0;
                    if (!userMaxValue.isEmpty())
                        userbid = Integer.parseInt(userMaxValue);
                    // The check is the same as in onBidNowClicked. The amount is sent through
                    // startRequestBidNow as a max bid.
                    int currentbid = Integer.parseInt((model.getCurrentPrice() != null && !model.getCurrentPrice().isEmpty() && model.getCurrentPrice().length() >= 2) ? model.getCurrentPrice().substring(1) : "0");
                    if (userbid > currentbid || (model.getBidCount() == 0 && userbid >= currentbid))
                        startRequestBidNow(model, userbid, position, true);
                    else {
                        int nextAmountTobid=model.getBidCount() > 0 ? Integer.parseInt((model.getCurrentPrice() != null && !model.getCurrentPrice().isEmpty() && model.getCurrentPrice().length() >= 2) ? model.getCurrentPrice().substring(1) : "0") + model.getIncrementAmount() : model.getStartPrice();
                        String head = "Please enter at least $" + nextAmountTobid + " to bid.";
                        if (userbid == Integer.parseInt((model.getCurrentPrice() != null && !model.getCurrentPrice().isEmpty() && model.getCurrentPrice().length() >= 2) ? model.getCurrentPrice().substring(1) : "0")) {
                            head = "Oops! Someone else has bid this amount. Please raise your bid by at least $1 for your bid to be accepted";
                        }

                        // An amount entered in this dialog is sent as a plain bid, because
                        // showInputBidDialog always calls startRequestBidNow with isAutoBid false.
                        showInputBidDialog(model, nextAmountTobid, "ENTER AMOUNT", head, position,"");
                    }
                }
            }

        } else
            showReLoginErrorPopup("Your sessions has expired. Please login to continue.");

    }

    /**
     * Shows fixed title and message strings from resources. Nothing on the item is read.
     */
    @Override
    public void onRetailClicked(Insideshopallauctions insideshopallauctions) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_retail_title), getResources().getString(R.string.estimated_retail_message));
    }

    @Override
    public void onSavingClicked(Insideshopallauctions insideshopallauctions) {

        showInfoEstimatedPopup(getResources().getString(R.string.estimated_saving_title), getResources().getString(R.string.estimated_saving_message));
    }

    /**
     * The footer spinner appears only for pages after the first, and only once a response has been
     * stored.
     */
    private void manageDifferentLoaderVisibility() {
        if (auctionProductListResponseModel != null) {
            if (page != 0) {
                insideshopallauctions.showFooterProgressIndicator(true);
            }
        }
    }

    /**
     * Clears the row map, then, when online, builds the filter string and picks the list or search
     * request. The response is observed on the view lifecycle, and a 200 goes to
     * processAuctionProductListResponse. With no connection only the no-internet dialog is shown.
     */
    public void startRequestAuctionProductList(String url) {
        mProductMap = new HashMap<>();
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            manageDifferentLoaderVisibility();

            getBaseActivity().showProgressDialog();
            // Resets the auction code list before the new load, unless the screen is paused.
            cancelUpdateAuctionProductList();
            StringBuilder filterBuilder = new StringBuilder();

            //Filter
            if (this.filterParams != null) {
                // Turns refine groups into "key=values" joined by ":". For example
                // "color,red,blue@size,L" becomes "color=red,blue:size=L". A group with only a key
                // gives "key=".
                String[] parts = this.filterParams.split("@");
                for (String value : parts) {
                    String[] keyAndValues = value.split(",");
                    if (filterBuilder.length() == 0) {
                        for (int i = 0; i < keyAndValues.length; i++) {
                            if (i == 0) {
                                filterBuilder.append(keyAndValues[i]);
                                filterBuilder.append("=");
                            } else if (i == keyAndValues.length - 1) {
                                filterBuilder.append(keyAndValues[i]);
                            } else {
                                filterBuilder.append(keyAndValues[i]);
                                filterBuilder.append(",");
                            }
                        }
                    } else {
                        for (int i = 0; i < keyAndValues.length; i++) {
                            if (i == 0) {
                                filterBuilder.append(":");
                                filterBuilder.append(keyAndValues[i]);
                                filterBuilder.append("=");
                            } else if (i == keyAndValues.length - 1) {
                                filterBuilder.append(keyAndValues[i]);
                            } else {
                                filterBuilder.append(keyAndValues[i]);
                                filterBuilder.append(",");
                            }
                        }
                    }

                }
            }
            RisingAuctionsAPI auctionsAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            String filter = null;
            // The combined filter is used only by the search request. mandatoryFilter and
            // filterParams are joined with no separator between them.
            if(!TextUtils.isEmpty(mandatoryFilter) && !TextUtils.isEmpty(this.filterParams)){
                filter = mandatoryFilter + this.filterParams;
            } else if(!TextUtils.isEmpty(mandatoryFilter)) {
                filter = mandatoryFilter;
            } else if(!TextUtils.isEmpty(this.filterParams)) {
                filter = this.filterParams;
            }
            // Any non-empty url sets the autocomplete flag sent with the deep-link request.
            boolean isFromAutocomplete = false;
            if (url != null && !url.isEmpty()) {
                isFromAutocomplete = true;
            }
            Call<ProductListResponseModel> call = null;
            // Both list requests ask for page size "48". The deep-link form sends an empty
            // category and passes the url separately.
            if(isFromDeepLink){
              call = auctionsAPI.getAuctionProductList("", currentSort, filterBuilder.toString(), page, false, "48", url, isFromAutocomplete,false);
            }else {
                call = auctionsAPI.getAuctionProductList(url, currentSort, filterBuilder.toString(), page, false, "48",false);
            }
            // The "rasearch" banner type replaces both list requests with a search call that uses
            // the combined filter and page size 90.
            if ("rasearch".equalsIgnoreCase(homeBannerType)){
                call =  auctionsAPI.auctionProductSearch(url,filter,currentSort, page, 90);
            }
            shopallauctionsViewmodel.startRequestAuctionProductListhome(getBaseActivity(), call, this);
            if(getViewLifecycleOwner() != null) {
                shopallauctionsViewmodel.getProductListResponseModelMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<ProductListResponseModel>>() {
                    @Override
                    public void onChanged(Response<ProductListResponseModel> productListResponseModelT) {
                        if(!isDetach) {
                            // Every response, good or bad, clears the footer spinner and the
                            // progress dialog, and updates the stored server time first.
                            insideshopallauctions.showFooterProgressIndicator(false);
                            currentTimeHeader = getCurrentTimeHeader(productListResponseModelT.headers());
                            currentTimeHeader += 2000;
                            getBaseActivity().dismissProgressDialog();
                            isPreventClick = false;
                            if (productListResponseModelT.code() == 200) {
                                processAuctionProductListResponse(productListResponseModelT);
                            } else {
                                getBaseActivity().showServerErrorDialog(DashboardAuctionpage.this);
                            }
                        }
                    }
                });
            }


        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Expects a non-null body. A body is handled when it has no error or still carries products.
     * The page is appended on load-more, and otherwise it replaces the stored response. Either way
     * the rows are rebuilt from the full stored response.
     */
    private void processAuctionProductListResponse(Response<ProductListResponseModel> pList) {

        ProductListResponseModel productListResponseModel = pList.body();
        if (productListResponseModel.getError() == null || (productListResponseModel.getProductListInformation() != null
                && productListResponseModel.getProductListInformation().getProducts() != null)) {
            //This will only handle empty result scenario
            boolean noResults = false;
            // No results means the product list information is missing or its product list is empty.
            if (productListResponseModel.getError() != null && productListResponseModel.getError().getCode().equals("M0002")
                    || productListResponseModel.getProductListInformation() == null
                    || productListResponseModel.getProductListInformation().getProducts().isEmpty()) {
                noResults = true;
            }
            // An error while no rows are shown either shows the no-results text or goes to
            // handleErrors. Error code M0002 and an empty product list count as no results.
            if (productListResponseModel.getError() != null && insideshopallauctions.products.isEmpty()) {
                insideshopallauctions.binding.productList.setVisibility(noResults ? View.GONE : View.VISIBLE);
                insideshopallauctions.binding.noResultInfoTextView.setVisibility(noResults ? View.VISIBLE : View.GONE);
                if (!noResults) {
                    handleErrors(productListResponseModel.getError());
                }
            } else if (productListResponseModel.getProductListInformation() != null && !noResults) {
                // Load-more appends the new page to the products already stored. For example, 48
                // stored and 48 more makes 96, and all 96 rows are then rebuilt.
                if (insideshopallauctions.isLoadingMoreData) {
                    insideshopallauctions.setLoadingMoreData(false);
                    if (auctionProductListResponseModel.getProductListInformation() != null&&auctionProductListResponseModel.getProductListInformation().getProducts()!=null) {
                        List<ProductModel> list= auctionProductListResponseModel.getProductListInformation().getProducts();
                        list.addAll(productListResponseModel.getProductListInformation().getProducts());
                        auctionProductListResponseModel.getProductListInformation().setProducts(list);
                    }
                } else
                    auctionProductListResponseModel = pList.body();
                processProductListResponse(auctionProductListResponseModel);
            } else {
                insideshopallauctions.setLoadingMoreData(false);
                // When there are no products to process, the page counter is stepped back, never
                // below the first page, so the same page is requested again next time.
                if (page > 0)
                    page--;
            }


            // The no-results text and the list are always shown the other way round from each
            // other. The tab curve turns light grey with no results and white otherwise.
            insideshopallauctions.binding.noResultInfoTextView.setVisibility(noResults ? View.VISIBLE : View.GONE);
            insideshopallauctions.binding.productList.setVisibility(noResults ? View.GONE : View.VISIBLE);

            if (noResults) {
                settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
            } else {
                settabbgcurvecolor(getResources().getColor(R.color.white));

            }

        } else {
            // An error with no products at all shows no results and a product count of "(0)".
            settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
            insideshopallauctions.binding.noResultInfoTextView.setVisibility(View.VISIBLE);
            insideshopallauctions.binding.productList.setVisibility(View.GONE);
            insideshopallauctions.binding.tvProductSizeNew.setText("(0)");
        }

    }

    /**
     * Rebuilds every row from the whole stored product list, not only the newest page. Old
     * channels are unsubscribed, and each product adds a new row model, a map entry, a code in the
     * update list and a channel. Every product needs productInfo with price, sale and auction,
     * which the loop reads without checks.
     */
    private void processProductListResponse(ProductListResponseModel productListResponseModel) {

        if (productListResponseModel != null && productListResponseModel.getProductListInformation() != null
                && productListResponseModel.getProductListInformation().getProducts() != null) {
            if (pubNubChannels == null || pubNubChannels.size() == 0) {
                pubNubChannels = new ArrayList<>();

            } else {
                if (getActivity() != null){
                    ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
                }
                pubNubChannels.clear();
            }
            List<ProductModel> productList = productListResponseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> auctionProductModels = new ArrayList<>();
            productListTemp = new ArrayList<>();
            for (ProductModel m : productList) {
                ProductInfoModel productInfo = m.getProductInfo();
                PriceModel priceModel = productInfo.getPrice();
                String discount = priceModel.getSale().getSavedPercentage();
                String current = priceModel.getCurrent();
                int totalbid = productInfo.getAuction().getCount();
                AuctionProductModel productModel = new AuctionProductModel();
                // With no bids the shown price is "$0", whatever current price the server sent.
                if (totalbid == 0) {
                    current = "$0";
                }
                productModel.setCurrentPrice(current);
                productModel.setRetPrice(priceModel.getOriginal());
                productModel.setSaving(discount);
                productModel.setName(ProductListHelper.decodeString(productInfo.getName()));
                productModel.setImage(productInfo.getImages());
                productModel.setSkuId(productInfo.getSku());
                productModel.setVideoUrl(productInfo.getVideo());
                productModel.setProductLink(productInfo.getLink());
                productModel.setQuantity(productInfo.getQty());
                productModel.setRequiredCode(productInfo.getRequiredCode());
                productModel.setBidderName(productInfo.getAuction().getName());
                productModel.setBidCount(productInfo.getAuction().getCount());
                productModel.setStartDate(productInfo.getAuction().getStartDate());
                productModel.setEndDate(productInfo.getAuction().getEndDate());
                productModel.setItemStatusImageResource(R.drawable.ic_sold);
                productModel.setAuctionCode(productInfo.getAuctionCode());
                productModel.setLSP(productInfo.isLSP());
                auctionProductModels.add(productModel);
                productListTemp.add(productModel);
                mProductMap.put(productInfo.getAuctionCode(), productModel);
                auctioncodeListToUpdate.append(productInfo.getAuctionCode());
                auctioncodeListToUpdate.append(",");
                pubNubChannels.add(productInfo.getAuctionCode());
            }

            AuctionProductListModel productListModel = new AuctionProductListModel();
            productListModel.setProducts(auctionProductModels);
            productListModel.setTotalProduct(productListResponseModel.getProductListInformation().getTotalProduct());
            insideshopallauctions.setSortBy(productListResponseModel.getProductListInformation().getSortBy());
            mFilter = productListResponseModel.getProductListInformation().getFilter();
            insideshopallauctions.setRefine(mFilter);
            // Handle mandatory filter dont show in selection if it is mandatory
            if (!ProductListHelper.isInFilter(mFilter, mandatoryFilter)) {
                filterParams = mandatoryFilter;
                mandatoryFilter = null;
            }
            //default sortBy
            List<SortByModel> sortByList = productListResponseModel.getProductListInformation().getSortBy();
            // Set initial sort by on refresh
            if (currentSort == null && !productListResponseModel.getProductListInformation().getSortBy().isEmpty()) {
                for (SortByModel sortBy : sortByList) {
                    if (sortBy.isSelected()) {
                        currentSort = sortBy.getValue();
                        break;
                    }
                }
            }
            String selectedPosition = Common.mapToSortByLabel(currentSort, sortByList);
            insideshopallauctions.dropDownPopupDialog.setSelectedPosition(selectedPosition);


            // The list is refreshed once after a sort or refine change, then the flag is cleared.
            if (isChangeSort) {
                insideshopallauctions.reFreshProductList();
                isChangeSort = false;
            }

            if (totalPages != productListResponseModel.getProductListInformation().getTotalPages()) {
                totalPages = productListResponseModel.getProductListInformation().getTotalPages();
            }

            productListResponseModel.getProductListInformation().getTotalProduct();
            productListModel.getProducts().size();
            if (page > 0 && productListModel.getProducts().size() < 90)
                productListModel.getProducts().size();
            insideshopallauctions.setCurrentTime(currentTimeHeader);
            // The page index tells the child list which page these rows belong to.
            insideshopallauctions.setProductList(productListModel, page, true);
            insideshopallauctions.showFilterOption(true);
            insideshopallauctions.showViewOption(true);
            insideshopallauctions.setLoadingMoreData(false);


            // Drops the trailing comma left by the loop, so "A1,A2," becomes "A1,A2".
            auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);

            if (getActivity() != null){
                if (pubNubChannels != null && pubNubChannels.size()>0){
                    ((BaseActivity)getActivity()).setPubNubMessageListener(pubNubChannels,this);
                }
            }

        }
    }

    /**
     * Fetches won auctions and colours the tab curve from the count. A missing body, an error or a
     * count of 0 keeps it blue. With no connection the no-internet dialog is shown.
     */
    void startRequestAuctionCart() {

        if (NetworkManager.isInternetAvailable(getActivity())) {
            Call<AuctionWonResponseModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(AccountAPI.class).getWonAuction();
            viewModel.startRequestAuctionCarthome(getBaseActivity(), call, this);
            if (getViewLifecycleOwner() != null) {
                viewModel.getAuctionwonResponsetMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<AuctionWonResponseModel>>() {
                    @Override
                    public void onChanged(Response<AuctionWonResponseModel> auctionWonResponseModelT) {
                        if (!isDetach) {
                            AuctionWonResponseModel auctionWonResponseModel = auctionWonResponseModelT.body();
                            // A missing body, an error or zero won auctions keeps the blue tab
                            // colour. A positive count turns it green and shows, for example, "3 Auctions".
                            if (auctionWonResponseModel == null || auctionWonResponseModel.getError() != null) {
                                settabbgcurvecolor(getResources().getColor(R.color.bg_blue));


                            } else {
                                if (auctionWonResponseModel.getTotalAuctions() == 0) {
                                    settabbgcurvecolor(getResources().getColor(R.color.bg_blue));
                                } else {
                                    settabbgcurvecolor(getResources().getColor(R.color.auction_green));
                                    binding.tvAuctions.setText(auctionWonResponseModel.getTotalAuctions() + " Auctions");
                                }

                            }
                        }
                    }
                });
            }
        } else
            getBaseActivity().showNoInternetConnectionDialog();

    }

    /**
     * Used both for too-low amounts and for bid errors. price is the least amount accepted, and
     * errorCode decides whether the bid controls are shown.
     */
    public void showInputBidDialog(final AuctionProductModel productModel, final int price, String headingtitle, String headingDesc, final int position, String errorCode) {
        final Dialog dialog = new Dialog(getBaseActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.input_bid_dialog);

        // The transparent window background lets the layout draw its own shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageViewBidClose = dialog.findViewById(R.id.popup_dialog_bid_close);
        TextView tv_bidNow = dialog.findViewById(R.id.bid_now_button);
        TextView tv_bidDialogTitle = dialog.findViewById(R.id.bid_dialog_title);
        TextView tv_bidDialogDesc = dialog.findViewById(R.id.bid_dialog_desc);
        EditText et_inputBidField = dialog.findViewById(R.id.input_bid_field);
        View seperatorFirst = dialog.findViewById(R.id.bid_dialog_divider);
        ConstraintLayout constraintLayout = dialog.findViewById(R.id.btn_layout);
        CardView cardViewCancel = dialog.findViewById(R.id.cancel_material);
        CardView cardViewSave = dialog.findViewById(R.id.save_material);
        tv_bidDialogTitle.setText(headingtitle);
        tv_bidDialogDesc.setText(headingDesc);
        // The prefilled amount comes from the digits in the description. "Please enter at least
        // $26 to bid." gives "26", which is used as is. The "Oops ... at least $1" message gives
        // "1", so the field shows price + 1. A description with no digits, or with more than one
        // number, shows price and hides the cancel and save cards.
        String priceDigits = headingDesc.matches("[^0-9]*[0-9]+[^0-9]*") ? headingDesc.replaceAll("[^0-9]", "") : "";

        tv_bidDialogTitle.setText(headingtitle);

        if (priceDigits.length() > 0) {
            if (Integer.parseInt(priceDigits) == 1) {

                et_inputBidField.setText(String.valueOf(price + Integer.parseInt(priceDigits)));
            } else {

                et_inputBidField.setText(priceDigits);
            }
        } else {
            et_inputBidField.setText(String.valueOf(price));
            cardViewCancel.setVisibility(View.GONE);
            cardViewSave.setVisibility(View.GONE);
        }


        imageViewBidClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // For codes M3026, M3012, M3013 and "4", the divider, amount field, bid button and button
        // row are hidden, so only the message and the close icon remain.
        if (errorCode != null && (errorCode.equals("M3026") || errorCode.equals("M3012") || errorCode.equals("M3013") || errorCode.equals("4"))) {

            seperatorFirst.setVisibility(View.GONE);
            et_inputBidField.setVisibility(View.GONE);
            tv_bidNow.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.GONE);
        } else {
            tv_bidNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String inputBid = et_inputBidField.getText().toString();
                    // The amount is accepted when it is all digits and at least price, or when the
                    // item has no bids and it parses to at least price. A refused amount only
                    // changes the title to the try-again text.
                    if ((inputBid.matches("[0-9]+") && inputBid.length() > 0 && Integer.parseInt(inputBid) >= price)
                            || (productModel.getBidCount() == 0 && Integer.parseInt(inputBid) >= price)) {
                        dialog.dismiss();
                        // An accepted amount closes the dialog, runs the same LSP check as the
                        // list buttons, saves the row for the suggestion dialog and sends a plain
                        // bid.
                        if (productModel.isLSP() && LocalStorage.iscanadauser()) {
                            showCustomError(getString(R.string.error_msg_lsg), true);
                        } else {
                            raAuctionPromodel = productModel;
                            raPos = position;
                            startRequestBidNow(productModel, Integer.parseInt(inputBid), position, false);
                        }

                    } else {
                        tv_bidDialogTitle.setText(R.string.try_again_text);
                    }
                }
            });
            // The field cannot be edited, so the amount sent is always the prefilled one.
            et_inputBidField.setEnabled(false);
        }

        // The full-width, wrap-height window size is applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Sends a bid for the product at this list position. A plain bid sends bidPrice and 0 as max
     * amount. A max bid sends 0 as bidPrice and the amount as maxBidAmount, to the maxBid
     * endpoint. The stored customer number and name must exist, because isEmpty is called on both.
     */
    public void startRequestBidNow(AuctionProductModel product, int bidPrice, final int position, boolean isAutoBid) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            final String stockCode = product.getSkuId();
            final String customerNo = Preferences.getPreferences().getString("customerNo", null);
            final String customerName = Preferences.getPreferences().getString("LoggedInUserNameData", null);
            final int finalBidPrice = bidPrice;
            BidNowRequestModel bidNowRequestModel = new BidNowRequestModel();
            bidNowRequestModel.setAuctionCode(product.getAuctionCode());
            // For a max bid of 40 the request carries bidPrice 0, maxBidAmount 40 and maxBid true,
            // and for a plain bid of 40 it carries 40, 0 and false.
            bidNowRequestModel.setBidPrice(isAutoBid ? 0 : finalBidPrice);
            bidNowRequestModel.setStockcode(stockCode);
            bidNowRequestModel.setMaxBidAmount(isAutoBid ? finalBidPrice : 0);
            bidNowRequestModel.setCustomer(customerNo);
            bidNowRequestModel.setCustomerName(customerName);
            bidNowRequestModel.setMaxBid(isAutoBid);
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // Empty auction code, customer name or number is recorded as a non-fatal Crashlytics
            // report tagged with this page. The bid is still sent.
            if (product.getAuctionCode().isEmpty()) {
                crashlytics.setCustomKey("Page", "Auction Dashboard");
                crashlytics.recordException(new Exception("RA auction code empty"));
            }
            if (customerName.isEmpty()) {
                crashlytics.setCustomKey("Page", "Auction Dashboard");
                crashlytics.recordException(new Exception("RA cust name empty"));
            }
            if (customerNo.isEmpty()) {
                crashlytics.setCustomKey("Page", "Auction Dashboard");
                crashlytics.recordException(new Exception("RA cust No. empty"));
            }
            RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);

            shopallauctionsViewmodel.startRequestBidNow(getBaseActivity(), isAutoBid ? risingAuctionsAPI.maxBid(bidNowRequestModel) : risingAuctionsAPI.bidNow(bidNowRequestModel), null);

            getBaseActivity().showProgressDialog();
            if (getViewLifecycleOwner() != null) {
                shopallauctionsViewmodel.getBidnowresponse().observe(getViewLifecycleOwner(), new Observer<Response<BidNowResponseModel>>() {
                    @Override
                    public void onChanged(Response<BidNowResponseModel> bidNowResponseModelt) {

                        if (!isDetach) {
                            Headers headers = bidNowResponseModelt.headers();
                            currentTimeHeader = getCurrentTimeHeader(headers);
                            BidNowResponseModel bidNowResponseModel = bidNowResponseModelt.body();
                            try {
                                if (bidNowResponseModelt.code() == 200) {
                                    getBaseActivity().dismissProgressDialog();

                                    // The outbid case applies only when the row already has a max
                                    // bid, set from the auction's autoBid value in
                                    // updateProductListData. It is then chosen when the response
                                    // has no error or has M3013.
                                    boolean isMaxBid = !TextUtils.isEmpty(product.getMaxBid());
                                    boolean outBidError = false;
                                    if (bidNowResponseModel.getError() == null || "M3013".equals(bidNowResponseModel.getError().getCode())) {
                                        outBidError = isMaxBid;
                                    }
                                    if (bidNowResponseModel.getError() != null && !outBidError) {
                                        // The retry amount here checks whether the price is above
                                        // 0, not the bid count. "$25" with increment 2 gives 27,
                                        // and "$0" gives the start price.
                                        String currentPrice = (!product.getCurrentPrice().isEmpty() && product.getCurrentPrice().length() >= 2) ? product.getCurrentPrice().substring(1) : "0";
                                        int nextAmountTobid = Integer.parseInt(currentPrice) > 0 ? Integer.parseInt(currentPrice) + product.getIncrementAmount() : product.getStartPrice();
                                        String error = bidNowResponseModel.getError().getMessage();
                                        // M3013 shows the outbid label for 5000 ms. Codes "5" and
                                        // "3" open the suggested-amount dialog. Any other code
                                        // opens the input dialog with the server message and that
                                        // code.
                                        if (bidNowResponseModel.getError().getCode().equals("M3013")) {
                                            error = getString(R.string.watch_list_outbid_warning);
                                            manageOutbidLabel(position);
                                        } else if (bidNowResponseModel.getError().getCode().equalsIgnoreCase("5")) {
                                            showDialogRAMAXError(requireActivity(), bidNowResponseModel.getError());
                                        } else if (bidNowResponseModel.getError().getCode().equalsIgnoreCase("3")) {
                                            showDialogRAMAXError(requireActivity(), bidNowResponseModel.getError());
                                        } else {
                                            showInputBidDialog(product, nextAmountTobid, "TRY AGAIN", error, position, bidNowResponseModel.getError().getCode());
                                        }


                                    } else {
                                        if (!outBidError) {
                                            // After a successful bid or max bid, the response model at
                                            // position is updated locally: bid count +1, current
                                            // price set to the bid, bidder set to the logged-in
                                            // name, and server time taken from this response. The
                                            // list is then rebuilt from that model.
                                            if (auctionProductListResponseModel.getProductListInformation() != null && auctionProductListResponseModel.getProductListInformation().getProducts() != null
                                                    && auctionProductListResponseModel.getProductListInformation().getProducts().size() > 0
                                                    && auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo() != null
                                                    && auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getAuction() != null
                                                    && auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getPrice() != null) {
                                                int count = auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getAuction().getCount();
                                                auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getAuction().setCount(count + 1);
                                                auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getPrice().setCurrent("$" + finalBidPrice);
                                                String currentName = Preferences.getPreferences().getString("LoggedInUserNameData", null);
                                                auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().getAuction().setName("" + currentName);
                                                auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().setCurrentServerTime(currentTimeHeader);

                                                updateProductListData();
                                            }

                                        } else {
                                            // In the outbid case the stored response is left as it
                                            // is, and the rows are only rebuilt.
                                            updateProductListData();
                                        }
                                    }
                                } else {
                                    // The progress dialog is dismissed only on a 200 response.
                                    // Other codes and any exception during handling show the
                                    // server error dialog.
                                    getBaseActivity().showServerErrorDialog(null);
                                }
                            } catch (Exception e) {
                                Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
                                getBaseActivity().showServerErrorDialog(null);
                            }
                        }
                    }
                });
            }
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }


    /**
     * Rebuilds the rows from the stored response, reusing row models from mProductMap so existing
     * rows are updated in place. The image is not set here, so it comes only from a reused map
     * entry. The rows are then reloaded into the child list.
     */
    public void updateProductListData() {

        if (auctionProductListResponseModel != null && auctionProductListResponseModel.getProductListInformation() != null && auctionProductListResponseModel.getProductListInformation().getProducts() != null) {
            List<ProductModel> products = auctionProductListResponseModel.getProductListInformation().getProducts();

            AuctionProductListModel productListModel;
            List<AuctionProductModel> auctionProductModels = new ArrayList<>();

            if (products != null) {
                for (ProductModel m : products) {
                    ProductInfoModel productInfo = m.getProductInfo();
                    PriceModel priceModel = productInfo.getPrice();
                    String current = priceModel.getCurrent();
                    AuctionProductModel productModel = mProductMap.get(productInfo.getAuctionCode());
                    if (productModel == null)
                        productModel = new AuctionProductModel();

                    if (productInfo.getAuction().getCount() == 0) {
                        current = "$0";
                    }
                    productModel.setCurrentPrice(current);
                    productModel.setRetPrice(priceModel.getOriginal());
                    productModel.setSaving(priceModel.getSale().getSavedPercentage());
                    productModel.setName(ProductListHelper.decodeString(productInfo.getName()));
                    productModel.setSkuId(productInfo.getSku());
                    productModel.setVideoUrl(ProductListHelper.getVideoUrl(productInfo.getSku(), productListTemp));
                    productModel.setProductLink(productInfo.getLink());
                    productModel.setQuantity(productInfo.getQty());
                    productModel.setRequiredCode(productInfo.getRequiredCode());
                    productModel.setBidderName(productInfo.getAuction().getName());
                    productModel.setBidCount(productInfo.getAuction().getCount());
                    productModel.setStartDate(productInfo.getAuction().getStartDate());
                    productModel.setEndDate(productInfo.getAuction().getEndDate());
                    productModel.setItemStatusImageResource(R.drawable.ic_sold);
                    productModel.setAuctionCode(productInfo.getAuctionCode());
                    productModel.setMaxBid(productInfo.getAuction().getAutoBid());
                    productModel.setCurrentServerTime(productInfo.getCurrentServerTime());
                    productModel.setLSP(productInfo.isLSP());

                    // The list time is set once per product, so the value from the last product is
                    // the one left set. A product's own server time wins over the header time.
                    if (productInfo.getCurrentServerTime() > 0)
                        insideshopallauctions.setCurrentTime(productInfo.getCurrentServerTime());
                    else
                        insideshopallauctions.setCurrentTime(currentTimeHeader);

                    Log.d("bscjb", "" + productInfo.getAuction().getIncrementAmount());
                    // An increment of 0 sets both the increment and the start price to 1.
                    // Otherwise both come from the auction, for example increment 5 with start
                    // price 10.
                    if (productInfo.getAuction().getIncrementAmount() == 0) {
                        productModel.setIncrementAmount(1);
                        productModel.setStartPrice(1);
                    } else {
                        productModel.setIncrementAmount(productInfo.getAuction().getIncrementAmount());
                        productModel.setStartPrice(productInfo.getAuction().getStartPrice());
                    }
                    auctionProductModels.add(productModel);
                }
            }
            productListModel = new AuctionProductListModel();
            productListModel.setProducts(auctionProductModels);

            insideshopallauctions.reFreshProductList();
            insideshopallauctions.updateData(productListModel);
        }
    }

    /**
     * Reads the link, banner type and title from the arguments. A link like ":cat:A&sortBy=price"
     * sets sort "price" and link ":cat:A". A link with "?" has its query part parsed by
     * stripQueryParam.
     */
    private void handlePassedData() {
        if (getArguments() != null) {
            baseCategoryLink = getArguments().getString("ProductListPageData", "");
            String[] queryParams = baseCategoryLink.split("&");
            if (baseCategoryLink.contains("?")) {
                stripQueryParam();
            } else setQueryParams(queryParams);
            homeBannerType = getArguments().getString("HomeBannerType", "");
            title = getArguments().getString("ProductListPageDataTitle", "");
        }

    }

    /**
     * For "/c/x?sortBy=price&page=2", setQueryParams sets sort and page and first sets the link to
     * "sortBy=price". It is then set back to "/c/x". A link ending in "?" is left unchanged.
     */
    private void stripQueryParam() {
        String[] links = baseCategoryLink.split("\\?");
        if (links.length > 1) {
            String[] queryParams = links[1].split("&");
            setQueryParams(queryParams);
            baseCategoryLink = links[0];
        }
    }

    /**
     * Keys are matched case-insensitively. A pair with no value, such as "sortBy=", is skipped.
     * Only the part before a second "=" is kept, so "filter=a=b" gives "a". sortBy is taken only
     * when no sort is set yet, and a page that does not parse becomes 0.
     */
    public void setQueryParams(String[] queryParams) {
        for (String param : queryParams) {
            String[] pair = param.split("=");
            String key = "";
            String value = "";
            if (pair.length > 1) {
                key = pair[0];
                value = pair[1];
            }
            if ("sortBy".equalsIgnoreCase(key)) {
                //for only once
                if (TextUtils.isEmpty(currentSort)) {
                    currentSort = value;
                }
            }
            if ("filter".equalsIgnoreCase(key)) {
                mandatoryFilter = value;
            }
            if ("category".equalsIgnoreCase(key)) {
                currentCategory = value;
            }
            if ("text".equalsIgnoreCase(key)) {
                currentText = value;
            }
            if ("q".equalsIgnoreCase(key)) {
                q = value;
            }
            if (key.equalsIgnoreCase("page")) {
                try {
                    page = Integer.parseInt(value);
                } catch (Exception e) {
                    Log.e(toString(), "" + e);
                    page = 0;
                }
            }
        }
        // The first segment becomes the link. Callers rely on it being the path part when no "?"
        // was present.
        baseCategoryLink = queryParams[0];

    }

    /**
     * Messages are applied on the UI thread, and only while a view exists. They are skipped after
     * detach or while the child is loading another page. The helper's result replaces the stored
     * response even when null, and only a non-null result rebuilds the rows.
     */
    @Override
    public void onPubNubMessageReceived(JsonElement message) {
        Log.i(toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + message);
        if(getView()!=null && message!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!isDetach && !insideshopallauctions.isLoadingMoreData){
                        auctionProductListResponseModel = isPubNubAuctionProductUpdated(auctionProductListResponseModel, message);
                        if (auctionProductListResponseModel != null) {
                            updateProductListData();
                        }
                    }

                }
            });
        }
    }

    /**
     * clearAll cancels the timer and drops it. Otherwise the timer is cancelled and posted again
     * with no delay, so the label clears at once. With no activity, handler or runnable, both
     * references are just dropped.
     */
    private void removeOutbidLabelHandler(boolean clearAll) {
        if (getActivity() != null && outbidLabelHandler != null && outbidRunnable != null) {
            outbidLabelHandler.removeCallbacks(outbidRunnable);
            if (clearAll) {
                outbidRunnable = null;
                outbidLabelHandler = null;
            } else
                outbidLabelHandler.postDelayed(outbidRunnable, 0);
        } else {
            outbidRunnable = null;
            outbidLabelHandler = null;
        }
    }

    /**
     * Marks the row as outbid in the list and in the stored response, then clears it after 5000 ms
     * on this thread's looper. position must index the stored product list.
     */
    private void manageOutbidLabel(int position) {
        if (auctionProductListResponseModel.getProductListInformation() != null
                && auctionProductListResponseModel.getProductListInformation().getProducts() != null
                && auctionProductListResponseModel.getProductListInformation().getProducts().get(position) != null
                && auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo() != null) {

            insideshopallauctions.manageOutbidVisibility(position,true);
            auctionProductListResponseModel.getProductListInformation().getProducts().get(position).getProductInfo().setOutbid(true);

            outbidRunnable = createOutbidRunnable(position);
            outbidLabelHandler = new Handler();
            if (outbidRunnable != null) {
                outbidLabelHandler.postDelayed(outbidRunnable, 5000);
            }
        }
    }


    public void setRefreshHome(boolean refresh) {
        this.isRefreshHome = refresh;
    }
    /**
     * The code list is reset except while the screen is paused and still attached, so onPause
     * keeps it and onDetach clears it.
     */
    public void cancelUpdateAuctionProductList() {
        if (!isPaused || isDetach) {
            auctioncodeListToUpdate = new StringBuilder();
        }
        if(getBaseActivity() != null){
            getBaseActivity().getCurrentRunningRequest();
        }

    }


    /**
     * The toolbar shows the cart and search buttons, and the bottom tab menu is turned off for
     * this screen.
     */
    @Override
    public boolean isShowCartButton() {
        return true;
    }

    @Override
    public boolean isShowSearchButton() {
        return true;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    public void onBottonClick(String tag, String title) {

    }

    /**
     * Loads the chosen category's link directly. baseCategoryLink is not changed, so later sort,
     * refine and bid retries go back to the base category.
     */
    @Override
    public void onCategoryClicked(Context context, String link) {
        startRequestAuctionProductList(link);
    }

    /**
     * Reads the login flag that bid clicks check. The adapter gets it only when it already exists,
     * so an adapter created later does not get it from here.
     */
    public void validateLoginStatus() {
        isAuthenticated = SharedPrefUtils.getIsguestlogin(requireContext());
        if (insideshopallauctions.mAdapter != null)
            insideshopallauctions.mAdapter.setUserLogin(isAuthenticated);
    }

    /**
     * Pay now opens the cart activity with an "auctioncart" extra. The three bid-list shortcuts
     * set Constants.MYBID_ITEMPOSITION to 0, 1 or 2 and then push the same bid fragment on the
     * current tab's navigation stack. Bid history clears that stack first, and autopay pushes its
     * own fragment.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paynow:
                Intent intent = new Intent(requireActivity(), ShoppingCart.class);
                intent.putExtra("auctioncart", "");
                requireActivity().startActivity(intent);
                break;
            case  R.id.watchlist_layout:
                Constants.MYBID_ITEMPOSITION=0;
                ((NavigationFragment) getActivity().getSupportFragmentManager()
                        .findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag())).pushFragment(new DashboardMybidFragment(),"Watch List" ,true);
                break;
            case R.id.bid_history_layout:
                Constants.MYBID_ITEMPOSITION=1;
                MainActivity.getInstance().clearAllFragmentStack(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                ((NavigationFragment) getActivity().getSupportFragmentManager()
                        .findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag())).pushFragment(new DashboardMybidFragment(),"Bid History" ,true);
                break;
            case R.id.personal_fav_layout:
                Constants.MYBID_ITEMPOSITION=2;
                ((NavigationFragment) getActivity().getSupportFragmentManager()
                        .findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag())).pushFragment(new DashboardMybidFragment(),"Personal Favourites" ,true);
                break;
            case R.id.autopay_layout:
                ((NavigationFragment) getActivity().getSupportFragmentManager()
                        .findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag())).pushFragment(new AutopayMainFragment(),"autoPayPageFragment" ,true);
                break;
        }
    }
}
