/*
 * Gives typed access to the two views of the fragment_addressbookmain layout, a TabLayout and a
 * CustomViewPager under a ConstraintLayout root. The inflate methods build that layout and pass
 * the root to bind, which either returns both views or throws, naming whichever one is missing
 * first.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAddressbookmainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout resultTabsAddress;

  @NonNull
  public final CustomViewPager viewpagerAddress;

  private FragmentAddressbookmainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout resultTabsAddress, @NonNull CustomViewPager viewpagerAddress) {
    this.rootView = rootView;
    this.resultTabsAddress = resultTabsAddress;
    this.viewpagerAddress = viewpagerAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressbookmainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressbookmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout's root,
    // which bind needs. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_addressbookmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressbookmainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If both views are missing, the break after the first lookup means only result_tabs_address
    // is reported.
    missingId: {
      id = R.id.result_tabs_address;
      TabLayout resultTabsAddress = rootView.findViewById(id);
      if (resultTabsAddress == null) {
        break missingId;
      }

      id = R.id.viewpager_address;
      CustomViewPager viewpagerAddress = rootView.findViewById(id);
      if (viewpagerAddress == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new FragmentAddressbookmainBinding((ConstraintLayout) rootView, resultTabsAddress,
          viewpagerAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
