/*
 * Binds the shippingcountryadapterlayout layout, a ConstraintLayout root holding an
 * AppCompatImageView and a child typed as plain View, after checking both ids in bind.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class ShippingcountryadapterlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageview;

  /**
   * Held as a plain View, so any widget class placed under the view id passes the lookup; callers
   * get only View methods without a cast.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingcountryadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the addView below attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shippingcountryadapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingcountryadapterlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageview;
      AppCompatImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      // Reached only after imageview was found; if this lookup fails, id is left at R.id.view and
      // that name is reported.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, the type getRoot returns.
      return new ShippingcountryadapterlayoutBinding((ConstraintLayout) rootView, imageview, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
