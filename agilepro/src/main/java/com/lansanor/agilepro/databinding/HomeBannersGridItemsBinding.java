/*
 * Keeps typed references to three views inside an inflated home_banners_grid_items layout whose
 * root is a LinearLayout: the ImageView itemsImgBanner, the LinearLayout layoutOffersItemSmall and
 * the ProgressBar mLoading. Either inflate overload builds the tree without attaching it and
 * passes the root to bind. bind checks the three ids in that order and builds an instance only if
 * all are found, so none of its fields is null.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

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
    // The parent only supplies layout parameters here; adding to it happens below when requested,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.home_banners_grid_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannersGridItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      // A view with this id that is not a ProgressBar throws ClassCastException at this assignment
      // rather than reaching the missing-view message.
      id = R.id.mLoading;
      ProgressBar mLoading = rootView.findViewById(id);
      if (mLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout; findViewById also checks the root itself, so
      // layoutOffersItemSmall is the root view if the root carries that id.
      return new HomeBannersGridItemsBinding((LinearLayout) rootView, itemsImgBanner,
          layoutOffersItemSmall, mLoading);
    }
    // Example: if itemsImgBanner is absent, id is still R.id.itemsImgBanner, the other two lookups
    // never run, and the message ends in id/itemsImgBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
