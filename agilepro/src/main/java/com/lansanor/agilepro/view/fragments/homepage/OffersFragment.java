/*
 * Renders a home-page offers section from a list of OffersItemModel and turns banner taps into
 * in-app navigation. setData picks one layout for the list: a single large banner, a two-banner
 * row, or a horizontal or vertical carousel backed by a RecyclerView adapter. Every image URL has
 * its query stripped and h=600 and w=600 added before Glide loads it. Taps go through
 * handleInterceptUrl, which opens a web view, an auction screen or a redirect activity, or hands
 * off to goToProductListPage; that method finds the tapped offer, logs analytics and pushes a
 * screen onto the fragment tagged "Home". A Handler-driven loop in setSmallBannerData moves a
 * highlight across up to four small banners every 10 seconds. initializeUI must run before
 * setData, and onViewCreate must set fragmentManager before any tap navigates.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.GoogleAssistantRedirection;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.view.adapter.homepage.BannersOfferGridAdapterAdapter;
import com.lansanor.agilepro.view.adapter.homepage.OfferAdapter;
import com.lansanor.agilepro.view.adapter.homepage.OfferVerticalAdapter;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fragments.DashboardHomeFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.fragments.auctionshome.AuctionDashBoardHomeScreen;
import com.lansanor.agilepro.view.fragments.fpc_product.Productdetailfragmentnormal;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;
import com.lansanor.agilepro.view.models.homepage.OffersItemModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evnolia.mobile.Params;
import com.evnolia.mobile.EventTracker;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * Implements the grid adapter's listener, so onProductClicked(int) receives a tapped grid position
 * and loads that offer's image into the large banner view.
 */
public class OffersFragment extends BottomBaseFragment implements BannersOfferGridAdapterAdapter.ProductGridListener {
    private View rootView;
    private FragmentManager fragmentManager;
    private ImageView imgOfferBanner, img1, img2;
    private RelativeLayout bannerCarausel, bannerCarauselVertical, singleBigBannerRL, laoutImgContainer, laoutImgContainer1, laoutImgContainer2, layoutBannersContainer;
    private ProgressBar mLoading, progress1, progress2;
    /**
     * Static, so it is shared by every instance and outlives this one. It holds the last banner
     * link routed to callOneAuction, and is set just before that call.
     */
    public static String bannerClickUrl = "";
    /**
     * Created in initializeUI with the no-argument constructor, so it posts to the looper of the
     * thread that ran initializeUI. It carries only autoRotateRunnable.
     */
    private Handler bannerAutoRotateHandler;
    /**
     * Index of the highlighted small banner; -1 means none yet. setSmallBannerData adds one before
     * first use, so the first rotation shows index 0.
     */
    private int clickedPosition = -1;
    /**
     * Set by a grid-cell tap so that the next setSmallBannerData call keeps the tapped index
     * instead of advancing it. That call clears the flag again.
     */
    private boolean isFromClick;
    /**
     * The list last passed to setData, held by reference. Taps, the rotation loop and
     * goToProductListPage all index into it, so positions they use must stay within its size.
     */
    private ArrayList<OffersItemModel> offersItemModels;
    /**
     * Created on the first vertical-carousel setData and reused on later calls, which only swap
     * its data.
     */
    OfferVerticalAdapter offerVerticalAdapter=null;

    CardView card_view,card_view1,card_view2;
    LinearLayout twoBannerLayout;
    TextView  txtLbl1,txtLbl2;
    /**
     * Created on the first horizontal-carousel setData and reused on later calls through setmData.
     */
    OfferAdapter offerAdapter;
    private RecyclerView recyclerBannersVertical;
    private RecyclerView recyclerBanners;
    /**
     * The orientation values setData compares against. The carousel branch treats any value other
     * than HORIZONATAL as vertical.
     */
    int HORIZONATAL = 1;
    int VERTICAL = 2;
    int orientation = HORIZONATAL;
    @Override
    protected boolean isShowCartButton() {
        return true;
    }
    @Override
    protected boolean isShowSearchButton() {
        return true;
    }
    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    /**
     * Returns the view stored by initializeUI, or null if initializeUI has not run yet.
     */
    public View getRootView(){
        return rootView;
    }

    /**
     * Each run calls setSmallBannerData, which removes and reposts this same runnable with a
     * 10-second delay. The pair forms a repeating loop that stops only when the callbacks are
     * removed or the list is empty.
     */
    Runnable autoRotateRunnable = new Runnable() {
        public void run() {
            setSmallBannerData();
        }
    };

    /**
     * Grid adapter built in initializeUI. bindEvents registers this fragment as its listener only
     * when it already exists, so a bindEvents call made before initializeUI registers nothing.
     */
    private BannersOfferGridAdapterAdapter mAdapter;

    //region Event Binding

    @Override
    protected void bindEvents() {
        if (mAdapter != null)
            mAdapter.setOnItemClickListener(this);

    }
    //endregion

    //region Init
    @Override
    protected int getLayout() {
        return R.layout.fragment_homeoffers;
    }

    @Override
    protected void onViewCreate(View view) {
        super.onViewCreate(view);
        // If the activity is gone or finishing, or the fragment is not added, fragmentManager
        // stays null. Every navigation that looks up the "Home" fragment goes through this field.
        if (getActivity() != null && !getActivity().isFinishing() && OffersFragment.this.isAdded()) {
            // Uses the activity's manager rather than a child manager, because the "Home"
            // DashboardHomeFragment is looked up there by tag.
            fragmentManager = getActivity().getSupportFragmentManager();
        }
    }

