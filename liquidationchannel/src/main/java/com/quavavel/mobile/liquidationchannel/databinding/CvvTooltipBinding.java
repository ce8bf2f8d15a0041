/*
 * Binds the cvv_tooltip layout, a FrameLayout root holding one ImageView named imageTooltip. bind
 * looks up that single id and throws NullPointerException with its resource name if it is absent,
 * and both inflate overloads go through bind.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class CvvTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageTooltip;

  private CvvTooltipBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageTooltip) {
    this.rootView = rootView;
    this.imageTooltip = imageTooltip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvvTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvvTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attaching, when asked, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cvv_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvvTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_tooltip;
      ImageView imageTooltip = rootView.findViewById(id);
      if (imageTooltip == null) {
        break missingId;
      }

      // Here the root must be a FrameLayout rather than a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new CvvTooltipBinding((FrameLayout) rootView, imageTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
