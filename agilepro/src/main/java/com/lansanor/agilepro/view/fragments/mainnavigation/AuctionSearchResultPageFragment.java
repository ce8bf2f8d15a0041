/*
 * Runs a paged keyword search for auctions and shows the results in the Insideshopallauctions
 * child list. A search first goes through startRequestProductList. Its observer keeps the
 * response, then loadReviewData asks for bidder details on every auction code and writes them into
 * that response. Only after that does processProductListResponse build the header, item and footer
 * rows and subscribe to PubNub channels. Live messages update single rows through mProductMap or
 * rebuild the whole list, timer expiry fetches the winner, and bids go through startRequestBidNow
 * with retry and max-bid dialogs. Shared state includes page, loadedPage, the pagination window,
 * isPreventClick and the held response, while isDetach and isPaused control what late callbacks
 * and lifecycle steps may change.
 */
package com.lansanor.agilepro.view.fragments.mainnavigation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentAuctionSearchResultBinding;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.fragments.auctionshome.AuctionDashBoardHomeScreen;
import com.lansanor.agilepro.view.fragments.auctionshome.Insideshopallauctions;
import com.lansanor.agilepro.view.fragments.autopay.AutopayMainFragment;
import com.lansanor.agilepro.view.fragments.mybids.bidhistory.MybidHistoryFragment;
import com.lansanor.agilepro.view.fragments.mybids.favourites.MybidFavouritesFragment;
import com.lansanor.agilepro.view.fragments.mybids.watchlist.InsideWatchProductlistFragment;
import com.lansanor.agilepro.view.fragments.mybids.watchlist.MybidWatchlistFragment;
import com.lansanor.agilepro.view.listeners.AuctionProductListFragmentListener;
import com.lansanor.agilepro.view.models.request.BidNowRequestModel;
import com.lansanor.agilepro.view.models.response.CommonResponseModel;
import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductListModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionPubNubModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BidNowResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FilterModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PriceModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductListResponseModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubnubBidModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.SortByModel;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auction search results screen. It runs a paged keyword search, fills in live bid data from
 * PubNub channels keyed by auction code, and lets the user place normal and max bids from the
 * list.
 */
