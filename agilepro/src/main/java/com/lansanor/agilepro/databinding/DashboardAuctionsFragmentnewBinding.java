/*
 * Binds the dashboard_auctions_fragmentnew layout, a smaller variant that needs only six views:
 * the scroll view, the bottom bar with its card, the pay button, the title text and a guideline.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves each id in
 * turn and stops at the first one that is missing, throwing a NullPointerException with that id's
 * resource name. Otherwise the private constructor stores the views in final fields, and getRoot
 * returns the root cast to ConstraintLayout.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.android.material.card.MaterialCardView;

public final class DashboardAuctionsFragmentnewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView auctionScroll;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final AppCompatButton paynow;

  @NonNull
  public final AppTextViewOpensansBold tvAuctions;

  @NonNull
  public final Guideline verticalGuideline50;

  /**
   * Private, so every instance comes from bind after all six views have been checked for null.
   */
  private DashboardAuctionsFragmentnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView auctionScroll, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView bottomLayout, @NonNull AppCompatButton paynow,
      @NonNull AppTextViewOpensansBold tvAuctions, @NonNull Guideline verticalGuideline50) {
    this.rootView = rootView;
    this.auctionScroll = auctionScroll;
    this.bottom = bottom;
    this.bottomLayout = bottomLayout;
    this.paynow = paynow;
    this.tvAuctions = tvAuctions;
    this.verticalGuideline50 = verticalGuideline50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAuctionsFragmentnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAuctionsFragmentnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned; parent is used only to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.dashboard_auctions_fragmentnew, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAuctionsFragmentnewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks here with id left on the missing view, so the throw below can name
    // it. Lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.auction_scroll;
      ScrollView auctionScroll = rootView.findViewById(id);
      if (auctionScroll == null) {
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

      id = R.id.paynow;
      AppCompatButton paynow = rootView.findViewById(id);
      if (paynow == null) {
        break missingId;
      }

      id = R.id.tv_auctions;
      AppTextViewOpensansBold tvAuctions = rootView.findViewById(id);
      if (tvAuctions == null) {
        break missingId;
      }

      id = R.id.vertical_guideline50;
      Guideline verticalGuideline50 = rootView.findViewById(id);
      if (verticalGuideline50 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new DashboardAuctionsFragmentnewBinding((ConstraintLayout) rootView, auctionScroll,
          bottom, bottomLayout, paynow, tvAuctions, verticalGuideline50);
    }
    // For example, a missing tv_auctions is reported as "com.lansanor.agilepro:id/tv_auctions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
