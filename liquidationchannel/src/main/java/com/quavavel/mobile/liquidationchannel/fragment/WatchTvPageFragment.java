/*
 * Shows the live TV page: the live video stream and the item on air, with its price, stock, sizes
 * and programme hour. initializeUI looks up the player and purchase child fragments, then fires
 * the auction and stream requests independently. The auction result fills `auction`, which gates
 * the wish list and order clicks. The size the shopper picks is kept in `selectedSize` and sent
 * with the live TV cart request. onLeftButtonClicked requests the auction again, and requests the
 * stream again only when the player has none.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Intent;
import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.PurchaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.PurchaseFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ChoicesModel;
import com.quarinix.mobile.ecommercereferenceapp.model.Option;
import com.quarinix.mobile.ecommercereferenceapp.model.SizeModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.CartInterface;
import com.quavavel.mobile.liquidationchannel.api.LiveTVAPI;
import com.quavavel.mobile.liquidationchannel.checkout.model.LivetvAddtocartmodel;
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.common.WishListSelectionPopUp;
import com.quavavel.mobile.liquidationchannel.databinding.FragmentWatchTvBinding;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.LiveTVStreamUrlResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoAuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProgramGuideItemModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The watch TV tab: the live stream (the player of the video container), the item on air on the
 * live TV channel with its name, number, price, quantity left and the programme's hours, from the
 * shop. The heart adds it to a wish list (after sign-in); the purchase part orders it from live
 * TV (the live TV cart, after sign-in); the two buttons open the items and the hours shown lately.
 */
public class WatchTvPageFragment extends BaseFragment implements PurchaseFragmentListener {

    /**
     * Stream entries are compared to this type ignoring case; entries of other types are skipped.
     */
    private static final String ALLOWED_VIDEO_STREAM_TYPE = "application/x-mpegURL";

    private FragmentWatchTvBinding binding;
    /**
     * Null until the auction response arrives; the wish list and order handlers return early while
     * it is null.
     */
    private AuctionModel auction;
    private PlayerFragment playerFragment;
    private PurchaseFragment purchaseFragment;
    /**
     * Empty until a size is picked; sent as it stands in the live TV cart request.
     */
    private String selectedSize = "";

    @Override
    protected int getLayout() {
        return R.layout.fragment_watch_tv;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentWatchTvBinding.bind(view);
        binding.pageTitle.setText(R.string.watch_tv_title);
        // The details stay hidden until showAuction receives product info.
        binding.detailsContainerLayout.setVisibility(View.GONE);
        playerFragment = (PlayerFragment) getChildFragmentManager().findFragmentById(R.id.video_fragment);
        purchaseFragment = (PurchaseFragment) getChildFragmentManager().findFragmentById(R.id.purchase_fragment);
        // The listener is set before any request, so purchase events reach this page once data
        // arrives.
        purchaseFragment.setPurchaseFragmentListener(this);
        purchaseFragment.setAiringPDPData();
        // The two requests run side by side; neither waits for the other.
        startRequestAuction();
        startRequestVideoUrl();
    }

    @Override
    protected void bindEvents() {
        binding.llWishlistView.setOnClickListener(v -> {
            if (auction == null) {
                return;
            }
            if (isAuthenticated()) {
                new WishListSelectionPopUp(getBaseActivity(), this, auction, binding.productListImageWishList, true);
            } else if (getParentFragment() instanceof NavigationFragment) {
                Common.goToLoginPage(this, (NavigationFragment) getParentFragment());
            }
        });
        binding.shopLastHoursButton.setOnClickListener(v -> push(new ShopLastHoursPageFragments(), "ShopLastHoursPageFragments"));
        binding.shopLastItemsButton.setOnClickListener(v -> push(new ShopLastItemsPageFragments(), "ShopLastItemsPageFragments"));
    }

    /**
     * Opens a page on the parent navigation stack; nothing happens if the parent is not a
     * NavigationFragment.
     */
    private void push(androidx.fragment.app.Fragment page, String tag) {
        if (getParentFragment() instanceof NavigationFragment) {
            ((NavigationFragment) getParentFragment()).pushFragment(page, tag, true);
        }
    }

