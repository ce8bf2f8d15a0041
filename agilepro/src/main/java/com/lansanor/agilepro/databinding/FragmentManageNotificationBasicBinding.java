/*
 * Holds typed references to the views of the fragment_manage_notification_basic layout, so callers
 * can reach its switches, labels, tooltip images and containers without doing their own lookups.
 * Callers either inflate the layout with one of the inflate methods or pass an already inflated
 * tree to bind. Both paths end in bind, which resolves every view by ID and only then calls the
 * private constructor. If any of the twenty-nine looked-up views is absent, no binding is created,
 * and a NullPointerException names the first missing ID. The resulting object's references are
 * final and are set once.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot() without knowing this
 * concrete layout class.
 */
public final class FragmentManageNotificationBasicBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, kept private and reachable only through getRoot().
   * Because bind casts it to LinearLayout, the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once construction succeeds, because bind rejects any
   * null lookup before it calls the constructor.
   */
  @NonNull
  public final AppTextViewOpensansRegular allPromotions;

  @NonNull
  public final SwitchCompat allPromotionsEnableToggle;

  @NonNull
  public final AppTextViewOpensansRegular catalogPromotions;

  @NonNull
  public final SwitchCompat catalogPromotionsEnableToggle;

  @NonNull
  public final LinearLayout multipleNotification;

  @NonNull
  public final LinearLayout orderShippedContainer;

  @NonNull
  public final SwitchCompat orderShippedToggle;

  @NonNull
  public final SwitchCompat priceDropToggle;

  @NonNull
  public final ImageView priceDropTooltip;

  @NonNull
  public final AppTextViewOpensansBold promotionTitle;

  @NonNull
  public final LinearLayout promotionsContainer;

  @NonNull
  public final AppTextViewOpensansRegular raisingAuctionPromotions;

  @NonNull
  public final SwitchCompat risingAuctionEndingToggle;

  @NonNull
  public final ImageView risingAuctionEndingTooltip;

  @NonNull
  public final SwitchCompat risingAuctionPromotionsEnableToggle;

  @NonNull
  public final AppTextViewOpensansRegular risingAuctionWinnerTransaction;

  @NonNull
  public final SwitchCompat risingWinnerEnableToggle;

  @NonNull
  public final LinearLayout singleNotificationContainer;

  /**
   * This is a plain TextView, unlike the AppTextViewOpensans widgets used for the other labels.
   * Any view class works at this ID as long as it is a TextView or a subclass of it.
   */
  @NonNull
  public final TextView singleNotificationEnableStatus;

  @NonNull
  public final SwitchCompat singleNotificationToggle;

  @NonNull
  public final AppTextViewOpensansRegular specialPromotions;

  @NonNull
  public final SwitchCompat specialPromotionsEnableToggle;

  @NonNull
  public final LinearLayout transactionContainer;

  @NonNull
  public final AppTextViewOpensansBold transactionTitle;

  @NonNull
  public final ImageView transactionTitleTooltip;

  @NonNull
  public final AppTextViewOpensansRegular tvPromotions;

  @NonNull
  public final SwitchCompat tvPromotionsEnableToggle;

  @NonNull
  public final SwitchCompat wonAuctionToggle;

  @NonNull
  public final ImageView wonAuctionTooltip;

  /**
   * Private, so bind is the only way to get an instance. This guarantees that every argument is a
   * non-null view found under rootView. Parameters follow the same alphabetical order as the
   * fields.
   */
  private FragmentManageNotificationBasicBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansRegular allPromotions,
      @NonNull SwitchCompat allPromotionsEnableToggle,
      @NonNull AppTextViewOpensansRegular catalogPromotions,
      @NonNull SwitchCompat catalogPromotionsEnableToggle,
      @NonNull LinearLayout multipleNotification, @NonNull LinearLayout orderShippedContainer,
      @NonNull SwitchCompat orderShippedToggle, @NonNull SwitchCompat priceDropToggle,
      @NonNull ImageView priceDropTooltip, @NonNull AppTextViewOpensansBold promotionTitle,
      @NonNull LinearLayout promotionsContainer,
      @NonNull AppTextViewOpensansRegular raisingAuctionPromotions,
      @NonNull SwitchCompat risingAuctionEndingToggle, @NonNull ImageView risingAuctionEndingTooltip,
      @NonNull SwitchCompat risingAuctionPromotionsEnableToggle,
      @NonNull AppTextViewOpensansRegular risingAuctionWinnerTransaction,
      @NonNull SwitchCompat risingWinnerEnableToggle,
      @NonNull LinearLayout singleNotificationContainer,
      @NonNull TextView singleNotificationEnableStatus, @NonNull SwitchCompat singleNotificationToggle,
      @NonNull AppTextViewOpensansRegular specialPromotions,
      @NonNull SwitchCompat specialPromotionsEnableToggle,
      @NonNull LinearLayout transactionContainer, @NonNull AppTextViewOpensansBold transactionTitle,
      @NonNull ImageView transactionTitleTooltip, @NonNull AppTextViewOpensansRegular tvPromotions,
      @NonNull SwitchCompat tvPromotionsEnableToggle, @NonNull SwitchCompat wonAuctionToggle,
      @NonNull ImageView wonAuctionTooltip) {
    this.rootView = rootView;
    this.allPromotions = allPromotions;
    this.allPromotionsEnableToggle = allPromotionsEnableToggle;
    this.catalogPromotions = catalogPromotions;
    this.catalogPromotionsEnableToggle = catalogPromotionsEnableToggle;
    this.multipleNotification = multipleNotification;
    this.orderShippedContainer = orderShippedContainer;
    this.orderShippedToggle = orderShippedToggle;
    this.priceDropToggle = priceDropToggle;
    this.priceDropTooltip = priceDropTooltip;
    this.promotionTitle = promotionTitle;
    this.promotionsContainer = promotionsContainer;
    this.raisingAuctionPromotions = raisingAuctionPromotions;
    this.risingAuctionEndingToggle = risingAuctionEndingToggle;
    this.risingAuctionEndingTooltip = risingAuctionEndingTooltip;
    this.risingAuctionPromotionsEnableToggle = risingAuctionPromotionsEnableToggle;
    this.risingAuctionWinnerTransaction = risingAuctionWinnerTransaction;
    this.risingWinnerEnableToggle = risingWinnerEnableToggle;
    this.singleNotificationContainer = singleNotificationContainer;
    this.singleNotificationEnableStatus = singleNotificationEnableStatus;
    this.singleNotificationToggle = singleNotificationToggle;
    this.specialPromotions = specialPromotions;
    this.specialPromotionsEnableToggle = specialPromotionsEnableToggle;
    this.transactionContainer = transactionContainer;
    this.transactionTitle = transactionTitle;
    this.transactionTitleTooltip = transactionTitleTooltip;
    this.tvPromotions = tvPromotions;
    this.tvPromotionsEnableToggle = tvPromotionsEnableToggle;
    this.wonAuctionToggle = wonAuctionToggle;
    this.wonAuctionTooltip = wonAuctionTooltip;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout rather than the plain View
   * that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater has no ViewGroup from which to build layout
   * parameters for the root. The root is not attached anywhere.
   */
  @NonNull
  public static FragmentManageNotificationBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageNotificationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always passes false for attaching. The inflater then uses parent only to
    // build matching layout parameters. Attaching is done separately below, because inflating with
    // attach set to true would return parent instead of the layout's own root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_manage_notification_basic, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentManageNotificationBasicBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null, and the code after the block can name it.
    int id;
    // The labeled block is a single failure exit. Every null check breaks out of it, while
    // reaching its end returns the binding directly. As a result, the throw after the block runs
    // only when a view is missing.
    missingId: {
      // Lookups run in alphabetical order of field name and stop at the first null, so only the
      // earliest missing view is reported even when several are absent. findViewById searches
      // rootView and its descendants. The result is cast to the variable's declared type, so a
      // view of another class under this ID throws ClassCastException instead of reaching the
      // missing-ID message.
      id = R.id.all_promotions;
      AppTextViewOpensansRegular allPromotions = rootView.findViewById(id);
      if (allPromotions == null) {
        break missingId;
      }

      id = R.id.all_promotions_enable_toggle;
      SwitchCompat allPromotionsEnableToggle = rootView.findViewById(id);
      if (allPromotionsEnableToggle == null) {
        break missingId;
      }

      id = R.id.catalog_promotions;
      AppTextViewOpensansRegular catalogPromotions = rootView.findViewById(id);
      if (catalogPromotions == null) {
        break missingId;
      }

      id = R.id.catalog_promotions_enable_toggle;
      SwitchCompat catalogPromotionsEnableToggle = rootView.findViewById(id);
      if (catalogPromotionsEnableToggle == null) {
        break missingId;
      }

      id = R.id.multiple_notification;
      LinearLayout multipleNotification = rootView.findViewById(id);
      if (multipleNotification == null) {
        break missingId;
      }

      id = R.id.order_shipped_container;
      LinearLayout orderShippedContainer = rootView.findViewById(id);
      if (orderShippedContainer == null) {
        break missingId;
      }

      id = R.id.order_shipped_toggle;
      SwitchCompat orderShippedToggle = rootView.findViewById(id);
      if (orderShippedToggle == null) {
        break missingId;
      }

      id = R.id.price_drop_toggle;
      SwitchCompat priceDropToggle = rootView.findViewById(id);
      if (priceDropToggle == null) {
        break missingId;
      }

      id = R.id.price_drop_tooltip;
      ImageView priceDropTooltip = rootView.findViewById(id);
      if (priceDropTooltip == null) {
        break missingId;
      }

      id = R.id.promotion_title;
      AppTextViewOpensansBold promotionTitle = rootView.findViewById(id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.promotions_container;
      LinearLayout promotionsContainer = rootView.findViewById(id);
      if (promotionsContainer == null) {
        break missingId;
      }

      id = R.id.raising_auction_promotions;
      AppTextViewOpensansRegular raisingAuctionPromotions = rootView.findViewById(id);
      if (raisingAuctionPromotions == null) {
        break missingId;
      }

      id = R.id.rising_auction_ending_toggle;
      SwitchCompat risingAuctionEndingToggle = rootView.findViewById(id);
      if (risingAuctionEndingToggle == null) {
        break missingId;
      }

      id = R.id.rising_auction_ending_tooltip;
      ImageView risingAuctionEndingTooltip = rootView.findViewById(id);
      if (risingAuctionEndingTooltip == null) {
        break missingId;
      }

      id = R.id.rising_auction_promotions_enable_toggle;
      SwitchCompat risingAuctionPromotionsEnableToggle = rootView.findViewById(id);
      if (risingAuctionPromotionsEnableToggle == null) {
        break missingId;
      }

      id = R.id.rising_auction_winner_transaction;
      AppTextViewOpensansRegular risingAuctionWinnerTransaction = rootView.findViewById(id);
      if (risingAuctionWinnerTransaction == null) {
        break missingId;
      }

      id = R.id.rising_winner_enable_toggle;
      SwitchCompat risingWinnerEnableToggle = rootView.findViewById(id);
      if (risingWinnerEnableToggle == null) {
        break missingId;
      }

      id = R.id.single_notification_container;
      LinearLayout singleNotificationContainer = rootView.findViewById(id);
      if (singleNotificationContainer == null) {
        break missingId;
      }

      // This lookup expects a TextView. A view at this ID that is not a TextView fails on the
      // cast, not on the null check.
      id = R.id.single_notification_enable_status;
      TextView singleNotificationEnableStatus = rootView.findViewById(id);
      if (singleNotificationEnableStatus == null) {
        break missingId;
      }

      id = R.id.single_notification_toggle;
      SwitchCompat singleNotificationToggle = rootView.findViewById(id);
      if (singleNotificationToggle == null) {
        break missingId;
      }

      id = R.id.special_promotions;
      AppTextViewOpensansRegular specialPromotions = rootView.findViewById(id);
      if (specialPromotions == null) {
        break missingId;
      }

      id = R.id.special_promotions_enable_toggle;
      SwitchCompat specialPromotionsEnableToggle = rootView.findViewById(id);
      if (specialPromotionsEnableToggle == null) {
        break missingId;
      }

      id = R.id.transaction_container;
      LinearLayout transactionContainer = rootView.findViewById(id);
      if (transactionContainer == null) {
        break missingId;
      }

      id = R.id.transaction_title;
      AppTextViewOpensansBold transactionTitle = rootView.findViewById(id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.transaction_title_tooltip;
      ImageView transactionTitleTooltip = rootView.findViewById(id);
      if (transactionTitleTooltip == null) {
        break missingId;
      }

      id = R.id.tv_promotions;
      AppTextViewOpensansRegular tvPromotions = rootView.findViewById(id);
      if (tvPromotions == null) {
        break missingId;
      }

      id = R.id.tv_promotions_enable_toggle;
      SwitchCompat tvPromotionsEnableToggle = rootView.findViewById(id);
      if (tvPromotionsEnableToggle == null) {
        break missingId;
      }

      id = R.id.won_auction_toggle;
      SwitchCompat wonAuctionToggle = rootView.findViewById(id);
      if (wonAuctionToggle == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all twenty-nine references are known to be
      // non-null, so the constructor below never receives a null argument.
      id = R.id.won_auction_tooltip;
      ImageView wonAuctionTooltip = rootView.findViewById(id);
      if (wonAuctionTooltip == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. The lookups above never
      // check the root's class, so a different root type fails here with ClassCastException, after
      // every child view has been found.
      return new FragmentManageNotificationBasicBinding((LinearLayout) rootView, allPromotions,
          allPromotionsEnableToggle, catalogPromotions, catalogPromotionsEnableToggle,
          multipleNotification, orderShippedContainer, orderShippedToggle, priceDropToggle,
          priceDropTooltip, promotionTitle, promotionsContainer, raisingAuctionPromotions,
          risingAuctionEndingToggle, risingAuctionEndingTooltip, risingAuctionPromotionsEnableToggle,
          risingAuctionWinnerTransaction, risingWinnerEnableToggle, singleNotificationContainer,
          singleNotificationEnableStatus, singleNotificationToggle, specialPromotions,
          specialPromotionsEnableToggle, transactionContainer, transactionTitle,
          transactionTitleTooltip, tvPromotions, tvPromotionsEnableToggle, wonAuctionToggle,
          wonAuctionTooltip);
    }
    // getResourceName turns the saved integer ID into a readable package:type/entry name. Example:
    // if the layout lacks price_drop_toggle, the first seven lookups succeed and the eighth
    // returns null. The break leaves id holding R.id.price_drop_toggle, and the message ends with
    // id/price_drop_toggle.
    String missingId = rootView.getResources().getResourceName(id);
    // Code that handles bind or inflate failures has to catch NullPointerException, and the
    // message carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
