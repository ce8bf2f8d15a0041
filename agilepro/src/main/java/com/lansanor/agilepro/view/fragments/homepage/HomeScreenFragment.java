/*
 * Builds the Home tab screen from child section fragments and network results. onViewCreate adds
 * the section fragments into their layout slots. initializeUI then wires three view model streams
 * to the show methods and starts the requests, unless the page is being shown again after one of
 * its own pages. A home content result fans out to the offer banners, the best selling images, a
 * second request for the daily deals products, the top picks request and the TLV tile.
 * isRefreshHome and isDetach are the shared state that decide whether to fetch and whether a late
 * result may still touch the views.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.HomeScreenFragmentBinding;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.BrowseAPI;
import com.lansanor.agilepro.networking.api.CommonAPI;
import com.lansanor.agilepro.networking.api.HomeAPI;
import com.lansanor.agilepro.networking.api.LiveTVAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.CommonAPIResponse;
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseModel;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.fragments.shoplast_twentyfiveitems.ShopLastTwentyFiveitems;
import com.lansanor.agilepro.view.fragments.shoplast_twentyfourhours.ShopLastTwentyFourhours;
import com.lansanor.agilepro.view.listeners.OnItemsFragmentListener;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;
import com.lansanor.agilepro.view.models.homepage.OffersItemModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.AuctionModel;
import com.lansanor.agilepro.view.models.response.AuctionModelNew;
import com.lansanor.agilepro.view.models.response.HomeContentResponseModel;
import com.lansanor.agilepro.view.models.response.HomeProductListModel;
import com.lansanor.agilepro.view.models.response.normalproducts.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;
import com.lansanor.agilepro.view.utilFragments.WishListSelectionPopUp;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The home page of the Home tab: the offer banners, today's big deal, the item on air on live TV,
 * the recently aired items, the daily deals card stack, the top picks (Dynamic Yield), the best
 * selling section, and the cart of the signed-in user. The sections are filled from v2/home,
 * v2/livetv/liveauction, v2/products/list (the daily deals) and v4/home (the common content: cart).
 */
public class HomeScreenFragment extends BottomBaseFragment implements OnItemsFragmentListener {

    /**
     * Passed to OffersFragment.setData together with the offer banners in showHomeContent.
     */
    private static final int OFFERS_HORIZONTAL = 1;

    private HomeScreenFragmentBinding binding;
    private HomeScreenViewModel viewModel;
    private OffersFragment offersFragment;
    private DailyDealsPageFragment dailyDealsPageFragment;
    private TopPicksPageFragment topPicksPageFragment;
    private BestSellingJewelryPageFragment bestSellingJewelryPageFragment;
    /**
     * Starts true so the first view loads everything. openPage, openProduct and
     * setRefreshHome(false) clear it, and initializeUI sets it back to true right after checking
     * it, so only one view creation skips the requests.
     */
    private boolean isRefreshHome = true;
    /**
     * Set in onDetach and never cleared here, so every result that arrives after detach is dropped
     * by the show methods and the daily deals callback.
     */
    private boolean isDetach;

    @Override
    protected int getLayout() {
        return R.layout.home_screen_fragment;
    }

    @Override
    protected void onViewCreate(View view) {
        super.onViewCreate(view);
        binding = HomeScreenFragmentBinding.bind(view);
        // The sections that load themselves go into their places once.
        offersFragment = new OffersFragment();
        OnAirItemsPageFragment onAirItemsPageFragment = new OnAirItemsPageFragment();
        // On-air item taps come back to onViewItemClicked here, which opens the product detail
        // page.
        onAirItemsPageFragment.setOnItemListener(this);
        dailyDealsPageFragment = new DailyDealsPageFragment();
        topPicksPageFragment = new TopPicksPageFragment();
        bestSellingJewelryPageFragment = new BestSellingJewelryPageFragment();
        // commitNow runs the transaction at once instead of queuing it, so the child fragments are
        // attached and can be given listeners and data straight away.
        getChildFragmentManager().beginTransaction()
                .add(R.id.slotLayout1, onAirItemsPageFragment, "OnAirItems")
                .add(R.id.slotLayout2, dailyDealsPageFragment, "DailyDeals")
                .add(R.id.slotLayout3, topPicksPageFragment, "TopPicks")
                .add(R.id.todaysLayout1, offersFragment, "Offers")
                .add(R.id.ll_bestseller, bestSellingJewelryPageFragment, "BestSelling")
                .commitNow();
        // Top picks taps are routed to this fragment's onViewItemClicked and onWishListSelection.
        topPicksPageFragment.setOnItemsClickFragmentListener(this);
    }

