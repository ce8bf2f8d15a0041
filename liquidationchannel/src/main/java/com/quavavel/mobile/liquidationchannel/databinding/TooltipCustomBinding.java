/*
 * Wraps the tooltip_custom layout: a FrameLayout root holding one required TextView, which bind
 * finds by id and exposes as tooltipText.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class TooltipCustomBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView tooltipText;

  private TooltipCustomBinding(@NonNull FrameLayout rootView, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand when attachToParent is true, which
   * needs a non-null parent. The result is always the layout's own FrameLayout root.
   */
  @NonNull
  public static TooltipCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast requires rootView to be a FrameLayout. The only check is the tooltip_text lookup, and
   * if it is absent a NullPointerException names that resource.
   */
  @NonNull
  public static TooltipCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId:
    {
      id = R.id.tooltip_text;
      TextView tooltipText = rootView.findViewById(id);
      if (tooltipText == null) {
        break missingId;
      }

      return new TooltipCustomBinding((FrameLayout) rootView, tooltipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