    private void startRequestAuction() {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            // This page is passed to the dialog; its onLeftButtonClicked repeats this request.
            getBaseActivity().showNoInternetConnectionDialog(this);
            return;
        }
        Call<AuctionResponseModel> call = RESTClientAPI.getHTTPSClient().create(LiveTVAPI.class).getAuction();
        getBaseActivity().getCurrentRunningRequest().put("watchTvAuction", call);
        call.enqueue(new CommonCallback<AuctionResponseModel>(this, "watchTvAuction", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AuctionResponseModel> call, Response<AuctionResponseModel> response) {
                AuctionResponseModel body = response.body();
                // Ignored when the page is detached, the body is missing, it carries an error, or
                // it has no auction.
                if (isAdded() && body != null && body.getError() == null && body.getAuction() != null) {
                    showAuction(body.getAuction());
                }
            }
        });
    }

    private void showAuction(AuctionModel auctionModel) {
        auction = auctionModel;
        ProductInfoAuctionModel product = auctionModel.getProductInfo();
        if (product != null) {
            binding.watchTvProductNameText.setText(product.getName());
            binding.productIdText.setText(product.getSku());
            if (product.getPrice() != null) {
                binding.lcPriceText.setText(product.getPrice().getCurrent());
                binding.startPriceText.setText(product.getPrice().getOriginal());
            }
            // The plural form is chosen by qty, which is also the format argument: qty 1 picks the
            // singular form, qty 3 the plural.
            binding.quantityText.setText(getResources().getQuantityString(R.plurals.watch_tv_quantity_left, product.getQty(), product.getQty()));
            Common.setWishListIcon(binding.productListImageWishList, product.isInWishlist());
            // the sizes of an item sold in sizes, after the dropdown's prompt
            List<SizeModel> sizes = new ArrayList<>();
            // The options of every choice are merged into one list. For example, choices with 3
            // and 2 options give 5 sizes, or 6 entries once the prompt is added.
            if (product.getChoices() != null) {
                for (ChoicesModel choice : product.getChoices()) {
                    sizes.addAll(choice.getOptions());
                }
            }
            // The prompt goes in at index 0 only when sizes exist, so an item with no choices
            // passes an empty list.
            if (!sizes.isEmpty()) {
                SizeModel prompt = new SizeModel();
                prompt.setLabel(getString(R.string.watch_tv_select_size));
                sizes.add(0, prompt);
            }
            purchaseFragment.setSizeList(sizes);
            // The details become visible only when product info is present.
            binding.detailsContainerLayout.setVisibility(View.VISIBLE);
        }
        List<ProgramGuideItemModel> guide = auctionModel.getProgramGuide();
        if (guide != null && !guide.isEmpty()) {
            // The last guide entry is shown; with three entries, that is index 2.
            ProgramGuideItemModel item = guide.get(guide.size() - 1);
            binding.liveTvTimeTitleText.setText(item.getStartToEndHour() + " CST   |   " + item.getTitle());
        }
    }

    /**
     * The live stream: the last HLS entry of the shop's list goes to the player, which its centre
     * button starts.
     */
    private void startRequestVideoUrl() {
        // Unlike the auction request, this one runs without a connectivity check.
        Call<List<LiveTVStreamUrlResponseModel>> call = RESTClientAPI.getHTTPSClient().create(LiveTVAPI.class).getLiveTvStreamUrl();
        getBaseActivity().getCurrentRunningRequest().put("watchTvStreamUrl", call);
        call.enqueue(new CommonCallback<List<LiveTVStreamUrlResponseModel>>(null, "watchTvStreamUrl", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<List<LiveTVStreamUrlResponseModel>> call, Response<List<LiveTVStreamUrlResponseModel>> response) {
                String streamUrl = null;
                if (response.body() != null) {
                    for (LiveTVStreamUrlResponseModel stream : response.body()) {
                        // The loop never breaks, so each later match overwrites the URL; if the
                        // last match has no Android URL, streamUrl ends as null.
                        if (ALLOWED_VIDEO_STREAM_TYPE.equalsIgnoreCase(stream.getType())) {
                            streamUrl = stream.getUrlStreamingAndroid();
                        }
                    }
                }
                // The player starts only if the page is attached and a URL was found.
                if (isAdded() && streamUrl != null) {
                    playerFragment.initVideo(streamUrl, false);
                }
            }
        });
    }

    /**
     * Puts the item on air in the cart as a live TV entry and opens the live TV cart's payment page.
     */
    @Override
    public void onOrderFromLiveTvClicked(View view) {
        // Orders are ignored until the auction and its product info have loaded.
        if (auction == null || auction.getProductInfo() == null) {
            return;
        }
        if (!isAuthenticated()) {
            if (getParentFragment() instanceof NavigationFragment) {
                Common.goToLoginPage(this, (NavigationFragment) getParentFragment());
            }
            return;
        }
        ProductInfoAuctionModel product = auction.getProductInfo();
        // The quantity comes from the purchase part's counter, and the size from selectedSize.
        LivetvAddtocartmodel request = new LivetvAddtocartmodel(purchaseFragment.getCurrentQuantity(), product.getSku(),
                product.getAuctionCode(), false, false, selectedSize, true);
        Call<ResponseBody> call = RESTClientAPI.getHTTPSClient().create(CartInterface.class).addtolivetv(request);
        getBaseActivity().showProgressDialog();
        getBaseActivity().getCurrentRunningRequest().put("addToLiveTvCart", call);
        call.enqueue(new CommonCallback<ResponseBody>(null, "addToLiveTvCart", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The progress dialog closes before parsing, so it also closes on a parse failure.
                getBaseActivity().dismissProgressDialog();
                try {
                    // When there is no success body, the error body is read instead, so a failed
                    // response's JSON is still parsed.
                    JSONObject cart = new JSONObject(response.body() != null ? response.body().string() : response.errorBody().string());
                    // Any "error" key means failure; optString yields an empty message if
                    // "message" is absent.
                    if (cart.has("error")) {
                        getBaseActivity().showServerErrorDialog(null, cart.getJSONObject("error").optString("message"), false);
                    } else if (isAdded()) {
                        // The cart opens only while attached; the "livetv" extra selects the live
                        // TV cart.
                        startActivity(new Intent(getActivity(), ShoppingCart.class).putExtra("livetv", "livetv"));
                    }
                } catch (IOException | JSONException e) {
                    getBaseActivity().showServerErrorDialog(null);
                }
            }
        });
    }

    /**
     * The purchase part's other callbacks need nothing here; only the size choice and the order
     * button are used on this page.
     */
    @Override
    public void onColorSwatchClicked(View view, Option option) {
    }

    @Override
    public void onSizeSwatchClicked(View view, Option option) {
    }

    @Override
    public void onPatternSwatchClicked(View view, Option option) {
    }

    @Override
    public void onShapeSwatchClicked(View view, Option option) {
    }

    @Override
    public void onIncreaseQuantityClicked(View view, int part) {
    }

    @Override
    public void onDecreaseQuantityClicked(View view, int part) {
    }

    @Override
    public void onSizeOptionSelected(View view, SizeModel value) {
        // Keeps the chosen size's sku for the next order request.
        selectedSize = value.getSku();
    }

    @Override
    public void onChoicesOptionSelected(View view, ChoicesModel choicesModel) {
    }

    @Override
    public void onAddToCartClicked(View view) {
    }

    @Override
    public void onFastBuyClicked(View view) {
    }

    @Override
    public void onFastBuyInfoClicked(View view) {
    }

    /**
     * The wish list pop-up tells whether the item on air is now in a wish list.
     */
    public void updateWishlistStatus(boolean isItemAddedToWishList) {
        if (auction != null && auction.getProductInfo() != null) {
            // Updates the stored product as well as the icon, so the model matches what is shown.
            auction.getProductInfo().setInWishlist(isItemAddedToWishList);
        }
        Common.setWishListIcon(binding.productListImageWishList, isItemAddedToWishList);
    }

    @Override
    public void onLeftButtonClicked() {
        startRequestAuction();
        // The auction is always requested again, while the stream is requested only if the player
        // has not been created yet.
        if (playerFragment.player == null) {
            startRequestVideoUrl();
        }
    }
}
