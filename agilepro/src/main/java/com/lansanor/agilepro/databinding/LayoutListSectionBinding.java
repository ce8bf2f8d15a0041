/*
 * Binds the layout_list_section view tree, resolving five child views (two TextViews, two
 * LinearLayouts and one ImageView) once so callers reach them through fields. inflate creates the
 * tree and delegates to bind. bind looks up each child and constructs the binding only if all five
 * are present; otherwise it throws, naming the first missing ID.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class LayoutListSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout featureTitleTextSeparator;

  @NonNull
  public final ImageView productListImage;

  @NonNull
  public final TextView productListTitle;

  @NonNull
  public final LinearLayout productSearchLayout;

  private LayoutListSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout featureTitleTextSeparator, @NonNull ImageView productListImage,
      @NonNull TextView productListTitle, @NonNull LinearLayout productSearchLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.featureTitleTextSeparator = featureTitleTextSeparator;
    this.productListImage = productListImage;
    this.productListTitle = productListTitle;
    this.productSearchLayout = productSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the root joins the parent through the addView
    // call below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListSectionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order: amount, feature_title_text_separator, product_list_image,
    // product_list_title, productSearchLayout. If both product_list_image and productSearchLayout
    // are missing, the exception reports product_list_image, because the block exits at the first
    // null.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.feature_title_text_separator;
      LinearLayout featureTitleTextSeparator = rootView.findViewById(id);
      if (featureTitleTextSeparator == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      ImageView productListImage = rootView.findViewById(id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.product_list_title;
      TextView productListTitle = rootView.findViewById(id);
      if (productListTitle == null) {
        break missingId;
      }

      id = R.id.productSearchLayout;
      LinearLayout productSearchLayout = rootView.findViewById(id);
      if (productSearchLayout == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is not guarded; a root of another type throws
      // ClassCastException instead of the missing-view NullPointerException.
      return new LayoutListSectionBinding((LinearLayout) rootView, amount,
          featureTitleTextSeparator, productListImage, productListTitle, productSearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
