/*
 * Keeps typed references to the views of the four-column spec list item layout, so callers look
 * each view up once. Either inflate overload builds the view tree and passes the root to bind.
 * bind can also be called directly on a tree inflated elsewhere. It finds the six child views by
 * id in a fixed order and hands them, with the root, to the private constructor. If any view is
 * missing, it throws a NullPointerException that names the first missing resource, and no binding
 * is returned.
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

public final class SpecListItemLayoutFourColumnnormalBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout productSpecListTitle;

  @NonNull
  public final TextView productSpecListWeight;

  /**
   * Private, so every instance comes from bind, and all six references have already been checked
   * as non-null.
   */
  private SpecListItemLayoutFourColumnnormalBinding(@NonNull LinearLayout rootView,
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
  public static SpecListItemLayoutFourColumnnormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing attaches it;
    // the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecListItemLayoutFourColumnnormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by the
    // explicit addView, so a true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.spec_list_item_layout_four_columnnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecListItemLayoutFourColumnnormalBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. The checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.product_spec_list_divider;
      View productSpecListDivider = rootView.findViewById(id);
      if (productSpecListDivider == null) {
        break missingId;
      }

      id = R.id.product_spec_list_name;
      TextView productSpecListName = (TextView) rootView.findViewById(id);
      if (productSpecListName == null) {
        break missingId;
      }

      id = R.id.product_spec_list_qty;
      TextView productSpecListQty = (TextView) rootView.findViewById(id);
      if (productSpecListQty == null) {
        break missingId;
      }

      id = R.id.product_spec_list_serial;
      TextView productSpecListSerial = (TextView) rootView.findViewById(id);
      if (productSpecListSerial == null) {
        break missingId;
      }

      id = R.id.product_spec_list_title;
      LinearLayout productSpecListTitle = (LinearLayout) rootView.findViewById(id);
      if (productSpecListTitle == null) {
        break missingId;
      }

      id = R.id.product_spec_list_weight;
      TextView productSpecListWeight = (TextView) rootView.findViewById(id);
      if (productSpecListWeight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new SpecListItemLayoutFourColumnnormalBinding((LinearLayout) rootView,
          productSpecListDivider, productSpecListName, productSpecListQty, productSpecListSerial,
          productSpecListTitle, productSpecListWeight);
    }
    // Example: the divider is found but product_spec_list_name is absent, so id still holds that
    // name id here and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
