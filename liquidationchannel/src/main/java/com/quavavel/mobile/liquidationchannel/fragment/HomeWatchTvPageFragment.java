/*
 * Shows the live TV stream together with the auction that is on air, and keeps both up to date.
 * When the view is set up, it asks the REST API for the current auction and for the list of stream
 * URLs. The auction response fills in the price, quantity, name, program guide line, wishlist icon
 * and product image. The URL list is narrowed to one playlist URL, which goes to the embedded
 * PlayerFragment. After that, messages on the "liveAuctionShopLC" channel change price, stock,
 * name and image in place, and a missing or unparsable message falls back to a fresh auction
 * request. The fields updatedSku, latestCurrentPrice and latestStockRemaining are shared by the
 * REST path and the message path, so each update is compared with what is currently shown.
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

import androidx.appcompat.app.ActionBar;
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
 * Serves as the PlayerFragment's listener for full-screen, error and prepared events, as the click
 * listener for the buy button and the wishlist row, and as the receiver of auction channel
 * messages while it is registered with the activity.
 */
public class HomeWatchTvPageFragment extends BaseFragment implements VideoFragmentListener, View.OnClickListener, BaseActivity.PubNubMessageListener {

    /**
     * processVideoStreamUrl compares each stream entry's type with this value, ignoring case, and
     * skips every entry of any other type.
     */
    private final String ALLOWED_VIDEO_STREAM_TYPE = "application/x-mpegURL";

    private View rootView;
    private LinearLayout watchTvVideoContainerLayout;
    private LinearLayout detailsContainerLayout;
    private PlayerFragment playerFragment;
    private TextView liveTvTimeTitleText;
    private TextView watchTvProductNameText;
    private TextView lcPriceText;
    private TextView quantityText;
    private NavigationFragment parentFragment;
    private Button purchaseAddTOCartButton;
    // Flag to know if video is prepared
    private boolean isVideoPrepared;

    // Field that hold all the video fragment parameters (Width, Height, X, Y, ...)
    private LinearLayout.LayoutParams videoParams;

    // Variables to remember the normal size/position of video fragment
    private int normalViewWidth = 0;
    private int normalViewWHeight = 0;
    private int normalTop = 0;
    private int normalBottom = 0;
    private int normalLeft = 0;
    private int normalRight = 0;
    private int currentImageIndex = 0;
    boolean isZoomIn = false;
    /**
     * Set in onDetach and not cleared anywhere in this class; each network callback checks it and
     * drops its response, so no view is touched after detaching.
     */
    boolean isDetach = false;
    private ProductInfoModel productInfoModel;
    // Variable to check if video is full screen or not
    private boolean isVideoFullScreen;

    // Temp video stream url
    private List<LiveTVStreamUrlResponseModel> liveTVStreamUrlResponseModel;
    /**
     * The URL last chosen by processVideoStreamUrl. It is not cleared between calls, so a list
     * with no matching entry falls back to the URL found earlier, if there was one.
     */
    private String currentVideoStreamUrl;
    private LiveTVAPI liveTVAPI;
    private boolean isAfterLogin = false;
    /**
     * Set by onPause so that onResume restarts or prepares playback only after a real pause, not
     * on the first resume after creation.
     */
    private boolean isPaused = false;
    private TextView priceTypeText;
    private TextView txtBuyNowLblNextAuction;
    LinearLayout wishListView;
    TextView txtLblBanner;
    private TextView txtLblOnAir;


    private String currentSkuNumber;
    private ProgressBar mLoading;
    private ImageView noImage;
    ImageView wishListImageView;
    private VideoBannerListener videoBannerListener;
    OnItemsFragmentListener itemsFragmentListener;
    /**
     * The latest REST auction response. updateProductDetails, updateAuctionUi and
     * updateWishlistStatus dereference its auction without a null check, so they need a successful
     * response with a non-null auction. Pushed messages never replace it.
     */
    private AuctionResponseModel auctionResponseMode;
    private String latestAuctionList = null;
    /**
     * The price as last shown. It may carry a dollar sign, which the message handler strips before
     * comparing it with a pushed price.
     */
    private String latestCurrentPrice;
    /**
     * The stock as last shown. It is zero when the auction response had no product info.
     */
    private int latestStockRemaining = 0;

    /**
     * The product code of the auction last shown, written by the auction response and by
     * updateAuctionUiFromPUBNUB. When it is null or empty, the next pushed message is handled as
     * the first auction.
     */
    private String updatedSku;
    /**
     * True until a full page update has run. startRequestAuction sets it back to true when a
     * normal request finds no auction, so the next auction again gets the full update with its
     * image.
     */
    boolean isUpdateAllPage = true;
    boolean isUpdateImageCarousel = true;

    public HomeWatchTvPageFragment() {
    }

