/*
 * Binds the shippingcountryadapterlayout layout, which exposes an AppCompatImageView and a plain
 * View under a ConstraintLayout root. bind checks the image first and the view second, so if both
 * are missing, the exception names only imageview.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class ShippingcountryadapterlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageview;

  /**
   * Typed as a plain View, so bind accepts a widget of any type carrying this ID.
   */
  @NonNull
  public final View view;

  private ShippingcountryadapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageview, @NonNull View view) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingcountryadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingcountryadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true, it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.shippingcountryadapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingcountryadapterlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageview;
      AppCompatImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Both views were found at this point, yet a root that is not a ConstraintLayout still fails
      // this cast with ClassCastException.
      return new ShippingcountryadapterlayoutBinding((ConstraintLayout) rootView, imageview, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
