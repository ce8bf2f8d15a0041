/*
 * Binds the orderhistorylayout view tree, a ConstraintLayout root holding a ViewPager and a
 * TabLayout, to typed fields. inflate creates the tree and calls bind. bind finds both children by
 * ID and throws if either is absent, reporting the pager when both are missing because it is
 * checked first.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.google.android.material.tabs.TabLayout;

public final class OrderhistorylayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to ConstraintLayout only after both children
   * are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager orderHistoryPagerView;

  @NonNull
  public final TabLayout orderHistoryTabLayout;

  private OrderhistorylayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager orderHistoryPagerView, @NonNull TabLayout orderHistoryTabLayout) {
    this.rootView = rootView;
    this.orderHistoryPagerView = orderHistoryPagerView;
    this.orderHistoryTabLayout = orderHistoryTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderhistorylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderhistorylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root itself is returned; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.orderhistorylayout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderhistorylayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.order_history_pager_view;
      ViewPager orderHistoryPagerView = rootView.findViewById(id);
      if (orderHistoryPagerView == null) {
        break missingId;
      }

      id = R.id.order_history_tab_layout;
      TabLayout orderHistoryTabLayout = rootView.findViewById(id);
      if (orderHistoryTabLayout == null) {
        break missingId;
      }

      return new OrderhistorylayoutBinding((ConstraintLayout) rootView, orderHistoryPagerView,
          orderHistoryTabLayout);
    }
    // id names whichever lookup failed, for example order_history_tab_layout when only the tab
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
