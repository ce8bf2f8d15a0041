/*
 * Binds the fragment_dropsip_order_history_page layout to typed fields: a ViewPager and a
 * TabLayout inside a LinearLayout root. inflate creates the tree and bind verifies both children
 * in order before building the holder. Pairing the pager with the tabs is left to the caller,
 * because the holder only exposes references and links nothing.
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

public final class FragmentDropsipOrderHistoryPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager orderHistoryPagerView;

  @NonNull
  public final TabLayout orderHistoryTabLayout;

  private FragmentDropsipOrderHistoryPageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager orderHistoryPagerView, @NonNull TabLayout orderHistoryTabLayout) {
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
  public static FragmentDropsipOrderHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropsipOrderHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params without attaching. The explicit addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dropsip_order_history_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropsipOrderHistoryPageBinding bind(@NonNull View rootView) {
    int id;
    // The pager is looked up before the tab layout. If both are absent, the pager's id is the one
    // reported, since the break happens at the first failure.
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

      // This is reached only when both lookups succeeded. The root must be a LinearLayout for the
      // cast to hold.
      return new FragmentDropsipOrderHistoryPageBinding((LinearLayout) rootView,
          orderHistoryPagerView, orderHistoryTabLayout);
    }
    // This resolves whichever id was last assigned above into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
