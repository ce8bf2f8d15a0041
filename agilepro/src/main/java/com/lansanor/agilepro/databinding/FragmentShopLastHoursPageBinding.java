/*
 * Binds a layout rooted in a LinearLayout with two required children, a TextView and an
 * AppTextViewOpensansBold. inflate builds the tree, attaches it only on request and passes it to
 * bind. bind returns a binding when both ids resolve and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class FragmentShopLastHoursPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noItemInformationText;

  @NonNull
  public final AppTextViewOpensansBold shopLastHoursDropdown;

  private FragmentShopLastHoursPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noItemInformationText,
      @NonNull AppTextViewOpensansBold shopLastHoursDropdown) {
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
    // Uses no parent, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopLastHoursPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_shop_last_hours_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopLastHoursPageBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // If no_item_information_text is missing, the check stops there and shop_last_hours_dropdown
    // is never looked up.
    missingId: {
      id = R.id.no_item_information_text;
      TextView noItemInformationText = rootView.findViewById(id);
      if (noItemInformationText == null) {
        break missingId;
      }

      id = R.id.shop_last_hours_dropdown;
      AppTextViewOpensansBold shopLastHoursDropdown = rootView.findViewById(id);
      if (shopLastHoursDropdown == null) {
        break missingId;
      }

      return new FragmentShopLastHoursPageBinding((LinearLayout) rootView, noItemInformationText,
          shopLastHoursDropdown);
    }
    // Reports the id that ended the lookup, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
