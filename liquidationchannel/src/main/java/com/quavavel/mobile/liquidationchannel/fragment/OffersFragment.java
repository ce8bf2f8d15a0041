/*
 * Shows a list of offer banners in a home page section and sends banner taps to a list, detail or
 * auction page. setData picks one layout from the list size and orientation: a single large
 * banner, two banners side by side, a horizontal carousel or a vertical list. Each image loads
 * with Glide, and a placeholder shows when the URL is empty or the load fails. A separate loop,
 * driven by a Handler that posts autoRotateRunnable every 10 seconds, cycles the large banner
 * through the offers and keeps up to four tappable thumbnails in sync. Every tap path goes through
 * handleInterceptUrl and goToProductListPage, which finds the matching offer and pushes a page
 * onto the fragment tagged HomeTab.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import androidx.cardview.widget.CardView;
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
import com.quavavel.mobile.liquidationchannel.uiadapter.OfferAdapter;
import com.quavavel.mobile.liquidationchannel.uiadapter.OfferVerticalAdapter;

import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * Implements the grid listener so that the fragment itself receives thumbnail taps by position
 * through onProductClicked.
 */
public class OffersFragment extends BaseFragment implements BannersOfferGridAdapterAdapter.ProductGridListener {
    CardView card_view, card_view1, card_view2;
    LinearLayout twoBannerLayout;
    TextView txtLbl1, txtLbl2;
    /**
     * Loader shown over the large banner imgOfferBanner while its image loads. Every Glide
     * callback and every placeholder path for that image hides it again.
     */
    private ProgressBar mLoading;
    private RelativeLayout laoutImgContainer, laoutImgContainer1, laoutImgContainer2, layoutBannersContainer, singleBigBannerRL;
    private BannersOfferGridAdapterAdapter mAdapter;
    /**
     * Offers last passed to setData. The rotation, the tap lambdas and the link matching in
     * goToProductListPage all read this same field, so a later setData call changes what earlier
     * listeners resolve to.
     */
    private ArrayList<OffersItemModel> offersItemModels;
    private ImageView img2, img1;
    private ProgressBar progress1, progress2;
    /**
     * Activity-level manager captured in onViewCreate and used to find the fragment tagged HomeTab
     * when navigating. It stays null if the fragment was detached or the activity was finishing at
     * that moment.
     */
    private FragmentManager fragmentManager;
    private RelativeLayout bannerCarausel, bannerCarauselVertical;
    private RecyclerView recyclerBanners;
    OfferVerticalAdapter offerVerticalAdapter = null;
    private OfferAdapter offerAdapter = null;
    private ImageView imgOfferBanner; // Offer Image
    /**
     * Index of the offer the large banner shows during rotation. The value -1 means nothing has
     * been shown yet, so the first rotation pass advances it to 0.
     */
    private int clickedPosition = -1; // Current Position of banner
    /**
     * When true, the next setSmallBannerData pass keeps the tapped clickedPosition instead of
     * advancing it, then clears the flag.
     */
    private boolean isFromClick; // Set True if clicked on any banner
    private View rootView; // Main Parent Layout View
    /**
     * Created in initializeUI and used only to post, delay and cancel autoRotateRunnable.
     */
    private Handler bannerAutoRotateHandler;
    /**
     * Codes for the orientation argument of setData: 1 selects the horizontal layouts, and any
     * other value selects the vertical list.
     */
    int HORIZONATAL = 1, VERTICAL = 2;
    int orientation = HORIZONATAL;

    /**
     * Auto Rotate Banner task
     */
    Runnable autoRotateRunnable = () -> {
        // Each pass advances or keeps the banner index, and at the end of setSmallBannerData it
        // schedules itself again 10 seconds later, which forms the rotation loop.
        setSmallBannerData();
    };

    private RecyclerView recyclerBannersVertical;

    @Override
    protected int getLayout() {
        return R.layout.fragment_homeoffers;
    }

