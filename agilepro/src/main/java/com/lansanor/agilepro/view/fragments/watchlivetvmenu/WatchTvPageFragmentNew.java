/*
 * Builds the live TV page from two requests that initializeUI starts through WatchTvviewmodel. The
 * stream URL goes to the VideoFragment child; the current auction fills the on-air block and the
 * ProductDetailsBasicFragment_watchtvnew child. latestAuctionResponseModels holds the last usable
 * auction answer and is the state later steps share: PubNub messages patch its price and stock in
 * place, the quantity stepper clamps to its stock, and add to cart, fast buy and the wish list
 * callbacks take the item from it. Messages arrive only between onResume and onPause. When the
 * item has attributes, a purchase needs a chosen size, which chosenProductId maps to a product id.
 */
package com.lansanor.agilepro.view.fragments.watchlivetvmenu;

import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;

import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentWatchTvNewBinding;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.api.CartInterface;
import com.lansanor.agilepro.networking.api.FastBuyAPI;
import com.lansanor.agilepro.networking.api.LiveTVAPI;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.service.NetworkService;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.checkout.model.LivetvAddtocartmodelNew;
import com.lansanor.agilepro.view.checkout.model.request.LivetvAddtocartIds;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.common.VideoFragment;
import com.lansanor.agilepro.view.fragments.shoplast_twentyfourhours.ShopLastTwentyFourhours;
import com.lansanor.agilepro.view.listeners.ProductDetailsFragmentwatchtvListenerNew;
import com.lansanor.agilepro.view.listeners.VideoFragmentListener;
import com.lansanor.agilepro.view.fragments.shoplast_twentyfiveitems.ShopLastTwentyFiveitems;
import com.lansanor.agilepro.view.models.autopay.FastBuyResponseModel;
import com.lansanor.agilepro.view.models.fastbuy.LivetvFastBuyRequestSla;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;
import com.lansanor.agilepro.view.models.livetv.LiveTVStreamUrlResponseModel;
import com.lansanor.agilepro.view.models.livetv.MessageToHostRequestModel;
import com.lansanor.agilepro.view.models.livetv.MessageToHostResponseModel;
import com.lansanor.agilepro.view.models.request.product.PriceModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.AuctionModelNew;
import com.lansanor.agilepro.view.models.response.ProductsModel;
import com.lansanor.agilepro.view.utilFragments.WishListSelectionPopUpNew;