    @Override
    protected void initializeUI(View view) {
        showLogo(true);
        getBaseActivity().visibletoolbar();
        getBaseActivity().showfab();
        // The view model is scoped to this fragment, not to its view. Observers tied to the view
        // lifecycle are removed when the view is destroyed, so observing again on each
        // initializeUI does not stack them, and a new observer receives the latest value each
        // LiveData holds.
        viewModel = new ViewModelProvider(this).get(HomeScreenViewModel.class);
        viewModel.getRequestHomeContentMutableLiveData().observe(getViewLifecycleOwner(), this::showHomeContent);
        viewModel.getAuctionLiveTvApiMutableLiveDatas().observe(getViewLifecycleOwner(), this::showOnAir);
        viewModel.getcurentlyonAirstatus();
        viewModel.getRequestCommonContentMLD().observe(getViewLifecycleOwner(), this::showCommonContent);
        // Coming back from a page the home page opened keeps what it shows.
        if (isRefreshHome) {
            startRequests();
        }
        isRefreshHome = true;
    }

    @Override
    protected void bindEvents() {
        binding.btnWatchlivetv.setOnClickListener(v -> {
            MainActivity activity = MainActivity.getInstance();
            // The activity or its tab host may be missing, and then the tap does nothing.
            if (activity != null && activity.mTabHost != null) {
                activity.mTabHost.setCurrentTab(2);
            }
        });
        binding.checkout.setOnClickListener(v -> startActivity(new Intent(getActivity(), ShoppingCart.class)));
        // Both pages go through openPage, so the home page keeps its content when the user comes
        // back.
        binding.shop24.setOnClickListener(v -> openPage(new ShopLastTwentyFourhours(), "ShopLastTwentyFourhours"));
        binding.shop25.setOnClickListener(v -> openPage(new ShopLastTwentyFiveitems(), "ShopLastTwentyFiveitems"));
    }

    /** A page of the Home tab, over the home page, which keeps what it shows for the way back. */
    private void openPage(Fragment page, String tag) {
        Fragment parent = getParentFragment();
        // With any other parent nothing is pushed and isRefreshHome stays true.
        if (parent instanceof NavigationFragment) {
            isRefreshHome = false;
            ((NavigationFragment) parent).pushFragment(page, tag, true);
        }
    }

    private void startRequests() {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            // Offline, no request of the three starts, so every section keeps its current content.
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        // The three requests run independently and their results reach the show methods through
        // the observers in whatever order they finish.
        viewModel.startRequestHomeContent(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(HomeAPI.class).getHomeContent(), this);
        viewModel.startgetAuctionLiveTvApis(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(LiveTVAPI.class).getLiveTv(), this);
        viewModel.startRequestCommonContent(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(CommonAPI.class).getCommonApi(), this);
    }

