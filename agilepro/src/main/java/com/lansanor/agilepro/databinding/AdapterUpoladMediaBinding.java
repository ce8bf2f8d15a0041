/*
 * Binds the adapter_upolad_media layout: a ConstraintLayout root holding an image button and an
 * image view that callers reach as final fields. inflate builds the tree and passes the root to
 * bind. bind looks both children up by id, image button first, and throws a NullPointerException
 * naming the first one not found.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class AdapterUpoladMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibAdpMediaClearImage;

  @NonNull
  public final ImageView ivAdpMedia;

  private AdapterUpoladMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibAdpMediaClearImage, @NonNull ImageView ivAdpMedia) {
    this.rootView = rootView;
    this.ibAdpMediaClearImage = ibAdpMediaClearImage;
    this.ivAdpMedia = ivAdpMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUpoladMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUpoladMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the addView below
    // handles attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_upolad_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUpoladMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If both views are missing, only ib_adp_media_clear_image is reported, because the block is
      // left at the first null.
      id = R.id.ib_adp_media_clear_image;
      ImageButton ibAdpMediaClearImage = rootView.findViewById(id);
      if (ibAdpMediaClearImage == null) {
        break missingId;
      }

      id = R.id.iv_adp_media;
      ImageView ivAdpMedia = rootView.findViewById(id);
      if (ivAdpMedia == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the root cast throws ClassCastException if
      // the top element is not a ConstraintLayout.
      return new AdapterUpoladMediaBinding((ConstraintLayout) rootView, ibAdpMediaClearImage,
          ivAdpMedia);
    }
    // Reached only by a break; id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
