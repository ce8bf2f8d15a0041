/*
 * Binds the fragment_home_watch_tv layout to typed final fields: image, text, price, wishlist,
 * purchase-button, loading and carousel views, plus the root LinearLayout. Both inflate overloads
 * create the view tree and pass it to bind, the only path to the private constructor. bind looks
 * up each required child in a fixed order and builds the instance only if all 21 are present.
 * Otherwise it throws at the first missing ID, and the views after that one are not checked. The
 * root is stored twice, as rootView and containerLayout, so both fields always refer to the same
 * view.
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
 * Java view binding wrapper for {@code fragment_home_watch_tv.xml}.
 */
public final class FragmentHomeWatchTvBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind sets it to the same object as containerLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView auctionLiveImage;
    @NonNull
    public final CardView cardView;
    /**
     * The only field that is not looked up by ID: bind casts the root view to LinearLayout and
     * stores it here as well as in rootView.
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
     * Declared with the HackyViewPager type, so the view found under
     * product_details_image_carousel must be of that class or a subclass, or the cast in bind
     * throws a ClassCastException.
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
     * Private, so every instance comes from bind, which checks each argument for null first; the
     * first and fourth arguments are always the same root view.
     */
    private FragmentHomeWatchTvBinding(@NonNull LinearLayout rootView,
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
     * Returns the root LinearLayout, whether it was just inflated or passed to bind; this is the
     * view a caller places on screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params derived from
     * a parent; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentHomeWatchTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeWatchTvBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater never attaches the view here; the addView call below does that, so a
        // non-null parent still supplies layout params. A true attachToParent needs a non-null
        // parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home_watch_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Sending the fresh tree through bind means inflated and externally supplied views pass
        // the same presence checks.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeWatchTvBinding bind(@NonNull View view) {
        // Set to each ID just before its lookup, so when the block is left by break it still holds
        // the ID that failed, which the exception message then reports.
        int id;
        missingId: {
            // Lookups run in alphabetical order of field name, so when several views are missing,
            // the message names the earliest one in that order; for example, with both card_view
            // and quantity_text absent, only card_view is reported.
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

            // Casting the root instead of searching by ID means bind throws a ClassCastException
            // if it is given a view that is not a LinearLayout.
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

            // Failure here can come in two ways: a missing ID leads to the exception at the end,
            // while a view of another class under that ID throws a ClassCastException at once.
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

            // Reached only after all 21 ID lookups returned a view; containerLayout fills both the
            // rootView and the containerLayout parameters.
            return new FragmentHomeWatchTvBinding(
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
        // For example, with every view present except quantity_text, the first 14 lookups pass,
        // the 15th breaks, and the message ends with a resource name of the form
        // package:id/quantity_text; the remaining six views are never searched for.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
