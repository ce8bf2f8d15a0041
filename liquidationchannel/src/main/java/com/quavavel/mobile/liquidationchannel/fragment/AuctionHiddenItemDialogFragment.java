/*
 * Shows the user's hidden auctions, from either the hidden watch list or the hidden favorites as
 * the arguments choose, and lets the user show one item again, show all of them, or open a
 * product. handlePassedData builds one partial row per auction code from the arguments, subscribes
 * to the PubNub channels for those codes and requests full product data for them. updateListData
 * then merges prices and bids into those rows and fills the adapter. PubNub messages patch the
 * stored response before running updateListData again. A successful show request trims
 * auctioncodeListToUpdate and either reloads or dismisses, and dismissing tells the target
 * fragment through onActivityResult.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.DividerItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quarinix.mobile.ecommercereferenceapp.util.SpacesItemDecoration;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.RisingAuctionsAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.ShowHideAuctionRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionPubNubModel;
import com.quavavel.mobile.liquidationchannel.model.response.BidHistoryModel;
import com.quavavel.mobile.liquidationchannel.model.response.PriceModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductListResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductModel;
import com.quavavel.mobile.liquidationchannel.model.response.ShowHideAuctionResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.WatchListModel;
import com.quavavel.mobile.liquidationchannel.model.response.WatchListResponseModel;
import com.quavavel.mobile.vglomnichannel.adapter.AuctionWatchListAdapter;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductListFragmentModel;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductListModel;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;

import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Response;

public class AuctionHiddenItemDialogFragment extends DialogFragment implements BaseActivity.PubNubMessageListener{
    /**
     * Argument keys read by handlePassedData.
     */
    public static final String HIDDEN_ITEM_DATA = "hiddenItemData";
    public static final String IS_PERSONAL_FAVORITE_DATA = "isPersonal";
    public static final String USER_PK = "userPK";
    /**
     * Request code handed to the target fragment's onActivityResult when the dialog closes without
     * a product being opened.
     */
    public static final int UPDATE_LIST_REQUEST_CODE = 111;
    /**
     * Set in onDetach; network and PubNub callbacks check it so they stop touching views once the
     * fragment is detached.
     */
    private boolean isDetach = false;
    /**
     * Comma-joined codes of the auctions still hidden; it carries a trailing comma while being
     * built and is trimmed before each request.
     */
    private StringBuilder auctioncodeListToUpdate;
    private RecyclerView mProductList;
    private SpacesItemDecoration spacesItemDecoration;
    private DividerItemDecoration listDivider;
    private TextView hiddenItemCountText;

    private LinearLayoutManager mLinearLayoutManager;
    private AuctionWatchListAdapter mAdapter;

    private View rootView;

    private AuctionProductListModel productListModel;
    private ProductListResponseModel productListResponseModel;
    private AuctionProductListFragmentModel auctionProductListFragmentModel;

    /**
     * Rows keyed by auction code, holding name, image and link from the arguments; updateListData
     * fills the rest into these same objects, and the linked map keeps argument order.
     */
    private Map<String,AuctionProductModel> mProductMap;
    /**
     * List backing the adapter; after the first load it is cleared and refilled on each update.
     */
    private List<AuctionProductModel> products;

    List<String> pubNubChannels;
    /**
     * Hidden entries from the arguments; the show-all button joins their codes.
     */
    List<WatchListModel> productModelList;
    /**
     * Server time in milliseconds, taken from the Date header or from product data, and passed to
     * the adapter with the rows.
     */
    private long currentTimeHeader;
    private boolean isPersonalFavorites = false;
    private  String currentUserPk;
    /**
     * Set before dismissing for a product click so onDismiss skips the refresh callback.
     */
    private boolean isProductClick = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The view is kept across view recreation, so listeners, data reading and the first
        // request happen once and later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hidden_item_dialog, container, false);

            if (auctioncodeListToUpdate == null) {
                auctioncodeListToUpdate = new StringBuilder();
            }

            productListModel = new AuctionProductListModel();
            auctionProductListFragmentModel = new AuctionProductListFragmentModel();

            mProductList = (RecyclerView)rootView.findViewById(R.id.product_list);
            hiddenItemCountText = (TextView) rootView.findViewById(R.id.hidden_item_count_text);
            ImageView closeDialogButton = (ImageView)rootView.findViewById(R.id.hidden_item_close_button);
            Button showAllBtn = (Button) rootView.findViewById(R.id.show_all_button);
            listDivider = new DividerItemDecoration(getActivity(), 1);
            spacesItemDecoration = new SpacesItemDecoration(15);

            mProductList.setNestedScrollingEnabled(false);
            mAdapter = new AuctionWatchListAdapter(getActivity());
            mAdapter.setHiddenItem(true);
            mLinearLayoutManager = new LinearLayoutManager(getActivity());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            products = new ArrayList<>();

            mAdapter.setOnItemClickListener(new AuctionWatchListAdapter.WatchListItemListener() {
                @Override
                public void onProductItemClicked(int position, AuctionProductModel product) {
                    // Set before dismiss because onDismiss reads it; the target fragment must be
                    // an AuctionWatchListPersonalFavoritesPageFragment or the cast below throws.
                    isProductClick = true;
                    dismiss();
                    ((AuctionWatchListPersonalFavoritesPageFragment)getTargetFragment()).goToPDP(product);
                }

                @Override
                public void onHideItemClicked(int position, AuctionProductModel product) {
                    // Passes false as the hide flag, asking for this single auction to be shown
                    // again.
                    startRequestHideAuction(product.getAuctionCode(),false, false);
                }

                @Override
                public void onBidFieldFocused(boolean isFocused, EditText fieldToScrollTo) {

                }

                @Override
                public void onBidItemClicked(int productId, AuctionProductModel auctionProductModel, int position) {

                }

                @Override
                public void onMaxBidItemClicked(int productId, AuctionProductModel auctionProductModel, int position) {

                }
            });

            closeDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            showAllBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Codes A1, B2 and C3 become "A1,B2,C3"; a comma goes only between entries.
                    StringBuilder pubnubList = new StringBuilder();
                    for (int i = 0; i < productModelList.size(); i++) {
                        pubnubList.append(productModelList.get(i).getAuctionCode());
                        if (i < productModelList.size() - 1)
                            pubnubList.append(",");
                    }
                    // isShowAll true makes a successful response close the dialog instead of
                    // reloading.
                    startRequestHideAuction(pubnubList.toString(), false,true);
                }
            });

            handlePassedData();

        }
        return rootView;
    }

    /**
     * First fill of the list: the divider is removed before it is added so repeated calls never
     * stack it, and the count shows this model's size, so three products give "HIDDEN ITEMS (3)".
     */
    public void setProductList(AuctionProductListModel auctionProductListModel) {
        mProductList.removeItemDecoration(listDivider);
        auctionProductListFragmentModel.setProductList(auctionProductListModel);
        mProductList.setLayoutManager(mLinearLayoutManager);
        mProductList.addItemDecoration(listDivider);
        mProductList.setAdapter(mAdapter);
        products.addAll(auctionProductListModel.getProducts());
        mAdapter.setProductsData(products,currentTimeHeader);
        hiddenItemCountText.setText("HIDDEN ITEMS ("+ auctionProductListModel.getProducts().size()+")" );
    }

    /**
     * Without arguments nothing is subscribed or requested. With a null model the list is empty.
     * Codes A1 and B2 build "A1,B2," and the trailing comma is cut to "A1,B2" before the request.
     * A code that appears twice keeps the later entry in the map but is subscribed and requested
     * twice.
     */
    private void handlePassedData(){
        pubNubChannels = new ArrayList<>();
        mProductMap = new LinkedHashMap<>();
        Bundle bundleData = getArguments();
        if(bundleData != null) {
            WatchListResponseModel watchListResponseModel = (WatchListResponseModel)bundleData.getSerializable(HIDDEN_ITEM_DATA);
            isPersonalFavorites = bundleData.getBoolean(IS_PERSONAL_FAVORITE_DATA);
            currentUserPk = bundleData.getString(USER_PK);
            if(isPersonalFavorites && watchListResponseModel != null){
                productModelList = watchListResponseModel.getHiddenFavorites();
            } else if(watchListResponseModel != null){
                productModelList = watchListResponseModel.getHiddenWatchList();
            } else {
                productModelList = new ArrayList<>();
            }
            for (WatchListModel product : productModelList) {
                auctioncodeListToUpdate.append(product.getAuctionCode());
                auctioncodeListToUpdate.append(",");
                AuctionProductModel auctionProductModel = new AuctionProductModel();
                auctionProductModel.setName(ProductListHelper.decodeString(product.getName()));
                List<String> imagesList = new ArrayList<>();
                imagesList.add(product.getImage());
                auctionProductModel.setImage(imagesList);
                auctionProductModel.setProductLink(product.getLink());
                mProductMap.put(product.getAuctionCode(), auctionProductModel);
                pubNubChannels.add(product.getAuctionCode());
            }
            ((BaseActivity)getActivity()).setPubNubMessageListener(pubNubChannels, this);
            // The product request is sent only when at least one code was read.
            if(auctioncodeListToUpdate != null && auctioncodeListToUpdate.toString().length() > 0){
                auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() -1);
                startRequestProductListUpdate(auctioncodeListToUpdate.toString());
            }
        }
    }

    /**
     * Runs only when the network is available; otherwise nothing is sent and the list stays as it
     * is. The Date header is read before the status check, so the server time updates even for a
     * non-OK response.
     */
    private void startRequestProductListUpdate( String mProductIds) {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            RisingAuctionsAPI apiService = RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class);
            String hidePLPAuctionUpdatenAPI = "plpHiddenAuctionUpdate";
            Call<ProductListResponseModel> productListResponseModelCall = apiService.getAuctionProductListUpdate(mProductIds);
            productListResponseModelCall.enqueue(new CommonCallback<ProductListResponseModel>(null, hidePLPAuctionUpdatenAPI,getBaseActivity()){
                public void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                    Headers headers = response.headers();
                    getCurrentTimeHeader(headers);
                    if (response.code() == HttpURLConnection.HTTP_OK)
                    {
                        ProductListResponseModel responseModel = response.body();
                        // An error, missing product data or a detached fragment ends the callback
                        // before any state changes.
                        if (responseModel.getError() != null || responseModel.getProductListInformation()==null || isDetach) {
                            return;
                        }
                        productListResponseModel = response.body();
                        updateListData();
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponseModel> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // onPause cleared the PubNub listener, so the stored channels are subscribed again here.
        if(pubNubChannels != null && !pubNubChannels.isEmpty()){
            ((BaseActivity)getActivity()).setPubNubMessageListener(pubNubChannels, this);
        }
        if (getDialog().getWindow() != null) {
            // Widens the dialog to the full screen width while its height follows the content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Turns each product into a row, reusing the row from mProductMap with the same auction code
     * so the name, image and link from the arguments stay; an unknown code gets a fresh row
     * without them. When nothing has been shown yet the rows go through setProductList, which
     * attaches the adapter; afterwards they replace the current rows.
     */
    public void updateListData() {
        if (productListResponseModel.getProductListInformation()==null) {
            return;
        }
        if (productListResponseModel.getProductListInformation().getProducts() == null ){
            return;
        } else {
            List<ProductModel> productModelList = productListResponseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> auctionProductModels = new ArrayList<>();
            for (ProductModel productModel : productModelList)
            {
                ProductInfoModel productInfoModel = productModel.getProductInfo();
                PriceModel priceModel = productInfoModel.getPrice();
                AuctionProductModel tempAuctionProductModel = mProductMap.get(productInfoModel.getAuctionCode());
                if (tempAuctionProductModel == null) {
                    tempAuctionProductModel = new AuctionProductModel();
                }
                tempAuctionProductModel.setCurrentPrice(priceModel.getCurrent());
                tempAuctionProductModel.setRetPrice(priceModel.getOriginal());
                tempAuctionProductModel.setSaving(priceModel.getSale().getSavedPercentage());
                tempAuctionProductModel.setSkuId(productInfoModel.getSku());
                tempAuctionProductModel.setVideoUrl(productInfoModel.getVideo());
                tempAuctionProductModel.setQuantity(productInfoModel.getQty());
                tempAuctionProductModel.setRequiredCode(productInfoModel.getRequiredCode());
                tempAuctionProductModel.setBidderName(productInfoModel.getAuction().getName());
                tempAuctionProductModel.setBidCount(productInfoModel.getAuction().getCount());
                tempAuctionProductModel.setStartDate(productInfoModel.getAuction().getStartDate());
                tempAuctionProductModel.setEndDate(productInfoModel.getAuction().getEndDate());
                // Every row gets the same status image resource.
                tempAuctionProductModel.setItemStatusImageResource(R.drawable.sold);
                tempAuctionProductModel.setAuctionCode(productInfoModel.getAuctionCode());

                // The user counts as highest bidder when the auction's pk equals currentUserPk,
                // and only then is the max bid copied.
                if(productInfoModel.getAuction().getPk().equals(currentUserPk)){
                    tempAuctionProductModel.setMaxBid(productInfoModel.getAuction().getAutoBid());
                    tempAuctionProductModel.setHighestBidder(true);
                } else {
                    tempAuctionProductModel.setHighestBidder(false);
                }
                // The row's "Your bid", as the watch list page reads it: the user's latest entry
                // in the auction's bid history.
                if (productModel.getBidHistory() != null) {
                    for (BidHistoryModel historyModel : productModel.getBidHistory()) {
                        // The first history entry whose bidder matches wins, compared without
                        // regard to case.
                        if (historyModel.getBidderPk().equalsIgnoreCase(currentUserPk)) {
                            tempAuctionProductModel.setYourBid(historyModel.getBidPrice());
                            break;
                        }
                    }
                }
                // The last product with a positive server time wins, overriding the value taken
                // from the Date header.
                if(productInfoModel.getCurrentServerTime()>0){
                    currentTimeHeader = productInfoModel.getCurrentServerTime();
                }
                auctionProductModels.add(tempAuctionProductModel);
            }

            productListModel.setProducts(auctionProductModels);
            if(products.isEmpty()){
                setProductList(productListModel);
            } else {
                // Clearing first makes updateData replace the rows rather than append to them.
                reFreshProductList();
                updateData(productListModel);
            }
        }
    }


    public void reFreshProductList(){
        products.clear();
    }

    /**
     * Appends the model's rows and hands the whole list to the adapter; the count text is left as
     * it is.
     */
    public void updateData(AuctionProductListModel model) {

        auctionProductListFragmentModel.setProductList(model);
        products.addAll(model.getProducts());
        mAdapter.setProductsData(products,currentTimeHeader);
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * This method is used to stop pubnub on onPause.
     */
    public void onPause() {
        ((BaseActivity)getActivity()).setPubNubMessageListener(null, null);
        super.onPause();
    }

    @Override
    public void onDetach() {
        // Set before super so callbacks still in flight see the fragment as detached.
        isDetach = true;
        ((BaseActivity)getActivity()).setPubNubMessageListener(null, null);
        super.onDetach();
    }

    /**
     * Unless a product was opened, clears the PubNub listener and calls the target fragment's
     * onActivityResult with UPDATE_LIST_REQUEST_CODE and the activity's intent; a target fragment
     * must be set.
     */
    public void onDismiss(DialogInterface dialog) {
        if(!isProductClick) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(null, null);
            getTargetFragment().onActivityResult(UPDATE_LIST_REQUEST_CODE, Activity.RESULT_OK, getActivity().getIntent());
        }
        super.onDismiss(dialog);
    }

    /**
     * This method is used to check internet connectivity and send the request that hides or shows
     * the given auctions in the watch list or the favorites.
     * @param auctionCode The comma separated codes of the auctions to hide or show.
     *
     */
    private void startRequestHideAuction(String auctionCode,boolean addToList, boolean isShowAll) {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            getBaseActivity().showProgressDialog();
            ShowHideAuctionRequestModel showHideAuctionRequestModel = new ShowHideAuctionRequestModel();
            showHideAuctionRequestModel.setHide(addToList);
            showHideAuctionRequestModel.setAuctionCode(auctionCode);
            RisingAuctionsAPI apiService =
                    RESTClientAPI.getHTTPSClient().create(RisingAuctionsAPI.class);
            String hideAuctionAPI = "hideAuctionAPI";
            Call<ShowHideAuctionResponseModel> showHideAuctionResponseModelCall = apiService.hideShowWatchlistItem(showHideAuctionRequestModel);
            if(isPersonalFavorites){
                showHideAuctionResponseModelCall = apiService.hideShowFavoriteItem(showHideAuctionRequestModel);
            }

            getBaseActivity().getCurrentRunningRequest().put(hideAuctionAPI, showHideAuctionResponseModelCall);
            showHideAuctionResponseModelCall
                    .enqueue(new CommonCallback<ShowHideAuctionResponseModel>(null, hideAuctionAPI,getBaseActivity()) {
                        @Override
                        public void onSuccess(Call<ShowHideAuctionResponseModel> call, Response<ShowHideAuctionResponseModel> response) {
                            if(getBaseActivity() != null) {
                                getBaseActivity().dismissProgressDialog();
                            }
                            Headers headers = response.headers();
                            getCurrentTimeHeader(headers);
                            if (response.code() == HttpURLConnection.HTTP_OK) {
                                // The progress dialog is already hidden, so a detached fragment
                                // just drops the result.
                                if (isDetach) {
                                    return;
                                }
                                ShowHideAuctionResponseModel responseModel = response.body();
                                successResponseHandler(responseModel,auctionCode,isShowAll);
                            }
                        }
                    });
        }
    }

    /**
     * Acts only on a true status. Removing "B2" from "A1,B2,C3" leaves "A1,C3," which is trimmed
     * and reloaded. For show-all, auctionCode is the whole joined list and matches no single
     * entry, so isShowAll alone closes the dialog. Removing the last code leaves the builder
     * empty, which also closes the dialog.
     */
    public void successResponseHandler(ShowHideAuctionResponseModel responseModel, String auctionCode,boolean isShowAll){
        if(responseModel.isStatus()){
            String[] auctionArray = auctioncodeListToUpdate.toString().split(",");
            auctioncodeListToUpdate = new StringBuilder();
            for(int i = 0; i < auctionArray.length; i++){
                if(!auctionArray[i].equals(auctionCode)){
                    auctioncodeListToUpdate.append(auctionArray[i]);
                    auctioncodeListToUpdate.append(",");
                }
            }
            if(auctioncodeListToUpdate.toString().length() <= 0 || isShowAll ){
                dismiss();
            } else {
                // Three rows show as "HIDDEN ITEMS (2)" until the reload replaces the rows.
                int count = products.size() - 1;
                hiddenItemCountText.setText("HIDDEN ITEMS ("+ count +")");
                auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() -1);
                startRequestProductListUpdate(auctioncodeListToUpdate.toString());
            }
        }
    }

    @Override
    public void onPubNubMessageReceived(JsonElement message) {
        Log.i(this.toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + message);
        // Messages can arrive off the main thread, so the update is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Messages are ignored until the first product response has been stored, and after
                // detach.
                if(!isDetach && productListResponseModel != null){
                    productListResponseModel = isPubNubAuctionProductUpdated(productListResponseModel, message);
                    updateListData();
                }
            }
        });

    }

    /**
     * Parses the message as a JSON array of auction updates and applies each one in place to the
     * same response object. The object returned is therefore the one passed in, also when the
     * array is empty or null.
     */
    public ProductListResponseModel isPubNubAuctionProductUpdated(ProductListResponseModel productListDataIR, JsonElement message) {
        Gson gson = new Gson();
        ArrayList<AuctionPubNubModel> auctionList = gson.fromJson(message, new TypeToken<List<AuctionPubNubModel>>() {
        }.getType());

        ProductListResponseModel productListDataReturned = productListDataIR;
        for (int i = 0; (auctionList != null) && (i < auctionList.size()); i++) {
            AuctionPubNubModel temp = auctionList.get(i);
            productListDataReturned = auctionProductMapping(productListDataIR,temp);
        }
        return productListDataReturned;
    }

    /**
     * Matches products by SKU against the update's product code, ignoring case, and copies the bid
     * count. When bids are present, the first bid sets the current price, prefixed with "$", and
     * the bidder name. A positive server time is written to every product, not only to the
     * matching one.
     */
    public ProductListResponseModel auctionProductMapping(ProductListResponseModel productListData, AuctionPubNubModel auctionPubNubModel){
        String auctionProductSKu = auctionPubNubModel.getSummary().getProduct().getCode();
        for(int i = 0; (productListData!= null) && (i < productListData.getProductListInformation().getProducts().size()); i++){
            if(productListData.getProductListInformation().getProducts().get(i).getProductInfo().getSku().equalsIgnoreCase(auctionProductSKu)){
                productListData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setCount(auctionPubNubModel.getSummary().getBidsCount());
                if (auctionPubNubModel.getSummary().getBids() != null && !auctionPubNubModel.getSummary().getBids().isEmpty()) {
                    productListData.getProductListInformation().getProducts().get(i).getProductInfo().getPrice().setCurrent("$" + auctionPubNubModel.getSummary().getBids().get(0).getAmount());
                    productListData.getProductListInformation().getProducts().get(i).getProductInfo().getAuction().setName(auctionPubNubModel.getSummary().getBids().get(0).getBidderName());

                }
            }
            if(auctionPubNubModel.getCurrentServerTime() > 0){
                productListData.getProductListInformation().getProducts().get(i).getProductInfo().setCurrentServerTime(auctionPubNubModel.getCurrentServerTime());
            }
        }
        return productListData;
    }

    /**
     * Parses the Date header in its HTTP form with English day and month names; on a parse failure
     * the error is logged and currentTimeHeader keeps its earlier value.
     */
    public void getCurrentTimeHeader(Headers headers){
        String dateString = headers.get("Date");
        DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        try {
            Date currentDate = dateFormat.parse(dateString);
            currentTimeHeader = currentDate.getTime();
        } catch (ParseException e) {
            Log.e(this.toString(), "" + e);
        }
    }
}
