/*
 * Binds the views of the fragmentbasicview_layout resource to typed fields so callers can reach
 * each view without doing their own lookups. inflate builds the view tree from the layout and
 * passes its root to bind. bind looks up each required child by resource id in a fixed sequence
 * and, only when every lookup finds a view, passes all of them to the private constructor, which
 * stores them in final fields. The first id that finds nothing ends the lookups and is reported by
 * name in a NullPointerException, so a partly filled instance is never returned. The root must be
 * a LinearLayout, and the video link section gets its own nested binding built from the view found
 * here.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.HackyViewPager;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, and an
 * instance can only come from inflate or bind, so each field refers to a view inside the same tree
 * that getRoot returns.
 */
public final class FragmentbasicviewLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes this same object as
   * productDetailsContainer, so both fields name one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextViewOpensansSemiBold auctionProductTimerTextDhms;

  @NonNull
  public final TextView budgetPayPaymentsHyperlink;

  @NonNull
  public final ImageView budgetpayIcon;

  @NonNull
  public final TextView canadaShippingErrorMessage;

  @NonNull
  public final ImageView clockicon;

  @NonNull
  public final LinearLayout constrainBids;

  @NonNull
  public final ConstraintLayout containerBottomLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final RelativeLayout llIndicator;

  @NonNull
  public final LinearLayout llPdpRatingNReview;

  @NonNull
  public final LinearLayout llShareProduct;

  @NonNull
  public final LinearLayout llWishlistView;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final MaterialCardView payNowCardivew;

  @NonNull
  public final LinearLayout pimages;

  @NonNull
  public final LinearLayout productDetailsAiring;

  @NonNull
  public final TextView productDetailsAiringDesc;

  @NonNull
  public final LinearLayout productDetailsCarouselIndicator;

  /**
   * Not looked up by id: bind takes the root itself and casts it to LinearLayout, so this equals
   * rootView rather than being one of its children.
   */
  @NonNull
  public final LinearLayout productDetailsContainer;

  @NonNull
  public final TextView productDetailsEstimatedDelivery;

  /**
   * Declared as HackyViewPager, so bind needs the view under product_details_image_carousel to be
   * that class or a subclass of it, or the assignment there fails with a cast error.
   */
  @NonNull
  public final HackyViewPager productDetailsImageCarousel;

  @NonNull
  public final TextView productDetailsLc;

  @NonNull
  public final TextView productDetailsLcPresale;

  @NonNull
  public final ImageView productDetailsNoImage;

  @NonNull
  public final LinearLayout productDetailsNormal;

  @NonNull
  public final TextView productDetailsPromo;

  @NonNull
  public final LinearLayout productDetailsRa;

  @NonNull
  public final AppTextViewOpensansBold productDetailsRaBidName;

  @NonNull
  public final AppTextViewOpensansBold productDetailsRaBidPrice;

  @NonNull
  public final AppTextViewOpensansSemiBold productDetailsRaBidStatus;

  @NonNull
  public final LinearLayout productDetailsRaBidTimeContainer;

  @NonNull
  public final TextView productDetailsRaDate;

  @NonNull
  public final TextView productDetailsRaHour;

  @NonNull
  public final LinearLayout productDetailsRaInfoRight;

  @NonNull
  public final AppTextViewOpensansSemiBold productDetailsRaRetailPrice;

  @NonNull
  public final AppTextViewOpensansSemiBold productDetailsRaSaving;

  @NonNull
  public final LinearLayout productDetailsRaSoldContainer;

  @NonNull
  public final TextView productDetailsRaSoldText;

  @NonNull
  public final AppTextViewOpensansBold productDetailsRaTime;

  @NonNull
  public final TextView productDetailsRaTimeInfo;

  @NonNull
  public final AppTextViewOpensansBold productDetailsRaWinnerTitle;

  @NonNull
  public final AppTextViewOpensansSemiBold productDetailsRatingCount;

  @NonNull
  public final TextView productDetailsRetail;

  @NonNull
  public final TextView productDetailsSaving;

  @NonNull
  public final TextView productDetailsShipping;

  @NonNull
  public final TextView productDetailsShippingTo;

  @NonNull
  public final AppTextViewOpensansSemiBold productDetailsSku;

  @NonNull
  public final TextView productDetailsStock;

  @NonNull
  public final TextView productDetailsSubtitle;

  @NonNull
  public final AppTextViewOpensansBold productDetailsTitle;

  /**
   * Holds a nested binding rather than a view. It is built by VideoLinkLayoutBinding.bind from the
   * view with id product_details_video_link, and the inner views of that section are reached
   * through it.
   */
  @NonNull
  public final VideoLinkLayoutBinding productDetailsVideoLink;

  @NonNull
  public final LinearLayout productDetailsVideoLinkAiring;

  @NonNull
  public final LinearLayout productDetailsVideoLinkRa;

  @NonNull
  public final AppTextViewOpensansSemiBold productDetailsWriteReview;

  @NonNull
  public final ImageView productDetailsZoom;

  @NonNull
  public final ImageView productListImageWishList;

  @NonNull
  public final ConstraintLayout ratingbarLayout;

  @NonNull
  public final ScaleRatingBar rbBasicProductDetailsRating;

  @NonNull
  public final LinearLayout reviewItemContainer;

  @NonNull
  public final TextView reviewItemLink;

  @NonNull
  public final ImageView reviewItemsImage;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final TextView soldEndAuction;

  @NonNull
  public final ConstraintLayout time;

  @NonNull
  public final ConstraintLayout topview;

  @NonNull
  public final AppTextViewOpensansBold totalbids;

  @NonNull
  public final TextView tvPdtScrReviewersCount;

  /**
   * Typed as plain View, so any view class placed in the layout under id view1 satisfies the
   * lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView youWonAuction;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument list in bind's return statement exactly.
   * Many neighbouring parameters share a type, so a swap would still compile and would silently
   * store views in the wrong fields.
   */
  private FragmentbasicviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansSemiBold auctionProductTimerTextDhms,
      @NonNull TextView budgetPayPaymentsHyperlink, @NonNull ImageView budgetpayIcon,
      @NonNull TextView canadaShippingErrorMessage, @NonNull ImageView clockicon,
      @NonNull LinearLayout constrainBids, @NonNull ConstraintLayout containerBottomLayout,
      @NonNull DotsIndicator dotsIndicator, @NonNull ConstraintLayout guideLayout,
      @NonNull RelativeLayout llIndicator, @NonNull LinearLayout llPdpRatingNReview,
      @NonNull LinearLayout llShareProduct, @NonNull LinearLayout llWishlistView,
      @NonNull TextView payNow, @NonNull MaterialCardView payNowCardivew,
      @NonNull LinearLayout pimages, @NonNull LinearLayout productDetailsAiring,
      @NonNull TextView productDetailsAiringDesc,
      @NonNull LinearLayout productDetailsCarouselIndicator,
      @NonNull LinearLayout productDetailsContainer,
      @NonNull TextView productDetailsEstimatedDelivery,
      @NonNull HackyViewPager productDetailsImageCarousel, @NonNull TextView productDetailsLc,
      @NonNull TextView productDetailsLcPresale, @NonNull ImageView productDetailsNoImage,
      @NonNull LinearLayout productDetailsNormal, @NonNull TextView productDetailsPromo,
      @NonNull LinearLayout productDetailsRa,
      @NonNull AppTextViewOpensansBold productDetailsRaBidName,
      @NonNull AppTextViewOpensansBold productDetailsRaBidPrice,
      @NonNull AppTextViewOpensansSemiBold productDetailsRaBidStatus,
      @NonNull LinearLayout productDetailsRaBidTimeContainer, @NonNull TextView productDetailsRaDate,
      @NonNull TextView productDetailsRaHour, @NonNull LinearLayout productDetailsRaInfoRight,
      @NonNull AppTextViewOpensansSemiBold productDetailsRaRetailPrice,
      @NonNull AppTextViewOpensansSemiBold productDetailsRaSaving,
      @NonNull LinearLayout productDetailsRaSoldContainer, @NonNull TextView productDetailsRaSoldText,
      @NonNull AppTextViewOpensansBold productDetailsRaTime, @NonNull TextView productDetailsRaTimeInfo,
      @NonNull AppTextViewOpensansBold productDetailsRaWinnerTitle,
      @NonNull AppTextViewOpensansSemiBold productDetailsRatingCount,
      @NonNull TextView productDetailsRetail, @NonNull TextView productDetailsSaving,
      @NonNull TextView productDetailsShipping, @NonNull TextView productDetailsShippingTo,
      @NonNull AppTextViewOpensansSemiBold productDetailsSku, @NonNull TextView productDetailsStock,
      @NonNull TextView productDetailsSubtitle, @NonNull AppTextViewOpensansBold productDetailsTitle,
      @NonNull VideoLinkLayoutBinding productDetailsVideoLink,
      @NonNull LinearLayout productDetailsVideoLinkAiring,
      @NonNull LinearLayout productDetailsVideoLinkRa,
      @NonNull AppTextViewOpensansSemiBold productDetailsWriteReview,
      @NonNull ImageView productDetailsZoom, @NonNull ImageView productListImageWishList,
      @NonNull ConstraintLayout ratingbarLayout,
      @NonNull ScaleRatingBar rbBasicProductDetailsRating, @NonNull LinearLayout reviewItemContainer,
      @NonNull TextView reviewItemLink, @NonNull ImageView reviewItemsImage,
      @NonNull HorizontalScrollView scroll, @NonNull TextView soldEndAuction,
      @NonNull ConstraintLayout time, @NonNull ConstraintLayout topview,
      @NonNull AppTextViewOpensansBold totalbids, @NonNull TextView tvPdtScrReviewersCount,
      @NonNull View view1, @NonNull TextView youWonAuction) {
    // Plain field assignments in parameter order, with no checks or copies here; the null checks
    // were done in bind before this call.
    this.rootView = rootView;
    this.auctionProductTimerTextDhms = auctionProductTimerTextDhms;
    this.budgetPayPaymentsHyperlink = budgetPayPaymentsHyperlink;
    this.budgetpayIcon = budgetpayIcon;
    this.canadaShippingErrorMessage = canadaShippingErrorMessage;
    this.clockicon = clockicon;
    this.constrainBids = constrainBids;
    this.containerBottomLayout = containerBottomLayout;
    this.dotsIndicator = dotsIndicator;
    this.guideLayout = guideLayout;
    this.llIndicator = llIndicator;
    this.llPdpRatingNReview = llPdpRatingNReview;
    this.llShareProduct = llShareProduct;
    this.llWishlistView = llWishlistView;
    this.payNow = payNow;
    this.payNowCardivew = payNowCardivew;
    this.pimages = pimages;
    this.productDetailsAiring = productDetailsAiring;
    this.productDetailsAiringDesc = productDetailsAiringDesc;
    this.productDetailsCarouselIndicator = productDetailsCarouselIndicator;
    this.productDetailsContainer = productDetailsContainer;
    this.productDetailsEstimatedDelivery = productDetailsEstimatedDelivery;
    this.productDetailsImageCarousel = productDetailsImageCarousel;
    this.productDetailsLc = productDetailsLc;
    this.productDetailsLcPresale = productDetailsLcPresale;
    this.productDetailsNoImage = productDetailsNoImage;
    this.productDetailsNormal = productDetailsNormal;
    this.productDetailsPromo = productDetailsPromo;
    this.productDetailsRa = productDetailsRa;
    this.productDetailsRaBidName = productDetailsRaBidName;
    this.productDetailsRaBidPrice = productDetailsRaBidPrice;
    this.productDetailsRaBidStatus = productDetailsRaBidStatus;
    this.productDetailsRaBidTimeContainer = productDetailsRaBidTimeContainer;
    this.productDetailsRaDate = productDetailsRaDate;
    this.productDetailsRaHour = productDetailsRaHour;
    this.productDetailsRaInfoRight = productDetailsRaInfoRight;
    this.productDetailsRaRetailPrice = productDetailsRaRetailPrice;
    this.productDetailsRaSaving = productDetailsRaSaving;
    this.productDetailsRaSoldContainer = productDetailsRaSoldContainer;
    this.productDetailsRaSoldText = productDetailsRaSoldText;
    this.productDetailsRaTime = productDetailsRaTime;
    this.productDetailsRaTimeInfo = productDetailsRaTimeInfo;
    this.productDetailsRaWinnerTitle = productDetailsRaWinnerTitle;
    this.productDetailsRatingCount = productDetailsRatingCount;
    this.productDetailsRetail = productDetailsRetail;
    this.productDetailsSaving = productDetailsSaving;
    this.productDetailsShipping = productDetailsShipping;
    this.productDetailsShippingTo = productDetailsShippingTo;
    this.productDetailsSku = productDetailsSku;
    this.productDetailsStock = productDetailsStock;
    this.productDetailsSubtitle = productDetailsSubtitle;
    this.productDetailsTitle = productDetailsTitle;
    this.productDetailsVideoLink = productDetailsVideoLink;
    this.productDetailsVideoLinkAiring = productDetailsVideoLinkAiring;
    this.productDetailsVideoLinkRa = productDetailsVideoLinkRa;
    this.productDetailsWriteReview = productDetailsWriteReview;
    this.productDetailsZoom = productDetailsZoom;
    this.productListImageWishList = productListImageWishList;
    this.ratingbarLayout = ratingbarLayout;
    this.rbBasicProductDetailsRating = rbBasicProductDetailsRating;
    this.reviewItemContainer = reviewItemContainer;
    this.reviewItemLink = reviewItemLink;
    this.reviewItemsImage = reviewItemsImage;
    this.scroll = scroll;
    this.soldEndAuction = soldEndAuction;
    this.time = time;
    this.topview = topview;
    this.totalbids = totalbids;
    this.tvPdtScrReviewersCount = tvPdtScrReviewersCount;
    this.view1 = view1;
    this.youWonAuction = youWonAuction;
  }

  /**
   * Returns the root with the narrower LinearLayout type, which the ViewBinding interface allows
   * as a covariant return. Callers attach or display this view, and every public field points into
   * its subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for inflating without a parent: passes null and false. The root then gets no layout
   * params from a parent and has to be attached by the caller.
   */
  @NonNull
  public static FragmentbasicviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies layout params to the inflated root even if attachToParent is
   * false. When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentbasicviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens in one place below. This
    // also makes the inflater return the layout's own root. With true it would return parent, and
    // bind would then try to cast parent to LinearLayout.
    View root = inflater.inflate(R.layout.fragmentbasicview_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params created during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after any attachment. The lookups search only the inflated root's own subtree,
    // so attaching does not change what is found.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as it is a LinearLayout holding
   * every required id in its subtree. Otherwise it throws instead of returning.
   */
  @NonNull
  public static FragmentbasicviewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labelled block so that,
    // after a break, it still names the view that was missing.
    int id;
    // Labelled block used as a single failure exit: every null lookup breaks out past the return
    // at its end and lands on the throw below. The block finishes normally only through that
    // return.
    missingId: {
      // Each id is set just before its lookup, and the lookups run in this fixed order, so when
      // several views are missing only the first in the sequence is reported. For example, if both
      // clockicon and scroll are absent, the message names clockicon and scroll is never searched.
      id = R.id.auction_product_timer_text_dhms;
      // findViewById searches rootView itself and its descendants and is generic, so the result is
      // cast to the declared type on assignment. A view that has this id but a different class
      // throws ClassCastException here rather than the missing-view error.
      AppTextViewOpensansSemiBold auctionProductTimerTextDhms = rootView.findViewById(id);
      if (auctionProductTimerTextDhms == null) {
        break missingId;
      }

      id = R.id.budget_pay_payments_hyperlink;
      TextView budgetPayPaymentsHyperlink = rootView.findViewById(id);
      if (budgetPayPaymentsHyperlink == null) {
        break missingId;
      }

      id = R.id.budgetpay_icon;
      ImageView budgetpayIcon = rootView.findViewById(id);
      if (budgetpayIcon == null) {
        break missingId;
      }

      id = R.id.canada_shipping_error_message;
      TextView canadaShippingErrorMessage = rootView.findViewById(id);
      if (canadaShippingErrorMessage == null) {
        break missingId;
      }

      id = R.id.clockicon;
      ImageView clockicon = rootView.findViewById(id);
      if (clockicon == null) {
        break missingId;
      }

      id = R.id.constrain_bids;
      LinearLayout constrainBids = rootView.findViewById(id);
      if (constrainBids == null) {
        break missingId;
      }

      // The resource entry has a double underscore while the field name does not. Ids in this
      // layout mix underscore, camel and mixed case (compare llShareProduct and
      // product_list_image_wishList), so a field name cannot be turned back into its id
      // mechanically; check the id used here.
      id = R.id.container__bottom_layout;
      ConstraintLayout containerBottomLayout = rootView.findViewById(id);
      if (containerBottomLayout == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      ConstraintLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      RelativeLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_pdp_ratingNReview;
      LinearLayout llPdpRatingNReview = rootView.findViewById(id);
      if (llPdpRatingNReview == null) {
        break missingId;
      }

      id = R.id.llShareProduct;
      LinearLayout llShareProduct = rootView.findViewById(id);
      if (llShareProduct == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_view;
      LinearLayout llWishlistView = rootView.findViewById(id);
      if (llWishlistView == null) {
        break missingId;
      }

      id = R.id.payNow;
      TextView payNow = rootView.findViewById(id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.payNowCardivew;
      MaterialCardView payNowCardivew = rootView.findViewById(id);
      if (payNowCardivew == null) {
        break missingId;
      }

      id = R.id.pimages;
      LinearLayout pimages = rootView.findViewById(id);
      if (pimages == null) {
        break missingId;
      }

      id = R.id.product_details_airing;
      LinearLayout productDetailsAiring = rootView.findViewById(id);
      if (productDetailsAiring == null) {
        break missingId;
      }

      id = R.id.product_details_airing_desc;
      TextView productDetailsAiringDesc = rootView.findViewById(id);
      if (productDetailsAiringDesc == null) {
        break missingId;
      }

      id = R.id.product_details_carousel_indicator;
      LinearLayout productDetailsCarouselIndicator = rootView.findViewById(id);
      if (productDetailsCarouselIndicator == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast and used directly. A root that is not a
      // LinearLayout fails at this point with ClassCastException, before the ids below are
      // checked.
      LinearLayout productDetailsContainer = (LinearLayout) rootView;

      id = R.id.product_details_estimated_delivery;
      TextView productDetailsEstimatedDelivery = rootView.findViewById(id);
      if (productDetailsEstimatedDelivery == null) {
        break missingId;
      }

      id = R.id.product_details_image_carousel;
      HackyViewPager productDetailsImageCarousel = rootView.findViewById(id);
      if (productDetailsImageCarousel == null) {
        break missingId;
      }

      id = R.id.product_details_lc;
      TextView productDetailsLc = rootView.findViewById(id);
      if (productDetailsLc == null) {
        break missingId;
      }

      id = R.id.product_details_lc_presale;
      TextView productDetailsLcPresale = rootView.findViewById(id);
      if (productDetailsLcPresale == null) {
        break missingId;
      }

      id = R.id.product_details_no_image;
      ImageView productDetailsNoImage = rootView.findViewById(id);
      if (productDetailsNoImage == null) {
        break missingId;
      }

      id = R.id.product_details_normal;
      LinearLayout productDetailsNormal = rootView.findViewById(id);
      if (productDetailsNormal == null) {
        break missingId;
      }

      id = R.id.product_details_promo;
      TextView productDetailsPromo = rootView.findViewById(id);
      if (productDetailsPromo == null) {
        break missingId;
      }

      id = R.id.product_details_ra;
      LinearLayout productDetailsRa = rootView.findViewById(id);
      if (productDetailsRa == null) {
        break missingId;
      }

      id = R.id.product_details_ra_bid_name;
      AppTextViewOpensansBold productDetailsRaBidName = rootView.findViewById(id);
      if (productDetailsRaBidName == null) {
        break missingId;
      }

      id = R.id.product_details_ra_bid_price;
      AppTextViewOpensansBold productDetailsRaBidPrice = rootView.findViewById(id);
      if (productDetailsRaBidPrice == null) {
        break missingId;
      }

      id = R.id.product_details_ra_bid_status;
      AppTextViewOpensansSemiBold productDetailsRaBidStatus = rootView.findViewById(id);
      if (productDetailsRaBidStatus == null) {
        break missingId;
      }

      id = R.id.product_details_ra_bid_time_container;
      LinearLayout productDetailsRaBidTimeContainer = rootView.findViewById(id);
      if (productDetailsRaBidTimeContainer == null) {
        break missingId;
      }

      id = R.id.product_details_ra_date;
      TextView productDetailsRaDate = rootView.findViewById(id);
      if (productDetailsRaDate == null) {
        break missingId;
      }

      id = R.id.product_details_ra_hour;
      TextView productDetailsRaHour = rootView.findViewById(id);
      if (productDetailsRaHour == null) {
        break missingId;
      }

      id = R.id.product_details_ra_info_right;
      LinearLayout productDetailsRaInfoRight = rootView.findViewById(id);
      if (productDetailsRaInfoRight == null) {
        break missingId;
      }

      id = R.id.product_details_ra_retail_price;
      AppTextViewOpensansSemiBold productDetailsRaRetailPrice = rootView.findViewById(id);
      if (productDetailsRaRetailPrice == null) {
        break missingId;
      }

      id = R.id.product_details_ra_saving;
      AppTextViewOpensansSemiBold productDetailsRaSaving = rootView.findViewById(id);
      if (productDetailsRaSaving == null) {
        break missingId;
      }

      id = R.id.product_details_ra_sold_container;
      LinearLayout productDetailsRaSoldContainer = rootView.findViewById(id);
      if (productDetailsRaSoldContainer == null) {
        break missingId;
      }

      id = R.id.product_details_ra_sold_text;
      TextView productDetailsRaSoldText = rootView.findViewById(id);
      if (productDetailsRaSoldText == null) {
        break missingId;
      }

      id = R.id.product_details_ra_time;
      AppTextViewOpensansBold productDetailsRaTime = rootView.findViewById(id);
      if (productDetailsRaTime == null) {
        break missingId;
      }

      id = R.id.product_details_ra_time_info;
      TextView productDetailsRaTimeInfo = rootView.findViewById(id);
      if (productDetailsRaTimeInfo == null) {
        break missingId;
      }

      id = R.id.product_details_ra_winner_title;
      AppTextViewOpensansBold productDetailsRaWinnerTitle = rootView.findViewById(id);
      if (productDetailsRaWinnerTitle == null) {
        break missingId;
      }

      id = R.id.product_details_rating_count;
      AppTextViewOpensansSemiBold productDetailsRatingCount = rootView.findViewById(id);
      if (productDetailsRatingCount == null) {
        break missingId;
      }

      id = R.id.product_details_retail;
      TextView productDetailsRetail = rootView.findViewById(id);
      if (productDetailsRetail == null) {
        break missingId;
      }

      id = R.id.product_details_saving;
      TextView productDetailsSaving = rootView.findViewById(id);
      if (productDetailsSaving == null) {
        break missingId;
      }

      id = R.id.product_details_shipping;
      TextView productDetailsShipping = rootView.findViewById(id);
      if (productDetailsShipping == null) {
        break missingId;
      }

      id = R.id.product_details_shipping_to;
      TextView productDetailsShippingTo = rootView.findViewById(id);
      if (productDetailsShippingTo == null) {
        break missingId;
      }

      id = R.id.product_details_sku;
      AppTextViewOpensansSemiBold productDetailsSku = rootView.findViewById(id);
      if (productDetailsSku == null) {
        break missingId;
      }

      id = R.id.product_details_stock;
      TextView productDetailsStock = rootView.findViewById(id);
      if (productDetailsStock == null) {
        break missingId;
      }

      id = R.id.product_details_subtitle;
      TextView productDetailsSubtitle = rootView.findViewById(id);
      if (productDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.product_details_title;
      AppTextViewOpensansBold productDetailsTitle = rootView.findViewById(id);
      if (productDetailsTitle == null) {
        break missingId;
      }

      id = R.id.product_details_video_link;
      // Looked up as a plain View because it is only needed to build the nested binding on the
      // next line.
      View productDetailsVideoLink = rootView.findViewById(id);
      if (productDetailsVideoLink == null) {
        break missingId;
      }
      // The nested bind does its own work inside this subtree. Any exception from that call
      // propagates out of this method before the ids below are checked, and the resulting binding,
      // not the raw view, is what gets stored.
      VideoLinkLayoutBinding binding_productDetailsVideoLink = VideoLinkLayoutBinding.bind(productDetailsVideoLink);

      id = R.id.product_details_video_link_airing;
      LinearLayout productDetailsVideoLinkAiring = rootView.findViewById(id);
      if (productDetailsVideoLinkAiring == null) {
        break missingId;
      }

      id = R.id.product_details_video_link_ra;
      LinearLayout productDetailsVideoLinkRa = rootView.findViewById(id);
      if (productDetailsVideoLinkRa == null) {
        break missingId;
      }

      id = R.id.product_details_write_review;
      AppTextViewOpensansSemiBold productDetailsWriteReview = rootView.findViewById(id);
      if (productDetailsWriteReview == null) {
        break missingId;
      }

      id = R.id.product_details_zoom;
      ImageView productDetailsZoom = rootView.findViewById(id);
      if (productDetailsZoom == null) {
        break missingId;
      }

      id = R.id.product_list_image_wishList;
      ImageView productListImageWishList = rootView.findViewById(id);
      if (productListImageWishList == null) {
        break missingId;
      }

      id = R.id.ratingbar_layout;
      ConstraintLayout ratingbarLayout = rootView.findViewById(id);
      if (ratingbarLayout == null) {
        break missingId;
      }

      id = R.id.rb_basicProductDetails_rating;
      ScaleRatingBar rbBasicProductDetailsRating = rootView.findViewById(id);
      if (rbBasicProductDetailsRating == null) {
        break missingId;
      }

      id = R.id.review_item_container;
      LinearLayout reviewItemContainer = rootView.findViewById(id);
      if (reviewItemContainer == null) {
        break missingId;
      }

      id = R.id.review_item_link;
      TextView reviewItemLink = rootView.findViewById(id);
      if (reviewItemLink == null) {
        break missingId;
      }

      id = R.id.review_items_image;
      ImageView reviewItemsImage = rootView.findViewById(id);
      if (reviewItemsImage == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.soldEndAuction;
      TextView soldEndAuction = rootView.findViewById(id);
      if (soldEndAuction == null) {
        break missingId;
      }

      id = R.id.time;
      ConstraintLayout time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topview;
      ConstraintLayout topview = rootView.findViewById(id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.totalbids;
      AppTextViewOpensansBold totalbids = rootView.findViewById(id);
      if (totalbids == null) {
        break missingId;
      }

      id = R.id.tv_pdt_scr_reviewers_count;
      TextView tvPdtScrReviewersCount = rootView.findViewById(id);
      if (tvPdtScrReviewersCount == null) {
        break missingId;
      }

      // Typed as View, so any view class under this id passes; only a missing view fails.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.youWonAuction;
      TextView youWonAuction = rootView.findViewById(id);
      if (youWonAuction == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The argument order mirrors the
      // constructor's parameters one for one, with the nested binding passed in place of the raw
      // video link view. The root cast repeats the one made for productDetailsContainer, which has
      // already succeeded by this point.
      return new FragmentbasicviewLayoutBinding((LinearLayout) rootView,
          auctionProductTimerTextDhms, budgetPayPaymentsHyperlink, budgetpayIcon,
          canadaShippingErrorMessage, clockicon, constrainBids, containerBottomLayout,
          dotsIndicator, guideLayout, llIndicator, llPdpRatingNReview, llShareProduct,
          llWishlistView, payNow, payNowCardivew, pimages, productDetailsAiring,
          productDetailsAiringDesc, productDetailsCarouselIndicator, productDetailsContainer,
          productDetailsEstimatedDelivery, productDetailsImageCarousel, productDetailsLc,
          productDetailsLcPresale, productDetailsNoImage, productDetailsNormal, productDetailsPromo,
          productDetailsRa, productDetailsRaBidName, productDetailsRaBidPrice,
          productDetailsRaBidStatus, productDetailsRaBidTimeContainer, productDetailsRaDate,
          productDetailsRaHour, productDetailsRaInfoRight, productDetailsRaRetailPrice,
          productDetailsRaSaving, productDetailsRaSoldContainer, productDetailsRaSoldText,
          productDetailsRaTime, productDetailsRaTimeInfo, productDetailsRaWinnerTitle,
          productDetailsRatingCount, productDetailsRetail, productDetailsSaving,
          productDetailsShipping, productDetailsShippingTo, productDetailsSku, productDetailsStock,
          productDetailsSubtitle, productDetailsTitle, binding_productDetailsVideoLink,
          productDetailsVideoLinkAiring, productDetailsVideoLinkRa, productDetailsWriteReview,
          productDetailsZoom, productListImageWishList, ratingbarLayout, rbBasicProductDetailsRating,
          reviewItemContainer, reviewItemLink, reviewItemsImage, scroll, soldEndAuction, time,
          topview, totalbids, tvPdtScrReviewersCount, view1, youWonAuction);
    }
    // Runs only after a break, with id still holding the lookup that failed. getResourceName turns
    // the integer into the resource's full name in package:type/entry form, so the message can be
    // read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a required view was null. The message is the fixed prefix followed by the
    // resource name found above, and nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
