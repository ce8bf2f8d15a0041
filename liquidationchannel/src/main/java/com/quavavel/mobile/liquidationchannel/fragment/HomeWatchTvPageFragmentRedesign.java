/*
 * Shows a live TV stream next to the product currently on air, keeping its price, stock, name and
 * image current from both a REST auction request and channel push messages. initializeUI starts
 * the auction request and the stream URL request. processVideoStreamUrl picks the stream entry and
 * hands it to the child PlayerFragment, whose prepared, error and full-screen callbacks come back
 * into this class. The fields updatedSku, latestCurrentPrice and latestStockRemaining hold the
 * last auction state shown, so push messages can be compared against it and redraw only on change.
 * Lifecycle methods register or clear the "liveAuctionShopLC" listener and pause or resume
 * playback, and isDetach stops late network callbacks from touching views.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTabHost;

import co.belnetra.platform.PlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.VideoBannerListener;
import com.quarinix.mobile.ecommercereferenceapp.listener.VideoFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ChoicesModel;
import com.quarinix.mobile.ecommercereferenceapp.model.SizeModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.LiveTVAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.listener.OnItemsFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.LiveTVStreamUrlResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProductInfoModel;
import com.quavavel.mobile.liquidationchannel.model.response.ProgramGuideItemModel;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives player callbacks through VideoFragmentListener and clicks on the buy button, card and
 * wishlist views through OnClickListener. While registered with BaseActivity through
 * PubNubMessageListener, it also receives messages from the channel.
 */
public class HomeWatchTvPageFragmentRedesign extends BaseFragment implements VideoFragmentListener,  View.OnClickListener, BaseActivity.PubNubMessageListener {
    private NavigationFragment parentFragment;
    private ImageView noImage;
    private ProgressBar mLoading;
    private LinearLayout watchTvVideoContainerLayout;
    private LinearLayout detailsContainerLayout;
    private LiveTVAPI liveTVAPI;
    private PlayerFragment playerFragment;
    private Button purchaseAddTOCartButton;
    private TextView liveTvTimeTitleText;
    private TextView watchTvProductNameText;
    private TextView txtBuyNowLblNextAuction;
    private TextView lcPriceText;
    private TextView priceTypeText;
    private TextView quantityText;
    CardView card_view;
    TextView txtLblBanner;
    /**
     * Cached list of stream descriptors, kept across view recreation so initializeUI can reuse it
     * instead of fetching again.
     */
    private List<LiveTVStreamUrlResponseModel> liveTVStreamUrlResponseModel;
    /**
     * Only a stream entry whose type equals this MIME string, compared case-insensitively, is ever
     * played.
     */
    private final String ALLOWED_VIDEO_STREAM_TYPE = "application/x-mpegURL";
    /**
     * Set by processVideoStreamUrl when a matching entry is found; while it is null, processing
     * falls back to a new fetch.
     */
    private String currentVideoStreamUrl;
    /**
     * Layout params of the player view, changed in place to resize the video; the normal* fields
     * below hold the values to restore when full screen ends.
     */
    private ConstraintLayout.LayoutParams videoParams;
    /**
     * Snapshot of the player's size and margins, written on entering full screen and read back on
     * leaving it.
     */
    private int normalViewWidth = 0;
    private int normalViewWHeight = 0;
    private int normalTop = 0;
    private int normalBottom = 0;
    private int normalLeft = 0;
    private int normalRight = 0;
    private boolean isVideoFullScreen;
    private TextView txtLblOnAir;
    /**
     * Set only by onVideoPlayerPrepared. It decides whether onResume resumes playback or starts
     * the cached stream again, and whether onVideoError retries.
     */
    private boolean isVideoPrepared;
    private ProductInfoModel productInfoModel;
    private int currentImageIndex = 0;
    private VideoBannerListener videoBannerListener;
    boolean isZoomIn = false;
    /**
     * Set in onDetach; network callbacks and stream processing check it before touching views or
     * the player.
     */
    boolean isDetach = false;
    OnItemsFragmentListener itemsFragmentListener;
    LinearLayout wishListView;
    ImageView wishListImageView;
    /**
     * Last auction response. updateProductDetails, updateAuctionUi and updateWishlistStatus read
     * getAuction() through it without a null check, so callers must make sure it holds an auction.
     */
    private AuctionResponseModel auctionResponseMode;
    private String currentSkuNumber;
    /**
     * Becomes true when the login screen returns RESULT_OK for request code 99, and is passed on
     * when error code "M3008" starts the fast buy request.
     */
    private boolean isAfterLogin = false;
    /**
     * Marks that onPause ran, so onResume restarts or replays video only after a real pause, not
     * on the first resume.
     */
    private boolean isPaused = false;
    private String latestAuctionList = null;
    /**
     * Sku and price last shown, from REST or push; onPubNubMessageReceived compares incoming
     * values with these to skip redundant redraws.
     */
    private String updatedSku, latestCurrentPrice = null;
    /**
     * Stock count last shown, compared with the push payload's stockRemaining.
     */
    private int latestStockRemaining = 0;
    private View rootView;
    /**
     * isUpdateAllPage forces a full product refresh on the first successful auction load and again
     * after a load with no product; isUpdateImageCarousel gates reloading the product image.
     */
    boolean isUpdateAllPage = true, isUpdateImageCarousel = true;

