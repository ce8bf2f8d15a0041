/*
 * Holds typed references to the identified views of the adapter_myhomepageitem layout, so callers
 * can reach them without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated view straight to
 * bind. bind looks up each required id under the root in a fixed order and builds a nested
 * VideoLinkLayoutBinding for the included video view. It then hands everything to the private
 * constructor, which only stores the references. If any id is absent, construction stops and a
 * NullPointerException names the first missing resource.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.lansanor.agilepro.widgets.CustomBidEditText;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps the views that were found when it was built and never searches the tree
 * again if the tree changes later.
 */
public final class AdapterMyhomepageitemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very object passed to bind, cast to LinearLayout, and it is the
   * same instance as contentContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout allbids;

  @NonNull
  public final CustomBidEditText auctionProductAmmountField;

  @NonNull
  public final CustomBidEditText auctionProductAmmountField1;

  @NonNull
  public final AppTextViewOpensansRegular auctionProductAmmountInfoText;

  @NonNull
  public final AppTextViewOpensansRegular auctionProductAmmountInfoText1;

  @NonNull
  public final CardView auctionProductBidButton;

  @NonNull
  public final CardView auctionProductBidButton1;

  @NonNull
  public final AppTextViewOpensansBold auctionProductBidderNameText;

  @NonNull
  public final LinearLayout auctionProductBidderNameTextRoot;

  @NonNull
  public final AppTextViewOpensansBold auctionProductBidderNameValue;

  @NonNull
  public final AppTextViewOpensansBold auctionProductCurrentBidPriceText;

  @NonNull
  public final AppTextViewOpensansRegular auctionProductEstimatedSaving;

  @NonNull
  public final AppTextViewOpensansBold auctionProductEstimatedSavingRate;

  @NonNull
  public final LinearLayout auctionProductEstimatedSavingVal;

  @NonNull
  public final AppTextViewOpensansRegular auctionProductEstimatedVal;

  @NonNull
  public final AppTextViewOpensansBold auctionProductEstimatedValRate;

  @NonNull
  public final LinearLayout auctionProductEstimatedValRoot;

  @NonNull
  public final ImageView auctionProductListImage;

  @NonNull
  public final ImageView auctionProductListImageLoaderIndicator;

  @NonNull
  public final CardView auctionProductMaxbidButton1;

  @NonNull
  public final AppTextViewOpensansSemiBold auctionProductNameText;

  @NonNull
  public final AppTextViewOpensansBold auctionProductTimerText;

  @NonNull
  public final AppTextViewOpensansSemiBold auctionProductTimerTextDhms;

  /**
   * Barrier is a ConstraintLayout helper that positions siblings against the edge of the views it
   * references. It draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bidRuning;

  @NonNull
  public final CardView cardSold;

  @NonNull
  public final ImageView clockicon;

  @NonNull
  public final ConstraintLayout containerBottomLayout;

  @NonNull
  public final ConstraintLayout containerBottomLayout2;

  @NonNull
  public final RelativeLayout containerBottomLayoutRy;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and rootView always hold
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Guideline is a ConstraintLayout helper that other views are constrained to. It is invisible
   * and only marks a position.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guideHori;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final CardView itemBidDecrease;

  @NonNull
  public final CardView itemBidIncrease;

  @NonNull
  public final AppTextViewOpensansBold mBidButtontv;

  @NonNull
  public final AppTextViewOpensansBold mBidButtontv1;

  @NonNull
  public final AppTextViewOpensansBold maxBidButtont;

  @NonNull
  public final AppTextViewOpensansBold maxBidButtont1;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final MaterialCardView payNowCardivew;

  @NonNull
  public final LinearLayout payNowLy;

  /**
   * A nested binding rather than a View. bind finds the included view by R.id.product_list_video
   * and wraps it with VideoLinkLayoutBinding.bind, so that view's children are reached through
   * this object.
   */
  @NonNull
  public final VideoLinkLayoutBinding productListVideo;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final ScaleRatingBar rbBasicProductDetailsRating;

  @NonNull
  public final ImageView sold;

  @NonNull
  public final TextView soldEndAuction;

  @NonNull
  public final ConstraintLayout time;

  @NonNull
  public final AppTextViewOpensansBold totalcounts;

  @NonNull
  public final TextView tvPdtScrReviewersCount;

  @NonNull
  public final View view17;

  @NonNull
  public final View viewbottom;

  @NonNull
  public final TextView youWonAuction;

  /**
   * Only stores each argument in its field, with no checks; the non-null guarantee comes from
   * bind, the only caller shown. The argument order in bind must match this parameter list
   * exactly. Many parameters share a type, for example several CardView and
   * AppTextViewOpensansBold arguments, so a swap would still compile but wire fields to the wrong
   * views.
   */
  private AdapterMyhomepageitemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout allbids, @NonNull CustomBidEditText auctionProductAmmountField,
      @NonNull CustomBidEditText auctionProductAmmountField1,
      @NonNull AppTextViewOpensansRegular auctionProductAmmountInfoText,
      @NonNull AppTextViewOpensansRegular auctionProductAmmountInfoText1,
      @NonNull CardView auctionProductBidButton, @NonNull CardView auctionProductBidButton1,
      @NonNull AppTextViewOpensansBold auctionProductBidderNameText,
      @NonNull LinearLayout auctionProductBidderNameTextRoot,
      @NonNull AppTextViewOpensansBold auctionProductBidderNameValue,
      @NonNull AppTextViewOpensansBold auctionProductCurrentBidPriceText,
      @NonNull AppTextViewOpensansRegular auctionProductEstimatedSaving,
      @NonNull AppTextViewOpensansBold auctionProductEstimatedSavingRate,
      @NonNull LinearLayout auctionProductEstimatedSavingVal,
      @NonNull AppTextViewOpensansRegular auctionProductEstimatedVal,
      @NonNull AppTextViewOpensansBold auctionProductEstimatedValRate,
      @NonNull LinearLayout auctionProductEstimatedValRoot,
      @NonNull ImageView auctionProductListImage,
      @NonNull ImageView auctionProductListImageLoaderIndicator,
      @NonNull CardView auctionProductMaxbidButton1,
      @NonNull AppTextViewOpensansSemiBold auctionProductNameText,
      @NonNull AppTextViewOpensansBold auctionProductTimerText,
      @NonNull AppTextViewOpensansSemiBold auctionProductTimerTextDhms, @NonNull Barrier barrier,
      @NonNull TextView bidRuning, @NonNull CardView cardSold, @NonNull ImageView clockicon,
      @NonNull ConstraintLayout containerBottomLayout,
      @NonNull ConstraintLayout containerBottomLayout2,
      @NonNull RelativeLayout containerBottomLayoutRy, @NonNull LinearLayout contentContainer,
      @NonNull Guideline guide, @NonNull Guideline guide1, @NonNull Guideline guideHori,
      @NonNull ConstraintLayout imageContrain, @NonNull CardView itemBidDecrease,
      @NonNull CardView itemBidIncrease, @NonNull AppTextViewOpensansBold mBidButtontv,
      @NonNull AppTextViewOpensansBold mBidButtontv1, @NonNull AppTextViewOpensansBold maxBidButtont,
      @NonNull AppTextViewOpensansBold maxBidButtont1, @NonNull TextView payNow,
      @NonNull MaterialCardView payNowCardivew, @NonNull LinearLayout payNowLy,
      @NonNull VideoLinkLayoutBinding productListVideo, @NonNull LinearLayout ratingContainer,
      @NonNull ScaleRatingBar rbBasicProductDetailsRating, @NonNull ImageView sold,
      @NonNull TextView soldEndAuction, @NonNull ConstraintLayout time,
      @NonNull AppTextViewOpensansBold totalcounts, @NonNull TextView tvPdtScrReviewersCount,
      @NonNull View view17, @NonNull View viewbottom, @NonNull TextView youWonAuction) {
    // Plain assignment in parameter order, with no validation, so each field refers to the live
    // view inside the inflated tree.
    this.rootView = rootView;
    this.allbids = allbids;
    this.auctionProductAmmountField = auctionProductAmmountField;
    this.auctionProductAmmountField1 = auctionProductAmmountField1;
    this.auctionProductAmmountInfoText = auctionProductAmmountInfoText;
    this.auctionProductAmmountInfoText1 = auctionProductAmmountInfoText1;
    this.auctionProductBidButton = auctionProductBidButton;
    this.auctionProductBidButton1 = auctionProductBidButton1;
    this.auctionProductBidderNameText = auctionProductBidderNameText;
    this.auctionProductBidderNameTextRoot = auctionProductBidderNameTextRoot;
    this.auctionProductBidderNameValue = auctionProductBidderNameValue;
    this.auctionProductCurrentBidPriceText = auctionProductCurrentBidPriceText;
    this.auctionProductEstimatedSaving = auctionProductEstimatedSaving;
    this.auctionProductEstimatedSavingRate = auctionProductEstimatedSavingRate;
    this.auctionProductEstimatedSavingVal = auctionProductEstimatedSavingVal;
    this.auctionProductEstimatedVal = auctionProductEstimatedVal;
    this.auctionProductEstimatedValRate = auctionProductEstimatedValRate;
    this.auctionProductEstimatedValRoot = auctionProductEstimatedValRoot;
    this.auctionProductListImage = auctionProductListImage;
    this.auctionProductListImageLoaderIndicator = auctionProductListImageLoaderIndicator;
    this.auctionProductMaxbidButton1 = auctionProductMaxbidButton1;
    this.auctionProductNameText = auctionProductNameText;
    this.auctionProductTimerText = auctionProductTimerText;
    this.auctionProductTimerTextDhms = auctionProductTimerTextDhms;
    this.barrier = barrier;
    this.bidRuning = bidRuning;
    this.cardSold = cardSold;
    this.clockicon = clockicon;
    this.containerBottomLayout = containerBottomLayout;
    this.containerBottomLayout2 = containerBottomLayout2;
    this.containerBottomLayoutRy = containerBottomLayoutRy;
      this.contentContainer = contentContainer;
    this.guide = guide;
    this.guide1 = guide1;
    this.guideHori = guideHori;
    this.imageContrain = imageContrain;
    this.itemBidDecrease = itemBidDecrease;
    this.itemBidIncrease = itemBidIncrease;
    this.mBidButtontv = mBidButtontv;
    this.mBidButtontv1 = mBidButtontv1;
    this.maxBidButtont = maxBidButtont;
    this.maxBidButtont1 = maxBidButtont1;
    this.payNow = payNow;
    this.payNowCardivew = payNowCardivew;
    this.payNowLy = payNowLy;
    this.productListVideo = productListVideo;
    this.ratingContainer = ratingContainer;
    this.rbBasicProductDetailsRating = rbBasicProductDetailsRating;
    this.sold = sold;
    this.soldEndAuction = soldEndAuction;
    this.time = time;
    this.totalcounts = totalcounts;
    this.tvPdtScrReviewersCount = tvPdtScrReviewersCount;
    this.view17 = view17;
    this.viewbottom = viewbottom;
    this.youWonAuction = youWonAuction;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top view, which is the object given to bind or
   * produced by inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static AdapterMyhomepageitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips the addView branch in the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Lets the root's layout params be generated for the type of parent when parent is non-null,
   * while still returning this layout's own root.
   */
  @NonNull
  public static AdapterMyhomepageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With
    // attachToRoot true, LayoutInflater would return the parent instead of the inflated root, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.adapter_myhomepageitem, parent, false);
    // When attachToParent is true, parent must be non-null, since a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is only reported after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only on one from inflate. rootView
   * must itself be a LinearLayout, or the casts for contentContainer and the constructor throw
   * ClassCastException.
   */
  @NonNull
  public static AdapterMyhomepageitemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The labeled block replaces a chain of nested ifs. Normal completion is the return inside it,
    // so execution leaves the block only through a break, and a break always means a lookup
    // failed.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id of the view that
      // was not found. Lookups run in this fixed order, so if several ids are missing only the
      // first in this sequence is reported. For example, a tree lacking both card_sold and payNow
      // yields a message naming card_sold.
      id = R.id.allbids;
      // findViewById searches rootView and all its descendants and returns the first match. Its
      // generic return type is inferred from the variable, so a view with this id but of an
      // unrelated class fails with ClassCastException instead of a break.
      ConstraintLayout allbids = rootView.findViewById(id);
      if (allbids == null) {
        break missingId;
      }

      id = R.id.auction_product_ammount_field;
      CustomBidEditText auctionProductAmmountField = rootView.findViewById(id);
      if (auctionProductAmmountField == null) {
        break missingId;
      }

      id = R.id.auction_product_ammount_field1;
      CustomBidEditText auctionProductAmmountField1 = rootView.findViewById(id);
      if (auctionProductAmmountField1 == null) {
        break missingId;
      }

      id = R.id.auction_product_ammount_info_text;
      AppTextViewOpensansRegular auctionProductAmmountInfoText = rootView.findViewById(id);
      if (auctionProductAmmountInfoText == null) {
        break missingId;
      }

      id = R.id.auction_product_ammount_info_text1;
      AppTextViewOpensansRegular auctionProductAmmountInfoText1 = rootView.findViewById(id);
      if (auctionProductAmmountInfoText1 == null) {
        break missingId;
      }

      id = R.id.auction_product_bid_button;
      CardView auctionProductBidButton = rootView.findViewById(id);
      if (auctionProductBidButton == null) {
        break missingId;
      }

      id = R.id.auction_product_bid_button1;
      CardView auctionProductBidButton1 = rootView.findViewById(id);
      if (auctionProductBidButton1 == null) {
        break missingId;
      }

      id = R.id.auction_product_bidder_name_text;
      AppTextViewOpensansBold auctionProductBidderNameText = rootView.findViewById(id);
      if (auctionProductBidderNameText == null) {
        break missingId;
      }

      id = R.id.auction_product_bidder_name_text_root;
      LinearLayout auctionProductBidderNameTextRoot = rootView.findViewById(id);
      if (auctionProductBidderNameTextRoot == null) {
        break missingId;
      }

      id = R.id.auction_product_bidder_name_value;
      AppTextViewOpensansBold auctionProductBidderNameValue = rootView.findViewById(id);
      if (auctionProductBidderNameValue == null) {
        break missingId;
      }

      id = R.id.auction_product_current_bid_price_text;
      AppTextViewOpensansBold auctionProductCurrentBidPriceText = rootView.findViewById(id);
      if (auctionProductCurrentBidPriceText == null) {
        break missingId;
      }

      id = R.id.auction_product_estimated_saving;
      AppTextViewOpensansRegular auctionProductEstimatedSaving = rootView.findViewById(id);
      if (auctionProductEstimatedSaving == null) {
        break missingId;
      }

      id = R.id.auction_product_estimated_saving_rate;
      AppTextViewOpensansBold auctionProductEstimatedSavingRate = rootView.findViewById(id);
      if (auctionProductEstimatedSavingRate == null) {
        break missingId;
      }

      id = R.id.auction_product_estimated_saving_val;
      LinearLayout auctionProductEstimatedSavingVal = rootView.findViewById(id);
      if (auctionProductEstimatedSavingVal == null) {
        break missingId;
      }

      id = R.id.auction_product_estimated_val;
      AppTextViewOpensansRegular auctionProductEstimatedVal = rootView.findViewById(id);
      if (auctionProductEstimatedVal == null) {
        break missingId;
      }

      id = R.id.auction_product_estimated_val_rate;
      AppTextViewOpensansBold auctionProductEstimatedValRate = rootView.findViewById(id);
      if (auctionProductEstimatedValRate == null) {
        break missingId;
      }

      id = R.id.auction_product_estimated_val_root;
      LinearLayout auctionProductEstimatedValRoot = rootView.findViewById(id);
      if (auctionProductEstimatedValRoot == null) {
        break missingId;
      }

      id = R.id.auction_product_list_image;
      ImageView auctionProductListImage = rootView.findViewById(id);
      if (auctionProductListImage == null) {
        break missingId;
      }

      id = R.id.auction_product_list_image_loader_indicator;
      ImageView auctionProductListImageLoaderIndicator = rootView.findViewById(id);
      if (auctionProductListImageLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.auction_product_maxbid_button1;
      CardView auctionProductMaxbidButton1 = rootView.findViewById(id);
      if (auctionProductMaxbidButton1 == null) {
        break missingId;
      }

      id = R.id.auction_product_name_text;
      AppTextViewOpensansSemiBold auctionProductNameText = rootView.findViewById(id);
      if (auctionProductNameText == null) {
        break missingId;
      }

      id = R.id.auction_product_timer_text;
      AppTextViewOpensansBold auctionProductTimerText = rootView.findViewById(id);
      if (auctionProductTimerText == null) {
        break missingId;
      }

      id = R.id.auction_product_timer_text_dhms;
      AppTextViewOpensansSemiBold auctionProductTimerTextDhms = rootView.findViewById(id);
      if (auctionProductTimerTextDhms == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bidRuning;
      TextView bidRuning = rootView.findViewById(id);
      if (bidRuning == null) {
        break missingId;
      }

      id = R.id.card_sold;
      CardView cardSold = rootView.findViewById(id);
      if (cardSold == null) {
        break missingId;
      }

      id = R.id.clockicon;
      ImageView clockicon = rootView.findViewById(id);
      if (clockicon == null) {
        break missingId;
      }

      id = R.id.container__bottom_layout;
      ConstraintLayout containerBottomLayout = rootView.findViewById(id);
      if (containerBottomLayout == null) {
        break missingId;
      }

      id = R.id.container__bottom_layout_2;
      ConstraintLayout containerBottomLayout2 = rootView.findViewById(id);
      if (containerBottomLayout2 == null) {
        break missingId;
      }

      id = R.id.container__bottom_layoutRy;
      RelativeLayout containerBottomLayoutRy = rootView.findViewById(id);
      if (containerBottomLayoutRy == null) {
        break missingId;
      }

      // The root itself serves as content container, so no lookup or null check is needed. id
      // keeps its previous value here, which does not matter because it is reassigned before any
      // further break.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide_hori;
      Guideline guideHori = rootView.findViewById(id);
      if (guideHori == null) {
        break missingId;
      }

      id = R.id.image_contrain;
      ConstraintLayout imageContrain = rootView.findViewById(id);
      if (imageContrain == null) {
        break missingId;
      }

      id = R.id.item_bid_decrease;
      CardView itemBidDecrease = rootView.findViewById(id);
      if (itemBidDecrease == null) {
        break missingId;
      }

      id = R.id.item_bid_increase;
      CardView itemBidIncrease = rootView.findViewById(id);
      if (itemBidIncrease == null) {
        break missingId;
      }

      id = R.id.mBidButtontv;
      AppTextViewOpensansBold mBidButtontv = rootView.findViewById(id);
      if (mBidButtontv == null) {
        break missingId;
      }

      id = R.id.mBidButtontv1;
      AppTextViewOpensansBold mBidButtontv1 = rootView.findViewById(id);
      if (mBidButtontv1 == null) {
        break missingId;
      }

      id = R.id.maxBidButtont;
      AppTextViewOpensansBold maxBidButtont = rootView.findViewById(id);
      if (maxBidButtont == null) {
        break missingId;
      }

      id = R.id.maxBidButtont1;
      AppTextViewOpensansBold maxBidButtont1 = rootView.findViewById(id);
      if (maxBidButtont1 == null) {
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

      id = R.id.payNowLy;
      LinearLayout payNowLy = rootView.findViewById(id);
      if (payNowLy == null) {
        break missingId;
      }

      id = R.id.product_list_video;
      // Looked up as a plain View, because only its subtree is needed for the nested binding.
      View productListVideo = rootView.findViewById(id);
      if (productListVideo == null) {
        break missingId;
      }
      // The nested bind searches inside productListVideo, not rootView, for the included layout's
      // ids. Anything it throws propagates directly, outside this method's missingId reporting.
      VideoLinkLayoutBinding binding_productListVideo = VideoLinkLayoutBinding.bind(productListVideo);

      id = R.id.rating_container;
      LinearLayout ratingContainer = rootView.findViewById(id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rb_basicProductDetails_rating;
      ScaleRatingBar rbBasicProductDetailsRating = rootView.findViewById(id);
      if (rbBasicProductDetailsRating == null) {
        break missingId;
      }

      id = R.id.sold;
      ImageView sold = rootView.findViewById(id);
      if (sold == null) {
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

      id = R.id.totalcounts;
      AppTextViewOpensansBold totalcounts = rootView.findViewById(id);
      if (totalcounts == null) {
        break missingId;
      }

      id = R.id.tv_pdt_scr_reviewers_count;
      TextView tvPdtScrReviewersCount = rootView.findViewById(id);
      if (tvPdtScrReviewersCount == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.viewbottom;
      View viewbottom = rootView.findViewById(id);
      if (viewbottom == null) {
        break missingId;
      }

      id = R.id.youWonAuction;
      TextView youWonAuction = rootView.findViewById(id);
      if (youWonAuction == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to LinearLayout again for the
      // rootView field, and the arguments must line up one-to-one with the constructor's
      // parameters.
      return new AdapterMyhomepageitemBinding((LinearLayout) rootView, allbids,
          auctionProductAmmountField, auctionProductAmmountField1, auctionProductAmmountInfoText,
          auctionProductAmmountInfoText1, auctionProductBidButton, auctionProductBidButton1,
          auctionProductBidderNameText, auctionProductBidderNameTextRoot,
          auctionProductBidderNameValue, auctionProductCurrentBidPriceText,
          auctionProductEstimatedSaving, auctionProductEstimatedSavingRate,
          auctionProductEstimatedSavingVal, auctionProductEstimatedVal,
          auctionProductEstimatedValRate, auctionProductEstimatedValRoot, auctionProductListImage,
          auctionProductListImageLoaderIndicator, auctionProductMaxbidButton1,
          auctionProductNameText, auctionProductTimerText, auctionProductTimerTextDhms, barrier,
          bidRuning, cardSold, clockicon, containerBottomLayout, containerBottomLayout2,
          containerBottomLayoutRy, contentContainer, guide, guide1, guideHori, imageContrain,
          itemBidDecrease, itemBidIncrease, mBidButtontv, mBidButtontv1, maxBidButtont,
          maxBidButtont1, payNow, payNowCardivew, payNowLy, binding_productListVideo,
          ratingContainer, rbBasicProductDetailsRating, sold, soldEndAuction, time, totalcounts,
          tvPdtScrReviewersCount, view17, viewbottom, youWonAuction);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so when allbids is absent the message ends with a name of the form
    // <package>:id/allbids.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding,
    // which is what the @NonNull return of bind relies on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
