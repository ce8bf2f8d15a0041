/*
 * Holds the address book screen's info text, tab strip and view pager under a LinearLayout root.
 * bind looks up those three children by ID in that order and throws a NullPointerException naming
 * the first one absent. Both inflate overloads end in bind, so every instance has all three views.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressActionInfoText;

  /**
   * An androidx ViewPager rather than ViewPager2, so any code that connects tabs or adapters to it
   * must use the ViewPager APIs.
   */
  @NonNull
  public final ViewPager addressBookPagerView;

  /**
   * Material TabLayout; it sits beside addressBookPagerView, but this binding does not link the
   * two, so callers wire them together.
   */
  @NonNull
  public final TabLayout addressBookTabLayout;

  private FragmentAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressActionInfoText, @NonNull ViewPager addressBookPagerView,
      @NonNull TabLayout addressBookTabLayout) {
    this.rootView = rootView;
    this.addressActionInfoText = addressActionInfoText;
    this.addressBookPagerView = addressBookPagerView;
    this.addressBookTabLayout = addressBookTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null, or
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still naming the
    // absent view; if both the pager and the tab layout are missing, the pager is reported.
    missingId: {
      id = R.id.address_action_info_text;
      TextView addressActionInfoText = rootView.findViewById(id);
      if (addressActionInfoText == null) {
        break missingId;
      }

      id = R.id.address_book_pager_view;
      // findViewById's generic result is cast to ViewPager implicitly, so a view of another type
      // with this ID throws ClassCastException instead of reaching the missing-view path.
      ViewPager addressBookPagerView = rootView.findViewById(id);
      if (addressBookPagerView == null) {
        break missingId;
      }

      id = R.id.address_book_tab_layout;
      TabLayout addressBookTabLayout = rootView.findViewById(id);
      if (addressBookTabLayout == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentAddressBookBinding((LinearLayout) rootView, addressActionInfoText, addressBookPagerView,
          addressBookTabLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
