/*
 * Binds the fragment_image_carausel layout, whose root is a FrameLayout, to a PhotoView and a
 * ProgressBar found by id; inflate builds the layout and delegates to bind, which either returns
 * both references or throws naming the absent id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

import uk.co.senab.photoview.PhotoView;

public final class FragmentImageCarauselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imageCarouselImage;

  @NonNull
  public final ProgressBar imageCarouselLoading;

  private FragmentImageCarauselBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView imageCarouselImage, @NonNull ProgressBar imageCarouselLoading) {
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
  public static FragmentImageCarauselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCarauselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root rather than the parent;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_image_carausel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCarauselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups in order: if image_carousel_image is absent the block is left with id still set
    // to it, and image_carousel_loading is never searched.
    missingId: {
      id = R.id.image_carousel_image;
      PhotoView imageCarouselImage = rootView.findViewById(id);
      if (imageCarouselImage == null) {
        break missingId;
      }

      id = R.id.image_carousel_loading;
      ProgressBar imageCarouselLoading = rootView.findViewById(id);
      if (imageCarouselLoading == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both views are found, so a root of another class ends
      // in ClassCastException here.
      return new FragmentImageCarauselBinding((FrameLayout) rootView, imageCarouselImage,
          imageCarouselLoading);
    }
    // Turns the id left from the failed lookup into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