import co.belnetra.platform.PlayerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The watch TV tab's page: the live stream, the item on air with its price and stock (kept up to
 * date by the live TV channel's PubNub messages), buying it (add to cart or fast buy), a message
 * to the host, and the programme's last hours and items. The item's detail block
 * (ProductDetailsBasicFragment_watchtvnew) shows its pictures, price and wish list heart. The
 * video area can go full screen (the tab's back key leaves full screen first).
 */
public class WatchTvPageFragmentNew extends BottomBaseFragment implements BaseActivity.PubNubMessageListener, VideoFragmentListener, ProductDetailsFragmentwatchtvListenerNew {

    /** The PubNub channel on which the live TV sale of the item on air is published. */
    public static final List<String> LIVE_TV_CHANNELS = Arrays.asList("liveAuctionShop");

    public FragmentWatchTvNewBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so its LiveData outlives a rebuilt
     * view as long as the fragment lives.
     */
    WatchTvviewmodel viewModel;
    /**
     * The last auction answer whose first product had a name; null until one arrives. PubNub
     * updates write into its auction object in place.
     */
    public AuctionResponseModelNew latestAuctionResponseModels;
    /** The item's detail block; its wish list icon follows the item's wish list status. */
    public ProductDetailsBasicFragment_watchtvnew productDetailsBasicFragment;
    /**
     * Placeholder texts; selectedSize keeps its placeholder until a row is picked, and
     * chosenProductId finds no such size in the attributes, so it shows the choose-size error.
     */
    public String selectedOption = "Select Options", selectedOptionMerge = "Select Options";
    public String selectedSize = "Select Choice", selectedSizeMerge = "Select Choice";
    /** The product ids the last wish list status was asked for. */
    public String[] idArrayForTouc;
    /** False once the item can no longer be bought here (no wish list status came for it). */
    public boolean istouchable = true;
    /**
     * Id of the first product of the auction showOnAir last accepted; PubNub updates do not change
     * it.
     */
    private String updatedSku;
    private VideoFragment videoFragment;
    /**
     * Rebuilt on every setUpSizes call and null when the item has no sizes, which makes a
     * drop-down click do nothing.
     */
    private ListPopupWindow sizePopupWindow;
    /**
     * Kept between 1 and the stock remaining by changeQuantity; a new item coming on air does not
     * reset it.
     */
    private int quantity = 1;
    /**
     * Read by showAuction, so an auction update during full screen leaves the details block
     * hidden.
     */
    private boolean isVideoFullScreen = false;
    /**
     * Set in onDetach and never cleared; the message callback, the stream answer, the auction
     * answer and the host message answer check it before touching the view.
     */
    private boolean isDetach = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_watch_tv_new;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentWatchTvNewBinding.bind(view);
        viewModel = new ViewModelProvider(this).get(WatchTvviewmodel.class);
        showLogo(true);
        videoFragment = new VideoFragment();
        videoFragment.setVideoFragmentListener1(this);
        // Both children are added with an asynchronous commit, so their views may not exist yet
        // when the requests below answer; playStream checks videoFragment.getView for that case.
        getChildFragmentManager().beginTransaction().replace(R.id.watch_tv_video_container_layout, videoFragment).commit();
        productDetailsBasicFragment = new ProductDetailsBasicFragment_watchtvnew();
        productDetailsBasicFragment.setProductDetailsFragmentListener(this);
        getChildFragmentManager().beginTransaction().replace(R.id.watch_tv_product_details_container, productDetailsBasicFragment).commit();
        binding.purchaseQuantityCount.setText(String.valueOf(quantity));
        // Both requests start on every view creation, and their results are observed with the
        // view's lifecycle owner.
        startRequestVideoUrl();
        startRequestAuction();
    }

    @Override
    protected void bindEvents() {
        // Checked before the listener is attached, so this initial state does not trigger it.
        binding.videoSwitch.setChecked(true);
        binding.videoSwitch.setOnCheckedChangeListener((button, checked) ->
                binding.watchTvVideoContainerLayout.setVisibility(checked ? View.VISIBLE : View.GONE));
        binding.purchaseQuantityIncrease.setOnClickListener(v -> changeQuantity(1));
        binding.purchaseQuantityDecrease.setOnClickListener(v -> changeQuantity(-1));
        binding.purchaseSizeDropdown.setOnClickListener(v -> {
            if (sizePopupWindow != null) sizePopupWindow.show();
        });
        binding.purchaseAddToCartButton.setOnClickListener(v -> startAddToCartRequest());
        binding.purchaseFastBuyButton.setOnClickListener(v -> startFastBuyLiveTvRequest());
        binding.sendMsgLy.setOnClickListener(v -> startMessageToHostRequest());
        binding.tvShopLastHoursButton.setOnClickListener(v -> openPage(new ShopLastTwentyFourhours(), "ShopLastTwentyFourhours"));
        binding.tvShopLastItemsButton.setOnClickListener(v -> openPage(new ShopLastTwentyFiveitems(), "ShopLastTwentyFiveitems"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on resume and unsubscribing on pause limits live updates to while the page
        // is in front.
        getBaseActivity().setPubNubMessageListener(LIVE_TV_CHANNELS, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getBaseActivity().unsubscribeChannels(LIVE_TV_CHANNELS, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    /** A live TV message: the runnable decides between reloading the item and updating it from the message. */
    @Override
    public void onPubNubMessageReceived(JsonElement message) {
        // The work is posted to the UI thread, so the callback's own thread does not matter. It is
        // skipped once detached or when no activity is attached.
        if (!isDetach && getActivity() != null) {
            getActivity().runOnUiThread(new PubNubMessageRunnable(message, this));
        }
    }

    public String getUpdatedSku() {
        return updatedSku;
    }

    public void setUpdatedSku(String updatedSku) {
        this.updatedSku = updatedSku;
    }

    private void openPage(Fragment page, String tag) {
        // Pages are pushed onto the tab's NavigationFragment stack; a null parent makes the click
        // do nothing.
        NavigationFragment tab = (NavigationFragment) getParentFragment();
        if (tab != null) {
            tab.pushFragment(page, tag, true);
        }
    }

    private void startRequestVideoUrl() {
        // Offline, no dialog is shown here, unlike the auction request, so the video area simply
        // stays empty.
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            return;
        }
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.getVideoUrlRequestMutableLiveDatas().observe(getViewLifecycleOwner(), this::playStream);
        viewModel.startVideoUrlRequests(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(LiveTVAPI.class).getLiveTvStreamUrl(), this);
    }

    private void playStream(Response<LiveTVStreamUrlResponseModel> response) {
        LiveTVStreamUrlResponseModel stream = response.body();
        // Plays only with an Android stream URL and a created video view; any other answer is
        // dropped.
        if (!isDetach && stream != null && stream.getUrlStreamingAndroid() != null && videoFragment.getView() != null) {
            videoFragment.initVideo(stream.getUrlStreamingAndroid(), null, null, true);
        }
    }

    public void startRequestAuction() {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        // Like the stream request, the observer is tied to the view lifecycle and the answer
        // arrives in showOnAir.
        viewModel.getAuctionLiveTvApiMutableLiveDatas().observe(getViewLifecycleOwner(), this::showOnAir);
        viewModel.startgetAuctionLiveTvApis(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(LiveTVAPI.class).getAuctions(), this);
    }

    /** A live price or stock change of the item on air, from the message. */
    public void startRequestAuctionPubNub(JSONObject json) throws JSONException {
        // Patches the auction already held, so names and pictures stay from the last full answer
        // and only price and stock change. Expects currentPrice, stockRemaining and
        // productTree[0].products[i].productStock; a missing key throws JSONException to the
        // caller.
        AuctionModelNew auction = latestAuctionResponseModels.getAuction();
        auction.setCurrentPrice((float) json.getDouble("currentPrice"));
        auction.setStockRemaining(json.getInt("stockRemaining"));
        JSONArray products = json.getJSONArray("productTree").getJSONObject(0).getJSONArray("products");
        // Message products and held products are paired by position up to the shorter list: 3 in
        // the message and 2 held updates only the first 2.
        for (int i = 0; i < products.length() && i < auction.getProducts().size(); i++) {
            auction.getProducts().get(i).setStock(products.getJSONObject(i).getInt("productStock"));
        }
        showAuction(auction);
    }

    private void showOnAir(Response<AuctionResponseModelNew> response) {
        // A null response and a null body are treated the same as no auction.
        AuctionResponseModelNew body = response == null ? null : response.body();
        AuctionModelNew onAir = body == null ? null : body.getAuction();
        if (isDetach) {
            return;
        }
        // With no auction or no first product name, the details block is hidden and the previous
        // latestAuctionResponseModels stays as it was.
        if (onAir == null || onAir.getFirstProductName() == null) {
            binding.detailsContainerLayout.setVisibility(View.GONE);
            return;
        }
        // Stored before showAuction, which hands this model to the detail child.
        latestAuctionResponseModels = body;
        updatedSku = onAir.getFirstProductID();
        showAuction(onAir);
        // Asked for after the item is shown, so the heart may update a moment later.
        startRequestWishlistStatus(body);
    }

    private void showAuction(AuctionModelNew onAir) {
        // Visible unless in full screen, so an update arriving during full screen does not bring
        // the block back.
        binding.detailsContainerLayout.setVisibility(isVideoFullScreen ? View.GONE : View.VISIBLE);
        binding.liveTvTimeTitleText.setText(R.string.watch_tv_on_air);
        binding.textView.setText(onAir.getFirstProductName());
        binding.livetvcstime.setText(getString(R.string.watch_tv_item, onAir.getFirstProductID()));
        // Formatted with the US locale, so the decimal mark is a dot: 12.5 shows as $12.50.
        binding.lcPriceText.setText(String.format(Locale.US, "$%.2f", onAir.isCurrentPrice()));
        binding.startPriceText.setText(String.format(Locale.US, "$%.2f", onAir.isStartPrice()));
        // The stock count both picks the plural form and fills the number in the text.
        binding.quantityText.setText(getResources().getQuantityString(R.plurals.watch_tv_left, onAir.getStockRemaining(), onAir.getStockRemaining()));
        // The buy buttons need istouchable and at least one item in stock; 0 left hides them.
        binding.purchaseButtonContainer.setVisibility(istouchable && onAir.getStockRemaining() > 0 ? View.VISIBLE : View.GONE);
        // Sizes come from the first product, while the detail block and carousel use the product
        // at Constants.CURRENT_POSITION_LIVETV.
        setUpSizes(onAir.getProducts().get(0).getAttributes());
        productDetailsBasicFragment.setUpData(latestAuctionResponseModels);
        productDetailsBasicFragment.setProductDetailData(blockProduct(onAir), true, false);
        productDetailsBasicFragment.setUpImageCarousel(onAir.getProducts().get(Constants.CURRENT_POSITION_LIVETV));
    }

    /**
     * The item on air as the detail block shows it: name, number, price (the start price as its
     * retail price, the difference as the saving) and wish list status. Live TV sends no delivery
     * estimate, so that line stays empty.
     */
    private ProductModel blockProduct(AuctionModelNew onAir) {
        // The saving is start price minus current price: start 40.00 and current 29.99 give
        // "$10.01".
        ProductsModel item = onAir.getProducts().get(Constants.CURRENT_POSITION_LIVETV);
        ProductModel product = new ProductModel();
        product.setName(item.getName());
        product.setSkuId(item.getID());
        product.setIsInWishlist(item.isInWishlist());
        product.setEstimatedDelivery("");
        PriceModel price = new PriceModel();
        price.setLc(onAir.isCurrentPrice());
        price.setRetail(onAir.isStartPrice());
        price.setSaving(String.format(Locale.US, "$%.2f", onAir.isStartPrice() - onAir.isCurrentPrice()));
        product.setPrice(price);
        return product;
    }

    /** The item's sizes (attributes) in the size drop-down; none hides it. */
    private void setUpSizes(List<String> sizes) {
        // Hidden on every rebuild, so a new item starts without the previous item's choose-size
        // error.
        binding.sizeDropdownErrorMessage.setVisibility(View.GONE);
        if (sizes == null || sizes.isEmpty()) {
            binding.purchaseSizeDropdown.setVisibility(View.GONE);
            sizePopupWindow = null;
            return;
        }
        binding.purchaseSizeDropdown.setVisibility(View.VISIBLE);
        // Shows the last chosen size text, which carries over from the previous item.
        binding.purchaseSizeDropdown.setText(selectedSize);
        sizePopupWindow = new ListPopupWindow(requireActivity());
        sizePopupWindow.setAnchorView(binding.purchaseSizeDropdown);
        sizePopupWindow.setModal(true);
        sizePopupWindow.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, sizes));
        // A pick stores the row's text; chosenProductId later finds it by equality in the item's
        // attribute list.
        sizePopupWindow.setOnItemClickListener((parent, row, position, id) -> {
            selectedSize = sizes.get(position);
            selectedSizeMerge = selectedSize;
            binding.purchaseSizeDropdown.setText(selectedSize);
            binding.sizeDropdownErrorMessage.setVisibility(View.GONE);
            sizePopupWindow.dismiss();
        });
    }

    /** The id to order: the item's, or the chosen size's; null (and the drop-down's error shown) while no size is chosen. */
    private String chosenProductId(ProductsModel item) {
        // Attributes and product ids are parallel lists: the chosen size's index picks the id at
        // the same index, so sizes [S, M, L] with M chosen give productIds[1].
        List<String> sizes = item.getAttributes();
        if (sizes == null || sizes.isEmpty()) {
            return item.getID();
        }
        int index = sizes.indexOf(selectedSize);
        // A size not in the list, the placeholder included, or an id list too short for the index
        // gives null and shows the error.
        if (index < 0 || item.getProductIds() == null || index >= item.getProductIds().size()) {
            binding.sizeDropdownErrorMessage.setText(R.string.watch_tv_choose_size);
            binding.sizeDropdownErrorMessage.setVisibility(View.VISIBLE);
            return null;
        }
        return item.getProductIds().get(index);
    }

    private void startRequestWishlistStatus(AuctionResponseModelNew model) {
        List<String> ids = new ArrayList<>();
        // Every product id of the auction goes into one comma-separated string: ids 101 and 102
        // give "101,102".
        for (ProductsModel product : model.getAuction().getProducts()) {
            ids.add(product.getID());
        }
        String skus = String.join(",", ids);
        // WishlistStatusCallback gets the model and the exact id string that was sent.
        RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class).getWishListForPLP(skus)
                .enqueue(new WishlistStatusCallback(model, skus, this));
    }

    private void changeQuantity(int by) {
        // Without an auction the upper bound is 1. With stock 3 and quantity 3, +1 gives min(3, 4)
        // = 3; with stock 0, max(1, ...) still gives 1.
        int stock = latestAuctionResponseModels == null ? 1 : latestAuctionResponseModels.getAuction().getStockRemaining();
        quantity = Math.max(1, Math.min(stock, quantity + by));
        binding.purchaseQuantityCount.setText(String.valueOf(quantity));
    }

    private ProductsModel itemOnAir() {
        // Always the first product, whatever size is chosen; null before any auction has been
        // accepted.
        return latestAuctionResponseModels == null ? null : latestAuctionResponseModels.getAuction().getProducts().get(0);
    }

    /** Puts the item on air into the cart as a live TV line; the cart button shows the new count. */
    private void startAddToCartRequest() {
        ProductsModel item = itemOnAir();
        // No item yet, or no usable size, stops here before the network check.
        String productId = item == null ? null : chosenProductId(item);
        if (productId == null) {
            return;
        }
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        ArrayList<LivetvAddtocartIds> products = new ArrayList<>();
        // One line that pairs the item's auction code with the chosen product id.
        products.add(new LivetvAddtocartIds(item.getAuctionCode(), productId));
        LivetvAddtocartmodelNew request = new LivetvAddtocartmodelNew(products, quantity,
                latestAuctionResponseModels.getAuction().getPresenter(), false, false, true);
        getBaseActivity().showProgressDialog();
        viewModel.getAddToCartRequestMutableLiveDatas().observe(getViewLifecycleOwner(), response -> {
            getBaseActivity().dismissProgressDialog();
            // Only a 200 code counts as success; MainActivity then reloads the cart count.
            if (response.code() == 200) {
                MainActivity.getInstance().startRequestShoppingCartLoader();
                getBaseActivity().showToastnew(getString(R.string.watch_tv_added_to_cart, item.getName()));
            } else {
                getBaseActivity().showServerErrorDialog(null);
            }
        });
        // The cart call goes through NetworkService's client, while the other requests here use
        // RESTClientAPI.
        viewModel.startAddToCartRequests(getBaseActivity(),
                NetworkService.getInstance().create(CartInterface.class).addtolivetvs(request), this);
    }

    /** Orders the item on air at once with the fast buy settings (asks to activate fast buy when it is off). */
    private void startFastBuyLiveTvRequest() {
        ProductsModel item = itemOnAir();
        String productId = item == null ? null : chosenProductId(item);
        if (productId == null) {
            return;
        }
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        // The order carries a millisecond timestamp as text and a session id from preferences,
        // which is empty when none is stored.
        LivetvFastBuyRequestSla request = new LivetvFastBuyRequestSla(productId, item.getAuctionCode(), quantity, false,
                false, item.isSankomProduct(), false, false, "" + new Date().getTime(), "android",
                Preferences.getPreferences().getString("SignifiedSessionId", ""));
        getBaseActivity().showProgressDialog();
        viewModel.getFastBuyRequestMutableLiveData().observe(getViewLifecycleOwner(), response -> {
            getBaseActivity().dismissProgressDialog();
            FastBuyResponseModel body = response.body();
            // A non-200 code or an empty body gives the generic server error; an error object goes
            // to handleFastBuyError; anything else counts as a placed order.
            if (response.code() != 200 || body == null) {
                getBaseActivity().showServerErrorDialog(null);
            } else if (body.getError() != null) {
                handleFastBuyError(body.getError());
            } else {
                successFastBuy(body);
            }
        });
        viewModel.startFastBuyRequests(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(FastBuyAPI.class).fastBuyLivetvSla("application/json", request), this);
    }

    /** Fast buy placed the order of the item on air: the confirmation with its number. */
    @Override
    protected void successFastBuy(FastBuyResponseModel response) {
        showSuccessOrderConfirmPopup(response);
    }

    /** Sends the typed message to the show's host; the answer's message is shown and the field cleared. */
    private void startMessageToHostRequest() {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        MessageToHostRequestModel request = new MessageToHostRequestModel();
        // Message, email and phone are sent trimmed, with no empty check here.
        request.setMessage(binding.hostMessageET.getText().toString().trim());
        request.setEmail(binding.customerEmail.getText().toString().trim());
        request.setPhone(binding.customerMobile.getText().toString().trim());
        Call<MessageToHostResponseModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class).postMessageToHost(request);
        getBaseActivity().getCurrentRunningRequest().put("postMessageToHost", call);
        getBaseActivity().showProgressDialog();
        call.enqueue(new CommonCallback<MessageToHostResponseModel>(null, "postMessageToHost", getBaseActivity()) {
            @Override
            public void onSuccess(Call<MessageToHostResponseModel> call, Response<MessageToHostResponseModel> response) {
                // Dismissed before the detach check, so the dialog closes even after the page has
                // gone.
                getBaseActivity().dismissProgressDialog();
                MessageToHostResponseModel body = response.body();
                if (isDetach) {
                    return;
                }
                // Success needs 200, a body and no error object; the field is then cleared and the
                // server's message shown. Otherwise the error dialog gets the error's message when
                // there is one.
                if (response.code() == 200 && body != null && body.getError() == null) {
                    binding.hostMessageET.setText("");
                    getBaseActivity().showToastnew(body.getMessage());
                } else {
                    getBaseActivity().showServerErrorDialog(null, body == null || body.getError() == null ? null : body.getError().getMessage());
                }
            }
        });
    }

    /** The block's heart: the wish list pop-up for the item on air (signed in), else the sign-in page. */
    @Override
    public void onWishListSelectionNew(Fragment fragment, View v) {
        if (isAuthenticated()) {
            // The pop-up gets the item from itemOnAir, which is null before any auction has been
            // accepted.
            new WishListSelectionPopUpNew(getBaseActivity(), fragment, itemOnAir(), v, -1, this);
        } else {
            MainActivity.getInstance().goToLoginPage();
        }
    }

    /** The item was added to or removed from the wish list: its model keeps the new status and ids. */
    @Override
    public void onWishListSelectionChange(Fragment fragment, View v, boolean buttonView, String productUrl, String SKUSE) {
        // Updates the held first product, so later pop-ups see the new status; nothing is redrawn
        // here.
        ProductsModel item = itemOnAir();
        if (item != null) {
            item.setInWishlist(buttonView);
            item.setWishlist_id(productUrl);
            item.setWishlist_item_id(SKUSE);
        }
    }

    // The block's auction timer, rating, zoom, prices, credit, review, Q&A and video links have no part on this page.
    @Override
    public void onAuctionEnded(ProductDetailsBasicFragment_watchtvnew fragmentwatchtv) { }
    @Override
    public void onSetHighestBid(ProductDetailsBasicFragment_watchtvnew fragment, String bid, boolean farbid) { }
    @Override
    public void updatePLP_productData(String productId, boolean should_increment_bid_count) { }
    @Override
    public void updateRecentItemsListing() { }
    @Override
    public void onVideoClicked(String youtubKey) { }
    @Override
    public void onRatingClicked() { }
    @Override
    public void onSavingClicked(View anchorView) { }
    @Override
    public void onRetailPriceClicked(View anchorView) { }
    @Override
    public void onZoomClicked(View anchorView, ProductDetailsBasicFragment_watchtvnew.ZoomType type) { }
    @Override
    public void onCreditClicked(ProductDetailsBasicFragment_watchtvnew fragment) { }
    @Override
    public void onReadReviewClicked(View anchorView) { }
    @Override
    public void onImageChanged(String text, int position) { }
    @Override
    public void onQAExpanded() { }
    @Override
    public void onQACollapsed() { }

    /**
     * The player's ready, prepared and error events need no handling on this page.
     */
    @Override
    public void onVideoPlayerReady(TextureView videoPlayer, MediaPlayer mediaPlayer) {
    }

    @Override
    public void onVideoPlayerPrepared() {
    }

    @Override
    public void onVideoError(MediaPlayer mediaPlayer) {
    }

    /** The video's full screen button: the page follows it. */
    @Override
    public void onVideoFullScreenClicked(TextureView videoPlayer, boolean isFullScreen) {
        // Toggles only when the player's state differs from the page's, so a repeated report of
        // the same state changes nothing.
        if (isFullScreen != isVideoFullScreen) {
            fullscreenFunc();
        }
    }

    @Override
    public void onVideoFullScreenClicked(PlayerView videoPlayer, boolean isFullScreen) {
        // Forwards to the TextureView variant, which ignores the player argument.
        onVideoFullScreenClicked((TextureView) null, isFullScreen);
    }

    public boolean isVideoFullScreen() {
        return isVideoFullScreen;
    }

    /** Switches the video area between full screen (only the video) and its place on the page. */
    public void fullscreenFunc() {
        // The flag flips first; every other section then takes GONE in full screen and VISIBLE
        // otherwise.
        isVideoFullScreen = !isVideoFullScreen;
        int others = isVideoFullScreen ? View.GONE : View.VISIBLE;
        binding.liveTitleLayout.setVisibility(others);
        binding.livetvcstime.setVisibility(others);
        binding.videoSwitch.setVisibility(others);
        binding.videoSeparator.setVisibility(others);
        binding.detailsContainerLayout.setVisibility(others);
        binding.postHostMessageLy.setVisibility(others);
        binding.missedAuctionLayoutContainer.setVisibility(others);
        // Full screen takes the root view's height at the moment of the click; the normal height
        // comes from the watch_tv_video_height dimension.
        binding.watchTvVideoContainerLayout.getLayoutParams().height = isVideoFullScreen
                ? binding.getRoot().getHeight() : getResources().getDimensionPixelSize(R.dimen.watch_tv_video_height);
        // Needed because changing the layout params alone does not resize the container.
        binding.watchTvVideoContainerLayout.requestLayout();
        if (isVideoFullScreen) {
            // The activity's toolbar is hidden in full screen and shown again on the way back.
            getBaseActivity().hidetoolbar();
        } else {
            getBaseActivity().visibletoolbar();
        }
    }
}
