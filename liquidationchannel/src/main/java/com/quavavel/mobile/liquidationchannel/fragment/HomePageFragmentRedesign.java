/*
 * Builds the home screen by fetching home content over REST and handing each part of the response
 * to child fragments declared in the layout: the offers banner, the TLV image, daily deals, the
 * watch-TV banner, best-selling images and the top picks feed. The request callback stores
 * homeContentResponseModel, and processHomeResponse and redirectToTLV then read it. The
 * isRefreshHome flag is cleared before pushing the TLV product list, so the next initializeUI
 * skips one reload and sets the flag back to true. A wishlist selection made while signed out is
 * stored, the login page is shown, and onResume replays the selection once the user is
 * authenticated.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.dynamicyield.engine.DYRecommendationListenerItf;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quarinix.mobile.ecommercereferenceapp.listener.VideoBannerListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.api.HomeAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.common.WishListSelectionPopUp;
import com.quavavel.mobile.liquidationchannel.common.WishlistSelectionCommonModel;
import com.quavavel.mobile.liquidationchannel.listener.OnItemsFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.HomeContentResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductInfoModel;
import com.quavavel.mobile.liquidationchannel.util.Constants;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Displays the redesigned home page.
 */

public class HomePageFragmentRedesign extends BaseFragment implements VideoBannerListener, OnItemsFragmentListener {

    /**
     * Null until a 200 response without an error arrives; it is assigned before triggerTLV and
     * processHomeResponse run, because both read it.
     */
    public HomeContentResponseModel homeContentResponseModel;
    private ImageView imgTLV;
    private OnAirItemsPageFragment onAirItemsPageFragment;
    private DashboardHomeFragment parentFragment;
    private HomeWatchTvPageFragment homeWatchTvPageFragment;
    private ScrollView mainScrollView;
    private View rootView;
    private FragmentManager fragmentManager;
    private TopPicksPageFragment topPicksPageFragment;
    private BestSellingJewelryPageFragment bestSellingJewelryPageFragment;
    private TodaysOffersFragment todaysTodaysOffersFragment;
    private ProductListPageFragment tlvFragment;
    /**
     * Starts true, so the first initializeUI requests home content; a false value suppresses
     * exactly one request and is then reset to true.
     */
    private boolean isRefreshHome = true;
    /**
     * Holds a wishlist selection made while unauthenticated; it is non-null only from that
     * selection until onResume replays it after login.
     */
    private WishlistSelectionCommonModel wishlistSizeSelectionModel;
    private int PAGE_DEFAULT = 0;

    public HomePageFragmentRedesign() {
        // Required empty public constructor
    }

    /**
     * Returns the visible share of the view's area as a truncated integer, or -1 when the view is
     * null or not shown; for a 1080x600 view with a 1080x300 visible rect, 324000 * 100 / 648000
     * gives 50. Both doubles hold areas, not heights.
     */
    public static int getVisiblePercent(View v) {
        if (v != null && v.isShown()) {
            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);
            double visibleHeight = rect.width() * rect.height();
            double totalHeight = v.getWidth() * v.getHeight();
            double percentage = (100 * visibleHeight) / totalHeight;
            return (int) percentage;
        }

        return -1;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_redesign;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected void onViewCreate(View view) {
        super.onViewCreate(view);
        this.fragmentManager = getActivity().getSupportFragmentManager();
        // Looked up by tag in the activity's fragment manager; later code relies on it for pushing
        // fragments, the TLV flag and finding the search result fragment.
        parentFragment = (DashboardHomeFragment) fragmentManager.findFragmentByTag("HomeTab");

    }