    @Override
    protected int getLayout() { return R.layout.fragment_home_watch_tv_redesign; }

    @Override
    protected boolean isShowBackButton() {
        return false;
    }

    /**
     * Binds views and fonts, hides the details until an auction arrives, and starts both requests.
     * The parent navigation fragment is looked up by the tag "WatchTVTab" in the activity's
     * fragment manager; goToLoginPage and goToCheckoutPage push screens through it.
     */
    @Override
    protected void initializeUI(@NonNull View view) {
        // Kept so the image loaders can look up auctionLiveImage later, outside this method.
        rootView=view;
        liveTVAPI = RESTClientAPI.getHTTPSClient().create(LiveTVAPI.class);
        parentFragment = (DashboardWatchTvFragment) getActivity().getSupportFragmentManager().findFragmentByTag("WatchTVTab");
        watchTvVideoContainerLayout = view.findViewById(R.id.watch_tv_video_container_layout);
        detailsContainerLayout = view.findViewById(R.id.details_container_layout);
        purchaseAddTOCartButton = view.findViewById(R.id.purchase_add_to_cart_button);
        purchaseAddTOCartButton.setOnClickListener(this);
        card_view = view.findViewById(R.id.card_view);
        card_view.setOnClickListener(this);
        liveTvTimeTitleText = view.findViewById(R.id.live_tv_time_title_text);
        watchTvProductNameText = view.findViewById(R.id.watch_tv_product_name_text);
        txtBuyNowLblNextAuction = view.findViewById(R.id.txtBuyNowLblNextAuction);
        lcPriceText = view.findViewById(R.id.lc_price_text);
        quantityText = view.findViewById(R.id.quantity_text);
        priceTypeText = view.findViewById(R.id.textView);
        txtLblBanner = view.findViewById(R.id.txtLblBannerTop);
        noImage = view.findViewById(R.id.product_details_no_image);
        mLoading = view.findViewById(R.id.mLoading);
        txtLblOnAir = view.findViewById(R.id.txtLblOnAir);
        wishListView = view.findViewById(R.id.ll_wishlist_view);
        wishListImageView = (ImageView) view.findViewById(R.id.product_list_image_wishList);
        wishListView.setOnClickListener(this);

        Typeface bTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
        Typeface regTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
        Typeface semiBoldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Semibold.ttf");

        txtLblOnAir.setTypeface(bTypeface);
        watchTvProductNameText.setTypeface(regTypeface);
        lcPriceText.setTypeface(bTypeface);
        quantityText.setTypeface(bTypeface);
        purchaseAddTOCartButton.setTypeface(bTypeface);
        txtLblBanner.setTypeface(semiBoldTypeface);
        txtBuyNowLblNextAuction.setTypeface(semiBoldTypeface);

        // Details stay hidden until updateProductDetails or a push message has data to show.
        showHideDetailsViewToggle(false);
        // Passing false asks for a full load: a successful response goes through
        // updateProductDetails, not just the price and schedule refresh.
        startRequestAuction(false);
        LocalStorage.setBudgetLimitFlag(false);

        // When the view is rebuilt while the stream list is still cached, the list is reused, and
        // playback is started from it only if the player never reported prepared.
        if (liveTVStreamUrlResponseModel == null)
            startRequestVideoUrl();
        else if (!isVideoPrepared)
            processVideoStreamUrl(liveTVStreamUrlResponseModel);
    }

    /**
     * Shows or hides every direct child of the details container together, leaving the container
     * itself as it is.
     */
    public void showHideDetailsViewToggle(boolean isShow) {
        for (int i = 0; i < detailsContainerLayout.getChildCount(); i++) {
            View child = detailsContainerLayout.getChildAt(i);
            if (isShow)
                child.setVisibility(View.VISIBLE);
            else
                child.setVisibility(View.GONE);
        }

        // The next-auction label ends up GONE in both branches.
        if (isShow)
            txtBuyNowLblNextAuction.setVisibility(View.GONE);
        else
            txtBuyNowLblNextAuction.setVisibility(View.GONE);
    }

    /**
     * Finds the embedded PlayerFragment by its container id. videoParams is captured only if the
     * player's view already exists, and both full-screen handlers read and write these params.
     */
    @Override
    protected void onViewCreate(@NonNull View view) {
        super.onViewCreate(view);
        playerFragment = (PlayerFragment) getChildFragmentManager().findFragmentById(R.id.video_fragment);
        if (playerFragment.getView() != null)
            videoParams = (ConstraintLayout.LayoutParams) playerFragment.getView().getLayoutParams();
    }

