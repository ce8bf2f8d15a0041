/*
 * Wraps the dashboard_auctions_fragment layout so callers get typed references to its views
 * instead of repeated findViewById lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every required id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. When every lookup succeeds, the
 * private constructor stores the root and each view in final fields, so a returned binding never
 * has a null field. The root view must be a ConstraintLayout, because bind casts it to that type.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one public final field per id that bind looks up, plus the private root; instances are
 * immutable after construction.
 */
public final class DashboardAuctionsFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView auctionScroll;

  @NonNull
  public final ConstraintLayout autopayLayout;

  @NonNull
  public final ConstraintLayout bidHistoryLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final ImageView ivShopAll;

  @NonNull
  public final ImageView ivShopCategory;

  @NonNull
  public final AppCompatButton paynow;

  @NonNull
  public final ConstraintLayout personalFavLayout;

  @NonNull
  public final ConstraintLayout shopCategoryLayout;

  @NonNull
  public final ConstraintLayout shopallLayout;

  @NonNull
  public final AppCompatImageView shopallRightArrow;

  @NonNull
  public final AppCompatImageView shopcategoryRightArrow;

  @NonNull
  public final AppTextViewOpensansBold tvAuctions;

  @NonNull
  public final AppTextViewOpensansBold tvShopAll;

  @NonNull
  public final AppTextViewOpensansBold tvShopCategory;

  /**
   * A Guideline only positions other views, but it is still a required id here, so a layout
   * without it fails bind like any other missing view.
   */
  @NonNull
  public final Guideline verticalGuideline50;

  @NonNull
  public final ConstraintLayout watchlistLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null; the parameter order must match the call in bind.
   */
  private DashboardAuctionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView auctionScroll, @NonNull ConstraintLayout autopayLayout,
      @NonNull ConstraintLayout bidHistoryLayout, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView bottomLayout, @NonNull ImageView ivShopAll,
      @NonNull ImageView ivShopCategory, @NonNull AppCompatButton paynow,
      @NonNull ConstraintLayout personalFavLayout, @NonNull ConstraintLayout shopCategoryLayout,
      @NonNull ConstraintLayout shopallLayout, @NonNull AppCompatImageView shopallRightArrow,
      @NonNull AppCompatImageView shopcategoryRightArrow, @NonNull AppTextViewOpensansBold tvAuctions,
      @NonNull AppTextViewOpensansBold tvShopAll, @NonNull AppTextViewOpensansBold tvShopCategory,
      @NonNull Guideline verticalGuideline50, @NonNull ConstraintLayout watchlistLayout) {
    this.rootView = rootView;
    this.auctionScroll = auctionScroll;
    this.autopayLayout = autopayLayout;
    this.bidHistoryLayout = bidHistoryLayout;
    this.bottom = bottom;
    this.bottomLayout = bottomLayout;
    this.ivShopAll = ivShopAll;
    this.ivShopCategory = ivShopCategory;
    this.paynow = paynow;
    this.personalFavLayout = personalFavLayout;
    this.shopCategoryLayout = shopCategoryLayout;
    this.shopallLayout = shopallLayout;
    this.shopallRightArrow = shopallRightArrow;
    this.shopcategoryRightArrow = shopcategoryRightArrow;
    this.tvAuctions = tvAuctions;
    this.tvShopAll = tvShopAll;
    this.tvShopCategory = tvShopCategory;
    this.verticalGuideline50 = verticalGuideline50;
    this.watchlistLayout = watchlistLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAuctionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML have nothing to resolve
    // against and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAuctionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the layout's own root comes back rather
    // than the parent; passing parent still lets the root's layout params be built from the XML.
    View root = inflater.inflate(R.layout.dashboard_auctions_fragment, parent, false);
    // Attaches by hand after inflating. parent must be non-null whenever attachToParent is true,
    // or this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAuctionsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out with id still holding the missing view's id,
    // which skips the return and reaches the throw below. Because the checks run in a fixed order,
    // only the first missing view is reported, for example auction_scroll before autopay_layout
    // when both are absent.
    missingId: {
      id = R.id.auction_scroll;
      // findViewById searches the root and all of its descendants, so views nested inside the
      // scroll view or the card are found as well.
      ScrollView auctionScroll = rootView.findViewById(id);
      if (auctionScroll == null) {
        break missingId;
      }

      id = R.id.autopay_layout;
      ConstraintLayout autopayLayout = rootView.findViewById(id);
      if (autopayLayout == null) {
        break missingId;
      }

      id = R.id.bid_history_layout;
      ConstraintLayout bidHistoryLayout = rootView.findViewById(id);
      if (bidHistoryLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      MaterialCardView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_shop_all;
      ImageView ivShopAll = rootView.findViewById(id);
      if (ivShopAll == null) {
        break missingId;
      }

      id = R.id.iv_shop_category;
      ImageView ivShopCategory = rootView.findViewById(id);
      if (ivShopCategory == null) {
        break missingId;
      }

      id = R.id.paynow;
      AppCompatButton paynow = rootView.findViewById(id);
      if (paynow == null) {
        break missingId;
      }

      id = R.id.personal_fav_layout;
      ConstraintLayout personalFavLayout = rootView.findViewById(id);
      if (personalFavLayout == null) {
        break missingId;
      }

      id = R.id.shop_category_layout;
      ConstraintLayout shopCategoryLayout = rootView.findViewById(id);
      if (shopCategoryLayout == null) {
        break missingId;
      }

      id = R.id.shopall_layout;
      ConstraintLayout shopallLayout = rootView.findViewById(id);
      if (shopallLayout == null) {
        break missingId;
      }

      id = R.id.shopall_right_arrow;
      AppCompatImageView shopallRightArrow = rootView.findViewById(id);
      if (shopallRightArrow == null) {
        break missingId;
      }

      id = R.id.shopcategory_right_arrow;
      AppCompatImageView shopcategoryRightArrow = rootView.findViewById(id);
      if (shopcategoryRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_auctions;
      AppTextViewOpensansBold tvAuctions = rootView.findViewById(id);
      if (tvAuctions == null) {
        break missingId;
      }

      id = R.id.tv_shop_all;
      AppTextViewOpensansBold tvShopAll = rootView.findViewById(id);
      if (tvShopAll == null) {
        break missingId;
      }

      id = R.id.tv_shop_category;
      AppTextViewOpensansBold tvShopCategory = rootView.findViewById(id);
      if (tvShopCategory == null) {
        break missingId;
      }

      id = R.id.vertical_guideline50;
      Guideline verticalGuideline50 = rootView.findViewById(id);
      if (verticalGuideline50 == null) {
        break missingId;
      }

      id = R.id.watchlist_layout;
      ConstraintLayout watchlistLayout = rootView.findViewById(id);
      if (watchlistLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast throws ClassCastException
      // if the view handed to bind is not a ConstraintLayout.
      return new DashboardAuctionsFragmentBinding((ConstraintLayout) rootView, auctionScroll,
          autopayLayout, bidHistoryLayout, bottom, bottomLayout, ivShopAll, ivShopCategory, paynow,
          personalFavLayout, shopCategoryLayout, shopallLayout, shopallRightArrow,
          shopcategoryRightArrow, tvAuctions, tvShopAll, tvShopCategory, verticalGuideline50,
          watchlistLayout);
    }
    // Turns the numeric id into its full resource name. For example, a missing paynow is reported
    // as "com.lansanor.agilepro:id/paynow".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing and a missing view surfaces as a
    // runtime crash at the point the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
