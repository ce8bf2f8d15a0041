/*
 * Holds a direct reference to every view of one inflated product-details layout, so callers use
 * final fields instead of repeated id lookups. Control runs from either inflate overload into
 * bind, and from bind into the private constructor. bind looks up each required id under the root
 * in a fixed order and stops at the first one that is absent. It then throws an exception that
 * names that id, so an instance exists only when every view was found. The root LinearLayout
 * doubles as the product-details container, and the video-link section is wrapped in its own
 * nested binding.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.HackyViewPager;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * The private constructor leaves the static inflate and bind methods as the only way to obtain an
 * instance, and getRoot lets code that only knows the ViewBinding interface reach the top view.
 */
public final class FragmentbasicviewnormalLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout before storing it here, so a root of any other
   * class fails with ClassCastException and no binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like most fields below, this one has a narrower type than View; bind's assignment casts the
   * found view to exactly this class, so the layout must declare a matching widget under the id.
   */
  @NonNull
  public final AppTextViewOpensansRegular budgetPayPaymentsHyperlink;

  @NonNull
  public final ImageView budgetpayIcon;

  @NonNull
  public final AppTextViewOpensansRegular canadaShippingErrorMessage;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final LinearLayout llPdpRatingNReview;

  @NonNull
  public final LinearLayout llShareProduct;

  @NonNull
  public final LinearLayout llWishlistView;

  @NonNull
  public final MaterialCardView materialcardivew;

  @NonNull
  public final LinearLayout pimages;

  @NonNull
  public final LinearLayout productDetailsAiring;

  @NonNull
  public final TextView productDetailsAiringDesc;

  @NonNull
  public final LinearLayout productDetailsCarouselIndicator;

  /**
   * This is the same object as rootView, not a separate child. bind assigns the cast root here
   * without an id lookup, so any change made through either field affects the one view.
   */
  @NonNull
  public final LinearLayout productDetailsContainer;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsEstimated;

  @NonNull
  public final TextView productDetailsEstimatedDelivery;

  /**
   * Typed as the project's HackyViewPager rather than a library pager, so the layout must use that
   * class under the carousel id or bind fails its cast.
   */
  @NonNull
  public final HackyViewPager productDetailsImageCarousel;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsLc;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsLcPresale;

  @NonNull
  public final ImageView productDetailsNoImage;

  @NonNull
  public final LinearLayout productDetailsNormal;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsPromo;

  @NonNull
  public final LinearLayout productDetailsRa;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsRaBidName;

  @NonNull
  public final AppTextViewOpensansBold productDetailsRaBidPrice;

  @NonNull
  public final LinearLayout productDetailsRaBidTimeContainer;

  @NonNull
  public final TextView productDetailsRaDate;

  @NonNull
  public final TextView productDetailsRaHour;

  @NonNull
  public final LinearLayout productDetailsRaInfoRight;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsRaRetailPrice;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsRaSaving;

  @NonNull
  public final LinearLayout productDetailsRaSoldContainer;

  @NonNull
  public final ImageView productDetailsRaSoldImage;

  @NonNull
  public final TextView productDetailsRaSoldText;

  @NonNull
  public final TextView productDetailsRaTime;

  @NonNull
  public final TextView productDetailsRaTimeInfo;

  @NonNull
  public final AppTextViewOpensansSemiBold productDetailsRatingCount;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsRetail;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsSaving;

  @NonNull
  public final TextView productDetailsShipping;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsShippingTo;

  @NonNull
  public final AppTextViewOpensansSemiBold productDetailsSku;

  @NonNull
  public final TextView productDetailsSubtitle;

  @NonNull
  public final AppTextViewOpensansSemiBold productDetailsTitle;

  /**
   * Holds a nested binding rather than a view. That binding wraps the view found under the
   * product_details_video_link id, and that section's children are reached through its fields.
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
  public final ConstraintLayout topview;

  @NonNull
  public final AppTextViewOpensansRegular totalbids;

  /**
   * This type and the three similar fields below are written fully qualified; they are the same
   * widgets classes as the imported ones.
   */
  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvDetail;

  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansRegular tvMessage;

  @NonNull
  public final TextView tvPdtScrReviewersCount;

  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvRegister;

  @NonNull
  public final com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvTimer;

  /**
   * Typed as plain View, so any widget class under the view1 id satisfies bind; the only
   * requirement is that the id exists.
   */
  @NonNull
  public final View view1;

  /**
   * Stores each argument as given, without checks or copies. bind passes only lookups that passed
   * its null checks, so the NonNull annotations hold for every instance it builds.
   */
  private FragmentbasicviewnormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansRegular budgetPayPaymentsHyperlink,
      @NonNull ImageView budgetpayIcon, @NonNull AppTextViewOpensansRegular canadaShippingErrorMessage,
      @NonNull DotsIndicator dotsIndicator, @NonNull Guideline guide,
      @NonNull ConstraintLayout guideLayout, @NonNull LinearLayout llPdpRatingNReview,
      @NonNull LinearLayout llShareProduct, @NonNull LinearLayout llWishlistView,
      @NonNull MaterialCardView materialcardivew, @NonNull LinearLayout pimages,
      @NonNull LinearLayout productDetailsAiring, @NonNull TextView productDetailsAiringDesc,
      @NonNull LinearLayout productDetailsCarouselIndicator,
      @NonNull LinearLayout productDetailsContainer,
      @NonNull AppTextViewOpensansRegular productDetailsEstimated,
      @NonNull TextView productDetailsEstimatedDelivery,
      @NonNull HackyViewPager productDetailsImageCarousel,
      @NonNull AppTextViewOpensansRegular productDetailsLc,
      @NonNull AppTextViewOpensansRegular productDetailsLcPresale,
      @NonNull ImageView productDetailsNoImage, @NonNull LinearLayout productDetailsNormal,
      @NonNull AppTextViewOpensansRegular productDetailsPromo,
      @NonNull LinearLayout productDetailsRa,
      @NonNull AppTextViewOpensansRegular productDetailsRaBidName,
      @NonNull AppTextViewOpensansBold productDetailsRaBidPrice,
      @NonNull LinearLayout productDetailsRaBidTimeContainer,
      @NonNull TextView productDetailsRaDate, @NonNull TextView productDetailsRaHour,
      @NonNull LinearLayout productDetailsRaInfoRight,
      @NonNull AppTextViewOpensansRegular productDetailsRaRetailPrice,
      @NonNull AppTextViewOpensansRegular productDetailsRaSaving,
      @NonNull LinearLayout productDetailsRaSoldContainer,
      @NonNull ImageView productDetailsRaSoldImage, @NonNull TextView productDetailsRaSoldText,
      @NonNull TextView productDetailsRaTime, @NonNull TextView productDetailsRaTimeInfo,
      @NonNull AppTextViewOpensansSemiBold productDetailsRatingCount,
      @NonNull AppTextViewOpensansRegular productDetailsRetail,
      @NonNull AppTextViewOpensansRegular productDetailsSaving,
      @NonNull TextView productDetailsShipping,
      @NonNull AppTextViewOpensansRegular productDetailsShippingTo,
      @NonNull AppTextViewOpensansSemiBold productDetailsSku,
      @NonNull TextView productDetailsSubtitle,
      @NonNull AppTextViewOpensansSemiBold productDetailsTitle,
      @NonNull VideoLinkLayoutBinding productDetailsVideoLink,
      @NonNull LinearLayout productDetailsVideoLinkAiring,
      @NonNull LinearLayout productDetailsVideoLinkRa,
      @NonNull AppTextViewOpensansSemiBold productDetailsWriteReview,
      @NonNull ImageView productDetailsZoom, @NonNull ImageView productListImageWishList,
      @NonNull ConstraintLayout ratingbarLayout,
      @NonNull ScaleRatingBar rbBasicProductDetailsRating,
      @NonNull LinearLayout reviewItemContainer, @NonNull TextView reviewItemLink,
      @NonNull ImageView reviewItemsImage, @NonNull HorizontalScrollView scroll,
      @NonNull ConstraintLayout topview, @NonNull AppTextViewOpensansRegular totalbids,
      @NonNull com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvDetail,
      @NonNull com.lansanor.agilepro.widgets.AppTextViewOpensansRegular tvMessage,
      @NonNull TextView tvPdtScrReviewersCount,
      @NonNull com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvRegister,
      @NonNull com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvTimer,
      @NonNull View view1) {
    this.rootView = rootView;
    this.budgetPayPaymentsHyperlink = budgetPayPaymentsHyperlink;
    this.budgetpayIcon = budgetpayIcon;
    this.canadaShippingErrorMessage = canadaShippingErrorMessage;
    this.dotsIndicator = dotsIndicator;
    this.guide = guide;
    this.guideLayout = guideLayout;
    this.llPdpRatingNReview = llPdpRatingNReview;
    this.llShareProduct = llShareProduct;
    this.llWishlistView = llWishlistView;
    this.materialcardivew = materialcardivew;
    this.pimages = pimages;
    this.productDetailsAiring = productDetailsAiring;
    this.productDetailsAiringDesc = productDetailsAiringDesc;
    this.productDetailsCarouselIndicator = productDetailsCarouselIndicator;
    this.productDetailsContainer = productDetailsContainer;
    this.productDetailsEstimated = productDetailsEstimated;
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
    this.productDetailsRaBidTimeContainer = productDetailsRaBidTimeContainer;
    this.productDetailsRaDate = productDetailsRaDate;
    this.productDetailsRaHour = productDetailsRaHour;
    this.productDetailsRaInfoRight = productDetailsRaInfoRight;
    this.productDetailsRaRetailPrice = productDetailsRaRetailPrice;
    this.productDetailsRaSaving = productDetailsRaSaving;
    this.productDetailsRaSoldContainer = productDetailsRaSoldContainer;
    this.productDetailsRaSoldImage = productDetailsRaSoldImage;
    this.productDetailsRaSoldText = productDetailsRaSoldText;
    this.productDetailsRaTime = productDetailsRaTime;
    this.productDetailsRaTimeInfo = productDetailsRaTimeInfo;
    this.productDetailsRatingCount = productDetailsRatingCount;
    this.productDetailsRetail = productDetailsRetail;
    this.productDetailsSaving = productDetailsSaving;
    this.productDetailsShipping = productDetailsShipping;
    this.productDetailsShippingTo = productDetailsShippingTo;
    this.productDetailsSku = productDetailsSku;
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
    this.topview = topview;
    this.totalbids = totalbids;
    this.tvDetail = tvDetail;
    this.tvMessage = tvMessage;
    this.tvPdtScrReviewersCount = tvPdtScrReviewersCount;
    this.tvRegister = tvRegister;
    this.tvTimer = tvTimer;
    this.view1 = view1;
  }

  /**
   * Returns the same LinearLayout on every call, which is also the object held in
   * productDetailsContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout attributes
   * against, and the view is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentbasicviewnormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so inflation and binding behave the same apart from
    // the absent parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * When it is false, parent may be null and only serves inflation.
   */
  @NonNull
  public static FragmentbasicviewnormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. Passing the
    // parent still lets the inflater build layout params suited to it, and LayoutInflater would
    // return the parent instead of the new view if attach were true here. Attaching separately
    // keeps root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.fragmentbasicviewnormal_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing the exception is
      // thrown while the new view is already in the parent's hierarchy.
      parent.addView(root);
    }
    // bind searches only under root, so the result is the same whether or not root was attached
    // above.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout containing every id below; it
   * performs no inflation itself and may be called on a view built elsewhere.
   */
  @NonNull
  public static FragmentbasicviewnormalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error below.
    int id;
    // The labeled block gives every lookup a single failure exit. Each break missingId skips the
    // constructor call and falls through to the throw at the end, with id still holding the value
    // that failed.
    missingId: {
      id = R.id.budget_pay_payments_hyperlink;
      // findViewById returns the root itself or the first matching descendant. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException before the null check is reached.
      AppTextViewOpensansRegular budgetPayPaymentsHyperlink = rootView.findViewById(id);
      // Breaking out immediately means later ids are never looked up once one is missing. For
      // example, if the first lookup fails, none of the later views are searched.
      if (budgetPayPaymentsHyperlink == null) {
        break missingId;
      }

      id = R.id.budgetpay_icon;
      ImageView budgetpayIcon = rootView.findViewById(id);
      if (budgetpayIcon == null) {
        break missingId;
      }

      id = R.id.canada_shipping_error_message;
      AppTextViewOpensansRegular canadaShippingErrorMessage = rootView.findViewById(id);
      if (canadaShippingErrorMessage == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      ConstraintLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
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

      id = R.id.materialcardivew;
      MaterialCardView materialcardivew = rootView.findViewById(id);
      if (materialcardivew == null) {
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

      // The container is the root itself, reached through a cast with no lookup or null check. A
      // root that is not a LinearLayout therefore throws ClassCastException here, only after the
      // fourteen lookups above have all succeeded. id is left unchanged because nothing was looked
      // up.
      LinearLayout productDetailsContainer = (LinearLayout) rootView;

      id = R.id.product_details_estimated;
      AppTextViewOpensansRegular productDetailsEstimated = rootView.findViewById(id);
      if (productDetailsEstimated == null) {
        break missingId;
      }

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
      AppTextViewOpensansRegular productDetailsLc = rootView.findViewById(id);
      if (productDetailsLc == null) {
        break missingId;
      }

      id = R.id.product_details_lc_presale;
      AppTextViewOpensansRegular productDetailsLcPresale = rootView.findViewById(id);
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
      AppTextViewOpensansRegular productDetailsPromo = rootView.findViewById(id);
      if (productDetailsPromo == null) {
        break missingId;
      }

      id = R.id.product_details_ra;
      LinearLayout productDetailsRa = rootView.findViewById(id);
      if (productDetailsRa == null) {
        break missingId;
      }

      id = R.id.product_details_ra_bid_name;
      AppTextViewOpensansRegular productDetailsRaBidName = rootView.findViewById(id);
      if (productDetailsRaBidName == null) {
        break missingId;
      }

      id = R.id.product_details_ra_bid_price;
      AppTextViewOpensansBold productDetailsRaBidPrice = rootView.findViewById(id);
      if (productDetailsRaBidPrice == null) {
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
      AppTextViewOpensansRegular productDetailsRaRetailPrice = rootView.findViewById(id);
      if (productDetailsRaRetailPrice == null) {
        break missingId;
      }

      id = R.id.product_details_ra_saving;
      AppTextViewOpensansRegular productDetailsRaSaving = rootView.findViewById(id);
      if (productDetailsRaSaving == null) {
        break missingId;
      }

      id = R.id.product_details_ra_sold_container;
      LinearLayout productDetailsRaSoldContainer = rootView.findViewById(id);
      if (productDetailsRaSoldContainer == null) {
        break missingId;
      }

      id = R.id.product_details_ra_sold_image;
      ImageView productDetailsRaSoldImage = rootView.findViewById(id);
      if (productDetailsRaSoldImage == null) {
        break missingId;
      }

      id = R.id.product_details_ra_sold_text;
      TextView productDetailsRaSoldText = rootView.findViewById(id);
      if (productDetailsRaSoldText == null) {
        break missingId;
      }

      id = R.id.product_details_ra_time;
      TextView productDetailsRaTime = rootView.findViewById(id);
      if (productDetailsRaTime == null) {
        break missingId;
      }

      id = R.id.product_details_ra_time_info;
      TextView productDetailsRaTimeInfo = rootView.findViewById(id);
      if (productDetailsRaTimeInfo == null) {
        break missingId;
      }

      id = R.id.product_details_rating_count;
      AppTextViewOpensansSemiBold productDetailsRatingCount = rootView.findViewById(id);
      if (productDetailsRatingCount == null) {
        break missingId;
      }

      id = R.id.product_details_retail;
      AppTextViewOpensansRegular productDetailsRetail = rootView.findViewById(id);
      if (productDetailsRetail == null) {
        break missingId;
      }

      id = R.id.product_details_saving;
      AppTextViewOpensansRegular productDetailsSaving = rootView.findViewById(id);
      if (productDetailsSaving == null) {
        break missingId;
      }

      id = R.id.product_details_shipping;
      TextView productDetailsShipping = rootView.findViewById(id);
      if (productDetailsShipping == null) {
        break missingId;
      }

      id = R.id.product_details_shipping_to;
      AppTextViewOpensansRegular productDetailsShippingTo = rootView.findViewById(id);
      if (productDetailsShippingTo == null) {
        break missingId;
      }

      id = R.id.product_details_sku;
      AppTextViewOpensansSemiBold productDetailsSku = rootView.findViewById(id);
      if (productDetailsSku == null) {
        break missingId;
      }

      id = R.id.product_details_subtitle;
      TextView productDetailsSubtitle = rootView.findViewById(id);
      if (productDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.product_details_title;
      AppTextViewOpensansSemiBold productDetailsTitle = rootView.findViewById(id);
      if (productDetailsTitle == null) {
        break missingId;
      }

      id = R.id.product_details_video_link;
      // Fetched as a plain View because it is the root of a separately described section, which is
      // handed whole to that section's binding class.
      View productDetailsVideoLink = rootView.findViewById(id);
      if (productDetailsVideoLink == null) {
        break missingId;
      }
      // The included section's own child views are bound by VideoLinkLayoutBinding, and whatever
      // that call does on a missing child happens before any of the lookups that follow.
      VideoLinkLayoutBinding binding_productDetailsVideoLink = VideoLinkLayoutBinding.bind(productDetailsVideoLink);

      // The remaining lookups follow the same pattern, and each one overwrites id just before
      // searching, so id always names the most recent attempt.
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

      // The resource name mixes case (wishList) while the field is camel-cased from it; renaming
      // the id in the layout changes both this constant and the required lookup.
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

      id = R.id.topview;
      ConstraintLayout topview = rootView.findViewById(id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.totalbids;
      AppTextViewOpensansRegular totalbids = rootView.findViewById(id);
      if (totalbids == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_message;
      com.lansanor.agilepro.widgets.AppTextViewOpensansRegular tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_pdt_scr_reviewers_count;
      TextView tvPdtScrReviewersCount = rootView.findViewById(id);
      if (tvPdtScrReviewersCount == null) {
        break missingId;
      }

      id = R.id.tv_register;
      com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      com.lansanor.agilepro.widgets.AppTextViewOpensansBold tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local below is non-null, and the tree has
      // been fully checked.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every argument is a found view. The root cast here
      // cannot fail, because the same cast already succeeded when productDetailsContainer was
      // assigned.
      return new FragmentbasicviewnormalLayoutBinding((LinearLayout) rootView,
          budgetPayPaymentsHyperlink, budgetpayIcon, canadaShippingErrorMessage, dotsIndicator,
          guide, guideLayout, llPdpRatingNReview, llShareProduct, llWishlistView, materialcardivew,
          pimages, productDetailsAiring, productDetailsAiringDesc, productDetailsCarouselIndicator,
          productDetailsContainer, productDetailsEstimated, productDetailsEstimatedDelivery,
          productDetailsImageCarousel, productDetailsLc, productDetailsLcPresale,
          productDetailsNoImage, productDetailsNormal, productDetailsPromo, productDetailsRa,
          productDetailsRaBidName, productDetailsRaBidPrice, productDetailsRaBidTimeContainer,
          productDetailsRaDate, productDetailsRaHour, productDetailsRaInfoRight,
          productDetailsRaRetailPrice, productDetailsRaSaving, productDetailsRaSoldContainer,
          productDetailsRaSoldImage, productDetailsRaSoldText, productDetailsRaTime,
          productDetailsRaTimeInfo, productDetailsRatingCount, productDetailsRetail,
          productDetailsSaving, productDetailsShipping, productDetailsShippingTo,
          productDetailsSku, productDetailsSubtitle, productDetailsTitle, binding_productDetailsVideoLink,
          productDetailsVideoLinkAiring, productDetailsVideoLinkRa, productDetailsWriteReview,
          productDetailsZoom, productListImageWishList, ratingbarLayout, rbBasicProductDetailsRating,
          reviewItemContainer, reviewItemLink, reviewItemsImage, scroll, topview, totalbids,
          tvDetail, tvMessage, tvPdtScrReviewersCount, tvRegister, tvTimer, view1);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry form, so a missing dots_indicator yields a name ending in
    // id/dots_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a partly
    // filled binding. The message names only the first missing id in lookup order, even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