    @Override
    protected void initializeUI(View view) {
        this.rootView = view;

        mainScrollView = view.findViewById(R.id.mainScrollView);

        // These children are declared in the layout, so they are found by id in the child fragment
        // manager; topPicksPageFragment is used without a null check, so the layout must contain
        // it.
        homeWatchTvPageFragment = (HomeWatchTvPageFragment) getChildFragmentManager().findFragmentById(R.id.fragment_watch_tv);
        onAirItemsPageFragment = (OnAirItemsPageFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOnAirItemsPage);
        todaysTodaysOffersFragment = (TodaysOffersFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOffersBanner);
        imgTLV = view.findViewById(R.id.imgTLV);

        bestSellingJewelryPageFragment = (BestSellingJewelryPageFragment) getChildFragmentManager().findFragmentById(R.id.fragmentBestsellingJewelryPage);
        topPicksPageFragment = (TopPicksPageFragment) getChildFragmentManager().findFragmentById(R.id.topPicksPageFragment);
        topPicksPageFragment.setOnItemsClickFragmentListener(this);


        // Reloads content only when allowed; otherwise it re-arms the flag so the following
        // initializeUI reloads normally.
        if (isRefreshHome) {
            startRequestHomeContent();
        } else {
            setRefreshHome(true);
        }

        // Shows the home page when the search result fragment is visible, and otherwise
        // re-requests home content; both paths then hide the keyboard and the search component.
        getBaseActivity().getLogo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = parentFragment.getChildFragmentManager().findFragmentByTag("SearchResultPageFragment");

                if (fragment != null && (fragment instanceof SearchResultPageFragment) && fragment.isVisible()) {
                    goToHomePage();
                } else {
                    startRequestHomeContent();
                }
                //Hide Keyboard
                ViewUtil.hideKeyboard(getBaseActivity());
                parentFragment.mainActivity.hideSearchComponent();
            }
        });


        // Returning true consumes the back key while the watch-TV video is full screen, so back
        // does not leave the page; that fragment is found here by tag rather than by id.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    HomeWatchTvPageFragment homeWatchTvPageFragment = (HomeWatchTvPageFragment) getChildFragmentManager().findFragmentByTag("WatchTvPageFragment");
                    if (homeWatchTvPageFragment.isVideoFullScreen()) {
                        return true;
                    }
                    return false;
                } else return false;
            }
        });

        showLogo(true);

        // Runs on every scroll change. The top picks callback fires only when the visible share is
        // strictly between 40 and 100, so 60 triggers it, while a fully visible section (100) or a
        // hidden one (-1) does not.
        mainScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (mainScrollView != null) {
                    int visiblePercentage = getVisiblePercent(topPicksPageFragment.getView());
                    if (visiblePercentage > 40 && visiblePercentage < 100) {
                        topPicksPageFragment.accessRIMPCallback();
                    }
                }
            }
        });

        ((MainActivity) getBaseActivity()).showSearchComponent("");


    }



    private void loadDYData() {


        final DYPageContext context = new DYPageContext("en_GB", 3, null);

        DYApi.getInstance().sendRecommendationsRequest("75735", context, true, new DYRecommendationListenerItf() {
            @Override
            public void onRecommendationResult(JSONArray items, String widgetName) {
                Log.e("DY - Recommendation", items.length() + "");
                Log.e("DY - Recommendation", items.toString() + "");
            }
        });

        Log.e("DY - Smart Object", "" + DYApi.getInstance().getSmartObjectData("Test_DY2").toString());

    }

    /**
     * Registers this fragment as the video banner listener and the item listener so that clicks in
     * the children come back here; each child is null-checked.
     */
    @Override
    protected void bindEvents() {
        if (homeWatchTvPageFragment != null) {
            homeWatchTvPageFragment.setVideoBannerListener(this);
            homeWatchTvPageFragment.setOnItemListener(this);

        }

        if (onAirItemsPageFragment != null) {
            onAirItemsPageFragment.setOnItemListener(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the watch-TV child and stops the offers banner rotation; onResume restarts both.
        if (homeWatchTvPageFragment != null) {
            homeWatchTvPageFragment.onPause();
        }
        if (todaysTodaysOffersFragment != null) {
            todaysTodaysOffersFragment.removeAutoRotateBannerCallback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Records a page view for "Homepage" only when a DYApi instance exists.
        DYPageContext context = new DYPageContext("en_US", 1, null);
        if (DYApi.getInstance() != null) {
            DYApi.getInstance().trackPageView("Homepage", context);
        }
        if (homeWatchTvPageFragment != null) {
            homeWatchTvPageFragment.onResume();
        }
        if (todaysTodaysOffersFragment != null) {
            todaysTodaysOffersFragment.startAutoRotateBannerCallback();
        }
        recentAuctionRefreshTask();
        // Replays a wishlist selection that was stored before the login page was pushed, now that
        // the user is authenticated.
        if ((wishlistSizeSelectionModel != null) && isAuthenticated()) { // validate the registration and wish list size selection model pop-up
            wishListSelectionModelAfterLogin();
        }
    }

    /**
     * Posts a one-shot task on a Handler bound to the calling thread's looper, to run after
     * Constants.ON_RECENT_REFRESH_TIME_INTERVAL. Each onResume posts another task, and the
     * "homePageTimer" cache check limits how often the on-air items are actually re-requested.
     */
    public void recentAuctionRefreshTask() {
        if (onAirItemsPageFragment != null) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (isCacheTimerFinished("homePageTimer")) {
                        // The timer restarts before the request, so a task that runs again before
                        // it expires does nothing.
                        initCacheTimer("homePageTimer");
                        Log.d("refreshRecentItems ", "Recent item api call");
                        onAirItemsPageFragment.startRequestOnAirItems(false);
                    }
                }
            }, Constants.ON_RECENT_REFRESH_TIME_INTERVAL);
        }
    }

    /**
     * Needs network access; without it, the no-internet dialog is shown, and its left button
     * retries this method.
     */
    private void startRequestHomeContent() {

        if (NetworkManager.isInternetAvailable(getActivity())) {


            Call<HomeContentResponseModel> serviceCall = RESTClientAPI.getHTTPSClient().create(HomeAPI.class).getHomeContent();

            getBaseActivity().showProgressDialog();
            // The call is registered under "home", the same key that is passed to CommonCallback,
            // so the base activity can track this running request.
            getBaseActivity().getCurrentRunningRequest().put("home", serviceCall);

            serviceCall.enqueue(new CommonCallback<HomeContentResponseModel>(this, "home", getBaseActivity()) {

                @Override
                public void onSuccess(Call<HomeContentResponseModel> call, final Response<HomeContentResponseModel> response) {
                    // Only a 200 response is handled, and only while the fragment is still added,
                    // so detached views are never touched.
                    if (response.code() == 200 && HomePageFragmentRedesign.this.isAdded()) {
                        HomeContentResponseModel home = response.body();
                        if (home.getError() != null) {

                            // An error with code "M0002" is ignored silently; any other error code
                            // shows the server error dialog.
                            if (!home.getError().getCode().equals("M0002")) {
                                HomePageFragmentRedesign.this.getBaseActivity().showServerErrorDialog(HomePageFragmentRedesign.this);
                            }
                        } else {
                            homeContentResponseModel = response.body();
                            if (parentFragment.isTLV)
                                parentFragment.triggerTLV();
                            // Any exception from processing the response is printed and reported
                            // with the server error dialog, so it does not propagate out of the callback.
                            try {
                                processHomeResponse();

                            } catch (Exception e) {
                                e.printStackTrace();
                                HomePageFragmentRedesign.this.getBaseActivity().showServerErrorDialog(null);
                            }
                        }

                    }
                }

            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog(homeNoConnectionListener);
        }
    }


    /**
     * Only the left button does anything: it retries the home request. Close, dismiss and the
     * right button leave the page as it is.
     */
    private PopupDialog.PopupDialogListener homeNoConnectionListener = new PopupDialog.PopupDialogListener() {
        @Override
        public void onLeftButtonClicked() {
            startRequestHomeContent();

        }


        @Override
        public void onCloseButtonClicked() {


        }

        @Override
        public void onDismissDialog() {

        }

        @Override
        public void onRightButtonClicked() {

        }
    };

    /**
     * Walks the offers content list and matches each entry's name case-insensitively: "tlv" loads
     * the TLV image, "dailydeals" starts the daily deals product request, and "tvtext" sets the
     * watch-TV banner text. It then passes the whole list to best-selling, starts the top picks
     * feed, dismisses the progress dialog and, when the user is signed in, requests the BP cap
     * status.
     */
    public void processHomeResponse() {

        if (homeContentResponseModel != null) {
            //TODAYOFFER -VIEW
            if (homeContentResponseModel.getOffers() != null) {
                if (homeContentResponseModel.getOffers().getContent().size() > 0) {
                    todaysTodaysOffersFragment.setData(homeContentResponseModel.getOffers().getContent());

                    for (int i = 0; i < homeContentResponseModel.getOffers().getContent().size(); i++) {
                        // The TLV branch runs only when imgTLV exists; an entry without an image
                        // URL hides the view.
                        if (imgTLV != null && homeContentResponseModel.getOffers().getContent().get(i).getOffersName().equalsIgnoreCase("tlv")) {
                            if (homeContentResponseModel.getOffers().getContent().get(i).getOffersImageUrl() != null) {
                                imgTLV.setVisibility(View.VISIBLE);
                                RequestOptions options = new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .priority(Priority.HIGH)
                                        .error(R.drawable.noimage_trans)
                                        .skipMemoryCache(false);
                                Glide.with(getActivity())
                                        .load(homeContentResponseModel.getOffers().getContent().get(i).getOffersImageUrl())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                imgTLV.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                imgTLV.setVisibility(View.VISIBLE);
                                                return false;
                                            }
                                        })
                                        .apply(options)
                                        .into(imgTLV);

                                imgTLV.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        redirectToTLV();
                                    }
                                });
                            } else {
                                imgTLV.setVisibility(View.GONE);
                            }
                        }
                        // Passes the entry's description, action and image URL together with the
                        // id from the response's separate dailyDeals section.
                        if (homeContentResponseModel.getOffers().getContent().get(i).getOffersName().equalsIgnoreCase("dailydeals")) {
                            ((DailyDealsPageFragment) getChildFragmentManager().findFragmentById(R.id.fragmentDailyDeals)).startRequestProductList(homeContentResponseModel.getOffers().getContent().get(i).getOffersDescription(),
                                    homeContentResponseModel.getOffers().getContent().get(i).getHomeAction(),
                                    homeContentResponseModel.getOffers().getContent().get(i).getOffersImageUrl(),
                                    this.homeContentResponseModel.getDailyDeals().getId()
                            );
                        }

                        if (homeContentResponseModel.getOffers().getContent().get(i).getOffersName().equalsIgnoreCase("tvtext")) {
                            homeWatchTvPageFragment.setTVBanner(homeContentResponseModel.getOffers().getContent().get(i).getOffersDescription());
                        }
                    }
                }
            }
        }

        // Guarded separately from the block above, so best-selling also receives the list when it
        // is empty.
        if (homeContentResponseModel != null && homeContentResponseModel.getOffers() != null) {
            bestSellingJewelryPageFragment.setImageData(homeContentResponseModel.getOffers().getContent());
        }
        topPicksPageFragment.setBackgroundColor(getResources().getColor(R.color.color_sky_new));
        topPicksPageFragment.startRequestDYRCOMFeed(Constants.RCOM_WIDGET_ID);

        // Counts as signed in only when an auth token and a stored "userId" preference both exist.
        boolean isAuthSuccess = (LocalStorage.getAuthToken() != null && Preferences.getPreferences().getString("userId", null) != null);
        getBaseActivity().dismissProgressDialog();
        if (isAuthSuccess)
            startRequestBPCapStatus();
    }

    /**
     * Logs an analytics event for the TLV tap, opens the TLV product list with its link and name,
     * and marks the page so that the next initializeUI skips the home request.
     */
    public void redirectToTLV() {

        //region FireBase: Event Logger: TLV CLicked
        try {
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, this.homeContentResponseModel.getTlv().getId());
            analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, this.homeContentResponseModel.getTlv().getName());
            analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, this.homeContentResponseModel.getTlv().getType());
            getBaseActivity().getFirebaseAnalytics().logEvent("TodayLeadingValueClicked", analyticsBundle);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        //endregion

        ProductListPageFragment productListPageFragment = new ProductListPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ProductListPageData", homeContentResponseModel.getTlv().getLink());
        bundle.putString("ProductListPageDataTitle", homeContentResponseModel.getTlv().getName());
        bundle.putBoolean("welcomePage", true);

        productListPageFragment.setArguments(bundle);
        // Cleared before the push so that the home page is not re-fetched when this fragment's UI
        // is initialised again.
        isRefreshHome = false;
        parentFragment.pushFragment(productListPageFragment, "ProductListFragment", true);
    }

    @Override
    public void onLeftButtonClicked() {
        // Pops the top fragment from the parent's stack.
        parentFragment.popFragment();
    }

    private void handleError(ErrorModel error) {
        if (error.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(null);
        } else {
            getBaseActivity().showServerErrorDialog(null, error.getMessage(), false);
        }
    }

    public boolean isRefreshHome() {
        return isRefreshHome;
    }

    public void setRefreshHome(boolean refreshHome) {
        isRefreshHome = refreshHome;
    }


    /**
     * Scrolls to the offers section 500 ms later on the scroll view's queue; getY is relative to
     * the layout's parent, so the target is the section's offset inside the scroll content.
     */
    @Override
    public void onVideoBannerClicked() {
        if (todaysTodaysOffersFragment != null) {
            final LinearLayout todaysLayout = rootView.findViewById(R.id.todaysLayout);
            mainScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainScrollView.smoothScrollTo(0, (int) todaysLayout.getY());
                }
            }, 500);

        }
    }

    /**
     * Tracks the click against the recommendation widget id by SKU, logs a "TopPicksItemClicked"
     * analytics event, then opens product details for that SKU with an empty title.
     */
    @Override
    public void onViewItemClicked(RecentProductInfoModel auction) {


        if (DYApi.getInstance() != null) {
            DYApi.getInstance().trackRecomItemClick(Constants.RCOM_WIDGET_ID, auction.getSku());
        }

        Fragment parentFgmt = getParentFragment();

        if (parentFgmt instanceof HomePageFragmentRedesign) {
            ((HomePageFragmentRedesign) parentFgmt).setRefreshHome(false);
        }

        //region FireBase: Event Logger: Top Picks Item Clicked - Item Name, Item Category, Item Id
        try {
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, auction.getSku());
            analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, auction.getName());
            analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, auction.getType());
            // Analytics failures are recorded to Crashlytics and do not stop navigation to the
            // product page.
            getBaseActivity().getFirebaseAnalytics().logEvent("TopPicksItemClicked", analyticsBundle);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        //endregion

        ProductDetailsPageFragment productDetailsPageFragment = new ProductDetailsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ProductDetailPageData", auction.getSku());
        bundle.putString("ProductListPageDataTitle", "");
        productDetailsPageFragment.setArguments(bundle);
        parentFragment.pushFragment(productDetailsPageFragment, "ProductDetailsFragment", true);
    }

    /**
     * When signed in, the product wishlist popup opens at once; otherwise the selection, including
     * its item position, is saved for onResume and the login page is opened.
     */
    @Override
    public void onWishListSelection(Fragment fragment, ProductModel productModel, View view, int itemPosition) {
        if (isAuthenticated()) {
            callWishListPopUp(fragment, productModel, view, itemPosition);
        } else {
            wishlistSizeSelectionModel = new WishlistSelectionCommonModel(fragment, productModel, view, itemPosition);
            Common.goToLoginPage(HomePageFragmentRedesign.this, parentFragment);
        }
    }

    /**
     * This is the same flow for a live-TV auction item; the saved model carries an auction model,
     * which decides which popup is replayed.
     */
    @Override
    public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel auctionModel, View view) {
        if (isAuthenticated()) {
            callMultiLevelLiveTvWishListPopUp(fragment, auctionModel, view);
        } else {
            wishlistSizeSelectionModel = new WishlistSelectionCommonModel(fragment, auctionModel, view);
            Common.goToLoginPage(HomePageFragmentRedesign.this, parentFragment);
        }
    }

    private void callWishListPopUp(Fragment fragment, ProductModel productModel, View view, int itemPosition) {
        new WishListSelectionPopUp(getBaseActivity(), fragment, productModel, view, itemPosition, this);
    }

    private void callMultiLevelLiveTvWishListPopUp(Fragment fragment, AuctionModel auctionModel, View view) {
        // The true argument selects the multi-level live-TV form of the popup.
        new WishListSelectionPopUp(getBaseActivity(), fragment, auctionModel, view, true);
    }

    // this method is used to validate the size selection model
    private void wishListSelectionModelAfterLogin() {
        // A saved model without an auction model replays the product popup, and any other saved
        // model replays the live-TV popup. The model is cleared after each popup so it is replayed
        // once. If a popup throws first, the exception is printed and the model stays set for the
        // next onResume.
        try {
            if ((wishlistSizeSelectionModel != null) && (wishlistSizeSelectionModel.getAuctionModel() == null)) {
                callWishListPopUp(wishlistSizeSelectionModel.getFragment(),
                        wishlistSizeSelectionModel.getProduct(),
                        wishlistSizeSelectionModel.getView(),
                        wishlistSizeSelectionModel.getItemPosition());
                wishlistSizeSelectionModel = null;
            } else {
                callMultiLevelLiveTvWishListPopUp(wishlistSizeSelectionModel.getFragment(),
                        wishlistSizeSelectionModel.getAuctionModel(), wishlistSizeSelectionModel.getView());
                wishlistSizeSelectionModel = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