    /** The offer banners, today's big deal, the daily deals, the top picks and the best selling tiles. */
    private void showHomeContent(Response<HomeContentResponseModel> response) {
        HomeContentResponseModel home = response == null ? null : response.body();
        // A missing body or a server error drops the whole update, and every section keeps its
        // earlier content.
        if (isDetach || home == null || home.getError() != null) {
            return;
        }
        // The daily deals request is nested in this check, so it starts only when offers are
        // present and the offers view already exists.
        if (home.getOffers() != null && home.getOffers().getContent() != null && offersFragment.getRootView() != null) {
            offersFragment.setData(new ArrayList<>(home.getOffers().getContent()), OFFERS_HORIZONTAL);
            bestSellingJewelryPageFragment.setImageData(new ArrayList<>(home.getOffers().getContent()));
            for (OffersItemModel offer : home.getOffers().getContent()) {
                if ("dailydeals".equalsIgnoreCase(offer.getOffersName()) && home.getDailyDeals() != null) {
                    // The offer description becomes the daily deals title and the dailyDeals name
                    // its subtitle. Each offer named "dailydeals", ignoring case, starts its own
                    // request.
                    startRequestDailyDeals(offer.getOffersDescription(), home.getDailyDeals().getName(),
                            offer.getOffersImageUrl(), home.getDailyDeals().getLink());
                }
            }
        }
        // Top picks are requested on every accepted home result, whether or not offers came back.
        topPicksPageFragment.startRequestDYRCOMFeed(Constants.RCOM_WIDGET_ID);
        HomeProductListModel tlv = home.getTlv();
        // Without a TLV image the tile's visibility is left unchanged.
        if (tlv != null && tlv.getImage() != null) {
            binding.imgTLV.setVisibility(View.VISIBLE);
            Glide.with(this).load(tlv.getImage()).into(binding.imgTLV);
            binding.imgTLV.setOnClickListener(v -> openProduct(tlv.getLink(), tlv.getName()));
        }
    }

