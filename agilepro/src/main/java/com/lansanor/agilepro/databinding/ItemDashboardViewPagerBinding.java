/*
 * Binds the item_dashboard_view_pager layout, whose ConstraintLayout root holds one required
 * image, ivOfferImage. Either inflate overload builds the layout and passes it to bind. bind
 * throws an exception naming the id if the image is absent, so any binding it returns has a
 * non-null ivOfferImage.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class ItemDashboardViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOfferImage;

  private ItemDashboardViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOfferImage) {
    this.rootView = rootView;
    this.ivOfferImage = ivOfferImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the item root is returned rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardViewPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_offer_image;
      ImageView ivOfferImage = rootView.findViewById(id);
      if (ivOfferImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDashboardViewPagerBinding((ConstraintLayout) rootView, ivOfferImage);
    }
    // Converts the missing id into a name of the form package:id/iv_offer_image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
