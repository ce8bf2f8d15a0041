/*
 * Holds typed references to the views of the fragmentbasicview_watchtv_layout resource, so callers
 * can reach them without doing their own lookups. The two inflate methods turn the layout into a
 * view tree and pass its root to bind. Bind looks up each required child by id in a fixed order
 * and, only if every lookup succeeds, hands them all to the private constructor. If any view is
 * missing, the lookup stops and bind throws a NullPointerException naming that view's resource, so
 * no half-filled instance is created. Once built, the object holds only final fields and exposes
 * the root through getRoot.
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
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Implements ViewBinding, so code written against that interface can ask this binding for its
 * root. Every public field is final and non-null once an instance exists, because the only path to
 * the private constructor runs through bind after all of its checks pass.
 */
public final class FragmentbasicviewWatchtvLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is the same object that bind stores in
   * productDetailsContainer, so changes made through either field act on one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextViewOpensansRegular budgetPayPaymentsHyperlink;

  @NonNull
  public final ImageView budgetpayIcon;

  @NonNull
  public final AppTextViewOpensansRegular canadaShippingErrorMessage;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * A ConstraintLayout Guideline is still a View, so bind looks it up and null-checks it exactly
   * like the visible widgets.
   */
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
  public final LinearLayout pimages;

  @NonNull
  public final LinearLayout productDetailsAiring;

  @NonNull
  public final TextView productDetailsAiringDesc;

  @NonNull
  public final LinearLayout productDetailsCarouselIndicator;

  /**
   * Not looked up by id. Bind assigns the root view itself to this field, so it and rootView
   * always refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout productDetailsContainer;

  @NonNull
  public final TextView productDetailsEstimatedDelivery;

  /**
   * Typed as the project's own pager class from the utils package. If a view of any other class
   * carries this id, bind fails with a ClassCastException at the assignment, not with the
   * missing-view exception.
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
  public final AppTextViewOpensansRegular productDetailsRetail;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsSaving;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsShipping;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsShippingTo;

  @NonNull
  public final AppTextViewOpensansSemiBold productDetailsSku;

  @NonNull
  public final AppTextViewOpensansRegular productDetailsStock;

  @NonNull
  public final TextView productDetailsSubtitle;

  @NonNull
  public final AppTextViewOpensansSemiBold productDetailsTitle;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view. Its child
   * views are reached through that binding, and the binding's root is the view found under
   * product_details_video_link.
   */
  @NonNull
  public final VideoLinkLayoutBinding productDetailsVideoLink;

  @NonNull
  public final LinearLayout productDetailsVideoLinkAiring;

  @NonNull
  public final LinearLayout productDetailsVideoLinkRa;

  @NonNull
  public final ImageView productDetailsZoom;

  @NonNull
  public final ImageView productListImageWishList;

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

  @NonNull
  public final TextView tvPdtScrReviewersCount;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged and
   * does no checks of its own, relying on bind to have rejected null lookups. The call in bind
   * must match this parameter order exactly: many neighbouring parameters share a type, so a swap
   * would still compile but would attach views to the wrong fields.
   */
  private FragmentbasicviewWatchtvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansRegular budgetPayPaymentsHyperlink,
      @NonNull ImageView budgetpayIcon,
      @NonNull AppTextViewOpensansRegular canadaShippingErrorMessage,
      @NonNull DotsIndicator dotsIndicator, @NonNull Guideline guide,
      @NonNull ConstraintLayout guideLayout, @NonNull LinearLayout llPdpRatingNReview,
      @NonNull LinearLayout llShareProduct, @NonNull LinearLayout llWishlistView,
      @NonNull LinearLayout pimages, @NonNull LinearLayout productDetailsAiring,
      @NonNull TextView productDetailsAiringDesc,
      @NonNull LinearLayout productDetailsCarouselIndicator,
      @NonNull LinearLayout productDetailsContainer,
      @NonNull TextView productDetailsEstimatedDelivery,
      @NonNull HackyViewPager productDetailsImageCarousel,
      @NonNull AppTextViewOpensansRegular productDetailsLc,
      @NonNull AppTextViewOpensansRegular productDetailsLcPresale,
      @NonNull ImageView productDetailsNoImage, @NonNull LinearLayout productDetailsNormal,
      @NonNull AppTextViewOpensansRegular productDetailsPromo, @NonNull LinearLayout productDetailsRa,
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
      @NonNull AppTextViewOpensansRegular productDetailsRetail,
      @NonNull AppTextViewOpensansRegular productDetailsSaving,
      @NonNull AppTextViewOpensansRegular productDetailsShipping,
      @NonNull AppTextViewOpensansRegular productDetailsShippingTo,
      @NonNull AppTextViewOpensansSemiBold productDetailsSku,
      @NonNull AppTextViewOpensansRegular productDetailsStock,
      @NonNull TextView productDetailsSubtitle, @NonNull AppTextViewOpensansSemiBold productDetailsTitle,
      @NonNull VideoLinkLayoutBinding productDetailsVideoLink,
      @NonNull LinearLayout productDetailsVideoLinkAiring,
      @NonNull LinearLayout productDetailsVideoLinkRa, @NonNull ImageView productDetailsZoom,
      @NonNull ImageView productListImageWishList,
      @NonNull ScaleRatingBar rbBasicProductDetailsRating,
      @NonNull LinearLayout reviewItemContainer, @NonNull TextView reviewItemLink,
      @NonNull ImageView reviewItemsImage, @NonNull HorizontalScrollView scroll,
      @NonNull ConstraintLayout topview, @NonNull AppTextViewOpensansRegular totalbids,
      @NonNull TextView tvPdtScrReviewersCount) {
    // Plain assignments in declaration order. Nothing here reads or changes the views, so building
    // the binding has no effect on the view tree.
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
    this.productDetailsRetail = productDetailsRetail;
    this.productDetailsSaving = productDetailsSaving;
    this.productDetailsShipping = productDetailsShipping;
    this.productDetailsShippingTo = productDetailsShippingTo;
    this.productDetailsSku = productDetailsSku;
    this.productDetailsStock = productDetailsStock;
    this.productDetailsSubtitle = productDetailsSubtitle;
    this.productDetailsTitle = productDetailsTitle;
    // Stores the nested binding built in bind, not the raw included view found under that id.
    this.productDetailsVideoLink = productDetailsVideoLink;
    this.productDetailsVideoLinkAiring = productDetailsVideoLinkAiring;
    this.productDetailsVideoLinkRa = productDetailsVideoLinkRa;
    this.productDetailsZoom = productDetailsZoom;
    this.productListImageWishList = productListImageWishList;
    this.rbBasicProductDetailsRating = rbBasicProductDetailsRating;
    this.reviewItemContainer = reviewItemContainer;
    this.reviewItemLink = reviewItemLink;
    this.reviewItemsImage = reviewItemsImage;
    this.scroll = scroll;
    this.topview = topview;
    this.totalbids = totalbids;
    this.tvPdtScrReviewersCount = tvPdtScrReviewersCount;
  }

  /**
   * Returns the stored field directly. Declaring the return type as LinearLayout narrows
   * ViewBinding's View return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone tree. It delegates with a null parent and no attaching, so
   * the inflated root gets no layout params from a parent, and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentbasicviewWatchtvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static FragmentbasicviewWatchtvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching is requested. The inflater then
    // uses parent only to build the root's layout params and returns the inflated root itself
    // rather than parent, and that root is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragmentbasicview_watchtv_layout, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same attached result as inflating with
      // attachToRoot true, while root keeps pointing at the layout's own top-level view.
      parent.addView(root);
    }
    // Bind runs after the optional addView. If a required view is missing, the exception is thrown
    // while the root is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree that already contains this layout, not only on one just inflated by the
   * methods above. The passed view must itself be a LinearLayout and must contain every id looked
   * up below, or the call throws.
   */
  @NonNull
  public static FragmentbasicviewWatchtvLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // A labeled block, not a loop. Each break missingId jumps past the closing brace to the code
    // after it, skipping the return. The block can only be left that way or through its final
    // return, so the code after it runs only when a lookup has failed.
    missingId: {
      // Each step first records the id in the shared variable and then looks it up, so the value
      // left in id at a break is always the one that failed. Lookups run in this fixed order and
      // stop at the first failure. For example, if both dots_indicator and totalbids were absent,
      // the message would name only dots_indicator.
      id = R.id.budget_pay_payments_hyperlink;
      // findViewById searches rootView and all of its descendants and returns null when nothing
      // matches. The result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      AppTextViewOpensansRegular budgetPayPaymentsHyperlink = rootView.findViewById(id);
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

      // Local and field names follow the id with underscores dropped and the following letter
      // capitalized. So ll_pdp_ratingNReview becomes llPdpRatingNReview, and an id already in
      // camel case such as llShareProduct keeps its form.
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

      // No lookup and no update to id here, because the root itself is the container and the cast
      // always runs. If rootView is not a LinearLayout, this throws ClassCastException after the
      // thirteen lookups above have succeeded, not the missing-view exception.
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
      AppTextViewOpensansRegular productDetailsShipping = rootView.findViewById(id);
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

      id = R.id.product_details_stock;
      AppTextViewOpensansRegular productDetailsStock = rootView.findViewById(id);
      if (productDetailsStock == null) {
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
      // Fetched as a plain View because only its presence is checked here. Its concrete class does
      // not matter, since the next step treats it as the root of a separate layout.
      View productDetailsVideoLink = rootView.findViewById(id);
      if (productDetailsVideoLink == null) {
        break missingId;
      }
      // Hands the included layout's own lookups to VideoLinkLayoutBinding.bind, which runs before
      // the remaining checks below. Nothing here catches exceptions, so anything that call throws
      // leaves this method directly and does not go through the missingId path or its message.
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

      // The rating widget comes from the imported rating-bar library. It is still a required view:
      // a tree without it under this id cannot be bound at all.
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

      // Last required lookup. Passing this check is the only way to reach the constructor call
      // below.
      id = R.id.tv_pdt_scr_reviewers_count;
      TextView tvPdtScrReviewersCount = rootView.findViewById(id);
      if (tvPdtScrReviewersCount == null) {
        break missingId;
      }

      // Every local is non-null by this point, which is what lets the constructor's @NonNull
      // parameters hold. The root is cast again for the rootView field, and this cast cannot fail
      // here because the same cast already succeeded for productDetailsContainer.
      return new FragmentbasicviewWatchtvLayoutBinding((LinearLayout) rootView,
          budgetPayPaymentsHyperlink, budgetpayIcon, canadaShippingErrorMessage, dotsIndicator,
          guide, guideLayout, llPdpRatingNReview, llShareProduct, llWishlistView, pimages,
          productDetailsAiring, productDetailsAiringDesc, productDetailsCarouselIndicator,
          productDetailsContainer, productDetailsEstimatedDelivery, productDetailsImageCarousel,
          productDetailsLc, productDetailsLcPresale, productDetailsNoImage, productDetailsNormal,
          productDetailsPromo, productDetailsRa, productDetailsRaBidName, productDetailsRaBidPrice,
          productDetailsRaBidTimeContainer, productDetailsRaDate, productDetailsRaHour,
          productDetailsRaInfoRight, productDetailsRaRetailPrice, productDetailsRaSaving,
          productDetailsRaSoldContainer, productDetailsRaSoldImage, productDetailsRaSoldText,
          productDetailsRaTime, productDetailsRaTimeInfo, productDetailsRetail,
          productDetailsSaving, productDetailsShipping, productDetailsShippingTo,
          productDetailsSku, productDetailsStock, productDetailsSubtitle, productDetailsTitle,
          binding_productDetailsVideoLink, productDetailsVideoLinkAiring, productDetailsVideoLinkRa,
          productDetailsZoom, productListImageWishList, rbBasicProductDetailsRating,
          reviewItemContainer, reviewItemLink, reviewItemsImage, scroll, topview, totalbids,
          tvPdtScrReviewersCount);
    }
    // Reached only after a break. getResourceName turns the integer held in id back into its full
    // resource name, in the form package:type/entry, so the message names the view rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name with concat. No binding is
    // returned, and none of the views found before the failure are kept anywhere.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
