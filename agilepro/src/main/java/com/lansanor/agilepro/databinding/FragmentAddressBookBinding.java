/*
 * Gives typed access to the views of the fragment_address_book layout. The inflate methods inflate
 * that layout and pass its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind finds each required child by ID under the root. It then either builds an instance holding
 * all five or throws, so a returned instance never holds a null view. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressActionInfoText;

  @NonNull
  public final CustomViewPager addressBookPagerView;

  @NonNull
  public final TabLayout addressBookTabLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  private FragmentAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressActionInfoText, @NonNull CustomViewPager addressBookPagerView,
      @NonNull TabLayout addressBookTabLayout, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.addressActionInfoText = addressActionInfoText;
    this.addressBookPagerView = addressBookPagerView;
    this.addressBookTabLayout = addressBookTabLayout;
    this.appbar = appbar;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before every lookup, so breaking out of this labeled block leaves id holding the
    // ID whose lookup returned null.
    missingId: {
      id = R.id.address_action_info_text;
      TextView addressActionInfoText = rootView.findViewById(id);
      if (addressActionInfoText == null) {
        break missingId;
      }

      id = R.id.address_book_pager_view;
      CustomViewPager addressBookPagerView = rootView.findViewById(id);
      if (addressBookPagerView == null) {
        break missingId;
      }

      id = R.id.address_book_tab_layout;
      TabLayout addressBookTabLayout = rootView.findViewById(id);
      if (addressBookTabLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAddressBookBinding((ConstraintLayout) rootView, addressActionInfoText,
          addressBookPagerView, addressBookTabLayout, appbar, mainContent);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
