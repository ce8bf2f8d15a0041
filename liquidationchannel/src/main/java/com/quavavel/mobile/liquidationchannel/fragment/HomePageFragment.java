/*
 * Builds the home tab. Each new view looks up its child fragments and layout slots, sets up four
 * DY recommendation widgets, and then fetches home content, unless an earlier navigation turned
 * the refresh flag off. In that case it reuses the response it kept. processHomeResponse installs
 * a DY listener that can retitle the widgets and fill up to four custom banners. It then spreads
 * the filtered offers over fixed slots by count, shows the best-seller row and dismisses the
 * progress dialog. Item clicks record a DY click and a Firebase event, turn the refresh flag off
 * and push product details through the parent DashboardHomeFragment. Wishlist taps made while
 * logged out are stored and replayed in onResume.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.engine.DYPageContext;
import com.dynamicyield.listener.itf.DYListenerItf;
import com.dynamicyield.state.DYExperimentsState;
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
import com.quavavel.mobile.liquidationchannel.checkout.services.CartServiceFile;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.Common;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.common.WishListSelectionPopUp;
import com.quavavel.mobile.liquidationchannel.common.WishlistSelectionCommonModel;
import com.quavavel.mobile.liquidationchannel.listener.OnItemsFragmentListener;
import com.quavavel.mobile.liquidationchannel.model.response.AuctionModel;
import com.quavavel.mobile.liquidationchannel.model.response.HomeContentResponseModel;
import com.quavavel.mobile.liquidationchannel.model.response.OffersItemModel;
import com.quavavel.mobile.liquidationchannel.model.response.RecentProductInfoModel;
import com.quavavel.mobile.liquidationchannel.util.Constants;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;
import com.quavavel.mobile.vglomnichannel.model.ErrorModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home tab screen. It loads the home content feed, spreads the offer banners over fixed layout
 * slots, and drives four DY recommendation widgets whose titles and extra banners can be replaced
 * by DY custom actions.
 */
public class HomePageFragment extends BaseFragment implements VideoBannerListener, OnItemsFragmentListener
{
    /**
     * Starts true. itemClick, onViewItemClicked and redirectToTLV set it to false just before they
     * push another screen, and initializeUI sets it back to true after it has skipped one fetch.
     * It is a field of the fragment instance, not of the view, so it keeps its value while the
     * view is torn down and rebuilt.
     */
    private boolean isRefreshHome = true;

    private int PAGE_DEFAULT = 0;

    /**
     * Set in onViewCreate from the activity's fragment manager. pushFragment, popFragment,
     * triggerTLV, the search lookup and hideSearchComponent are all called on it without a null
     * check, so a fragment tagged "HomeTab" must be present.
     */
    private DashboardHomeFragment parentFragment;

    /**
     * Found by id in the child manager. bindEvents, onPause and onResume each check it for null
     * before use.
     */
    private HomeWatchTvPageFragmentRedesign homeWatchTvPageFragment;



    /**
     * Body of the last 200 response that carried no error. It outlives the view, so initializeUI
     * can rebuild the sections from it. redirectToTLV reads its TLV id, name, type and link.
     */
    public HomeContentResponseModel homeContentResponseModel;

    private View rootView;
    /**
     * Reassigned on every initializeUI. The scroll listener compares this field with the copy it
     * captured to find out whether it belongs to an older view.
     */
    private ScrollView mainScrollView;

    /**
     * The four DY widget fields are assigned in loadDYData. The scroll listener calls
     * accessRIMPCallback on them, and the DY title action retitles each one that is not null.
     */
    private TopPicksPageFragment DYRecommendedFragment;

    private TopPicksPageFragment DYBestSellersFragment;

    private TopPicksPageFragment DYNewArrivalsFragment;

    private TopPicksPageFragment DYTopRatedFragment;

    /**
     * Gets item callbacks from bindEvents, and recentAuctionRefreshTask refreshes it.
     */
    private OnAirItemsPageFragment onAirItemsPageFragment;

    private ImageView imgTLV;


    /**
     * Carousel whose auto-rotation is started in onResume and removed in onPause.
     * onVideoBannerClicked scrolls only when this fragment was found.
     */
    private OffersFragment todaysTodaysOffersFragment;

    private ProductListPageFragment tlvFragment;

    /**
     * Set to VISIBLE at the end of every processHomeResponse call, whether or not offers were
     * present.
     */
    LinearLayout ll_bestseller;
    /**
     * Receives the kept offers at indices 5 to 8 when six or more offers pass the filter.
     */
    private BestSellingJewelryPageFragment bestSellingJewelryPageFragment;

    /**
     * The first four are containers for the DY custom banners and are only made visible by the
     * banner action. The other four are the outer layouts that loadDYData passes to each widget
     * through setLayout.
     */
    LinearLayout DYCustomBanner, DYCustomBanner1, DYCustomBanner3, DYCustomBanner4, DYBestSellers, DYNewArrivals, DYTopRated, DYRecommended;
    /**
     * Wrappers for the offer slots. processHomeResponse sets each one VISIBLE after its fragment
     * receives data.
     */
    LinearLayout todaysLayout1, todaysLayout2, todaysLayout3, todaysLayout4, todaysLayout5, todaysLayout6, todaysLayout7, todaysLayout8;

    /**
     * Slot fragments for the filtered offers. fragmentOffersBanner6 is found under the
     * fragmentOffersCarausel6 id. Every slot gets 1 as the second setData argument except slot 7,
     * which gets 2.
     */
    OffersFragment fragmentOffersBanner1, fragmentOffersBanner2, fragmentOffersBanner3, fragmentOffersBanner4, fragmentOffersBanner5, fragmentOffersBanner6, fragmentOffersBanner7, fragmentOffersBanner8;
    /**
     * Fragments inside the DY custom banner containers. The banner action gives each one a
     * one-item list.
     */
    OffersFragment DYCustomBannerFragment, DYCustomBanner1Fragment, DYCustomBannerFragment3, DYCustomBannerFragment4;

    /**
     * The activity's manager, not the child manager. It is used only to find the parent by its
     * tag.
     */
    private FragmentManager fragmentManager;

   /**
    * Titles from the latest DY title action, indexed 0 Recommended, 1 Best Sellers, 2 New Arrivals
    * and 3 Top Rated. Each action replaces the list rather than appending to it. loadDYData reads
    * it, so a rebuilt view keeps the DY titles instead of going back to the defaults.
    */
   ArrayList<String> titleArray =new ArrayList<>();


    @Override
    protected void onViewCreate(View view) {
        super.onViewCreate(view);
        // The parent is looked up by the "HomeTab" tag in the activity's manager. Navigation from
        // this screen (pushFragment, popFragment, triggerTLV) all goes through it.
        fragmentManager = getActivity().getSupportFragmentManager();
        parentFragment = (DashboardHomeFragment) fragmentManager.findFragmentByTag("HomeTab");
    }

    @Override
    protected void initializeUI(View view)
    {
        // Kept so that loadDYData can reach resources and onVideoBannerClicked can find
        // todaysLayout after this method returns.
        rootView = view;
        mainScrollView = rootView.findViewById(R.id.mainScrollView);

        // Each child lookup returns null when the child manager holds no fragment with that id.
        // Only some of the uses below check for null.
        homeWatchTvPageFragment = (HomeWatchTvPageFragmentRedesign)getChildFragmentManager().findFragmentById(R.id.fragment_watch_tv);
        onAirItemsPageFragment = (OnAirItemsPageFragment)getChildFragmentManager().findFragmentById(R.id.fragmentOnAirItemsPage);
        todaysTodaysOffersFragment = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOffersBanner);