    /** The products of the daily deals link, shown as the card stack under its banner card. */
    private void startRequestDailyDeals(String title, String subTitle, String bannerImage, String productLink) {
        Call<ProductListResponseModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(BrowseAPI.class)
                .getProductList(productLink, "", "", 0, "10");
        // The call is registered under "plp", the same key given to CommonCallback below.
        getBaseActivity().getCurrentRunningRequest().put("plp", call);
        call.enqueue(new CommonCallback<ProductListResponseModel>(this, "plp", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<ProductListResponseModel> call, Response<ProductListResponseModel> response) {
                ProductListResponseModel list = response.body();
                // setDailyDealsData reads the product list information without checking it, so a
                // result without it is dropped here.
                if (isDetach || list == null || list.getError() != null || list.getProductListInformation() == null) {
                    return;
                }
                // The daily deals child lives inside the page fragment's child manager. Its view
                // starts hidden and is made visible only here, just before its data is set.
                DailyDealsFragment dailyDeals = (DailyDealsFragment) dailyDealsPageFragment.getChildFragmentManager()
                        .findFragmentById(R.id.dailyDealsFragment);
                dailyDeals.getRootView().setVisibility(View.VISIBLE);
                dailyDeals.setDailyDealsData(productLink, title, subTitle, bannerImage, list);
            }
        });
    }

    /** The item on air: its name, the price now and the price before. */
    private void showOnAir(Response<AuctionResponseModelNew> response) {
        AuctionResponseModelNew answer = response == null ? null : response.body();
        AuctionModelNew onAir = answer == null ? null : answer.getAuction();
        // Any missing piece hides the whole live TV section.
        if (isDetach || onAir == null || onAir.getFirstProductName() == null) {
            binding.livetvHomeLayout.setVisibility(View.GONE);
            return;
        }
        binding.livetvHomeLayout.setVisibility(View.VISIBLE);
        binding.tvLivetvProductdetailName.setText(onAir.getFirstProductName());
        // isCurrentPrice and isStartPrice return the float prices that price formats.
        binding.livetvamountnow.setText(price(onAir.isCurrentPrice()));
        // The earlier price shows only when strictly higher. A start of 49.99 and a current price
        // of 29.99 show "$29.99" now and "$49.99" before, while equal prices hide the earlier one.
        if (onAir.isStartPrice() > onAir.isCurrentPrice()) {
            binding.livetvamountwas.setText(price(onAir.isStartPrice()));
            binding.livetvamountwas.setVisibility(View.VISIBLE);
        } else {
            binding.livetvamountwas.setVisibility(View.GONE);
        }
        // Only the first image of the first product is loaded. Otherwise the image view keeps
        // whatever it showed.
        if (onAir.getProducts() != null && !onAir.getProducts().isEmpty()
                && onAir.getProducts().get(0).getImages() != null && !onAir.getProducts().get(0).getImages().isEmpty()) {
            Glide.with(this).load(onAir.getProducts().get(0).getImages().get(0)).into(binding.liveTvProductImage);
        }
        // The first product ID is passed as the link that the detail page receives.
        binding.livetvproduct.setOnClickListener(v -> openProduct(onAir.getFirstProductID(), onAir.getFirstProductName()));
    }

    private static String price(float value) {
        // Locale.US fixes the decimal point and adds no grouping, so 5 gives "$5.00" and 1234.5
        // gives "$1234.50".
        return String.format(Locale.US, "$%.2f", value);
    }

    /** The common content: the cart of the signed-in user. */
    private void showCommonContent(Response<CommonAPIResponse> response) {
        CommonAPIResponse common = response == null ? null : response.body();
        if (!isDetach && common != null && common.getCart() != null) {
            updateCartWidgetUI(common.getCart());
        }
    }

    /** The cart section: shown while the cart holds items, with their pictures and the total. */
    public void updateCartWidgetUI(CartResponseModel cart) {
        // This method is public and may run when no view is bound, so a null binding only skips
        // the view work. An empty or missing cart hides the section.
        if (binding == null || cart == null || cart.getGetCartInformation() == null
                || cart.getGetCartInformation().getProducts() == null || cart.getGetCartInformation().getProducts().isEmpty()) {
            if (binding != null) {
                binding.cartLayout.setVisibility(View.GONE);
            }
            return;
        }
        binding.cartLayout.setVisibility(View.VISIBLE);
        // The order summary's total product count is preferred, and without a summary the number
        // of product entries is shown.
        int count = cart.getGetCartInformation().getOrderSummary() == null ? cart.getGetCartInformation().getProducts().size()
                : cart.getGetCartInformation().getOrderSummary().getTotalProduct();
        binding.tvCartCount.setText(getString(R.string.home_cart_items, count));
        if (cart.getGetCartInformation().getOrderSummary() != null) {
            // Without a summary the total keeps its earlier text.
            binding.tvTotalAmount.setText(cart.getGetCartInformation().getOrderSummary().getTotal());
        }
        // Each call sets a new layout manager and an adapter over a copy of the products,
        // replacing the earlier list.
        binding.rvCartList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvCartList.setAdapter(new HomeSreenCartListAdapter(getActivity(), new ArrayList<>(cart.getGetCartInformation().getProducts())));
    }

    /** False keeps the page as it is when it shows again (a page it opened was closed). */
    public void setRefreshHome(boolean refreshHome) {
        // Only the next view creation is affected, because initializeUI resets the flag to true
        // after reading it.
        isRefreshHome = refreshHome;
    }

    private void openProduct(String link, String title) {
        Fragment parent = getParentFragment();
        // A null link or a parent that is not a NavigationFragment opens nothing and leaves
        // isRefreshHome as it was.
        if (link == null || !(parent instanceof NavigationFragment)) {
            return;
        }
        // Cleared before the push so that returning from the detail page skips the requests.
        isRefreshHome = false;
        Fragment fragment = new Productdetailfragmentnormal();
        Bundle bundle = new Bundle();
        bundle.putString("ProductDetailPageData", link);
        bundle.putString("ProductListPageDataTitle", title);
        fragment.setArguments(bundle);
        ((NavigationFragment) parent).pushFragment(fragment, "ProductDetailsFragment", true);
    }

    @Override
    public void onViewItemClicked(RecentProductInfoModel item) {
        // The sku is used as the detail page link, with no check for view-all tiles.
        openProduct(item.getSku(), item.getName());
    }

    @Override
    public void onWishListSelection(Fragment fragment, ProductModel product, View view, int position) {
        // A logged-out tap is not kept, so after login no popup opens by itself and the user must
        // tap again.
        if (isloggedinuser()) {
            new WishListSelectionPopUp(getBaseActivity(), fragment, product, view, position, this, null, false, "");
        } else {
            MainActivity.getInstance().goToLoginPage();
        }
    }

    @Override
    public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel auctionModel, View view) {
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        // The home page shows the bottom tab menu, while its section fragments return false.
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    public void onDetach() {
        // Set before the superclass call so that any result arriving from here on is dropped.
        isDetach = true;
        super.onDetach();
    }
}