    @Override
    protected void initializeUI(View rootView) {
	this.rootView = rootView;
	// The API client has to exist before the auction and stream URL requests further down.
	liveTVAPI = RESTClientAPI.getHTTPSClient().create(LiveTVAPI.class);
	// The fragment registered under the "WatchTVTab" tag must be a DashboardWatchTvFragment. It is
	// kept so that pages can be pushed onto that tab's stack.
	parentFragment = (DashboardWatchTvFragment) getActivity()
		.getSupportFragmentManager().findFragmentByTag("WatchTVTab");
	watchTvVideoContainerLayout = rootView.findViewById(R.id.watch_tv_video_container_layout);
	detailsContainerLayout = rootView.findViewById(R.id.details_container_layout);
	liveTvTimeTitleText = rootView.findViewById(R.id.live_tv_time_title_text);
	watchTvProductNameText = rootView.findViewById(R.id.watch_tv_product_name_text);
	purchaseAddTOCartButton = rootView.findViewById(R.id.purchase_add_to_cart_button);
	purchaseAddTOCartButton.setOnClickListener(this);
	txtBuyNowLblNextAuction = rootView.findViewById(R.id.txtBuyNowLblNextAuction);
	lcPriceText = rootView.findViewById(R.id.lc_price_text);
	quantityText = rootView.findViewById(R.id.quantity_text);
	priceTypeText = rootView.findViewById(R.id.textView);
	txtLblBanner = rootView.findViewById(R.id.txtLblBannerTop);
	noImage = rootView.findViewById(R.id.product_details_no_image);
	mLoading = rootView.findViewById(R.id.mLoading);
	txtLblOnAir = rootView.findViewById(R.id.txtLblOnAir);
	wishListView = rootView.findViewById(R.id.ll_wishlist_view);
	wishListImageView = rootView.findViewById(R.id.product_list_image_wishList);
	wishListView.setOnClickListener(this);
	Typeface boldFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
	Typeface regularFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
	Typeface semiboldFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Semibold.ttf");
	txtLblOnAir.setTypeface(boldFont);
	watchTvProductNameText.setTypeface(regularFont);
	lcPriceText.setTypeface(boldFont);
	quantityText.setTypeface(boldFont);
	purchaseAddTOCartButton.setTypeface(boldFont);
	txtLblBanner.setTypeface(semiboldFont);
	txtBuyNowLblNextAuction.setTypeface(semiboldFont);

	// The details stay hidden until an auction response with price info arrives.
	showHideDetailsViewToggle(false);
	// Passing false asks for the full page update rather than the numbers-only refresh.
	startRequestAuction(false);
	LocalStorage.setBudgetLimitFlag(false);

	// Request live tv url here only if the view is rendered the first time.
	if (liveTVStreamUrlResponseModel == null) {
	    startRequestVideoUrl();
	} else {
	    // If a cached list exists but the player was never prepared, the cached list is replayed
	    // instead of fetched again. A player that is already prepared is left alone.
	    if (!isVideoPrepared) {
		processVideoStreamUrl(liveTVStreamUrlResponseModel);
	    }
	}
    }

    /**
     * Method to show and hide the details views if the auction has not data or
     * data is ready.
     */
    public void showHideDetailsViewToggle(boolean isDataExists) {
	// Only the direct children are toggled. The container itself is shown or hidden by
	// fullScreenMode, so in full screen the details stay hidden whatever this method sets.
	for (int i = 0; i < detailsContainerLayout.getChildCount(); i++) {
	    View childView = detailsContainerLayout.getChildAt(i);
	    if (isDataExists) {
		childView.setVisibility(View.VISIBLE);
	    } else {
		childView.setVisibility(View.GONE);
	    }
	}
	if (isDataExists) {
	    txtBuyNowLblNextAuction.setVisibility(View.GONE);
	} else {
	    txtBuyNowLblNextAuction.setVisibility(View.GONE);
	}
    }

    @Override
    protected void onViewCreate(View rootView) {
	super.onViewCreate(rootView);
	// The player is a child fragment declared in this layout. If its view does not exist yet,
	// videoParams stays null, and the full-screen callbacks depend on it.
	playerFragment = (PlayerFragment) getChildFragmentManager().findFragmentById(R.id.video_fragment);
	if (playerFragment.getView() != null) {
	    // The same params object is kept, so changing its fields later changes the player view's
	    // own layout params.
	    videoParams = (LinearLayout.LayoutParams) playerFragment.getView().getLayoutParams();
	}
    }

