/*
 * Shows a "today's offers" block: one large banner image above a row of at most four thumbnail
 * tiles, built from the offer items whose name is "offers". setData filters the list, resets the
 * selection, sizes the banner container once layout is measured and calls setSmallBannerData. That
 * method moves the selected index on, loads the big image with Glide, builds or restyles the
 * tiles, and reposts autoRotateRunnable on the Handler so it runs again 10 seconds later. Tapping
 * a tile selects it and restarts the 10-second wait. Tapping the banner decodes the selected
 * item's link and pushes a product list fragment onto the home tab. initializeUI must run before
 * setData, which reads rootView and the views found there.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.model.response.OffersItemModel;
import com.quavavel.mobile.liquidationchannel.uiadapter.BannersOfferGridAdapterAdapter;

import java.net.URLDecoder;
import java.util.ArrayList;

public class TodaysOffersFragment extends BaseFragment implements BannersOfferGridAdapterAdapter.ProductGridListener{
    private RecyclerView         recyclerBanners;
    private BannersOfferGridAdapterAdapter mAdapter;
    private ArrayList<OffersItemModel> offersItemModels;
    private ProgressBar mLoading;
    private ImageView imgOfferBanner;
    private FragmentManager fragmentManager;
    private RelativeLayout layoutBannersContainer;
    private boolean isFromClick;
    private Handler bannerAutoRotateHandler;
    private View rootView;
    /**
     * Index into offersItemModels of the offer shown in the big banner; -1 means nothing is
     * selected yet, and the banner click does nothing while it is negative.
     */
    private int clickedPosition = -1;
    @Override
    protected void onViewCreate(View mView) {
        super.onViewCreate(mView);
        // fragmentManager stays null when the activity is missing or finishing, and
        // goToProductListPage reads it with no null check.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            fragmentManager = getActivity().getSupportFragmentManager();
        }
    }

    @Override
    protected void initializeUI(View rootView) {
        // Kept for setData and setSmallBannerData, which look up the thumbnail row and image
        // container through it on every call.
        this.rootView = rootView;
        layoutBannersContainer = rootView.findViewById(R.id.layoutBannersContainer);
        imgOfferBanner = rootView.findViewById(R.id.imgOfferBanner);
        TextView txtLookbookTitle = rootView.findViewById(R.id.txtLookbookTitle);
        Typeface type = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
        txtLookbookTitle.setTypeface(type);

        mLoading = rootView.findViewById(R.id.product_list_image_loader_indicator);
        recyclerBanners = rootView.findViewById(R.id.recyclerBanners);
        recyclerBanners.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Created on the thread running initializeUI; the auto-rotate runnable is posted to this
        // handler.
        bannerAutoRotateHandler = new Handler();
    }

    public void setData(ArrayList<OffersItemModel> offersItemModelList) {
        // Cancels any pending rotation and clears selection and tile views, so new data always
        // starts from the first offer with freshly built tiles.
        removeAutoRotateBannerCallback();
        clickedPosition = -1;
        isFromClick = false;
        LinearLayout thumbnailsLayout = rootView.findViewById(R.id.layoutOffersItem);
        if (thumbnailsLayout != null) {
            thumbnailsLayout.removeAllViews();
        }
        offersItemModels = new ArrayList<OffersItemModel>();
        for (int i = 0; i < offersItemModelList.size(); i++) {
            // Keeps only items whose name equals "offers" in any letter case, in their original
            // order; getOffersName must not return null here.
            if(offersItemModelList.get(i).getOffersName().equalsIgnoreCase("offers")){
                offersItemModels.add(offersItemModelList.get(i));
            }
        }

        // The whole section is hidden when no item matches, and setSmallBannerData is not called
        // in that case.
        if(offersItemModels.size()>0){
            getRootView().setVisibility(View.VISIBLE);
            OffersItemModel offersItemModel= offersItemModels.get(0);
            layoutBannersContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the link of whichever offer is selected when the tap happens, not the
                    // one selected when the listener was set.
                    if(clickedPosition>=0){
                        OffersItemModel offersItemModel= offersItemModels.get(clickedPosition);
                        handleInterceptUrl(offersItemModel.getLink(),offersItemModel.getType());
                    }
                }
            });

            RelativeLayout laoutImgContainer = rootView.findViewById(R.id.laoutImgContainer);
            laoutImgContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Size the banner container from the measured image container height
                    int imgHeight = laoutImgContainer.getHeight();
                    // Height is in pixels, with integer division: an image container 600 tall
                    // gives 600 + 100 - 30 = 670.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imgHeight+(imgHeight/6)-30);
                    layoutBannersContainer.setLayoutParams(layoutParams);
                    layoutBannersContainer.requestLayout();
                    // Removing the listener makes this sizing run only after the first layout
                    // pass; later layouts keep the height set here.
                    laoutImgContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
            setSmallBannerData();
        }else{
            getRootView().setVisibility(View.GONE);
        }
    }

    /**
     * Called by setData, by a tile tap and by autoRotateRunnable. Each call either advances the
     * selection or keeps a just-tapped one, then refreshes the banner and tiles and schedules the
     * next call.
     */
    private void setSmallBannerData() {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        // A tile tap sets isFromClick and clickedPosition first, so this call keeps the tapped
        // index and clears the flag. Otherwise the index moves on and wraps: with 3 offers it goes
        // -1 → 0 → 1 → 2 → 0.
        if(!isFromClick) {
            if(offersItemModels != null && offersItemModels.size()>0) {
                int lastIndex = offersItemModels.size() - 1;
                if (clickedPosition == lastIndex) {
                    clickedPosition = 0;
                } else {
                    clickedPosition = clickedPosition + 1;
                }
            }
        }else{
            isFromClick=false;
        }

        // clickedPosition can only still be negative here when the list is null or empty, so
        // nothing is loaded or scheduled.
        if(clickedPosition<0){
            return;
        }

        mLoading.setVisibility(View.VISIBLE);
        if(offersItemModels != null && offersItemModels.size()>0) {
            RequestOptions mOption;
            mOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);

            // An empty image URL clears any earlier Glide request on the view before showing the
            // placeholder. Without the clear, a late load could overwrite the placeholder.
            if (!TextUtils.isEmpty(offersItemModels.get(clickedPosition).getOffersImageUrl())) {
                Glide.with(getActivity()).load(offersItemModels.get(clickedPosition).getOffersImageUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                imgOfferBanner.setBackgroundResource(R.drawable.noimage);
                                mLoading.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean nFirstResource) {
                                mLoading.setVisibility(View.GONE);
                                imgOfferBanner.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .apply(mOption)
                        .into(imgOfferBanner);
            } else {
                Glide.with(getActivity()).clear(imgOfferBanner);
                imgOfferBanner.setBackgroundResource(R.drawable.noimage);
                mLoading.setVisibility(View.GONE);
            }

            // At most four tiles are built. With more offers, rotation still reaches index 4 and
            // beyond; those offers have no tile, so no tile is highlighted while they are shown.
            int smallBannerSize = offersItemModels.size();
            if (smallBannerSize > 4) {
                smallBannerSize = 4;
            }

            LinearLayout linearLayout = rootView.findViewById(R.id.layoutOffersItem);
            if (linearLayout != null) {
                // Once tiles exist, they are only restyled to move the highlight and their images
                // are not reloaded. Child i of the row must be tile i, a layout whose first child
                // is the bordered LinearLayout.
                if (linearLayout.getChildCount() > 0) {
                    for (int i = 0; i < linearLayout.getChildCount(); ++i) {
                        LinearLayout tempLayout = (LinearLayout) linearLayout.getChildAt(i);
                        if (tempLayout != null && tempLayout.getChildCount() > 0) {
                            LinearLayout tempLayout2 = (LinearLayout) tempLayout.getChildAt(0);
                            if (i == clickedPosition) {
                                tempLayout2.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_bg));
                            } else {
                                tempLayout2.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_blue_outline));
                            }
                        }
                    }
                } else {
                    if (linearLayout.getChildCount() > 0) {
                        linearLayout.removeAllViews();
                    }
                    // Builds tiles only on the first call after setData cleared the row, so images
                    // load once per data set.
                    for (int i = 0; i < smallBannerSize; ++i) {
                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        if (inflater != null) {
                            // Inflated without a parent, so layout params from the item's root are
                            // not applied before addView.
                            View itemView = inflater.inflate(R.layout.home_banners_grid_items, null);
                            LinearLayout layoutOffersItemSmall = itemView.findViewById(R.id.layoutOffersItemSmall);
                            ImageView imgSmallBanner = itemView.findViewById(R.id.itemsImgBanner);
                            ProgressBar mLoading = itemView.findViewById(R.id.mLoading);

                            if (i == clickedPosition) {
                                layoutOffersItemSmall.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_bg));
                            } else {
                                layoutOffersItemSmall.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_blue_outline));
                            }

                            // Copy of the loop index for the click listener, because the listener
                            // needs a value that does not change after the loop moves on.
                            int clickedPos = i;

                            layoutOffersItemSmall.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Set before calling setSmallBannerData so that call shows
                                    // this tile instead of advancing past it.
                                    isFromClick = true;
                                    clickedPosition = clickedPos;
                                    if (bannerAutoRotateHandler != null) {
                                        bannerAutoRotateHandler.removeCallbacks(autoRotateRunnable);
                                        // Restarts the 10-second wait from the tap.
                                        // setSmallBannerData below reposts it again anyway, and
                                        // the timer still ends up 10 seconds out.
                                        bannerAutoRotateHandler.postDelayed(autoRotateRunnable, 10000);
                                    }
                                    try {
                                        // Event name carries the tile index: tapping tile 2 logs
                                        // "TodaySpecialSectionClicked_ImgPos_2". Analytics
                                        // failures are recorded and do not block the selection
                                        // below.
                                        String selectImage = "TodaySpecialSectionClicked_ImgPos_" + clickedPos;
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, offersItemModels.get(clickedPos).getOffersName());
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, offersItemModels.get(clickedPos).getLink());
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, offersItemModels.get(clickedPos).getType());
                                        getBaseActivity().getFirebaseAnalytics().logEvent(selectImage, bundle);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                    setSmallBannerData();
                                }
                            });

                            // Tile i always shows offer i, which matches the indices used for
                            // highlighting and click handling.
                            OffersItemModel itemModel = offersItemModels.get(i);
                            if (getActivity() != null && itemModel != null && !TextUtils.isEmpty(itemModel.getOffersImageUrl())) {
                                mLoading.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(itemModel.getOffersImageUrl())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                imgSmallBanner.setBackgroundResource(R.drawable.noimage);
                                                mLoading.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean nFirstResource) {
                                                mLoading.setVisibility(View.GONE);
                                                imgSmallBanner.setVisibility(View.VISIBLE);
                                                return false;
                                            }
                                        })
                                        .apply(mOption)
                                        .into(imgSmallBanner);
                            } else {
                                imgSmallBanner.setBackgroundResource(R.drawable.noimage);
                                mLoading.setVisibility(View.GONE);
                            }
                            // Inserting at index i keeps tile order equal to offer order, which
                            // the restyle branch depends on.
                            linearLayout.addView(itemView, i);
                        }
                    }
                }
            }
            // Removing before posting leaves exactly one pending rotation, however this method was
            // reached.
            if(bannerAutoRotateHandler != null) {
                bannerAutoRotateHandler.removeCallbacks(autoRotateRunnable);
                bannerAutoRotateHandler.postDelayed(autoRotateRunnable, 10000);
            }
        } else {
            // Reached only if the list became null or empty after the index check, which resets
            // the banner to the placeholder.
            imgOfferBanner.setBackgroundResource(R.drawable.noimage);
            mLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Each run advances the banner by one through setSmallBannerData, which posts this runnable
     * again. The result is a repeating 10-second cycle until the callbacks are removed.
     */
    Runnable autoRotateRunnable = new Runnable() {
        @Override
        public void run() {
            setSmallBannerData();
        }
    };

    /**
     * Navigation goes through runOnUiThread so the fragment transaction runs on the main thread.
     * Empty links are ignored.
     */
    private void handleInterceptUrl(String offersRedirectURl,String type) {
        if(getActivity() !=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!TextUtils.isEmpty(offersRedirectURl)) {
                        goToProductListPage(offersRedirectURl);
                    }
                }
            });
        }
    }

    public View getRootView(){
        return rootView;
    }

    /**
     * Finds the offer whose link matches url and opens the matching list screen with a decoded
     * copy of the URL.
     */
    private void goToProductListPage(String url){

        // Matching below compares against the raw url, while productUrl is only passed on as
        // fragment data.
        String productUrl = url;
        try {
            // Escape stray '%' and literal '+' so decoding keeps them intact
            productUrl = url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            productUrl = productUrl.replaceAll("\\+", "%2B");
            productUrl = URLDecoder.decode(productUrl, "utf-8");
        } catch (Exception e) {
            // If decoding throws, productUrl keeps the escaped but undecoded string and navigation
            // still goes ahead.
            e.printStackTrace();
        }

        // Assumes any parent fragment is a HomePageFragment; refresh is turned off before leaving
        // this screen.
        if(getParentFragment() != null) {
            ((HomePageFragment) getParentFragment()).setRefreshHome(false);
        }
        for(int i = 0 ; i<offersItemModels.size();i++) {
            OffersItemModel page = offersItemModels.get(i);
            String PageURL = page.getLink();

            // Only the first item whose link equals the given URL, ignoring case, triggers
            // navigation. If none matches, nothing happens.
            if(!TextUtils.isEmpty(PageURL) && PageURL.equalsIgnoreCase(url)) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, url);
                    getBaseActivity().getFirebaseAnalytics().logEvent("TodaySpecialSectionClicked", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Types containing "raplp" or "rasearch" open the auction list screen. Any other
                // type, including null, opens the standard product list.
                if (page.getType()!= null && (page.getType().contains("raplp") || page.getType().contains("rasearch"))) {
                    AuctionProductListPageFragment fragment = new AuctionProductListPageFragment();
                    Bundle bundle = new Bundle();
                    // Here the URL and type go in as Serializable extras, and the title is the raw
                    // name in upper case.
                    bundle.putSerializable("ProductListPageData", productUrl);
                    bundle.putSerializable("HomeBannerType", offersItemModels.get(i).getType());
                    bundle.putString("ProductListPageDataTitle", offersItemModels.get(i).getOffersName().toUpperCase());
                    fragment.setArguments(bundle);
                    ((DashboardHomeFragment) fragmentManager.findFragmentByTag("HomeTab")).pushFragment(fragment, "ProductDetailsFragment", true);
                } else {
                    ProductListPageFragment fragment = new ProductListPageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductListPageData", productUrl);
                    // The standard list gets its title from the decoded offer name, changed to
                    // upper case.
                    bundle.putString("ProductListPageDataTitle", ProductListHelper.decodeString(offersItemModels.get(i).getOffersName()).toUpperCase());
                    fragment.setArguments(bundle);
                    ((DashboardHomeFragment) fragmentManager.findFragmentByTag("HomeTab")).pushFragment(fragment, "ProductListFragment", true);
                }
                break;
            }
        }
    }


    @Override
    protected void bindEvents() {
        // The listener is registered only if an adapter already exists at bind time.
        if(mAdapter != null) {
            mAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_offers;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    public void onProductClicked(int position) {
        if (offersItemModels != null) {
            mLoading.setVisibility(View.VISIBLE);
            String selectedBanner = offersItemModels.get(position).getOffersImageUrl();
            if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
                return;
            }
            RequestOptions mOption;
            // Caches only the source data on disk, unlike setSmallBannerData, which caches all
            // forms.
            mOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.HIGH).skipMemoryCache(false);
            Glide.with(getActivity()).load(selectedBanner)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            imgOfferBanner.setBackgroundResource(R.drawable.noimage);
                            mLoading.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean nFirstResource) {
                            imgOfferBanner.setVisibility(View.VISIBLE);
                            mLoading.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .apply(mOption)
                    .into(imgOfferBanner);
        }
    }

    /**
     * A delay of 0 makes the rotation run at once, so the banner moves to the next offer right
     * away instead of after 10 seconds.
     */
    public void startAutoRotateBannerCallback() {
        if(bannerAutoRotateHandler != null && autoRotateRunnable != null) {
            bannerAutoRotateHandler.postDelayed(autoRotateRunnable,0);
        }
    }

    public void removeAutoRotateBannerCallback() {
        // Clears every pending run, which stops the rotation until setSmallBannerData or
        // startAutoRotateBannerCallback posts it again.
        if(bannerAutoRotateHandler != null && autoRotateRunnable != null) {
            bannerAutoRotateHandler.removeCallbacks(autoRotateRunnable);
        }
    }

    @Override
    public void onStop() {
        // Stops the rotation before the fragment stops, so the handler does not keep loading
        // images for a fragment that is no longer visible.
        removeAutoRotateBannerCallback();
        super.onStop();
    }
}