public class AuctionSearchResultPageFragment extends BottomBaseFragment
        implements AuctionProductListFragmentListener, BaseActivity.PubNubMessageListener, MainActivity.SearchListener {

    /**
     * Bound in initializeUI to the already inflated view. Every screen-level view below is reached
     * through it, so no method that touches the UI may run before initializeUI.
     */
    FragmentAuctionSearchResultBinding binding;


    /**
     * Created once in initializeUI. onProductClicked fills it before each detail push.
     */
    Bundle pdpParseData;
    /**
     * The child list fragment with id product_list_fragment in this layout. It renders the rows,
     * the pagination row, the sort drop-down and the refine options, and it calls back into this
     * class through AuctionProductListFragmentListener.
     */
    private Insideshopallauctions productListFragment;
    /**
     * The hosting NavigationFragment, taken from getParentFragment. Back navigation, product
     * detail pushes and video playback all go through it.
     */
    private NavigationFragment parentFragment;
    /**
     * When set, it is joined with filterParams into endpoint in startRequestProductList.
     * processProductListResponse moves it into filterParams once the returned filters no longer
     * include it.
     */
    private String mandatoryFilter;
    /**
     * The raw refine string from onApplyRefineClicked, in the form with "@" between groups and ","
     * inside each group. startRequestProductList turns it into the filter path. A null value means
     * no refine is sent.
     */
    private String filterParams;
    /**
     * Set from the onBeginSearch hint and then, upper-cased, after each successful search.
     * initializeUI shows it as the screen title when it is not null.
     */
    private String title;
    /**
     * True while a page request is in flight. The pagination arrows and number buttons ignore taps
     * while it is set. It is cleared when a response arrives, when building the request throws, or
     * in restoreLoadedPage.
     */
    private boolean isPreventClick;
    /**
     * The term used for requests and for the "we found" text. It is replaced on every
     * startRequestProductList call and in newSearchKeyword.
     */
    private String keyword;
    private String keywordOnResume;
    /**
     * The current page, 0-based. Pagination buttons show it as page + 1.
     */
    private int page = 0;
    /**
     * The 0-based page whose results were last shown. restoreLoadedPage moves page back to it when
     * a request could not be sent.
     */
    private int loadedPage = 0;
    /**
     * Pagination views saved by goToOtherPage, so restoreLoadedPage can re-highlight the row
     * without the child passing the views again.
     */
    private LinearLayout shownPaginationContainer;
    private ImageView shownArrowRight, shownArrowLeft;
    /**
     * The sort value sent with each search. onSortByItemClicked replaces it, and so does the
     * selected entry in the sort options the server returns.
     */
    private String currentSort = "SORT_BY_CLOSING_DATE_ASCENDING";
    /**
     * Set by every action that changes the result set: sort, refine, a new keyword or a page
     * change. processProductListResponse refreshes the child list once because of it and then
     * clears it.
     */
    private boolean isChangeSort = false;
    /**
     * Records the chosen display mode. onGridModeClicked sets it to true and onListModeClicked
     * sets it to false.
     */
    private boolean isGrid = false;
    /**
     * Set in onDetach. Every LiveData observer and the PubNub runnable check it first, and they do
     * nothing once it is set.
     */
    private boolean isDetach = false;
    /**
     * True between onPause and onResume. While it is true and the fragment is not detached, both
     * cancel methods keep auctioncodeListToUpdate.
     */
    private boolean isPaused = false;
    /**
     * The filters returned with the last list. They are given to the child's refine view and
     * checked against mandatoryFilter, and clearRefineFilter sets them to null.
     */
    private List<FilterModel> mFilter;

    /**
     * Comma-separated auction codes from the last load. It is reset on cancel unless the fragment
     * is paused.
     */
    private StringBuilder auctioncodeListToUpdate;
    /**
     * The auction codes passed to the activity for PubNub subscription. The list grows as results
     * load, onItemSold removes entries from it, and onPause clears it.
     */
    List<String> pubNubChannels = new ArrayList<>();
    /**
     * Rows from the last processProductListResponse call. getVideoUrl and
     * ProductListHelper.getVideoUrl search it by SKU to carry video URLs into rebuilt rows.
     */
    private List<AuctionProductModel> productListTemp;
    /**
     * Runs the Retrofit calls for search, bidder details, winner and bids. It publishes each
     * response to a LiveData that this fragment observes.
     */
    AuctionSearchResultPageViewmodel auctionSearchResultPageViewmodel;
    /**
     * A static field, so every instance shares it. It is set to true when a single-auction PubNub
     * update is applied to a row.
     */
    public static boolean isSearchItem;
    /**
     * Returned by the isShowSearchButton override. It starts as true and can only be changed
     * through setShowSearchButton.
     */
    private boolean isShowSearchButton = true;
    /**
     * The last 1-based page number shown in the pagination window. A value of 0 means the window
     * has not been built yet for the current result set.
     */
    private int mEndPagination;
    /**
     * The first 1-based page number in the window. When it and mEndPagination are both 0,
     * createPaginationView builds the window from page 1.
     */
    private int mStartPagination;
    /**
     * The page count from the last response. It is reset to 0 when a new search, sort or refine
     * starts, and processProductListResponse sets it again before the child builds the pagination
     * row.
     */
    private int totalPages = 1;
    /**
     * The item and adapter position of the last bid attempt, used by the max-bid error dialog's
     * buttons.
     */
    private AuctionProductModel raAuctionPromodel;
    private int raPos;
    /**
     * Maps each auction code to the row object shown in the list. startRequestProductList replaces
     * it with an empty map before every request, and processProductListResponse fills it.
     */
    private Map<String, AuctionProductModel> mProductMap;
    /**
     * The pending task that hides the outbid label. Only the latest task is tracked here, so an
     * earlier task that runs later does not clear the handler fields.
     */
    Runnable outbidRunnable;
    /**
     * Created in manageOutbidLabel. removeOutbidLabelHandler clears it.
     */
    Handler outbidLabelHandler;
    /**
     * The server time read from the headers of the last response. It is passed to the child for
     * its countdowns whenever a product has no positive server time of its own.
     */
    private long currentTimeHeader;

    private AuctionProductListFragmentListener auctionProductListFragmentListener;
    /**
     * Refreshed from LocalStorage every time validateLoginStatus runs.
     */
    private String authToken;
    /**
     * Controls bid taps. When it is false, the bid handlers open the login page instead of
     * checking or sending a bid.
     */
    private boolean isAuthenticated;
    /**
     * The held search response. Bidder details, local bid success and multi-auction PubNub
     * messages all change it in place, and the rows are rebuilt from it. If it is still set when
     * initializeUI runs again, no new fetch is made.
     */
    ProductListResponseModel productListResponseModel;



    @Override
    protected int getLayout() {
        return R.layout.fragment_auction_search_result;

    }


    @Override
    public boolean isBottomTabMenuEnable() {

        return false;


    }


    /**
     * Connects the activity search hooks and the manage-auctions card with its four shortcuts. It
     * then finds the child list, checks the login state and decides whether to fetch. The child
     * has to be present in the layout, because it is cast and used right away.
     */
    @Override
    protected void initializeUI(View view) {
        // Binds to the view the base class has already inflated, so no inflation happens here.
        binding = FragmentAuctionSearchResultBinding.bind(view);

        // The host activity must be a MainActivity, or this cast throws. Because this fragment is
        // registered as the search listener, later searches from the toolbar arrive in
        // onBeginSearch.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setSearchListener(this);
        mainActivity.setSearch(true);


        // Created only when null, so auction codes collected by an earlier view of this same
        // instance are kept.
        if (auctioncodeListToUpdate == null)
            auctioncodeListToUpdate = new StringBuilder();

        // Guests, as reported by getIsguestlogin, see the manage-auctions card with the counts
        // from AuctionDashBoardHomeScreen.
        if (SharedPrefUtils.getIsguestlogin(getActivity())) {
            // The three counts are static fields of AuctionDashBoardHomeScreen and are read once,
            // here.
            binding.manageauctioncardivew.setVisibility(View.VISIBLE);
            binding.tvWishlistcount.setText(AuctionDashBoardHomeScreen.watchListCount);
            binding.tvBidhistorycount.setText(AuctionDashBoardHomeScreen.bidHistoryListCount);
            binding.tvFavoritescount.setText(AuctionDashBoardHomeScreen.pernalFavoriteListCount);

        } else {
            binding.manageauctioncardivew.setVisibility(View.GONE);

        }
        // The current visibility of manageAuctionList decides between expand and collapse, so each
        // tap follows the state the list is in at that moment.
        binding.manageauctioncardivew.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Rotates the arrow 180 degrees when expanding and back to 0 when collapsing.
                if (binding.manageAuctionList.getVisibility() == View.GONE) {
                    binding.icDownArrow.setRotation(180);
                    ViewUtil.expand(binding.manageAuctionList, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // imgLayout is hidden after both the expand and the collapse
                            // animation.
                            binding.imgLayout.setVisibility(View.GONE);
                            // When expanded, the top layout gets the list background. When
                            // collapsed, it is reset with resource 0, which removes the
                            // background.
                            binding.homescreenToplayout.setBackgroundResource(R.drawable.bg_manage_auctions_list);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                } else {
                    binding.icDownArrow.setRotation(0);
                    ViewUtil.collapse(binding.manageAuctionList, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.imgLayout.setVisibility(View.GONE);
                            binding.homescreenToplayout.setBackgroundResource(0);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
            }
        });
        binding.watchListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The static flag is set before pushing, so the watch list screen opens in
                // wish-list mode. The favourites click below sets it to false.
                InsideWatchProductlistFragment.iswhishList = true;
                // The host is looked up by the tag of the current tab, so the new screen is pushed
                // on whichever tab is active. If no fragment has that tag, the click does nothing.
                NavigationFragment parentFragment1 = (NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                MybidWatchlistFragment pdpFragment1 = new MybidWatchlistFragment();
                if (parentFragment1 != null) {
                    try {
                        // A push that throws is only logged to Crashlytics, so the tap cannot
                        // crash the screen.
                        parentFragment1.pushFragment(pdpFragment1, "Watch List", true);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("AuctionDashBoardHomeScreen.java line 260 " + e);
                    }

                }

            }
        });
        // Uses the same navigation pattern as the watch list, but leaves the wish-list flag
        // unchanged.
        binding.bidhistoryListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NavigationFragment parentFragment1 = (NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                MybidHistoryFragment pdpFragment1 = new MybidHistoryFragment();
                if (parentFragment1 != null) {
                    try {
                        parentFragment1.pushFragment(pdpFragment1, "Bid History", true);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("AuctionDashBoardHomeScreen.java line 270 " + e);
                    }

                }

            }
        });
        binding.personalFavLayoutListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InsideWatchProductlistFragment.iswhishList = false;
                NavigationFragment parentFragment1 = (NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                MybidFavouritesFragment pdpFragment1 = new MybidFavouritesFragment();
                if (parentFragment1 != null) {
                    try {
                        parentFragment1.pushFragment(pdpFragment1, "Personal Favourites", true);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("AuctionDashBoardHomeScreen.java line 290 " + e);
                    }

                }

            }
        });
        // Uses the same pattern again and pushes the auto-pay screen under its own tag.
        binding.autoPayLayoutListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NavigationFragment parentFragment2 = (NavigationFragment) getActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                AutopayMainFragment autoPayPageFragment = new AutopayMainFragment();
                if (parentFragment2 != null) {
                    try {
                        parentFragment2.pushFragment(autoPayPageFragment, "autoPayPageFragment", true);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("AuctionDashBoardHomeScreen.java line 270 " + e);
                    }

                }


            }
        });
        // The parent must be a NavigationFragment, because the back button, product detail pushes
        // and video playback all depend on it.
        parentFragment = (NavigationFragment) getParentFragment();
        // Shows the tab bar, voice search and toolbar, and hides the logo while this screen is up.
        getBaseActivity().mTabHost.setVisibility(View.VISIBLE);
        getBaseActivity().setvoiceenable(true);
        getBaseActivity().visibletoolbar();
        showLogo(false);

        // The view model is created directly instead of through a ViewModelProvider store, so each
        // view creation gets a new one.
        auctionSearchResultPageViewmodel = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(AuctionSearchResultPageViewmodel.class);
        pdpParseData = new Bundle();
        // The child must be found and given this listener before validateLoginStatus reads its
        // adapter. It must also be ready before any result reaches processProductListResponse.
        productListFragment = (Insideshopallauctions) getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        productListFragment.setAuctionProductListFragmentListener(this);
        productListFragment.showViewItemSize(true);

        // Runs before the first request, so an adapter that already exists knows the login state
        // before rows bind.
        validateLoginStatus();
        binding.searchInfoLayout.setVisibility(View.GONE);
        binding.noResultInfoTextView.setVisibility(View.GONE);


        // Reads the keyword argument and shows it as the title before the fetch decision below.
        handlePassedData();


        // handlePassedData defaults the keyword to "", so a fetch runs whenever no response is
        // held yet.
        if (productListResponseModel == null && keyword != null) {
            startRequestProductList(keyword, false);

        } else {
            // Reached when this instance still holds a response from an earlier view. The filter
            // and view options are shown again without a new request.
            productListFragment.showFilterOption(true);
            productListFragment.showViewOption(true);

            binding.searchInfoLayout.setVisibility(View.GONE);

        }
        setViewOptionButton();
        // The title is null on first creation. After a search it holds the upper-cased term, which
        // then replaces the raw keyword set by handlePassedData.
        if (title != null) {
            setTitle(title.toUpperCase());
        }

    }

    /**
     * The arguments Bundle must be set, or getArguments returns null and this throws. A Bundle
     * without SearchKeywordData leaves the keyword as "".
     */
    private void handlePassedData() {
        keyword = getArguments().getString("SearchKeywordData", "");
        setTitle(keyword);
    }

    private void setViewOptionButton() {
    }


    @Override
    protected void bindEvents() {
    }


    @Override
    public void onLeftButtonClicked() {
        // The running request is stopped before popping, so its response does not arrive on a
        // screen that is gone.
        RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
        // Removes this page from the hosting navigation stack.
        parentFragment.popFragment();
    }


    @Override
    public void onSortByItemClicked(View anchorView, Insideshopallauctions productListFragment, SortByModel sortByModel) {
        // A new sort starts again from page 0, and the zeroed pagination bounds make the window
        // rebuild from 1.
        isChangeSort = true;
        // The value chosen here is sent as the sort parameter with the next request.
        currentSort = sortByModel.getValue();

        page = 0;
        totalPages = 0;
        mStartPagination = 0;
        mEndPagination = 0;

        startRequestProductList(keyword, true);
    }

    /**
     * The child calls this each time it lays out its pagination row, so the page window is worked
     * out here and not in the child.
     */
    @Override
    public void onCreatePaggination(LinearLayout paginationItemContainer, ImageView iv_arrow_right, ImageView iv_arrow_left) {
        createPaginationView(paginationItemContainer, iv_arrow_right, iv_arrow_left);

    }

    /**
     * Rebuilds the number buttons for a window of up to five pages, connects the arrows, and then
     * applies the highlight. mStartPagination and mEndPagination carry the window from one call to
     * the next. Example with totalPages 12: the first build after a new search shows 1..5. The
     * right arrow on page 4 (button 5) moves to page 5, and the rebuild after that response shows
     * 6..10.
     */
    private void createPaginationView(LinearLayout paginationItemContainer, ImageView iv_arrow_right, ImageView iv_arrow_left) {
        // Buttons from the previous window are removed so they are not left beside the new ones.
        if (paginationItemContainer.getChildCount() > 0) {
            paginationItemContainer.removeAllViews();
        }

        // Arrows only change page by one. The window is recomputed when the list fragment calls
        // onCreatePaggination again.
        iv_arrow_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // page is changed before goToOtherPage, because goToOtherPage reads it for the
                // request. The right arrow is hidden on the last page, so taps cannot step past
                // it.
                if (!isPreventClick) {
                    page++;

                    goToOtherPage(paginationItemContainer, iv_arrow_right, iv_arrow_left);
                }

            }
        });

        iv_arrow_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPreventClick) {
                    // No lower bound is checked here. The left arrow is hidden on page 0 whenever
                    // there is more than one page.
                    page--;

                    goToOtherPage(paginationItemContainer, iv_arrow_right, iv_arrow_left);
                }
            }
        });

        // Page window bounds before this update
        int startPagination = mStartPagination;
        int endPagination = mEndPagination;

        // Here isOnFirstPage means the page has moved before the window, not that page 0 is
        // selected.
        boolean isOnFirstPage;
        // True when the current page lies before the shown window, as after pressing the left
        // arrow on its first button. Example: window 6..10, page 4 (button 5) gives true.
        boolean isLastButton = startPagination > 0 && page < startPagination - 1;
        isOnFirstPage = isLastButton;


        boolean isOnLastPage;
        // True when the current page is at or before the window's last button. Example: window
        // 6..10, page 7 gives true and the window stays 6..10.
        boolean isFirstButton = page <= endPagination - 1;
        // Here isOnLastPage means the page is still at or before the window's last button.
        isOnLastPage = isFirstButton;

        // The page is still inside the window, so the start is kept and only the end is capped at
        // totalPages.
        if (isOnLastPage && !isOnFirstPage) {

            mEndPagination = (endPagination >= totalPages) ? totalPages : endPagination;


        } else {

            // Stepping back past the window moves it one block back. Example: start 6 gives a new
            // window of 1..5.
            if (isOnFirstPage) {
                mEndPagination = startPagination - 1;

                mStartPagination = mEndPagination - 4;
            } else {

                // Either the first build or stepping forward past the window. Example with
                // totalPages 12: first build gives 1..5. Page 5 from window 1..5 gives 6..10. Page
                // 10 from 6..10 gives 11..12.
                if (endPagination == 0) {
                    //if first page then show 1 till 5
                    mEndPagination = (totalPages > 5) ? 5 : totalPages;

                } else {
                    mEndPagination = ((endPagination + 5) < totalPages) ? endPagination + 5 : totalPages;

                }

                //0 means first page
                mStartPagination = (startPagination == 0) ? 1 : endPagination + 1;


            }
        }
        // The window start never drops below 1, including when stepping back from a start below 6.
        if (mStartPagination < 1) {
            mStartPagination = 1;

        }
        // Each button's tag holds its 1-based number. setHighlightPagination subtracts 1 from it
        // to compare against page.
        for (int i = mStartPagination; i <= mEndPagination; i++) {

            // Every button is inflated from pagination_wishlist_item and must be a TextView,
            // because setHighlightPagination casts each child of the container.
            TextView itemPagination = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.pagination_wishlist_item, paginationItemContainer, false);
            itemPagination.setText(String.valueOf(i));
            itemPagination.setTag(i);
            // Copied into an effectively final local so that each button's listener keeps its own
            // number.
            int pageNumber = i;
            itemPagination.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the current page's button does nothing. isPreventClick blocks taps
                    // until the response handler, or a failed request, clears it.
                    if ((page != pageNumber - 1) && (!isPreventClick)) {
                        //remember so that if user click same page number, it won't execute
                        page = pageNumber - 1;

                        goToOtherPage(paginationItemContainer, iv_arrow_right,
                                iv_arrow_left);
                    }
                }
            });

            paginationItemContainer.addView(itemPagination);
        }

        //set color and background when user click next, previous and specific page number
        setHighlightPagination(paginationItemContainer, iv_arrow_right, iv_arrow_left);

    }

    /**
     * Highlights the button whose tag minus one equals page, then sets the arrows from page,
     * totalPages and the window. Example with totalPages 12, window 6..10 and page 7: both arrows
     * show. On page 11 the last-page rule hides the right arrow and shows the left one. Every
     * child of the container must be a TextView with an Integer tag.
     */
    private void setHighlightPagination(LinearLayout paginationItemContainer,
                                        ImageView iv_arrow_right, ImageView iv_arrow_left) {
        for (int i = 0; i < paginationItemContainer.getChildCount(); i++) {
            TextView btn = (TextView) paginationItemContainer.getChildAt(i);
            // The tag holds the 1-based number, so subtracting one gives the 0-based page.
            // Example: button "3" matches page 2.
            int pageNumber = (int) btn.getTag() - 1;

            if (pageNumber == page) {
                btn.setBackgroundResource(R.drawable.bg_pagination);
                btn.setTextColor((ContextCompat.getColor(getActivity(), R.color.pagination_text_highlight)));
            } else {
                btn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                btn.setTextColor((ContextCompat.getColor(getActivity(), R.color.pagination_text_non_highlight)));
            }
        }


        //hide left and right icons
        boolean showAllArrow = (totalPages > 1
                && this.page == 0);

        // On page 0 of several pages, only the right arrow shows. The left arrow is INVISIBLE
        // rather than GONE, so it still takes up its space in the row.
        if (showAllArrow) {
            iv_arrow_right.setVisibility(View.VISIBLE);
            iv_arrow_left.setVisibility(View.INVISIBLE);
        } else {
            // Both arrows show while the page is inside the current window but not the last page,
            // or whenever the window starts after page 1.
            boolean isLastItemFirst = (page >= mStartPagination - 1 && page < totalPages - 1)
                    || mStartPagination > 1;
            if (isLastItemFirst) {
                iv_arrow_right.setVisibility(View.VISIBLE);
                iv_arrow_left.setVisibility(View.VISIBLE);
            } else {
                if (page == mEndPagination - 1 && totalPages > 1) {
                    iv_arrow_right.setVisibility(View.INVISIBLE);
                    iv_arrow_left.setVisibility(View.VISIBLE);
                } else {
                    iv_arrow_right.setVisibility(View.INVISIBLE);
                    iv_arrow_left.setVisibility(View.INVISIBLE);
                }
            }

        }

        // This runs after the branches above and overrides them, so the right arrow is never shown
        // on the last page.
        boolean isOnLastPageNow = (this.page == totalPages - 1);
        if (isOnLastPageNow) {
            iv_arrow_right.setVisibility(View.INVISIBLE);
            iv_arrow_left.setVisibility(View.VISIBLE);
        }

        // With a single page the left arrow is GONE, so it takes up no space.
        if (totalPages == 1) {
            iv_arrow_left.setVisibility(View.GONE);
        }

    }

    /**
     * Order matters here. isPreventClick is set before the request so a second tap cannot change
     * page again. The highlight is updated first so the tapped page lights up while loading.
     * Pending auction-code updates are cancelled before the new page is fetched.
     */
    private void goToOtherPage(LinearLayout paginationItemContainer, ImageView iv_arrow_right, ImageView iv_arrow_left) {
        isPreventClick = true;
        // These views are saved so restoreLoadedPage can re-highlight if the request fails.
        shownPaginationContainer = paginationItemContainer;
        shownArrowRight = iv_arrow_right;
        shownArrowLeft = iv_arrow_left;
        // Makes processProductListResponse refresh the child list once for the new page.
        isChangeSort = true;
        setHighlightPagination(paginationItemContainer, iv_arrow_right, iv_arrow_left);
        // This also hands the activity's running-request map to RESTClientAPI.stopRequest, so a
        // response for an earlier page does not arrive after this one.
        cancelUpdateAuctionProductList();
        // Shown here, and then dismissed and shown again by startRequestProductList because
        // isShowingBaseProgress is true.
        getBaseActivity().showProgressDialog();
        startRequestProductList(keyword, true);
        // Scrolls the list back to its first row, so the new page starts at the top.
        onBackToTopNavigate();
    }

    @Override
    public void onGridModeClicked(View anchorView, View popupView, ImageView listViewImageView,
                                  ImageView gridViewImageView, CardView listViewModeLayout, CardView gridViewModeLayout,
                                  Insideshopallauctions productListlistFragment) {


        productListFragment.showGridMode(listViewImageView, gridViewImageView,
                listViewModeLayout, gridViewModeLayout);
        isGrid = true;
        setViewOptionButton();


    }


    @Override
    public void onListModeClicked(View anchorView, View popupView, ImageView listViewImageView,
                                  ImageView gridViewImageView, CardView listViewModeLayout, CardView gridViewModeLayout,
                                  Insideshopallauctions productListlistFragment) {

        productListFragment.showListMode(listViewImageView, gridViewImageView,
                listViewModeLayout, gridViewModeLayout);
        isGrid = false;
        setViewOptionButton();



    }

    @Override
    public void onApplyRefineClicked(Insideshopallauctions productListFragment, String filter) {

        // A new refine starts again from page 0 with a rebuilt pagination window.
        isChangeSort = true;
        // The filter is stored in its raw form. startRequestProductList turns it into the filter
        // path for each request.
        filterParams = filter;

        page = 0;
        totalPages = 0;
        mStartPagination = 0;
        mEndPagination = 0;
        startRequestProductList(keyword, true);
    }

    @Override
    public void onClearRefineClicked(Insideshopallauctions productListFragment) {

        // Only the page is reset here; filterParams keeps its value.
        page = 0;

    }

    @Override
    public void onLoadMore(Insideshopallauctions insideshopallauctions) {

    }

    @Override
    public void onLoadNoMore(Insideshopallauctions insideshopallauctions) {

    }

    @Override
    public void onBottonClick(String action, String value) {

    }

    /**
     * Clears the child's refine selection and both stored filters, so the next request sends an
     * empty filter path.
     */
    public void clearRefineFilter() {
        productListFragment.clearRefine();
        filterParams = null;
        mFilter = null;
    }

    @Override
    public void onRetailClicked(Insideshopallauctions productListlistFragment) {
        // Both info taps use the same popup, with its title and message taken from string
        // resources.
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_retail_title),
                getResources().getString(R.string.estimated_retail_message));
    }

    @Override
    public void onSavingClicked(Insideshopallauctions productListlistFragment) {
        showInfoEstimatedPopup(getResources().getString(R.string.estimated_saving_title),
                getResources().getString(R.string.estimated_saving_message));
    }


    @Override
    public void onBeginSearch(@Nullable String hint, @Nullable String keyword,
                              boolean isBarcode, @NonNull String condition) {
        // Searches with hint; the keyword argument is not used.
        page = 0;
        totalPages = 0;
        mStartPagination = 0;
        mEndPagination = 0;
        // The hint becomes the title for now. A successful response replaces it with the
        // upper-cased term.
        title = hint;
        startRequestProductList(hint, true);
    }

    /**
     * Does nothing until the child exists and its RecyclerView has a layout manager.
     */
    public void onBackToTopNavigate() {
        if (productListFragment == null)
            return;

        RecyclerView productList = productListFragment.binding.productList;
        if (productList != null && productList.getLayoutManager() != null) {

            // Jumps without animation to row 0, which is the header entry.
            productList.getLayoutManager().scrollToPosition(0);
        }
    }

    @Override
    protected boolean isShowSearchButton() {
        return isShowSearchButton;
    }

    public void setShowSearchButton(boolean showSearchButton) {
        isShowSearchButton = showSearchButton;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;

    }

    @Override
    protected boolean isShowBackButton() {
        return true;

    }

    @Override
    public void onProductClicked(Insideshopallauctions listFragment, AuctionProductModel model) {

        Productdetailfragmentnew pdpFragment = new Productdetailfragmentnew();
        // pdpParseData is one Bundle reused across taps, and each tap overwrites these keys.
        pdpParseData.putString("ProductDetailPageData", model.getAuctionCode());
        pdpParseData.putString("ProductListPageDataTitle", model.getName());
        pdpParseData.putInt("productListPageDataMode", 10);
        pdpParseData.putString("sku", model.getSkuId());

        pdpFragment.setArguments(pdpParseData);

        parentFragment.pushFragment(pdpFragment, "ProductDetailsFragment", true);
    }

    /**
     * Checks a typed bid against the row's current price before sending it as a normal bid. When
     * isAuthenticated is false, the login page opens and no bid is checked or sent.
     */
    @Override
    public void onBidNowClicked(Insideshopallauctions productListFragment, AuctionProductModel auctionProductModel, String inputBid, int adapterPosition) {


        if (isAuthenticated) {

            // For an LSP item, when LocalStorage.iscanadauser() returns true, the error is shown
            // and no bid is sent.
            if (auctionProductModel.isLSP() && LocalStorage.iscanadauser()) {
                showCustomError(getString(R.string.error_msg_lsg),true);
                return;
            }

            // An empty input does nothing: no dialog opens and no request is made.
            if (!TextUtils.isEmpty(inputBid)) {
                // raAuctionPromodel and raPos are kept so that showDialogRAMAXError's buttons can
                // re-send a bid for the same item.
                raAuctionPromodel = auctionProductModel;
                raPos = adapterPosition;
                // inputBid must be digits only, because parseInt throws on anything else.
                int bidPrice = Integer.parseInt(inputBid);
                // getCurrentPrice is expected to hold a one-character prefix before the digits,
                // such as "$25" giving 25. An empty or one-character value counts as 0.
                int currentPrice = Integer.parseInt(!auctionProductModel.getCurrentPrice().isEmpty()
                        && auctionProductModel.getCurrentPrice().length() >= 2
                        ? auctionProductModel.getCurrentPrice().substring(1) : "0");
                // A bid is rejected when it is at or below the current price. The one exception is
                // an equal bid on an auction with no bids yet, which is accepted as the opening
                // bid. Example: current "$25", bid 25, bidCount 3 is rejected and the dialog
                // offers 26. With bidCount 0, the same bid is sent.
                if (bidPrice <= currentPrice && (auctionProductModel.getBidCount() != 0 || bidPrice < currentPrice)) {
                    // Parses the same price again. The suggested minimum is one more than it.
                    int bidPriceValue = Integer.parseInt(!auctionProductModel.getCurrentPrice().isEmpty() && auctionProductModel.getCurrentPrice().length() >= 2 ? auctionProductModel.getCurrentPrice().substring(1) : "0");
                    int increment = bidPriceValue + 1;

                    String subMessage = "Please enter at least $" + increment + " to bid.";
                    // Clears the row's bid-success state before the retry dialog opens.
                    this.productListFragment.mAdapter.updateBidSuccess(adapterPosition, false);
                    // An empty error code keeps the input field and bid button in the dialog.
                    // Because isMaxBid is false, a confirmed retry is sent as a normal bid.
                    showInputBidDialog(auctionProductModel, increment, "TRY AGAIN", subMessage, adapterPosition, "", false);

                } else {
                    startRequestBidNow(auctionProductModel, bidPrice, adapterPosition, false);
                }
            }
        } else {
            MainActivity.getInstance().goToLoginPage();
        }

    }

    /**
     * Applies the same checks as onBidNowClicked, except that isMaxBid is true for both the retry
     * dialog and the request.
     */
    @Override
    public void onMaxBidItemClicked(Insideshopallauctions productListFragment, AuctionProductModel auctionProductModel, String inputBid, int adapterPosition) {
        if (isAuthenticated) {
            if (auctionProductModel.isLSP() && LocalStorage.iscanadauser()) {
                showCustomError(getString(R.string.error_msg_lsg),true);
                return;
            }

            if (!TextUtils.isEmpty(inputBid)) {
                raAuctionPromodel = auctionProductModel;
                raPos = adapterPosition;
                int bidPrice = Integer.parseInt(inputBid);
                int currentPrice = Integer.parseInt(!auctionProductModel.getCurrentPrice().isEmpty()
                        && auctionProductModel.getCurrentPrice().length() >= 2
                        ? auctionProductModel.getCurrentPrice().substring(1) : "0");
                // Same acceptance rule as onBidNowClicked, but the bid is sent as a max bid.
                if (bidPrice <= currentPrice && (auctionProductModel.getBidCount() != 0 || bidPrice < currentPrice)) {
                    int bidPriceValue = Integer.parseInt(!auctionProductModel.getCurrentPrice().isEmpty() && auctionProductModel.getCurrentPrice().length() >= 2 ? auctionProductModel.getCurrentPrice().substring(1) : "0");
                    int increment = bidPriceValue + 1;

                    String subMessage = "Please enter at least $" + increment + " to bid.";

                    this.productListFragment.mAdapter.updateBidSuccess(adapterPosition, false);
                    showInputBidDialog(auctionProductModel, increment, "TRY AGAIN", subMessage, adapterPosition, "", true);

                } else {
                    startRequestBidNow(auctionProductModel, bidPrice, adapterPosition, true);
                }
            }
        } else {
            MainActivity.getInstance().goToLoginPage();
        }


    }


    @Override
    public void onInputUserBidClicked(Insideshopallauctions productListFragment, AuctionProductModel auctionProductModel, int adapterPosition) {
        int bidPrice = Integer.parseInt(!auctionProductModel.getCurrentPrice().isEmpty() && auctionProductModel.getCurrentPrice().length() >= 2 ? auctionProductModel.getCurrentPrice().substring(1) : "0");
        int increment = bidPrice + 1;

        String message = "Please enter at least $" + increment + " to bid.";
    }


    /**
     * The second stage of a search. It asks for bidder details on every auction code in the
     * response and writes bid counts, prices and bidder names into the held products. Only then
     * does it build the list, so rows appear after two requests, not one. If the product list is
     * empty, no rows are built.
     */
    private void loadReviewData(ProductListResponseModel productListResponseModel) {


        RisingAuctionsAPI risingAuctionsAPI =
                RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
        try {
            String auctioncode = "";

            // The codes are joined with a trailing comma. Example: two products give "A,B,".
            for (int i = 0; i < productListResponseModel.getProductListInformation().getProducts().size(); i++) {

                auctioncode = auctioncode + productListResponseModel.getProductListInformation().getProducts().get(i).getProductInfo().getAuctionCode() + ",";


            }

            // The joined codes are sent with their trailing comma still in place.
            Call<JsonObject> call = risingAuctionsAPI.getBidderDetails("YOUR_PUBNUB_SUBSCRIBE_KEY", auctioncode);


            // The view model runs the call and publishes the response to the LiveData observed
            // below.
            auctionSearchResultPageViewmodel.getBidDetails(getBaseActivity(), call, this);
            // The observer is bound to the view lifecycle, so LiveData removes it when the view is
            // destroyed.
            if (getViewLifecycleOwner() != null) {
                auctionSearchResultPageViewmodel.getRaBidderResponseModelMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<JsonObject>>() {

                    @Override
                    public void onChanged(Response<JsonObject> response) {
                        if (!isDetach) {
                            try {
                                String apiResponse = response.body().toString();
                                JSONObject jsonObject = new JSONObject(apiResponse);
                                // A missing "error" key throws JSONException, which falls into the
                                // catch below and zeroes every product.
                                if (!jsonObject.getBoolean("error")) {
                                    // "channels" maps an auction code to its history. Codes that
                                    // have no entry are reset to zero values below.
                                    JSONObject obj = jsonObject.getJSONObject("channels");


                                    for (int j = 0; j < productListResponseModel.getProductListInformation().getProducts().size(); j++) {


                                        if (obj.has(productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuctionCode())) {

                                            // Each channel value is expected as an array whose
                                            // first entry carries message.auction[0], holding
                                            // bidsCount and an optional bestBid.
                                            JSONObject bidDetails = obj.getJSONArray(productListResponseModel.getProductListInformation()
                                                    .getProducts().get(j).getProductInfo().getAuctionCode()).getJSONObject(0).getJSONObject("message").getJSONArray("auction").getJSONObject(0);

                                            JSONObject bid = bidDetails.optJSONObject("bestBid");
                                            // optInt gives 0 when bidsCount is missing.
                                            productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setCount(bidDetails.optInt("bidsCount"));

                                            if (bid != null) {

                                                // The best bid amount becomes the current price with
                                                // a "$" in front. Example: amount 37 gives "$37".
                                                // Without a bestBid, the price and bidder name from
                                                // the search response are kept.
                                                productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getPrice().setCurrent(String.valueOf("$" + bid.optInt("amount")));
                                                productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setName(bid.optString("customerName"));

                                            }


                                        } else {

                                            // An auction with no channel entry is reset to zero
                                            // bids, "$0" and no bidder name.
                                            productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setCount(0);
                                            productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getPrice().setCurrent("$" + 0);
                                            productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setName("");

                                        }
                                        // processProductListResponse runs once, after the last
                                        // product. With an empty product list it never runs.
                                        if (j == productListResponseModel.getProductListInformation().getProducts().size() - 1) {

                                            processProductListResponse(productListResponseModel);


                                        }


                                    }

                                } else {


                                    // When the response reports an error, every product is zeroed
                                    // and the list is still shown.
                                    for (int j = 0; j < productListResponseModel.getProductListInformation().getProducts().size(); j++) {

                                        productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setCount(0);
                                        productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getPrice().setCurrent("$" + 0);
                                        productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setName("");
                                        if (j == productListResponseModel.getProductListInformation().getProducts().size() - 1) {

                                            processProductListResponse(productListResponseModel);


                                        }


                                    }


                                }
                            } catch (JSONException e) {
                                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                                // Malformed JSON is treated like an error response: prices are
                                // zeroed and the list is still built.
                                for (int j = 0; j < productListResponseModel.getProductListInformation().getProducts().size(); j++) {

                                    productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setCount(0);
                                    productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getPrice().setCurrent("$" + 0);
                                    productListResponseModel.getProductListInformation().getProducts().get(j).getProductInfo().getAuction().setName("");
                                    if (j == productListResponseModel.getProductListInformation().getProducts().size() - 1) {

                                        processProductListResponse(productListResponseModel);


                                    }
                                }

                            }
                        }



                    }
                });
            }


        } catch (Exception e) {
            // Failures while setting up the request are only logged. No rows are built, so the
            // screen keeps what it showed before.
            FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
            Log.e("RA PDP ", "Something went wrong!Try Again Later... " + e.getMessage());
        }
    }


    private void handleErrors(ErrorModel errorModel) {
        // M1005 shows the generic server error. Any other code shows the server's own message.
        if (errorModel.getCode().equalsIgnoreCase("M1005")) {
            getBaseActivity().showServerErrorDialog(this);
        } else {
            getBaseActivity().showServerErrorDialog(this, errorModel.getMessage(), false);
        }
    }


    /**
     * Shows the zero-result state. The product list is hidden or shown according to
     * hideProductList, the "we found 0" line appears with the 0 coloured, the no-result text
     * follows hideNoResultMessage, and the pagination row is emptied.
     */
    private void handleNoResultFound(boolean hideProductList, boolean hideNoResultMessage) {
        productListFragment.binding.productList.setVisibility(hideProductList ? View.GONE : View.VISIBLE);
        binding.searchInfoLayout.setVisibility(View.GONE);

        // Example: the keyword "lamp" gives the we-found text, " 0 ", the products text and then
        // 'lamp' in single quotes.
        String text = getResources().getString(R.string.txt_search_we_found) + " 0 "
                + getResources().getString(R.string.txt_search_products) + " '" + keyword + "'";
        Spannable spannable = new SpannableString(text);
        // Colors the single "0" character that follows "we found" and a space.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lightRed)),
                getResources().getString(R.string.txt_search_we_found).length() + 1,
                getResources().getString(R.string.txt_search_we_found).length() + 1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.totalItemsFoundText.setText(spannable, TextView.BufferType.SPANNABLE);

        binding.noResultInfoTextView.setVisibility(hideNoResultMessage ? View.GONE : View.VISIBLE);
        binding.noResultInfoTextView.setText(R.string.search_no_result_message);
        binding.paginationItemContainer.removeAllViews();
    }


    /**
     * Builds the list for the list fragment. Position 0 is a header entry (viewType 0), products
     * take positions 1..n (viewType 1), and a footer (viewType 2) comes last. Example: 20 products
     * give header 0, items 1..20, and a footer with itemPosition 22, since the list size is 21
     * when it is set.
     */
    private void processProductListResponse(ProductListResponseModel mProductListResponseModel) {

        // The channel list is only replaced when empty. Otherwise codes from this load are
        // appended to it.
        if (pubNubChannels == null || pubNubChannels.size() == 0) {
            pubNubChannels = new ArrayList<>();
        }

        binding.searchInfoLayout.setVisibility(View.GONE);
        // These products already carry the bid data that loadReviewData wrote into them.
        List<ProductModel> productModelList = mProductListResponseModel.getProductListInformation().getProducts();
        List<AuctionProductModel> mProductList = new ArrayList<>();
        // Reset on every call, so getVideoUrl only finds SKUs from this load.
        productListTemp = new ArrayList<>();

        String text = getResources().getString(R.string.txt_search_we_found) + " " + mProductListResponseModel.getProductListInformation().getTotalProduct()
                + " " + getResources().getString(R.string.txt_search_products) + " '" + keyword + "'";
        Spannable spannable = new SpannableString(text);

        if (mProductListResponseModel.getProductListInformation().getTotalProduct() == 0) {
            binding.noResultInfoTextView.setVisibility(View.VISIBLE);
            binding.noResultInfoTextView.setText(R.string.search_no_result_message);

            // The span colors only the count digits that follow "we found" and a space. Example: a
            // total of 128 colors 3 characters. It is light red when the total is 0.
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lightRed)),
                    getResources().getString(R.string.txt_search_we_found).length() + 1,
                    getResources().getString(R.string.txt_search_we_found).length() + 1
                            + (mProductListResponseModel.getProductListInformation().getTotalProduct() + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            binding.noResultInfoTextView.setVisibility(View.GONE);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.phone_link)),
                    getResources().getString(R.string.txt_search_we_found).length() + 1,
                    getResources().getString(R.string.txt_search_we_found).length() + 1
                            + (mProductListResponseModel.getProductListInformation().getTotalProduct() + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.totalItemsFoundText.setText(spannable, TextView.BufferType.SPANNABLE);

        AuctionProductModel mProductZero = new AuctionProductModel();
        mProductZero.setTopBannerUrl("");

        mProductZero.setItemPosition(0);
        mProductZero.setTotalItem(mProductListResponseModel.getProductListInformation().getTotalProduct() + "");

        mProductZero.setViewType(0);

        mProductList.add(mProductZero);
        int startingPositionToAdd = 1;
        for (ProductModel productModel : productModelList) {
            ProductInfoModel productInfo = productModel.getProductInfo();
            PriceModel priceModel = productInfo.getPrice();
            Log.d("currentpricejf", priceModel.getCurrent());

            AuctionProductModel mProduct = new AuctionProductModel();
            // Prices are copied as the strings loadReviewData left, for example "$37". The bid
            // handlers parse them by dropping the first character.
            mProduct.setCurrentPrice(priceModel.getCurrent());
            mProduct.setRetPrice(priceModel.getOriginal());
            // getSale must not be null for any product, or this loop throws.
            mProduct.setSaving(priceModel.getSale().getSavedPercentage());
            // Names pass through ProductListHelper.decodeString before they are shown.
            mProduct.setName(ProductListHelper.decodeString(productInfo.getName()));
            mProduct.setImage(productInfo.getImages());
            mProduct.setSkuId(productInfo.getSku());
            mProduct.setVideoUrl(productInfo.getVideo());
            mProduct.setProductLink(productInfo.getLink());
            mProduct.setQuantity(productInfo.getQty());
            mProduct.setRequiredCode(productInfo.getRequiredCode());
            mProduct.setBidderName(productInfo.getAuction().getName());
            mProduct.setBidCount(productInfo.getAuction().getCount());
            mProduct.setStartDate(productInfo.getAuction().getStartDate());
            mProduct.setEndDate(productInfo.getAuction().getEndDate());
            mProduct.setItemStatusImageResource(R.drawable.ic_sold);
            mProduct.setAuctionCode(productInfo.getAuctionCode());
            mProduct.setIncrementAmount(productInfo.getAuction().getIncrementAmount());
            mProduct.setStartPrice(productInfo.getAuction().getStartPrice());
            // New rows start without the search bid-success mark that single-auction PubNub
            // updates set.
            mProduct.setSearchBidSuccess(false);
            // A null LSP flag becomes false, so isLSP in the bid handlers always has a plain
            // boolean to read.
            if (productModel.getLSP() != null) {
                mProduct.setLSP(productModel.getLSP());

            } else {
                mProduct.setLSP(false);

            }
            mProduct.setViewType(1);
            // Positions start at 1 because the header takes position 0. This matches the
            // adapterPosition - 1 indexing used in manageOutbidLabel and startRequestBidNow.
            mProduct.setItemPosition(startingPositionToAdd);
            productListTemp.add(mProduct);
            mProductList.add(mProduct);
            // mProductMap lets single-auction PubNub messages and updateListData find the same row
            // object by auction code.
            mProductMap.put(productInfo.getAuctionCode(), mProduct);
            // Each code is followed by a comma. The comma after the last code is removed once the
            // loop ends.
            auctioncodeListToUpdate.append(productInfo.getAuctionCode());
            auctioncodeListToUpdate.append(",");

            // Codes are added here without checking whether the list already contains them.
            pubNubChannels.add(productInfo.getAuctionCode());
            startingPositionToAdd++;
        }

        AuctionProductModel mProductEnd = new AuctionProductModel();
        mProductEnd.setTopBannerUrl("");
        mProductEnd.setBottomBannerUrl("");

        mProductEnd.setItemPosition(mProductList.size() + 1);
        mProductEnd.setTotalItem(mProductListResponseModel.getProductListInformation().getTotalProduct() + "");
        mProductEnd.setViewType(2);
        mProductList.add(mProductEnd);

        AuctionProductListModel mAuctionProductListModel = new AuctionProductListModel();
        mAuctionProductListModel.setProducts(mProductList);
        mAuctionProductListModel.setTotalProduct(mProductListResponseModel.getProductListInformation().getTotalProduct());
        // The filters returned with this load replace both the stored filters and the child's
        // refine options.
        mFilter = mProductListResponseModel.getProductListInformation().getFilter();
        productListFragment.setRefine(mFilter);


        // When ProductListHelper.isInFilter reports mandatoryFilter as absent from the returned
        // filters, it is moved into filterParams and cleared. Later requests then send it as an
        // ordinary refine.
        if (!ProductListHelper.isInFilter(mFilter, mandatoryFilter)) {
            if (mandatoryFilter != null) {
                filterParams = mandatoryFilter;
                mandatoryFilter = null;
            }
        }


        // Sort options are only pushed to the child, and used to choose currentSort, when the
        // server sends them.
        if (mProductListResponseModel.getProductListInformation().getSortBy() != null) {
            productListFragment.setSortBy(mProductListResponseModel.getProductListInformation().getSortBy());
            setDefaultSortBy(mProductListResponseModel.getProductListInformation().getSortBy());
        }

        // The list is refreshed once after a sort, filter, search or page change, and then the
        // flag is cleared.
        if (isChangeSort) {
            productListFragment.reFreshProductList();
            isChangeSort = false;
        }
        // totalPages is updated before setProductList so the pagination built from it sees the new
        // count.
        if (totalPages != mProductListResponseModel.getProductListInformation().getTotalPages()) {
            totalPages = mProductListResponseModel.getProductListInformation().getTotalPages();

        }
        // The header time is set before the rows, so they bind with it.
        productListFragment.setCurrentTime(currentTimeHeader);

        productListFragment.setProductList(mAuctionProductListModel, page, true);
        productListFragment.showFilterOption(true);
        productListFragment.showViewOption(true);

        // Clears the child's load-more flag. The PubNub handler checks that flag before it applies
        // any message.
        productListFragment.setLoadingMoreData(false);
        // Drops the trailing comma appended after the last code.
        auctioncodeListToUpdate.deleteCharAt(auctioncodeListToUpdate.length() - 1);

        // The whole channel list is handed to the activity with this fragment as the listener, not
        // only the codes from this load.
        if (getActivity() != null) {

            // Subscribes to one PubNub channel per auction code on this page.
            if (pubNubChannels != null && pubNubChannels.size() > 0) {
                ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
            }
        }

    }

    /**
     * Handles a search response cached in DashboardAuctionHomeFragment.responseD, using the same
     * rules as the observer in startRequestProductList.
     */
    public void getRASearchData(Response<ProductListResponseModel> response) {
        if (!isDetach) {

            // Closes any open progress dialog before the response is read.
            getBaseActivity().dismissProgressDialog();
            currentTimeHeader = getCurrentTimeHeader(response.headers());
            ProductListResponseModel productListResponseModel = response.body();

            // Clicks are allowed again whatever the response turns out to be.
            isPreventClick = false;
            boolean noProductFound;
            // A status other than 200 skips the body and shows the generic server error.
            if (response.code() == HttpURLConnection.HTTP_OK) {

                if (response.body().getError() == null
                        && !response.body().getProductListInformation().getProducts().isEmpty()) {


                    // Inside this branch the error is null and the list is not empty, so this
                    // always gives false.
                    if ((productListResponseModel.getError() != null && productListResponseModel.getError().getCode().equals("M0002"))
                            || productListResponseModel.getProductListInformation().getProducts().isEmpty()) {
                        noProductFound = true;
                    } else {
                        noProductFound = false;
                    }


                    // Uses the stored keyword for the title. The observer in
                    // startRequestProductList uses the request's term instead and also stores it
                    // in title.
                    setTitle(keyword.toUpperCase());


                    if (productListResponseModel.getProductListInformation() != null && !noProductFound) {
                        // Records the page these results belong to, for restoreLoadedPage.
                        loadedPage = page;

                        // When a further page is loading, the new products are appended to the
                        // held response. Otherwise the held response is replaced.
                        if (productListFragment.isLoadingMoreData) {
                            productListFragment.setLoadingMoreData(false);
                            if (this.productListResponseModel.getProductListInformation() != null && this.productListResponseModel.getProductListInformation().getProducts() != null) {
                                List<ProductModel> productModelList = this.productListResponseModel.getProductListInformation().getProducts();
                                // New products are added to the held list object itself, which is
                                // then set back, so the held response grows with each further
                                // page.
                                productModelList.addAll(productListResponseModel.getProductListInformation().getProducts());

                                this.productListResponseModel.getProductListInformation().setProducts(productModelList);
                                productListFragment.binding.noResultInfoTextView.setVisibility(View.GONE);

                            }

                        } else {
                            this.productListResponseModel = response.body();
                        }


                        // Bidder details are only requested while the fragment is attached. The
                        // rows themselves are built later, in the observer inside loadReviewData.
                        if (getActivity() != null && isAdded()) {
                            loadReviewData(this.productListResponseModel);
                            productListFragment.binding.noResultInfoTextView.setVisibility(View.GONE);
                        }


                        productListFragment.binding.productList.setVisibility(noProductFound ? View.GONE : View.VISIBLE);


                    } else {
                        if (!productListFragment.products.isEmpty() && productListResponseModel.getError() != null && !productListResponseModel.getError().getCode().equals("M0002")) {
                            productListFragment.setLoadingMoreData(false);
                            // Steps page back to undo the increment made for the request that
                            // returned nothing.
                            page--;
                            productListFragment.binding.productList.setVisibility(noProductFound ? View.GONE : View.VISIBLE);
                        }

                    }


                } else {

                    // M1013 asks the user to log in again. Any non-empty or error result here
                    // empties the list and shows the no-result text with a count of (0).
                    if (response.body().getError() != null && productListResponseModel.getError().getCode().equals("M1013")) {
                        showReLoginErrorPopup("");
                    }
                    // The empty state uses the child's own views: the list is hidden, the count
                    // reads "(0)" and the no-result text shows.
                    productListFragment.binding.productList.setVisibility(View.GONE);
                    productListFragment.binding.tvProductSizeNew.setText("(0)");
                    productListFragment.binding.noResultInfoTextView.setVisibility(View.VISIBLE);


                }

            } else {
                getBaseActivity().showServerErrorDialog(this);
            }
        }
    }

    /**
     * The first entry marked selected becomes currentSort. If none is selected, the current value
     * is kept.
     */
    private void setDefaultSortBy(List<SortByModel> sortByModels) {
        if (!sortByModels.isEmpty()) {
            for (SortByModel sortByModel : sortByModels) {
                if (sortByModel.isSelected()) {
                    currentSort = sortByModel.getValue();
                    break;
                }
            }


            // Runs even when no entry is selected, so the drop-down still shows the currentSort
            // that was kept.
            productListFragment.dropDownPopupDialog.setSelectedPosition(Common.mapToSortByLabel(currentSort, sortByModels));
        }
    }

    /**
     * Builds the filter path, stops the earlier request, and starts a search for searchItem at the
     * current page and sort. The response arrives through the view model's LiveData and is handled
     * by the observer added below. When offline, page is restored and the no-connection dialog
     * opens.
     */
    private void startRequestProductList(String searchItem, boolean isShowingBaseProgress) {

        // A new map per request, so rows from an earlier search are not updated by PubNub
        // messages.
        mProductMap = new HashMap<>();
        // keyword and keywordOnResume take searchItem even when the request is never sent because
        // the device is offline.
        keyword = searchItem;

        // keywordOnResume makes onResume repeat this same search.
        keywordOnResume = searchItem;


        if (NetworkManager.isInternetAvailable(getBaseActivity())) {
            StringBuilder filterpath = new StringBuilder();
            // filterParams holds groups separated by "@", and each group is a key followed by
            // comma-separated values. Example: "color,red,blue@size,M" becomes
            // "color=red,blue:size=M". A group with only a key becomes "key=".
            if (filterParams != null) {
                String[] filterString = filterParams.split("@");
                for (String word : filterString) {
                    String[] filterps = word.split(",");
                    // The first group is written with no leading ":". Every later group starts
                    // with one.
                    if (filterpath.length() == 0) {
                        for (int i = 0; i < filterps.length; i++) {
                            if (i == 0) {
                                filterpath.append(filterps[i]);
                                filterpath.append("=");
                            } else {
                                // The last value in a group gets no trailing comma. Example:
                                // "size,M,L" gives "size=M,L".
                                if (i == filterps.length - 1) {
                                    filterpath.append(filterps[i]);
                                } else {
                                    filterpath.append(filterps[i]);
                                    filterpath.append(",");
                                }
                            }

                        }
                    } else {
                        for (int i = 0; i < filterps.length; i++) {
                            if (i == 0) {
                                filterpath.append(":");
                                filterpath.append(filterps[i]);
                                filterpath.append("=");
                            } else {
                                if (i == filterps.length - 1) {
                                    filterpath.append(filterps[i]);
                                } else {
                                    filterpath.append(filterps[i]);
                                    filterpath.append(",");
                                }
                            }

                        }
                    }

                }
            }


            // Stops the activity's running request and clears pending auction codes, unless the
            // fragment is paused.
            cancelUpdateAuctionList();


            RisingAuctionsAPI risingAuctionsAPI =
                    RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);
            // When both are non-empty, endpoint holds mandatoryFilter followed by filterParams,
            // with the mandatory part first.
            String endpoint = null;

            if (!TextUtils.isEmpty(mandatoryFilter) && !TextUtils.isEmpty(filterParams)) {
                endpoint = mandatoryFilter + filterParams;
            } else if (!TextUtils.isEmpty(mandatoryFilter)) {
                endpoint = mandatoryFilter;
            } else if (!TextUtils.isEmpty(filterParams)) {
                endpoint = filterParams;
            }
            try {
                Log.d("FILTESSS", " " + filterpath.toString());
                // Pages are 0-based, with 20 items per page.
                Call<ProductListResponseModel> call = risingAuctionsAPI.auctionProductSearch(searchItem,
                        filterpath.toString(), currentSort, page, 20);
                // Any open progress dialog is dismissed first. A new one is shown only when
                // isShowingBaseProgress is true.
                getBaseActivity().dismissProgressDialog();
                if (isShowingBaseProgress) {
                    getBaseActivity().showProgressDialog();
                } else {
                    getBaseActivity().dismissProgressDialog();
                }

                // The view model sends the call and publishes the response to its LiveData.
                auctionSearchResultPageViewmodel.startRequestProductList(getBaseActivity(), call, this);
                // getViewLifecycleOwner throws when no view exists, so this method can only run
                // while the view is alive, as it does from initializeUI, onResume and the click
                // handlers.
                auctionSearchResultPageViewmodel.getProductListResponsetMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<ProductListResponseModel>>() {
                    @Override
                    public void onChanged(Response<ProductListResponseModel> response) {
                        // isDetach guards every observer so a late response does not touch a
                        // detached fragment.
                        if (!isDetach) {
                            // Before branching, every response closes the dialog, refreshes the
                            // header time and allows clicks again.
                            getBaseActivity().dismissProgressDialog();
                            currentTimeHeader = getCurrentTimeHeader(response.headers());
                            ProductListResponseModel productListResponseModel = response.body();

                            isPreventClick = false;
                            boolean noProductFound;
                            if (response.code() == HttpURLConnection.HTTP_OK) {

                                if (response.body().getError() == null
                                        && !response.body().getProductListInformation().getProducts().isEmpty()) {


                                    if ((productListResponseModel.getError() != null && productListResponseModel.getError().getCode().equals("M0002"))
                                            || productListResponseModel.getProductListInformation().getProducts().isEmpty()) {
                                        noProductFound = true;
                                    } else {
                                        noProductFound = false;
                                    }


                                    // The title is shown from searchItem and also stored, so a
                                    // later initializeUI on this instance can show it again.
                                    setTitle(searchItem.toUpperCase());
                                    title = searchItem.toUpperCase();


                                    if (productListResponseModel.getProductListInformation() != null && !noProductFound) {
                                        loadedPage = page;

                                        // Merges the same way as getRASearchData: a further page
                                        // is added to the held products, and any other load
                                        // replaces the held response.
                                        if (productListFragment.isLoadingMoreData) {
                                            productListFragment.setLoadingMoreData(false);
                                            if (AuctionSearchResultPageFragment.this.productListResponseModel.getProductListInformation() != null && AuctionSearchResultPageFragment.this.productListResponseModel.getProductListInformation().getProducts() != null) {
                                                List<ProductModel> productModelList = AuctionSearchResultPageFragment.this.productListResponseModel.getProductListInformation().getProducts();
                                                productModelList.addAll(productListResponseModel.getProductListInformation().getProducts());

                                                AuctionSearchResultPageFragment.this.productListResponseModel.getProductListInformation().setProducts(productModelList);
                                                productListFragment.binding.noResultInfoTextView.setVisibility(View.GONE);

                                            }

                                        } else {
                                            AuctionSearchResultPageFragment.this.productListResponseModel = response.body();
                                        }


                                        if (getActivity() != null && isAdded()) {
                                            // Rows are built only once the bidder-details request
                                            // returns, inside loadReviewData.
                                            loadReviewData(AuctionSearchResultPageFragment.this.productListResponseModel);
                                            productListFragment.binding.noResultInfoTextView.setVisibility(View.GONE);
                                        }


                                        productListFragment.binding.productList.setVisibility(noProductFound ? View.GONE : View.VISIBLE);


                                    } else {
                                        if (!productListFragment.products.isEmpty() && productListResponseModel.getError() != null && !productListResponseModel.getError().getCode().equals("M0002")) {
                                            productListFragment.setLoadingMoreData(false);
                                            page--;
                                            productListFragment.binding.productList.setVisibility(noProductFound ? View.GONE : View.VISIBLE);
                                        }

                                    }


                                } else {

                                    // An error response with M1013 asks for login again. An empty
                                    // result without an error shows a "No Result Found" toast, and
                                    // the current list is left as it is.
                                    if (response.body().getError() != null) {
                                        if (productListResponseModel.getError().getCode().equals("M1013")) {
                                            showReLoginErrorPopup("");
                                        }
                                    } else {
                                        ((MainActivity) getActivity()).showTopToastnewForNoResult("No Result Found");
                                    }


                                }

                            } else {
                                getBaseActivity().showServerErrorDialog(AuctionSearchResultPageFragment.this);
                            }
                        }
                    }
                });


            } catch (Exception e) {
                // If building or sending the call throws, clicks are allowed again and the dialog
                // closes. page keeps the value it had before.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                Log.e("RA SearchResultPageFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
                isPreventClick = false;
                getBaseActivity().dismissProgressDialog();
            }
        } else {
            // When offline, page goes back to the loaded page before the dialog appears, so the
            // highlight matches the results on screen.
            restoreLoadedPage();
            getBaseActivity().showNoInternetConnectionDialog();
        }

    }

    /**
     * Called when a page request fails or cannot be sent: clicks are allowed again and the page
     * that is shown is marked again.
     */
    void restoreLoadedPage() {
        isPreventClick = false;
        // Re-highlights only when page has moved and goToOtherPage has saved the pagination views.
        if (!isDetach && page != loadedPage && shownPaginationContainer != null) {
            page = loadedPage;
            setHighlightPagination(shownPaginationContainer, shownArrowRight, shownArrowLeft);
        }
    }


    /**
     * Hides the outbid label at position, clears its outbid flag, then drops the handler if this
     * runnable is still the latest one.
     * IndexOutOfBounds is caught because the list may have been replaced while the runnable
     * waited.
     */
    private Runnable createOutbidRunnable(int position) {
        return new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    try {
                        Log.i("Runnable ", "run: ");
                        // position is an adapter position. The matching held product is at
                        // position - 1 because of the header entry.
                        productListFragment.manageOutbidVisibility(position, false);


                        productListResponseModel.getProductListInformation().getProducts().get(position - 1).getProductInfo().setOutbid(false);
                        if (outbidRunnable == this)
                            removeOutbidLabelHandler(true);
                    } catch (IndexOutOfBoundsException exception) {
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + exception));
                    }
                }
            }
        };
    }

    /**
     * With isDestroy false, the pending hide is removed and then reposted with no delay, so the
     * label is hidden now instead of being lost. With true, the runnable is dropped without
     * running.
     */
    private void removeOutbidLabelHandler(boolean isDestroy) {
        if (getActivity() != null) {
            if (outbidLabelHandler != null && outbidRunnable != null) {
                outbidLabelHandler.removeCallbacks(outbidRunnable);
                if (isDestroy) {
                    outbidRunnable = null;
                    outbidLabelHandler = null;
                    return;
                }

                outbidLabelHandler.postDelayed(outbidRunnable, 0);
                return;
            }
        }

        // With no activity, or with nothing pending, the two fields are simply cleared.
        outbidRunnable = null;
        outbidLabelHandler = null;
    }

    /**
     * position is an adapter position; the held products list is indexed one lower because of
     * the header entry.
     */
    private void manageOutbidLabel(int position) {
        int index = position - 1;
        if (productListResponseModel.getProductListInformation() != null) {
            if (productListResponseModel.getProductListInformation().getProducts() != null) {
                // position must be between 1 and the number of held products. Otherwise get(index)
                // throws IndexOutOfBoundsException, which none of these null checks prevents.
                if (productListResponseModel.getProductListInformation().getProducts().get(index) != null) {
                    if (productListResponseModel.getProductListInformation().getProducts().get(index).getProductInfo() != null) {
                        productListFragment.manageOutbidVisibility(position, true);

                        productListResponseModel.getProductListInformation().getProducts().get(index).getProductInfo().setOutbid(true);
                        // A new runnable and handler replace any earlier pair. An earlier hide
                        // that is still pending will run, but only the latest runnable clears the
                        // fields.
                        outbidRunnable = createOutbidRunnable(position);
                        // new Handler() uses the looper of the calling thread. Here that is the
                        // main thread, because this runs inside a LiveData observer.
                        outbidLabelHandler = new Handler();

                        if (outbidRunnable != null) {
                            // The outbid label stays visible for 5000 ms.
                            outbidLabelHandler.postDelayed(outbidRunnable, 5000L);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onProductVideoClicked(Insideshopallauctions productListFragment, String videoUrl) {
        openVideoPlayer(parentFragment, videoUrl);
    }

    @Override
    public void onDetach() {
        // cancelUpdateAuctionList runs before isDetach is set, so pending codes are only cleared
        // here if the fragment is not paused.
        cancelUpdateAuctionList();
        isDetach = true;
        // Any pending outbid hide is dropped without running.
        removeOutbidLabelHandler(true);

        // The channels are unsubscribed here, but unlike in onPause the list itself is left as it
        // is.
        if (getActivity() != null) {
            if (pubNubChannels != null && pubNubChannels.size() > 0) {
                ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
            }
        }
        super.onDetach();
    }

    /**
     * While paused and not detached, the pending auction codes are kept.
     */
    public void cancelUpdateAuctionList() {
        if (!isPaused || isDetach) {
            // Keep the pending auction codes while paused
            auctioncodeListToUpdate = new StringBuilder();
        }
        // The activity's running-request map, when there is one, is handed to
        // RESTClientAPI.stopRequest.
        if (getBaseActivity() != null && getBaseActivity().getCurrentRunningRequest() != null) {
            RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
        }
    }

    /**
     * Performs the same steps as cancelUpdateAuctionList. goToOtherPage calls this one before it
     * fetches a page.
     */
    public void cancelUpdateAuctionProductList() {
        if (!isPaused || isDetach) {
            auctioncodeListToUpdate = new StringBuilder();
        }
        if (getBaseActivity() != null && getBaseActivity().getCurrentRunningRequest() != null) {
            RESTClientAPI.stopRequest(getBaseActivity().getCurrentRunningRequest());
        }
    }

    @Override
    public void onPause() {
        // Channels are unsubscribed and the list cleared, so onResume does not resubscribe them.
        // The refetch on resume builds the list again.
        cancelUpdateAuctionList();
        // isPaused is set only after cancelUpdateAuctionList, so that call still clears the
        // pending codes.
        isPaused = true;
        removeOutbidLabelHandler(false);
        if (getActivity() != null) {
            if (pubNubChannels != null && pubNubChannels.size() > 0) {
                ((BaseActivity) getActivity()).unsubscribeChannels(pubNubChannels, null);
                pubNubChannels.clear();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // isPaused is cleared first, so the request below clears pending codes as any other
        // request does.
        if (isPaused) {
            isPaused = false;

        }


        if (getActivity() != null) {

            // onPause has emptied this list, so subscription normally happens again when
            // processProductListResponse runs for the refetch.
            if (pubNubChannels != null && !pubNubChannels.isEmpty()) {
                ((BaseActivity) getActivity()).setPubNubMessageListener(pubNubChannels, this);
            }
        }
        // A PubNub message kept in Constants while away is applied once and then cleared.
        JsonElement pubnubMessage = Constants.pubnubMessage;
        if (pubnubMessage != null) {
            onPubNubMessageReceived(pubnubMessage);
            Constants.pubnubMessage = null;

        }

        // Each resume repeats the last search with a progress dialog.
        if (keywordOnResume != null && keywordOnResume.length() > 0) {
            startRequestProductList(keywordOnResume, true);
        }
        super.onResume();
    }

    /**
     * Parses a PubNub message and applies it on the UI thread. A message with several auctions
     * rewrites the held response and rebuilds the rows, and a message with one auction updates the
     * single row found in mProductMap. Once the view is gone, messages are ignored.
     */
    @Override
    public void onPubNubMessageReceived(JsonElement jsonElement) {
        // getActivity is used right after this check, so a message that arrives after the view is
        // torn down does nothing.
        if (getView() != null) {
            Log.i(toString(), "PUBNUB INCOMING MESSAGE BODY IN AUCTION = " + jsonElement);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Messages are dropped while a further page is loading.
                    if (!isDetach && !productListFragment.isLoadingMoreData) {
                        AuctionPubNubModelNew auctionPubNubModel = isConvertMessageJsonToMode(jsonElement);
                        // A message with more than one auction rebuilds the whole list from the
                        // held response.
                        if (auctionPubNubModel != null && auctionPubNubModel.getAuction().size() > 1) {
                            // The held response is replaced by the model returned here before the
                            // rows are rebuilt.
                            productListResponseModel = isPubNubAuctionProductUpdated(productListResponseModel, jsonElement);


                            if (productListResponseModel != null) updateListDatafrompubnub();
                        } else {
                            try {

                                // A single-auction message updates only the row for that auction
                                // code. A null parse result or an unknown code ends in the catch,
                                // and the message is ignored.
                                AuctionProductModel auctionProductModel = mProductMap.get(auctionPubNubModel.getAuction().get(0).get_id());
                                // getBestBid must be present. Without it, an exception is thrown
                                // and the catch drops the message.
                                auctionProductModel.setBidderName(auctionPubNubModel.getAuction().get(0).getBestBid().getCustomerName());
                                auctionProductModel.setBidCount(auctionPubNubModel.getAuction().get(0).getBidsCount());
                                auctionProductModel.setCustomer(auctionPubNubModel.getAuction().get(0).getBestBid().getCustomer());
                                // Zero bids always gives "$0". Otherwise the amount is used as is
                                // when it already contains "$", and gets a "$" prefix when it does
                                // not. Example: amount 45 with 2 bids gives "$45".
                                auctionProductModel.setCurrentPrice(("" + auctionPubNubModel.getAuction().get(0).getBestBid().getAmount()).contains("$") ? auctionPubNubModel.getAuction().get(0).getBidsCount() != 0 ? "" + auctionPubNubModel.getAuction().get(0).getBestBid().getAmount() : "$0" : auctionPubNubModel.getAuction().get(0).getBidsCount() != 0 ? "$" + auctionPubNubModel.getAuction().get(0).getBestBid().getAmount() : "$0");

                                int itemPosition = auctionProductModel.getItemPosition();
                                // Both success flags mark the row for the adapter, and the static
                                // isSearchItem records that a search row was updated.
                                auctionProductModel.setBidSuccess(true);
                                auctionProductModel.setSearchBidSuccess(true);
                                isSearchItem=true;

                                // Only this one row object is passed to the child.
                                productListFragment.updateDatafrompubnubWithIndex(auctionProductModel);

                            } catch (Exception e) {
                                e.getMessage();
                            }

                        }

                    }
                }
            });
        }
    }

    /**
     * Stops listening to a sold auction's channel and removes its code from the list. Codes not in
     * the list are ignored.
     */
    @Override
    public void onItemSold(String auctionCode) {
        if (pubNubChannels != null && pubNubChannels.size() > 0) {
            // indexOf finds the first matching entry, so only that entry is removed from the list.
            int pos = pubNubChannels.indexOf(auctionCode);
            if (pos >= 0) {
                Log.i("unsubscribed by pubnub", auctionCode);
                pubNubChannels.remove(pos);
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).unsubscribeParticularChannel(Arrays.asList(auctionCode), this);
                }
            }
        }
    }

    /**
     * When a row's timer runs out, fetches the winner of that auction and writes the bid count,
     * price and bidder name into the matching row. When offline, nothing happens.
     */
    @Override
    public void onItemTimerExpired(Insideshopallauctions auctionProductListFragment, AuctionProductModel mModel, int mPosition) {
        if (NetworkManager.isInternetAvailable(getActivity())) {
            String auctioncode = mModel.getAuctionCode();


            RisingAuctionsAPI risingAuctionsAPI =
                    RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);

            try {
                Call<PubnubBidModelNew> call = risingAuctionsAPI.getUpdatedWinner(auctioncode);

                auctionSearchResultPageViewmodel.getUpdatedWinner(getBaseActivity(), call, this);
                if (getViewLifecycleOwner() != null) {
                    auctionSearchResultPageViewmodel.getUpdatedWinnerResponse().observe(getViewLifecycleOwner(), new Observer<Response<PubnubBidModelNew>>() {
                        @Override
                        public void onChanged(Response<PubnubBidModelNew> response) {
                            if (!isDetach) {
                                PubnubBidModelNew winnerModel = response.body();
                                if (winnerModel != null) {
                                    // Exceptions thrown while applying the winner are swallowed,
                                    // and the row stays as it was.
                                    try {


                                        // A response other than 200 is ignored, and the progress
                                        // dialog is only closed on 200.
                                        if (response.code() == HttpURLConnection.HTTP_OK) {


                                            getBaseActivity().dismissProgressDialog();

                                            if (auctionProductListFragment.mAdapter != null) {
                                                if (winnerModel.getError() == null) {
                                                    List<AuctionProductModel> mAuctionProductModels = auctionProductListFragment.products;

                                                    // The index found in products is also used on the
                                                    // adapter's list data, so both must be in the same
                                                    // order.
                                                    for (int i = 0; i < mAuctionProductModels.size(); i++) {
                                                        if (mAuctionProductModels.get(i).getAuctionCode().equals(winnerModel.getAuctioncode())) {
                                                            AuctionProductModel auctionProductModel = (AuctionProductModel) auctionProductListFragment.mAdapter.getListData().get(i);
                                                            auctionProductModel.setBidCount(winnerModel.getTotalBids());
                                                            // The amount gets a "$" in front. Example: amount 52
                                                            // gives "$52".
                                                            auctionProductModel.setCurrentPrice("$" + winnerModel.getAmount());
                                                            auctionProductModel.setBidderName(winnerModel.getCustomerName());
                                                            // notifyItemChanged with the model as its payload
                                                            // redraws only that one row.
                                                            auctionProductListFragment.mAdapter.notifyItemChanged(i, auctionProductModel);
                                                            break;
                                                        }
                                                    }


                                                } else {
                                                    // On an error the row is only redrawn, matched by
                                                    // the expired row's own auction code, and no values
                                                    // change.
                                                    List<AuctionProductModel> mAuctionProductModels = auctionProductListFragment.products;

                                                    for (int i = 0; i < mAuctionProductModels.size(); i++) {
                                                        if (mAuctionProductModels.get(i).getAuctionCode().equals(mModel.getAuctionCode())) {
                                                            AuctionProductModel auctionProductModel = (AuctionProductModel) auctionProductListFragment.mAdapter.getListData().get(i);

                                                            auctionProductListFragment.mAdapter.notifyItemChanged(i, auctionProductModel);
                                                            break;
                                                        }
                                                    }

                                                }


                                            }
                                        }
                                    } catch (Exception e) {

                                    }


                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("RA DashBoard ", "Something went wrong!Try Again Later... " + e.getMessage());
            }


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * isAuthenticated is only updated when the adapter exists. Otherwise it keeps its last value,
     * which starts as false, and bid taps open the login page.
     */
    public void validateLoginStatus() {

        // authToken is refreshed from LocalStorage on every call.
        authToken = LocalStorage.getAuthToken();

        if (productListFragment.mAdapter != null) {
            isAuthenticated = SharedPrefUtils.getIsguestlogin(getActivity());
            if (isAuthenticated) {
                // The adapter's login flag follows isAuthenticated.
                productListFragment.mAdapter.setUserLogin(true);
            } else {
                productListFragment.mAdapter.setUserLogin(false);
            }
        }


    }


    /**
     * Rebuilds the rows from the held response, reusing row objects from mProductMap, and passes
     * them to the child through updateData. Unlike processProductListResponse, the rebuilt list
     * has no header or footer entry. Without a held response that has products, nothing happens.
     */
    public void updateListData() {
        if (productListResponseModel != null && productListResponseModel.getProductListInformation() != null
                && productListResponseModel.getProductListInformation().getProducts() != null) {
            List<ProductModel> productModelList = productListResponseModel.getProductListInformation().getProducts();
            List<AuctionProductModel> mProductList = new ArrayList<>();

            if (productModelList != null) {
                for (ProductModel productModel : productModelList) {
                    ProductInfoModel productInfo = productModel.getProductInfo();
                    PriceModel priceModel = productInfo.getPrice();

                    // Existing row objects from mProductMap are reused, so references held
                    // elsewhere see the update.
                    AuctionProductModel mProduct = mProductMap.get(productInfo.getAuctionCode());
                    if (mProduct == null) {
                        mProduct = new AuctionProductModel();
                    }

                    // Zero bids always shows "$0", whatever price the response holds.
                    mProduct.setCurrentPrice(productInfo.getAuction().getCount() == 0 ? "$0" : priceModel.getCurrent());
                    mProduct.setRetPrice(priceModel.getOriginal());
                    // Marked as not coming from PubNub, the opposite of updateListDatafrompubnub.
                    mProduct.setIspubnub(false);
                    mProduct.setSaving(priceModel.getSale().getSavedPercentage());
                    mProduct.setName(ProductListHelper.decodeString(productInfo.getName()));
                    mProduct.setSkuId(productInfo.getSku());
                    // The video URL is looked up by SKU in productListTemp through
                    // ProductListHelper.
                    mProduct.setVideoUrl(ProductListHelper.getVideoUrl(productInfo.getSku(), productListTemp));
                    mProduct.setProductLink(productInfo.getLink());
                    mProduct.setQuantity(productInfo.getQty());
                    mProduct.setRequiredCode(productInfo.getRequiredCode());
                    mProduct.setBidderName(productInfo.getAuction().getName());
                    mProduct.setBidCount(productInfo.getAuction().getCount());
                    mProduct.setStartDate(productInfo.getAuction().getStartDate());
                    mProduct.setEndDate(productInfo.getAuction().getEndDate());
                    mProduct.setItemStatusImageResource(R.drawable.ic_sold);
                    mProduct.setAuctionCode(productInfo.getAuctionCode());
                    // The max bid is filled in here, while processProductListResponse does not set
                    // it.
                    mProduct.setMaxBid(productInfo.getAuction().getAutoBid());
                    mProduct.setCurrentServerTime(productInfo.getCurrentServerTime());
                    // A positive per-product server time takes priority over the response header
                    // time.
                    if (productInfo.getCurrentServerTime() > 0) {
                        productListFragment.setCurrentTime(productInfo.getCurrentServerTime());
                    } else {
                        productListFragment.setCurrentTime(currentTimeHeader);
                    }
                    mProductList.add(mProduct);
                }
            }
            AuctionProductListModel mAuctionProductListModel = new AuctionProductListModel();
            mAuctionProductListModel.setProducts(mProductList);
            // The child is refreshed before the new data is set on it.
            productListFragment.reFreshProductList();
            productListFragment.updateData(mAuctionProductListModel);
        }
    }


    /**
     * Performs the same rebuild as updateListData, with three differences: rows are marked as
     * PubNub updates, the response price is kept even with zero bids, and the increment and start
     * price are copied. The held response and its product information must be present, since they
     * are read without checks.
     */
    public void updateListDatafrompubnub() {
        List<ProductModel> productModelList = productListResponseModel.getProductListInformation().getProducts();
        List<AuctionProductModel> mProductList = new ArrayList<>();

        for (ProductModel productModel : productModelList) {
            ProductInfoModel productInfo = productModel.getProductInfo();
            PriceModel priceModel = productInfo.getPrice();

            AuctionProductModel mProduct = mProductMap.get(productInfo.getAuctionCode());
            if (mProduct == null) {
                mProduct = new AuctionProductModel();
            }

            Log.d("currentpricejp", priceModel.getCurrent());


            mProduct.setIspubnub(true);
            mProduct.setCurrentPrice(priceModel.getCurrent());
            mProduct.setRetPrice(priceModel.getOriginal());
            mProduct.setSaving(priceModel.getSale().getSavedPercentage());
            mProduct.setName(ProductListHelper.decodeString(productInfo.getName()));
            mProduct.setSkuId(productInfo.getSku());
            // Uses this class's getVideoUrl, which searches productListTemp ignoring case.
            mProduct.setVideoUrl(getVideoUrl(productInfo.getSku()));
            mProduct.setProductLink(productInfo.getLink());
            mProduct.setQuantity(productInfo.getQty());
            mProduct.setRequiredCode(productInfo.getRequiredCode());
            mProduct.setBidderName(productInfo.getAuction().getName());
            mProduct.setBidCount(productInfo.getAuction().getCount());
            mProduct.setStartDate(productInfo.getAuction().getStartDate());
            mProduct.setEndDate(productInfo.getAuction().getEndDate());
            mProduct.setItemStatusImageResource(R.drawable.ic_sold);
            mProduct.setAuctionCode(productInfo.getAuctionCode());
            mProduct.setMaxBid(productInfo.getAuction().getAutoBid());
            mProduct.setIncrementAmount(productInfo.getAuction().getIncrementAmount());
            mProduct.setStartPrice(productInfo.getAuction().getStartPrice());
            if (productInfo.getCurrentServerTime() > 0) {
                productListFragment.setCurrentTime(productInfo.getCurrentServerTime());
            } else {
                productListFragment.setCurrentTime(currentTimeHeader);
            }
            mProductList.add(mProduct);


        }
        AuctionProductListModel mAuctionProductListModel = new AuctionProductListModel();
        mAuctionProductListModel.setProducts(mProductList);
        productListFragment.reFreshProductList();
        // The rebuilt list goes to the child through its PubNub update path.
        productListFragment.updateDatafrompubnub(mAuctionProductListModel);


    }

    /**
     * Finds a product by SKU, ignoring case, and returns null when it is not found.
     */
    public String getVideoUrl(String skuId) {
        if (productListTemp != null) {
            for (int i = 0; i < productListTemp.size(); i++) {
                // skuId must not be null, because equalsIgnoreCase is called on it.
                if (skuId.equalsIgnoreCase(productListTemp.get(i).getSkuId()))
                    return productListTemp.get(i).getVideoUrl();

            }
        }

        return null;
    }

    /**
     * Shows the server's suggested bid and max-bid amounts. When the error has no bid data, those
     * buttons and the max-bid caption are hidden.
     */
    public void showDialogRAMAXError(Activity activity, ErrorModel errorModel) {

        // A full-width dialog with a transparent background and a 50% dim behind it. Touching
        // outside it or pressing back closes it.
        final Dialog dialog = new Dialog(activity, R.style.custom_style_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.ra_maxbid_error_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.5f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        ImageView img_close = (ImageView) dialog.findViewById(R.id.img_close);
        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txt_place_max = (TextView) dialog.findViewById(R.id.txt_place_max);

        AppCompatButton bid_1 = (AppCompatButton) dialog.findViewById(R.id.bid_1);
        AppCompatButton bid2 = (AppCompatButton) dialog.findViewById(R.id.bid2);

        Button maxbid1 = (Button) dialog.findViewById(R.id.maxbid1);
        Button maxbid2 = (Button) dialog.findViewById(R.id.maxbid2);

        TextView txt_currentbid = (TextView) dialog.findViewById(R.id.txt_currentbid);


        // With a null errorModel, no text is set and the buttons keep their layout text.
        if (errorModel != null) {
            txt_title.setText(errorModel.getMessage());
            if (errorModel.getBidData() != null) {
                // Suggested amounts are shown after "BID $". Example: a bid1 of "30" shows "BID
                // $30".
                bid_1.setText("BID $" + errorModel.getBidData().getBid1());
                bid2.setText("BID $" + errorModel.getBidData().getBid2());

                maxbid1.setText("MAX BID $" + errorModel.getBidData().getMaxBid1());
                maxbid2.setText("MAX BID $" + errorModel.getBidData().getMaxBid2());

                txt_currentbid.setText("Current Bid :$" + errorModel.getCurrentBid());
            } else {
                bid_1.setVisibility(View.GONE);
                bid2.setVisibility(View.GONE);

                maxbid1.setVisibility(View.GONE);
                maxbid2.setVisibility(View.GONE);

                txt_place_max.setVisibility(View.GONE);
            }
        }
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        bid_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-sends a bid for the item saved in raAuctionPromodel and raPos by the last bid
                // attempt.
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getBid1()), raPos, false);
                dialog.dismiss();
            }
        });
        bid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getBid2()), raPos, false);
                dialog.dismiss();
            }
        });

        maxbid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The max-bid buttons send their amount as a max bid. Each suggested value must be
                // an integer string, because it goes through Integer.parseInt.
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getMaxBid1()), raPos, true);
                dialog.dismiss();
            }
        });
        maxbid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRequestBidNow(raAuctionPromodel, Integer.parseInt(errorModel.getBidData().getMaxBid2()), raPos, true);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Resets filters and paging for a new keyword, then applies the search response cached in
     * DashboardAuctionHomeFragment, if any.
     */
    public void newSearchKeyword(String newkeyword) {

        clearRefineFilter();

        keyword = newkeyword;
        isChangeSort = true;
        page = 0;
        totalPages = 0;
        mStartPagination = 0;
        mEndPagination = 0;

        // responseD is a static field of DashboardAuctionHomeFragment. When it is null, nothing is
        // shown and no request is started here.
        Response<ProductListResponseModel> response = DashboardAuctionHomeFragment.responseD;

        if (response != null) {
            getRASearchData(response);
        }

    }


    /**
     * Shows a bid dialog with the given title and message. The field is pre-filled from the single
     * number in the message, or from currentBidPrice. Some error codes turn it into a dialog that
     * only shows the message. A confirmed amount is sent through startRequestBidNow.
     */
    public void showInputBidDialog(AuctionProductModel auctionProductModel, int currentBidPrice, String title, String desc, int adapterPosition, String error_code, boolean isMaxBid) {
        final Dialog dialog = new Dialog(getBaseActivity());
        dialog.setContentView(R.layout.input_bid_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView popup_dialog_bid_close = (ImageView) dialog.findViewById(R.id.popup_dialog_bid_close);
        AppTextViewOpensansBold bid_now_button = (AppTextViewOpensansBold) dialog.findViewById(R.id.bid_now_button);
        TextView bid_dialog_title = (TextView) dialog.findViewById(R.id.bid_dialog_title);
        TextView bid_dialog_desc = (TextView) dialog.findViewById(R.id.bid_dialog_desc);
        EditText input_bid_field = (EditText) dialog.findViewById(R.id.input_bid_field);
        View bid_dialog_divider = (View) dialog.findViewById(R.id.bid_dialog_divider);
        CardView cancel_material = (CardView) dialog.findViewById(R.id.cancel_material);
        CardView save_material = (CardView) dialog.findViewById(R.id.save_material);
        ConstraintLayout btn_layout = (ConstraintLayout) dialog.findViewById(R.id.btn_layout);
        bid_dialog_title.setText(title);
        bid_dialog_desc.setText(desc);
        String mDesc = desc;
        String mTitle = title;
        // A message with a single number pre-fills the field with it. Example: "Please enter at
        // least $26 to bid." gives "26". A message with numbers in several places uses
        // currentBidPrice instead.
        mDesc = mDesc.matches("[^0-9]*[0-9]+[^0-9]*") ? mDesc.replaceAll("[^0-9]", "") : "";
        bid_dialog_title.setText(mTitle);
        if (mDesc.length() > 0) {
            // When the digits are exactly 1, the field is filled with currentBidPrice + 1 instead
            // of 1.
            if (Integer.parseInt(mDesc) == 1) {
                String temp = String.valueOf(currentBidPrice + Integer.parseInt(mDesc));
                input_bid_field.setText(temp);
            } else {
                input_bid_field.setText(mDesc);
            }

        } else {
            // When the message holds no single number, currentBidPrice fills the field and the
            // cancel and save cards are hidden.
            input_bid_field.setText(String.valueOf(currentBidPrice));
            cancel_material.setVisibility(View.GONE);
            save_material.setVisibility(View.GONE);

        }

        popup_dialog_bid_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });


        // For these error codes the dialog only shows the title and message, with no input field
        // or bid button.
        if (error_code != null && (error_code.equals("M3026") || error_code.equals("M3012") || error_code.equals("M3013")) || error_code.equals("4")) {
            // Because && binds more tightly than ||, the "4" comparison also runs when error_code
            // is null. Callers therefore pass a non-null code, as every call in this class does.
            bid_dialog_divider.setVisibility(View.GONE);
            input_bid_field.setVisibility(View.GONE);
            bid_now_button.setVisibility(View.GONE);
            btn_layout.setVisibility(View.GONE);
        } else {
            bid_now_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String inputBidString = input_bid_field.getText().toString();

                    // The bid is accepted only if the text is digits and at least currentBidPrice.
                    // Otherwise the title switches to the try-again text and the dialog stays
                    // open.
                    if ((inputBidString.matches("[0-9]+") && inputBidString.length() > 0)
                            && Integer.parseInt(inputBidString) >= currentBidPrice || (auctionProductModel.getBidCount() == 0 && Integer.parseInt(inputBidString) >= currentBidPrice)) {
                        dialog.dismiss();


                        // Repeats the LSP check from onBidNowClicked because this dialog can send
                        // a bid on its own.
                        if (auctionProductModel.isLSP() && LocalStorage.iscanadauser()) {
                            showCustomError(getString(R.string.error_msg_lsg),true);

                        } else {
                            // The saved item and position are updated so the max-bid error dialog
                            // can resend this bid.
                            raAuctionPromodel = auctionProductModel;
                            raPos = adapterPosition;
                            startRequestBidNow(auctionProductModel, Integer.parseInt(inputBidString), adapterPosition, isMaxBid);
                        }
                    } else {
                        bid_dialog_title.setText(R.string.try_again_text);
                    }

                }
            });
            // The field is disabled, so the user can only submit the pre-filled amount.
            input_bid_field.setEnabled(false);

        }

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Only width and height change; the other window attributes are copied from the dialog.
        // They are set after show().
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);

    }

    /**
     * Sends a normal bid or a max bid for one row and handles the reply. On success it updates the
     * held response locally. On error it shows the outbid label, the re-login popup, the max-bid
     * choices or a retry dialog. adapterPosition must be the row's adapter position, which is one
     * more than its product index.
     */
    public void startRequestBidNow(AuctionProductModel auctionProductModel, int bidPrice, int adapterPosition, boolean isMaxBid) {

        if (NetworkManager.isInternetAvailable(getActivity())) {

            String stockCode = auctionProductModel.getSkuId();
            // Both customerNo and customerName must be stored in preferences, because isEmpty is
            // called on both of them below.
            String customerNo = Preferences.getPreferences().getString("customerNo", null);
            String customerName = Preferences.getPreferences().getString("LoggedInUserNameData", null);
            BidNowRequestModel bidNowRequestModel = new BidNowRequestModel();
            // A normal bid sends bidPrice with maxBidAmount 0. A max bid sends the amount as
            // maxBidAmount and leaves bidPrice unset.
            if (!isMaxBid) {


                bidNowRequestModel.setAuctionCode(auctionProductModel.getAuctionCode());
                bidNowRequestModel.setBidPrice(bidPrice);
                bidNowRequestModel.setStockcode(stockCode);
                bidNowRequestModel.setMaxBidAmount(0);
                bidNowRequestModel.setCustomer(customerNo);
                bidNowRequestModel.setCustomerName(customerName);
                bidNowRequestModel.setMaxBid(false);
            } else {

                bidNowRequestModel.setAuctionCode(auctionProductModel.getAuctionCode());
                bidNowRequestModel.setCustomer(customerNo);
                bidNowRequestModel.setCustomerName(customerName);
                bidNowRequestModel.setMaxBid(true);
                bidNowRequestModel.setStockcode(stockCode);
                bidNowRequestModel.setMaxBidAmount(bidPrice);
            }


            FirebaseCrashlytics internal_crashlytics = FirebaseCrashlytics.getInstance();
            // Empty request fields are only reported to Crashlytics; the bid is still sent.
            if (auctionProductModel.getAuctionCode().isEmpty()) {
                internal_crashlytics.setCustomKey("Page", "Auction Search");
                internal_crashlytics.recordException(new Exception("RA auction code empty"));
            }
            if (customerName.isEmpty()) {
                internal_crashlytics.setCustomKey("Page", "Auction Search");
                internal_crashlytics.recordException(new Exception("RA cust name empty"));
            }
            if (customerNo.isEmpty()) {
                internal_crashlytics.setCustomKey("Page", "Auction Search");
                internal_crashlytics.recordException(new Exception("RA cust No. empty"));
            }
            try {
                RisingAuctionsAPI risingAuctionsAPI = RESTClientAPI.getHTTPClient(getActivity()).create(RisingAuctionsAPI.class);


                // The same request model goes to either maxBid or bidNow, depending on isMaxBid.
                Call<BidNowResponseModel> call = isMaxBid ? risingAuctionsAPI.maxBid(bidNowRequestModel) : risingAuctionsAPI.bidNow(bidNowRequestModel);

                auctionSearchResultPageViewmodel.startRequestBidNow(getBaseActivity(), call, this);
                auctionSearchResultPageViewmodel.getBidNowResponsetMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Response<BidNowResponseModel>>() {
                    @Override
                    public void onChanged(Response<BidNowResponseModel> response) {
                        if (!isDetach) {
                            // The dialog is closed and the header time refreshed before anything
                            // else happens.
                            getBaseActivity().dismissProgressDialog();
                            currentTimeHeader = getCurrentTimeHeader(response.headers());
                            CommonResponseModel commonResponseModel = response.body();
                            if (response.code() == HttpURLConnection.HTTP_OK) {
                                // The row's bid-success state is reset on every 200 reply, before
                                // any of the branches.
                                productListFragment.mAdapter.updateBidSuccess(adapterPosition, false);
                                getBaseActivity().dismissProgressDialog();
                                // isMAXBID comes from the row's stored max-bid text, not from
                                // isMaxBid. A row that already has a max bid skips the local
                                // update below.
                                boolean isMAXBID = !TextUtils.isEmpty(auctionProductModel.getMaxBid());


                                // This path is taken only when there is no error.
                                if (commonResponseModel.getError() == null) {

                                    // Always true here: error code "3" opens the max-bid error
                                    // dialog in the error branch below.
                                    if (commonResponseModel.getError() == null || !commonResponseModel.getError().getCode().equalsIgnoreCase("3")) {
                                        if (!isMAXBID) {
                                            if (productListResponseModel.getProductListInformation() != null) {
                                                if (productListResponseModel.getProductListInformation().getProducts() != null) {

                                                    try {
                                                        if (productListResponseModel.getProductListInformation() != null) {
                                                            if (productListResponseModel.getProductListInformation().getProducts() != null) {
                                                                if (productListResponseModel.getProductListInformation().getProducts().size() > 0) {
                                                                    // adapterPosition - 1 is used because position 0 of
                                                                    // the list given to the list fragment is the header
                                                                    // entry built in processProductListResponse.
                                                                    // Example: adapterPosition 3 updates
                                                                    // products.get(2).
                                                                    if (productListResponseModel.getProductListInformation().getProducts().get(adapterPosition - 1).getProductInfo() != null) {
                                                                        if (productListResponseModel.getProductListInformation().getProducts().get(adapterPosition - 1).getProductInfo().getAuction() != null) {
                                                                            if (productListResponseModel.getProductListInformation().getProducts().get(adapterPosition - 1).getProductInfo().getPrice() != null) {
                                                                                int count = productListResponseModel.getProductListInformation().getProducts().get(adapterPosition - 1).getProductInfo().getAuction().getCount();


                                                                                // The held response is updated locally: the bid
                                                                                // count goes up by one, the price becomes the bid,
                                                                                // and the bidder becomes the logged-in user. Any
                                                                                // exception here is swallowed, so a stale index
                                                                                // leaves the row unchanged.
                                                                                productListResponseModel.getProductListInformation().getProducts().get(adapterPosition - 1).getProductInfo().getAuction().setCount(count + 1);

                                                                                // Example: a bidPrice of 30 is stored as "$30".
                                                                                productListResponseModel.getProductListInformation().getProducts().get(adapterPosition - 1).getProductInfo().getPrice().setCurrent("$" + bidPrice);
                                                                                String customerName = Preferences.getPreferences().getString("LoggedInUserNameData", null);

                                                                                productListResponseModel.getProductListInformation().getProducts().get(adapterPosition - 1).getProductInfo().getAuction().setName("" + customerName);
                                                                                // The product's stored server time becomes the
                                                                                // header time of this bid reply.
                                                                                productListResponseModel.getProductListInformation().getProducts().get(adapterPosition - 1).getProductInfo().setCurrentServerTime(currentTimeHeader);
                                                                                productListFragment.mAdapter.updateBidSuccess(adapterPosition, false);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } catch (Exception e) {
                                                    }
                                                }
                                            }
                                            productListFragment.mAdapter.updateBidSuccess(adapterPosition, false);
                                        } else {
                                            productListFragment.mAdapter.updateBidSuccess(adapterPosition, false);
                                        }

                                    } else {
                                        commonResponseModel.getError().getMessage();
                                        productListFragment.mAdapter.updateBidSuccess(adapterPosition, false);
                                        // The error's bid data drives the dialog's suggested bid
                                        // and max-bid buttons.
                                        showDialogRAMAXError(requireActivity(), commonResponseModel.getError());
                                    }
                                } else {
                                    int price = Integer.parseInt(!auctionProductModel.getCurrentPrice().isEmpty()
                                            && auctionProductModel.getCurrentPrice().length() >= 2
                                            ? auctionProductModel.getCurrentPrice().substring(1) : "0");

                                    // The suggested retry amount is the current price plus the
                                    // increment. Example: "$40" with increment 5 suggests 45.
                                    int incPrice = auctionProductModel.getIncrementAmount() + price;
                                    String modifyMessage = commonResponseModel.getError().getMessage();

                                    if (commonResponseModel.getError() != null) {
                                        // A null error code shows no dialog, and the row keeps the
                                        // state it was reset to above.
                                        if (commonResponseModel.getError().getCode() != null) {
                                            productListFragment.mAdapter.updateBidSuccess(adapterPosition, false);

                                            // M3013 shows the outbid label for 5 seconds. M1013
                                            // asks the user to log in again. Codes "5" and "3"
                                            // show the max-bid choices. Any other code reopens the
                                            // input dialog with incPrice and the server message.
                                            if (commonResponseModel.getError().getCode().equals("M3013")) {
                                                // adapterPosition is passed on unchanged, and
                                                // manageOutbidLabel turns it into a product index.
                                                manageOutbidLabel(adapterPosition);
                                            } else if (commonResponseModel.getError().getCode().equals("M1013")) {
                                                showReLoginErrorPopup("");
                                            } else if (commonResponseModel.getError().getCode().equalsIgnoreCase("5")) {
                                                showDialogRAMAXError(requireActivity(), commonResponseModel.getError());
                                            } else if (commonResponseModel.getError().getCode().equalsIgnoreCase("3")) {
                                                showDialogRAMAXError(requireActivity(), commonResponseModel.getError());
                                            } else {
                                                // Any other code reopens the input dialog,
                                                // pre-filled from the server message or from
                                                // incPrice. Codes M3012 and M3026 open it with no
                                                // input field.
                                                showInputBidDialog(auctionProductModel, incPrice, "TRY AGAIN", modifyMessage, adapterPosition, commonResponseModel.getError().getCode(), isMaxBid);

                                            }


                                        }
                                    }
                                }


                            } else {
                                // A reply other than 200 resets the row and shows the generic
                                // server error.
                                productListFragment.mAdapter.updateBidSuccess(adapterPosition, false);
                                getBaseActivity().showServerErrorDialog(AuctionSearchResultPageFragment.this);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Exceptions while building the call are only logged. No dialog is shown and the
                // row keeps its state.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + e));
                Log.e("RA_SearchFragment ", "Something went wrong!Try Again Later... " + e.getMessage());
            }
        } else {
            // When offline, nothing is sent and the no-connection dialog opens.
            getBaseActivity().showNoInternetConnectionDialog();
        }

    }

}
