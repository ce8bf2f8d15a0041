/*
 * Binds the overlay layout: a FrameLayout root containing four FrameLayouts for the bottom, left,
 * right and top edges. inflate builds the tree and passes its root to bind. bind finds the four
 * children by id in that order and returns a holder with a final field for each, or throws a
 * NullPointerException naming the first missing id. The holder keeps no other state; the views it
 * points to belong to the tree under getRoot.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomOverlay;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final FrameLayout topOverlay;

  private OverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomOverlay,
      @NonNull FrameLayout leftOverlay, @NonNull FrameLayout rightOverlay,
      @NonNull FrameLayout topOverlay) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.topOverlay = topOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root, which the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes become
    // LayoutParams for that parent. The manual addView then attaches it, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bottom, left, right, top. The first null breaks out with id still set to that
    // lookup, so if both left_overlay and top_overlay were absent, only left_overlay would be
    // reported.
    missingId: {
      id = R.id.bottom_overlay;
      FrameLayout bottomOverlay = rootView.findViewById(id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      FrameLayout leftOverlay = rootView.findViewById(id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = rootView.findViewById(id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.top_overlay;
      FrameLayout topOverlay = rootView.findViewById(id);
      if (topOverlay == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new OverlayBinding((FrameLayout) rootView, bottomOverlay, leftOverlay, rightOverlay,
          topOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
