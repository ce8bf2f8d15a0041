/*
 * Wraps the view tree of R.layout.bidhistoryitemlayout in one object whose final fields point at
 * its child views, so callers can read and update a bid history row without doing their own
 * lookups. Both inflate methods build the tree and pass its root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind searches for each required view in a fixed
 * order and throws at the first one it cannot find, naming that id. Only when all nineteen id
 * lookups succeed and the root is a ConstraintLayout does it call the private constructor. Fields
 * are set once at bind time and never reassigned.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

public final class BidhistoryitemlayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the passed view, so a root
   * that is not a ConstraintLayout fails with ClassCastException, but only after the earlier
   * lookups have already passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextViewOpensansBold bidHistoryListBidPrice;

  @NonNull
  public final AppTextViewOpensansRegular bidHistoryListBidPriceTittle;

  @NonNull
  public final AppTextViewOpensansSemiBold bidHistoryListBidStatus;

  @NonNull
  public final AppTextViewOpensansBold bidHistoryListEndDate;

  @NonNull
  public final AppTextViewOpensansRegular bidHistoryListEndDatetext;

  @NonNull
  public final ImageView bidHistoryListImage;

  @NonNull
  public final AppTextViewOpensansBold bidHistoryListOrderStatus;

  @NonNull
  public final AppTextViewOpensansSemiBold bidHistoryListProductName;

  @NonNull
  public final ImageView bidHistoryListSelectedImage;

  @NonNull
  public final AppTextViewOpensansRegular bidHistoryListSku;

  @NonNull
  public final Guideline guide;

  /**
   * Typed only as View, so bind accepts any widget that carries this id, unlike guide, which must
   * be a Guideline.
   */
  @NonNull
  public final View guide1;

  @NonNull
  public final ConstraintLayout hideItemTextButton;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final ImageView ivStarHistory;

  @NonNull
  public final MaterialCardView paynow;

  /**
   * The same object as the root: bind takes it from the cast root rather than looking it up by id,
   * so it can never be missing once that cast succeeds.
   */
  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final ConstraintLayout status;

  @NonNull
  public final ImageView unselectedimage;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field
   * holds a view from the same tree as rootView.
   */
  private BidhistoryitemlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextViewOpensansBold bidHistoryListBidPrice,
      @NonNull AppTextViewOpensansRegular bidHistoryListBidPriceTittle,
      @NonNull AppTextViewOpensansSemiBold bidHistoryListBidStatus,
      @NonNull AppTextViewOpensansBold bidHistoryListEndDate,
      @NonNull AppTextViewOpensansRegular bidHistoryListEndDatetext,
      @NonNull ImageView bidHistoryListImage,
      @NonNull AppTextViewOpensansBold bidHistoryListOrderStatus,
      @NonNull AppTextViewOpensansSemiBold bidHistoryListProductName,
      @NonNull ImageView bidHistoryListSelectedImage,
      @NonNull AppTextViewOpensansRegular bidHistoryListSku, @NonNull Guideline guide,
      @NonNull View guide1, @NonNull ConstraintLayout hideItemTextButton,
      @NonNull ConstraintLayout imageContrain, @NonNull ImageView ivStarHistory,
      @NonNull MaterialCardView paynow, @NonNull ConstraintLayout productContainer,
      @NonNull ConstraintLayout status, @NonNull ImageView unselectedimage, @NonNull View view) {
    this.rootView = rootView;
    this.bidHistoryListBidPrice = bidHistoryListBidPrice;
    this.bidHistoryListBidPriceTittle = bidHistoryListBidPriceTittle;
    this.bidHistoryListBidStatus = bidHistoryListBidStatus;
    this.bidHistoryListEndDate = bidHistoryListEndDate;
    this.bidHistoryListEndDatetext = bidHistoryListEndDatetext;
    this.bidHistoryListImage = bidHistoryListImage;
    this.bidHistoryListOrderStatus = bidHistoryListOrderStatus;
    this.bidHistoryListProductName = bidHistoryListProductName;
    this.bidHistoryListSelectedImage = bidHistoryListSelectedImage;
    this.bidHistoryListSku = bidHistoryListSku;
    this.guide = guide;
    this.guide1 = guide1;
    this.hideItemTextButton = hideItemTextButton;
    this.imageContrain = imageContrain;
    this.ivStarHistory = ivStarHistory;
    this.paynow = paynow;
    this.productContainer = productContainer;
    this.status = status;
    this.unselectedimage = unselectedimage;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidhistoryitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static BidhistoryitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type without adding the view yet. The add happens below only when asked, so root
    // here is always the layout's own top view.
    View root = inflater.inflate(R.layout.bidhistoryitemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. Lookups run in field order, so only the first missing view is
   * reported: if bid_history_list_sku and paynow are both absent, the message names
   * bid_history_list_sku because it is searched first.
   */
  @NonNull
  public static BidhistoryitemlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The block's last statement returns, so the code after the block runs only when a break
    // leaves it.
    missingId: {
      id = R.id.bid_history_list_bid_price;
      // findViewById searches the root and all its descendants, so a view may sit at any depth. If
      // the view with this id is not an AppTextViewOpensansBold, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      AppTextViewOpensansBold bidHistoryListBidPrice = rootView.findViewById(id);
      if (bidHistoryListBidPrice == null) {
        break missingId;
      }

      id = R.id.bid_history_list_bid_price_tittle;
      AppTextViewOpensansRegular bidHistoryListBidPriceTittle = rootView.findViewById(id);
      if (bidHistoryListBidPriceTittle == null) {
        break missingId;
      }

      id = R.id.bid_history_list_bid_status;
      AppTextViewOpensansSemiBold bidHistoryListBidStatus = rootView.findViewById(id);
      if (bidHistoryListBidStatus == null) {
        break missingId;
      }

      id = R.id.bid_history_list_end_date;
      AppTextViewOpensansBold bidHistoryListEndDate = rootView.findViewById(id);
      if (bidHistoryListEndDate == null) {
        break missingId;
      }

      id = R.id.bid_history_list_end_datetext;
      AppTextViewOpensansRegular bidHistoryListEndDatetext = rootView.findViewById(id);
      if (bidHistoryListEndDatetext == null) {
        break missingId;
      }

      id = R.id.bid_history_list_image;
      ImageView bidHistoryListImage = rootView.findViewById(id);
      if (bidHistoryListImage == null) {
        break missingId;
      }

      id = R.id.bid_history_list_order_status;
      AppTextViewOpensansBold bidHistoryListOrderStatus = rootView.findViewById(id);
      if (bidHistoryListOrderStatus == null) {
        break missingId;
      }

      id = R.id.bid_history_list_product_name;
      AppTextViewOpensansSemiBold bidHistoryListProductName = rootView.findViewById(id);
      if (bidHistoryListProductName == null) {
        break missingId;
      }

      id = R.id.bid_history_list_selected_image;
      ImageView bidHistoryListSelectedImage = rootView.findViewById(id);
      if (bidHistoryListSelectedImage == null) {
        break missingId;
      }

      id = R.id.bid_history_list_sku;
      AppTextViewOpensansRegular bidHistoryListSku = rootView.findViewById(id);
      if (bidHistoryListSku == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      View guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.hide_item_text_button;
      ConstraintLayout hideItemTextButton = rootView.findViewById(id);
      if (hideItemTextButton == null) {
        break missingId;
      }

      id = R.id.image_contrain;
      ConstraintLayout imageContrain = rootView.findViewById(id);
      if (imageContrain == null) {
        break missingId;
      }

      id = R.id.iv_star_history;
      ImageView ivStarHistory = rootView.findViewById(id);
      if (ivStarHistory == null) {
        break missingId;
      }

      id = R.id.paynow;
      MaterialCardView paynow = rootView.findViewById(id);
      if (paynow == null) {
        break missingId;
      }

      // Taken from the root itself, not searched by id, so this step has no missing-view check.
      ConstraintLayout productContainer = (ConstraintLayout) rootView;

      id = R.id.status;
      ConstraintLayout status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.unselectedimage;
      ImageView unselectedimage = rootView.findViewById(id);
      if (unselectedimage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new BidhistoryitemlayoutBinding((ConstraintLayout) rootView,
          bidHistoryListBidPrice, bidHistoryListBidPriceTittle, bidHistoryListBidStatus,
          bidHistoryListEndDate, bidHistoryListEndDatetext, bidHistoryListImage,
          bidHistoryListOrderStatus, bidHistoryListProductName, bidHistoryListSelectedImage,
          bidHistoryListSku, guide, guide1, hideItemTextButton, imageContrain, ivStarHistory,
          paynow, productContainer, status, unselectedimage, view);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, for the
    // message. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view surfaces as this NullPointerException, so code that wants
    // to recover from such a layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