    /**
     * Loads only the first image of the product. The spinner shows while the image loads. The
     * Glide listener swaps the spinner for the image on success, or for the no-image placeholder
     * on failure. Both callbacks return false, so Glide still applies the result to the target
     * itself. A null or empty image list, or an empty first URL, shows the placeholder at once.
     */
    private void setUpImageCarousel(ProductInfoModel productInfoModel) {
	this.productInfoModel = productInfoModel;
	final ImageView auctionLiveImage = (ImageView) rootView.findViewById(R.id.auctionLiveImage);
	mLoading.setVisibility(View.VISIBLE);
	noImage.setVisibility(View.GONE);
	auctionLiveImage.setVisibility(View.VISIBLE);
	if (productInfoModel.getImages() != null && productInfoModel.getImages().size() > 0) {
	    String imageURL = productInfoModel.getImages().get(0);
	    if (!TextUtils.isEmpty(imageURL)) {
		// Caches on disk and in memory and loads at high priority, so the same product image
		// reappears quickly on later page setups.
		RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
			.skipMemoryCache(false).priority(Priority.HIGH);
		Glide.with(getActivity()).load(imageURL).listener(new RequestListener<Drawable>() {
		    @Override
		    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
			    boolean isFirstResource) {
			noImage.setVisibility(View.VISIBLE);
			mLoading.setVisibility(View.GONE);
			auctionLiveImage.setVisibility(View.GONE);
			return false;
		    }

		    @Override
		    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
			    DataSource dataSource, boolean isFirstResource) {
			mLoading.setVisibility(View.GONE);
			noImage.setVisibility(View.GONE);
			auctionLiveImage.setVisibility(View.VISIBLE);
			return false;
		    }
		}).apply(options).into(auctionLiveImage);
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

    @Override
    protected void bindEvents() {
	// Has to run after onViewCreate has found playerFragment, otherwise there is no player to
	// attach the listener to.
	playerFragment.setVideoFragmentListener(this);
    }

    @Override
    public void onVideoFullScreenClicked(TextureView textureView, boolean isFullScreen) {
	this.isVideoFullScreen = isFullScreen;
	fullScreenMode(isFullScreen);
	ActionBar actionbar = ((MainActivity) getActivity()).getSupportActionBar();
	if (isFullScreen) {
	    ((MainActivity) getActivity()).hideSearchComponent();
	    // Hide the action bar
	    if (actionbar != null) {
		actionbar.hide();
	    }

	    ((MainActivity) getActivity()).getBottomMenu().setVisibility(View.GONE);
	    // Hide the status bar
	    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		    WindowManager.LayoutParams.FLAG_FULLSCREEN);

	    // Change the orientation to landscape
	    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	    // Retrieve the size of the screen
	    DisplayMetrics metrics = new DisplayMetrics();
	    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

	    int height = metrics.heightPixels;
	    int width = metrics.widthPixels;

	    // Remember the previous size and margins of video fragment
	    normalViewWidth = videoParams.width;
	    normalViewWHeight = videoParams.height;
	    normalTop = videoParams.topMargin;
	    normalBottom = videoParams.bottomMargin;
	    normalLeft = videoParams.leftMargin;
	    normalRight = videoParams.rightMargin;

	    // Update the size and margins of video fragment
	    if (width > height) {
		videoParams.width = width;
		videoParams.height = height;
	    } else {
		videoParams.width = height;
		videoParams.height = width;
	    }
	    // Clearing the margins lets the video reach every screen edge.
	    videoParams.setMargins(0, 0, 0, 0);
	} else {
	    if (actionbar != null) {
		actionbar.show();
	    }
	    ((MainActivity) getActivity()).getBottomMenu().setVisibility(View.VISIBLE);

	    // Remove full screen mode
	    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
		    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

	    // Change the orientation to portrait
	    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	    // Update the size and margins of video fragment
	    videoParams.width = normalViewWidth;
	    videoParams.height = normalViewWHeight;
	    videoParams.topMargin = normalTop;
	    videoParams.bottomMargin = normalBottom;
	    videoParams.leftMargin = normalLeft;
	    videoParams.rightMargin = normalRight;
	}
    }

