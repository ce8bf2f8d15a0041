/*
 * Binds the fragment_order_history_page layout: a LinearLayout root holding a ViewPager and a
 * Material components TabLayout. inflate creates the tree and passes it to bind, which finds the
 * pager and then the tab layout. It throws a NullPointerException naming the first id that is
 * absent. This class only finds the two views and does not connect the tabs to the pager.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentOrderHistoryPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager orderHistoryPagerView;

  @NonNull
  public final TabLayout orderHistoryTabLayout;

  private FragmentOrderHistoryPageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager orderHistoryPagerView,
      @NonNull TabLayout orderHistoryTabLayout) {
    this.rootView = rootView;
    this.orderHistoryPagerView = orderHistoryPagerView;
    this.orderHistoryTabLayout = orderHistoryTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent only when attachToParent is true. A null
   * parent with attachToParent true throws a NullPointerException.
   */
  @NonNull
  public static FragmentOrderHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_history_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The pager is looked up first, so if both views are missing the exception names
    // order_history_pager_view.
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

      // Returned only when both views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentOrderHistoryPageBinding((LinearLayout) rootView, orderHistoryPagerView,
          orderHistoryTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
