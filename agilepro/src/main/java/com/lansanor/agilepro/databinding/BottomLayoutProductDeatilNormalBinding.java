/*
 * Gives typed access to the views of R.layout.bottom_layout_product_deatil_normal: three
 * MaterialCardViews, two ImageViews and two TextViews under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind. bind finds each of the seven views by id and throws
 * naming the first one missing. Otherwise it wraps them with the root in a new instance whose
 * fields never change.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.google.android.material.card.MaterialCardView;

public final class BottomLayoutProductDeatilNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addcartimage;

  @NonNull
  public final MaterialCardView bottom;

  @NonNull
  public final ImageView fastbuyimage;

  @NonNull
  public final MaterialCardView productListLeftButton;

  @NonNull
  public final MaterialCardView productListRightButton;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricetext;

  /**
   * Private, so every instance comes from bind with all seven views found and non-null.
   */
  private BottomLayoutProductDeatilNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addcartimage, @NonNull MaterialCardView bottom,
      @NonNull ImageView fastbuyimage, @NonNull MaterialCardView productListLeftButton,
      @NonNull MaterialCardView productListRightButton, @NonNull TextView tvPrice,
      @NonNull TextView tvPricetext) {
    this.rootView = rootView;
    this.addcartimage = addcartimage;
    this.bottom = bottom;
    this.fastbuyimage = fastbuyimage;
    this.productListLeftButton = productListLeftButton;
    this.productListRightButton = productListRightButton;
    this.tvPrice = tvPrice;
    this.tvPricetext = tvPricetext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutProductDeatilNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutProductDeatilNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // since the root is then added with parent.addView.
    View root = inflater.inflate(R.layout.bottom_layout_product_deatil_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutProductDeatilNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.addcartimage;
      ImageView addcartimage = rootView.findViewById(id);
      if (addcartimage == null) {
        break missingId;
      }

      id = R.id.bottom;
      MaterialCardView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fastbuyimage;
      ImageView fastbuyimage = rootView.findViewById(id);
      if (fastbuyimage == null) {
        break missingId;
      }

      id = R.id.product_list_left_button;
      MaterialCardView productListLeftButton = rootView.findViewById(id);
      if (productListLeftButton == null) {
        break missingId;
      }

      id = R.id.product_list_right_button;
      MaterialCardView productListRightButton = rootView.findViewById(id);
      if (productListRightButton == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pricetext;
      TextView tvPricetext = rootView.findViewById(id);
      if (tvPricetext == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here, after all seven lookups have passed.
      return new BottomLayoutProductDeatilNormalBinding((ConstraintLayout) rootView,
          addcartimage, bottom, fastbuyimage, productListLeftButton, productListRightButton,
          tvPrice, tvPricetext);
    }
    // Builds the message from the resource name of the id left behind by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
