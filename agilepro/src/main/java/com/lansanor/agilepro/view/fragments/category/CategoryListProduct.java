/*
 * Shows one category's auction products as a list inside a child Insideshopallauctions fragment,
 * and lets the user place bids or max bids on them. initializeUI reads the category link from the
 * arguments and calls startRequestAuctionProductList, whose observed response goes through
 * processAuctionProductListResponse. That method merges pages into auctionProductListResponseModel
 * and hands converted AuctionProductModel lists to the child through processProductListResponse.
 * Each product's auction code is subscribed as a live channel, and incoming messages and
 * successful bids change the shared response model before updateProductListData redraws it.
 * onPause and onDetach unsubscribe the channels and stop the outbid-label timer.
 */
package com.lansanor.agilepro.view.fragments.category;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.fragments.auctionshome.Insideshopallauctions;
import com.lansanor.agilepro.view.listeners.AuctionProductListFragmentListener;
import com.lansanor.agilepro.view.models.request.BidNowRequestModel;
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
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import retrofit2.Call;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryListProduct extends BottomBaseFragment implements AuctionProductListFragmentListener, BaseActivity.PubNubMessageListener {

    /**
     * Set by validateLoginStatus from SharedPrefUtils.getIsguestlogin. Both bid handlers check it
     * first and show the re-login popup when it is false.
     */
    private boolean isAuthenticated;
    private String currentCategory;
    /**
     * Child list fragment found by id in initializeUI. Most methods here read its adapter,
     * products list and view binding, so they depend on initializeUI having run first.
     */
    private Insideshopallauctions insideshopallauctions;
    private NavigationFragment parentFragment;
    private ProgressDialog pageProgressDialog;
    /**
     * Rebuilt on every processProductListResponse call. updateProductListData looks up video URLs
     * in it by SKU.
     */
    private List<AuctionProductModel> productListTemp;
    private List<FilterModel> mFilter;
    /**
     * The handler and task that hide the outbid label. manageOutbidLabel sets this pair and
     * removeOutbidLabelHandler cancels or clears it.
     */
    Handler outbidLabelHandler;
    Runnable outbidRunnable;
    /**
     * Set in onDetach. Every LiveData observer callback and the live-message handler check it
     * before touching views.
     */
    private boolean isDetach = false;
    /**
     * Set in onPause and read by cancelUpdateAuctionProductList to decide whether the code list is
     * reset.
     */
    private boolean isPaused = false;
    /**
     * Comma-separated auction codes, one per converted product. The trailing comma is removed
     * after each conversion loop, and cancelUpdateAuctionProductList replaces the builder.
     */
    private StringBuilder auctioncodeListToUpdate;
    private PopupDialog popupDialog;
    /**
     * Maps auction code to the model built for it. It is recreated empty at the start of each list
     * request and filled by processProductListResponse, so updateProductListData changes those
     * same objects instead of creating new ones.
     */
    private Map<String, AuctionProductModel> mProductMap;
    CategoryListProductViewModel categoryListProductViewModel;
    /**
     * currentSort is the sort value sent to the server and stays null until the user picks one or
     * a response marks one selected. filterParams holds "@"-separated groups of comma-separated
     * values, and the first value of each group is the key.
     */
    private String currentText, currentSort, filterParams, mandatoryFilter;
    /**
     * Accumulated list response. The first page replaces it and later pages are appended to its
     * product list. Live messages and successful bids also change it in place.
     */
    private ProductListResponseModel auctionProductListResponseModel;
    /**
     * Auction codes currently subscribed for live updates. The codes from earlier pages are kept
     * until onDetach clears the list.
     */
    List<String> pubNubChannels = new ArrayList<>();
    /**
     * page is the zero-based page index sent with each request. Sort and refine reset both fields
     * to 0, and onLoadMore advances page.
     */
    private int totalPages = 1, page;
    private String title;
    /**
     * Product and list index of the latest bid attempt. The buttons in the max-bid error dialog
     * bid on these rather than on values passed to them.
     */
    private AuctionProductModel raAuctionPromodel;
    private int raPos;
    /**
     * Server time taken from response headers. The list observer adds 2000 to it, and the child
     * fragment receives it for its timers.
     */
    private long currentTimeHeader;
    private String q;
    private boolean isPreventClick;
    /**
     * The default value is replaced by handlePassedData before the first request.
     */
    private String baseCategoryLink = ":allCategories:OnLineCatalog";
    private String productLink = "";
    private Boolean isShow = false;
    /**
     * Set by sort and refine. The next processed response then calls reFreshProductList once and
     * clears the flag.
     */
    private boolean isChangeSort=false;

    /**
     * A listener whose callbacks all do nothing.
     */
    private PopupDialog.PopupDialogListener userloggedout = new PopupDialog.PopupDialogListener() {
        @Override
        public void onCloseButtonClicked() {

        }

        @Override
        public void onRightButtonClicked() {

        }

        @Override
        public void onLeftButtonClicked() {

        }

        @Override
        public void onDismissDialog() {
        }
    };

    /**
     * Sets no arguments. handlePassedData calls getString on getArguments(), so the caller must
     * attach a Bundle before the view is set up, or that call throws NullPointerException.
     */
    public static CategoryListProduct newInstance() {
        CategoryListProduct fragment = new CategoryListProduct();
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_category_product_list;
    }

    /**
     * Base-class hooks for this screen: no search button, a back button, and a false answer from
     * isBottomTabMenuEnable.
     */
    @Override
    protected boolean isShowSearchButton() {
        return false;
    }
    @Override
    protected boolean isShowBackButton() {
        return true;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    protected void initializeUI(View v) {

        // AndroidViewModelFactory.create builds a fresh instance on every call and does not store
        // it in a ViewModelStore, so each initializeUI run gets a new view model and new LiveData.
        categoryListProductViewModel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(CategoryListProductViewModel.class);
        settabbgcurvecolor(getResources().getColor(R.color.bottom_grey));
        settopcurvebgcolor(getResources().getColor(R.color.bottom_grey));
        showLogo(false);
        getBaseActivity().setvoiceenable(false);

        getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
        getBaseActivity().visibletoolbar();

        // The cast requires this fragment to be hosted inside a NavigationFragment. That parent is
        // later used to push the detail screen and to open the video player.
        parentFragment = (NavigationFragment) getParentFragment();
        // Must run before the first request, because it sets baseCategoryLink and the title.
        handlePassedData();
        insideshopallauctions = (Insideshopallauctions) getChildFragmentManager().findFragmentById(R.id.category_product_list_fragment);
        // Registers this fragment as the listener, so the child's clicks, timers and load-more
        // events come back to the callbacks below.
        insideshopallauctions.setAuctionProductListFragmentListener(CategoryListProduct.this);
        // show the items as a list
        insideshopallauctions.setGrid(false);
        insideshopallauctions.showFilterOption(false);
        insideshopallauctions.showViewOption(false);
        insideshopallauctions.showViewItemSize(true);
        // Runs after the child has been found, because it pushes the login flag into the child's
        // adapter when one exists.
        validateLoginStatus();
        // Requests the first page, with page still at its default of 0.
        startRequestAuctionProductList(baseCategoryLink);


    }

    @Override
    protected void bindEvents() {

    }

    /**
     * The category link defaults to an empty string. With an empty link,
     * startRequestAuctionProductList sends isCategory as false.
     */
    private void handlePassedData() {
        Bundle passedData = getArguments();
        baseCategoryLink = passedData.getString("ProductListPageData", "");
        setTitle(passedData.getString("ProductListPageDataTitle"));
    }


    /**
     * Assumes a non-null body. With no error, isEmptyData reflects whether the product list is
     * empty. A non-empty page is merged into the accumulated model and converted. An empty page
     * clears the load-more flag and moves page back by one, so the next onLoadMore requests the
     * same index again. With an error, code M1013 opens the re-login popup, and the empty state is
     * shown with a count of "(0)".
     */
    private void processAuctionProductListResponse(Response<ProductListResponseModel> response) {

        ProductListResponseModel productListResponseModel = response.body();
        boolean isEmptyData;
        if (productListResponseModel.getError() == null) {

            // The first half of this test depends on an error being present, so inside this branch
            // only the product list's emptiness decides isEmptyData.
            if (productListResponseModel.getError() != null && productListResponseModel.getError().getCode().equals("M0002") ||
                    productListResponseModel.getProductListInformation().getProducts().isEmpty()) {
                isEmptyData = true;
            } else {
                isEmptyData = false;
            }
            if (productListResponseModel.getError() != null && insideshopallauctions.products.isEmpty()) {
                insideshopallauctions.binding.productList.setVisibility(isEmptyData ? View.GONE : View.VISIBLE);
                insideshopallauctions.binding.noResultInfoTextView.setVisibility(isEmptyData ? View.VISIBLE : View.GONE);
                if (!isEmptyData) {
                    handleError(productListResponseModel.getError());
                }
            } else if (productListResponseModel.getProductListInformation() != null && !isEmptyData) {
                // While loading more, the new page is appended to the products already held. For
                // example, 20 held plus 20 new gives 40 products for processProductListResponse to
                // convert.
                if (insideshopallauctions.isLoadingMoreData) {
                    insideshopallauctions.setLoadingMoreData(false);
                    if (auctionProductListResponseModel.getProductListInformation() != null &&
                            auctionProductListResponseModel.getProductListInformation().getProducts() != null) {
                        List<ProductModel> exitingProducts = auctionProductListResponseModel.getProductListInformation().getProducts();
                        exitingProducts.addAll(productListResponseModel.getProductListInformation().getProducts());
                        auctionProductListResponseModel.getProductListInformation().setProducts(exitingProducts);
                    }
                } else {
                    // The first page, or the first page after a sort or refine, replaces the
                    // accumulated model outright.
                    auctionProductListResponseModel = response.body();

                }

                // The whole accumulated model is converted, not only the new page. On a second
                // page every product is rebuilt, and that rebuild also refills mProductMap.
                processProductListResponse(auctionProductListResponseModel);
            } else {
                // The empty page did not count, so the page number goes back to the index before
                // onLoadMore's increment.
                insideshopallauctions.setLoadingMoreData(false);
                page--;

            }


            // Applied after the branches so the no-result text and the list follow this response.
            // The tab curve turns light grey for an empty result and white otherwise.
            insideshopallauctions.binding.noResultInfoTextView.setVisibility(isEmptyData ? View.VISIBLE : View.GONE);
            insideshopallauctions.binding.productList.setVisibility(isEmptyData ? View.GONE : View.VISIBLE);

            if (isEmptyData) {
                settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
            } else {
                settabbgcurvecolor(getResources().getColor(R.color.white));
            }
        } else {
            // The error branch shows an empty list whatever the code is. Only M1013 adds the
            // re-login popup.
            if (productListResponseModel.getError().getCode().equals("M1013")) {
                showReLoginErrorPopup("");
            }

            settabbgcurvecolor(getResources().getColor(R.color.lightGrey));
            insideshopallauctions.binding.noResultInfoTextView.setVisibility(View.VISIBLE);
            insideshopallauctions.binding.productList.setVisibility(View.GONE);
            insideshopallauctions.binding.tvProductSizeNew.setText("(0)");


        }
    }

    /**
     * M1005 shows the activity's default server-error dialog and M1013 opens the re-login popup.
     * Any other code shows the server's message, with the close button left visible.
     */
    private void handleError(ErrorModel pErrorModel) {
        if (pErrorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(CategoryListProduct.this);
        } else if (pErrorModel.getCode().equalsIgnoreCase("M1013")) {
            showReLoginErrorPopup("");
        } else {
            getBaseActivity().showServerErrorDialog(CategoryListProduct.this, pErrorModel.getMessage(), false);
        }
    }


    /**
     * Turns each ProductModel into an AuctionProductModel, records it in productListTemp and
     * mProductMap, and queues its code as a channel. It then applies sort and refine data, picks
     * the selected sort, hands the list and page to the child, and subscribes the channels. Fields
     * such as max bid, the LSP flag, increment and server time are copied only in
     * updateProductListData, not here.
     */
    private void processProductListResponse(ProductListResponseModel pProductListResponse) {
        if (pProductListResponse != null) {
            ProductListResponseModel response = pProductListResponse;
            if (response.getProductListInformation() != null && response.getProductListInformation().getProducts() != null) {
                // A non-empty list is kept, so channels from earlier pages remain alongside those
                // added below.
                if (pubNubChannels == null || pubNubChannels.size() == 0) {
                    pubNubChannels = new ArrayList<>();
                }
                List<ProductModel> products = response.getProductListInformation().getProducts();
                List<AuctionProductModel> auctionProducts = new ArrayList<>();
                AuctionProductModel auctionProductData;
                productListTemp = new ArrayList<>();
                for (ProductModel prod : products) {
                    ProductInfoModel pInfo = prod.getProductInfo();
                    PriceModel price = pInfo.getPrice();
                    int bidCount = pInfo.getAuction().getCount();

                    auctionProductData = new AuctionProductModel();
                    // A product with no bids shows "$0" whatever current price the server sends.
                    // Bid validation later parses the digits after the first character, so "$0"
                    // becomes 0.
                    auctionProductData.setCurrentPrice(bidCount == 0 ? "$0" : price.getCurrent());
                    auctionProductData.setRetPrice(price.getOriginal());
                    auctionProductData.setSaving(price.getSale().getSavedPercentage());
                    auctionProductData.setName(ProductListHelper.decodeString(pInfo.getName()));
                    auctionProductData.setImage(pInfo.getImages());
                    auctionProductData.setSkuId(pInfo.getSku());
                    auctionProductData.setVideoUrl(pInfo.getVideo());
                    auctionProductData.setProductLink(pInfo.getLink());
                    auctionProductData.setQuantity(pInfo.getQty());
                    auctionProductData.setRequiredCode(pInfo.getRequiredCode());
                    auctionProductData.setBidderName(pInfo.getAuction().getName());
                    auctionProductData.setBidCount(pInfo.getAuction().getCount());
                    auctionProductData.setStartDate(pInfo.getAuction().getStartDate());
                    auctionProductData.setEndDate(pInfo.getAuction().getEndDate());
                    auctionProductData.setItemStatusImageResource(R.drawable.ic_sold);
                    auctionProductData.setAuctionCode(pInfo.getAuctionCode());
                    auctionProducts.add(auctionProductData);
                    productListTemp.add(auctionProductData);
                    // The auction code is the key, so a repeated code replaces the earlier entry
                    // in the map.
                    mProductMap.put(pInfo.getAuctionCode(), auctionProductData);

                    //Put required auction code to update
                    auctioncodeListToUpdate.append(pInfo.getAuctionCode());
                    auctioncodeListToUpdate.append(",");
                    // The contains check keeps each code in the channel list once, even though
                    // earlier pages are converted again on every load-more.
                    if (!pubNubChannels.contains(pInfo.getAuctionCode())) {
                        pubNubChannels.add(pInfo.getAuctionCode());
                    }


                }
                AuctionProductListModel pAuctionProductList = new AuctionProductListModel();
                pAuctionProductList.setProducts(auctionProducts);
                pAuctionProductList.setTotalProduct(response.getProductListInformation().getTotalProduct());

                //set sort by
                insideshopallauctions.setSortBy(response.getProductListInformation().getSortBy());

                //set refine list
                mFilter = response.getProductListInformation().getFilter();
                // mFilter holds the refine options from this response, and they are passed on to
                // the child for display.
                insideshopallauctions.setRefine(mFilter);

                // When ProductListHelper.isInFilter reports that the mandatory filter is not among
                // the returned filters, it is moved into filterParams and cleared. This move
                // happens only once.
                if (!ProductListHelper.isInFilter(mFilter, mandatoryFilter)) {
                    filterParams = mandatoryFilter;
                    mandatoryFilter = null;
                }

                // The code calls isEmpty on this list, so the response must include a sort list,
                // even an empty one.
                List<SortByModel> sortByModels = response.getProductListInformation().getSortBy();
                //if no sort was chosen yet, use the option the server marks as selected
                if (currentSort == null && !sortByModels.isEmpty()) {
                    // This runs only while currentSort is null, so a sort the user picked is never
                    // replaced by the server's selected flag.
                    for (SortByModel model : sortByModels) {
                        if (model.isSelected()) {
                            currentSort = model.getValue();
                            break;
                        }
                    }
                }

                // Common.mapToSortByLabel turns the current sort value into the dropdown position
                // to highlight.
                insideshopallauctions.dropDownPopupDialog.setSelectedPosition(Common.mapToSortByLabel(currentSort, sortByModels));
                if (isChangeSort){
                    insideshopallauctions.reFreshProductList();
                    isChangeSort=false;
                }
                // Keeps the latest total page count. onLoadMore reads the total from the response
                // model itself.
                if (totalPages != response.getProductListInformation().getTotalPages()) {
                    totalPages = response.getProductListInformation().getTotalPages();
                }
                int totalProduct = response.getProductListInformation().getTotalProduct();
                int totalProductFetched = pAuctionProductList.getProducts().size();
                if (page <= 0 || pAuctionProductList.getProducts().size() >= 90) {
                } else totalProductFetched = pAuctionProductList.getProducts().size();
                // The server time reaches the child before the list does, so the cards' timers
                // start from it.
                insideshopallauctions.setCurrentTime(currentTimeHeader);
                insideshopallauctions.setProductList(pAuctionProductList, page, true);
                insideshopallauctions.showFilterOption(true);
                insideshopallauctions.showViewOption(true);
                insideshopallauctions.setLoadingMoreData(false);
                // Removes the comma after the last code. The builder is non-empty here because
                // this method is reached only with at least one product.
                auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);
                // Subscribes every collected code with this fragment as the message listener.
                // Messages arrive in onPubNubMessageReceived.
                if (getActivity() != null && pubNubChannels != null && pubNubChannels.size() > 0) {
                    ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, CategoryListProduct.this);

                }
            }
        }
    }

    /**
     * Drops a sold auction's code from the channel list and unsubscribes only that channel. Codes
     * not in the list are ignored.
     */
    @Override
    public void onItemSold(String pAuctionCode) {
        if (pubNubChannels != null && pubNubChannels.size() > 0) {
            int pItemIndex = pubNubChannels.indexOf(pAuctionCode);
            if (pItemIndex >= 0) {
                pubNubChannels.remove(pItemIndex);
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).unsubscribeParticularChannel(Arrays.asList(pAuctionCode), CategoryListProduct.this);
                }
            }
        }
    }

    /**
     * Resets the code list when the fragment is not paused, or when it is detached. In onPause,
     * isPaused is already true and isDetach is false, so the list is kept. In onDetach it is
     * reset.
     */
    public void cancelUpdateAuctionProductList() {
        if (!isPaused || isDetach) {
            auctioncodeListToUpdate = new StringBuilder();
        }


    }

    @Override
    public void onGridModeClicked(View socialSharingPanel, View webViewContainer, ImageView imgPchbs, ImageView imgWebview, CardView cardPchbs, CardView cardWebview, Insideshopallauctions pageLandingFragment) {
        insideshopallauctions.showGridMode(imgPchbs, imgWebview, cardPchbs, cardWebview);
    }

    /**
     * page is zero-based. With a total of 3 pages, page 1 passes the 1 < 2 check and requests page
     * 2, while page 2 stops. The child's loading flag is set after the request has been started.
     */
    @Override
    public void onLoadMore(Insideshopallauctions pageLandingFragment) {
        //Do not proceed once the last page has been reached.
        if (auctionProductListResponseModel != null && auctionProductListResponseModel.getProductListInformation() != null && page < (auctionProductListResponseModel.getProductListInformation().getTotalPages() - 1)) {

            //Request for the next set of data
            page++;
            startRequestAuctionProductList(baseCategoryLink);
            pageLandingFragment.setLoadingMoreData(true);

        }

    }

    @Override
    public void onProductVideoClicked(Insideshopallauctions pageLandingFragment, String pVideoUrl) {
        openVideoPlayer(parentFragment, pVideoUrl);
    }

    /**
     * Opens the product detail screen with the product link, name, mode 10 and the from-auction
     * flag. The push goes through the NavigationFragment parent.
     */
    @Override
    public void onProductClicked(Insideshopallauctions pageLandingFragment, AuctionProductModel pAuctionProductData) {
        Fragment fragment = new Productdetailfragmentnew();
        Bundle bundle = new Bundle();
        bundle.putString("ProductDetailPageData", pAuctionProductData.getProductLink());
        bundle.putString("ProductListPageDataTitle", pAuctionProductData.getName());
        bundle.putInt("productListPageDataMode", 10);
        bundle.putBoolean("is_from_aution", true);
        fragment.setArguments(bundle);
        parentFragment.pushFragment(fragment, "ProductDetailsFragment", true);
    }

    /**
     * Handles a live auction message on the UI thread. Messages are skipped while detached or
     * while a page is being merged. isPubNubAuctionProductUpdated returns the model that replaces
     * the accumulated one, so a null result leaves the field null and skips the redraw.
     */
    @Override
    public void onPubNubMessageReceived(JsonElement body) {
        Log.i(toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + body);
        if (body != null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {

                    if (!isDetach && !insideshopallauctions.isLoadingMoreData) {
                        auctionProductListResponseModel = isPubNubAuctionProductUpdated(auctionProductListResponseModel, body);
                        if (auctionProductListResponseModel != null) {
                            updateProductListData();
                        }
                    }
                }
            });
        }
    }

    /**
     * removeOutbidLabelHandler(false) re-posts any pending hide task with no delay, so the label
     * is hidden now rather than after five seconds. The channels are unsubscribed, but the list of
     * codes is kept.
     */
    @Override
    public void onPause() {
        isPaused = true;
        cancelUpdateAuctionProductList();
        removeOutbidLabelHandler(false);
        //disconnected from pubNub
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
        }
        super.onPause();
    }


    @Override
    public void onSavingClicked(Insideshopallauctions pageLandingFragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_saving_title),
                getResources().getString(R.string.estimated_saving_message));
    }

    @Override
    public void onCreatePaggination(LinearLayout pPaginationLayout, ImageView pImgviewPrevious, ImageView pImgViewNext) {
    }

    /**
     * When a card's timer ends, the latest winner for that auction is fetched. After a 200
     * response with no error, the row whose code matches is found, and its bid count, "$"-prefixed
     * amount and bidder name are updated. For example, amount 25 gives "$25". With an error, the
     * expired row is redrawn unchanged. The products list and the adapter's list are read at the
     * same index.
     */
    @Override
    public void onItemTimerExpired(Insideshopallauctions aPageLandingFragment, AuctionProductModel pAuctionProductData, int pSelectedPosition) {


        String pAuctionCode;
        // With no connection, only the activity's no-internet dialog is shown and nothing is
        // requested.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            pAuctionCode = pAuctionProductData.getAuctionCode();

            RisingAuctionsAPI riseService = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            try {
                final Call<PubnubBidModelNew> auctionGetUpdatedWinner = riseService.getUpdatedWinner(pAuctionCode);

                categoryListProductViewModel.getUpdatedWinner(getBaseActivity(), auctionGetUpdatedWinner);

                if (getViewLifecycleOwner() != null) {
                    categoryListProductViewModel.getUpdatedWinnerResponse().observe(getViewLifecycleOwner(), new Observer<Response<PubnubBidModelNew>>() {
                        @Override
                        public void onChanged(Response<PubnubBidModelNew> auctionGetUpdatedWinnerResponseModelResponse) {
                            if (!isDetach) {
                                PubnubBidModelNew updatedWinner = auctionGetUpdatedWinnerResponseModelResponse.body();

                                if (updatedWinner != null) {
                                    try {
                                        if (auctionGetUpdatedWinnerResponseModelResponse.code() == 200) {
                                            getBaseActivity().dismissProgressDialog();
                                            if (aPageLandingFragment.mAdapter != null) {

                                                if (updatedWinner.getError() == null) {

                                                    List<AuctionProductModel> products = aPageLandingFragment.products;
                                                    int size = products.size();
                                                    for (int index = 0; index < size; index++) {
                                                        if (products.get(index).getAuctionCode().equals(updatedWinner.getAuctioncode())) {
                                                            AuctionProductModel updatedAuctionProductModel = (AuctionProductModel) aPageLandingFragment.mAdapter.getListData().get(index);
                                                            updatedAuctionProductModel.setBidCount(updatedWinner.getTotalBids());
                                                            updatedAuctionProductModel.setCurrentPrice("$" + updatedWinner.getAmount());
                                                            updatedAuctionProductModel.setBidderName(updatedWinner.getCustomerName());
                                                            aPageLandingFragment.mAdapter.notifyItemChanged(index, updatedAuctionProductModel);
                                                            break;
                                                        }
                                                    }
                                                } else {

                                                    List<AuctionProductModel> products = aPageLandingFragment.products;
                                                    int size = products.size();
                                                    for (int index = 0; index < size; index++) {
                                                        if (products.get(index).getAuctionCode().equals(pAuctionProductData.getAuctionCode())) {
                                                            AuctionProductModel updatedAuctionProductModel = (AuctionProductModel) aPageLandingFragment.mAdapter.getListData().get(index);
                                                            aPageLandingFragment.mAdapter.notifyItemChanged(index, updatedAuctionProductModel);
                                                            break;
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    } catch (Exception e) {
                                        // Exceptions thrown while applying the winner are recorded
                                        // to Crashlytics and not shown to the user.
                                        FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                                    }
                                }
                            }
                        }
                    });
                }

            } catch (Exception e) {
                Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    @Override
    public void onListModeClicked(View socialSharingPanel, View webViewContainer, ImageView imgPchbs, ImageView imgWebview, CardView cardPchbs, CardView cardWebview, Insideshopallauctions pageLandingFragment) {
        insideshopallauctions.showListMode(imgPchbs, imgWebview, cardPchbs, cardWebview);
    }

    /**
     * Stores the new filter string, resets paging to the first page, and sets isChangeSort so the
     * next response refreshes the child list before the new data is shown.
     */
    @Override
    public void onApplyRefineClicked(Insideshopallauctions pageLandingFragment, String filterParams) {
        isChangeSort = true;
        this.filterParams = filterParams;
        page = 0;
        totalPages = 0;
        startRequestAuctionProductList(baseCategoryLink);
    }

    @Override
    public void onClearRefineClicked(Insideshopallauctions pageLandingFragment) {

    }

    /**
     * Checks a normal bid before sending it. The current price's digits after the first character
     * are parsed, so "$12" becomes 12, and shorter strings count as 0. A bid is held back when it
     * is at most the current amount and either there are bids already or it is below the current
     * amount. A held-back bid opens the amount dialog with the minimum needed.
     */
    @Override
    public void onBidNowClicked(Insideshopallauctions pageLandingFragment, AuctionProductModel pAuctionProductData, String pCustomerBid, int pItemIndex) {
        if (isAuthenticated) {
            // LSP products are refused for users for whom LocalStorage.iscanadauser() is true, and
            // the custom LSP error is shown instead.
            if (pAuctionProductData.isLSP() && LocalStorage.iscanadauser()) {
                showCustomError(getString(R.string.error_msg_lsg), true);
            } else {
                if (pCustomerBid != null) {
                    // The product and index are recorded before validation, because the max-bid
                    // error dialog later bids on these fields.
                    raAuctionPromodel = pAuctionProductData;
                    raPos = pItemIndex;
                    int finalBid = 0;
                    if (!pCustomerBid.isEmpty()) {
                        finalBid = Integer.parseInt(pCustomerBid);
                    }

                    int currentPriceAmount;
                    String currentPrice = raAuctionPromodel.getCurrentPrice();
                    if (currentPrice != null) {
                        if (!raAuctionPromodel.getCurrentPrice().isEmpty() && raAuctionPromodel.getCurrentPrice().length() >= 2) {
                            currentPriceAmount = Integer.parseInt(raAuctionPromodel.getCurrentPrice().substring(1));

                        } else {
                            currentPriceAmount = Integer.parseInt("0");
                        }
                    } else
                        currentPriceAmount = Integer.parseInt("0");

                    // Example: at "$12" with 3 bids, a bid of 12 gets the "someone else has bid
                    // this amount" message, and a bid of 10 gets "Please enter at least $13". At
                    // "$0" with no bids, a bid of 5 is sent.
                    if (finalBid <= currentPriceAmount && (raAuctionPromodel.getBidCount() != 0 || finalBid < currentPriceAmount)) {
                        // The minimum is the current amount plus 1 once any bid exists, and 1 when
                        // there are none.
                        int minimumPrice = raAuctionPromodel.getBidCount() > 0 ? currentPriceAmount + 1 : 1;
                        String popupDialogMsg = "Please enter at least $" + minimumPrice + " to bid.";
                        showInputBidDialog(raAuctionPromodel, minimumPrice, "ENTER AMOUNT", finalBid == Integer.parseInt(currentPriceAmount + "") ? "Oops! Someone else has bid this amount. Please raise your bid by at least $1 for your bid to be accepted" : popupDialogMsg, pItemIndex, "");
                    } else {
                        startRequestBidNow(raAuctionPromodel, finalBid, pItemIndex, false);
                    }
                }


            }

        } else {
            showReLoginErrorPopup("Your sessions has expired. Please login to continue.");
        }
    }

    @Override
    public void onInputUserBidClicked(Insideshopallauctions pageLandingFragment, AuctionProductModel pAuctionProductData, int pItemIndex) {

    }

    /**
     * Same reset as a refine: the new sort value, page 0 and a forced list refresh on the next
     * response.
     */
    @Override
    public void onSortByItemClicked(View pView, Insideshopallauctions pageLandingFragment, SortByModel pSortByData) {
        isChangeSort=true;
        currentSort = pSortByData.getValue();
        page = 0;
        totalPages = 0;
        startRequestAuctionProductList(baseCategoryLink);
    }

    @Override
    public void onRetailClicked(Insideshopallauctions pageLandingFragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_retail_title),
                getResources().getString(R.string.estimated_retail_message));
    }
    @Override
    public void onLoadNoMore(Insideshopallauctions pageLandingFragment) {

    }
 @Override
    public void onBottonClick(String Customerbid, String currentpricelabel) {

    }

    /**
     * This applies the same checks and minimum-bid dialog as onBidNowClicked, and sends the amount
     * through startRequestBidNow as a max bid.
     */
    @Override
    public void onMaxBidItemClicked(Insideshopallauctions pageLandingFragment, AuctionProductModel pAuctionProductData, String pCustomerBid, int pItemIndex) {
        // Uses the same checks as a normal bid. Example: at "$40" with 2 bids, a max bid of 40
        // opens the dialog with a minimum of 41, while 45 is sent as a max bid.
        if (isAuthenticated) {
            if (pAuctionProductData.isLSP() && LocalStorage.iscanadauser()) {
                showCustomError(getString(R.string.error_msg_lsg), true);
            } else {

                if (pCustomerBid != null) {
                    raAuctionPromodel = pAuctionProductData;
                    raPos = pItemIndex;
                    int finalBid = 0;
                    if (!pCustomerBid.isEmpty()) {
                        finalBid = Integer.parseInt(pCustomerBid);
                    }

                    int currentPriceAmount;
                    String currentPrice = raAuctionPromodel.getCurrentPrice();
                    if (currentPrice != null) {
                        if (!raAuctionPromodel.getCurrentPrice().isEmpty() && raAuctionPromodel.getCurrentPrice().length() >= 2) {
                            currentPriceAmount = Integer.parseInt(raAuctionPromodel.getCurrentPrice().substring(1));

                        } else {
                            currentPriceAmount = Integer.parseInt("0");
                        }
                    } else
                        currentPriceAmount = Integer.parseInt("0");

                    if (finalBid <= currentPriceAmount && (raAuctionPromodel.getBidCount() != 0 || finalBid < currentPriceAmount)) {
                        int minimumPrice = raAuctionPromodel.getBidCount() > 0 ? currentPriceAmount + 1 : 1;
                        String popupDialogMsg = "Please enter at least $" + minimumPrice + " to bid.";
                        showInputBidDialog(raAuctionPromodel, minimumPrice, "ENTER AMOUNT", finalBid == Integer.parseInt(currentPriceAmount + "") ? "Oops! Someone else has bid this amount. Please raise your bid by at least $1 for your bid to be accepted" : popupDialogMsg, pItemIndex, "");
                    } else {
                        startRequestBidNow(raAuctionPromodel, finalBid, pItemIndex, true);
                    }

                }


            }

        } else {
            showReLoginErrorPopup("Your sessions has expired. Please login to continue.");
        }

    }

    /**
     * The value from SharedPrefUtils.getIsguestlogin becomes isAuthenticated and is also pushed to
     * the child's adapter when the adapter exists.
     */
    public void validateLoginStatus() {
        boolean isUserLoggedIn = SharedPrefUtils.getIsguestlogin(getActivity());
        this.isAuthenticated = isUserLoggedIn;
        if(insideshopallauctions.mAdapter!=null) {
            insideshopallauctions.mAdapter.setUserLogin(isUserLoggedIn);
        }
    }

    /**
     * With clearReference true, any pending hide task is cancelled and both references are
     * dropped. With false, the task is re-posted to run at once, and the references are kept so
     * the task's own identity check can clear them. When the activity is gone or either reference
     * is null, both references are simply dropped.
     */
    private void removeOutbidLabelHandler(boolean clearReference) {
        if (getActivity() != null) {
            if (outbidLabelHandler != null && outbidRunnable != null) {
                outbidLabelHandler.removeCallbacks(outbidRunnable);

                if (clearReference) {
                    outbidRunnable = null;
                    outbidLabelHandler = null;
                } else {
                    //Do not clear any references.
                    //Trigger the task immediately.
                    outbidLabelHandler.postDelayed(outbidRunnable, 0);
                }
            } else {
                outbidRunnable = null;
                outbidLabelHandler = null;
            }

        } else {
            outbidRunnable = null;
            outbidLabelHandler = null;
        }
    }

    /** Method to initiate the task of browsing auction cards
     * @param categoryName*/
    private void startRequestAuctionProductList(String categoryName) {
        // The map is cleared before every request, so only products converted from the coming
        // response can be reused by updateProductListData.
        mProductMap = new HashMap<>();
        //only request while an internet connection is available
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            // The footer loader appears for later pages, and the activity's progress dialog is
            // shown in every case.
            manageDifferentLoaderVisibility();
            getBaseActivity().showProgressDialog();
            cancelUpdateAuctionProductList();
            // Turns filterParams into key=value pairs joined with ":". For example,
            // "color,red,blue@size,M" becomes "color=red,blue:size=M". A group with a single
            // value, such as "brand", becomes "brand=".
            StringBuilder optionValues = new StringBuilder();
            if (filterParams != null) {
                String[] split = filterParams.split("@");
                for (String aSplit : split) {
                    String[] splitAttribute = aSplit.split(",");
                    int length = splitAttribute.length;
                    if (optionValues.length() == 0) {
                        for (int n = 0; n < length; n++) {
                            if (n == 0) {
                                optionValues.append(splitAttribute[n]);
                                optionValues.append("=");
                            } else if (n == length - 1) {
                                optionValues.append(splitAttribute[n]);
                            } else {
                                optionValues.append(splitAttribute[n]);
                                optionValues.append(",");
                            }
                        }
                    } else {
                        for (int n = 0; n < length; n++) {
                            if (n == 0) {
                                optionValues.append(":");
                                optionValues.append(splitAttribute[n]);
                                optionValues.append("=");
                            } else if (n == length - 1) {
                                optionValues.append(splitAttribute[n]);
                            } else {
                                optionValues.append(splitAttribute[n]);
                                optionValues.append(",");
                            }
                        }
                    }
                }
            }
            final RisingAuctionsAPI rISEservice = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            String mergeParam;
            if (!TextUtils.isEmpty(mandatoryFilter) && !TextUtils.isEmpty(filterParams)) {
                mergeParam = mandatoryFilter + filterParams;
            } else {
                if (TextUtils.isEmpty(mandatoryFilter)) {
                    if (!TextUtils.isEmpty(filterParams)) {
                        mergeParam = filterParams;
                    }
                } else {
                    mergeParam = mandatoryFilter;
                }
            }
            try {
                // A non-empty category link sets the category flag sent with the request.
                boolean isCategory = categoryName != null && !categoryName.isEmpty();
                // Carries the current sort, the translated option values, the current page and the
                // category link.
                final Call<ProductListResponseModel> auctionProductListAPI = rISEservice.getAuctionProductList("", currentSort, optionValues.toString(), page, false, "20", categoryName, isCategory, false);
                // The view model runs the call, and its result comes back through the LiveData
                // observed below.
                categoryListProductViewModel.CatergoryBasedRequestAuctionProductList(getBaseActivity(), auctionProductListAPI, CategoryListProduct.this);

                if (getViewLifecycleOwner() != null) {
                    // For each response, while still attached, the observer hides the footer
                    // loader, reads the server time from the headers and adds 2000, dismisses the
                    // progress dialog and clears isPreventClick. Only status 200 reaches the
                    // response processing. Any other status shows the activity's server-error
                    // dialog.
                    categoryListProductViewModel.getProductListResponseModelMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<ProductListResponseModel>>() {
                        @Override
                        public void onChanged(Response<ProductListResponseModel> productListResponseModelResponse) {
                            if (!isDetach) {
                                insideshopallauctions.showFooterProgressIndicator(false);
                                currentTimeHeader = getCurrentTimeHeader(productListResponseModelResponse.headers());
                                currentTimeHeader = currentTimeHeader + 2000;
                                getBaseActivity().dismissProgressDialog();
                                isPreventClick = false;
                                if (productListResponseModelResponse.code() == 200) {
                                    processAuctionProductListResponse(productListResponseModelResponse);

                                } else {
                                    getBaseActivity().showServerErrorDialog(CategoryListProduct.this);
                                }
                            }
                        }
                    });
                }

            } catch (Exception e) {
                // A failure while building or starting the call is reported to Crashlytics and
                // logged, and no response handling follows.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                Log.e("CategoryListProduct ", "Something went wrong!Try Again Later... " + e.getMessage());
            }


        } else {
            getBaseActivity().showNoInternetConnectionDialog();

        }

    }

    /**
     * The footer progress indicator is shown only when a response is already held and the page is
     * not 0. The first page relies on the activity's progress dialog alone.
     */
    private void manageDifferentLoaderVisibility() {
        if (auctionProductListResponseModel == null || page == 0) {

        } else {
            insideshopallauctions.showFooterProgressIndicator(true);
        }
    }

    /**
     * Method to update auction product list
     */
    public void updateProductListData() {
        // Rebuilds the display list from the accumulated response after a live message or a bid.
        // It reuses the model objects in mProductMap where the auction code is known, then
        // refreshes the child and passes it the new list.
        if (auctionProductListResponseModel != null && auctionProductListResponseModel.getProductListInformation() != null &&
                auctionProductListResponseModel.getProductListInformation().getProducts() != null) {
            List<ProductModel> products = auctionProductListResponseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> auctionProducts = new ArrayList<>();
            AuctionProductModel auctionProductData;
            if (products != null) {
                for (ProductModel prod : products) {
                    ProductInfoModel pInfo = prod.getProductInfo();
                    PriceModel price = pInfo.getPrice();
                    // A product whose code is missing from the map gets a new model. The map holds
                    // only products from the last processed response.
                    auctionProductData = mProductMap.get(pInfo.getAuctionCode());
                    if (auctionProductData == null) {
                        auctionProductData = new AuctionProductModel();

                    }

                    auctionProductData.setCurrentPrice(pInfo.getAuction().getCount() == 0 ? "$0" : price.getCurrent());
                    auctionProductData.setRetPrice(price.getOriginal());
                    auctionProductData.setSaving(price.getSale().getSavedPercentage());
                    auctionProductData.setName(ProductListHelper.decodeString(pInfo.getName()));
                    auctionProductData.setSkuId(pInfo.getSku());
                    // The video URL comes from productListTemp by SKU rather than from the product
                    // info.
                    auctionProductData.setVideoUrl(ProductListHelper.getVideoUrl(pInfo.getSku(), productListTemp));
                    auctionProductData.setProductLink(pInfo.getLink());
                    auctionProductData.setQuantity(pInfo.getQty());
                    auctionProductData.setRequiredCode(pInfo.getRequiredCode());
                    auctionProductData.setBidderName(pInfo.getAuction().getName());
                    auctionProductData.setBidCount(pInfo.getAuction().getCount());
                    auctionProductData.setStartDate(pInfo.getAuction().getStartDate());
                    auctionProductData.setEndDate(pInfo.getAuction().getEndDate());
                    auctionProductData.setItemStatusImageResource(R.drawable.ic_sold);
                    auctionProductData.setAuctionCode(pInfo.getAuctionCode());
                    // The max bid copied here is what startRequestBidNow later tests to decide how
                    // to treat a bid response.
                    auctionProductData.setMaxBid(pInfo.getAuction().getAutoBid());
                    auctionProductData.setCurrentServerTime(pInfo.getCurrentServerTime());
                    auctionProductData.setLSP(pInfo.isLSP());
                    // An increment of 0 from the server becomes an increment and start price of 1.
                    if (pInfo.getAuction().getIncrementAmount() == 0) {
                        auctionProductData.setIncrementAmount(1);
                        auctionProductData.setStartPrice(1);
                    } else {
                        auctionProductData.setIncrementAmount(pInfo.getAuction().getIncrementAmount());
                        auctionProductData.setStartPrice(pInfo.getAuction().getStartPrice());
                    }
                    // Uses the product's own server time when it is positive, and the header time
                    // otherwise. The call is made per product, so the last product's time is the
                    // one that remains.
                    if (pInfo.getCurrentServerTime() > 0) {
                        insideshopallauctions.setCurrentTime(pInfo.getCurrentServerTime());
                    } else {
                        insideshopallauctions.setCurrentTime(currentTimeHeader);
                    }

                    auctionProducts.add(auctionProductData);
                }
            }
            AuctionProductListModel pAuctionProductList = new AuctionProductListModel();
            pAuctionProductList.setProducts(auctionProducts);

            // The child list is refreshed before it receives the rebuilt data.
            insideshopallauctions.reFreshProductList();
            insideshopallauctions.updateData(pAuctionProductList);
        }
    }

    /**
     * This places a bid of pCustomerBidPrice, or a max bid of it when isMaxBid is true. customerNo
     * and LoggedInUserNameData are read with a null default; a missing or empty value is reported
     * to Crashlytics.
     */
    public void startRequestBidNow(AuctionProductModel pAuctionProductData, int pCustomerBidPrice, int pItemIndex, boolean isMaxBid) {

        // With no connection, only the no-internet dialog is shown and nothing is sent.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            final String pAuctionCode = pAuctionProductData.getAuctionCode();
            final String pItemStockCode = pAuctionProductData.getSkuId();
            final String pCustomerId = Preferences.getPreferences().getString("customerNo", null);
            final String pCustomerName = Preferences.getPreferences().getString("LoggedInUserNameData", null);

            BidNowRequestModel bidNowRequestModel = new BidNowRequestModel();
            bidNowRequestModel.setAuctionCode(pAuctionCode);
            // Example: a max bid of 50 sends a bid price of 0 and a max amount of 50. A normal bid
            // of 50 sends 50 and 0.
            bidNowRequestModel.setBidPrice(isMaxBid ? 0 : pCustomerBidPrice);
            bidNowRequestModel.setStockcode(pItemStockCode);
            bidNowRequestModel.setMaxBidAmount(isMaxBid ? pCustomerBidPrice : 0);
            bidNowRequestModel.setCustomer(pCustomerId);
            bidNowRequestModel.setCustomerName(pCustomerName);
            bidNowRequestModel.setMaxBid(isMaxBid);

            /*Report missing request values*/
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            if (pAuctionProductData.getAuctionCode().isEmpty()) {
                crashlytics.setCustomKey("Page","Category List");
                crashlytics.recordException(new Exception("RA auction code empty"));
            }
            if (pCustomerName == null || pCustomerName.isEmpty()) {
                crashlytics.setCustomKey("Page","Category List");
                crashlytics.recordException(new Exception("RA cust name empty"));
            }
            if (pCustomerId == null || pCustomerId.isEmpty()) {
                crashlytics.setCustomKey("Page","Category List");
                crashlytics.recordException(new Exception("RA cust No. empty"));
            }

            final RisingAuctionsAPI rISEservice = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            try {
                // isMaxBid chooses between the maxBid and bidNow endpoints, which both take the
                // same request model.
                final Call<BidNowResponseModel> bidNowResponseModelCall = isMaxBid ? rISEservice.maxBid(bidNowRequestModel) : rISEservice.bidNow(bidNowRequestModel);
                getBaseActivity().showProgressDialog();
                // The call is stored under "bidNowApi" in the activity's map of running requests.
                getBaseActivity().getCurrentRunningRequest().put("bidNowApi", bidNowResponseModelCall);

                categoryListProductViewModel.startRequestBidNow(getBaseActivity(), bidNowResponseModelCall, CategoryListProduct.this);

                if (getViewLifecycleOwner() != null) {
                    // On status 200 the response is sorted into three cases. An error is handled
                    // by its code. Success without a stored max bid bumps the row locally and
                    // redraws it. The case named inCorrectLoginCreds only redraws. Any other
                    // status shows the activity's server-error dialog.
                    categoryListProductViewModel.getRequestBidNowMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<BidNowResponseModel>>() {
                        @Override
                        public void onChanged(Response<BidNowResponseModel> bidNowResponseModelResponse) {
                            if (!isDetach) {
                                getBaseActivity().dismissProgressDialog();
                                currentTimeHeader = getCurrentTimeHeader(bidNowResponseModelResponse.headers());
                                BidNowResponseModel response = bidNowResponseModelResponse.body();
                                try {
                                    if (bidNowResponseModelResponse.code() == 200) {
                                        getBaseActivity().dismissProgressDialog();
                                        boolean isOutBid = false;
                                        // Counts as an outbid case whenever the product already
                                        // has a non-empty max bid value.
                                        isOutBid = !TextUtils.isEmpty(pAuctionProductData.getMaxBid());
                                        // True when the product has a max bid and the response has
                                        // either no error or error M3013. In that case only
                                        // updateProductListData runs, with no local increment.
                                        boolean inCorrectLoginCreds = isOutBid && (response.getError() == null || "M3013".equals(response.getError().getCode()));
                                        if (response.getError() != null && !inCorrectLoginCreds) {
                                            // The current amount plus 1 becomes the lowest value
                                            // in the TRY AGAIN dialog. For example, "$30" gives
                                            // 31, and prices shorter than two characters give 1.
                                            int highetestBid = Integer.parseInt(pAuctionProductData.getCurrentPrice().isEmpty() || pAuctionProductData.getCurrentPrice().length() < 2 ? "0" : pAuctionProductData.getCurrentPrice().substring(1)) + 1;
                                            String errorStr = response.getError().getMessage();

                                            // M3013 shows the outbid label on the row and M1013
                                            // opens the re-login popup. Codes "5" and "3" open the
                                            // max-bid error dialog with suggested amounts. Any
                                            // other code opens the TRY AGAIN amount dialog with
                                            // the server's message and code.
                                            if (response.getError().getCode().equals("M3013")) {
                                                final String highetestBidStr = getString(R.string.watch_list_outbid_warning);
                                                manageOutbidLabel(pItemIndex);


                                            } else if (response.getError().getCode().equals("M1013")) {
                                                showReLoginErrorPopup("");
                                            } else if (response.getError().getCode().equalsIgnoreCase("5")) {
                                                showDialogRAMAXError(requireActivity(), response.getError());
                                            } else if (response.getError().getCode().equalsIgnoreCase("3")) {
                                                showDialogRAMAXError(requireActivity(), response.getError());
                                            } else {
                                                showInputBidDialog(pAuctionProductData, highetestBid, "TRY AGAIN", errorStr, pItemIndex, response.getError().getCode());
                                            }
                                        } else if (!inCorrectLoginCreds) {

                                            if (auctionProductListResponseModel.getProductListInformation() != null && auctionProductListResponseModel.getProductListInformation().getProducts() != null) {
                                                // pItemIndex, the row position from the child, is
                                                // used as the index into the accumulated product
                                                // list. The nested checks guard the nested objects
                                                // before they are changed.
                                                if (auctionProductListResponseModel.getProductListInformation().getProducts().size() > 0 && auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex).getProductInfo() != null && auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex).getProductInfo().getAuction() != null && auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex).getProductInfo().getPrice() != null) {

                                                    // The row is updated locally: one more bid, the bid
                                                    // amount as "$" plus the number, the header time and
                                                    // the stored user name as bidder. It is then
                                                    // redrawn.
                                                    int bidCount = auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex).getProductInfo().getAuction().getCount();
                                                    auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex).getProductInfo().getAuction().setCount(bidCount + 1);
                                                    auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex).getProductInfo().getPrice().setCurrent("$" + pCustomerBidPrice);
                                                    auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex).getProductInfo().setCurrentServerTime(currentTimeHeader);
                                                    String pLoggedInUserName = Preferences.getPreferences().getString("LoggedInUserNameData", null);
                                                    auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex).getProductInfo().getAuction().setName(pLoggedInUserName + "");

                                                    updateProductListData();
                                                }


                                            }
                                        } else {
                                            updateProductListData();
                                        }
                                    } else {
                                        getBaseActivity().showServerErrorDialog(null);
                                    }
                                } catch (Exception e) {
                                    // Exceptions while handling the response, such as a price that
                                    // does not parse, are recorded to Crashlytics.
                                    FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                                }
                            }
                        }

                    });
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                Log.e("CategoryListProduct ", "Something went wrong!Try Again Later... " + e.getMessage());
            }


        } else {
            getBaseActivity().showNoInternetConnectionDialog();
        }
    }

    /**
     * Method to show outbid label for some time and then to hide it.
     *
     * @param pItemIndex Indicates the item index for which the outbid label to be shown
     */
    private void manageOutbidLabel(int pItemIndex) {
        // Shows the label at the index, marks that product's info as outbid, and schedules the
        // hide task five seconds later. A new Handler() is bound to the calling thread's looper,
        // which is the main thread for these LiveData callbacks.
        if (auctionProductListResponseModel.getProductListInformation() != null && auctionProductListResponseModel.getProductListInformation().getProducts() != null &&
                auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex) != null && auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex).getProductInfo() != null

        ) {

            insideshopallauctions.manageOutbidVisibility(pItemIndex, true);
            auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex).getProductInfo().setOutbid(true);
            // A task that is already pending stays posted on its own handler. When it runs, it
            // hides only its own row, and its identity check fails, so the newer references are
            // kept.
            outbidRunnable = createOutbidRunnable(pItemIndex);
            outbidLabelHandler = new Handler();
            if (outbidRunnable != null) {
                outbidLabelHandler.postDelayed(outbidRunnable, 5000);
            }
        }
    }

    /**
     * The item index is captured when the label is shown; the task hides the label at that index
     * and then drops the handler references if it is still the current task.
     */
    private Runnable createOutbidRunnable(int pItemIndex) {
        return new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    Log.i("Runnable ", "run: ");
                    //Hide the outbid label from screen
                    insideshopallauctions.manageOutbidVisibility(pItemIndex, false);
                    // Clears the outbid flag that manageOutbidLabel set on the same accumulated
                    // product.
                    auctionProductListResponseModel.getProductListInformation().getProducts().get(pItemIndex).getProductInfo().setOutbid(false);
                    //Reset the outbid hiding handler
                    if (outbidRunnable == this) {
                        // Dropping the references here means a later removeOutbidLabelHandler call
                        // has nothing to cancel or re-post.
                        removeOutbidLabelHandler(true);
                    }
                }
            }
        };
    }

    /**
     * Acts on this fragment's own pageProgressDialog, not the activity's dialog used elsewhere in
     * this class. Only an IllegalArgumentException from the dismiss step is caught and recorded.
     */
    public void dismissProgressDialog() {
        try {
            if (pageProgressDialog.isShowing()) {
                pageProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException pException) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + pException));
        }
    }
    /**
     * Does nothing while the dialog is null. Otherwise it applies the cancelable flag and shows
     * the dialog only if it is not already showing. Any exception is recorded to Crashlytics.
     */
    public void showProgressDialog(boolean isCancelable) {
        try {
            if (pageProgressDialog != null) {
                pageProgressDialog.setCancelable(isCancelable);
                if (!pageProgressDialog.isShowing()) {
                    pageProgressDialog.show();
                }
            }
        } catch (Exception pException) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + pException));
        }
    }

    /**
     * Closes the progress dialog first, then builds the popup with the message and an OK button
     * and attaches the listener. The close button is hidden only on request. handleError in this
     * class calls the activity's version of this dialog instead.
     */
    public void showServerErrorDialog(PopupDialog.PopupDialogListener retryDialogListener, String pErrorMessage, boolean hideCloseButton) {
        dismissProgressDialog();
        popupDialog.createDialog(null, pErrorMessage, getResources().getString(R.string.ok_button_text));
        popupDialog.setOnPopupDialogListener(retryDialogListener);
        if (hideCloseButton) {
            popupDialog.hideCloseButton();
        }
    }

    /**
     * Shown for bid error codes "5" and "3". With bid data, the title and four buttons show the
     * server's suggested amounts and the current bid. Without it, the buttons and the place-max
     * text are hidden. Each button bids on raAuctionPromodel and raPos from the latest attempt.
     */
    public void showDialogRAMAXError(Activity activity, ErrorModel response) {
        final Dialog dialog = new Dialog(activity, R.style.custom_style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setContentView(R.layout.ra_maxbid_error_dialog);
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.5f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        ImageView imgClose = (ImageView) dialog.findViewById(R.id.img_close);
        final TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtHighestBid = (TextView) dialog.findViewById(R.id.txt_place_max);
        AppCompatButton btnBid1 = (AppCompatButton) dialog.findViewById(R.id.bid_1);
        AppCompatButton btnBid2 = (AppCompatButton) dialog.findViewById(R.id.bid2);
        AppCompatButton btnMaxBid1 = (AppCompatButton) dialog.findViewById(R.id.maxbid1);
        AppCompatButton btnMaxBid2 = (AppCompatButton) dialog.findViewById(R.id.maxbid2);
        TextView txtHightBidPrice = (TextView) dialog.findViewById(R.id.txt_currentbid);
        if (response != null) {
            txtTitle.setText(response.getMessage());
            if (response.getBidData() != null) {
                btnBid1.setText("BID $" + response.getBidData().getBid1());
                btnBid2.setText("BID $" + response.getBidData().getBid2());
                btnMaxBid1.setText("MAX BID $" + response.getBidData().getMaxBid1());
                btnMaxBid2.setText("MAX BID $" + response.getBidData().getMaxBid2());
                txtHightBidPrice.setText("Current Bid :" + "$" + response.getCurrentBid());

            } else {
                btnBid1.setVisibility(View.GONE);
                btnBid2.setVisibility(View.GONE);
                btnMaxBid1.setVisibility(View.GONE);
                btnMaxBid2.setVisibility(View.GONE);
                txtHighestBid.setVisibility(View.GONE);
            }
        }


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                {
                    dialog.dismiss();
                }

            }
        });
        btnBid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                {
                    // The suggested amount is parsed from the server's string. For example, "26"
                    // is sent as a normal bid of 26, and the dialog then closes.
                    startRequestBidNow(raAuctionPromodel, Integer.parseInt(response.getBidData().getBid1()), raPos, false);
                    dialog.dismiss();
                }

            }
        });
        btnBid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                {
                    startRequestBidNow(raAuctionPromodel, Integer.parseInt(response.getBidData().getBid2()), raPos, false);
                    dialog.dismiss();
                }

            }
        });
        btnMaxBid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                {
                    // The max-bid buttons send the parsed amount with isMaxBid true, which routes
                    // it to the maxBid endpoint.
                    startRequestBidNow(raAuctionPromodel, Integer.parseInt(response.getBidData().getMaxBid1()), raPos, true);
                    dialog.dismiss();
                }

            }
        });
        btnMaxBid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                {
                    startRequestBidNow(raAuctionPromodel, Integer.parseInt(response.getBidData().getMaxBid2()), raPos, true);
                    dialog.dismiss();
                }

            }
        });

        dialog.show();
    }
    /**
     * @param pAuctionProductData auction product to bid on
     * @param pLowestBid          Lowest bid value
     */
    public void showInputBidDialog(final AuctionProductModel pAuctionProductData, final int pLowestBid, String headerText, final String errDetail, final int position, final String pErrorCode) {
        // A custom bid-amount dialog with a transparent window background. It is prefilled with
        // the lowest accepted amount.
        final Dialog dialog = new Dialog(getBaseActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.input_bid_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView btnClose = dialog.findViewById(R.id.popup_dialog_bid_close);
        AppTextViewOpensansBold btnBid = dialog.findViewById(R.id.bid_now_button);
        final TextView header = dialog.findViewById(R.id.bid_dialog_title);
        TextView desc = dialog.findViewById(R.id.bid_dialog_desc);
        final EditText input = dialog.findViewById(R.id.input_bid_field);
        View divider = dialog.findViewById(R.id.bid_dialog_divider);
        ConstraintLayout buttonLay = dialog.findViewById(R.id.btn_layout);

        header.setText(headerText);
        desc.setText(errDetail);
        // The field starts at pLowestBid. Because the field is disabled below, this value is the
        // one the bid button submits.
        input.setText(String.valueOf(pLowestBid));

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                {
                    dialog.dismiss();
                }

            }
        });

        // For M3026, M3012, M3013 or "4", the dialog shows only the message, with no input,
        // divider or bid button.
        if (pErrorCode != null && (pErrorCode.equals("M3026") || pErrorCode.equals("M3012"
            ) || pErrorCode.equals("M3013")) || pErrorCode.equals("4")) {
            divider.setVisibility(View.GONE);
            input.setVisibility(View.GONE);
            btnBid.setVisibility(View.GONE);
            buttonLay.setVisibility(View.GONE);

        } else {

            btnBid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    {
                        String customerBidPrice = input.getText().toString();
                        // Accepts an all-digit value of at least pLowestBid, or a value of at
                        // least pLowestBid on a product with no bids. Example: with a lowest of
                        // 13, "12" only changes the header to try-again, while "13" closes the
                        // dialog and places the bid.
                        if ((!customerBidPrice.matches("[0-9]+") || customerBidPrice.length() <= 0 || Integer.parseInt(customerBidPrice) < pLowestBid) &&
                                !(pAuctionProductData.getBidCount() == 0 && Integer.parseInt(customerBidPrice) >= pLowestBid)) {
                            header.setText(R.string.try_again_text);
                        } else {
                            dialog.dismiss();
                            // The LSP check from the bid handlers is applied again before the bid
                            // is sent.
                            if (pAuctionProductData.isLSP() && LocalStorage.iscanadauser()) {
                                showCustomError(getString(R.string.error_msg_lsg), true);
                            } else {

                                // The latest-attempt fields are updated again, so a later max-bid
                                // error dialog bids on this product.
                                raAuctionPromodel = pAuctionProductData;
                                raPos = position;
                                startRequestBidNow(pAuctionProductData, Integer.parseInt(customerBidPrice), position, false);
                            }

                        }

                    }

                }
            });
            // Disabling the field stops edits, so the bid button sends the prefilled lowest
            // amount.
            input.setEnabled(false);
        }

        // The window attributes are copied and applied after show(), so the dialog spans the full
        // width with its height fitted to the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onDetach() {
        // Set first so that observer callbacks still pending skip their work. With isDetach true,
        // cancelUpdateAuctionProductList also resets the code list.
        isDetach = true;
        cancelUpdateAuctionProductList();
        // Cancels any pending outbid task and drops both references, so nothing runs after detach.
        removeOutbidLabelHandler(true);
        // disconnect from pubNub and forget the channels
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
            // Clearing the list after unsubscribing means a later processProductListResponse
            // starts from an empty channel list.
            pubNubChannels.clear();
        }
        super.onDetach();
    }

}