    @Override
    protected void initializeUI(View rootView) {
        // Kept so that setSmallBannerData can find the small-banner container later, and so
        // getRootView can return it.
        this.rootView = rootView;
        card_view = rootView.findViewById(R.id.card_view);
        card_view1 = rootView.findViewById(R.id.card_view1);
        card_view2 = rootView.findViewById(R.id.card_view2);
        laoutImgContainer2 = rootView.findViewById(R.id.laoutImgContainer2);
        laoutImgContainer1 = rootView.findViewById(R.id.laoutImgContainer1);
        laoutImgContainer = rootView.findViewById(R.id.laoutImgContainer);
        img2 = rootView.findViewById(R.id.img2);
        img1 = rootView.findViewById(R.id.img1);
        progress1 = rootView.findViewById(R.id.progress1);
        progress2 = rootView.findViewById(R.id.progress2);

        singleBigBannerRL = rootView.findViewById(R.id.singleBigBannerRL);
        twoBannerLayout = rootView.findViewById(R.id.twoBannerLayout);
        bannerCarausel = rootView.findViewById(R.id.bannerCarausel);
        bannerCarauselVertical = rootView.findViewById(R.id.bannerCarauselVertical);
        txtLbl2 = rootView.findViewById(R.id.txtLbl2);
        txtLbl1 = rootView.findViewById(R.id.txtLbl1);
        recyclerBannersVertical = rootView.findViewById(R.id.recyclerBannersVertical);
        imgOfferBanner = rootView.findViewById(R.id.imgOfferBanner);
        TextView txtLookbookTitle = rootView.findViewById(R.id.txtLookbookTitle);
        // Needs an attached activity to resolve the font resource.
        txtLookbookTitle.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.opensansbold));
        mLoading = rootView.findViewById(R.id.product_list_image_loader_indicator);
        recyclerBanners = (RecyclerView) rootView.findViewById(R.id.recyclerBanners);
        mAdapter = new BannersOfferGridAdapterAdapter(getActivity(), 0, 0);
        // Binds to the current thread's looper. Later posts and removals of autoRotateRunnable all
        // go through this one instance.
        bannerAutoRotateHandler = new Handler();
    }
    //endregion

    //region Other Methods

    @Override
    public void onProductClicked(int position) {


        // Does nothing until setData has stored a list. The position is used as a raw index into
        // that list.
        if (offersItemModels != null){
            mLoading.setVisibility(View.VISIBLE);
            String resizeSmallImageUrl = offersItemModels.get(position).getOffersImageUrl();
            Uri uri = Uri.parse(resizeSmallImageUrl);
            Uri newUri = removeQueryParameter(uri);
            // Any existing query is replaced with fixed size parameters: an image URL ending in
            // ?v=3 becomes the same URL ending in ?h=600&w=600. Loads of the same offer therefore
            // share one cache key whatever their original query was.
            String path = newUri.toString() + "?h=" + 600 + "&w=" + 600;
            if (getActivity() != null && !getActivity().isFinishing() && OffersFragment.this.isAdded()) {
                // DATA caches only the fetched source bytes on disk, and the memory cache stays
                // on, so a banner tapped again can load from cache.
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .priority(Priority.HIGH);
                requestOptions.skipMemoryCache(false);
                // Both listener methods return false, so Glide still places the result or error
                // into imgOfferBanner itself. The listener only hides the spinner and shows the
                // view. thumbnail(0.1f) first loads a copy at a tenth of the size while the full
                // image arrives.
                Glide.with(getActivity()).load(path).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mLoading.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imgOfferBanner.setVisibility(View.VISIBLE);
                        mLoading.setVisibility(View.GONE);
                        return false;
                    }
                }).apply(requestOptions).thumbnail(0.1f)
                        .into(imgOfferBanner);
            }
        }
    }

    /**
     * Chooses one layout from the list size and orientation. One item with a non-empty type gives
     * the single large banner. Two items with HORIZONATAL give the two-banner row. Anything else
     * gives a carousel. So one item with an empty type, or two vertical items, go to a carousel,
     * and an empty list leaves every container hidden.
     */
    public void setData(ArrayList<OffersItemModel> offersItemModels, int orientation) {
        this.offersItemModels = offersItemModels;
        this.orientation = orientation;

        // Hides every container first, so that on a repeated call only the layout chosen this time
        // is visible.
        card_view.setVisibility(View.GONE);
        card_view1.setVisibility(View.GONE);
        card_view2.setVisibility(View.GONE);
        singleBigBannerRL.setVisibility(View.GONE);
        twoBannerLayout.setVisibility(View.GONE);
        bannerCarausel.setVisibility(View.GONE);
        bannerCarauselVertical.setVisibility(View.GONE);

        // Adjust banners based on count and image url
        RequestOptions requestOptions = new RequestOptions();
        // Only priority is set here; disk caching keeps Glide's default.
        requestOptions = requestOptions.priority(Priority.HIGH);


        if (offersItemModels.size() == 1 && !offersItemModels.get(0).getType().equals("")) {

            // A missing or empty URL shows the placeholder background and hides the spinner
            // without starting a load.
            if (offersItemModels.get(0).getOffersImageUrl() != null && !offersItemModels.get(0).getOffersImageUrl().isEmpty()) {
                if (getActivity() != null && !getActivity().isFinishing() && OffersFragment.this.isAdded()) {

                    String resizeSmallImageUrl = offersItemModels.get(0).getOffersImageUrl();
                    Uri uri = Uri.parse(resizeSmallImageUrl);
                    Uri newUri = removeQueryParameter(uri);
                    String path = newUri.toString() + "?h=" + 600 + "&w=" + 600;
                    Glide.with(getActivity())
                            .load(path).apply(requestOptions)
                            .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    imgOfferBanner.setBackgroundResource(R.drawable.noimage);
                                    mLoading.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    mLoading.setVisibility(View.GONE);
                                    imgOfferBanner.setVisibility(View.VISIBLE);
                                    return false;
                                }
                            })
                            .thumbnail(0.1f)
                            .into(imgOfferBanner);
                }
            } else {
                imgOfferBanner.setBackgroundResource(R.drawable.noimage);
                mLoading.setVisibility(View.GONE);
            }

                // Reveals the large banner 500 ms later whether the image has loaded, failed or
                // been skipped.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        singleBigBannerRL.setVisibility(View.VISIBLE);
                        card_view.setVisibility(View.VISIBLE);
                    }
                }, 500);

                // The listener always routes the first item's link, type, name, description and
                // sort.
                imgOfferBanner.setOnClickListener(view -> {
                    handleInterceptUrl(offersItemModels.get(0).getLink(), offersItemModels.get(0).getType(), offersItemModels.get(0).getOffersName(), offersItemModels.get(0).getOffersDescription(), offersItemModels.get(0).getSortBy());
                });
        } else if (offersItemModels.size() == 2 && orientation == HORIZONATAL) {
            // The two labels come from the item descriptions, trimmed of surrounding whitespace.
            txtLbl1.setText(offersItemModels.get(0).getOffersDescription().toString().trim());
            txtLbl2.setText(offersItemModels.get(1).getOffersDescription().toString().trim());
            // Unlike the single-banner case, this card is shown at once with no delay.
            card_view1.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty treats null and "" alike, so either one shows the placeholder and
            // hides the first spinner.
            if (!TextUtils.isEmpty(offersItemModels.get(0).getOffersImageUrl())) {
                if (getActivity() != null && !getActivity().isFinishing() && OffersFragment.this.isAdded()) {
                    String resizeSmallImageUrl = offersItemModels.get(0).getOffersImageUrl();
                    Uri uri = Uri.parse(resizeSmallImageUrl);
                    Uri newUri = removeQueryParameter(uri);
                    String path = newUri.toString() + "?h=" + 600 + "&w=" + 600;
                    Glide.with(getActivity())
                            .load(path).apply(requestOptions)
                            .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progress1.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progress1.setVisibility(View.GONE);
                                    img1.setVisibility(View.VISIBLE);
                                    return false;
                                }
                            })
                            .thumbnail(0.1f)
                            .into(img1);
                }
            } else {
                img1.setBackgroundResource(R.drawable.noimage);
                progress1.setVisibility(View.GONE);
            }

            // Same load for the second item into img2, with its own spinner progress2.
            if (!TextUtils.isEmpty(offersItemModels.get(1).getOffersImageUrl())) {
                if (getActivity() != null && !getActivity().isFinishing() && OffersFragment.this.isAdded()) {
                    String resizeSmallImageUrl = offersItemModels.get(1).getOffersImageUrl();
                    Uri uri = Uri.parse(resizeSmallImageUrl);
                    Uri newUri = removeQueryParameter(uri);
                    String path = newUri.toString() + "?h=" + 600 + "&w=" + 600;
                    Glide.with(getActivity())
                            .load(path).apply(requestOptions)
                            .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progress2.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progress2.setVisibility(View.GONE);
                                    img2.setVisibility(View.VISIBLE);
                                    return false;
                                }
                            })
                            .thumbnail(0.1f)
                            .into(img2);
                }
            } else {
                img2.setBackgroundResource(R.drawable.noimage);
                progress2.setVisibility(View.GONE);
            }
                // The row becomes visible after both loads have started; each image appears when
                // its own onResourceReady runs.
                twoBannerLayout.setVisibility(View.VISIBLE);
                img1.setOnClickListener(view -> {
                    handleInterceptUrl(offersItemModels.get(0).getLink(), offersItemModels.get(0).getType(), offersItemModels.get(0).getOffersName(), offersItemModels.get(0).getOffersDescription(), offersItemModels.get(0).getSortBy());
                });

                img2.setOnClickListener(view -> {
                    handleInterceptUrl(offersItemModels.get(1).getLink(), offersItemModels.get(1).getType(), offersItemModels.get(1).getOffersName(), offersItemModels.get(1).getOffersDescription(), offersItemModels.get(1).getSortBy());
                });

        } else {


            if (orientation == HORIZONATAL) {
                // The size check means an empty horizontal list shows nothing, because every
                // container was hidden above.
                if (offersItemModels.size() > 0) {
                    bannerCarausel.setVisibility(View.VISIBLE);

                    // Layout manager, fixed size and pool setting are applied once, when the
                    // adapter is first created. Later calls only replace its data.
                    if (offerAdapter == null) {
                        recyclerBanners.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        recyclerBanners.setHasFixedSize(true);
                        offerAdapter = new OfferAdapter(offersItemModels, getActivity(), getScreenHeight(), getScreenWidth(), false);
                        recyclerBanners.setAdapter(offerAdapter);
                        // Keeps no recycled holders for view type 0, so views of that type are not
                        // kept for reuse once they scroll away.
                        recyclerBanners.getRecycledViewPool().setMaxRecycledViews(0, 0);
                    } else {
                        offerAdapter.setmData(offersItemModels);
                    }
                    // Only the horizontal carousel shows card_view2; the vertical branch shows
                    // just bannerCarauselVertical.
                    card_view2.setVisibility(View.VISIBLE);
                    // A new listener is set on every setData call and replaces the previous one.
                    // Each item tap is routed through handleInterceptUrl.
                    offerAdapter.setOnItemClickListener(new OfferAdapter.OfferListListener() {
                        @Override
                        public void onProductClicked(OffersItemModel offersItemModel) {
                            handleInterceptUrl(offersItemModel.getLink(), offersItemModel.getType(), offersItemModel.getOffersName(), offersItemModel.getOffersDescription(), offersItemModel.getSortBy());
                        }
                    });
                }
            } else {
                // Reached when orientation is anything other than HORIZONATAL, including the
                // two-item vertical case.
                if (offersItemModels.size() > 0) {
                    bannerCarauselVertical.setVisibility(View.VISIBLE);
                    if (offerVerticalAdapter == null) {
                        recyclerBannersVertical.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        recyclerBannersVertical.setHasFixedSize(true);
                        offerVerticalAdapter = new OfferVerticalAdapter(offersItemModels, getActivity(), getScreenHeight(), getScreenWidth(), false);
                        recyclerBannersVertical.setAdapter(offerVerticalAdapter);
                        recyclerBannersVertical.getRecycledViewPool().setMaxRecycledViews(0, 0);
                    } else {
                        offerVerticalAdapter.setmData(offersItemModels);
                    }
                    offerVerticalAdapter.setOnItemClickListener(new OfferVerticalAdapter.OfferListListener() {
                        @Override
                        public void onProductClicked(OffersItemModel offersItemModel) {
                            handleInterceptUrl(offersItemModel.getLink(), offersItemModel.getType(), offersItemModel.getOffersName(), offersItemModel.getOffersDescription(), offersItemModel.getSortBy());
                        }
                    });
                }
            }

        }
    }

    /**
     * Checks run in this order: no activity does nothing, a description equal to "Friendbuy" (any
     * case) is only logged, an empty link does nothing, a webview-type giveaway link opens
     * WebviewBannerFragment, a link on either storefront host is split by path, and every other
     * link goes to goToProductListPage.
     */
    private void handleInterceptUrl(String decodeUrl, String type, String offersName, String offersDescription, String sortBy) {
        if (getActivity() != null) {
            if (offersDescription != null && offersDescription.equalsIgnoreCase("Friendbuy")) {
                Log.d("Description-->", offersDescription);
            } else {
                // runOnUiThread runs the block at once when already on the UI thread, and
                // otherwise queues it there.
                getActivity().runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(decodeUrl)) {
                        // Checking "giveaway" already matches "giveaways", so a link containing
                        // either word passes.
                        if (type.equalsIgnoreCase("webview") && (decodeUrl != null && (decodeUrl.contains("giveaways") || decodeUrl.contains("giveaway")))) {
                            Fragment pushFragmentScreen = new WebviewBannerFragment();
                            Bundle bundle = new Bundle();
                            // WebviewBannerFragment receives the raw link and the offer name under
                            // these two keys.
                            bundle.putString("staticLinkData", decodeUrl);
                            bundle.putString("staticTitleData", offersName);
                            pushFragmentScreen.setArguments(bundle);

                            ((DashboardHomeFragment) fragmentManager.findFragmentByTag("Home")).pushFragment(pushFragmentScreen, "webview_banner", true);
                        } else if(decodeUrl.contains("www.storefront.example") || decodeUrl.contains("dev01.storefront.example")){
                            // Only the path and the text parameter take part in the routing below.
                            // The other query values are read into locals.
                            String linkForCorp = decodeUrl;
                            Uri uri = Uri.parse(linkForCorp);
                            String path = uri.getPath();
                            String text = uri.getQueryParameter("text");
                            String GlideException = uri.getQueryParameter("q");
                            String auctionId = uri.getQueryParameter("auctionid");
                            String cartType = uri.getQueryParameter("cartType");
                            // The path is lower-cased, so "/Online-Auctions" and
                            // "/online-auctions" route the same way.
                            String  pathLowercase=path.toLowerCase();
                             // An auction path with no text parameter opens the auction flow. The
                             // same path carrying a text parameter is not "/c/", so it falls to
                             // the final else and the redirect activity.
                             if (pathLowercase.contains("/online-auctions") && TextUtils.isEmpty(text)) {
                                bannerClickUrl = linkForCorp;
                                ((MainActivity) getActivity()).callOneAuction();
                            }
                            else if (pathLowercase.contains("/c/")) {
                               // Only paths that start with these prefixes open auctions. For
                               // example "/c/manage-auctions/list" goes to callOneAuction, while
                               // "/c/tools" opens the redirect activity.
                               if(pathLowercase.startsWith("/c/auctions") || pathLowercase.startsWith("/c/manage-auctions"))
                                 {
                                     bannerClickUrl = linkForCorp;
                                     ((MainActivity) getActivity()).callOneAuction();
                                 }
                               else{
                                    // The full original link, including its query, is passed as
                                    // the intent's data URI to GoogleAssistantRedirection.
                                    Intent intent = new Intent(requireContext(), GoogleAssistantRedirection.class);
                                    text = linkForCorp;
                                    Uri data = Uri.parse(text);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            }
                            else{
                                Intent intent = new Intent(requireContext(), GoogleAssistantRedirection.class);
                                text=linkForCorp;
                                Uri data = Uri.parse(text);
                                intent.setData(data);
                                startActivity(intent);
                        }
                    } else {
                        // Reached for links that are neither webview giveaways nor on the two
                        // storefront hosts.
                        goToProductListPage(decodeUrl, sortBy);
                    }
                }
                });
            }
        }
    }

    /**
     * Finds the offer whose link matches the tapped URL, logs analytics for it, and pushes one of
     * four screens chosen by the offer's type and name. The pushed screen receives either the
     * decoded URL or the offer's raw link, depending on the branch.
     */
    private void goToProductListPage(String decodeUrl, String sortBy) {
        String decodeUrlStr=decodeUrl;
        try {
            // Escapes the text before decoding. In "50%off+deals%20now", "%of" is not followed by
            // two hex digits, so it becomes "%25of", and "+" becomes "%2B". Decoding then gives
            // "50%off+deals now". Without these steps URLDecoder would turn the plus into a space
            // and reject the bare percent sign.
            decodeUrlStr = decodeUrl.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            decodeUrlStr = decodeUrlStr.replaceAll("\\+", "%2B");
            // If any step throws, the exception is ignored and decodeUrlStr keeps the value from
            // the last step that succeeded. The list page may then receive a partly escaped
            // string.
            decodeUrlStr = URLDecoder.decode(decodeUrlStr, "utf-8");
        } catch (Exception ignored) {
        }

        Fragment fragment = getParentFragment();
        // Finds the first offer whose link equals the tapped link, ignoring case. The break at the
        // end stops after that one. If no link matches, nothing is logged or opened.
        for(int i=0;i<offersItemModels.size();i++){
            // The match uses the undecoded decodeUrl argument, not the escaped and decoded copy.
            if (!TextUtils.isEmpty(offersItemModels.get(i).getLink()) && offersItemModels.get(i).getLink().equalsIgnoreCase(decodeUrl)) {

                // Every analytics block here catches its own failure and sends it to Crashlytics,
                // so navigation below still happens when logging fails.
                try {
                    Bundle analyticsBundle = new Bundle();
                    analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_ID,decodeUrl);
                    analyticsBundle.putString("HOME_OFFERS_BANNER_TAPPED", offersItemModels.get(i).getHomeAction());
                    getBaseActivity().getFirebaseAnalytics().logEvent("HOME_OFFERS_BANNER_TAPPED", analyticsBundle);

                } catch (Exception ex) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                }
                // The first routing rule: a type containing "raplp" or "rasearch" opens
                // AuctionDashBoardHomeScreen with the decoded URL and the sort order passed in.
                // The single pipe still yields true if either substring is present.
                if(offersItemModels.get(i).getType() != null && (offersItemModels.get(i).getType().contains("raplp")| offersItemModels.get(i).getType().contains("rasearch"))) {
                    try {
                        Bundle analyticsBundle = new Bundle();
                        analyticsBundle.putString("ProductListPageData",decodeUrlStr);
                        analyticsBundle.putString("ProductListPageSort", sortBy);
                        analyticsBundle.putString("HomeBannerType", offersItemModels.get(i).getType());
                        // The title is upper-cased both in the analytics event and in the
                        // arguments for the pushed screen.
                        analyticsBundle.putString("ProductListPageDataTitle", offersItemModels.get(i).getOffersDescription().toUpperCase());
                        getBaseActivity().getFirebaseAnalytics().logEvent("HOME_VIEW_PRODUCT_DETAILS_TAPPED", analyticsBundle);

                    } catch (Exception ex) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                    }
                    // Pushed onto the "Home" DashboardHomeFragment with the tag
                    // "ProductDetailsFragment".
                    Fragment pushFragmentScreen = new AuctionDashBoardHomeScreen();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ProductListPageData",  decodeUrlStr);
                    bundle.putString("ProductListPageSort", sortBy);
                    bundle.putSerializable("HomeBannerType", offersItemModels.get(i).getType());
                    bundle.putString("ProductListPageDataTitle", offersItemModels.get(i).getOffersDescription().toUpperCase());
                    pushFragmentScreen.setArguments(bundle);

                    ((DashboardHomeFragment) fragmentManager.findFragmentByTag("Home")).pushFragment(pushFragmentScreen, "ProductDetailsFragment", true);

                } else if(offersItemModels.get(i).getType() != null && ((offersItemModels.get(i).getType().contains("fpcpdp")| offersItemModels.get(i).getType().contains("rapdp")))){

                    // Within the detail types, "rapdp" opens Productdetailfragmentnormal with mode
                    // 10 and banner fields. Otherwise ("fpcpdp") the else opens
                    // Productdetailfragmentnew without banner fields.
                    if(offersItemModels.get(i).getType().contains("rapdp")) {
                        try {
                            Bundle analyticsBundle = new Bundle();
                            analyticsBundle.putString("ProductDetailPageData", offersItemModels.get(i).getLink());
                            analyticsBundle.putString("ProductDetailPageSort", offersItemModels.get(i).getSortBy());
                            analyticsBundle.putString("ProductListPageDataTitle", offersItemModels.get(i).getOffersDescription());
                            analyticsBundle.putString("productListPageDataMode", String.valueOf(10));
                            getBaseActivity().getFirebaseAnalytics().logEvent("HOME_VIEW_PRODUCT_DETAILS_TAPPED", analyticsBundle);

                        } catch (Exception ex) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                        try {
                            Bundle analyticsBundle = new Bundle();
                            analyticsBundle.putString("BannerName", offersItemModels.get(i).getOffersName());
                            // Position is one-based, so the first offer in the list is logged as
                            // "1".
                            analyticsBundle.putString("BannerPosition",String.valueOf(i+1));
                            // A null home action throws here, inside the try. The catch skips this
                            // event and reports it, and navigation below still proceeds.
                            if(offersItemModels.get(i).getHomeAction().compareToIgnoreCase("DY")==0){
                                analyticsBundle.putString("BannerType", "DY");
                            }
                            else{
                                analyticsBundle.putString("BannerType", "Other");
                            }
                            getBaseActivity().getFirebaseAnalytics().logEvent("banner_purchase", analyticsBundle);

                        } catch (Exception ex) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                        // Detail screens receive the offer's own link and sort, not the decoded
                        // URL or the sortBy argument.
                        Fragment pushFragmentScreen= new Productdetailfragmentnormal();
                        Bundle bundle = new Bundle();
                        bundle.putString("ProductDetailPageData",  offersItemModels.get(i).getLink());
                        bundle.putString("ProductDetailPageSort", offersItemModels.get(i).getSortBy());
                        bundle.putString("ProductListPageDataTitle", offersItemModels.get(i).getOffersDescription());
                        bundle.putInt("productListPageDataMode", 10);
                        bundle.putBoolean("is_from_aution", true);
                        bundle.putBoolean("BannerItemClickedData", true);
                        bundle.putString("BannerTitle", offersItemModels.get(i).getOffersName());

                        // The arguments null-check the home action, so a null value becomes
                        // "Other" here.
                        if(offersItemModels.get(i).getHomeAction() != null && offersItemModels.get(i).getHomeAction().compareToIgnoreCase("DY")==0){
                            bundle.putString("BannerType", "DY");
                        }
                        else{
                            bundle.putString("BannerType", "Other");
                        }
                        bundle.putString("BannerPos",String.valueOf(i+1));
                        pushFragmentScreen.setArguments(bundle);
                        ((DashboardHomeFragment) fragmentManager.findFragmentByTag("Home")).pushFragment(pushFragmentScreen, "ProductDetailsFragment", true);
                    }
                    else{
                        try {
                            Bundle analyticsBundle = new Bundle();
                            analyticsBundle.putString("ProductDetailPageData", offersItemModels.get(i).getLink());
                            analyticsBundle.putString("ProductDetailPageSort", offersItemModels.get(i).getSortBy());
                            analyticsBundle.putString("ProductListPageDataTitle", ProductListHelper.decodeString(offersItemModels.get(i).getOffersDescription()));
                            getBaseActivity().getFirebaseAnalytics().logEvent("HOME_VIEW_PRODUCT_DETAILS_TAPPED", analyticsBundle);

                        } catch (Exception ex) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                        // This branch passes the description through
                        // ProductListHelper.decodeString for both the event title and the screen
                        // title.
                        Fragment pushFragmentScreen= new Productdetailfragmentnew();
                        Bundle bundle = new Bundle();
                        bundle.putString("ProductDetailPageData",  offersItemModels.get(i).getLink());
                        bundle.putString("ProductDetailPageSort", offersItemModels.get(i).getSortBy());
                        bundle.putString("ProductListPageDataTitle", ProductListHelper.decodeString(offersItemModels.get(i).getOffersDescription()));
                        bundle.putBoolean("is_from_aution", true);
                        pushFragmentScreen.setArguments(bundle);
                        ((DashboardHomeFragment) fragmentManager.findFragmentByTag("Home")).pushFragment(pushFragmentScreen, "ProductDetailsFragment", true);

                    }
                }
                else if(offersItemModels.get(i).getType() != null && offersItemModels.get(i).getOffersName() != null && offersItemModels.get(i).getOffersName().contains("tlv")){

                    // The third rule: an offer with a non-null type whose name contains "tlv"
                    // opens ProductListPageFragment with its raw link and welcomePage set to true,
                    // and is pushed with the tag "subcat".
                    try {
                        Bundle analyticsBundle = new Bundle();
                        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, offersItemModels.get(i).getLink());
                        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, offersItemModels.get(i).getOffersDescription());
                        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, offersItemModels.get(i).getType());
                        analyticsBundle.putString("TodayLeadingValueClicked", "TodayLeadingValueClicked");

                        getBaseActivity().getFirebaseAnalytics().logEvent("HOME_VIEW_PRODUCT_DETAILS_TAPPED", analyticsBundle);

                    } catch (Exception ex) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                    }

                    try {
                        Bundle analyticsBundle = new Bundle();
                        analyticsBundle.putString("BannerName", offersItemModels.get(i).getOffersName());
                        analyticsBundle.putString("BannerPosition",String.valueOf(i+1));
                        if(offersItemModels.get(i).getHomeAction().compareToIgnoreCase("DY")==0){
                            analyticsBundle.putString("BannerType", "DY");
                        }
                        else{
                            analyticsBundle.putString("BannerType", "Other");
                        }
                        getBaseActivity().getFirebaseAnalytics().logEvent("banner_purchase", analyticsBundle);

                    } catch (Exception ex) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                    }

                    Fragment pushFragmentScreen= new ProductListPageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ProductListPageData",  offersItemModels.get(i).getLink());
                    bundle.putSerializable("ProductListPageSort", offersItemModels.get(i).getSortBy());
                    // The title is decoded but not upper-cased, unlike the fallback branch below.
                    bundle.putString("ProductListPageDataTitle", ProductListHelper.decodeString(offersItemModels.get(i).getOffersDescription()));
                    bundle.putBoolean("welcomePage", true);

                    bundle.putBoolean("BannerItemClickedData", true);
                    bundle.putString("BannerTitle", offersItemModels.get(i).getOffersName());
                    if(offersItemModels.get(i).getHomeAction() != null && offersItemModels.get(i).getHomeAction().compareToIgnoreCase("DY")==0){
                        bundle.putString("BannerType", "DY");
                    }
                    else{
                        bundle.putString("BannerType", "Other");
                    }
                    // Same one-based position as the analytics event, stored as a string.
                    bundle.putString("BannerPos",String.valueOf(i+1));
                    pushFragmentScreen.setArguments(bundle);
                    ((DashboardHomeFragment) fragmentManager.findFragmentByTag("Home")).pushFragment(pushFragmentScreen, "subcat", true);


                } else {
                    // Fallback for every other matched offer: a product list page built from the
                    // decoded URL and the sortBy argument.
                    try {
                        Bundle analyticsBundle = new Bundle();
                        analyticsBundle.putString("ProductDetailPageData", decodeUrlStr);
                        analyticsBundle.putString("ProductDetailPageSort", sortBy);
                        analyticsBundle.putString("ProductListPageDataTitle", ProductListHelper.decodeString(offersItemModels.get(i).getOffersDescription()));
                        getBaseActivity().getFirebaseAnalytics().logEvent("HOME_VIEW_PRODUCT_DETAILS_TAPPED", analyticsBundle);

                    } catch (Exception ex) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                    }

                    try {
                        Bundle analyticsBundle = new Bundle();
                        analyticsBundle.putString("BannerName", offersItemModels.get(i).getOffersName());
                        analyticsBundle.putString("BannerPosition",String.valueOf(i+1));

                        // Both the item and its home action are null-checked, so a missing value
                        // is logged as "Other" instead of throwing.
                        if( offersItemModels.get(i)!=null && offersItemModels.get(i).getHomeAction()!=null) {
                            if (offersItemModels.get(i).getHomeAction().compareToIgnoreCase("DY") == 0) {
                                analyticsBundle.putString("BannerType", "DY");
                            } else {
                                analyticsBundle.putString("BannerType", "Other");
                            }
                        }
                        else{
                            analyticsBundle.putString("BannerType", "Other");
                        }

                        getBaseActivity().getFirebaseAnalytics().logEvent("banner_purchase", analyticsBundle);

                    } catch (Exception ex) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
                    }

                    Log.e("Item clicked234","decodeUrl=="+decodeUrlStr);
                    Fragment pushFragmentScreen= new ProductListPageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductListPageData",  decodeUrlStr);
                    bundle.putString("ProductListPageSort", sortBy);
                    // Decoded once and reused, upper-cased, as the screen title and as the
                    // category_id of the tracker event below.
                    String  szDescription=ProductListHelper.decodeString(offersItemModels.get(i).getOffersDescription());
                    bundle.putString("ProductListPageDataTitle", szDescription.toUpperCase());
                    bundle.putBoolean("BannerItemClickedData", true);
                    bundle.putString("BannerTitle", offersItemModels.get(i).getOffersName());
                    if(offersItemModels.get(i).getHomeAction()!=null) {
                        if (offersItemModels.get(i).getHomeAction().compareToIgnoreCase("DY") == 0) {
                            bundle.putString("BannerType", "DY");
                        } else {
                            bundle.putString("BannerType", "Other");
                        }
                    }
                    else{
                        bundle.putString("BannerType", "Other");
                    }
                    bundle.putString("BannerPos",String.valueOf(i+1));

                    pushFragmentScreen.setArguments(bundle);
                    // The tracker is initialised right before its event is logged on this path.
                    EventTracker.getInstance(getContext()).init();
                    // Track using params
                    Params params = new Params.Builder()
                            .put("category_id",szDescription.toUpperCase())
                            .build();
                    EventTracker.getInstance(getContext()).logEvent("categorylist page", params);
                    ((DashboardHomeFragment) fragmentManager.findFragmentByTag("Home")).pushFragment(pushFragmentScreen, "subcat", true);

                }
                break;
            }
        }
    }

    /**
     * Each call moves the highlight one step, or keeps a tapped index, then loads that offer into
     * the large banner, builds or restyles the small-banner row, and schedules the next call in 10
     * seconds. With three offers the index runs -1, 0, 1, 2, 0, because 2 is not below maxSize 2
     * and so wraps to 0.
     */
    private void setSmallBannerData() {
        if (getActivity() != null && !getActivity().isFinishing() && OffersFragment.this.isAdded()) {

                // The index advances only when this call does not follow a tap.
                if (!isFromClick) {
                    if (offersItemModels != null && offersItemModels.size() > 0) {
                        int maxSize = offersItemModels.size() - 1;
                        if (clickedPosition >= maxSize) {
                            clickedPosition = 0;
                        } else {
                            clickedPosition = clickedPosition + 1;
                        }
                    }
                } else {
                    // The tap flag is used once: after this call, later timer runs advance
                    // normally.
                    isFromClick = false;
                }

                // Still -1 only if the list was null or empty, which returns before rescheduling
                // and so ends the rotation loop.
                if (clickedPosition < 0)
                    return;

                mLoading.setVisibility(View.VISIBLE);

            // ALL keeps both the source data and the transformed result on disk.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);

                if (offersItemModels != null && offersItemModels.size() > 0) {
                    if (!TextUtils.isEmpty(offersItemModels.get(clickedPosition).getOffersImageUrl())) {
                        String resizeSmallImageUrl = offersItemModels.get(clickedPosition).getOffersImageUrl();
                        Uri uri = Uri.parse(resizeSmallImageUrl);
                        Uri newUri = removeQueryParameter(uri);
                        String path = newUri.toString() + "?h=" + 600 + "&w=" + 600;
                        Glide.with(getActivity())
                            .load(path).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    mLoading.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    mLoading.setVisibility(View.GONE);
                                    imgOfferBanner.setVisibility(View.VISIBLE);
                                    return false;
                                }
                            }).apply(requestOptions)
                                .thumbnail(0.1f)
                                .into(imgOfferBanner);

                    } else {
                        imgOfferBanner.setBackgroundResource(R.drawable.noimage);
                        mLoading.setVisibility(View.GONE);
                    }

                    // No more than four small banners are shown. For example, ten offers still
                    // build only four cells.
                    int total = offersItemModels.size();
                    if (total > 4) {
                        total = 4;
                    }

                    // When the layout has no layoutOffersItem view, the row is skipped but the
                    // large banner still loads and the timer is still reset.
                    LinearLayout childLayout = rootView.findViewById(R.id.layoutOffersItem);
                    if (childLayout != null) {
                        // The row is built only once, while the container is empty. Later calls
                        // only move the highlight, so cells are not rebuilt if setData later
                        // changes the list.
                        if (childLayout.getChildCount() > 0) {
                            for (int index = 0; index < childLayout.getChildCount(); index++) {
                                // The casts expect each child to be a LinearLayout whose first
                                // child is a LinearLayout, which is the shape built below from
                                // home_banners_grid_items.
                                LinearLayout baseview = (LinearLayout) childLayout.getChildAt(index);
                                if (baseview != null && baseview.getChildCount() > 0) {
                                    LinearLayout parentview = (LinearLayout) baseview.getChildAt(0);
                                    if (index == clickedPosition) {
                                        parentview.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_bg));
                                    } else {
                                        parentview.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_blue_outline));
                                    }
                                }
                            }
                        } else {
                            if (childLayout.getChildCount() > 0) {
                                childLayout.removeAllViews();
                            }

                            for (int i = 0; i < total; i++) {
                                // The index is copied to a local so the click listener and image
                                // load can capture it.
                                int position = i;
                                LayoutInflater mInflater = (LayoutInflater) getActivity()
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                                if (mInflater != null) {
                                    // Inflating with a null parent means any layout_ attributes on
                                    // the item's root are not applied.
                                    View child = mInflater.inflate(R.layout.home_banners_grid_items,
                                            null);

                                    LinearLayout layoutOffersItemSmall = (LinearLayout) child.findViewById(R.id.layoutOffersItemSmall);
                                    ImageView itemsImgBanner = (ImageView) child.findViewById(R.id.itemsImgBanner);
                                    // This local spinner shadows the field of the same name, so
                                    // each cell shows and hides only its own spinner.
                                    ProgressBar mLoading = (ProgressBar) child.findViewById(R.id.mLoading);
                                    int setPosition = position;
                                    if (i == clickedPosition) {
                                        layoutOffersItemSmall.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_bg));
                                    } else {
                                        layoutOffersItemSmall.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_blue_outline));
                                    }

                                    // A tap sets the flag and the index, restarts the 10-second
                                    // timer, logs an event named after the zero-based cell (the
                                    // third cell gives "_ImgPos_2"), and then redraws at once.
                                    // That redraw keeps the tapped index because isFromClick is
                                    // set.
                                    layoutOffersItemSmall.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                                isFromClick = true;
                                                clickedPosition = setPosition;
                                                if (bannerAutoRotateHandler != null) {
                                                    bannerAutoRotateHandler.removeCallbacks(autoRotateRunnable);
                                                    bannerAutoRotateHandler.postDelayed(autoRotateRunnable, 10000);
                                                }

                                                try {
                                                    String eventName = "TodaySpecialSectionClicked_ImgPos_"+setPosition;
                                                    Bundle analyticsBundle = new Bundle();
                                                    analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, offersItemModels.get(setPosition).getOffersName());
                                                    analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, offersItemModels.get(setPosition).getLink());
                                                    analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, offersItemModels.get(setPosition).getType());
                                                    analyticsBundle.putString("HOME_OFFERS_BANNER_TAPPED", offersItemModels.get(setPosition).getOffersName());

                                                    getBaseActivity().getFirebaseAnalytics().logEvent(eventName, analyticsBundle);

                                                } catch (Exception ex) {
                                                    FirebaseCrashlytics.getInstance().recordException(ex);
                                                }

                                                setSmallBannerData();
                                        }
                                    });

                                    // Cells are filled from list positions 0 through total minus
                                    // 1, so they always show the first offers in list order.
                                    OffersItemModel item = offersItemModels.get(position);

                                    if (getActivity() != null && item != null && !TextUtils.isEmpty(item.getOffersImageUrl())) {
                                        mLoading.setVisibility(View.VISIBLE);

                                        String resizeSmallImageUrl = item.getOffersImageUrl();
                                        Uri uri = Uri.parse(resizeSmallImageUrl);
                                        Uri newUri = removeQueryParameter(uri);
                                        String path = newUri.toString() + "?h=" + 600 + "&w=" + 600;

                                        Glide.with(getActivity())
                                                .load(path)
                                                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                        mLoading.setVisibility(View.GONE);
                                                        itemsImgBanner.setVisibility(View.VISIBLE);
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                        mLoading.setVisibility(View.GONE);
                                                        return false;
                                                    }
                                                }).apply(requestOptions)
                                                .thumbnail(0.1f)
                                                .into(itemsImgBanner);
                                    } else {
                                        itemsImgBanner.setBackgroundResource(R.drawable.noimage);
                                        mLoading.setVisibility(View.GONE);
                                    }
                                    // Cells are added in order 0 to total minus 1, so each child's
                                    // index equals its offer position, which the restyle loop
                                    // above depends on.
                                    childLayout.addView(child, position);
                                }
                            }
                        }
                    }

                    // Removing before posting keeps only one pending run, even when a tap and the
                    // timer both reach this point.
                    if (bannerAutoRotateHandler != null) {
                        bannerAutoRotateHandler.removeCallbacks(autoRotateRunnable);
                        bannerAutoRotateHandler.postDelayed(autoRotateRunnable, 10000);
                    }
                } else {
                    // With no offers, the large banner shows the placeholder and no next run is
                    // scheduled.
                    imgOfferBanner.setBackgroundResource(R.drawable.noimage);
                    mLoading.setVisibility(View.GONE);
                }

        }
    }

    /**
     * Drops every query parameter and keeps the rest of the URI: a path ending "x.jpg?a=1&b=2"
     * becomes one ending "x.jpg". Every image load in this fragment relies on it before adding its
     * size parameters.
     */
    public static Uri removeQueryParameter(Uri uri) {
        Uri.Builder uriBuilder = uri.buildUpon();
        uriBuilder.clearQuery();
        return uriBuilder.build();
    }


    /**
     * Stretches the bitmap to the parent's width and height with separate x and y factors, so the
     * aspect ratio is not kept. A 300 by 150 bitmap in a 600 by 400 parent scales by 2.0 and about
     * 2.667 and comes out 600 by 400. The parent must already be laid out, and the drawable must
     * be a BitmapDrawable for the cast below.
     */
    private void scaleImage(ImageView view, RelativeLayout relView, boolean isFitWidth) {
        // Get bitmap from the ImageView.
        Bitmap bitmap = null;
        Drawable drawing = view.getDrawable();

        // Returns with no change when the ImageView has no drawable.
        if (drawing == null) {
            // Image is not loaded yet
            return;
        }
        bitmap = ((BitmapDrawable) drawing).getBitmap();
        // Get current dimensions of the bitmap
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        // Scale each side of the bitmap to the parent's size
        int parentWidth = ((View) view.getParent()).getWidth();
        int parentHeight = ((View) view.getParent()).getHeight();

        // Create a matrix for the scaling and add the scaling data
        Matrix matrix = new Matrix();
        float xScale = ((float) parentWidth) / width;
        float yScale = ((float) parentHeight) / height;

        matrix.postScale(xScale, yScale);

        // Create a new bitmap and convert it to a format understood by the
        // ImageView
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
        // After scaling, these hold the new bitmap's size, which sets the layout size below.
        width = scaledBitmap.getWidth(); // re-use
        height = scaledBitmap.getHeight(); // re-use
        BitmapDrawable result = new BitmapDrawable(getActivity().getResources(), scaledBitmap);

        // Apply it
        view.setImageDrawable(result);
        // Now change ImageView's dimensions to match the scaled image
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // With isFitWidth the view takes the scaled width in pixels; without it, it fills the
        // parent's width. The height is always the scaled height.
        if (isFitWidth) {
            params.width = width;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        params.height = height;
        view.setLayoutParams(params);
        // The same LayoutParams object is given to both the image and its container, so both get
        // this width and height.
        relView.setLayoutParams(params);
    }

    /**
     * Posting with no delay runs the first rotation at the handler's next turn; that run then
     * keeps rescheduling itself every 10 seconds.
     */
    public void startAutoRotateBannerCallback() {
        if (bannerAutoRotateHandler != null && autoRotateRunnable != null) {
            bannerAutoRotateHandler.postDelayed(autoRotateRunnable, 0);
        }
    }

    @Override
    public void onStop() {
        // Stops the rotation while the fragment is stopped. Nothing here restarts it, so it
        // resumes only after another startAutoRotateBannerCallback call.
        removeAutoRotateBannerCallback();
        super.onStop();
    }

    /**
     * removeCallbacks clears every pending post of this runnable, including the one a grid tap
     * rescheduled.
     */
    public void removeAutoRotateBannerCallback() {
        if (bannerAutoRotateHandler != null && autoRotateRunnable != null) {
            bannerAutoRotateHandler.removeCallbacks(autoRotateRunnable);
        }
    }
    //endregion
}
