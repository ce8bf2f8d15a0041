/*
 * Binds the custom_layout layout, a FrameLayout root with a single ImageView. inflate builds the
 * tree and passes it to bind, which finds the image by id and returns a binding holding both
 * views. If the image is absent, bind throws a NullPointerException naming its id.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class CustomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageTooltip;

  private CustomLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageTooltip) {
    this.rootView = rootView;
    this.imageTooltip = imageTooltip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind receives
    // the FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.custom_layout, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.image_tooltip;
      ImageView imageTooltip = rootView.findViewById(id);
      if (imageTooltip == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new CustomLayoutBinding((FrameLayout) rootView, imageTooltip);
    }
    // Only reached when the image lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
