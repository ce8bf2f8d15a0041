/*
 * Gives typed access to the fragment_shop_last_hours_page layout: its LinearLayout root and two
 * TextViews held as public fields. Inflation leads to bind, which builds the binding only when
 * both ids are found under the root; otherwise it throws a NullPointerException naming the first
 * missing id.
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

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentShopLastHoursPageBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the received view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noItemInformationText;

  @NonNull
  public final TextView shopLastHoursDropdown;

  private FragmentShopLastHoursPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noItemInformationText, @NonNull TextView shopLastHoursDropdown) {
    this.rootView = rootView;
    this.noItemInformationText = noItemInformationText;
    this.shopLastHoursDropdown = shopLastHoursDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopLastHoursPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopLastHoursPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the inflater
    // returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shop_last_hours_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopLastHoursPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This id is checked first, so when both ids are absent the error names
      // no_item_information_text.
      id = R.id.no_item_information_text;
      TextView noItemInformationText = rootView.findViewById(id);
      if (noItemInformationText == null) {
        break missingId;
      }

      id = R.id.shop_last_hours_dropdown;
      TextView shopLastHoursDropdown = rootView.findViewById(id);
      if (shopLastHoursDropdown == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentShopLastHoursPageBinding((LinearLayout) rootView, noItemInformationText,
          shopLastHoursDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