    @Override
    public void onVideoFullScreenClicked(PlayerView exoPlayerView, boolean isFullScreen) {
	this.isVideoFullScreen = isFullScreen;
	fullScreenMode(isFullScreen);
	ActionBar actionbar = ((MainActivity) getActivity()).getSupportActionBar();
	if (isFullScreen) {
	    ((MainActivity) getActivity()).hideSearchComponent();
	    // Hide the action bar
	    if (actionbar != null) {
		actionbar.hide();
	    }

	    ((MainActivity) getActivity()).getBottomMenu().setVisibility(View.GONE);
	    // Hide the status bar
	    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		    WindowManager.LayoutParams.FLAG_FULLSCREEN);

	    // Change the orientation to landscape
	    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	    // Retrieve the size of the screen
	    DisplayMetrics metrics = new DisplayMetrics();
	    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

	    int height = metrics.heightPixels;
	    int width = metrics.widthPixels;

	    // Remember the previous size and margins of video fragment
	    normalViewWidth = videoParams.width;
	    normalViewWHeight = videoParams.height;
	    normalTop = videoParams.topMargin;
	    normalBottom = videoParams.bottomMargin;
	    normalLeft = videoParams.leftMargin;
	    normalRight = videoParams.rightMargin;

	    // Update the size and margins of video fragment
	    if (width > height) {
		videoParams.width = width;
		videoParams.height = height;
	    } else {
		videoParams.width = height;
		videoParams.height = width;
	    }
	    videoParams.setMargins(0, 0, 0, 0);
	} else {
	    if (actionbar != null) {
		actionbar.show();
	    }
	    ((MainActivity) getActivity()).getBottomMenu().setVisibility(View.VISIBLE);

	    // Remove full screen mode
	    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
		    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

	    // Change the orientation to portrait
	    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	    // Update the size and margins of video fragment
	    videoParams.width = normalViewWidth;
	    videoParams.height = normalViewWHeight;
	    videoParams.topMargin = normalTop;
	    videoParams.bottomMargin = normalBottom;
	    videoParams.leftMargin = normalLeft;
	    videoParams.rightMargin = normalRight;
	}
    }

    @Override
    public void onVideoError(MediaPlayer mediaPlayer) {
	// Only a stream that was prepared once is restarted, and it is restarted from the cached URL
	// list rather than a new request.
	if (isVideoPrepared) {
	    processVideoStreamUrl(liveTVStreamUrlResponseModel);
	}
    }

    @Override
    public void onVideoPlayerPrepared() {
	// onResume and initializeUI read this flag to choose between resuming playback and preparing
	// the stream again.
	isVideoPrepared = true;
    }

    public void fullScreenMode(boolean isFullScreen) {
	// Hides the auction details while the video fills the screen and shows them again on exit.
	if (isFullScreen) {
	    detailsContainerLayout.setVisibility(View.GONE);
	    liveTvTimeTitleText.setVisibility(View.GONE);
	} else {
	    detailsContainerLayout.setVisibility(View.VISIBLE);
	    liveTvTimeTitleText.setVisibility(View.GONE);
	}
    }

    @Override
    public void onPause() {
	super.onPause();
	// Dropping the channel listener while paused stops messages from updating a page that is not
	// shown. onResume registers it again.
	if (getActivity() != null) {
	    ((BaseActivity) getActivity())
		    .setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), null);
	    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	// The player is paused only if it has been created.
	if (playerFragment.player != null) {
	    playerFragment.onPause();
	}

	isPaused = true;
	// Passes the activity's running-request map, which holds the auction and stream URL calls
	// under their keys, to stopRequest.
	RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
    }

    @Override
    public void onDestroy() {
	// Any exception while stopping the player or dropping the listener is printed rather than
	// thrown, so super.onDestroy still runs.
	try {
	    if (playerFragment != null && playerFragment.player != null) {
		playerFragment.onStop();
	    }
	    if (getActivity() != null) {
		((BaseActivity) getActivity())
			.setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), null);
	    }
	} catch (Exception ex) {
	    ex.printStackTrace();
	}

	super.onDestroy();
    }

    @Override
    public void onResume() {
	super.onResume();
	if (getActivity() != null) {
	    ((BaseActivity) getActivity())
		    .setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), this);
	    // Keeps the screen awake while the page is in the foreground. onPause clears the flag
	    // again.
	    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	// Skips the first resume after creation; playback then starts from processVideoStreamUrl
	// instead.
	if (isPaused) {
	    isPaused = false;
	    if (playerFragment != null && playerFragment.player != null && isVideoPrepared) {
		// A hidden video container keeps the player paused. Otherwise playback resumes.
		if (watchTvVideoContainerLayout.getVisibility() == View.GONE) {
		    playerFragment.onPause();
		} else {
		    playerFragment.player.play();
		}

	    } else if (!isVideoPrepared && liveTVStreamUrlResponseModel != null) {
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

    @Override
    protected int getLayout() {
	return R.layout.fragment_home_watch_tv;
    }

    @Override
    protected boolean isShowBackButton() {
	return false;
    }

    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	case R.id.purchase_add_to_cart_button:
	    // Logs the buy click to analytics with the product's sku, name and category when they are
	    // known. An analytics failure is recorded to Crashlytics and does not stop the navigation
	    // below.
	    try {
		Bundle bundle = new Bundle();

		if (productInfoModel != null) {
		    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productInfoModel.getSku());
		    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productInfoModel.getName());

		    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productInfoModel.getCategory());

		}
		// Add on Firebase
		getBaseActivity().getFirebaseAnalytics().logEvent("CurrentlyOnAirBuyNowButtonClicked",
			bundle);
	    } catch (Exception e) {
		e.printStackTrace();
		FirebaseCrashlytics.getInstance().recordException(e);
	    }

	    // Switches to the bottom tab at index 3 through navigateBottom.
	    navigateBottom(3);

	    break;
	}
	// Runs after the switch for every click, including a click on the wishlist row, which has no
	// case of its own.
	playerFragment.onPause();
    }

    /**
     * Selecting the tab that is already shown clears its back stack to the root page when the
     * stack has entries. Any other index just switches tabs. For example, index 3 while tab 3
     * shows two pushed pages clears them, and index 3 from tab 0 selects tab 3.
     */
    public void navigateBottom(int tabIndex) {
	FragmentTabHost mTabHost = ((MainActivity) getActivity()).mTabHost;
	String currentTag = mTabHost.getCurrentTabTag();

	if (mTabHost.getCurrentTab() == tabIndex) {
	    NavigationFragment tabState = (NavigationFragment) getActivity().getSupportFragmentManager()
		    .findFragmentByTag(currentTag);
	    if (tabState.getChildFragmentManager().getBackStackEntryCount() > 0) {
		((MainActivity) (getActivity())).clearAllFragmentStack(currentTag);
	    }
	} else {
	    mTabHost.setCurrentTab(tabIndex);
	}
    }

    /**
     * With refreshVideo true and an auction present, only price, quantity and the guide line are
     * refreshed; false runs the full page update. The call is stored under "auctionLiveTvApi" so
     * that onPause can hand it to stopRequest. Without network, a dialog is shown, and its left
     * button retries with false.
     */
    public void startRequestAuction(final boolean refreshVideo) {
	if (NetworkManager.isInternetAvailable(getBaseActivity())) {
	    Call<AuctionResponseModel> auctionResponse = liveTVAPI.getAuction();
	    getBaseActivity().getCurrentRunningRequest().put("auctionLiveTvApi", auctionResponse);
	    auctionResponse.enqueue(new CommonCallback<AuctionResponseModel>(this, "auctionLiveTvApi",
		    getBaseActivity()) {

		@Override
		public void onSuccess(Call<AuctionResponseModel> call, Response<AuctionResponseModel> response) {
		    // Responses that arrive after onDetach are ignored.
		    if (!isDetach) {
			AuctionResponseModel responseModel = response.body();
			AuctionModel liveAuction = null;
			if (responseModel != null) {
			    liveAuction = responseModel.getAuction();
			}
			// The user counts as logged in only when both an auth token and a stored user id
			// exist.
			Boolean isLoggedIn = LocalStorage.getAuthToken() != null
				&& Preferences.getPreferences().getString("userId", null) != null;
			// The budget-pay cap is requested only for a logged-in user, only while no budget
			// limit is recorded, and only when the product's budget-pay status is on.
			if (liveAuction != null && !LocalStorage.isBudgetLimitSet() && isLoggedIn
				&& responseModel.getAuction().getProductInfo() != null
				&& responseModel.getAuction().getProductInfo().getBudgetPay() != null
				&& responseModel.getAuction().getProductInfo().getBudgetPay().isStatus()) {
			    startRequestBPCapStatus();
			}
			auctionResponseMode = responseModel;
			if (auctionResponseMode != null && auctionResponseMode.getAuction() != null) {
			    // The latest sku, price and stock are saved for comparison with pushed messages.
			    // With no product info, this gives a null sku, a null price and zero stock.
			    updatedSku = auctionResponseMode != null && auctionResponseMode.getAuction() != null
				    && auctionResponseMode.getAuction().getProductInfo() != null
					    ? auctionResponseMode.getAuction().getProductInfo().getSku() : null;
			    latestCurrentPrice = auctionResponseMode != null
				    && auctionResponseMode.getAuction() != null
				    && auctionResponseMode.getAuction().getProductInfo() != null
				    && auctionResponseMode.getAuction().getProductInfo().getPrice() != null
					    ? auctionResponseMode.getAuction().getProductInfo()
						    .getPrice().getCurrent()
					    : null;
			    latestStockRemaining = auctionResponseMode != null
				    && auctionResponseMode.getAuction() != null
				    && auctionResponseMode.getAuction().getProductInfo() != null
					    ? auctionResponseMode.getAuction().getProductInfo()
						    .getQty()
					    : 0;
			}
			// A refresh that finds a live auction stops after updating the numbers, so image, name
			// and wishlist icon stay as they are.
			if (refreshVideo && liveAuction != null) {
			    updateAuctionUi();
			    return;
			}

			auctionResponseMode = responseModel;
			if (auctionResponseMode != null && auctionResponseMode.getError() == null
				&& auctionResponseMode.getAuction() != null
				&& auctionResponseMode.getAuction().getProductInfo() != null) {
			    currentSkuNumber = auctionResponseMode.getAuction().getProductInfo().getSku();
			    // True for any auction type other than "SLP", compared ignoring case.
			    boolean isNonSlpAuction = !auctionResponseMode.getAuction().getProductInfo()
				    .getAuctionType().equalsIgnoreCase("SLP");
			    // The first auction after a reset forces the flag to true and enables the image
			    // carousel.
			    if (isUpdateAllPage) {
				isUpdateAllPage = false;
				isUpdateImageCarousel = true;
				isNonSlpAuction = true;
			    }
			    // Passing true as the last argument means the image carousel is loaded whenever
			    // isUpdateImageCarousel is set, whatever the sku comparison gives.
			    updateProductDetails(currentSkuNumber, isNonSlpAuction, true);
			} else {
			    // Only a normal request clears the saved sku and arms a full update. A refresh
			    // keeps both.
			    if (!refreshVideo) {
				updatedSku = null;
				isUpdateAllPage = true;
			    }

			    showHideDetailsViewToggle(false);
			}
		    }
		}

		@Override
		public void onFailure(Call<AuctionResponseModel> call, Throwable t) {
		    // A failed call leaves only the empty-auction layout, with all details hidden.
		    showHideDetailsViewToggle(false);
		}
	    });

	} else {
	    getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
		@Override
		public void onRightButtonClicked() {

		}

		@Override
		public void onLeftButtonClicked() {
		    // Retries as a normal request, so the retry runs the full page update.
		    startRequestAuction(false);
		}

		@Override
		public void onDismissDialog() {

		}

		@Override
		public void onCloseButtonClicked() {

		}
	    });
	}
    }

    /**
     * Needs auctionResponseMode with a non-null auction. If there is no price info, the details
     * are hidden and nothing else changes. Otherwise it fills in price, quantity, guide line and
     * name, and sets the wishlist icon when the wishlist row is visible. It loads the first
     * product image when isUpdateImageCarousel is set and the saved sku is unknown, matches
     * auctionId, or shownDefaultImageVideo is true.
     */
    public void updateProductDetails(String auctionId, boolean isMLAorSLA, boolean shownDefaultImageVideo) {

	if (auctionResponseMode.getAuction().getProductInfo() != null
		&& auctionResponseMode.getAuction().getProductInfo().getPrice() != null) {
	    productInfoModel = auctionResponseMode.getAuction().getProductInfo();
	    showHideDetailsViewToggle(true);
	    updateAuctionUi();

	    watchTvProductNameText.setText(auctionResponseMode.getAuction().getProductInfo().getName());
	    if (wishListView != null && wishListView.getVisibility() == View.VISIBLE) {

		// For "MLA" and "SLA" auctions, a product not marked as in the wishlist is checked option
		// by option against locally stored wishlist entries. Every other type uses the product
		// flag alone.
		if (auctionResponseMode.getAuction().getProductInfo().getAuctionType()
			.equalsIgnoreCase("MLA")
			|| auctionResponseMode.getAuction().getProductInfo().getAuctionType()
				.equalsIgnoreCase("SLA")) {
		    if (auctionResponseMode.getAuction().getProductInfo().isInWishlist()) {
			Common.setWishListIcon(wishListImageView,
				auctionResponseMode.getAuction().getProductInfo().isInWishlist());
		    } else {
			parseWishlistChoiceListArray();
		    }
		} else {
		    Common.setWishListIcon(wishListImageView,
			    auctionResponseMode.getAuction().getProductInfo().isInWishlist());
		}

	    }
	    if (updatedSku == null || updatedSku.equalsIgnoreCase(auctionId) || shownDefaultImageVideo) {
		if (isUpdateImageCarousel) {
		    setUpImageCarousel(auctionResponseMode.getAuction().getProductInfo());
		}
	    }
	    isZoomIn = false;
	} else {
	    showHideDetailsViewToggle(false);
	}

    }

    /**
     * Walks every option of every choice and skips options with a null or empty sku. Each option
     * is marked as in the wishlist when Common finds its sku in the stored list. This method can
     * only turn the icon on, never off. Any exception is printed and ends the walk.
     */
    private void parseWishlistChoiceListArray() {
	try {
	    if (auctionResponseMode != null && auctionResponseMode.getAuction() != null
		    && auctionResponseMode.getAuction().getProductInfo() != null
		    && auctionResponseMode.getAuction().getProductInfo().getChoices() != null) {
		for (ChoicesModel choicesModel : auctionResponseMode.getAuction().getProductInfo().getChoices()) {
		    for (SizeModel sizeModel : choicesModel.getOptions()) {
			if (sizeModel.getSku() != null && !sizeModel.getSku().equalsIgnoreCase("")) {
			    boolean exitsProductOfMlaList = Common
				    .getMlaProductIdNewSharedPref(getBaseActivity(), sizeModel.getSku());
			    if (exitsProductOfMlaList) {
				Common.setWishListIcon(wishListImageView, true);
			    }
			    sizeModel.setInWishlist(exitsProductOfMlaList);
			}
		    }
		}

	    }

	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Requires a loaded auction with product info. The icon is first set from the product status,
     * because parseWishlistChoiceListArray can only turn it on.
     */
    public void updateWishlistStatus(boolean isFavoriteStatus) {
	auctionResponseMode.getAuction().getProductInfo().setInWishlist(isFavoriteStatus);
	Common.setWishListIcon(wishListImageView, isFavoriteStatus);
	parseWishlistChoiceListArray();
    }

    public void updateAuctionUi() {
	// Needs a non-null auction in auctionResponseMode. The quantity is shown even when the price
	// is missing, and the labels keep their old text when the product info is null.
	if (auctionResponseMode.getAuction().getProductInfo() != null) {
	    if (auctionResponseMode.getAuction().getProductInfo().getPrice() != null) {
		lcPriceText.setText(auctionResponseMode.getAuction().getProductInfo().getPrice().getCurrent());
	    }
	    quantityText.setText(String.valueOf(auctionResponseMode.getAuction().getProductInfo().getQty()));
	}

	if (auctionResponseMode.getAuction().getProgramGuide() != null
		&& !auctionResponseMode.getAuction().getProgramGuide().isEmpty()) {
	    ProgramGuideItemModel programGuideItemModel = auctionResponseMode.getAuction().getProgramGuide().get(0);
	    // With several guide entries the last one is shown, otherwise the only one. For example,
	    // with three entries, index 2 is used.
	    if (auctionResponseMode.getAuction().getProgramGuide().size() > 1) {
		programGuideItemModel = auctionResponseMode.getAuction().getProgramGuide()
			.get(auctionResponseMode.getAuction().getProgramGuide().size() - 1);
	    }

	    // The text reads the start-to-end hour, " CST", a bar and the program title.
	    liveTvTimeTitleText
		    .setText(programGuideItemModel.getStartToEndHour() + " CST" + "   |   " + programGuideItemModel.getTitle());
	}
    }

    /**
     * Does nothing after detach. The call is stored under "videoStreamUrl" so that onPause can
     * hand it to stopRequest. Only a 200 reply is cached and processed; any other code shows the
     * server error dialog. Without network, a dialog is shown, and its left button retries the
     * request.
     */
    private void startRequestVideoUrl() {
	if (!isDetach) {
	    if (NetworkManager.isInternetAvailable(getActivity())) {
		Call<List<LiveTVStreamUrlResponseModel>> videoStreamUrl = liveTVAPI.getLiveTvStreamUrl();
		getBaseActivity().getCurrentRunningRequest().put("videoStreamUrl", videoStreamUrl);
		videoStreamUrl.enqueue(new CommonCallback<List<LiveTVStreamUrlResponseModel>>(this,
			"videoStreamUrl", getBaseActivity()) {

		    @Override
		    public void onSuccess(Call<List<LiveTVStreamUrlResponseModel>> call,
			    Response<List<LiveTVStreamUrlResponseModel>> response) {
			if (!isDetach) {
			    if (response.code() == 200) {
				liveTVStreamUrlResponseModel = response.body();
				processVideoStreamUrl(liveTVStreamUrlResponseModel);
			    } else {
				getBaseActivity().showServerErrorDialog(HomeWatchTvPageFragment.this);
			    }
			}
		    }
		});
	    } else {
		getBaseActivity().showNoInternetConnectionDialog(new PopupDialog.PopupDialogListener() {
		    @Override
		    public void onRightButtonClicked() {

		    }

		    @Override
		    public void onLeftButtonClicked() {
			startRequestVideoUrl();
		    }

		    @Override
		    public void onDismissDialog() {

		    }

		    @Override
		    public void onCloseButtonClicked() {

		    }
		});
	    }
	}

    }

    /**
     * Takes the streaming URL of the last entry whose type matches ALLOWED_VIDEO_STREAM_TYPE and
     * starts the player with it. A null or empty list is requested again. If no URL is known, or
     * the fragment is detached, startRequestVideoUrl is called; after detach, that call returns
     * without doing anything.
     */
    public void processVideoStreamUrl(List<LiveTVStreamUrlResponseModel> liveTVStreamUrlResponseModel) {
	if (liveTVStreamUrlResponseModel == null || liveTVStreamUrlResponseModel.isEmpty()) {
	    startRequestVideoUrl();
	    return;
	}

	// The loop has no break, so the last match wins. If the entries at positions 1 and 2 both
	// match, the URL at position 2 is used.
	for (int x = 0; x < liveTVStreamUrlResponseModel.size(); x++) {
	    if (liveTVStreamUrlResponseModel.get(x).getType().equalsIgnoreCase(ALLOWED_VIDEO_STREAM_TYPE)) {
		currentVideoStreamUrl = liveTVStreamUrlResponseModel.get(x).getUrlStreamingAndroid();
	    }
	}
	if (currentVideoStreamUrl != null && !isDetach) {
	    playerFragment.initVideo(currentVideoStreamUrl, false);
	} else {
	    startRequestVideoUrl();
	}
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
	super.setUserVisibleHint(isVisibleToUser);

	// Pauses the player when the page leaves view and plays it again when the page returns,
	// provided the player exists.
	if (!isVisibleToUser && playerFragment != null && playerFragment.player != null) {
	    playerFragment.onPause();
	} else if (isVisibleToUser && playerFragment != null && playerFragment.player != null) {
	    playerFragment.player.play();
	}
    }

    @Override
    public void onLeftButtonClicked() {

    }

    @Override
    public void onDetach() {
	super.onDetach();

	// Drops the channel listener so that no message reaches this fragment after it leaves its
	// activity.
	if (getActivity() != null) {
	    ((BaseActivity) getActivity())
		    .setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), null);
	}
	// From here on, every pending network callback in this fragment ignores its result.
	isDetach = true;
    }

    // Method to handle error response
    private void handleError(ErrorModel errorModel) {
	if (errorModel.getCode().equalsIgnoreCase("M1005")) {
	    getBaseActivity().showServerErrorDialog(null);
	} else if (errorModel.getCode().equalsIgnoreCase("M1034")) {
	    goToLoginPage();
	} else if (errorModel.getCode().equalsIgnoreCase("M3008")) {
	    startGetActivateFastBuyRequest(isAfterLogin);
	} else {
	    getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
	}
    }

    @Override
    public void onVideoPlayerReady(TextureView textureView, MediaPlayer mediaPlayer) {
    }

    private void goToLoginPage() {
	AuthenticationPageFragment authenticationFragment = new AuthenticationPageFragment();
	Bundle bundle = new Bundle();
	bundle.putBoolean("moreNavigation", false);
	bundle.putBoolean("listNavigation", true);
	authenticationFragment.setArguments(bundle);
	// Request code 99 is the one onActivityResult checks to detect a successful login.
	authenticationFragment.setTargetFragment(this, 99);
	parentFragment.pushFragment(authenticationFragment, "AuthenticationPageFragment", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	// Only a RESULT_OK reply to request code 99 marks the user as just logged in.
	if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
	    isAfterLogin = true;
	}
    }

    private void goToCheckoutPage(String orderNumber) {
	CheckoutPageFragment checkoutPageFragment = new CheckoutPageFragment();
	Bundle bundle = new Bundle();
	bundle.putBoolean("isFastBuyCheckout", true);
	bundle.putString("orderNumber", orderNumber);
	checkoutPageFragment.setArguments(bundle);
	parentFragment.pushFragment(checkoutPageFragment, "AuthenticationPageFragment", true);
    }

    @Override
    public void onPubNubMessageReceived(JsonElement message) {
	Log.i(this.toString(), "PUBNUB MESSAGE FOUND, PAGE REFRESHING");
	if (message != null) {
	    HomePageFragment homePageFragment = (HomePageFragment) getParentFragment();
	    getBaseActivity().runOnUiThread(new Runnable() {
		@Override
		public void run() {
		    try {
			JSONObject result = new JSONObject(message.toString());
			JSONObject auction = result.getJSONObject("auction");
			// The price becomes the text of the parsed double, for example 12.5 gives "12.5", with
			// no dollar sign.
			String currentPrice = auction.getDouble("currentPrice") + "";
			int stockRemaining = auction.getInt("stockRemaining");
			String updatedImage = auction.getString("imageNameForHomePage");
			String updatedName = auction.getString("stockDescription");
			String updatedSku = auction.getString("productCode");

			// Empty values mean no auction is on air, so the details are hidden and the home page
			// is asked to refresh its recent auctions.
			if (TextUtils.isEmpty(updatedSku) || TextUtils.isEmpty(currentPrice)) {
			    // Restart the UI for no auctions.
			    showHideDetailsViewToggle(false);
			    if (homePageFragment != null && homePageFragment instanceof HomePageFragment) {
				homePageFragment.recentAuctionRefreshTask();
			    }
			} else {

			    // When a previous auction is known, the same product is updated only if price or
			    // stock differ. The stored price has "$" removed before the comparison, so a
			    // stored "$12.5" matches a pushed 12.5.
			    if (!TextUtils.isEmpty(HomeWatchTvPageFragment.this.updatedSku) && !TextUtils
				    .isEmpty(HomeWatchTvPageFragment.this.latestCurrentPrice)) {
				if (updatedSku.equals(HomeWatchTvPageFragment.this.updatedSku)) {
				    boolean isStockChange =
					    stockRemaining != HomeWatchTvPageFragment.this.latestStockRemaining;
				    boolean isPriceChange = HomeWatchTvPageFragment.this.latestCurrentPrice != null
					    && !currentPrice.equalsIgnoreCase(
					    HomeWatchTvPageFragment.this.latestCurrentPrice.replace("$", ""));

				    if (isPriceChange || isStockChange) {
					updateAuctionUiFromPUBNUB(updatedSku, currentPrice, stockRemaining, updatedImage,
						updatedName);
				    }
				} else {
				    // A different product is shown at once, and the home page is asked to refresh
				    // its recent auctions.
				    Log.d("auction change> ", "new auction visible shortly");
				    updateAuctionUiFromPUBNUB(updatedSku, currentPrice, stockRemaining, updatedImage,
					    updatedName);
				    if (homePageFragment != null && homePageFragment instanceof HomePageFragment) {
					homePageFragment.recentAuctionRefreshTask();
				    }
				}
			    } else {
				// No previous auction is known, so the pushed one is shown, and the home page is
				// refreshed as for a new auction.
				Log.d("first auction loading", "auction visible shortly");
				updateAuctionUiFromPUBNUB(updatedSku, currentPrice, stockRemaining, updatedImage,
					updatedName);
				if (homePageFragment != null && homePageFragment instanceof HomePageFragment) {
				    homePageFragment.recentAuctionRefreshTask();
				}
			    }
			}
		    } catch (JSONException e) {
			startRequestAuction(false);
		    }
		}
	    });

	} else {
	    startRequestAuction(false);
	}
    }

    /**
     * Needs a non-empty sku, price and name, and otherwise only hides the details. The price is
     * prefixed with the price_lbl_dollar string unless it already contains it. The image is loaded
     * without disk caching, using the same spinner and placeholder handling as the carousel. The
     * new sku, price and stock are stored at the end, so the next message is compared with them.
     */
    private void updateAuctionUiFromPUBNUB(String updatedSku, String currentPrice, int latestStockRemaining, String updatedImage, String updatedName) {
	if (TextUtils.isEmpty(updatedSku) || TextUtils.isEmpty(currentPrice) || TextUtils.isEmpty(updatedName)) {
	    // Only restart the UI for no auctions.
	    showHideDetailsViewToggle(false);
	    return;
	}
	if (currentPrice.contains(getActivity().getString(R.string.price_lbl_dollar))) {
	    lcPriceText.setText(currentPrice);
	} else {
	    lcPriceText.setText(getActivity().getString(R.string.price_lbl_dollar) + currentPrice);
	}
	quantityText.setText(String.valueOf(latestStockRemaining));
	watchTvProductNameText.setText(updatedName);

	final ImageView auctionLiveImage = (ImageView) rootView.findViewById(R.id.auctionLiveImage);
	auctionLiveImage.setVisibility(View.VISIBLE);
	mLoading.setVisibility(View.VISIBLE);
	noImage.setVisibility(View.GONE);
	if (!TextUtils.isEmpty(updatedImage)) {
	    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
		    .priority(Priority.HIGH).skipMemoryCache(false);

	    Glide.with(getActivity()).load(updatedImage).listener(new RequestListener<Drawable>() {
		@Override
		public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
			boolean isFirstResource) {
		    noImage.setVisibility(View.VISIBLE);
		    auctionLiveImage.setVisibility(View.GONE);
		    mLoading.setVisibility(View.GONE);
		    return false;
		}

		@Override
		public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
			DataSource dataSource, boolean isFirstResource) {
		    mLoading.setVisibility(View.GONE);
		    noImage.setVisibility(View.GONE);
		    auctionLiveImage.setVisibility(View.VISIBLE);
		    return false;
		}
	    }).apply(options).into(auctionLiveImage);
	} else {
	    noImage.setVisibility(View.VISIBLE);
	    mLoading.setVisibility(View.GONE);
	    auctionLiveImage.setVisibility(View.GONE);
	}
	this.updatedSku = updatedSku;
	this.latestCurrentPrice = currentPrice;
	this.latestStockRemaining = latestStockRemaining;

	showHideDetailsViewToggle(true);
    }

    public void setTVBanner(String myBannerTVText) {
	// The banner is hidden first, so an empty text leaves it hidden.
	txtLblBanner.setVisibility(View.GONE);
	if (!TextUtils.isEmpty(myBannerTVText)) {
	    txtLblBanner.setVisibility(View.VISIBLE);
	    txtLblBanner.setText(myBannerTVText);
	    txtLblBanner.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		    // The listener is read at click time, so a listener set after this call still receives
		    // the click.
		    if (HomeWatchTvPageFragment.this.videoBannerListener != null) {
			videoBannerListener.onVideoBannerClicked();
		    }
		}
	    });
	}
    }

    public void setVideoBannerListener(VideoBannerListener videoBannerListener) {
	this.videoBannerListener = videoBannerListener;
    }

    public void setOnItemListener(OnItemsFragmentListener onItemsFragmentListener) {
	this.itemsFragmentListener = onItemsFragmentListener;
    }

    public void subscribePubNubListnerFromHome() {
	// Registers only once playerFragment has been found in onViewCreate, so a call made before the
	// view exists does nothing.
	if (playerFragment != null && getActivity() != null) {
	    ((BaseActivity) getActivity())
		    .setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), this);
	}
    }

    public void unSubscribePubNubListnerFromHome() {
	// Drops the listener whenever the fragment is attached, whether or not it was registered.
	if (getActivity() != null) {
	    ((BaseActivity) getActivity())
		    .setPubNubMessageListener(Arrays.asList("liveAuctionShopLC"), null);
	}
    }
}
