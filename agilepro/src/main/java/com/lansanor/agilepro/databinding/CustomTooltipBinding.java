/*
 * Binds the custom_tooltip layout: a RelativeLayout root with top and bottom arrow images, a
 * content container, an image, a message text view and a close control. inflate creates the tree
 * and passes it to bind. bind finds all six children by id and stores them in final fields with
 * the root. If any id is absent, the lookup stops there and bind throws a NullPointerException
 * naming that id, so no binding is created with a missing view.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class CustomTooltipBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the bound view to RelativeLayout, so it must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tooltipBottomArrow;

  @NonNull
  public final TextView tooltipCloseButton;

  @NonNull
  public final LinearLayout tooltipContentContainer;

  @NonNull
  public final ImageView tooltipImage;

  @NonNull
  public final TextView tooltipMessageTextview;

  @NonNull
  public final ImageView tooltipTopArrow;

  /**
   * Private and reached only from bind after all six lookups succeed; the arguments are stored as
   * given.
   */
  private CustomTooltipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tooltipBottomArrow, @NonNull TextView tooltipCloseButton,
      @NonNull LinearLayout tooltipContentContainer, @NonNull ImageView tooltipImage,
      @NonNull TextView tooltipMessageTextview, @NonNull ImageView tooltipTopArrow) {
    this.rootView = rootView;
    this.tooltipBottomArrow = tooltipBottomArrow;
    this.tooltipCloseButton = tooltipCloseButton;
    this.tooltipContentContainer = tooltipContentContainer;
    this.tooltipImage = tooltipImage;
    this.tooltipMessageTextview = tooltipMessageTextview;
    this.tooltipTopArrow = tooltipTopArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that the inflater returns the tooltip root for bind
    // rather than the parent.
    View root = inflater.inflate(R.layout.custom_tooltip, parent, false);
    // When true, the parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTooltipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run bottom arrow first, then close button, container, image, message and top arrow,
    // so with several views missing the earliest in this order is the one reported.
    missingId: {
      id = R.id.tooltip_bottom_arrow;
      ImageView tooltipBottomArrow = rootView.findViewById(id);
      if (tooltipBottomArrow == null) {
        break missingId;
      }

      id = R.id.tooltip_close_button;
      TextView tooltipCloseButton = rootView.findViewById(id);
      if (tooltipCloseButton == null) {
        break missingId;
      }

      id = R.id.tooltip_content_container;
      LinearLayout tooltipContentContainer = rootView.findViewById(id);
      if (tooltipContentContainer == null) {
        break missingId;
      }

      id = R.id.tooltip_image;
      ImageView tooltipImage = rootView.findViewById(id);
      if (tooltipImage == null) {
        break missingId;
      }

      id = R.id.tooltip_message_textview;
      TextView tooltipMessageTextview = rootView.findViewById(id);
      if (tooltipMessageTextview == null) {
        break missingId;
      }

      id = R.id.tooltip_top_arrow;
      ImageView tooltipTopArrow = rootView.findViewById(id);
      if (tooltipTopArrow == null) {
        break missingId;
      }

      // ClassCastException here means the root handed to bind is not a RelativeLayout.
      return new CustomTooltipBinding((RelativeLayout) rootView, tooltipBottomArrow, tooltipCloseButton,
          tooltipContentContainer, tooltipImage, tooltipMessageTextview, tooltipTopArrow);
    }
    // Reached only by a break; id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