    @Override
    protected boolean isShowSearchButton() {
        return true;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected void onViewCreate(final View view) {
        super.onViewCreate(view);
        // Captures the manager only while the fragment is added and the activity is alive and not
        // finishing.
        if (!(getActivity() == null || getActivity().isFinishing() || !isAdded())) {
            fragmentManager = getActivity().getSupportFragmentManager();
        }
    }

    @Override
    protected void initializeUI(View rootView) {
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
        TextView lookbookTitle = rootView.findViewById(R.id.txtLookbookTitle);
        // Loads the bold font from the app assets each time initializeUI runs. getActivity() must
        // be non-null at this point.
        lookbookTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf"));
        mLoading = rootView.findViewById(R.id.product_list_image_loader_indicator);
        recyclerBanners = rootView.findViewById(R.id.recyclerBanners);
        // The no-argument Handler binds to the looper of the calling thread, so autoRotateRunnable
        // and the view updates it makes run on that thread.
        bannerAutoRotateHandler = new Handler();
    }

    /**
     * This method stretches the Given ImageView to the size of its parent
     * and resizes the container accordingly
     *
     * @param centreBanner   - ImageView that needs to Stretch
     * @param container      - Container View which will resize based on the Given ImageView
     * @param isSingleBanner - Flag to identify whether the Given ImageView needs a Width Stretch or not
     */
    private void scaleImage(ImageView centreBanner, RelativeLayout container, boolean isSingleBanner) {
        // Get bitmap from the the ImageView.
        Bitmap bitmap = null;

        // Returns early when the view holds no drawable yet, for example before Glide has
        // delivered one. In that case nothing is resized.
        Drawable drawing = centreBanner.getDrawable();
        if (drawing == null) {
            // Check if image Exists
            return;
        }
        // Casts the drawable to BitmapDrawable. The pixel size of this bitmap is what gets scaled.
        bitmap = ((BitmapDrawable) drawing).getBitmap();
        // Get current dimensions AND the desired bounding box
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bounding = ((View) centreBanner.getParent()).getWidth();
        int boundingHeight = ((View) centreBanner.getParent()).getHeight();
        // Scale each dimension independently to fill the parent
        float xScale = ((float) bounding) / width;
        float yScale = ((float) boundingHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(xScale, yScale);
        // Create the scaled bitmap
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        width = scaledBitmap.getWidth();
        height = scaledBitmap.getHeight();
        // Set the new Bitmap and Dimensions
        Drawable d = new BitmapDrawable(getActivity().getResources(), scaledBitmap);
        centreBanner.setImageDrawable(d);
        ViewGroup.LayoutParams params = centreBanner.getLayoutParams();
        // A single banner takes the scaled width in pixels. Paired banners match their parent
        // width instead, so the two share the row.
        if (isSingleBanner)
            params.width = width;
        else
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        params.height = height;
        centreBanner.setLayoutParams(params);
        // The container receives the same LayoutParams object as the image, so both end up with
        // the same width and height.
        container.setLayoutParams(params);
    }

    /**
     * @param offersItemModels - Array List of Offer Items
     * @param orientation      - 1 - Horizontal Banners, otherwise Vertical Banners
     */

    public void setData(final ArrayList<OffersItemModel> offersItemModels, int orientation) {
        // Stores the list and the orientation for the rotation and tap handlers, then hides every
        // section so that only the branch chosen below becomes visible.
        this.offersItemModels = offersItemModels;
        this.orientation = orientation;
        card_view.setVisibility(View.GONE);
        card_view1.setVisibility(View.GONE);
        card_view2.setVisibility(View.GONE);
        singleBigBannerRL.setVisibility(View.GONE);
        twoBannerLayout.setVisibility(View.GONE);
        bannerCarausel.setVisibility(View.GONE);
        bannerCarauselVertical.setVisibility(View.GONE);
        // Shared by the three load paths below. Failed loads fall back to the transparent
        // placeholder, and the disk cache keeps both the original and the transformed images.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.noimage_trans)
                .skipMemoryCache(false)
                .priority(Priority.HIGH);

        // Branch order: a one-item list always uses the single large banner, whatever the
        // orientation. Two items use the pair only when horizontal. Other horizontal lists use the
        // carousel. Anything else, including two items with vertical orientation, uses the
        // vertical list. An empty list shows no section.
        if (offersItemModels.size() == 1) // Determine whether to add one Offer items
        {
            // A null or empty URL skips Glide and shows the placeholder background directly.
            if (offersItemModels.get(0).getOffersImageUrl() != null && !offersItemModels.get(0).getOffersImageUrl().isEmpty()) {
                Glide.with(getActivity())
                        .load(offersItemModels.get(0).getOffersImageUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide still apply the error drawable from
                                // the options. The background placeholder and the hidden loader
                                // are added on top of that.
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
                        .apply(options).into(imgOfferBanner);
            } else {
                imgOfferBanner.setBackgroundResource(R.drawable.noimage);
                mLoading.setVisibility(View.GONE);
            }
            // The large banner section appears 500 ms later through a new Handler on the calling
            // thread. This delay is independent of the Glide load, so the section may appear
            // before or after the image arrives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    singleBigBannerRL.setVisibility(View.VISIBLE);
                    card_view.setVisibility(View.VISIBLE);
                }
            }, 500);


            // scaleImage works on whatever drawable the view holds at this moment and makes no
            // change if it holds none.
            scaleImage(imgOfferBanner, laoutImgContainer, true);
            // A tap resolves through the link, type and description of the only offer.
            imgOfferBanner.setOnClickListener(v -> handleInterceptUrl(offersItemModels.get(0).getLink(), offersItemModels.get(0).getType(), offersItemModels.get(0).getOffersDescription()));


        } else if (offersItemModels.size() == 2 && orientation == HORIZONATAL) // Determine whether to add two Offer items
        {
            // The labels come from the offer descriptions in list order: index 0 on the left,
            // index 1 on the right.
            txtLbl1.setText(offersItemModels.get(0).getOffersDescription());
            txtLbl2.setText(offersItemModels.get(1).getOffersDescription());
            card_view1.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(offersItemModels.get(0).getOffersImageUrl())) {
                Glide.with(getActivity())
                        .load(offersItemModels.get(0).getOffersImageUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                img1.setBackgroundResource(R.drawable.noimage);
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
                        .apply(options).into(img1);
            } else {
                img1.setBackgroundResource(R.drawable.noimage);
                progress1.setVisibility(View.GONE);
            }
            // Passing false keeps the width at MATCH_PARENT so that both images share the row,
            // while the height follows the scaled bitmap.
            scaleImage(img1, laoutImgContainer1, false);
            if (!TextUtils.isEmpty(offersItemModels.get(1).getOffersImageUrl())) {
                Glide.with(getActivity())
                        .load(offersItemModels.get(1).getOffersImageUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                img2.setBackgroundResource(R.drawable.noimage);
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
                        .apply(options).into(img2);
            } else {
                img2.setBackgroundResource(R.drawable.noimage);
                progress2.setVisibility(View.GONE);
            }
            twoBannerLayout.setVisibility(View.VISIBLE);
            scaleImage(img2, laoutImgContainer2, false);
            // Each image routes its tap with the fields of its own offer, at index 0 or index 1.
            img1.setOnClickListener(v -> handleInterceptUrl(offersItemModels.get(0).getLink(), offersItemModels.get(0).getType(), offersItemModels.get(0).getOffersDescription()));
            img2.setOnClickListener(v -> handleInterceptUrl(offersItemModels.get(1).getLink(), offersItemModels.get(1).getType(), offersItemModels.get(1).getOffersDescription()));

        } else if (orientation == HORIZONATAL) {
            if (offersItemModels.size() > 0) {
                // Add Horizontal Banners
                bannerCarausel.setVisibility(View.VISIBLE);
                // The carousel scrolls sideways in natural order, not reversed.
                recyclerBanners.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                recyclerBanners.setHasFixedSize(true);
                // The carousel adapter receives the screen height and width from the base class
                // helpers. Its taps go through the same handleInterceptUrl as the fixed banners.
                offerAdapter = new OfferAdapter(offersItemModels, getActivity(), getScreenHeight(), getScreenWidth(), false);
                recyclerBanners.setAdapter(offerAdapter);
                // A pool limit of zero for view type 0 means rows of that type are not kept for
                // reuse once they scroll off. Each row that comes back is created and bound again.
                recyclerBanners.getRecycledViewPool().setMaxRecycledViews(0, 0);
                card_view2.setVisibility(View.VISIBLE);
                offerAdapter.setOnItemClickListener(new OfferAdapter.OfferListListener() {
                    @Override
                    public void onProductClicked(OffersItemModel model) {
                        handleInterceptUrl(model.getLink(), model.getType(), model.getOffersDescription());
                    }
                });
            }
        } else {
            // The vertical list is also built only for a non-empty list. Unlike the carousel, it
            // does not make a card visible.
            if (offersItemModels.size() > 0) {
                // Add Vertical Banners
                bannerCarauselVertical.setVisibility(View.VISIBLE);
                recyclerBannersVertical.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                recyclerBannersVertical.setHasFixedSize(true);
                offerVerticalAdapter = new OfferVerticalAdapter(offersItemModels, getActivity(), getScreenHeight(), getScreenWidth(), false);
                recyclerBannersVertical.setAdapter(offerVerticalAdapter);
                recyclerBannersVertical.getRecycledViewPool().setMaxRecycledViews(0, 0);
                offerVerticalAdapter.setOnItemClickListener(new OfferVerticalAdapter.OfferListListener() {
                    @Override
                    public void onProductClicked(OffersItemModel model) {
                        handleInterceptUrl(model.getLink(), model.getType(), model.getOffersDescription());
                    }
                });
            }
        }


    }

    /**
     * Method Handler to rotate Banners in a loop
     */

    private void setSmallBannerData() {
        // Runs only while the fragment is added to a live, non-finishing activity. Otherwise the
        // pass does nothing, and because the reschedule happens further down, the loop stays
        // stopped until startAutoRotateBannerCallback posts it again.
        if (!(getActivity() == null || getActivity().isFinishing() || !isAdded())) {

            if (!isFromClick) {
                if (offersItemModels != null && offersItemModels.size() > 0) {
                    // Wraps around: with three offers the index goes -1, 0, 1, 2 and then back to
                    // 0. After a tap, isFromClick skips this step once so the tapped index is
                    // shown.
                    if (clickedPosition >= offersItemModels.size() - 1)
                        clickedPosition = 0;
                    else
                        clickedPosition++;
                }
            } else
                isFromClick = false;

            // The index is still -1 only when no offer has been shown and no thumbnail tapped, for
            // example with a null or empty list. In that case nothing changes and the loop is not
            // rescheduled.
            if (clickedPosition < 0) {
                return;
            }
            mLoading.setVisibility(View.VISIBLE);
            if (offersItemModels != null && offersItemModels.size() > 0) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)                    // cache both original & resized image
                        .priority(Priority.HIGH);
                // Loads the offer at clickedPosition into the large banner. Unlike setData, these
                // options set no error drawable, so failures rely on the placeholder background
                // set in the listener.
                if (!TextUtils.isEmpty(offersItemModels.get(clickedPosition).getOffersImageUrl())) {
                    Glide.with(getActivity())
                            .load(offersItemModels.get(clickedPosition).getOffersImageUrl())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                            .apply(options)
                            .into(imgOfferBanner);
                } else {
                    imgOfferBanner.setBackgroundResource(R.drawable.noimage);
                    mLoading.setVisibility(View.GONE);
                }
                // Only the first four offers get thumbnails, while clickedPosition cycles through
                // the full list. With six offers, positions 4 and 5 show in the large banner with
                // no thumbnail highlighted.
                int listSize = offersItemModels.size();
                if (listSize > 4)
                    listSize = 4;
                // Looked up from the root view on every pass. If the layout has no such container,
                // the thumbnail step is skipped but the loop still reschedules.
                LinearLayout layoutOffersItem = rootView.findViewById(R.id.layoutOffersItem);
                if (layoutOffersItem != null && layoutOffersItem.getChildCount() > 0) {
                    // Small banners already exist: only update the selection highlight
                    for (int k = 0; k < layoutOffersItem.getChildCount(); k++) {
                        // Each child is a row inflated below, and its first child is the bordered
                        // item. The row index equals the index of the offer it was built for,
                        // which is what the comparison with clickedPosition relies on.
                        LinearLayout layoutOfferSmallLifeCycleBanner = (LinearLayout) layoutOffersItem.getChildAt(k);
                        if (layoutOfferSmallLifeCycleBanner != null && layoutOfferSmallLifeCycleBanner.getChildCount() > 0) {
                            LinearLayout layoutOfferSmallLifeCycle = (LinearLayout) layoutOfferSmallLifeCycleBanner.getChildAt(0);
                            // The filled border marks the offer now in the large banner, and the
                            // outline marks every other thumbnail.
                            if (k == clickedPosition) {
                                layoutOfferSmallLifeCycle.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_bg));
                            } else {
                                layoutOfferSmallLifeCycle.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_blue_outline));
                            }
                        }
                    }
                } else {
                    if (layoutOffersItem != null) {
                        // Clears any leftovers, then builds rows 0 to listSize-1 in order so that
                        // the child index matches the offer index.
                        layoutOffersItem.removeAllViews();
                        for (int i = 0; i < listSize; i++) {
                            LayoutInflater lInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            if (lInflater != null) {
                                // Inflated without a parent, so the root layout attributes of the
                                // row are not applied, and addView gives it the default parameters
                                // of the container.
                                View rowView = lInflater.inflate(R.layout.home_banners_grid_items, null);
                                LinearLayout layoutOfferSmallLifeCycle = rowView.findViewById(R.id.layoutOffersItemSmall);
                                ImageView itemsImgBanner = rowView.findViewById(R.id.itemsImgBanner);
                                final ProgressBar mLoadingView = rowView.findViewById(R.id.mLoading);
                                if (i == clickedPosition) {
                                    layoutOfferSmallLifeCycle.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_bg));
                                } else {
                                    layoutOfferSmallLifeCycle.setBackground(getActivity().getResources().getDrawable(R.drawable.border_corner_blue_outline));
                                }
                                // Copies the loop index into an effectively final local so the
                                // click listener can capture it.
                                int finalI = i;
                                layoutOfferSmallLifeCycle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A tap makes the next pass show this offer without
                                        // advancing, restarts the 10-second countdown so rotation
                                        // pauses after the tap, logs the tap, and then runs the
                                        // pass at once.
                                        isFromClick = true;
                                        clickedPosition = finalI;
                                        if (bannerAutoRotateHandler != null) {
                                            bannerAutoRotateHandler.removeCallbacks(autoRotateRunnable);
                                            bannerAutoRotateHandler.postDelayed(autoRotateRunnable, 10000);
                                        }
                                        // Analytics failures are caught and reported to
                                        // Crashlytics so the banner still switches after the tap.
                                        try {
                                            // The event name carries the thumbnail index. For
                                            // example, a tap on the third thumbnail logs
                                            // TodaySpecialSectionClicked_ImgPos_2.
                                            String clickedBannerPos = "TodaySpecialSectionClicked_ImgPos_" + finalI;
                                            Bundle params = new Bundle();
                                            // Mapping used here: the item id holds the offer name,
                                            // the item name holds the link, and the item category
                                            // holds the type.
                                            params.putString(FirebaseAnalytics.Param.ITEM_ID, offersItemModels.get(finalI).getOffersName());
                                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, offersItemModels.get(finalI).getLink());
                                            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, offersItemModels.get(finalI).getType());
                                            getBaseActivity().getFirebaseAnalytics().logEvent(clickedBannerPos, params);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                        setSmallBannerData();
                                    }
                                });
                                OffersItemModel model = offersItemModels.get(i);
                                // Loads the thumbnail only when the activity, the model and its
                                // URL are all present. Otherwise the placeholder shows and the row
                                // loader is hidden.
                                if (!(getActivity() == null || model == null || TextUtils.isEmpty(model.getOffersImageUrl()))) {
                                    mLoadingView.setVisibility(View.VISIBLE);
                                    Glide.with(getActivity())
                                            .load(model.getOffersImageUrl())
                                            .listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    itemsImgBanner.setBackgroundResource(R.drawable.noimage);
                                                    mLoadingView.setVisibility(View.GONE);
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    mLoadingView.setVisibility(View.GONE);
                                                    itemsImgBanner.setVisibility(View.VISIBLE);
                                                    return false;
                                                }
                                            })
                                            .apply(options).into(itemsImgBanner);
                                } else {
                                    itemsImgBanner.setBackgroundResource(R.drawable.noimage);
                                    mLoadingView.setVisibility(View.GONE);
                                }
                                // Inserted at index i, which keeps the rows in offer order.
                                layoutOffersItem.addView(rowView, i);
                            }
                        }
                    }
                }
                // Run auto Rotate Loop Again
                if (bannerAutoRotateHandler != null) {
                    // Removing before posting leaves exactly one pending run on this handler, so
                    // each pass resets the countdown instead of stacking another one.
                    bannerAutoRotateHandler.removeCallbacks(autoRotateRunnable);
                    bannerAutoRotateHandler.postDelayed(autoRotateRunnable, 10000);
                }
            } else {
                // Reached when the list is null or empty but a position was set earlier. The
                // placeholder replaces the banner, and the loop is not rescheduled.
                imgOfferBanner.setBackgroundResource(R.drawable.noimage);
                mLoading.setVisibility(View.GONE);
            }
        }
    }

    public void setItemsHeight(ArrayList<OffersItemModel> offersItemModels1, int headerHeight, int itemSpacing, boolean isLocalPharmacy) {
    }

    /**
     * Filters a banner tap before navigation. Nothing happens when the fragment is detached, when
     * the description equals the fixed label below ignoring case, or when the link is null or
     * empty. runOnUiThread runs the navigation at once if already on the UI thread and posts it
     * otherwise.
     */
    private void handleInterceptUrl(String string, String type, String offersDescription) {
        // Only handle the click when the Activity is not null
        if (getActivity() != null) {
            // Ignore the click if it is a FriendBuy Banner
            if (offersDescription != null && offersDescription.equalsIgnoreCase("Friendbuy")) {
                return;
            }
            getActivity().runOnUiThread(() -> {
                if (!TextUtils.isEmpty(string)) {
                    goToProductListPage(string);
                }
            });
        }
    }

    /**
     * Returns the view stored by initializeUI, or null before that method has run.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * Method to handle the Banner Click redirection
     */
    private void goToProductListPage(String string) {
        // Stays empty for a null input. If decoding throws, it keeps the escaped but undecoded
        // text.
        String decodeUrl = "";
        try {
            // encode stray % to %25 and + to %2B before decoding
            if (string != null) {
                decodeUrl = string;
                // Escapes a percent sign not followed by two hex digits. Example: 50%+off%2
                // becomes 50%25+off%252, which then becomes 50%25%2Boff%252 and decodes back to
                // 50%+off%2, while a valid %20 still decodes to a space.
                decodeUrl = decodeUrl.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                // Escapes plus signs so that URLDecoder keeps them instead of turning them into
                // spaces.
                decodeUrl = decodeUrl.replaceAll("\\+", "%2B");
                decodeUrl = URLDecoder.decode(decodeUrl, "utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tells the parent, cast to HomePageFragment, not to refresh. This runs before the search,
        // even when no offer matches the link.
        if (getParentFragment() != null)
            ((HomePageFragment) getParentFragment()).setRefreshHome(false);
        // The first offer whose link equals the tapped link, ignoring case, decides the
        // destination. If no link matches, nothing is opened.
        for (int i = 0; i < offersItemModels.size(); i++) {
            if (!TextUtils.isEmpty(offersItemModels.get(i).getLink())) {
                // Compares against the raw tapped text, not decodeUrl.
                if (offersItemModels.get(i).getLink().equalsIgnoreCase(string)) {
                    try {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, string);
                        // Logs a generic tap event with the raw link for every matched offer,
                        // before any branch-specific event.
                        getBaseActivity().getFirebaseAnalytics().logEvent("TodaySpecialSectionClicked", params);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Type checks use substring matching and are tried in order, so a type that
                    // contains both an auction list marker and a detail marker takes this first
                    // branch. The auction list receives the decoded URL, the type, and the
                    // description uppercased.
                    if (offersItemModels.get(i).getType() != null && (offersItemModels.get(i).getType().contains("raplp") || offersItemModels.get(i).getType().contains("rasearch"))) {
                        AuctionProductListPageFragment page = new AuctionProductListPageFragment();
                        Bundle b = new Bundle();
                        b.putSerializable("ProductListPageData", decodeUrl);
                        b.putSerializable("HomeBannerType", offersItemModels.get(i).getType());
                        b.putString("ProductListPageDataTitle", offersItemModels.get(i).getOffersDescription().toUpperCase());
                        page.setArguments(b);
                        ((DashboardHomeFragment) fragmentManager.findFragmentByTag("HomeTab")).pushFragment(page, "ProductDetailsFragment", true);
                    } else if (offersItemModels.get(i).getType() != null && (offersItemModels.get(i).getType().contains("fpcpdp") || offersItemModels.get(i).getType().contains("rapdp"))) {
                        // The detail page gets the raw link rather than decodeUrl. A type
                        // containing rapdp also sets mode 10 and the auction flag.
                        ProductDetailsPageFragment page = new ProductDetailsPageFragment();
                        Bundle b = new Bundle();
                        b.putString("ProductDetailPageData", offersItemModels.get(i).getLink());
                        b.putString("ProductListPageDataTitle", offersItemModels.get(i).getOffersDescription());
                        if (offersItemModels.get(i).getType().contains("rapdp")) {
                            b.putInt("productListPageDataMode", 10);
                            b.putBoolean("is_from_aution", true);
                        }
                        page.setArguments(b);
                        ((DashboardHomeFragment) fragmentManager.findFragmentByTag("HomeTab")).pushFragment(page, "ProductDetailsFragment", true);
                    } else if (offersItemModels.get(i).getType() != null && offersItemModels.get(i).getOffersName() != null && offersItemModels.get(i).getOffersName().contains("tlv")) {
                        // Reached only for a non-null type without the markers above and an offer
                        // name containing tlv. It logs an extra event, then opens the product list
                        // with the raw link and welcomePage set.
                        try {
                            Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.ITEM_ID, offersItemModels.get(i).getLink());
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, offersItemModels.get(i).getOffersDescription());
                            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, offersItemModels.get(i).getType());
                            getBaseActivity().getFirebaseAnalytics().logEvent("TodayLeadingValueClicked", params);
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        ProductListPageFragment page = new ProductListPageFragment();
                        Bundle b = new Bundle();
                        b.putSerializable("ProductListPageData", offersItemModels.get(i).getLink());
                        b.putString("ProductListPageDataTitle", offersItemModels.get(i).getOffersDescription());
                        b.putBoolean("welcomePage", true);
                        page.setArguments(b);
                        ((DashboardHomeFragment) fragmentManager.findFragmentByTag("HomeTab")).pushFragment(page, "ProductListFragment", true);
                    } else {
                        // Any other offer opens the product list with the decoded URL and a title
                        // that ProductListHelper decodes and that is then uppercased.
                        Log.e("Item clicked", "decodeUrl==" + decodeUrl);
                        ProductListPageFragment page = new ProductListPageFragment();
                        Bundle b = new Bundle();
                        b.putString("ProductListPageData", decodeUrl);
                        b.putString("ProductListPageDataTitle", ProductListHelper.decodeString(offersItemModels.get(i).getOffersDescription()).toUpperCase());
                        page.setArguments(b);
                        ((DashboardHomeFragment) fragmentManager.findFragmentByTag("HomeTab")).pushFragment(page, "ProductListFragment", true);
                    }
                    // Stops at the first match so that only one page is pushed per tap.
                    break;
                }
            }
        }
    }

    @Override
    protected void bindEvents() {
        // Registers this fragment as the grid listener only when an adapter exists at bind time.
        if (mAdapter != null)
            mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onProductClicked(int position) {
        // Shows the image of the tapped offer in the large banner, and position must be a valid
        // index into offersItemModels. It does not change clickedPosition or the rotation timer,
        // so the next rotation pass continues from the previous index.
        if (offersItemModels != null) {
            mLoading.setVisibility(View.VISIBLE);
            String offerImageUrl = offersItemModels.get(position).getOffersImageUrl();
            if (!(getActivity() == null || getActivity().isFinishing() || !isAdded())) {
                // DATA caches only the downloaded source on disk, not the transformed results.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(false);
                Glide.with(getActivity())
                        .load(offerImageUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                imgOfferBanner.setBackgroundResource(R.drawable.noimage);
                                mLoading.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                imgOfferBanner.setVisibility(View.VISIBLE);
                                mLoading.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .apply(options)
                        .into(imgOfferBanner);
            }
        }
    }

    /**
     * Method Handler to start rotating Banners
     */
    public void startAutoRotateBannerCallback() {
        // Posts with no delay, so the first pass runs on the next loop iteration of the handler,
        // and each pass then reschedules itself. Nothing happens before initializeUI has created
        // the handler.
        if (bannerAutoRotateHandler != null && autoRotateRunnable != null)
            bannerAutoRotateHandler.postDelayed(autoRotateRunnable, 0);
    }

    /**
     * Method Handler to stop rotating Banners
     */
    public void removeAutoRotateBannerCallback() {
        // Cancels every pending pass of the rotation. The loop resumes only when
        // startAutoRotateBannerCallback is called again.
        if (bannerAutoRotateHandler != null && autoRotateRunnable != null)
            bannerAutoRotateHandler.removeCallbacks(autoRotateRunnable);
    }

    @Override
    public void onStop() {
        // Stops the loop before the fragment stops, so no rotation pass updates views or starts
        // Glide loads while the fragment is stopped.
        removeAutoRotateBannerCallback();
        super.onStop();
    }
}
