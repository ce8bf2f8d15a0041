/*
 * Wraps the spec_list_item_layout_four_column layout: a LinearLayout root and six children, namely
 * a divider View, a LinearLayout under the product_spec_list_title id, and four TextViews for
 * name, quantity, serial and weight. Both inflate overloads lead to bind, which looks up each
 * child in alphabetical order of the field names and stops at the first missing one. The divider
 * and title id names are also used by SpecListItemLayoutBinding, but there the title is a
 * TextView.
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

public final class SpecListItemLayoutFourColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View productSpecListDivider;

  @NonNull
  public final TextView productSpecListName;

  @NonNull
  public final TextView productSpecListQty;

  @NonNull
  public final TextView productSpecListSerial;

  /**
   * This is typed as a LinearLayout, while SpecListItemLayoutBinding treats a view with the same
   * id name as a TextView, so each binding works only with its own layout.
   */
  @NonNull
  public final LinearLayout productSpecListTitle;

  @NonNull
  public final TextView productSpecListWeight;

  private SpecListItemLayoutFourColumnBinding(@NonNull LinearLayout rootView,
      @NonNull View productSpecListDivider, @NonNull TextView productSpecListName,
      @NonNull TextView productSpecListQty, @NonNull TextView productSpecListSerial,
      @NonNull LinearLayout productSpecListTitle, @NonNull TextView productSpecListWeight) {
    this.rootView = rootView;
    this.productSpecListDivider = productSpecListDivider;
    this.productSpecListName = productSpecListName;
    this.productSpecListQty = productSpecListQty;
    this.productSpecListSerial = productSpecListSerial;
    this.productSpecListTitle = productSpecListTitle;
    this.productSpecListWeight = productSpecListWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecListItemLayoutFourColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecListItemLayoutFourColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind gets the layout root; the parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.spec_list_item_layout_four_column, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it throws a NullPointerException if parent
      // is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecListItemLayoutFourColumnBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // First of six lookups. For example, if only weight is absent, five lookups succeed and the
      // sixth breaks out with id set to product_spec_list_weight.
      id = R.id.product_spec_list_divider;
      View productSpecListDivider = rootView.findViewById(id);
      if (productSpecListDivider == null) {
        break missingId;
      }

      id = R.id.product_spec_list_name;
      TextView productSpecListName = rootView.findViewById(id);
      if (productSpecListName == null) {
        break missingId;
      }

      id = R.id.product_spec_list_qty;
      TextView productSpecListQty = rootView.findViewById(id);
      if (productSpecListQty == null) {
        break missingId;
      }

      id = R.id.product_spec_list_serial;
      TextView productSpecListSerial = rootView.findViewById(id);
      if (productSpecListSerial == null) {
        break missingId;
      }

      id = R.id.product_spec_list_title;
      // Assigning to a LinearLayout variable inserts a cast, so a view of another type under this
      // id throws a ClassCastException instead of the missing-view error.
      LinearLayout productSpecListTitle = rootView.findViewById(id);
      if (productSpecListTitle == null) {
        break missingId;
      }

      id = R.id.product_spec_list_weight;
      TextView productSpecListWeight = rootView.findViewById(id);
      if (productSpecListWeight == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws before the instance is built.
      return new SpecListItemLayoutFourColumnBinding((LinearLayout) rootView, productSpecListDivider,
          productSpecListName, productSpecListQty, productSpecListSerial, productSpecListTitle,
          productSpecListWeight);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