    /**
     * Shows only the first image URL of the product in auctionLiveImage and stores the product as
     * productInfoModel, which the buy-button analytics then read. The spinner stays visible until
     * Glide reports success or failure; an empty list or a blank first URL shows the placeholder
     * at once.
     */
    private void setUpImageCarousel(ProductInfoModel productInfoModel) {
        this.productInfoModel = productInfoModel;
        final ImageView auctionLiveImage = (ImageView) rootView.findViewById(R.id.auctionLiveImage);
        mLoading.setVisibility(View.VISIBLE);
        noImage.setVisibility(View.GONE);
        auctionLiveImage.setVisibility(View.VISIBLE);

        if (productInfoModel.getImages() != null && productInfoModel.getImages().size() > 0) {
            String url = productInfoModel.getImages().get(0);
            if (!TextUtils.isEmpty(url)) {
                // Caches all variants on disk with the memory cache enabled. Both listener
                // callbacks return false, so Glide still delivers the result to the target as
                // usual.
                RequestOptions requestOptions =
                        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).priority(Priority.HIGH);
                Glide.with(getActivity()).load(url).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        noImage.setVisibility(View.VISIBLE);
                        mLoading.setVisibility(View.GONE);
                        auctionLiveImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mLoading.setVisibility(View.GONE);
                        noImage.setVisibility(View.GONE);
                        auctionLiveImage.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).apply(requestOptions).into(auctionLiveImage);
            } else {
                noImage.setVisibility(View.VISIBLE);
                auctionLiveImage.setVisibility(View.GONE);
                mLoading.setVisibility(View.GONE);
            }
        } else {
            noImage.setVisibility(View.VISIBLE);
            auctionLiveImage.setVisibility(View.GONE);
            mLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Registers this fragment for player callbacks; it relies on onViewCreate having set
     * playerFragment first.
     */
    @Override
    protected void bindEvents() {
        playerFragment.setVideoFragmentListener(this);
    }

    @Override
    public void onVideoPlayerReady(TextureView videoSurfaceView, MediaPlayer mediaPlayer) {

    }

    /**
     * Enters or leaves full screen for the TextureView player: it toggles the app chrome, the
     * window flags and the orientation, and resizes the player. Example: display metrics of 1080
     * wide by 2340 high give width < height, so the video becomes 2340 wide by 1080 tall, matching
     * the landscape orientation requested just before.
     */
    @Override
    public void onVideoFullScreenClicked(TextureView videoSurfaceView, boolean isFullScreenMode) {
        isVideoFullScreen = isFullScreenMode;
        fullScreenMode(isFullScreenMode);

        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        if (isFullScreenMode) {
            ((MainActivity) getActivity()).hideSearchComponent();
            if (actionBar != null)
                actionBar.hide();
            ((MainActivity) getActivity()).getBottomMenu().setVisibility(View.GONE);
            // FLAG_FORCE_NOT_FULLSCREEN overrides FLAG_FULLSCREEN, so it is cleared before full
            // screen is set; the exit branch reverses both steps.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int heightPixels = metrics.heightPixels;
            int widthPixels = metrics.widthPixels;

            // Saves the current size and margins before they are overwritten. A second enter
            // without an exit in between would save the full-screen values as the ones to restore.
            normalViewWidth = videoParams.width;
            normalViewWHeight = videoParams.height;
            normalTop = videoParams.topMargin;
            normalBottom = videoParams.bottomMargin;
            normalLeft = videoParams.leftMargin;
            normalRight = videoParams.rightMargin;

            // Whichever side the metrics report as longer becomes the width, so the result is
            // landscape whether or not the rotation has applied yet.
            if (widthPixels > heightPixels) {
                videoParams.width = widthPixels;
                videoParams.height = heightPixels;
            } else {
                videoParams.width = heightPixels;
                videoParams.height = widthPixels;
            }
            // Zero margins let the video fill the window edge to edge.
            videoParams.setMargins(0, 0, 0, 0);
        } else {
            if (actionBar != null)
                actionBar.show();
            ((MainActivity) getActivity()).getBottomMenu().setVisibility(View.VISIBLE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Puts back the size and margins saved on entering full screen.
            videoParams.width = normalViewWidth;
            videoParams.height = normalViewWHeight;
            videoParams.topMargin = normalTop;
            videoParams.bottomMargin = normalBottom;
            videoParams.leftMargin = normalLeft;
            videoParams.rightMargin = normalRight;
        }
    }

    /**
     * PlayerView variant with the same body as the TextureView overload, so a change to one needs
     * to be mirrored in the other.
     */
    @Override
    public void onVideoFullScreenClicked(PlayerView videoSurfaceView, boolean isFullScreenMode) {
        isVideoFullScreen = isFullScreenMode;
        fullScreenMode(isFullScreenMode);

        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        if (isFullScreenMode) {
            ((MainActivity) getActivity()).hideSearchComponent();
            if (actionBar != null)
                actionBar.hide();
            ((MainActivity) getActivity()).getBottomMenu().setVisibility(View.GONE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int heightPixels = metrics.heightPixels;
            int widthPixels = metrics.widthPixels;

            normalViewWidth = videoParams.width;
            normalViewWHeight = videoParams.height;
            normalTop = videoParams.topMargin;
            normalBottom = videoParams.bottomMargin;
            normalLeft = videoParams.leftMargin;
            normalRight = videoParams.rightMargin;

            if (widthPixels > heightPixels) {
                videoParams.width = widthPixels;
                videoParams.height = heightPixels;
            } else {
                videoParams.width = heightPixels;
                videoParams.height = widthPixels;
            }
            videoParams.setMargins(0, 0, 0, 0);
        } else {
            if (actionBar != null)
                actionBar.show();
            ((MainActivity) getActivity()).getBottomMenu().setVisibility(View.VISIBLE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            videoParams.width = normalViewWidth;
            videoParams.height = normalViewWHeight;
            videoParams.topMargin = normalTop;
            videoParams.bottomMargin = normalBottom;
            videoParams.leftMargin = normalLeft;
            videoParams.rightMargin = normalRight;
        }
    }

    @Override
    public void onLeftButtonClicked() {

    }

    /**
     * Starts stream selection and playback again from the cached list, but only if the player had
     * prepared at least once; an error before the first prepare is not retried here.
     */
    @Override
    public void onVideoError(MediaPlayer mp) {
        if (isVideoPrepared)
            processVideoStreamUrl(liveTVStreamUrlResponseModel);
    }

    /**
     * Nothing in this class sets the flag back to false.
     */
    @Override
    public void onVideoPlayerPrepared() {
        isVideoPrepared = true;
    }

    /**
     * Hides the details container in full screen and shows it otherwise; the schedule title stays
     * GONE in both modes.
     */
    public void fullScreenMode(boolean isFullScreenMode) {
        if (isFullScreenMode) {
            detailsContainerLayout.setVisibility(View.GONE);
            liveTvTimeTitleText.setVisibility(View.GONE);
        } else {
            detailsContainerLayout.setVisibility(View.VISIBLE);
            liveTvTimeTitleText.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the push listener, lets the screen sleep again, pauses the player and stops the
     * requests the activity tracks, including the auction and stream calls stored under their
     * keys.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), null);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        }
        if (playerFragment.player != null)
            playerFragment.onPause();
        // Read by onResume to decide whether playback must be restored.
        isPaused = true;
        RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
    }

    /**
     * Stops the player and clears the push listener. Exceptions are printed so that
     * super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            if (playerFragment != null && playerFragment.player != null)
                playerFragment.onStop();
            if (getActivity() != null)
                ((BaseActivity) getActivity()).setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Registers for push messages again and keeps the screen on. After a pause it plays if the
     * player is prepared and its container is visible, keeps it paused if the container is GONE,
     * and replays the cached list if the player never prepared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), this);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (isPaused) {
            isPaused = false;
            if (playerFragment != null && playerFragment.player != null && isVideoPrepared) {
                // A hidden video container keeps the player paused rather than playing audio with
                // no visible video.
                if (watchTvVideoContainerLayout.getVisibility() == View.GONE)
                    playerFragment.onPause();
                else
                    playerFragment.player.play();
            } else if (!isVideoPrepared) {
                if (liveTVStreamUrlResponseModel != null)
                    processVideoStreamUrl(liveTVStreamUrlResponseModel);
            }
        }
    }

    public boolean isVideoFullScreen() {
        return isVideoFullScreen;
    }

    public PlayerFragment getPlayerFragment() {
        return playerFragment;
    }

    /**
     * The buy button and the card both log "CurrentlyOnAirBuyNowButtonClicked" and then switch to
     * bottom tab 3. The event carries the sku, name and category when productInfoModel is set, and
     * an empty bundle otherwise.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purchase_add_to_cart_button:
            case R.id.card_view:
                try {
                    Bundle bundle = new Bundle();
                    if (productInfoModel != null) {
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productInfoModel.getSku());
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productInfoModel.getName());
                        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productInfoModel.getCategory());
                    }
                    // An analytics failure is printed and recorded to Crashlytics, and navigation
                    // goes ahead anyway.
                    getBaseActivity().getFirebaseAnalytics().logEvent("CurrentlyOnAirBuyNowButtonClicked", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                navigateBottom(3);
                break;
        }
        // Runs after any click routed here, including the wishlist view, which has no case of its
        // own.
        playerFragment.onPause();
    }


    /**
     * Selects tab i in the activity's tab host. Example: navigateBottom(3) from tab 0 selects tab
     * 3; called again while on tab 3 with pushed fragments, it clears that tab's stack back to its
     * root.
     */
    public void navigateBottom(int i) {
        FragmentTabHost tabhost = ((MainActivity) getActivity()).mTabHost;
        String currentTabTag = tabhost.getCurrentTabTag();
        if (tabhost.getCurrentTab() != i) {
            tabhost.setCurrentTab(i);
        } else {
            // Looks up the current tab's NavigationFragment by its tab tag so its own child back
            // stack can be checked.
            NavigationFragment fragment = (NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag(currentTabTag);
            if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                ((MainActivity) getActivity()).clearAllFragmentStack(currentTabTag);
            }
        }
    }

    /**
     * Fetches the current auction. With isLiveTvChecking true and an auction present, only price,
     * quantity and schedule are refreshed; otherwise the full product view is rebuilt. The call is
     * stored under "auctionLiveTvApi" so onPause can stop it. Without a connection, a dialog's
     * left button retries with false.
     */
    public void startRequestAuction(boolean isLiveTvChecking) {
        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            final Call<AuctionResponseModel> call = liveTVAPI.getAuction();
            getBaseActivity().getCurrentRunningRequest().put("auctionLiveTvApi", call);
            call.enqueue(new CommonCallback<AuctionResponseModel>(this, "auctionLiveTvApi", getBaseActivity()) {
                @Override
                public void onSuccess(Call<AuctionResponseModel> call, Response<AuctionResponseModel> response) {
                    if (!isDetach) {
                        AuctionResponseModel model = response.body();
                        AuctionModel auctionModel = null;
                        if(model != null){
                            auctionModel = model.getAuction();
                        }
                        // Counts as logged in only when both an auth token and a stored "userId"
                        // exist.
                        boolean isLogin = LocalStorage.getAuthToken() != null && Preferences.getPreferences().getString("userId", null) != null;
                        /* Fetch the budget cap status only if no budget is set yet, the user is logged in and budget pay is active for this auction */
                        if (auctionModel != null && !LocalStorage.isBudgetLimitSet() && isLogin && model.getAuction().getProductInfo() != null && model.getAuction().getProductInfo().getBudgetPay() != null && model.getAuction().getProductInfo().getBudgetPay().isStatus()) {
                            startRequestBPCapStatus();
                        }

                        // The body is stored even when null. The latest* baseline fields change
                        // only when the response has an auction, so later push comparisons start
                        // from REST data.
                        auctionResponseMode = model;
                        if(auctionResponseMode != null && auctionResponseMode.getAuction() != null){
                            updatedSku = auctionResponseMode != null && auctionResponseMode.getAuction() != null && auctionResponseMode.getAuction().getProductInfo() != null ? auctionResponseMode.getAuction().getProductInfo().getSku() : null;
                            latestCurrentPrice = auctionResponseMode != null && auctionResponseMode.getAuction() != null && auctionResponseMode.getAuction().getProductInfo() != null && auctionResponseMode.getAuction().getProductInfo().getPrice() != null ? auctionResponseMode.getAuction().getProductInfo().getPrice().getCurrent() : null;
                            latestStockRemaining = auctionResponseMode != null && auctionResponseMode.getAuction() != null && auctionResponseMode.getAuction().getProductInfo() != null ? auctionResponseMode.getAuction().getProductInfo().getQty() : 0;
                        }
                        // A live check with no auction falls through to the full path, which then
                        // hides the details.
                        if (isLiveTvChecking && auctionModel != null) {
                            updateAuctionUi();
                        } else {
                            auctionResponseMode = model;
                            if (auctionResponseMode != null && auctionResponseMode.getError() == null && auctionResponseMode.getAuction() != null && auctionResponseMode.getAuction().getProductInfo() != null) {
                                currentSkuNumber = auctionResponseMode.getAuction().getProductInfo().getSku();
                                // Auction type "SLP" gives false here unless this is the first
                                // full load; the type string must be non-null.
                                boolean isUpdate = !auctionResponseMode.getAuction().getProductInfo().getAuctionType().equalsIgnoreCase("SLP");
                                // First successful load after start, or after a load with no
                                // product: it disarms the flag and re-enables the image reload.
                                if(isUpdateAllPage){
                                    isUpdateAllPage = false;
                                    isUpdateImageCarousel = true;
                                    isUpdate = true;
                                }
                                // isForceFully is true, so the image is reloaded whenever
                                // isUpdateImageCarousel is set, whatever updatedSku holds.
                                updateProductDetails(currentSkuNumber, isUpdate, true);
                            } else {
                                // After a load with no product, clearing updatedSku makes the next
                                // push message take the first-auction path, and isUpdateAllPage
                                // re-arms a full refresh.
                                if(!isLiveTvChecking){
                                    updatedSku = null;
                                    isUpdateAllPage = true;
                                }
                                showHideDetailsViewToggle(false);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<AuctionResponseModel> call, Throwable t) {
                    // A failed request only hides the details; nothing is retried here.
                    showHideDetailsViewToggle(false);
                }
            });
        } else {
            // The retry is wired to the left button only; close, right and dismiss do nothing.
            getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
                @Override
                public void onLeftButtonClicked() {
                    startRequestAuction(false);
                }

                @Override
                public void onCloseButtonClicked() {

                }

                @Override
                public void onRightButtonClicked() {

                }

                @Override
                public void onDismissDialog() {

                }
            });
        }
    }

    /**
     * Needs auctionResponseMode with a non-null auction. If the product has a price, it fills the
     * details, the schedule and the wishlist icon; otherwise it hides the details. isUpdate is not
     * read in this body.
     */
    public void updateProductDetails(final String sku, boolean isUpdate, boolean isForceFully) {
        if (auctionResponseMode.getAuction().getProductInfo() != null && auctionResponseMode.getAuction().getProductInfo().getPrice() != null) {
            productInfoModel = auctionResponseMode.getAuction().getProductInfo();
            showHideDetailsViewToggle(true);
            updateAuctionUi();
            watchTvProductNameText.setText(auctionResponseMode.getAuction().getProductInfo().getName());
            // Wishlist state is handled only while the wishlist view is visible. Types "MLA" and
            // "SLA" not flagged by the server are checked per option sku against saved flags;
            // every other case uses the server flag.
            if (wishListView != null && wishListView.getVisibility() == View.VISIBLE) {
                if (auctionResponseMode.getAuction().getProductInfo().getAuctionType().equalsIgnoreCase("MLA") || auctionResponseMode.getAuction().getProductInfo().getAuctionType().equalsIgnoreCase("SLA")) {
                    if (!auctionResponseMode.getAuction().getProductInfo().isInWishlist())
                        parseWishlistChoiceListArray();
                    else
                        Common.setWishListIcon(wishListImageView, auctionResponseMode.getAuction().getProductInfo().isInWishlist());
                } else
                    Common.setWishListIcon(wishListImageView, auctionResponseMode.getAuction().getProductInfo().isInWishlist());
            }

            // Example: with updatedSku "A", sku "B" and isForceFully false the image is left
            // alone; with updatedSku null or equal to sku ignoring case, it reloads if
            // isUpdateImageCarousel is set.
            if(updatedSku == null || (updatedSku != null && updatedSku.equalsIgnoreCase(sku)) || isForceFully){
                if(isUpdateImageCarousel)
                    setUpImageCarousel(auctionResponseMode.getAuction().getProductInfo());
            }
            isZoomIn = false;
        } else{
            showHideDetailsViewToggle(false);
        }
    }

    /**
     * Walks every option of every choice. For each non-empty option sku it reads the saved flag,
     * stores it on the option and lights the icon if it is true; it never turns the icon off. Any
     * exception is printed and swallowed, so options visited before it keep their new flags.
     */
    private void parseWishlistChoiceListArray() {
        try {
            if (auctionResponseMode != null && auctionResponseMode.getAuction() != null && auctionResponseMode.getAuction().getProductInfo() != null && auctionResponseMode.getAuction().getProductInfo().getChoices() != null) {
                for (ChoicesModel choicesModel : auctionResponseMode.getAuction().getProductInfo().getChoices()) {
                    for (SizeModel mode : choicesModel.getOptions()) {
                        // Null or empty option skus are skipped, leaving their wishlist flag
                        // unchanged.
                        if (mode.getSku() != null && !mode.getSku().equalsIgnoreCase("")) {
                            boolean fromSharedPref = Common.getMlaProductIdNewSharedPref(getBaseActivity(), mode.getSku());
                            if (fromSharedPref)
                                Common.setWishListIcon(wishListImageView, fromSharedPref);
                            mode.setInWishlist(fromSharedPref);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves state on the product, resets the icon to off, then recomputes it from the saved option
     * flags, so the icon ends lit only if some option sku is flagged; state itself does not reach
     * the icon.
     */
    public void updateWishlistStatus(boolean state) {
        auctionResponseMode.getAuction().getProductInfo().setInWishlist(state);
        Common.setWishListIcon(wishListImageView, false);
        parseWishlistChoiceListArray();
    }

    /**
     * Writes the price text exactly as the server sent it, plus the quantity. It assumes
     * auctionResponseMode and its auction are non-null.
     */
    public void updateAuctionUi() {
        if (auctionResponseMode.getAuction().getProductInfo() != null) {
            if (auctionResponseMode.getAuction().getProductInfo().getPrice() != null)
                lcPriceText.setText(auctionResponseMode.getAuction().getProductInfo().getPrice().getCurrent());
            quantityText.setText(String.valueOf(auctionResponseMode.getAuction().getProductInfo().getQty()));
        }

        // An empty or missing program guide leaves the schedule text unchanged.
        if (auctionResponseMode.getAuction().getProgramGuide() != null && !auctionResponseMode.getAuction().getProgramGuide().isEmpty()) {
            ProgramGuideItemModel mode = auctionResponseMode.getAuction().getProgramGuide().get(0);
            // With more than one entry the last one is used. Example: three entries give index 2,
            // shown as its start-to-end hours, " CST  |   " and its title.
            if (auctionResponseMode.getAuction().getProgramGuide().size() > 1)
                mode = auctionResponseMode.getAuction().getProgramGuide().get(auctionResponseMode.getAuction().getProgramGuide().size() - 1);

            liveTvTimeTitleText.setText(mode.getStartToEndHour() + " CST " + "  |   " + mode.getTitle());
        }
    }

    /**
     * Fetches the stream list unless the fragment is detached, storing the call under
     * "videoStreamUrl" so onPause can stop it. Without a connection, the dialog's left button
     * calls this method again.
     */
    private void startRequestVideoUrl() {
        if (!isDetach) {
            if (NetworkManager.isInternetAvailable(getActivity())) {
                final Call<List<LiveTVStreamUrlResponseModel>> call = liveTVAPI.getLiveTvStreamUrl();
                getBaseActivity().getCurrentRunningRequest().put("videoStreamUrl", call);
                call.enqueue(new CommonCallback<List<LiveTVStreamUrlResponseModel>>(this, "videoStreamUrl", getBaseActivity()) {
                    @Override
                    public void onSuccess(Call<List<LiveTVStreamUrlResponseModel>> call, Response<List<LiveTVStreamUrlResponseModel>> response) {
                        if (!isDetach) {
                            // Any other status shows the server error dialog. A 200 with a null or
                            // empty body makes processVideoStreamUrl request the list again.
                            if (response.code() == 200) {
                                liveTVStreamUrlResponseModel = response.body();
                                processVideoStreamUrl(liveTVStreamUrlResponseModel);
                            } else
                                getBaseActivity().showServerErrorDialog(HomeWatchTvPageFragmentRedesign.this);
                        }
                    }
                });
            } else {
                getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
                    @Override
                    public void onLeftButtonClicked() {
                        startRequestVideoUrl();
                    }

                    @Override
                    public void onCloseButtonClicked() {

                    }

                    @Override
                    public void onRightButtonClicked() {

                    }

                    @Override
                    public void onDismissDialog() {

                    }
                });
            }
        }
    }

    /**
     * Plays the stream whose type matches ALLOWED_VIDEO_STREAM_TYPE through
     * playerFragment.initVideo. A null or empty list, or no URL at all, leads to a new fetch.
     */
    public void processVideoStreamUrl(List<LiveTVStreamUrlResponseModel> liveTVStreamUrlResponseModel) {
        if (liveTVStreamUrlResponseModel != null && !liveTVStreamUrlResponseModel.isEmpty()) {
            // The loop does not break, so the last match wins. Example: [mp4, mpegURL A, mpegURL
            // B] selects B. Because currentVideoStreamUrl is a field, a list with no match still
            // replays a URL chosen earlier.
            for (int i = 0; i < liveTVStreamUrlResponseModel.size(); i++) {
                if (liveTVStreamUrlResponseModel.get(i).getType().equalsIgnoreCase(ALLOWED_VIDEO_STREAM_TYPE))
                    currentVideoStreamUrl = liveTVStreamUrlResponseModel.get(i).getUrlStreamingAndroid();
            }

            // When detached with a URL set, it falls to startRequestVideoUrl, which returns at
            // once because isDetach is true.
            if (currentVideoStreamUrl != null && !isDetach){
                playerFragment.initVideo(currentVideoStreamUrl, false);
            }
            else
                startRequestVideoUrl();
        } else
            startRequestVideoUrl();
    }

    /**
     * Follows pager visibility: it pauses the player when hidden and calls play when shown, in
     * both cases only once the player exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (playerFragment != null && playerFragment.player != null)
                playerFragment.onPause();
        } else {
            if (isVisibleToUser && playerFragment != null && playerFragment.player != null) {
                playerFragment.player.play();
            }
        }
    }

    /**
     * Clears the push listener, and sets isDetach after super so that pending callbacks skip UI
     * work.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() != null)
            ((BaseActivity) getActivity()).setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), null);
        // Never set back to false in this class, so a reattached instance keeps ignoring
        // callbacks.
        isDetach = true;
    }

    /**
     * Dispatches on the error code: "M1005" shows the generic server dialog, "M1034" opens login,
     * "M3008" starts the fast buy request with isAfterLogin, and any other code shows the server's
     * message.
     */
    private void handleError(ErrorModel errorModel) {
        if (errorModel.getCode().equalsIgnoreCase("M1005"))
            getBaseActivity().showServerErrorDialog(null);
        else if (errorModel.getCode().equalsIgnoreCase("M1034"))
            goToLoginPage();
        else if (errorModel.getCode().equalsIgnoreCase("M3008"))
            startGetActivateFastBuyRequest(isAfterLogin);
        else
            getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
    }

    /**
     * Pushes the login screen with this fragment as target and request code 99, so
     * onActivityResult can see the outcome; the flags set moreNavigation false and listNavigation
     * true.
     */
    private void goToLoginPage() {
        AuthenticationPageFragment authenticationPageFragment = new AuthenticationPageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("moreNavigation", false);
        bundle.putBoolean("listNavigation", true);
        authenticationPageFragment.setArguments(bundle);
        // Code 99 has to match the check in onActivityResult.
        authenticationPageFragment.setTargetFragment(this, 99);
        parentFragment.pushFragment(authenticationPageFragment, "AuthenticationPageFragment", true);
    }

    /**
     * Only request code 99 with RESULT_OK sets isAfterLogin; nothing here clears it again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK) {
                isAfterLogin = true;
            }
        }
    }

    /**
     * Pushes the checkout screen in fast-buy mode for the given order number, under the tag
     * "AuthenticationPageFragment".
     */
    private void goToCheckoutPage(String orderNumber) {
        CheckoutPageFragment checkoutPageFragment = new CheckoutPageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFastBuyCheckout", true);
        bundle.putString("orderNumber", orderNumber);
        checkoutPageFragment.setArguments(bundle);
        parentFragment.pushFragment(checkoutPageFragment, "AuthenticationPageFragment", true);
    }

    /**
     * Parses the "auction" object from the push payload on the UI thread. With a baseline and the
     * same sku, it redraws only if stock or price changed. A different sku, or no baseline, always
     * redraws and asks the parent to refresh recent auctions. An empty sku hides the details. A
     * null message or a JSON error reloads the auction over REST.
     */
    @Override
    public void onPubNubMessageReceived(final JsonElement message) {
        Log.i(HomeWatchTvPageFragmentRedesign.this.toString(), "PUBNUB MESSAGE FOUND, PAGE REFRESHING");
        if (message != null) {
            // The parent is read before posting to the UI thread; the later checks guard against
            // it being null.
            HomePageFragment mHomePageFragment = ((HomePageFragment) getParentFragment());
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject auctionObject = new JSONObject(message.toString()).getJSONObject("auction");
                        // The price is formatted as a double by string concatenation, so 25
                        // becomes "25.0", and the comparison is by string: equal amounts written
                        // differently count as a change.
                        String newPrice = "" + auctionObject.getDouble("currentPrice");
                        int newStockRemaining = auctionObject.getInt("stockRemaining");
                        String newImage = auctionObject.getString("imageNameForHomePage");
                        String newProductName = auctionObject.getString("stockDescription");
                        String newSku = auctionObject.getString("productCode");

                        // newPrice can never be empty after the concatenation, so in practice only
                        // newSku decides this branch.
                        if (!TextUtils.isEmpty(newSku) && !TextUtils.isEmpty(newPrice)) {
                            // An empty baseline means nothing has been shown from either source
                            // yet.
                            if (!TextUtils.isEmpty(updatedSku) && !TextUtils.isEmpty(latestCurrentPrice)) {
                                // Exact, case-sensitive sku comparison, whereas
                                // updateProductDetails compares skus ignoring case.
                                if (newSku.equals(updatedSku)) {
                                    boolean isDataChanged = false;
                                    if (newStockRemaining != latestStockRemaining)
                                        isDataChanged = true;
                                    // The stored price has "$" stripped before comparing. Example:
                                    // stored "$19.50" becomes "19.50", which differs from "19.5".
                                    if (latestCurrentPrice != null && !newPrice.equalsIgnoreCase(latestCurrentPrice.replace("$", "")))
                                        isDataChanged = true;
                                    if(isDataChanged)
                                        updateAuctionUiFromPUBNUB(newSku, newPrice, newStockRemaining, newImage, newProductName);
                                } else {
                                    Log.d("auction change> ","new auction visible shortly");
                                    // A new sku redraws without any change check and also
                                    // refreshes the parent's recent-auction list.
                                    updateAuctionUiFromPUBNUB(newSku, newPrice, newStockRemaining, newImage, newProductName);
                                    if (mHomePageFragment != null && mHomePageFragment instanceof HomePageFragment)
                                        mHomePageFragment.recentAuctionRefreshTask();
                                }
                            }else {
                                Log.d("first auction loading","auction visible shortly");
                                updateAuctionUiFromPUBNUB(newSku, newPrice, newStockRemaining, newImage, newProductName);
                                if (mHomePageFragment != null && mHomePageFragment instanceof HomePageFragment)
                                    mHomePageFragment.recentAuctionRefreshTask();
                            }
                        } else {
                            // A payload without a sku is read as no auction on air.
                            showHideDetailsViewToggle(false);
                            if (mHomePageFragment != null && mHomePageFragment instanceof HomePageFragment)
                                mHomePageFragment.recentAuctionRefreshTask();
                        }
                    } catch (JSONException ex) {
                        // A missing key or malformed payload falls back to a full REST reload.
                        startRequestAuction(false);
                    }
                }
            });
        } else
            startRequestAuction(false);
    }

    /**
     * Draws a push update only when the sku, price and product name are all non-empty; otherwise
     * it hides the details. The baseline fields are updated only after drawing.
     */
    private void updateAuctionUiFromPUBNUB(String newSku, String newPrice, int newStockRemaining, String newImageUrl, String newProductName) {
        if (!TextUtils.isEmpty(newSku) && !TextUtils.isEmpty(newPrice) && !TextUtils.isEmpty(newProductName)) {
            // Adds the dollar string resource unless the price already contains it. Example:
            // "25.0" is shown as the resource followed by "25.0".
            if (newPrice.contains(getActivity().getString(R.string.price_lbl_dollar)))
                lcPriceText.setText(newPrice);
            else
                lcPriceText.setText(getActivity().getString(R.string.price_lbl_dollar) + newPrice);
            quantityText.setText(String.valueOf(newStockRemaining));
            watchTvProductNameText.setText(newProductName);
            final ImageView auctionLiveImage = (ImageView) rootView.findViewById(R.id.auctionLiveImage);
            auctionLiveImage.setVisibility(View.VISIBLE);
            mLoading.setVisibility(View.VISIBLE);
            noImage.setVisibility(View.GONE);

            // An empty image name shows the placeholder and skips loading.
            if (!TextUtils.isEmpty(newImageUrl)) {
                RequestOptions requestOptions =
                        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).skipMemoryCache(false);
                Glide.with(getActivity()).load(newImageUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        noImage.setVisibility(View.VISIBLE);
                        auctionLiveImage.setVisibility(View.GONE);
                        mLoading.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mLoading.setVisibility(View.GONE);
                        noImage.setVisibility(View.GONE);
                        auctionLiveImage.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).apply(requestOptions).into(auctionLiveImage);
            } else {
                noImage.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.GONE);
                auctionLiveImage.setVisibility(View.GONE);
            }

            // The price is stored as received, without the prefix added for display, which matches
            // the stripped form used in the next comparison.
            updatedSku = newSku;
            latestCurrentPrice = newPrice;
            latestStockRemaining = newStockRemaining;
            showHideDetailsViewToggle(true);
        } else {
            showHideDetailsViewToggle(false);
        }
    }



    /**
     * Hides the banner, then shows it again only for non-empty text; an empty or null string
     * leaves it hidden.
     */
    public void setTVBanner(String bannerText) {
        txtLblBanner.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bannerText)) {
            txtLblBanner.setVisibility(View.VISIBLE);
            txtLblBanner.setText(bannerText);
            // A new click listener replaces the old one on each call; clicks do nothing until
            // setVideoBannerListener supplies a listener.
            txtLblBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (videoBannerListener != null)
                        videoBannerListener.onVideoBannerClicked();
                }
            });
        }
    }

    /**
     * Used by the banner click set up in setTVBanner.
     */
    public void setVideoBannerListener(VideoBannerListener videoBannerListener) {
        this.videoBannerListener = videoBannerListener;
    }

    public void setOnItemListener(OnItemsFragmentListener itemsFragmentListener) {
        this.itemsFragmentListener = itemsFragmentListener;
    }

    /**
     * Registers for channel messages on request from the home screen, but only once the player
     * fragment is bound and the fragment is attached.
     */
    public void subscribePubNubListnerFromHome() {
        if (playerFragment != null && getActivity() != null)
            ((BaseActivity) getActivity()).setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), this);
    }

    /**
     * Clears this listener for the channel; does nothing if the fragment is not attached to an
     * activity.
     */
    public void unSubscribePubNubListnerFromHome() {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), null);
    }
}
