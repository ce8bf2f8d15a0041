/*
 * Binds the views of the watchlistitem layout to typed, final fields so callers reach each child
 * without repeated lookups. Both inflate overloads build the view tree from R.layout.watchlistitem
 * and pass its root to bind. bind looks up each required child by id in a fixed order, casts it to
 * the field's type, and hands them all to the private constructor. If a lookup returns null, bind
 * stops at that id and throws a NullPointerException naming its resource. A binding holds only
 * these references and shares no state with other instances.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.lansanor.agilepro.widgets.CustomBidEditText;
import com.google.android.material.card.MaterialCardView;

/**
 * Each public field refers to a view inside the tree under rootView. The fields stay valid only as
 * long as that tree does. Creating a second binding over the same root yields the same view
 * objects, not copies.
 */
public final class WatchlistitemBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, already cast to ConstraintLayout. getRoot returns it, so
   * whoever displays the item adds this view, not any child field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addcartimage;

  @NonNull
  public final ConstraintLayout allbids;

  @NonNull
  public final AppTextViewOpensansRegular auctionProductAmmountInfoText;

  @NonNull
  public final AppCompatImageView auctionProductListImage;

  @NonNull
  public final AppTextViewOpensansSemiBold auctionProductNameText;

  @NonNull
  public final AppTextViewOpensansSemiBold auctionProductSku;

  @NonNull
  public final AppTextViewOpensansBold auctionProductTimerText;

  @NonNull
  public final AppTextViewOpensansSemiBold auctionProductTimerTextDhms;

  @NonNull
  public final CardView bidNowButton;

  @NonNull
  public final LinearLayout bidingLy;

  @NonNull
  public final LinearLayout constrainBids;

  @NonNull
  public final CardView constrainMinus;

  @NonNull
  public final CardView constrainPlus;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout containerBottomLayout;

  @NonNull
  public final ConstraintLayout containerBottomLayout2;

  @NonNull
  public final ConstraintLayout containerBottomLayoutI;

  @NonNull
  public final AppTextViewOpensansBold currentbid;

  @NonNull
  public final Guideline guide;

  /**
   * Typed as plain View, unlike guide, guide2, guide3 and guide4. bind looks it up without a cast,
   * so any view class carrying this id is accepted here.
   */
  @NonNull
  public final View guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final Guideline guideHori;

  @NonNull
  public final ConstraintLayout hideItemText;

  @NonNull
  public final MaterialCardView hideItemTextButton;

  @NonNull
  public final ConstraintLayout imageContrain;

  /**
   * The only field of type CustomBidEditText. The layout must declare that class, or a subclass,
   * under item_bid_count, or the cast in bind fails.
   */
  @NonNull
  public final CustomBidEditText itemBidCount;

  @NonNull
  public final ImageView itemBidDecrease;

  @NonNull
  public final ImageView itemBidIncrease;

  @NonNull
  public final ImageView ivHighbid;

  @NonNull
  public final AppTextViewOpensansBold mBidButtontv;

  @NonNull
  public final CardView maxBidButton;

  @NonNull
  public final AppTextViewOpensansBold maxBidButtont;

  @NonNull
  public final AppTextViewOpensansBold maxBidButtont1;

  @NonNull
  public final AppTextViewOpensansBold maxbid;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final MaterialCardView payNowCardivew;

  @NonNull
  public final LinearLayout payNowLy;

  @NonNull
  public final LinearLayout purchaseQuantityContainer;

  @NonNull
  public final TextView soldEndAuction;

  @NonNull
  public final AppTextViewOpensansBold statusHighestBidderText;

  @NonNull
  public final ConstraintLayout time;

  @NonNull
  public final AppTextViewOpensansBold totalbidscost;

  @NonNull
  public final AppTextViewOpensansRegular totalcounts;

  @NonNull
  public final AppTextViewOpensansBold tvHideThisItem;

  @NonNull
  public final AppTextViewOpensansBold userMaxBidText;

  /**
   * Typed as plain View and looked up without a cast in bind, so any view class with this id
   * satisfies it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView youWonAuction;

  @NonNull
  public final AppTextViewOpensansBold yourbid;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is why all
   * parameters can be marked NonNull. Arguments are matched by position, and many share a type,
   * for example the AppTextViewOpensansBold views. Swapping two of them in bind would still
   * compile but would attach each field to the other's view.
   */
  private WatchlistitemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addcartimage,
      @NonNull ConstraintLayout allbids,
      @NonNull AppTextViewOpensansRegular auctionProductAmmountInfoText,
      @NonNull AppCompatImageView auctionProductListImage,
      @NonNull AppTextViewOpensansSemiBold auctionProductNameText,
      @NonNull AppTextViewOpensansSemiBold auctionProductSku,
      @NonNull AppTextViewOpensansBold auctionProductTimerText,
      @NonNull AppTextViewOpensansSemiBold auctionProductTimerTextDhms,
      @NonNull CardView bidNowButton, @NonNull LinearLayout bidingLy,
      @NonNull LinearLayout constrainBids, @NonNull CardView constrainMinus,
      @NonNull CardView constrainPlus, @NonNull ConstraintLayout constraint1,
      @NonNull ConstraintLayout containerBottomLayout,
      @NonNull ConstraintLayout containerBottomLayout2,
      @NonNull ConstraintLayout containerBottomLayoutI,
      @NonNull AppTextViewOpensansBold currentbid, @NonNull Guideline guide, @NonNull View guide1,
      @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull Guideline guide4,
      @NonNull Guideline guideHori, @NonNull ConstraintLayout hideItemText,
      @NonNull MaterialCardView hideItemTextButton, @NonNull ConstraintLayout imageContrain,
      @NonNull CustomBidEditText itemBidCount, @NonNull ImageView itemBidDecrease,
      @NonNull ImageView itemBidIncrease, @NonNull ImageView ivHighbid,
      @NonNull AppTextViewOpensansBold mBidButtontv, @NonNull CardView maxBidButton,
      @NonNull AppTextViewOpensansBold maxBidButtont,
      @NonNull AppTextViewOpensansBold maxBidButtont1, @NonNull AppTextViewOpensansBold maxbid,
      @NonNull TextView payNow, @NonNull MaterialCardView payNowCardivew,
      @NonNull LinearLayout payNowLy, @NonNull LinearLayout purchaseQuantityContainer,
      @NonNull TextView soldEndAuction, @NonNull AppTextViewOpensansBold statusHighestBidderText,
      @NonNull ConstraintLayout time, @NonNull AppTextViewOpensansBold totalbidscost,
      @NonNull AppTextViewOpensansRegular totalcounts, @NonNull AppTextViewOpensansBold tvHideThisItem,
      @NonNull AppTextViewOpensansBold userMaxBidText, @NonNull View view,
      @NonNull TextView youWonAuction, @NonNull AppTextViewOpensansBold yourbid) {
    // Plain reference assignments with no checks; the nulls were already ruled out in bind, so
    // nothing here can fail.
    this.rootView = rootView;
    this.addcartimage = addcartimage;
    this.allbids = allbids;
    this.auctionProductAmmountInfoText = auctionProductAmmountInfoText;
    this.auctionProductListImage = auctionProductListImage;
    this.auctionProductNameText = auctionProductNameText;
    this.auctionProductSku = auctionProductSku;
    this.auctionProductTimerText = auctionProductTimerText;
    this.auctionProductTimerTextDhms = auctionProductTimerTextDhms;
    this.bidNowButton = bidNowButton;
    this.bidingLy = bidingLy;
    this.constrainBids = constrainBids;
    this.constrainMinus = constrainMinus;
    this.constrainPlus = constrainPlus;
    this.constraint1 = constraint1;
    this.containerBottomLayout = containerBottomLayout;
    this.containerBottomLayout2 = containerBottomLayout2;
    this.containerBottomLayoutI = containerBottomLayoutI;
    this.currentbid = currentbid;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guideHori = guideHori;
    this.hideItemText = hideItemText;
    this.hideItemTextButton = hideItemTextButton;
    this.imageContrain = imageContrain;
    this.itemBidCount = itemBidCount;
    this.itemBidDecrease = itemBidDecrease;
    this.itemBidIncrease = itemBidIncrease;
    this.ivHighbid = ivHighbid;
    this.mBidButtontv = mBidButtontv;
    this.maxBidButton = maxBidButton;
    this.maxBidButtont = maxBidButtont;
    this.maxBidButtont1 = maxBidButtont1;
    this.maxbid = maxbid;
    this.payNow = payNow;
    this.payNowCardivew = payNowCardivew;
    this.payNowLy = payNowLy;
    this.purchaseQuantityContainer = purchaseQuantityContainer;
    this.soldEndAuction = soldEndAuction;
    this.statusHighestBidderText = statusHighestBidderText;
    this.time = time;
    this.totalbidscost = totalbidscost;
    this.totalcounts = totalcounts;
    this.tvHideThisItem = tvHideThisItem;
    this.userMaxBidText = userMaxBidText;
    this.view = view;
    this.youWonAuction = youWonAuction;
    this.yourbid = yourbid;
  }

  /**
   * Returns the same instance on every call. Its declared type narrows the ViewBinding return type
   * to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The result is therefore never attached anywhere. Because
   * LayoutInflater has no parent to build layout params from, the root element's layout_
   * attributes are not applied.
   */
  @NonNull
  public static WatchlistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and, when asked, attaches manually. This lets bind receive the
   * layout's own root in both cases rather than the parent.
   */
  @NonNull
  public static WatchlistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is hard-coded to false here. Passing true to LayoutInflater would make it
    // return the parent instead of the inflated root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.watchlistitem, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. With false, parent may be null and only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, but since they search only below root, attaching does not
    // change what bind finds.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout from this layout. The cast to
   * ConstraintLayout happens only at the final constructor call. A root of another class therefore
   * passes every child lookup and then throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public static WatchlistitemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and reassigned before each lookup. When a break leaves the
    // block, it holds the id that failed, and the error message after the block can name it.
    int id;
    // The labeled block gives a single exit for all failures. Each break skips the rest of the
    // lookups and the return, landing on the throw below. For example, if bidingLy is absent, the
    // nine lookups from addcartimage through bid_now_button succeed, id is set to R.id.bidingLy,
    // and the exception names that id.
    missingId: {
      id = R.id.addcartimage;
      // findViewById searches rootView and all of its descendants. If two views share an id, it
      // returns whichever it finds first. A view with the right id but an incompatible class is
      // not skipped: the cast throws ClassCastException rather than taking the missing-id path.
      ImageView addcartimage = (ImageView) rootView.findViewById(id);
      if (addcartimage == null) {
        break missingId;
      }

      id = R.id.allbids;
      ConstraintLayout allbids = (ConstraintLayout) rootView.findViewById(id);
      if (allbids == null) {
        break missingId;
      }

      id = R.id.auction_product_ammount_info_text;
      AppTextViewOpensansRegular auctionProductAmmountInfoText = (AppTextViewOpensansRegular) rootView.findViewById(id);
      if (auctionProductAmmountInfoText == null) {
        break missingId;
      }

      id = R.id.auction_product_list_image;
      AppCompatImageView auctionProductListImage = (AppCompatImageView) rootView.findViewById(id);
      if (auctionProductListImage == null) {
        break missingId;
      }

      id = R.id.auction_product_name_text;
      AppTextViewOpensansSemiBold auctionProductNameText = (AppTextViewOpensansSemiBold) rootView.findViewById(id);
      if (auctionProductNameText == null) {
        break missingId;
      }

      id = R.id.auction_product_sku;
      AppTextViewOpensansSemiBold auctionProductSku = (AppTextViewOpensansSemiBold) rootView.findViewById(id);
      if (auctionProductSku == null) {
        break missingId;
      }

      id = R.id.auction_product_timer_text;
      AppTextViewOpensansBold auctionProductTimerText = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (auctionProductTimerText == null) {
        break missingId;
      }

      id = R.id.auction_product_timer_text_dhms;
      AppTextViewOpensansSemiBold auctionProductTimerTextDhms = (AppTextViewOpensansSemiBold) rootView.findViewById(id);
      if (auctionProductTimerTextDhms == null) {
        break missingId;
      }

      id = R.id.bid_now_button;
      CardView bidNowButton = (CardView) rootView.findViewById(id);
      if (bidNowButton == null) {
        break missingId;
      }

      id = R.id.bidingLy;
      LinearLayout bidingLy = (LinearLayout) rootView.findViewById(id);
      if (bidingLy == null) {
        break missingId;
      }

      id = R.id.constrain_bids;
      LinearLayout constrainBids = (LinearLayout) rootView.findViewById(id);
      if (constrainBids == null) {
        break missingId;
      }

      id = R.id.constrain_minus;
      CardView constrainMinus = (CardView) rootView.findViewById(id);
      if (constrainMinus == null) {
        break missingId;
      }

      id = R.id.constrain_plus;
      CardView constrainPlus = (CardView) rootView.findViewById(id);
      if (constrainPlus == null) {
        break missingId;
      }

      id = R.id.constraint_1;
      ConstraintLayout constraint1 = (ConstraintLayout) rootView.findViewById(id);
      if (constraint1 == null) {
        break missingId;
      }

      // The resource names here contain a double underscore. The generated field names drop it, so
      // the container_bottom_layout family becomes containerBottomLayout, containerBottomLayout2
      // and containerBottomLayoutI.
      id = R.id.container__bottom_layout;
      ConstraintLayout containerBottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (containerBottomLayout == null) {
        break missingId;
      }

      id = R.id.container__bottom_layout_2;
      ConstraintLayout containerBottomLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (containerBottomLayout2 == null) {
        break missingId;
      }

      id = R.id.container__bottom_layout_i;
      ConstraintLayout containerBottomLayoutI = (ConstraintLayout) rootView.findViewById(id);
      if (containerBottomLayoutI == null) {
        break missingId;
      }

      id = R.id.currentbid;
      AppTextViewOpensansBold currentbid = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (currentbid == null) {
        break missingId;
      }

      // Guideline lookups follow the same null check as visible views. A Guideline is still a View
      // in the tree and is found by id the same way.
      id = R.id.guide;
      Guideline guide = (Guideline) rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      // No cast here, so this lookup fails only when the id is absent, never on a class mismatch.
      id = R.id.guide1;
      View guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = (Guideline) rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = (Guideline) rootView.findViewById(id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guide4;
      Guideline guide4 = (Guideline) rootView.findViewById(id);
      if (guide4 == null) {
        break missingId;
      }

      id = R.id.guide_hori;
      Guideline guideHori = (Guideline) rootView.findViewById(id);
      if (guideHori == null) {
        break missingId;
      }

      id = R.id.hide_item_text;
      ConstraintLayout hideItemText = (ConstraintLayout) rootView.findViewById(id);
      if (hideItemText == null) {
        break missingId;
      }

      id = R.id.hide_item_text_button;
      MaterialCardView hideItemTextButton = (MaterialCardView) rootView.findViewById(id);
      if (hideItemTextButton == null) {
        break missingId;
      }

      id = R.id.image_contrain;
      ConstraintLayout imageContrain = (ConstraintLayout) rootView.findViewById(id);
      if (imageContrain == null) {
        break missingId;
      }

      // The cast to CustomBidEditText is checked at runtime. If the layout declares a plain
      // EditText under item_bid_count, the cast throws ClassCastException.
      id = R.id.item_bid_count;
      CustomBidEditText itemBidCount = (CustomBidEditText) rootView.findViewById(id);
      if (itemBidCount == null) {
        break missingId;
      }

      id = R.id.item_bid_decrease;
      ImageView itemBidDecrease = (ImageView) rootView.findViewById(id);
      if (itemBidDecrease == null) {
        break missingId;
      }

      id = R.id.item_bid_increase;
      ImageView itemBidIncrease = (ImageView) rootView.findViewById(id);
      if (itemBidIncrease == null) {
        break missingId;
      }

      id = R.id.iv_highbid;
      ImageView ivHighbid = (ImageView) rootView.findViewById(id);
      if (ivHighbid == null) {
        break missingId;
      }

      id = R.id.mBidButtontv;
      AppTextViewOpensansBold mBidButtontv = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (mBidButtontv == null) {
        break missingId;
      }

      id = R.id.max_bid_button;
      CardView maxBidButton = (CardView) rootView.findViewById(id);
      if (maxBidButton == null) {
        break missingId;
      }

      id = R.id.maxBidButtont;
      AppTextViewOpensansBold maxBidButtont = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (maxBidButtont == null) {
        break missingId;
      }

      id = R.id.maxBidButtont1;
      AppTextViewOpensansBold maxBidButtont1 = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (maxBidButtont1 == null) {
        break missingId;
      }

      id = R.id.maxbid;
      AppTextViewOpensansBold maxbid = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (maxbid == null) {
        break missingId;
      }

      // payNow, soldEndAuction and youWonAuction are cast only to TextView. Any TextView subclass
      // under those ids, including the custom text classes used elsewhere, is accepted.
      id = R.id.payNow;
      TextView payNow = (TextView) rootView.findViewById(id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.payNowCardivew;
      MaterialCardView payNowCardivew = (MaterialCardView) rootView.findViewById(id);
      if (payNowCardivew == null) {
        break missingId;
      }

      id = R.id.payNowLy;
      LinearLayout payNowLy = (LinearLayout) rootView.findViewById(id);
      if (payNowLy == null) {
        break missingId;
      }

      id = R.id.purchase_quantity_container;
      LinearLayout purchaseQuantityContainer = (LinearLayout) rootView.findViewById(id);
      if (purchaseQuantityContainer == null) {
        break missingId;
      }

      id = R.id.soldEndAuction;
      TextView soldEndAuction = (TextView) rootView.findViewById(id);
      if (soldEndAuction == null) {
        break missingId;
      }

      id = R.id.status_highest_bidder_text;
      AppTextViewOpensansBold statusHighestBidderText = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (statusHighestBidderText == null) {
        break missingId;
      }

      id = R.id.time;
      ConstraintLayout time = (ConstraintLayout) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.totalbidscost;
      AppTextViewOpensansBold totalbidscost = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (totalbidscost == null) {
        break missingId;
      }

      id = R.id.totalcounts;
      AppTextViewOpensansRegular totalcounts = (AppTextViewOpensansRegular) rootView.findViewById(id);
      if (totalcounts == null) {
        break missingId;
      }

      id = R.id.tvHideThisItem;
      AppTextViewOpensansBold tvHideThisItem = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (tvHideThisItem == null) {
        break missingId;
      }

      id = R.id.user_max_bid_text;
      AppTextViewOpensansBold userMaxBidText = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (userMaxBidText == null) {
        break missingId;
      }

      // Like guide1, no cast is applied, so only absence of the id can stop binding here.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.youWonAuction;
      TextView youWonAuction = (TextView) rootView.findViewById(id);
      if (youWonAuction == null) {
        break missingId;
      }

      // This is the last lookup. Falling through past its check means every required view was
      // found, so control reaches the return and never the throw.
      id = R.id.yourbid;
      AppTextViewOpensansBold yourbid = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (yourbid == null) {
        break missingId;
      }

      // The only successful exit. The cast of rootView to ConstraintLayout happens here, after all
      // child lookups. The argument list must stay in the same order as the constructor
      // parameters, since same-typed arguments would not be caught by the compiler if reordered.
      return new WatchlistitemBinding((ConstraintLayout) rootView, addcartimage, allbids,
          auctionProductAmmountInfoText, auctionProductListImage, auctionProductNameText,
          auctionProductSku, auctionProductTimerText, auctionProductTimerTextDhms, bidNowButton,
          bidingLy, constrainBids, constrainMinus, constrainPlus, constraint1,
          containerBottomLayout, containerBottomLayout2, containerBottomLayoutI, currentbid, guide,
          guide1, guide2, guide3, guide4, guideHori, hideItemText, hideItemTextButton, imageContrain,
          itemBidCount, itemBidDecrease, itemBidIncrease, ivHighbid, mBidButtontv, maxBidButton,
          maxBidButtont, maxBidButtont1, maxbid, payNow, payNowCardivew, payNowLy,
          purchaseQuantityContainer, soldEndAuction, statusHighestBidderText, time, totalbidscost,
          totalcounts, tvHideThisItem, userMaxBidText, view, youWonAuction, yourbid);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name for
    // id, giving a message that identifies the exact missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor the inflate overloads
    // declare it. Callers that build a binding per list item receive it directly from inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
