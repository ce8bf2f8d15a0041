/*
 * Holds one typed reference for each view in the adapter_myhomepageitemlist layout, so callers can
 * reach them without repeated findViewById calls. The two inflate overloads build the layout and
 * pass its root to bind. bind looks up every required ID under that root, wraps the
 * product_list_video subtree in its own VideoLinkLayoutBinding, and then calls the private
 * constructor. No instance is created unless every lookup succeeds: the first ID that is not found
 * stops the lookups and raises a NullPointerException that names it. Once built, the object only
 * stores final references and shares no other state.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
 * Implements ViewBinding, so code that accepts any binding can reach this layout's root through
 * getRoot. Instances come only from bind, because the constructor is private, and bind assigns
 * every field exactly once.
 */
public final class AdapterMyhomepageitemlistBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and returned by getRoot. bind casts the root to
   * RelativeLayout, so changing the type of the layout's root element would make that cast fail at
   * runtime.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout allbids;

  /**
   * The plain and "1" variants of the amount field, info text and bid button each have their own
   * ID and their own lookup, so both variants must exist in the layout.
   */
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
  public final AppCompatImageView auctionProductListImage;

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
   * Barrier and the three Guideline fields below are ConstraintLayout helpers that position other
   * views and draw nothing. bind still requires them, so removing one from the layout makes bind
   * throw.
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
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout containerBottomLayout;

  @NonNull
  public final ConstraintLayout containerBottomLayout2;

  @NonNull
  public final RelativeLayout containerBottomLayoutRy;

  /**
   * Not a separate child: bind assigns the root view itself to this field, so contentContainer and
   * getRoot return the same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout contentContainer;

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
   * Holds a nested binding rather than a View. The views inside the product_list_video subtree are
   * reached through that binding's own members.
   */
  @NonNull
  public final VideoLinkLayoutBinding productListVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout ratingContainer;

  /**
   * ScaleRatingBar comes from the com.willy.ratingbar library rather than the platform, so that
   * library must be on the compile classpath for this class to build.
   */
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

  /**
   * Declared as a plain View, so any view class can carry this ID in the layout without failing
   * the lookup's cast.
   */
  @NonNull
  public final View viewbottom;

  @NonNull
  public final TextView youWonAuction;

  /**
   * Only copies its arguments into the fields. It performs no lookups or null checks and relies on
   * bind to pass views it has already verified.
   */
  private AdapterMyhomepageitemlistBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout allbids, @NonNull CustomBidEditText auctionProductAmmountField,
      @NonNull CustomBidEditText auctionProductAmmountField1,
      @NonNull AppTextViewOpensansRegular auctionProductAmmountInfoText,
      @NonNull AppTextViewOpensansRegular auctionProductAmmountInfoText1,
      @NonNull CardView auctionProductBidButton, @NonNull CardView auctionProductBidButton1,
      @NonNull AppTextViewOpensansBold auctionProductBidderNameText,
      @NonNull AppTextViewOpensansBold auctionProductBidderNameValue,
      @NonNull AppTextViewOpensansBold auctionProductCurrentBidPriceText,
      @NonNull AppTextViewOpensansRegular auctionProductEstimatedSaving,
      @NonNull AppTextViewOpensansBold auctionProductEstimatedSavingRate,
      @NonNull LinearLayout auctionProductEstimatedSavingVal,
      @NonNull AppTextViewOpensansRegular auctionProductEstimatedVal,
      @NonNull AppTextViewOpensansBold auctionProductEstimatedValRate,
      @NonNull LinearLayout auctionProductEstimatedValRoot,
      @NonNull AppCompatImageView auctionProductListImage,
      @NonNull ImageView auctionProductListImageLoaderIndicator,
      @NonNull CardView auctionProductMaxbidButton1,
      @NonNull AppTextViewOpensansSemiBold auctionProductNameText,
      @NonNull AppTextViewOpensansBold auctionProductTimerText,
      @NonNull AppTextViewOpensansSemiBold auctionProductTimerTextDhms, @NonNull Barrier barrier,
      @NonNull TextView bidRuning, @NonNull CardView cardSold, @NonNull ImageView clockicon,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout containerBottomLayout,
      @NonNull ConstraintLayout containerBottomLayout2,
      @NonNull RelativeLayout containerBottomLayoutRy, @NonNull RelativeLayout contentContainer,
      @NonNull Guideline guide, @NonNull Guideline guide1, @NonNull Guideline guideHori,
      @NonNull ConstraintLayout imageContrain, @NonNull CardView itemBidDecrease,
      @NonNull CardView itemBidIncrease, @NonNull AppTextViewOpensansBold mBidButtontv,
      @NonNull AppTextViewOpensansBold maxBidButtont,
      @NonNull AppTextViewOpensansBold maxBidButtont1, @NonNull TextView payNow,
      @NonNull MaterialCardView payNowCardivew, @NonNull LinearLayout payNowLy,
      @NonNull VideoLinkLayoutBinding productListVideo, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout ratingContainer, @NonNull ScaleRatingBar rbBasicProductDetailsRating,
      @NonNull ImageView sold, @NonNull TextView soldEndAuction,
      @NonNull ConstraintLayout time, @NonNull AppTextViewOpensansBold totalcounts,
      @NonNull TextView tvPdtScrReviewersCount, @NonNull View viewbottom,
      @NonNull TextView youWonAuction) {
    this.rootView = rootView;
    this.allbids = allbids;
    this.auctionProductAmmountField = auctionProductAmmountField;
    this.auctionProductAmmountField1 = auctionProductAmmountField1;
    this.auctionProductAmmountInfoText = auctionProductAmmountInfoText;
    this.auctionProductAmmountInfoText1 = auctionProductAmmountInfoText1;
    this.auctionProductBidButton = auctionProductBidButton;
    this.auctionProductBidButton1 = auctionProductBidButton1;
    this.auctionProductBidderNameText = auctionProductBidderNameText;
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
    this.constraint1 = constraint1;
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
    this.maxBidButtont = maxBidButtont;
    this.maxBidButtont1 = maxBidButtont1;
    this.payNow = payNow;
    this.payNowCardivew = payNowCardivew;
    this.payNowLy = payNowLy;
    this.productListVideo = productListVideo;
    this.progressBar = progressBar;
    this.ratingContainer = ratingContainer;
    this.rbBasicProductDetailsRating = rbBasicProductDetailsRating;
    this.sold = sold;
    this.soldEndAuction = soldEndAuction;
    this.time = time;
    this.totalcounts = totalcounts;
    this.tvPdtScrReviewersCount = tvPdtScrReviewersCount;
    this.viewbottom = viewbottom;
    this.youWonAuction = youWonAuction;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows
   * as a covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyhomepageitemlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The new view gets no layout params from a container, so the
    // root's layout_ attributes, which need a parent to be read, have no effect until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyhomepageitemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so LayoutInflater returns the layout's own root
    // rather than the parent. When a parent is given it is still used to build layout params for
    // that root. bind needs this root because it casts it to RelativeLayout and searches beneath
    // it.
    View root = inflater.inflate(R.layout.adapter_myhomepageitemlist, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a lookup fails the exception is thrown while the
    // view is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, not only on views made by inflate.
   * findViewById checks the view itself and then its descendants depth-first and returns the first
   * match, so if an ID appears twice inside the row, only the first occurrence found is bound.
   */
  @NonNull
  public static AdapterMyhomepageitemlistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // The labeled block has a single normal exit, the return at its end. Each break missingId
    // skips the remaining lookups and jumps to the exception code below, with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.allbids;
      // findViewById is generic, so the result is cast to the declared local type on assignment. A
      // view of a different class under this ID throws ClassCastException here instead of reaching
      // the missing-view path.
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
      AppCompatImageView auctionProductListImage = rootView.findViewById(id);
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

      // Example: if the layout lacked card_sold, the checks from allbids through bidRuning would
      // pass and this break would fire with id equal to R.id.card_sold. No later ID, such as
      // clockicon, would be looked up, and the message would end with ":id/card_sold".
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

      id = R.id.constraint_1;
      ConstraintLayout constraint1 = rootView.findViewById(id);
      if (constraint1 == null) {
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

      // No lookup is needed here because the root itself is the content container. id is not
      // updated and this step cannot break out. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout contentContainer = (RelativeLayout) rootView;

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
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built on the next step.
      View productListVideo = rootView.findViewById(id);
      if (productListVideo == null) {
        break missingId;
      }
      // Builds the nested binding from the found subtree and stores it in place of the view. Any
      // exception thrown inside VideoLinkLayoutBinding.bind is not caught here: it leaves this
      // method directly and bypasses the missingId path.
      VideoLinkLayoutBinding binding_productListVideo = VideoLinkLayoutBinding.bind(productListVideo);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.viewbottom;
      View viewbottom = rootView.findViewById(id);
      if (viewbottom == null) {
        break missingId;
      }

      // This is the last required lookup; control can reach the return only after it succeeds.
      id = R.id.youWonAuction;
      TextView youWonAuction = rootView.findViewById(id);
      if (youWonAuction == null) {
        break missingId;
      }

      // Every required view has been found, so no null reaches the constructor. Arguments are
      // positional and many neighbours share a type (CardView, ConstraintLayout,
      // AppTextViewOpensansBold), so a reordering would still compile but attach views to the
      // wrong fields. binding_productListVideo fills the productListVideo slot.
      return new AdapterMyhomepageitemlistBinding((RelativeLayout) rootView, allbids,
          auctionProductAmmountField, auctionProductAmmountField1, auctionProductAmmountInfoText,
          auctionProductAmmountInfoText1, auctionProductBidButton, auctionProductBidButton1,
          auctionProductBidderNameText, auctionProductBidderNameValue,
          auctionProductCurrentBidPriceText, auctionProductEstimatedSaving,
          auctionProductEstimatedSavingRate, auctionProductEstimatedSavingVal,
          auctionProductEstimatedVal, auctionProductEstimatedValRate,
          auctionProductEstimatedValRoot, auctionProductListImage,
          auctionProductListImageLoaderIndicator, auctionProductMaxbidButton1,
          auctionProductNameText, auctionProductTimerText, auctionProductTimerTextDhms, barrier,
          bidRuning, cardSold, clockicon, constraint1, containerBottomLayout,
          containerBottomLayout2, containerBottomLayoutRy, contentContainer, guide, guide1,
          guideHori, imageContrain, itemBidDecrease, itemBidIncrease, mBidButtontv, maxBidButtont,
          maxBidButtont1, payNow, payNowCardivew, payNowLy, binding_productListVideo, progressBar,
          ratingContainer, rbBasicProductDetailsRating, sold, soldEndAuction, time, totalcounts,
          tvPdtScrReviewersCount, viewbottom, youWonAuction);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "com.lansanor.agilepro:id/allbids" when the first lookup fails. It resolves through the
    // root's Resources, so an ID unknown to those resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. The
    // message is the fixed prefix followed by the resource name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
