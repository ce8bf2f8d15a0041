/*
 * Holds typed references to three required children of the home_banners_grid_items layout: an
 * image, a nested LinearLayout and a progress bar, along with the LinearLayout root. inflate
 * creates the tree and passes it to bind. bind finds each child by id in order and either builds
 * the holder or throws a NullPointerException naming the first missing id.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class HomeBannersGridItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemsImgBanner;

  @NonNull
  public final LinearLayout layoutOffersItemSmall;

  @NonNull
  public final ProgressBar mLoading;

  private HomeBannersGridItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemsImgBanner, @NonNull LinearLayout layoutOffersItemSmall,
      @NonNull ProgressBar mLoading) {
    this.rootView = rootView;
    this.itemsImgBanner = itemsImgBanner;
    this.layoutOffersItemSmall = layoutOffersItemSmall;
    this.mLoading = mLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannersGridItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannersGridItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The view is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_banners_grid_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannersGridItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order: itemsImgBanner, layoutOffersItemSmall, mLoading. If both the image
      // and the progress bar are missing, the message names itemsImgBanner.
      id = R.id.itemsImgBanner;
      ImageView itemsImgBanner = rootView.findViewById(id);
      if (itemsImgBanner == null) {
        break missingId;
      }

      id = R.id.layoutOffersItemSmall;
      LinearLayout layoutOffersItemSmall = rootView.findViewById(id);
      if (layoutOffersItemSmall == null) {
        break missingId;
      }

      id = R.id.mLoading;
      ProgressBar mLoading = rootView.findViewById(id);
      if (mLoading == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new HomeBannersGridItemsBinding((LinearLayout) rootView, itemsImgBanner,
          layoutOffersItemSmall, mLoading);
    }
    // getResourceName gives the package-qualified name of the failing id, for example one ending
    // in id/mLoading, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
