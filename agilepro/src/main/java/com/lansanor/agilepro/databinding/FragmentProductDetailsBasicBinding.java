/*
 * Holds typed references to the id-bearing views of the fragment_product_details_basic layout, so
 * callers read fields instead of calling findViewById themselves. Callers get an instance through
 * inflate or bind. Both inflate overloads end in bind, which looks up each required id under the
 * root view and hands the results to the private constructor. Every lookup must succeed. The first
 * id found missing, in the fixed order bind checks them, is named in a NullPointerException, and
 * no instance is returned. The video link section is wrapped in its own VideoLinkLayoutBinding
 * rather than exposed as a plain view.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.HackyViewPager;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances are immutable holders. The constructor is private, so bind is the only way in,
 * directly or through inflate, and bind only constructs after every lookup has returned non-null.
 */
public final class FragmentProductDetailsBasicBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout root must be one or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView budgetPayPaymentsHyperlink;

  @NonNull
  public final ImageView budgetpayIcon;

  @NonNull
  public final TextView canadaShippingErrorMessage;

  @NonNull
  public final LinearLayout llPdpRatingNReview;

  @NonNull
  public final LinearLayout llWishlistView;

  @NonNull
  public final LinearLayout productDetailsAiring;

  @NonNull
  public final TextView productDetailsAiringDesc;

  @NonNull
  public final LinearLayout productDetailsCarouselIndicator;

  /**
   * Same object as rootView. bind does not look it up by id but casts the root view itself, so
   * both references point at one view.
   */
  @NonNull
  public final LinearLayout productDetailsContainer;

  @NonNull
  public final TextView productDetailsEstimatedDelivery;

  /**
   * Typed as HackyViewPager, so the layout must declare that exact class at this id.
   * findViewById's generic return is cast at the assignment in bind, and a different class fails
   * there with ClassCastException rather than through the missing-id path.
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
  public final TextView productDetailsRaBidName;

  @NonNull
  public final TextView productDetailsRaBidPrice;

  @NonNull
  public final LinearLayout productDetailsRaBidTimeContainer;

  @NonNull
  public final TextView productDetailsRaDate;

  @NonNull
  public final TextView productDetailsRaHour;

  @NonNull
  public final LinearLayout productDetailsRaInfoRight;

  @NonNull
  public final TextView productDetailsRaRetailPrice;

  @NonNull
  public final TextView productDetailsRaSaving;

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
  public final TextView productDetailsRetail;

  @NonNull
  public final TextView productDetailsSaving;

  @NonNull
  public final TextView productDetailsShipping;

  @NonNull
  public final TextView productDetailsShippingTo;

  @NonNull
  public final TextView productDetailsSku;

  @NonNull
  public final TextView productDetailsStock;

  @NonNull
  public final TextView productDetailsSubtitle;

  @NonNull
  public final TextView productDetailsTitle;

  /**
   * A child binding, not a view. It is built from the view found at product_details_video_link,
   * and that section's own root and children are reached through this object.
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
  public final TextView tvPdtScrReviewersCount;

  private FragmentProductDetailsBasicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView budgetPayPaymentsHyperlink, @NonNull ImageView budgetpayIcon,
      @NonNull TextView canadaShippingErrorMessage, @NonNull LinearLayout llPdpRatingNReview,
      @NonNull LinearLayout llWishlistView, @NonNull LinearLayout productDetailsAiring,
      @NonNull TextView productDetailsAiringDesc,
      @NonNull LinearLayout productDetailsCarouselIndicator,
      @NonNull LinearLayout productDetailsContainer,
      @NonNull TextView productDetailsEstimatedDelivery,
      @NonNull HackyViewPager productDetailsImageCarousel, @NonNull TextView productDetailsLc,
      @NonNull TextView productDetailsLcPresale, @NonNull ImageView productDetailsNoImage,
      @NonNull LinearLayout productDetailsNormal, @NonNull TextView productDetailsPromo,
      @NonNull LinearLayout productDetailsRa, @NonNull TextView productDetailsRaBidName,
      @NonNull TextView productDetailsRaBidPrice,
      @NonNull LinearLayout productDetailsRaBidTimeContainer,
      @NonNull TextView productDetailsRaDate, @NonNull TextView productDetailsRaHour,
      @NonNull LinearLayout productDetailsRaInfoRight,
      @NonNull TextView productDetailsRaRetailPrice, @NonNull TextView productDetailsRaSaving,
      @NonNull LinearLayout productDetailsRaSoldContainer,
      @NonNull ImageView productDetailsRaSoldImage, @NonNull TextView productDetailsRaSoldText,
      @NonNull TextView productDetailsRaTime, @NonNull TextView productDetailsRaTimeInfo,
      @NonNull TextView productDetailsRetail, @NonNull TextView productDetailsSaving,
      @NonNull TextView productDetailsShipping, @NonNull TextView productDetailsShippingTo,
      @NonNull TextView productDetailsSku, @NonNull TextView productDetailsStock,
      @NonNull TextView productDetailsSubtitle, @NonNull TextView productDetailsTitle,
      @NonNull VideoLinkLayoutBinding productDetailsVideoLink,
      @NonNull LinearLayout productDetailsVideoLinkAiring,
      @NonNull LinearLayout productDetailsVideoLinkRa, @NonNull ImageView productDetailsZoom,
      @NonNull ImageView productListImageWishList,
      @NonNull ScaleRatingBar rbBasicProductDetailsRating,
      @NonNull LinearLayout reviewItemContainer, @NonNull TextView reviewItemLink,
      @NonNull ImageView reviewItemsImage, @NonNull TextView tvPdtScrReviewersCount) {
    this.rootView = rootView;
    this.budgetPayPaymentsHyperlink = budgetPayPaymentsHyperlink;
    this.budgetpayIcon = budgetpayIcon;
    this.canadaShippingErrorMessage = canadaShippingErrorMessage;
    this.llPdpRatingNReview = llPdpRatingNReview;
    this.llWishlistView = llWishlistView;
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
    this.productDetailsVideoLink = productDetailsVideoLink;
    this.productDetailsVideoLinkAiring = productDetailsVideoLinkAiring;
    this.productDetailsVideoLinkRa = productDetailsVideoLinkRa;
    this.productDetailsZoom = productDetailsZoom;
    this.productListImageWishList = productListImageWishList;
    this.rbBasicProductDetailsRating = rbBasicProductDetailsRating;
    this.reviewItemContainer = reviewItemContainer;
    this.reviewItemLink = reviewItemLink;
    this.reviewItemsImage = reviewItemsImage;
    this.tvPdtScrReviewersCount = tvPdtScrReviewersCount;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers needing the concrete root
   * can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against. The caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentProductDetailsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentProductDetailsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, because LayoutInflater returns the parent rather than
    // the new root when it attaches. Passing parent still lets layout parameters for the root be
    // generated from it. Attaching by hand afterwards keeps root as the layout's own top view,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_product_details_basic, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException,
      // so callers asking for attachment must pass a parent.
      parent.addView(root);
    }
    // Binding runs after attachment, so the view handed to bind is the same view now held by
    // parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree and inflates nothing itself. findViewById searches the root
   * and all its descendants, so each id may sit at any depth. A view whose class differs from its
   * local variable's type fails with ClassCastException at the assignment, not through the
   * missing-id path.
   */
  @NonNull
  public static FragmentProductDetailsBasicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed check jump past the return in a single break. A complete
    // pass leaves only through the return, so the code after the block runs only on failure.
    missingId: {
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

      id = R.id.ll_pdp_ratingNReview;
      LinearLayout llPdpRatingNReview = rootView.findViewById(id);
      if (llPdpRatingNReview == null) {
        break missingId;
      }

      id = R.id.ll_wishlist_view;
      LinearLayout llWishlistView = rootView.findViewById(id);
      if (llWishlistView == null) {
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

      // No lookup and no null check, since the root itself is the container. id keeps the previous
      // lookup's value here, but no break follows before it is reassigned, so that value never
      // reaches the error message.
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
      TextView productDetailsRaBidName = rootView.findViewById(id);
      if (productDetailsRaBidName == null) {
        break missingId;
      }

      id = R.id.product_details_ra_bid_price;
      TextView productDetailsRaBidPrice = rootView.findViewById(id);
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
      TextView productDetailsRaRetailPrice = rootView.findViewById(id);
      if (productDetailsRaRetailPrice == null) {
        break missingId;
      }

      id = R.id.product_details_ra_saving;
      TextView productDetailsRaSaving = rootView.findViewById(id);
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

      // The first null in this fixed sequence wins. If both product_details_sku and
      // product_details_title were absent, the message would name only the sku id, because it is
      // checked earlier.
      id = R.id.product_details_sku;
      TextView productDetailsSku = rootView.findViewById(id);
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
      TextView productDetailsTitle = rootView.findViewById(id);
      if (productDetailsTitle == null) {
        break missingId;
      }

      id = R.id.product_details_video_link;
      // Looked up as a plain View because the included layout is bound by its own class. Only
      // presence is checked at this level.
      View productDetailsVideoLink = rootView.findViewById(id);
      if (productDetailsVideoLink == null) {
        break missingId;
      }
      // Delegates to VideoLinkLayoutBinding.bind with the included layout's root. The nested views
      // are resolved inside that subtree by that class, not by this method.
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

      id = R.id.rb_basicProductDetails_rating;
      // Assigned to the rating bar library's ScaleRatingBar type, so the layout must declare that
      // class at this id.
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

      id = R.id.tv_pdt_scr_reviewers_count;
      // Last required lookup. Passing it means every local reference is non-null and construction
      // can go ahead.
      TextView tvPdtScrReviewersCount = rootView.findViewById(id);
      if (tvPdtScrReviewersCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView is cast again for the
      // root field, and binding_productDetailsVideoLink is passed in place of the raw included
      // view.
      return new FragmentProductDetailsBasicBinding((LinearLayout) rootView,
          budgetPayPaymentsHyperlink, budgetpayIcon, canadaShippingErrorMessage, llPdpRatingNReview,
          llWishlistView, productDetailsAiring, productDetailsAiringDesc,
          productDetailsCarouselIndicator, productDetailsContainer, productDetailsEstimatedDelivery,
          productDetailsImageCarousel, productDetailsLc, productDetailsLcPresale,
          productDetailsNoImage, productDetailsNormal, productDetailsPromo, productDetailsRa,
          productDetailsRaBidName, productDetailsRaBidPrice, productDetailsRaBidTimeContainer,
          productDetailsRaDate, productDetailsRaHour, productDetailsRaInfoRight,
          productDetailsRaRetailPrice, productDetailsRaSaving, productDetailsRaSoldContainer,
          productDetailsRaSoldImage, productDetailsRaSoldText, productDetailsRaTime,
          productDetailsRaTimeInfo, productDetailsRetail, productDetailsSaving,
          productDetailsShipping, productDetailsShippingTo, productDetailsSku, productDetailsStock,
          productDetailsSubtitle, productDetailsTitle, binding_productDetailsVideoLink,
          productDetailsVideoLinkAiring, productDetailsVideoLinkRa, productDetailsZoom,
          productListImageWishList, rbBasicProductDetailsRating, reviewItemContainer,
          reviewItemLink, reviewItemsImage, tvPdtScrReviewersCount);
    }
    // Reached only through a break, with id holding the id of the first view that was missing.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/product_details_sku, so the message identifies the layout id by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException in keeping with the fields' @NonNull contract, so callers
    // never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
