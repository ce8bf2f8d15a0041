package com.lansanor.agilepro.view.fragments.watchlivetvmenu;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.WatchtvfragmentNewFragmentBinding;
import com.lansanor.agilepro.networking.api.LiveTVAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.models.response.AuctionModelNew;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;

import java.util.Locale;

import retrofit2.Response;

/**
 * The watch TV tab's page: the item on air now with its price, and the video area, which can go
 * full screen (the tab's back key leaves full screen first).
 */
public class WatchTvPageFragmentNew extends BottomBaseFragment {

    WatchtvfragmentNewFragmentBinding binding;
    WatchTvviewmodel viewModel;
    private boolean isVideoFullScreen = false;
    private boolean isDetach = false;

    @Override
    protected int getLayout() {
        return R.layout.watchtvfragment_new_fragment;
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
        binding = WatchtvfragmentNewFragmentBinding.bind(view);
        viewModel = new ViewModelProvider(this).get(WatchTvviewmodel.class);
        showLogo(true);
        viewModel.getAuctionLiveTvApiMutableLiveDatas().observe(getViewLifecycleOwner(), this::showOnAir);
        startRequestAuction();
    }

    @Override
    protected void bindEvents() {
        binding.videoSwitch.setChecked(true);
        binding.videoSwitch.setOnCheckedChangeListener((button, checked) ->
                binding.watchTvVideoContainerLayout.setVisibility(checked ? View.VISIBLE : View.GONE));
        binding.watchTvVideoContainerLayout.setOnClickListener(v -> fullscreenFunc());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    private void startRequestAuction() {
        if (!NetworkManager.isInternetAvailable(getActivity())) {
            getBaseActivity().showNoInternetConnectionDialog();
            return;
        }
        viewModel.startgetAuctionLiveTvApis(getBaseActivity(),
                RESTClientAPI.getHTTPClient(getActivity()).create(LiveTVAPI.class).getAuctions(), this);
    }

    private void showOnAir(Response<AuctionResponseModelNew> response) {
        AuctionResponseModelNew body = response == null ? null : response.body();
        AuctionModelNew onAir = body == null ? null : body.getAuction();
        if (isDetach || onAir == null || onAir.getFirstProductName() == null) {
            binding.detailsContainerLayout.setVisibility(View.GONE);
            return;
        }
        binding.detailsContainerLayout.setVisibility(View.VISIBLE);
        binding.liveTvTimeTitleText.setText(R.string.watch_tv_on_air);
        binding.watchTvProductNameText.setText(onAir.getFirstProductName());
        binding.productIdText.setText(getString(R.string.watch_tv_item, onAir.getFirstProductID()));
        binding.lcPriceText.setText(String.format(Locale.US, "$%.2f", onAir.isCurrentPrice()));
        binding.startPriceText.setText(String.format(Locale.US, "$%.2f", onAir.isStartPrice()));
    }

    public boolean isVideoFullScreen() {
        return isVideoFullScreen;
    }

    /** Switches the video area between full screen (only the video) and its place on the page. */
    public void fullscreenFunc() {
        isVideoFullScreen = !isVideoFullScreen;
        int others = isVideoFullScreen ? View.GONE : View.VISIBLE;
        binding.pageTitle.setVisibility(others);
        binding.videoSwitch.setVisibility(others);
        binding.videoSeparator.setVisibility(others);
        binding.detailsContainerLayout.setVisibility(others);
        binding.missedAuctionLayoutContainer.setVisibility(others);
        binding.watchTvVideoContainerLayout.getLayoutParams().height = isVideoFullScreen
                ? binding.getRoot().getHeight() : getResources().getDimensionPixelSize(R.dimen.watch_tv_video_height);
        binding.watchTvVideoContainerLayout.requestLayout();
        if (isVideoFullScreen) {
            getBaseActivity().hidetoolbar();
        } else {
            getBaseActivity().visibletoolbar();
        }
    }
}
