/*
 * Holds the views of the tooltip layout: a RelativeLayout root with top and bottom frames, a
 * content holder with its text, up and down pointer images and a shadow view. Both inflate methods
 * inflate without attaching, add the root to the parent themselves only when asked, and then call
 * bind. bind looks up the seven ids in a fixed order and throws on the first one it cannot find.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class TooltipBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final FrameLayout tooltipBottomframe;

  @NonNull public final FrameLayout tooltipContentholder;

  @NonNull public final TextView tooltipContenttv;

  @NonNull public final ImageView tooltipPointerDown;

  @NonNull public final ImageView tooltipPointerUp;

  @NonNull public final View tooltipShadow;

  @NonNull public final FrameLayout tooltipTopframe;

  private TooltipBinding(
      @NonNull RelativeLayout rootView,
      @NonNull FrameLayout tooltipBottomframe,
      @NonNull FrameLayout tooltipContentholder,
      @NonNull TextView tooltipContenttv,
      @NonNull ImageView tooltipPointerDown,
      @NonNull ImageView tooltipPointerUp,
      @NonNull View tooltipShadow,
      @NonNull FrameLayout tooltipTopframe) {
    this.rootView = rootView;
    this.tooltipBottomframe = tooltipBottomframe;
    this.tooltipContentholder = tooltipContentholder;
    this.tooltipContenttv = tooltipContenttv;
    this.tooltipPointerDown = tooltipPointerDown;
    this.tooltipPointerUp = tooltipPointerUp;
    this.tooltipShadow = tooltipShadow;
    this.tooltipTopframe = tooltipTopframe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the returned root is the layout's own root and not the
   * parent. When attachToParent is true, parent must be non-null or addView has nothing to call
   * on.
   */
  @NonNull
  public static TooltipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its whole subtree. The final cast requires rootView to
   * be a RelativeLayout, and any other type throws ClassCastException. If tooltip_shadow is
   * absent, the lookups for the four ids before it still succeed and tooltip_topframe is never
   * searched.
   */
  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId:
    {
      id = R.id.tooltip_bottomframe;
      FrameLayout tooltipBottomframe = rootView.findViewById(id);
      if (tooltipBottomframe == null) {
        break missingId;
      }

      id = R.id.tooltip_contentholder;
      FrameLayout tooltipContentholder = rootView.findViewById(id);
      if (tooltipContentholder == null) {
        break missingId;
      }

      id = R.id.tooltip_contenttv;
      TextView tooltipContenttv = rootView.findViewById(id);
      if (tooltipContenttv == null) {
        break missingId;
      }

      id = R.id.tooltip_pointer_down;
      ImageView tooltipPointerDown = rootView.findViewById(id);
      if (tooltipPointerDown == null) {
        break missingId;
      }

      id = R.id.tooltip_pointer_up;
      ImageView tooltipPointerUp = rootView.findViewById(id);
      if (tooltipPointerUp == null) {
        break missingId;
      }

      id = R.id.tooltip_shadow;
      View tooltipShadow = rootView.findViewById(id);
      if (tooltipShadow == null) {
        break missingId;
      }

      id = R.id.tooltip_topframe;
      FrameLayout tooltipTopframe = rootView.findViewById(id);
      if (tooltipTopframe == null) {
        break missingId;
      }

      return new TooltipBinding(
          (RelativeLayout) rootView,
          tooltipBottomframe,
          tooltipContentholder,
          tooltipContenttv,
          tooltipPointerDown,
          tooltipPointerUp,
          tooltipShadow,
          tooltipTopframe);
    }
    // id still holds the id that failed, because every step assigns id before its lookup.
    // getResourceName turns it into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