        todaysTodaysOffersFragment = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOffersBanner);
        // Plain view lookups. These containers are shown, or handed to fragments, later on.
        DYCustomBanner = (LinearLayout) view.findViewById(R.id.DYCustomBanner);
        DYCustomBanner1 = (LinearLayout) view.findViewById(R.id.DYCustomBanner1);
        DYCustomBanner3 = (LinearLayout) view.findViewById(R.id.DYCustomBanner3);
        DYCustomBanner4 = (LinearLayout) view.findViewById(R.id.DYCustomBanner4);
        DYBestSellers = (LinearLayout) view.findViewById(R.id.DYBestSellers);
        DYNewArrivals = (LinearLayout) view.findViewById(R.id.DYNewArrivals);
        DYTopRated = (LinearLayout) view.findViewById(R.id.DYTopRated);
        DYRecommended = (LinearLayout) view.findViewById(R.id.DYRecommended);

        todaysLayout1 = (LinearLayout) view.findViewById(R.id.todaysLayout1);
        todaysLayout2 = (LinearLayout) view.findViewById(R.id.todaysLayout2);
        todaysLayout3 = (LinearLayout) view.findViewById(R.id.todaysLayout3);
        todaysLayout4 = (LinearLayout) view.findViewById(R.id.todaysLayout4);
        todaysLayout5 = (LinearLayout) view.findViewById(R.id.todaysLayout5);
        todaysLayout6 = (LinearLayout) view.findViewById(R.id.todaysLayout6);
        todaysLayout7 = (LinearLayout) view.findViewById(R.id.todaysLayout7);
        todaysLayout8 = (LinearLayout) view.findViewById(R.id.todaysLayout8);

        // The eight slot fragments are found in the child manager. processHomeResponse fills slots
        // 1 to 7 depending on how many offers pass its filter.
        fragmentOffersBanner1 = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOffersBanner1);
        fragmentOffersBanner2 = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOffersBanner2);
        fragmentOffersBanner3 = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOffersBanner3);
        fragmentOffersBanner4 = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOffersBanner4);
        fragmentOffersBanner5 = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOffersBanner5);
        fragmentOffersBanner6 = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOffersCarausel6);
        fragmentOffersBanner7 = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOffersBanner7);
        fragmentOffersBanner8 = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.fragmentOffersBanner8);

        // The four DY banner fragments; the banner action fills them in the order
        // DYCustomBanner1Fragment, DYCustomBannerFragment, DYCustomBannerFragment3,
        // DYCustomBannerFragment4.
        DYCustomBanner1Fragment = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.DYCustomBanner1Fragment);
        DYCustomBannerFragment = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.DYCustomBannerFragment);
        DYCustomBannerFragment3 = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.DYCustomBannerFragment3);
        DYCustomBannerFragment4 = (OffersFragment) getChildFragmentManager().findFragmentById(R.id.DYCustomBannerFragment4);

        imgTLV = view.findViewById(R.id.imgTLV);

        ll_bestseller = view.findViewById(R.id.ll_bestseller);
        bestSellingJewelryPageFragment = (BestSellingJewelryPageFragment) getChildFragmentManager().findFragmentById(R.id.fragmentBestsellingJewelryPage);

        // Runs before the home request, so each widget starts its own feed and gets a title even
        // when home content is reused or the fetch fails. It must also run before the scroll
        // listener below, which uses the widget fields it sets.
        loadDYData();


        // When a screen pushed from here has turned the flag off, one reload is skipped on
        // returning and the flag is re-armed for the next time. The view is a new one on every
        // return, so the sections are filled again from the content this page kept.
        if(isRefreshHome){
            startRequestHomeContent();
        }else {
            setRefreshHome(true);
            if (homeContentResponseModel != null) {
                // No progress dialog is shown on this path, but processHomeResponse still calls
                // dismissProgressDialog at its end. The DY listener is installed again as well.
                processHomeResponse();
            } else {
                // A skipped reload with no stored content falls back to a normal fetch.
                startRequestHomeContent();
            }
        }
        // setOnClickListener replaces any earlier listener, so the shared logo always runs the
        // handler from the most recent view.
        getBaseActivity().getLogo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Tapping the logo while search results are visible returns to the home page;
                // otherwise the home content is reloaded. In both cases the keyboard and the
                // search component are hidden.
                Fragment fragment = parentFragment.getChildFragmentManager().findFragmentByTag("SearchResultPageFragment");
                if (fragment != null && fragment instanceof SearchResultPageFragment && fragment.isVisible()) {
                    goToHomePage();
                } else {
                    // A reload shows the progress dialog again and replaces the stored content
                    // when it succeeds.
                    startRequestHomeContent();
                }
                // The keyboard and the search component are hidden right away, without waiting for
                // the reload that may have started above.
                ViewUtil.hideKeyboard(getBaseActivity());
                parentFragment.mainActivity.hideSearchComponent();

            }
        });

        // A view's key listener gets only the key events sent to that view. Returning false for
        // any other key, or when the video is not full screen, lets the back press go on to the
        // activity.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // This lookup uses the "WatchTvPageFragment" tag, not the
                    // homeWatchTvPageFragment field found by layout id in initializeUI.
                    HomeWatchTvPageFragment watchTvPageFragment = (HomeWatchTvPageFragment) getChildFragmentManager().findFragmentByTag("WatchTvPageFragment");
                    /**
                     * the back key is consumed only while the video banner is in full screen mode.
                     */
                    if (watchTvPageFragment.isVideoFullScreen()) {
                        return true;
                    }
                }
                return false;
            }

        });
        showLogo(true);
        /**
         * on scroll, report the DY widgets that are between 40 and 100 percent visible
         */
        final ScrollView scrollView = mainScrollView;
        mainScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
        {
            @Override
            public void onScrollChanged()
            {
                if (scrollView != mainScrollView)
                {
                    // This listener belongs to an earlier view of this page, so it unregisters itself.
                    mainScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                    return;
                }
                // Both bounds are exclusive. Example: a widget that is half on screen gives 50 and
                // reports, while a fully visible one gives 100 and does not. Nothing here
                // remembers a report, so accessRIMPCallback runs again on every scroll event while
                // a widget stays in range. A hidden or detached widget gives -1 and is skipped.
                if (mainScrollView!=null)
                {

                        // These fields were assigned by loadDYData before this listener was
                        // registered.
                        if (getVisiblePercent(DYRecommendedFragment.getView())>40 && getVisiblePercent( DYRecommendedFragment.getView())<100){
                            DYRecommendedFragment.accessRIMPCallback();
                        }
                    if (getVisiblePercent(DYBestSellersFragment.getView())>40&&getVisiblePercent( DYBestSellersFragment.getView())<100){
                        DYBestSellersFragment.accessRIMPCallback();
                    }

                    if (getVisiblePercent(DYNewArrivalsFragment.getView())>40 && getVisiblePercent( DYNewArrivalsFragment.getView())<100){
                        DYNewArrivalsFragment.accessRIMPCallback();
                    }
                    if (getVisiblePercent(DYTopRatedFragment.getView())>40 && getVisiblePercent( DYTopRatedFragment.getView())<100){
                        DYTopRatedFragment.accessRIMPCallback();
                    }



                }
            }
        });
        // A new CartServiceFile is built on each initializeUI and given the activity instance from
        // MainActivity.getInstance(). It is not kept in a field.
        CartServiceFile cartServiceFile =new CartServiceFile();
        cartServiceFile.CartServiceFile(MainActivity.getInstance());
    }

    /**
     * Sets up the four DY recommendation widgets, each with its own widget id, layout, default
     * title and click event name. Titles come from titleArray when a DY title action has already
     * filled it; otherwise the defaults are used.
     */
    private void loadDYData() {
        // Looked up again on every call, so the fields point at the children of the current view.
        // Each widget gets a background colour, a feed request for its widget id, a title, its
        // outer layout and a click listener.
        DYRecommendedFragment = (TopPicksPageFragment) getChildFragmentManager().findFragmentById(R.id.DYRecommendedFragment);
        // Uses rootView, which initializeUI assigns before it calls this method.
        DYRecommendedFragment.setBackgroundColor(rootView.getResources().getColor(R.color.color_sky_new));
        DYRecommendedFragment.startRequestDYRCOMFeed(Constants.RCOM_WIDGET_ID);
        // Titles from DY are upper-cased with the device's default locale. The default titles are
        // already in capitals.
        if (titleArray.size()>=1){
            DYRecommendedFragment.setTitle(titleArray.get(0).toUpperCase());
        } else {
            DYRecommendedFragment.setTitle("RECOMMENDED FOR YOU");
        }
        DYRecommendedFragment.setLayout(DYRecommended);
        // Only item clicks are handled for DY widgets; wishlist callbacks from these widgets do
        // nothing.
        DYRecommendedFragment.setOnItemsClickFragmentListener(new OnItemsFragmentListener() {//RCOM_WIDGET_ID
            @Override
            public void onViewItemClicked(RecentProductInfoModel productInfoModel) {
                // Each widget passes its own widget id and Firebase event name to itemClick, which
                // does the tracking and the navigation for all four.
                itemClick(Constants.RCOM_WIDGET_ID,"RecommendedItemClicked",productInfoModel);
            }

            @Override
            public void onWishListSelection(Fragment fragment, ProductModel product, View view, int itemPosition) {

            }

            @Override
            public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel product, View view) {

            }
        });


        // The order of the calls differs between widgets. Best Sellers sets its layout and title
        // before it requests its feed, for instance. Each widget still gets the same five
        // settings.
        DYBestSellersFragment = (TopPicksPageFragment) getChildFragmentManager().findFragmentById(R.id.DYBestSellersFragment);
        DYBestSellersFragment.setBackgroundColor(getResources().getColor(R.color.color_sky_new));
        DYBestSellersFragment.setLayout(DYBestSellers);
        if (titleArray.size()>=2){
            DYBestSellersFragment.setTitle(titleArray.get(1).toUpperCase());
        } else {
            DYBestSellersFragment.setTitle("BEST SELLERS");
        }

        DYBestSellersFragment.startRequestDYRCOMFeed(Constants.BESTSELLERS_WIDGET_ID);// bestSellers
        DYBestSellersFragment.setOnItemsClickFragmentListener(new OnItemsFragmentListener() {
            @Override
            public void onViewItemClicked(RecentProductInfoModel productInfoModel) {
                itemClick(Constants.BESTSELLERS_WIDGET_ID,"BestSellerItemClicked",productInfoModel);

            }

            @Override
            public void onWishListSelection(Fragment fragment, ProductModel product, View view, int itemPosition) {

            }

            @Override
            public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel product, View view) {

            }
        });

        DYNewArrivalsFragment = (TopPicksPageFragment) getChildFragmentManager().findFragmentById(R.id.DYNewArrivalsFragment);
        DYNewArrivalsFragment.setBackgroundColor(getResources().getColor(R.color.color_sky_new));

        DYNewArrivalsFragment.startRequestDYRCOMFeed(Constants.NEWARRIVALS_WIDGET_ID);//NEWARRIVALS_WIDGET_ID
        if (titleArray.size()>=3){
            DYNewArrivalsFragment.setTitle(titleArray.get(2).toUpperCase());
        } else {
            DYNewArrivalsFragment.setTitle("NEW ARRIVALS");
        }
        DYNewArrivalsFragment.setLayout(DYNewArrivals);
        // New Arrivals is the only widget with a custom title background, built from two colours.
        DYNewArrivalsFragment.setTitlebackground(getResources().getColor(R.color.light_Red_lc),getResources().getColor(R.color.white));
        DYNewArrivalsFragment.setOnItemsClickFragmentListener(new OnItemsFragmentListener() {
            @Override
            public void onViewItemClicked(RecentProductInfoModel productInfoModel) {
                itemClick(Constants.NEWARRIVALS_WIDGET_ID,"NewArrivalsItemClicked",productInfoModel);

            }

            @Override
            public void onWishListSelection(Fragment fragment, ProductModel product, View view, int itemPosition) {

            }

            @Override
            public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel product, View view) {

            }
        });

        DYTopRatedFragment = (TopPicksPageFragment) getChildFragmentManager().findFragmentById(R.id.DYTopRatedFragment);
        DYTopRatedFragment.setBackgroundColor(getResources().getColor(R.color.color_sky_new));
        DYTopRatedFragment.startRequestDYRCOMFeed(Constants.TOPRATED_WIDGET_ID);//TOPRATED_WIDGET_ID
        if (titleArray.size()>=4){
            DYTopRatedFragment.setTitle(titleArray.get(3).toUpperCase());
        } else {
            DYTopRatedFragment.setTitle("TOP RATED");
        }
        // Top Rated is the only widget that gets setTitleDrawable.
        DYTopRatedFragment.setTitleDrawable();
        DYTopRatedFragment.setLayout(DYTopRated);
        DYTopRatedFragment.setOnItemsClickFragmentListener(new OnItemsFragmentListener() {
            @Override
            public void onViewItemClicked(RecentProductInfoModel productInfoModel) {
                itemClick(Constants.TOPRATED_WIDGET_ID,"TopRatedItemClicked",productInfoModel);
            }

            @Override
            public void onWishListSelection(Fragment fragment, ProductModel product, View view, int itemPosition) {

            }

            @Override
            public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel product, View view) {

            }
        });
    }

    /**
     * Returns the share of the view's area that is visible on screen, from 0 to 100, or -1 when
     * the view is null or not shown. Example: a 1000x400 view with 1000x200 visible gives
     * 100*200000/400000 = 50.
     */
    public static int getVisiblePercent(View v) {
        // isShown is true only when the view is attached and it and all its ancestors are VISIBLE,
        // so a widget inside a hidden container gives -1.
        if (v != null && v.isShown()) {
            Rect r = new Rect();
            // The rect is in window coordinates, but only its width and height are used, so the
            // view's position does not change the result.
            v.getGlobalVisibleRect(r);
            double sVisible = r.width() * r.height();
            // A view measured at 0x0 makes sTotal 0. In double arithmetic 100*0/0 is NaN, which
            // casts to 0, and a positive area over 0 is Infinity, which casts to
            // Integer.MAX_VALUE.
            double sTotal = v.getWidth() * v.getHeight();
            // Both areas are doubles, so the percentage is truncated only at the final int cast.
            return (int) (100 * sVisible / sTotal);
        } else {
            // -1 is below the 40 threshold used by the scroll listener, so hidden widgets never
            // report.
            return -1;
        }

    }

    /**
     * Registers this fragment for video banner and item callbacks from whichever child fragments
     * were found in the layout.
     */
    @Override
    protected void bindEvents()
    {
        // Both children are optional, and a missing one gets no callbacks. This fragment is both
        // the video banner listener and the item listener, so clicks arrive at
        // onVideoBannerClicked, onViewItemClicked and the wishlist methods here.
        if (homeWatchTvPageFragment!=null)
        {
            homeWatchTvPageFragment.setVideoBannerListener(this);
            homeWatchTvPageFragment.setOnItemListener(this);
        }

        if (onAirItemsPageFragment!=null)
        {
            onAirItemsPageFragment.setOnItemListener(this);
        }

    }

    /**
     * Banner auto-rotation is stopped while paused and restarted in onResume, so it only runs
     * while the screen is in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The watch-TV child is paused explicitly as part of this page's pause and resumed
        // explicitly in onResume.
        if (homeWatchTvPageFragment!=null)
        {
            homeWatchTvPageFragment.onPause();
        }

        if (todaysTodaysOffersFragment!=null)
        {
            todaysTodaysOffersFragment.removeAutoRotateBannerCallback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A DY page view for "Homepage" is recorded on every resume, with the locale fixed to
        // "en_US".
        DYPageContext context = new DYPageContext("en_US", 1, null);
        // When getInstance returns null, no page view is tracked and the rest of onResume still
        // runs.
        if (DYApi.getInstance()!=null) {
            DYApi.getInstance().trackPageView("Homepage", context);
        }
        if (homeWatchTvPageFragment!=null)
        {
            homeWatchTvPageFragment.onResume();
        }

        if (todaysTodaysOffersFragment!=null)
        {
            todaysTodaysOffersFragment.startAutoRotateBannerCallback();
        }
        // A wishlist tap made while logged out is replayed here once the user returns
        // authenticated.
        if (wishlistSizeSelectionModel !=null && isAuthenticated())
        {
            wishListSelectionModelAfterLogin();
        }
    }


    /**
     * After ON_RECENT_REFRESH_TIME_INTERVAL, recent on-air items are refetched, but only when the
     * "homePageTimer" cache timer has run out.
     */
    public void recentAuctionRefreshTask() {
        // Nothing is scheduled when the on-air fragment was not found.
        if (onAirItemsPageFragment!=null) {
            // Handler() binds to the looper of the calling thread, so the delayed task runs on
            // that thread.
            Handler handler = new Handler();
            // Each call schedules its own delayed check. Repeated fetches are stopped by the
            // "homePageTimer" cache timer, not by the handler.
            handler.postDelayed(() -> {
                if (isCacheTimerFinished("homePageTimer"))
                {

                    // The timer is restarted before the request, so triggers within the same
                    // interval do not fetch again.
                    initCacheTimer("homePageTimer");

                    Log.d("refreshRecentItems ", "Recent item api call");

                    // Background refreshes pass false to startRequestOnAirItems.
                    onAirItemsPageFragment.startRequestOnAirItems(false);
                }
            }, Constants.ON_RECENT_REFRESH_TIME_INTERVAL);
        }
    }

    /**
     * Without connectivity, a dialog is shown whose left button calls this method again.
     */
    private void startRequestHomeContent()
    {
        // Connectivity is checked once, at the start. A failure after this point goes to
        // CommonCallback instead of the no-connection dialog.
        if (NetworkManager.isInternetAvailable(getActivity())) {

            // A new Retrofit call is built for each request from the shared HTTPS client.
            Call<HomeContentResponseModel> homeContentResponseModelCall = RESTClientAPI
                    .getHTTPSClient().create(HomeAPI.class).getHomeContent();
            // In this class the dialog is dismissed only at the end of processHomeResponse.
            getBaseActivity().showProgressDialog();
            // The call is stored under "home", the same key passed to CommonCallback.
            getBaseActivity().getCurrentRunningRequest().put("home", homeContentResponseModelCall);
            homeContentResponseModelCall.enqueue(new CommonCallback<HomeContentResponseModel>(this, "home", getBaseActivity()) {
                @Override
                public void onSuccess(Call<HomeContentResponseModel> call, Response<HomeContentResponseModel> response)
                {

                    // Only a 200 response is used, and only while the fragment is still added,
                    // because the callback can arrive after the fragment has been detached.
                    if (response.code() == 200 && isAdded()) {
                        HomeContentResponseModel content = response.body();
                        // When a 200 body carries an error object, the stored model is not
                        // replaced, so any earlier content stays in homeContentResponseModel. The
                        // code check uses equals, so it is case-sensitive, unlike the
                        // equalsIgnoreCase check in handleError.
                        if (content.getError() != null)
                        {
                            // Error code "M0002" is ignored without a dialog; any other error code
                            // shows the server error dialog and skips processing.
                            if (!content.getError().getCode().equals("M0002"))
                            {
                                getBaseActivity().showServerErrorDialog(HomePageFragment.this);
                            }
                        } else {
                            // Stored before the TLV trigger and before processing, so anything
                            // those steps read sees the new content.
                            homeContentResponseModel = response.body();
                            // The TLV trigger on the parent runs before the response is processed.
                            if (parentFragment.isTLV){
                                // isTLV is a field of the parent and is read on every successful
                                // load, so triggerTLV runs on each load while it is true.
                                parentFragment.triggerTLV();
                            }


                            processHomeResponse();
                        }

                    }
                }
            });
        } else {
            getBaseActivity().showNoInternetConnectionDialog(homeNoConnectionListener);

        }
    }

    /**
     * Called after each successful fetch, and from initializeUI when it reuses stored content. It
     * installs the DY listener, fills the offer slots from homeContentResponseModel, shows the
     * best-seller row, dismisses the progress dialog and, for a logged-in user, starts the BP cap
     * status request.
     */
    public void processHomeResponse() {

        // The DY listener is installed each time home content is processed. Title and banner
        // actions can therefore arrive after loadDYData has already set default titles, and they
        // overwrite them.
        DYApi.getInstance().setListener(new DYListenerItf()
        {

            // The two lifecycle callbacks only log. All state changes happen in
            // onSmartActionReturned.
            @Override
            public void experimentsReadyWithState(DYExperimentsState dyExperimentsState) {
                Log.e("ExperimentsReadyState", "DYExperimentsState"+dyExperimentsState.toString());
            }

            @Override
            public void onSmartObjectLoadResult(String actionId, String result, View view) {
                Log.e("onSmartObjectLoadResult", "Action Id"+actionId);
            }

            @Override
            public void onSmartActionReturned(String actionName, JSONObject jsonObject)
            {
                Log.e("DY-Custom",actionName+"=="+"Json=="+jsonObject.toString());
                // The title action name is matched ignoring case; the banner action below is
                // matched exactly.
                if (actionName.equalsIgnoreCase(Constants.CUSTOMJSON_TITLENAME))
                {
                    try {
                        // If variationData or titles is missing, a JSONException is thrown before
                        // titleArray is replaced, so the list and the widget titles stay as they
                        // were. If a later entry is not an object, the throw comes after the list
                        // was replaced, so it keeps only the earlier titles and no widget is
                        // retitled.
                        JSONObject dict = jsonObject.getJSONObject("variationData");
                        JSONArray jsonArray = dict.getJSONArray("titles");
                         // The list is rebuilt from scratch, so titles from an earlier action do
                         // not carry over. Missing "title" keys become empty strings through
                         // optString.
                         titleArray = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String title = object.optString("title");
                            Log.e("title====",title);
                            // The order of the JSON array decides which widget each title goes to.
                            // An empty "title" value becomes an empty widget title.
                            titleArray.add(title);
                        }


                        // Title index i maps to a widget: 0 Recommended, 1 Best Sellers, 2 New
                        // Arrivals, 3 Top Rated. Widgets beyond the list length keep their default
                        // titles. Example: two titles rename only the first two widgets.
                        if (DYRecommendedFragment!=null){
                            // The titles are set directly in this callback. The banner branch
                            // below posts its view changes with runOnUiThread instead.
                            if (titleArray.size()>=1){
                                DYRecommendedFragment.setTitle(titleArray.get(0).toUpperCase());
                            } else {
                                DYRecommendedFragment.setTitle("RECOMMENDED FOR YOU");
                            }

                        }
                        if (DYBestSellersFragment!=null){
                            if (titleArray.size()>=2){
                                DYBestSellersFragment.setTitle(titleArray.get(1).toUpperCase());
                            } else {
                                DYBestSellersFragment.setTitle("BEST SELLERS");
                            }

                        }
                        if (DYNewArrivalsFragment!=null){
                            if (titleArray.size()>=3){
                                DYNewArrivalsFragment.setTitle(titleArray.get(2).toUpperCase());
                            } else {
                                DYNewArrivalsFragment.setTitle("NEW ARRIVALS");
                            }

                        }
                        if (DYTopRatedFragment!=null){
                            if (titleArray.size()>=4){
                                DYTopRatedFragment.setTitle(titleArray.get(3).toUpperCase());
                            } else {
                                DYTopRatedFragment.setTitle("TOP RATED");
                            }

                        }

                        Log.e("titleArray==",titleArray.toString());
                    } catch (JSONException e) {
                        // The exception is printed only. The widgets keep whatever titles they
                        // last had.
                        e.printStackTrace();
                    }



                }
                else if (actionName.equals(Constants.CUSTOMJSON_BANNERNAME))
                {
                    // If parsing fails here, no banner changes, because the view updates are
                    // posted only after the loop has finished.
                    try {
                        JSONObject dict = jsonObject.getJSONObject("variationData");
                         JSONArray jsonArray = dict.getJSONArray("banners");
                        // Built fresh for each action. The anonymous Runnable below captures it,
                        // so Java requires it to stay effectively final.
                        ArrayList<OffersItemModel> arrayList = new ArrayList<>();

                        // Each banner entry becomes one OffersItemModel holding the image, link,
                        // name and type. A missing key yields an empty string, not an exception.
                        for (int i = 0; i < jsonArray.length(); i++)
                        {OffersItemModel offersItemModel = new OffersItemModel();
                            JSONObject object = jsonArray.getJSONObject(i);
                            String title = object.optString("title");
                            String subtitle = object.optString("subtitle");
                            String image = object.optString("image");
                            String description = object.optString("description");
                            String link = object.optString("link");
                            String type = object.optString("type");

                            offersItemModel.setOffersImageUrl(image);
                            offersItemModel.setLink(link);
                            // The title fills both the offer name and the offer description.
                            // image, link and type are copied as they are.
                            offersItemModel.setOffersName(title);
                            offersItemModel.setOffersDescription(title);
                            offersItemModel.setType(type);
                            arrayList.add(offersItemModel);
                        }
                        Log.e("CustomJSonArray==",arrayList.toString());
                        // Banner views are only touched while an activity is attached, and the
                        // work is posted to the UI thread.
                        if (getActivity()!=null)
                        {
                            // Each banner action posts its own runnable. Two actions in a row run
                            // in order on the UI thread, and the later one's setData calls replace
                            // the earlier contents.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run()
                                {

                                    if (arrayList!=null) {
                                        // Banners fill the DY slots in a fixed order:
                                        // DYCustomBanner1, DYCustomBanner, DYCustomBanner3,
                                        // DYCustomBanner4. Entries past the fourth are ignored,
                                        // and an empty array changes nothing.
                                        if (arrayList.size()==1) {
                                            ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                                            arrayList1.add(arrayList.get(0));
                                            // Each DY slot gets a new one-item list, and every DY
                                            // slot gets 1 as the second setData argument.
                                            DYCustomBanner1Fragment.setData(arrayList1,1);
                                            // The container is made visible after setData, so the
                                            // slot appears already filled.
                                            DYCustomBanner1.setVisibility(View.VISIBLE);
                                        } else if (arrayList.size()==2) {
                                            ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                                            arrayList1.add(arrayList.get(0));
                                            DYCustomBanner1Fragment.setData(arrayList1,1);
                                            ArrayList<OffersItemModel> arrayList2 = new ArrayList<>();
                                            arrayList2.add(arrayList.get(1));
                                            DYCustomBannerFragment.setData(arrayList2,1);
                                            DYCustomBanner1.setVisibility(View.VISIBLE);
                                            DYCustomBanner.setVisibility(View.VISIBLE);
                                        }
                                        else if (arrayList.size()==3) {
                                            ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                                            arrayList1.add(arrayList.get(0));
                                            DYCustomBanner1Fragment.setData(arrayList1,1);
                                            ArrayList<OffersItemModel> arrayList2 = new ArrayList<>();
                                            arrayList2.add(arrayList.get(1));
                                            DYCustomBannerFragment.setData(arrayList2,1);
                                            DYCustomBanner1.setVisibility(View.VISIBLE);
                                            DYCustomBanner.setVisibility(View.VISIBLE);
                                            ArrayList<OffersItemModel> arrayList3 = new ArrayList<>();
                                            arrayList3.add(arrayList.get(2));
                                            DYCustomBannerFragment3.setData(arrayList3,1);
                                            DYCustomBanner3.setVisibility(View.VISIBLE);
                                        }
                                        else if (arrayList.size()>3) {
                                            // Example: six banners take this branch. Entries 0 to
                                            // 3 fill the four slots, and entries 4 and 5 are not
                                            // used.
                                            ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                                            arrayList1.add(arrayList.get(0));
                                            DYCustomBanner1Fragment.setData(arrayList1,1);
                                            ArrayList<OffersItemModel> arrayList2 = new ArrayList<>();
                                            arrayList2.add(arrayList.get(1));
                                            DYCustomBannerFragment.setData(arrayList2,1);
                                            DYCustomBanner1.setVisibility(View.VISIBLE);
                                            DYCustomBanner.setVisibility(View.VISIBLE);
                                            ArrayList<OffersItemModel> arrayList3 = new ArrayList<>();
                                            arrayList3.add(arrayList.get(2));
                                            DYCustomBannerFragment3.setData(arrayList3,1);
                                            DYCustomBanner3.setVisibility(View.VISIBLE);
                                            ArrayList<OffersItemModel> arrayList4 = new ArrayList<>();
                                            arrayList4.add(arrayList.get(3));
                                            DYCustomBannerFragment4.setData(arrayList4,1);
                                            DYCustomBanner4.setVisibility(View.VISIBLE);
                                        }

                                    }
                                }
                            });
                        }
                    }
                    catch (JSONException e) {
                        // Printed only. No banner changes, because the view update is posted only
                        // after every entry has been parsed.
                        e.printStackTrace();
                    }
                }
            }
        });

        // Offers are kept only when the name is "offers" (any case), the description is non-empty,
        // and the description is not "Friendbuy" (any case). The count that survives picks which
        // fixed slots get filled, and it keeps the server order. Example: 12 kept items give slot1
        // [0], slot2 [1,2], slot3 [3], slot4 [4], jewelry [5..8], slot5 [9] and slot6 [10,11].
        if (homeContentResponseModel!=null && homeContentResponseModel.getOffers()!=null)
        {
            // An empty content list skips slot filling altogether, the same as when every item is
            // filtered out.
            if (homeContentResponseModel.getOffers().getContent().size()>0){
                ArrayList<OffersItemModel> arrayList = new ArrayList<>();
                for (int i=0;i<homeContentResponseModel.getOffers().getContent().size();i++)
                {
                    // getOffersName is called without a null check, so each content item is
                    // expected to carry a name.
                    if (homeContentResponseModel.getOffers().getContent().get(i).getOffersName().equalsIgnoreCase("offers"))
                    {
                        if (!TextUtils.isEmpty(homeContentResponseModel.getOffers().getContent().get(i).getOffersDescription()))
                        {
                            // Example: names "Offers", "OFFERS" and "offers" all pass, and a
                            // description of "friendbuy" is dropped.
                            if (!homeContentResponseModel.getOffers().getContent().get(i).getOffersDescription().equalsIgnoreCase("Friendbuy"))
                            {
                                // The item from the response is added itself, so the slots hold
                                // the same OffersItemModel objects that homeContentResponseModel
                                // holds.
                                arrayList.add(homeContentResponseModel.getOffers().getContent().get(i));
                            }
                        }
                    }
                }
                ArrayList<OffersItemModel> content = new ArrayList<OffersItemModel>();
                Log.e("content.size() ==",arrayList.size()+"");
                // No kept offers means no slot is filled, but the best-seller row is still made
                // visible below.
                if (arrayList.size()==1)
                {
                    ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                    arrayList1.add(arrayList.get(0));
                    // One kept item fills only slot1. Every other slot and the jewelry section
                    // keep whatever they held before.
                    fragmentOffersBanner1.setData(arrayList1,1);
                    todaysLayout1.setVisibility(View.VISIBLE);
                }
                else if (arrayList.size()>1 && arrayList.size()<4) // for 2 or 3 banner images
                {
                    // Example: three kept items give slot1 [0] and slot2 [1,2]; two give slot1 [0]
                    // and slot2 [1].
                    ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                    arrayList1.add(arrayList.get(0));
                    fragmentOffersBanner1.setData(arrayList1,1);
                    todaysLayout1.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList2 = new ArrayList<>();
                    // The loop copies every index from 1 upward, which in this branch is one or
                    // two items.
                    for (int i = 0; i < arrayList.size(); i++)
                    {
                        if (i > 0)
                        {
                            arrayList2.add(arrayList.get(i));
                        }
                    }
                    fragmentOffersBanner2.setData(arrayList2,1);
                    todaysLayout2.setVisibility(View.VISIBLE);
                }
                else if (arrayList.size()==4) // for 4 banner image
                {
                    // From four items upward, slot1 always gets [0], slot2 exactly [1,2] and slot3
                    // [3].
                    ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                    arrayList1.add(arrayList.get(0));
                    fragmentOffersBanner1.setData(arrayList1,1);
                    todaysLayout1.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList2 = new ArrayList<>();
                    arrayList2.add(arrayList.get(1));
                    arrayList2.add(arrayList.get(2));
                    fragmentOffersBanner2.setData(arrayList2,1);
                    todaysLayout2.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList3 = new ArrayList<>();
                    arrayList3.add(arrayList.get(3));
                    fragmentOffersBanner3.setData(arrayList3,1);
                    todaysLayout3.setVisibility(View.VISIBLE);
                }
                else if (arrayList.size()==5) // for 5 banner image
                {
                    // Example: five items give slot1 [0], slot2 [1,2], slot3 [3] and slot4 [4].
                    // The jewelry section and slots 5 to 7 are not touched.
                    ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                    arrayList1.add(arrayList.get(0));
                    fragmentOffersBanner1.setData(arrayList1,1);
                    todaysLayout1.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList2 = new ArrayList<>();
                    arrayList2.add(arrayList.get(1));
                    arrayList2.add(arrayList.get(2));
                    fragmentOffersBanner2.setData(arrayList2,1);
                    todaysLayout2.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList3 = new ArrayList<>();
                    arrayList3.add(arrayList.get(3));
                    fragmentOffersBanner3.setData(arrayList3,1);
                    todaysLayout3.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList4 = new ArrayList<>();
                    arrayList4.add(arrayList.get(4));
                    fragmentOffersBanner4.setData(arrayList4,1);
                    todaysLayout4.setVisibility(View.VISIBLE);
                }

               else if (arrayList.size()>5 && arrayList.size()<10) // for 6 to 9 banner images
                { ArrayList<OffersItemModel> arrayList5 = new ArrayList<>();
                    // Example: seven kept items fill the four slots as in the five-item case, plus
                    // jewelry [5,6]. Slot5 and above are not touched.
                    ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                    arrayList1.add(arrayList.get(0));
                    fragmentOffersBanner1.setData(arrayList1,1);
                    todaysLayout1.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList2 = new ArrayList<>();
                    arrayList2.add(arrayList.get(1));
                    arrayList2.add(arrayList.get(2));
                    fragmentOffersBanner2.setData(arrayList2,1);
                    todaysLayout2.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList3 = new ArrayList<>();
                    arrayList3.add(arrayList.get(3));
                    fragmentOffersBanner3.setData(arrayList3,1);
                    todaysLayout3.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList4 = new ArrayList<>();
                    arrayList4.add(arrayList.get(4));
                    fragmentOffersBanner4.setData(arrayList4,1);
                    todaysLayout4.setVisibility(View.VISIBLE);
                    for (int i = 0; i < arrayList.size(); i++)
                    {
                        // Indices 5 to 8 go to the jewelry section, so it gets at most four items.
                        // With 6 items it gets [5].
                        if ( i > 4&& i<9)
                        {
                            arrayList5.add(arrayList.get(i));
                        }
                    }

                    // In this branch setImageData receives between one and four items: [5] for six
                    // items up to [5..8] for nine.
                    bestSellingJewelryPageFragment.setImageData(arrayList5);
                }
                else if (arrayList.size()==10) // for 10 banner image
                {
                    // Exactly ten items: jewelry gets [5..8] and slot5 gets [9].
                    ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                    arrayList1.add(arrayList.get(0));
                    fragmentOffersBanner1.setData(arrayList1,1);
                    todaysLayout1.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList2 = new ArrayList<>();
                    arrayList2.add(arrayList.get(1));
                    arrayList2.add(arrayList.get(2));
                    fragmentOffersBanner2.setData(arrayList2,1);
                    todaysLayout2.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList3 = new ArrayList<>();
                    arrayList3.add(arrayList.get(3));
                    fragmentOffersBanner3.setData(arrayList3,1);
                    todaysLayout3.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList4 = new ArrayList<>();
                    arrayList4.add(arrayList.get(4));
                    fragmentOffersBanner4.setData(arrayList4,1);
                    todaysLayout4.setVisibility(View.VISIBLE);
                    ArrayList<OffersItemModel> arrayList5 = new ArrayList<>();
                    for (int i = 0; i < arrayList.size(); i++)
                    {
                        if ( i > 4&& i<9)
                        {
                            arrayList5.add(arrayList.get(i));
                        }
                    }

                    bestSellingJewelryPageFragment.setImageData(arrayList5);
                    ArrayList<OffersItemModel> arrayList6 = new ArrayList<>();
                    arrayList6.add(arrayList.get(9));
                    fragmentOffersBanner5.setData(arrayList6,1);
                    todaysLayout5.setVisibility(View.VISIBLE);
                }

                else if (arrayList.size()>10 && arrayList.size()<16) // for 11 to 15 banner images
                {
                    // Eleven to fifteen items fill the same slots as ten, and slot6 gets the
                    // remaining items from index 10 on.
                    ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                    arrayList1.add(arrayList.get(0));
                    fragmentOffersBanner1.setData(arrayList1,1);
                    todaysLayout1.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList2 = new ArrayList<>();
                    arrayList2.add(arrayList.get(1));
                    arrayList2.add(arrayList.get(2));
                    fragmentOffersBanner2.setData(arrayList2,1);
                    todaysLayout2.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList3 = new ArrayList<>();
                    arrayList3.add(arrayList.get(3));
                    fragmentOffersBanner3.setData(arrayList3,1);
                    todaysLayout3.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList4 = new ArrayList<>();
                    arrayList4.add(arrayList.get(4));
                    fragmentOffersBanner4.setData(arrayList4,1);
                    todaysLayout4.setVisibility(View.VISIBLE);
                    ArrayList<OffersItemModel> arrayList5 = new ArrayList<>();
                    for (int i = 0; i < arrayList.size(); i++)
                    {
                        if ( i > 4&& i<9)
                        {
                            arrayList5.add(arrayList.get(i));
                        }
                    }

                    bestSellingJewelryPageFragment.setImageData(arrayList5);
                    ArrayList<OffersItemModel> arrayList6 = new ArrayList<>();
                    arrayList6.add(arrayList.get(9));
                    fragmentOffersBanner5.setData(arrayList6,1);
                    todaysLayout5.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList7 = new ArrayList<>();
                    for (int i = 0; i < arrayList.size(); i++)
                    {
                        // Indices 10 to 14 go to slot6. With 11 items that is just [10]; with 15
                        // items it is [10..14].
                        if ( i > 9&& i<15)
                        {
                            arrayList7.add(arrayList.get(i));
                        }
                    }
                    Log.e("Fragment 6 arra==",arrayList7.toString());

                    fragmentOffersBanner6.setData(arrayList7,1);
                    todaysLayout6.setVisibility(View.VISIBLE);
                }

                else if (arrayList.size()>15) // for more than 15 banner images
                {
                    // Sixteen or more items fill the same slots as fifteen, and slot7 gets every
                    // item from index 15 on. Example: 16 items give slot7 [15].
                    ArrayList<OffersItemModel> arrayList1 = new ArrayList<>();
                    arrayList1.add(arrayList.get(0));
                    fragmentOffersBanner1.setData(arrayList1,1);
                    todaysLayout1.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList2 = new ArrayList<>();
                    arrayList2.add(arrayList.get(1));
                    arrayList2.add(arrayList.get(2));
                    fragmentOffersBanner2.setData(arrayList2,1);
                    todaysLayout2.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList3 = new ArrayList<>();
                    arrayList3.add(arrayList.get(3));
                    fragmentOffersBanner3.setData(arrayList3,1);
                    todaysLayout3.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList4 = new ArrayList<>();
                    arrayList4.add(arrayList.get(4));
                    fragmentOffersBanner4.setData(arrayList4,1);
                    todaysLayout4.setVisibility(View.VISIBLE);
                    ArrayList<OffersItemModel> arrayList5 = new ArrayList<>();
                    for (int i = 0; i < arrayList.size(); i++)
                    {
                        if ( i > 4&& i<9)
                        {
                            arrayList5.add(arrayList.get(i));
                        }
                    }

                    bestSellingJewelryPageFragment.setImageData(arrayList5);
                    ArrayList<OffersItemModel> arrayList6 = new ArrayList<>();
                    arrayList6.add(arrayList.get(9));
                    fragmentOffersBanner5.setData(arrayList6,1);
                    todaysLayout5.setVisibility(View.VISIBLE);

                    ArrayList<OffersItemModel> arrayList7 = new ArrayList<>();
                    ArrayList<OffersItemModel> arrayList8 = new ArrayList<>();
                    for (int i = 0; i < arrayList.size(); i++)
                    {
                        if ( i > 9&& i<15)
                        {
                            arrayList7.add(arrayList.get(i));
                        }
                        // Every index from 15 upward goes to slot7, so there is no upper limit
                        // here. With 20 items slot7 gets [15..19]. Only slot7 is passed 2 as its
                        // second setData argument.
                        if ( i >=15)
                        {
                            arrayList8.add(arrayList.get(i));
                        }
                    }
                    Log.e("Fragment 6 arra==",arrayList7.toString());
                    Log.e("arrayList==",arrayList7.toString());
                    Log.e("c==",arrayList8.toString());

                    // Slot6 always gets exactly [10..14] here, since the list has at least sixteen
                    // items.
                    fragmentOffersBanner6.setData(arrayList7,1);
                    todaysLayout6.setVisibility(View.VISIBLE);
                    fragmentOffersBanner7.setData(arrayList8,2);
                    todaysLayout7.setVisibility(View.VISIBLE);
                }

            }
        }
        // This runs whether or not any offers were present.
        ll_bestseller.setVisibility(View.VISIBLE);

        // A login needs both a stored auth token and a stored "userId"; if either is missing, the
        // BP cap status is not requested.
        boolean isLogin = !(LocalStorage.getAuthToken() == null || Preferences.getPreferences().getString("userId", null) == null);

        // The dialog shown in startRequestHomeContent is dismissed here, after the offer slots are
        // filled.
        getBaseActivity().dismissProgressDialog();

        // For a guest the method ends here, with no further request.
        if (isLogin)
        {
            startRequestBPCapStatus();
        }
    }

    /**
     * Analytics errors are caught and sent to Crashlytics so that navigation to the TLV product
     * list still happens.
     */
    public void redirectToTLV()
    {try {
        Bundle bundle = new Bundle();
        // The analytics calls read getTlv() inside the try. The navigation steps after the catch
        // read it again outside the try.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, this.homeContentResponseModel.getTlv().getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, this.homeContentResponseModel.getTlv().getName());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, this.homeContentResponseModel.getTlv().getType());
        getBaseActivity().getFirebaseAnalytics().logEvent("TodayLeadingValueClicked", bundle);
    } catch (Exception exception) {
        exception.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(exception);
    }
        // The product list gets the TLV link as a Serializable, the TLV name as its title, and
        // welcomePage set to true.
        ProductListPageFragment fragment = new ProductListPageFragment();
        Bundle listBundle = new Bundle();
        listBundle.putSerializable("ProductListPageData", homeContentResponseModel.getTlv().getLink());
        listBundle.putString("ProductListPageDataTitle", homeContentResponseModel.getTlv().getName());
        listBundle.putBoolean("welcomePage",true);
        fragment.setArguments(listBundle);

        // The flag is turned off before pushing so that coming back from the product list does not
        // refetch home content.
        isRefreshHome = false;
        // Pushed through the parent under the tag "ProductListFragment". Every pushFragment call
        // in this class passes true as the last argument.
        parentFragment.pushFragment(fragment, "ProductListFragment", true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isShowCartButton() {
        // The cart button is shown on this page, and the search button is not.
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    /**
     * Activity results are not handled on this page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onLeftButtonClicked() {
        // The left button pops the parent's back stack.
        parentFragment.popFragment();
    }

    /**
     * "M1005" shows the generic server error dialog; any other code shows the server's own
     * message.
     */
    private void handleError(ErrorModel errorModel) {
        // The code comparison ignores case. Both branches pass null as the first dialog argument.
        if (errorModel.getCode().equalsIgnoreCase("M1005"))
        {
            getBaseActivity().showServerErrorDialog(null);
        } else {
            getBaseActivity().showServerErrorDialog(null, errorModel.getMessage(), false);
        }
    }

    public boolean isRefreshHome() {
        return isRefreshHome;
    }

    /**
     * Setting this to false makes the next initializeUI reuse the stored content instead of
     * fetching, one time only.
     */
    public void setRefreshHome(boolean refreshHome) {
        isRefreshHome = refreshHome;
    }

    /**
     * The left button retries from the start of startRequestHomeContent, connectivity check
     * included, so the dialog comes back while the device is still offline. The other three
     * callbacks do nothing.
     */
    private PopupDialog.PopupDialogListener  homeNoConnectionListener = new PopupDialog.PopupDialogListener() {
        @Override
        public void onLeftButtonClicked() {
            startRequestHomeContent();
        }

        @Override
        public void onDismissDialog() {

        }

        @Override
        public void onRightButtonClicked() {

        }

        @Override
        public void onCloseButtonClicked() {

        }
    };

    @Override
    public void onVideoBannerClicked()
    {
        if (todaysTodaysOffersFragment!=null)
        {
            // todaysLayout is looked up again on every click and captured by the runnable below.
            LinearLayout todaysLayout = (LinearLayout) rootView.findViewById(R.id.todaysLayout);

            // The y offset of todaysLayout is read when the delayed task runs, 500 ms after the
            // click, not at click time.
            mainScrollView.postDelayed(new Runnable() {
                @Override
                public void run()
                {

                    // getY is measured from the view's direct parent, so it equals the scroll
                    // offset only when todaysLayout sits directly in the scroll content.
                    mainScrollView.smoothScrollTo(0, (int) todaysLayout.getY());
                }
            },500);

        }
    }

    /**
     * Shared handler for DY widget item clicks. It records the click with DY under the given
     * widget id and SKU, logs the named Firebase event, then opens product details by SKU with an
     * empty title.
     */
    void itemClick(String widgetId, String event, RecentProductInfoModel productInfoModel)
    {
        // Without a DY instance the click is still logged to Firebase, and navigation still
        // happens.
        if (DYApi.getInstance()!=null) {

            DYApi.getInstance().trackRecomItemClick(widgetId, productInfoModel.getSku());

        }
        // Turned off before navigating, so returning from product details reuses the stored
        // content instead of fetching again.
        setRefreshHome(false);
        // Any exception from analytics is recorded in Crashlytics and swallowed, so it does not
        // stop the navigation that follows.
        try{
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productInfoModel.getSku());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productInfoModel.getName());
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productInfoModel.getType());
            getBaseActivity().getFirebaseAnalytics().logEvent(event, bundle);
        }catch (Exception exception) {
            exception.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

        // The SKU is the only product data passed on. The title is an empty string.
        ProductDetailsPageFragment productDetailsPageFragment = new ProductDetailsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ProductDetailPageData",productInfoModel.getSku());
        bundle.putString("ProductListPageDataTitle","");
        productDetailsPageFragment.setArguments(bundle);
        // Uses the same tag and flag as onViewItemClicked, so both click paths push the same kind
        // of product-details screen.
        parentFragment.pushFragment(productDetailsPageFragment, "ProductDetailsFragment", true);
    }
    /**
     * Item click from the listeners set in bindEvents. It follows the same steps as itemClick but
     * always uses RCOM_WIDGET_ID and the "TopPicksItemClicked" event.
     */
    @Override
    public void onViewItemClicked(RecentProductInfoModel productInfoModel)
    {

        // The click is credited to RCOM_WIDGET_ID, whichever child fragment raised it.
        if (DYApi.getInstance()!=null) {

            DYApi.getInstance().trackRecomItemClick(Constants.RCOM_WIDGET_ID, productInfoModel.getSku());

        }
        setRefreshHome(false);
        try{
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productInfoModel.getSku());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productInfoModel.getName());
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productInfoModel.getType());
            getBaseActivity().getFirebaseAnalytics().logEvent("TopPicksItemClicked", bundle);
        }catch (Exception exception) {
            exception.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

        ProductDetailsPageFragment productDetailsPageFragment = new ProductDetailsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ProductDetailPageData",productInfoModel.getSku());
        bundle.putString("ProductListPageDataTitle","");
        productDetailsPageFragment.setArguments(bundle);
        parentFragment.pushFragment(productDetailsPageFragment, "ProductDetailsFragment", true);
    }


    /**
     * When the user is logged out, the selection is kept and the login page is opened; onResume
     * replays it after a successful login.
     */
    @Override
    public void onWishListSelection(Fragment fragment, ProductModel product, View view, int itemPosition) {
        // A logged-in user gets the wishlist popup at once, with this fragment as the popup's
        // listener.
        if (isAuthenticated())
        {
            callWishListPopUp( fragment,  product,  view,  itemPosition);
        } else {
            // Replaces any pending selection that was stored earlier.
            wishlistSizeSelectionModel = new WishlistSelectionCommonModel(fragment, product, view, itemPosition);
            // Both this fragment and the parent are passed to goToLoginPage. onResume checks
            // isAuthenticated again before it replays the selection.
            Common.goToLoginPage(this, parentFragment);
        }
    }

    @Override
    public void onLiveTvMultiLevelWishListSelection(Fragment fragment, AuctionModel product, View view)
    {
        // Same flow as onWishListSelection, but for an auction item, using the live TV popup and
        // no item position.
        if (isAuthenticated())
        {
            callMultiLevelLiveTvWishListPopUp( fragment,  product,  view);
        } else {
            wishlistSizeSelectionModel = new WishlistSelectionCommonModel(fragment, product, view);
            Common.goToLoginPage(this, parentFragment);
        }
    }
    private void callWishListPopUp(Fragment fragment, ProductModel product, View view, int itemPosition)
    {
        // The popup is created and not kept in a field. This fragment is its last constructor
        // argument.
        new WishListSelectionPopUp(getBaseActivity(),fragment,product,view,itemPosition,this);
    }
    private void callMultiLevelLiveTvWishListPopUp(Fragment fragment, AuctionModel product, View view)
    {
        // Uses the constructor that takes an AuctionModel and a boolean, here passed true.
        new WishListSelectionPopUp(getBaseActivity(),fragment,product,view,true);
    }
    /**
     * Holds at most one pending wishlist selection. A newer tap while logged out replaces the
     * older one.
     */
    private WishlistSelectionCommonModel wishlistSizeSelectionModel;

    /**
     * A null auction model means a product selection; otherwise it is a live TV selection. The
     * pending model is cleared after its popup is opened, so it is replayed only once.
     */
    private void wishListSelectionModelAfterLogin() {
        // Any exception from opening a popup is printed and swallowed. The model is cleared only
        // after the popup call returns, so after a failure it stays pending and the next onResume
        // tries again.
        try {
            // Example: a product tap stored through the four-argument constructor has no auction
            // model and takes the first branch. A live TV tap takes the second.
            if (wishlistSizeSelectionModel !=null&&wishlistSizeSelectionModel.getAuctionModel()==null)
            {
                callWishListPopUp(wishlistSizeSelectionModel.getFragment(),wishlistSizeSelectionModel.getProduct(),wishlistSizeSelectionModel.getView(),wishlistSizeSelectionModel.getItemPosition());
                wishlistSizeSelectionModel =null;
            } else {

                callMultiLevelLiveTvWishListPopUp(wishlistSizeSelectionModel.getFragment(),wishlistSizeSelectionModel.getAuctionModel(),wishlistSizeSelectionModel.getView());
                wishlistSizeSelectionModel =null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
