/*
 * Keeps typed references to the ImageView and ProgressBar inside an inflated herobanner_itemview
 * layout whose root is a FrameLayout. Both inflate overloads create the tree unattached and pass
 * its root to bind, which looks up the image and then the progress bar and returns an instance
 * only if both exist.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class HerobannerItemviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageCarouselImage;

  @NonNull
  public final ProgressBar imageCarouselLoading;

  private HerobannerItemviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageCarouselImage, @NonNull ProgressBar imageCarouselLoading) {
    this.rootView = rootView;
    this.imageCarouselImage = imageCarouselImage;
    this.imageCarouselLoading = imageCarouselLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HerobannerItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HerobannerItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the FrameLayout itself, which bind needs for
    // its cast; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.herobanner_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HerobannerItemviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.image_carousel_image;
      ImageView imageCarouselImage = rootView.findViewById(id);
      if (imageCarouselImage == null) {
        break missingId;
      }

      id = R.id.image_carousel_loading;
      ProgressBar imageCarouselLoading = rootView.findViewById(id);
      if (imageCarouselLoading == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; another root type throws ClassCastException.
      return new HerobannerItemviewBinding((FrameLayout) rootView, imageCarouselImage,
          imageCarouselLoading);
    }
    // Example: with image_carousel_image present but image_carousel_loading absent, the message
    // ends in id/image_carousel_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
