/*
 * Wraps the view tree of the fragment_home_watch_tv_redesign layout and exposes each required
 * child as a typed final field, so callers reach views without their own findViewById calls. Both
 * inflate overloads lead into bind, which looks up every child by its id under the root, stops at
 * the first one that is absent and throws with that id's resource name. Once bind succeeds the
 * object holds only fixed references and no other state; it adds no listeners and sets no values
 * on the views.
 */
package com.lansanor.agilepro.databinding;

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

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.HackyViewPager;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is set once there and never reassigned.
 */
public final class FragmentHomeWatchTvRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView auctionLiveImage;

  @NonNull
  public final CardView cardView;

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
   * Declared as the project's HackyViewPager, so the view under product_details_image_carousel
   * must be that class or a subclass for bind to succeed.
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

  private FragmentHomeWatchTvRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView auctionLiveImage, @NonNull CardView cardView,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout detailsContainerLayout,
      @NonNull LinearLayout layoutTVSmallBanner, @NonNull TextView lcPriceText,
      @NonNull TextView liveTvTimeTitleText, @NonNull LinearLayout llWishlistView,
      @NonNull ProgressBar mLoading, @NonNull RelativeLayout priceLayout,
      @NonNull HackyViewPager productDetailsImageCarousel,
      @NonNull ImageView productDetailsNoImage, @NonNull ImageView productListImageWishList,
      @NonNull Button purchaseAddToCartButton, @NonNull LinearLayout purchaseButtonContainer,
      @NonNull TextView quantityText, @NonNull TextView txtBuyNowLblNextAuction,
      @NonNull TextView txtLblBannerTop, @NonNull TextView txtLblOnAir,
      @NonNull TextView txtLblPrice, @NonNull TextView watchTvProductNameText,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which on the inflate paths is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentHomeWatchTvRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters from a container are applied and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWatchTvRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent type without attaching; with true the inflater would return the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_home_watch_tv_redesign, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; a
    // null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWatchTvRedesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: every lookup that returns null breaks out
    // to the throw after the block, and only a full run of successful lookups reaches the return
    // inside it.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found; for instance if auctionLiveImage and card_view are present but
      // details_container_layout is absent, id equals R.id.details_container_layout when the block
      // is left.
      id = R.id.auctionLiveImage;
      // findViewById searches rootView and its descendants and the result is cast to the declared
      // type, so a view with the right id but a different class throws ClassCastException instead
      // of breaking out.
      ImageView auctionLiveImage = rootView.findViewById(id);
      if (auctionLiveImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.details_container_layout;
      LinearLayout detailsContainerLayout = rootView.findViewById(id);
      if (detailsContainerLayout == null) {
        break missingId;
      }

      id = R.id.layoutTVSmallBanner;
      LinearLayout layoutTVSmallBanner = rootView.findViewById(id);
      if (layoutTVSmallBanner == null) {
        break missingId;
      }

      id = R.id.lc_price_text;
      TextView lcPriceText = rootView.findViewById(id);
      if (lcPriceText == null) {
        break missingId;
      }

      id = R.id.live_tv_time_title_text;
      TextView liveTvTimeTitleText = rootView.findViewById(id);
      if (liveTvTimeTitleText == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_view;
      LinearLayout llWishlistView = rootView.findViewById(id);
      if (llWishlistView == null) {
        break missingId;
      }

      id = R.id.mLoading;
      ProgressBar mLoading = rootView.findViewById(id);
      if (mLoading == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      RelativeLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.product_details_image_carousel;
      HackyViewPager productDetailsImageCarousel = rootView.findViewById(id);
      if (productDetailsImageCarousel == null) {
        break missingId;
      }

      id = R.id.product_details_no_image;
      ImageView productDetailsNoImage = rootView.findViewById(id);
      if (productDetailsNoImage == null) {
        break missingId;
      }

      id = R.id.product_list_image_wishList;
      ImageView productListImageWishList = rootView.findViewById(id);
      if (productListImageWishList == null) {
        break missingId;
      }

      id = R.id.purchase_add_to_cart_button;
      Button purchaseAddToCartButton = rootView.findViewById(id);
      if (purchaseAddToCartButton == null) {
        break missingId;
      }

      id = R.id.purchase_button_container;
      LinearLayout purchaseButtonContainer = rootView.findViewById(id);
      if (purchaseButtonContainer == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.txtBuyNowLblNextAuction;
      TextView txtBuyNowLblNextAuction = rootView.findViewById(id);
      if (txtBuyNowLblNextAuction == null) {
        break missingId;
      }

      id = R.id.txtLblBannerTop;
      TextView txtLblBannerTop = rootView.findViewById(id);
      if (txtLblBannerTop == null) {
        break missingId;
      }

      id = R.id.txtLblOnAir;
      TextView txtLblOnAir = rootView.findViewById(id);
      if (txtLblOnAir == null) {
        break missingId;
      }

      id = R.id.txtLblPrice;
      TextView txtLblPrice = rootView.findViewById(id);
      if (txtLblPrice == null) {
        break missingId;
      }

      id = R.id.watch_tv_product_name_text;
      TextView watchTvProductNameText = rootView.findViewById(id);
      if (watchTvProductNameText == null) {
        break missingId;
      }

      id = R.id.watch_tv_video_container_layout;
      LinearLayout watchTvVideoContainerLayout = rootView.findViewById(id);
      if (watchTvVideoContainerLayout == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; containerLayout, being the same
      // object, is passed alongside it.
      return new FragmentHomeWatchTvRedesignBinding((LinearLayout) rootView, auctionLiveImage,
          cardView, containerLayout, detailsContainerLayout, layoutTVSmallBanner, lcPriceText,
          liveTvTimeTitleText, llWishlistView, mLoading, priceLayout, productDetailsImageCarousel,
          productDetailsNoImage, productListImageWishList, purchaseAddToCartButton,
          purchaseButtonContainer, quantityText, txtBuyNowLblNextAuction, txtLblBannerTop,
          txtLblOnAir, txtLblPrice, watchTvProductNameText, watchTvVideoContainerLayout);
    }
    // Converts the numeric id left in id to its resource name, of the form package:id/entry, so
    // the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException whose message is the fixed prefix followed by
    // that name; nothing is constructed, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
