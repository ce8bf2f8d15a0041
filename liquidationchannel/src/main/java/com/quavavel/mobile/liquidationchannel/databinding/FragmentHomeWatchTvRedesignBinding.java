/*
 * Binds the fragment_home_watch_tv_redesign layout to typed final fields. It uses the same set of
 * IDs, field types and check order as the fragment_home_watch_tv wrapper, and only the layout
 * resource that inflate loads is different. The inflate overloads build the view tree and pass it
 * to bind. bind resolves each child by ID and constructs the object only when every lookup
 * succeeds; otherwise it throws, naming the first ID that was not found. The root LinearLayout is
 * kept in both rootView and containerLayout, so a change to one is seen through the other.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarinix.mobile.ecommercereferenceapp.view.HackyViewPager;
import com.quavavel.mobile.liquidationchannel.R;

/**
 * Java view binding wrapper for {@code fragment_home_watch_tv_redesign.xml}.
 */
public final class FragmentHomeWatchTvRedesignBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind sets it to the same LinearLayout as containerLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView auctionLiveImage;
    @NonNull
    public final CardView cardView;
    /**
     * Not resolved by ID; bind casts the root view itself to LinearLayout and passes it here and
     * to rootView.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout detailsContainerLayout;
    @NonNull
    public final LinearLayout layoutTVSmallBanner;
    @NonNull
    public final TextView lcPriceText;
    @NonNull
    public final TextView liveTvTimeTitleText;
    @NonNull
    public final LinearLayout llWishlistView;
    @NonNull
    public final ProgressBar mLoading;
    @NonNull
    public final RelativeLayout priceLayout;
    /**
     * Typed as HackyViewPager, so the layout must declare that class, or a subclass of it, under
     * product_details_image_carousel for the cast in bind to succeed.
     */
    @NonNull
    public final HackyViewPager productDetailsImageCarousel;
    @NonNull
    public final ImageView productDetailsNoImage;
    @NonNull
    public final ImageView productListImageWishList;
    @NonNull
    public final Button purchaseAddToCartButton;
    @NonNull
    public final LinearLayout purchaseButtonContainer;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView txtBuyNowLblNextAuction;
    @NonNull
    public final TextView txtLblBannerTop;
    @NonNull
    public final TextView txtLblOnAir;
    @NonNull
    public final TextView txtLblPrice;
    @NonNull
    public final TextView watchTvProductNameText;
    @NonNull
    public final LinearLayout watchTvVideoContainerLayout;

    /**
     * Private: instances exist only through bind, which has already rejected any null view; the
     * first and fourth arguments refer to the same root.
     */
    private FragmentHomeWatchTvRedesignBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView auctionLiveImage,
                                               @NonNull CardView cardView,
                                               @NonNull LinearLayout containerLayout,
                                               @NonNull LinearLayout detailsContainerLayout,
                                               @NonNull LinearLayout layoutTVSmallBanner,
                                               @NonNull TextView lcPriceText,
                                               @NonNull TextView liveTvTimeTitleText,
                                               @NonNull LinearLayout llWishlistView,
                                               @NonNull ProgressBar mLoading,
                                               @NonNull RelativeLayout priceLayout,
                                               @NonNull HackyViewPager productDetailsImageCarousel,
                                               @NonNull ImageView productDetailsNoImage,
                                               @NonNull ImageView productListImageWishList,
                                               @NonNull Button purchaseAddToCartButton,
                                               @NonNull LinearLayout purchaseButtonContainer,
                                               @NonNull TextView quantityText,
                                               @NonNull TextView txtBuyNowLblNextAuction,
                                               @NonNull TextView txtLblBannerTop,
                                               @NonNull TextView txtLblOnAir,
                                               @NonNull TextView txtLblPrice,
                                               @NonNull TextView watchTvProductNameText,
                                               @NonNull LinearLayout watchTvVideoContainerLayout) {
        this.rootView = rootView;
        this.auctionLiveImage = auctionLiveImage;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.detailsContainerLayout = detailsContainerLayout;
        this.layoutTVSmallBanner = layoutTVSmallBanner;
        this.lcPriceText = lcPriceText;
        this.liveTvTimeTitleText = liveTvTimeTitleText;
        this.llWishlistView = llWishlistView;
        this.mLoading = mLoading;
        this.priceLayout = priceLayout;
        this.productDetailsImageCarousel = productDetailsImageCarousel;
        this.productDetailsNoImage = productDetailsNoImage;
        this.productListImageWishList = productListImageWishList;
        this.purchaseAddToCartButton = purchaseAddToCartButton;
        this.purchaseButtonContainer = purchaseButtonContainer;
        this.quantityText = quantityText;
        this.txtBuyNowLblNextAuction = txtBuyNowLblNextAuction;
        this.txtLblBannerTop = txtLblBannerTop;
        this.txtLblOnAir = txtLblOnAir;
        this.txtLblPrice = txtLblPrice;
        this.watchTvProductNameText = watchTvProductNameText;
        this.watchTvVideoContainerLayout = watchTvVideoContainerLayout;
    }

    /**
     * Gives back the root LinearLayout, which is also containerLayout; callers attach this view
     * when inflate was used without attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout params from the layout are not applied against a
     * parent, and nothing is attached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static FragmentHomeWatchTvRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeWatchTvRedesignBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The inflater is always told not to attach, and the explicit addView below does it
        // instead, so a non-null parent still shapes the root's layout params. attachToParent true
        // combined with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home_watch_tv_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Sending the new tree through bind gives inflated views the same presence and type checks
        // as views bound directly.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeWatchTvRedesignBinding bind(@NonNull View view) {
        // Updated just before every lookup; a break keeps the ID that failed in this variable, so
        // the exception after the block can report it.
        int id;
        missingId: {
            // The 21 ID lookups follow the alphabetical order of the field names, so if several
            // views are absent, only the earliest one in that order is reported.
            id = R.id.auctionLiveImage;
            ImageView auctionLiveImage = (ImageView) view.findViewById(id);
            if (auctionLiveImage == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = (CardView) view.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            // The root is cast, not searched for, so passing a view that is not a LinearLayout
            // throws a ClassCastException before any remaining lookup runs.
            LinearLayout containerLayout = (LinearLayout) view;

            id = R.id.details_container_layout;
            LinearLayout detailsContainerLayout = (LinearLayout) view.findViewById(id);
            if (detailsContainerLayout == null) {
                break missingId;
            }

            id = R.id.layoutTVSmallBanner;
            LinearLayout layoutTVSmallBanner = (LinearLayout) view.findViewById(id);
            if (layoutTVSmallBanner == null) {
                break missingId;
            }

            id = R.id.lc_price_text;
            TextView lcPriceText = (TextView) view.findViewById(id);
            if (lcPriceText == null) {
                break missingId;
            }

            id = R.id.live_tv_time_title_text;
            TextView liveTvTimeTitleText = (TextView) view.findViewById(id);
            if (liveTvTimeTitleText == null) {
                break missingId;
            }

            id = R.id.ll_wishlist_view;
            LinearLayout llWishlistView = (LinearLayout) view.findViewById(id);
            if (llWishlistView == null) {
                break missingId;
            }

            id = R.id.mLoading;
            ProgressBar mLoading = (ProgressBar) view.findViewById(id);
            if (mLoading == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            RelativeLayout priceLayout = (RelativeLayout) view.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            // A view with this ID but of another class throws a ClassCastException here, while a
            // missing view goes to the exception at the end.
            id = R.id.product_details_image_carousel;
            HackyViewPager productDetailsImageCarousel = (HackyViewPager) view.findViewById(id);
            if (productDetailsImageCarousel == null) {
                break missingId;
            }

            id = R.id.product_details_no_image;
            ImageView productDetailsNoImage = (ImageView) view.findViewById(id);
            if (productDetailsNoImage == null) {
                break missingId;
            }

            id = R.id.product_list_image_wishList;
            ImageView productListImageWishList = (ImageView) view.findViewById(id);
            if (productListImageWishList == null) {
                break missingId;
            }

            id = R.id.purchase_add_to_cart_button;
            Button purchaseAddToCartButton = (Button) view.findViewById(id);
            if (purchaseAddToCartButton == null) {
                break missingId;
            }

            id = R.id.purchase_button_container;
            LinearLayout purchaseButtonContainer = (LinearLayout) view.findViewById(id);
            if (purchaseButtonContainer == null) {
                break missingId;
            }

            id = R.id.quantity_text;
            TextView quantityText = (TextView) view.findViewById(id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.txtBuyNowLblNextAuction;
            TextView txtBuyNowLblNextAuction = (TextView) view.findViewById(id);
            if (txtBuyNowLblNextAuction == null) {
                break missingId;
            }

            id = R.id.txtLblBannerTop;
            TextView txtLblBannerTop = (TextView) view.findViewById(id);
            if (txtLblBannerTop == null) {
                break missingId;
            }

            id = R.id.txtLblOnAir;
            TextView txtLblOnAir = (TextView) view.findViewById(id);
            if (txtLblOnAir == null) {
                break missingId;
            }

            id = R.id.txtLblPrice;
            TextView txtLblPrice = (TextView) view.findViewById(id);
            if (txtLblPrice == null) {
                break missingId;
            }

            id = R.id.watch_tv_product_name_text;
            TextView watchTvProductNameText = (TextView) view.findViewById(id);
            if (watchTvProductNameText == null) {
                break missingId;
            }

            id = R.id.watch_tv_video_container_layout;
            LinearLayout watchTvVideoContainerLayout = (LinearLayout) view.findViewById(id);
            if (watchTvVideoContainerLayout == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the root fills both the rootView and
            // the containerLayout parameters.
            return new FragmentHomeWatchTvRedesignBinding(
                    containerLayout,
                    auctionLiveImage,
                    cardView,
                    containerLayout,
                    detailsContainerLayout,
                    layoutTVSmallBanner,
                    lcPriceText,
                    liveTvTimeTitleText,
                    llWishlistView,
                    mLoading,
                    priceLayout,
                    productDetailsImageCarousel,
                    productDetailsNoImage,
                    productListImageWishList,
                    purchaseAddToCartButton,
                    purchaseButtonContainer,
                    quantityText,
                    txtBuyNowLblNextAuction,
                    txtLblBannerTop,
                    txtLblOnAir,
                    txtLblPrice,
                    watchTvProductNameText,
                    watchTvVideoContainerLayout
            );
        }
        // For example, if only watch_tv_video_container_layout is absent, the first 20 lookups
        // pass, the 21st breaks, and the message ends with a resource name of the form
        // package:id/watch_tv_video_container_layout.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
