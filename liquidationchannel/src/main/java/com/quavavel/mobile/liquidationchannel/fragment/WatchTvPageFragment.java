package com.quavavel.mobile.liquidationchannel.fragment;

import android.view.View;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.LiveTVAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.common.WishListSelectionPopUp;
import com.quavavel.mobile.liquidationchannel.databinding.FragmentWatchTvBinding;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoAuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProgramGuideItemModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The item on air on the live TV channel: its name, number, price, quantity left and the
 * programme's hours, from the shop. The heart adds it to a wish list (after sign-in); the two
 * buttons open the items and the hours shown lately.
 */
public class WatchTvPageFragment extends BaseFragment {

    private FragmentWatchTvBinding binding;
    private AuctionModel auction;

    @Override
    protected int getLayout() {
        return R.layout.fragment_watch_tv;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentWatchTvBinding.bind(view);
        binding.pageTitle.setText(R.string.watch_tv_title);
        binding.detailsContainerLayout.setVisibility(View.GONE);
        startRequestAuction();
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

    private void push(androidx.fragment.app.Fragment page, String tag) {
        if (getParentFragment() instanceof NavigationFragment) {
            ((NavigationFragment) getParentFragment()).pushFragment(page, tag, true);
        }
    }

    private void startRequestAuction() {
        if (!NetworkManager.isInternetAvailable(getLifecycleActivity())) {
            getBaseActivity().showNoInternetConnectionDialog(this);
            return;
        }
        Call<AuctionResponseModel> call = RESTClientAPI.getHTTPSClient().create(LiveTVAPI.class).getAuction();
        getBaseActivity().getCurrentRunningRequest().put("watchTvAuction", call);
        call.enqueue(new CommonCallback<AuctionResponseModel>(this, "watchTvAuction", getBaseActivity()) {
            @Override
            protected void onSuccess(Call<AuctionResponseModel> call, Response<AuctionResponseModel> response) {
                AuctionResponseModel body = response.body();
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
            binding.quantityText.setText(getResources().getQuantityString(R.plurals.watch_tv_quantity_left, product.getQty(), product.getQty()));
            Common.setWishListIcon(binding.productListImageWishList, product.isInWishlist());
            binding.detailsContainerLayout.setVisibility(View.VISIBLE);
        }
        List<ProgramGuideItemModel> guide = auctionModel.getProgramGuide();
        if (guide != null && !guide.isEmpty()) {
            ProgramGuideItemModel item = guide.get(guide.size() - 1);
            binding.liveTvTimeTitleText.setText(item.getStartToEndHour() + " CST   |   " + item.getTitle());
        }
    }

    /**
     * The wish list pop-up tells whether the item on air is now in a wish list.
     */
    public void updateWishlistStatus(boolean isItemAddedToWishList) {
        if (auction != null && auction.getProductInfo() != null) {
            auction.getProductInfo().setInWishlist(isItemAddedToWishList);
        }
        Common.setWishListIcon(binding.productListImageWishList, isItemAddedToWishList);
    }

    @Override
    public void onLeftButtonClicked() {
        startRequestAuction();
    }
}
